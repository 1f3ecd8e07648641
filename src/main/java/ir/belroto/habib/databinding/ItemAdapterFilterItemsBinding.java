/*
 * Gives typed access to the views of the item_adapter_filter_items layout: inflate inflates it and
 * hands the root to bind, which finds four child views by ID and keeps them in public final fields
 * next to the root. The root must be a ConstraintLayout, because bind casts it.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

public final class ItemAdapterFilterItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout click;

  @NonNull
  public final TextView num;

  @NonNull
  public final AppCompatRadioButton radio;

  @NonNull
  public final TextView textName;

  private ItemAdapterFilterItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout click, @NonNull TextView num, @NonNull AppCompatRadioButton radio,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.click = click;
    this.num = num;
    this.radio = radio;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterFilterItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterFilterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens through
    // addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_filter_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterFilterItemsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run click, num, radio, text_name, so when several are absent the earliest is the one
    // named; missing num and radio reports num.
    missingId: {
      id = R.id.click;
      ConstraintLayout click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.radio;
      AppCompatRadioButton radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed; a root of another type throws
      // ClassCastException.
      return new ItemAdapterFilterItemsBinding((ConstraintLayout) rootView, click, num, radio,
          textName);
    }
    // id still holds the ID whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
