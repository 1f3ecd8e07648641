/*
 * Inflates or binds the dialog_wheel_picker layout and exposes its children as typed final fields.
 * These are the day, month and year NumberPickers, the btn_d TextView, three more TextViews and
 * two plain Views. Both inflate overloads end in bind, which resolves each child by id under the
 * root. If a child is absent, bind throws a NullPointerException naming the first missing id. The
 * llWheel field is the root itself rather than a looked-up child, so it and getRoot() return one
 * object.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shawnlin.numberpicker.NumberPicker;

import ir.belroto.habib.R;

public final class DialogWheelPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnD;

  /**
   * Assigned from the root cast in bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout llWheel;

  @NonNull
  public final NumberPicker numberPickerDay;

  @NonNull
  public final NumberPicker numberPickerMonth;

  @NonNull
  public final NumberPicker numberPickerYear;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private; bind calls it only after every lookup has succeeded.
   */
  private DialogWheelPickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnD,
      @NonNull ConstraintLayout llWheel, @NonNull NumberPicker numberPickerDay,
      @NonNull NumberPicker numberPickerMonth, @NonNull NumberPicker numberPickerYear,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnD = btnD;
    this.llWheel = llWheel;
    this.numberPickerDay = numberPickerDay;
    this.numberPickerMonth = numberPickerMonth;
    this.numberPickerYear = numberPickerYear;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so no container-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wheel_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelPickerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each break leaves id at the failed lookup. Later lookups are skipped, so only the first
    // missing view in this order is named.
    missingId: {
      id = R.id.btn_d;
      TextView btnD = rootView.findViewById(R.id.btn_d);
      if (btnD == null) {
        break missingId;
      }

      // No id is set because no lookup happens. A root that is not a ConstraintLayout raises a
      // ClassCastException here, before the picker lookups run.
      ConstraintLayout llWheel = (ConstraintLayout) rootView;

      id = R.id.number_picker_day;
      NumberPicker numberPickerDay = rootView.findViewById(R.id.number_picker_day);
      if (numberPickerDay == null) {
        break missingId;
      }

      id = R.id.number_picker_month;
      NumberPicker numberPickerMonth = rootView.findViewById(R.id.number_picker_month);
      if (numberPickerMonth == null) {
        break missingId;
      }

      id = R.id.number_picker_year;
      NumberPicker numberPickerYear = rootView.findViewById(R.id.number_picker_year);
      if (numberPickerYear == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      return new DialogWheelPickerBinding((ConstraintLayout) rootView, btnD, llWheel,
          numberPickerDay, numberPickerMonth, numberPickerYear, textView4, textView5, textView6,
          view1, view2);
    }
    // Reached only through a break; the message uses the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
