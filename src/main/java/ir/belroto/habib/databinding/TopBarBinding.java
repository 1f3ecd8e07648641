/*
 * Binds the top_bar layout, a ConstraintLayout root whose children include TextViews, ImageViews
 * and a ConstraintLayout named btnNotificatio, to typed public fields. inflate builds the layout
 * unattached, adds it to the parent only when asked, and then calls bind, so every route goes
 * through the same checks. bind runs ten lookups in a fixed order, and the first one that returns
 * null ends it with a NullPointerException naming that resource. When all ten are found, each
 * field of the returned instance holds a found view.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

public final class TopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adl;

  @NonNull
  public final ImageView btnMenu;

  /**
   * Here btn_notificatio is typed as a ConstraintLayout, while MyToolbarBinding types the same id
   * as an ImageBadgeView. Each binding follows its own layout, so the two fields cannot be used
   * interchangeably.
   */
  @NonNull
  public final ConstraintLayout btnNotificatio;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView imgTopBar;

  @NonNull
  public final ImageView logoTop;

  @NonNull
  public final TextView numNotif;

  @NonNull
  public final TextView pro;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final TextView txtDes;

  private TopBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adl,
      @NonNull ImageView btnMenu, @NonNull ConstraintLayout btnNotificatio,
      @NonNull ImageView imgDate, @NonNull ImageView imgTopBar, @NonNull ImageView logoTop,
      @NonNull TextView numNotif, @NonNull TextView pro, @NonNull TextView titleToolbar,
      @NonNull TextView txtDes) {
    this.rootView = rootView;
    this.adl = adl;
    this.btnMenu = btnMenu;
    this.btnNotificatio = btnNotificatio;
    this.imgDate = imgDate;
    this.imgTopBar = imgTopBar;
    this.logoTop = logoTop;
    this.numNotif = numNotif;
    this.pro = pro;
    this.titleToolbar = titleToolbar;
    this.txtDes = txtDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so that the inflater returns the layout's root for bind. addView attaches
    // the root afterwards when the caller asks for it.
    View root = inflater.inflate(R.layout.top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step assigns id before calling findViewById. That assignment is what lets the code
      // after the block know which lookup failed.
      id = R.id.adl;
      TextView adl = rootView.findViewById(id);
      if (adl == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageView btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_notificatio;
      ConstraintLayout btnNotificatio = rootView.findViewById(id);
      if (btnNotificatio == null) {
        break missingId;
      }

      id = R.id.img_date;
      ImageView imgDate = rootView.findViewById(id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.img_top_bar;
      ImageView imgTopBar = rootView.findViewById(id);
      if (imgTopBar == null) {
        break missingId;
      }

      id = R.id.logo_top;
      ImageView logoTop = rootView.findViewById(id);
      if (logoTop == null) {
        break missingId;
      }

      id = R.id.num_notif;
      TextView numNotif = rootView.findViewById(id);
      if (numNotif == null) {
        break missingId;
      }

      id = R.id.pro;
      TextView pro = rootView.findViewById(id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new TopBarBinding((ConstraintLayout) rootView, adl, btnMenu, btnNotificatio, imgDate,
          imgTopBar, logoTop, numNotif, pro, titleToolbar, txtDes);
    }
    // For example, if num_notif and txt_des are both absent, the lookups run in order and break at
    // num_notif, so num_notif is the name reported even though txt_des is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
