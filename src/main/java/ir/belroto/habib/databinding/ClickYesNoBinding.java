/*
 * Binds the click_yes_no layout: three TextView fields, btnNo, btnSend and btnYes, each paired
 * with a ProgressBar, plus two more TextViews, percent and percentS. inflate creates the tree and
 * passes its root to bind, which checks all eight IDs in order and either builds the binding or
 * throws naming the first missing one. DialogApdateAppBinding also calls this bind on an included
 * copy of the layout, so removing an ID here breaks that dialog as well.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

public final class ClickYesNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView btnYes;

  /**
   * Each loadBtn field is a ProgressBar whose ID repeats its button's ID with a load_ prefix, for
   * example load_btn_no for btn_no; this class only stores them.
   */
  @NonNull
  public final ProgressBar loadBtnNo;

  @NonNull
  public final ProgressBar loadBtnSend;

  @NonNull
  public final ProgressBar loadBtnYes;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView percentS;

  private ClickYesNoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnSend, @NonNull TextView btnYes, @NonNull ProgressBar loadBtnNo,
      @NonNull ProgressBar loadBtnSend, @NonNull ProgressBar loadBtnYes, @NonNull TextView percent,
      @NonNull TextView percentS) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnSend = btnSend;
    this.btnYes = btnYes;
    this.loadBtnNo = loadBtnNo;
    this.loadBtnSend = loadBtnSend;
    this.loadBtnYes = loadBtnYes;
    this.percent = percent;
    this.percentS = percentS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClickYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClickYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent so its layout params apply, but with attachToRoot false, so bind
    // receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.click_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClickYesNoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run btn_no, btn_send, btn_yes, the three load_ IDs, then percent and percent_s;
    // if two views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.load_btn_no;
      ProgressBar loadBtnNo = rootView.findViewById(id);
      if (loadBtnNo == null) {
        break missingId;
      }

      id = R.id.load_btn_send;
      ProgressBar loadBtnSend = rootView.findViewById(id);
      if (loadBtnSend == null) {
        break missingId;
      }

      id = R.id.load_btn_yes;
      ProgressBar loadBtnYes = rootView.findViewById(id);
      if (loadBtnYes == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = rootView.findViewById(id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.percent_s;
      TextView percentS = rootView.findViewById(id);
      if (percentS == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of click_yes_no, including when the
      // layout is reached through an include.
      return new ClickYesNoBinding((ConstraintLayout) rootView, btnNo, btnSend, btnYes, loadBtnNo,
          loadBtnSend, loadBtnYes, percent, percentS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
