/*
 * Binds the my_toolbar layout, a ConstraintLayout root holding two ImageViews, a badge view from
 * ru.nikartm.support, a TextView and an EditText, to typed public fields. inflate creates the
 * layout without attaching it, adds it to the parent only when asked, and always delegates to
 * bind, so both routes go through the same checks. bind looks up the children in a fixed order and
 * reports the first missing id through a NullPointerException. The root itself is not looked up
 * but cast, and it fills two fields at once.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

import ru.nikartm.support.ImageBadgeView;

public final class MyToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageBadgeView btnNotificatio;

  @NonNull
  public final ImageView iamgeLogo;

  @NonNull
  public final ConstraintLayout lActionBar;

  @NonNull
  public final TextView nameTop;

  @NonNull
  public final EditText search;

  private MyToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMenu,
      @NonNull ImageBadgeView btnNotificatio, @NonNull ImageView iamgeLogo,
      @NonNull ConstraintLayout lActionBar, @NonNull TextView nameTop,
      @NonNull EditText search) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.btnNotificatio = btnNotificatio;
    this.iamgeLogo = iamgeLogo;
    this.lActionBar = lActionBar;
    this.nameTop = nameTop;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the layout's root instead of the parent, which is what
    // bind needs. attachToParent is honoured afterwards by addView.
    View root = inflater.inflate(R.layout.my_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_menu;
      // findViewById searches the root and all of its descendants, so these ids may sit at any
      // depth of the layout. Its generic result is cast on assignment, so a widget of a different
      // type under the same id throws ClassCastException.
      ImageView btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_notificatio;
      ImageBadgeView btnNotificatio = rootView.findViewById(id);
      if (btnNotificatio == null) {
        break missingId;
      }

      id = R.id.iamge_logo;
      ImageView iamgeLogo = rootView.findViewById(id);
      if (iamgeLogo == null) {
        break missingId;
      }

      // lActionBar has no lookup because it is the root view itself. It is therefore the same
      // object that getRoot returns, and a root of any other type throws ClassCastException here.
      ConstraintLayout lActionBar = (ConstraintLayout) rootView;

      id = R.id.name_top;
      TextView nameTop = rootView.findViewById(id);
      if (nameTop == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      return new MyToolbarBinding((ConstraintLayout) rootView, btnMenu, btnNotificatio, iamgeLogo,
          lActionBar, nameTop, search);
    }
    // Reached only through a break, with id still set to the lookup that returned null. For
    // example, if both name_top and search are absent, name_top is reported because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
