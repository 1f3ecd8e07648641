/*
 * Binds the index screen layout, whose root is a DrawerLayout containing two ConstraintLayouts, a
 * FrameLayout and an included toolbar layout. Both inflate methods end in bind, which checks each
 * ID in order and wraps the toolbar view in a MyToolbarBinding. drawerLayout and getRoot() refer
 * to the same root object.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

public final class ActivityMainIndexBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Not searched by ID: bind stores the root view here, so it can never be missing.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout framelayout;

  /**
   * Nested binding built from the view found under R.id.toolbar, giving typed access to the
   * included layout's views.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  private ActivityMainIndexBinding(@NonNull DrawerLayout rootView, @NonNull ConstraintLayout con,
      @NonNull ConstraintLayout constraintLayout2, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout framelayout, @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.con = con;
    this.constraintLayout2 = constraintLayout2;
    this.drawerLayout = drawerLayout;
    this.framelayout = framelayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the DrawerLayout root; parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_main_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainIndexBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.con;
      ConstraintLayout con = (ConstraintLayout) rootView.findViewById(id);
      if (con == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // rootView must be a DrawerLayout, or this cast throws ClassCastException. id is not changed
      // here because nothing is looked up.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.framelayout;
      FrameLayout framelayout = (FrameLayout) rootView.findViewById(id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the null check above, so MyToolbarBinding.bind always receives a
      // non-null view.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      return new ActivityMainIndexBinding((DrawerLayout) rootView, con, constraintLayout2,
          drawerLayout, framelayout, binding_toolbar);
    }
    // With con, constraintLayout2 and framelayout present but toolbar absent, id is R.id.toolbar
    // here, and its resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
