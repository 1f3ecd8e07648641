/*
 * Binds the items_recycler layout, rooted at a ConstraintLayout, to five child views. Both inflate
 * overloads pass the new tree to bind. bind looks up the checkbox, two clickable layouts, the
 * radio button and the text view by ID, and builds a binding only when all are found.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

public final class ItemsRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout click;

  @NonNull
  public final ConstraintLayout clicks;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView textName;

  private ItemsRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout click, @NonNull ConstraintLayout clicks,
      @NonNull RadioButton radio, @NonNull TextView textName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.click = click;
    this.clicks = clicks;
    this.radio = radio;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent
    // and returns the root itself.
    View root = inflater.inflate(R.layout.items_recycler, parent, false);
    if (attachToParent) {
      // Only when requested; the parent must not be null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each storing its ID first, so with both clicks and radio absent
    // the error names clicks.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.click;
      ConstraintLayout click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.clicks;
      ConstraintLayout clicks = rootView.findViewById(id);
      if (clicks == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemsRecyclerBinding((ConstraintLayout) rootView, checkbox, click, clicks, radio,
          textName);
    }
    // The message ends with the resource name of the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
