/*
 * Binds the views of the activity_todo layout to typed final fields so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which builds the layout and
 * passes its root to bind, or from bind directly on a root that is already inflated. bind looks up
 * each required child by id in a fixed order, stops at the first one that is absent and throws
 * with that id's resource name, and otherwise hands every view to the private constructor. The
 * root must be a ConstraintLayout, because both rootView and con are that same view cast to it.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import ir.belroto.habib.R;

public final class ActivityTodoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as con.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adl;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CardView btnNext;

  @NonNull
  public final CardView cardViewPager;

  /**
   * Holds the result of ClickYesNoBinding.bind on the view found under click_yes_no, not the raw
   * view.
   */
  @NonNull
  public final ClickYesNoBinding clickYesNo;

  /**
   * Not looked up by id: bind sets it to the root view itself, so changes made through con show up
   * on getRoot() as well.
   */
  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView imgTopBar;

  @NonNull
  public final ConstraintLayout llDo;

  @NonNull
  public final ImageView logoTop;

  @NonNull
  public final TextView pro;

  @NonNull
  public final ConstraintLayout toGo;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that instances come only from bind, which has already checked that each looked-up
   * view is present.
   */
  private ActivityTodoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adl,
      @NonNull TextView btnLogin, @NonNull CardView btnNext, @NonNull CardView cardViewPager,
      @NonNull ClickYesNoBinding clickYesNo, @NonNull ConstraintLayout con,
      @NonNull DotsIndicator dotsIndicator, @NonNull ImageView imgTopBar,
      @NonNull ConstraintLayout llDo, @NonNull ImageView logoTop, @NonNull TextView pro,
      @NonNull ConstraintLayout toGo, @NonNull ConstraintLayout topBar, @NonNull TextView txtDes,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adl = adl;
    this.btnLogin = btnLogin;
    this.btnNext = btnNext;
    this.cardViewPager = cardViewPager;
    this.clickYesNo = clickYesNo;
    this.con = con;
    this.dotsIndicator = dotsIndicator;
    this.imgTopBar = imgTopBar;
    this.llDo = llDo;
    this.logoTop = logoTop;
    this.pro = pro;
    this.toGo = toGo;
    this.topBar = topBar;
    this.txtDes = txtDes;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout parameters from any container.
   */
  @NonNull
  public static ActivityTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below means parent only supplies layout parameters
    // during inflation; when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block, which skips the return and reaches the throw
    // below with id still holding the failing id. For example, if the layout has no pro view, id
    // is R.id.pro, getResourceName gives a name such as ir.belroto.habib:id/pro, and the message
    // ends with that name.
    missingId: {
      id = R.id.adl;
      TextView adl = rootView.findViewById(id);
      if (adl == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CardView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card_view_pager;
      CardView cardViewPager = rootView.findViewById(id);
      if (cardViewPager == null) {
        break missingId;
      }

      id = R.id.click_yes_no;
      View clickYesNo = rootView.findViewById(id);
      if (clickYesNo == null) {
        break missingId;
      }
      // Runs only after the click_yes_no view has been found, so bind is never handed null here.
      ClickYesNoBinding binding_clickYesNo = ClickYesNoBinding.bind(clickYesNo);

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException instead of the missing-view error.
      ConstraintLayout con = (ConstraintLayout) rootView;

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.img_top_bar;
      ImageView imgTopBar = rootView.findViewById(id);
      if (imgTopBar == null) {
        break missingId;
      }

      id = R.id.ll_do;
      ConstraintLayout llDo = rootView.findViewById(id);
      if (llDo == null) {
        break missingId;
      }

      id = R.id.logo_top;
      ImageView logoTop = rootView.findViewById(id);
      if (logoTop == null) {
        break missingId;
      }

      id = R.id.pro;
      TextView pro = rootView.findViewById(id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.to_go;
      ConstraintLayout toGo = rootView.findViewById(id);
      if (toGo == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityTodoBinding((ConstraintLayout) rootView, adl, btnLogin, btnNext,
          cardViewPager, binding_clickYesNo, con, dotsIndicator, imgTopBar, llDo, logoTop, pro,
          toGo, topBar, txtDes, viewpager);
    }
    // Reached only through a break, so id names the first view in lookup order that was missing;
    // views that are also missing further down go unreported until this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
