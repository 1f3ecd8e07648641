/*
 * Binds the dialog_apdate_app layout, whose ConstraintLayout root holds constraintLayout12,
 * description, title and an included click_yes_no layout with ID include2. bind checks each ID in
 * order and, for include2, builds a nested ClickYesNoBinding from the included view. As a result,
 * the dialog's buttons are reached through include2, as in include2.btnYes.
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

import ir.belroto.habib.R;

public final class DialogApdateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final TextView description;

  /**
   * A whole binding rather than a view: it holds the eight views of the included layout, and its
   * getRoot returns the view found by R.id.include2.
   */
  @NonNull
  public final ClickYesNoBinding include2;

  @NonNull
  public final TextView title;

  private DialogApdateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout12, @NonNull TextView description,
      @NonNull ClickYesNoBinding include2, @NonNull TextView title) {
    this.rootView = rootView;
    this.constraintLayout12 = constraintLayout12;
    this.description = description;
    this.include2 = include2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_apdate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApdateAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = rootView.findViewById(id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.include2;
      // Looked up as a plain View because the include is only checked for presence here; its type
      // is checked when the nested bind casts it to ConstraintLayout.
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // Runs before title is searched, so a gap inside the included layout throws from
      // ClickYesNoBinding.bind naming that inner ID, and in that case a missing title is never
      // reported.
      ClickYesNoBinding binding_include2 = ClickYesNoBinding.bind(include2);

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Passes the nested binding rather than the include view, so callers reach the include's
      // children without a second lookup.
      return new DialogApdateAppBinding((ConstraintLayout) rootView, constraintLayout12,
          description, binding_include2, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
