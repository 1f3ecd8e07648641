/*
 * Inflates or binds the dialog_picker layout and exposes its NumberPicker, two TextViews,
 * containers and plain Views as typed final fields. Both inflate overloads end in bind, which
 * resolves each child by id under the root. If a child cannot be found, bind throws a
 * NullPointerException naming the first one missing. The llWheel field is not looked up at all: it
 * is the root itself, so llWheel and getRoot() return the same object.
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

public final class DialogPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final View llI;

  /**
   * Same object as rootView; bind assigns it from the root cast rather than by id.
   */
  @NonNull
  public final ConstraintLayout llWheel;

  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private DialogPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull View llI,
      @NonNull ConstraintLayout llWheel, @NonNull NumberPicker picker, @NonNull TextView textView4,
      @NonNull TextView title, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.llI = llI;
    this.llWheel = llWheel;
    this.picker = picker;
    this.textView4 = textView4;
    this.title = title;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params. The view is added by hand below, which requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each break leaves id set to the lookup that failed, and the code after the block turns it
    // into a readable resource name.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(R.id.constraintLayout4);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_i;
      View llI = rootView.findViewById(R.id.ll_i);
      if (llI == null) {
        break missingId;
      }

      // No id is assigned here because no lookup happens. If the root is not a ConstraintLayout,
      // this cast throws a ClassCastException before any later lookup runs.
      ConstraintLayout llWheel = (ConstraintLayout) rootView;

      id = R.id.picker;
      NumberPicker picker = rootView.findViewById(R.id.picker);
      if (picker == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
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

      return new DialogPickerBinding((ConstraintLayout) rootView, constraintLayout4, llI, llWheel,
          picker, textView4, title, view1, view2);
    }
    // Only reached through a break. The exception message carries the full resource name of the
    // first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
