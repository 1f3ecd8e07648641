/*
 * Binds the views of the activity_verify layout to typed final fields for callers that need them
 * after inflation. inflate creates the layout and passes its root to bind, and bind can also be
 * called directly on a root that is already inflated. bind searches the root's hierarchy for each
 * required id in a fixed order, throws on the first one it does not find, and otherwise passes all
 * found views, in constructor order, to the private constructor. The root must be a
 * ConstraintLayout, because it is cast to that type for both rootView and con.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.belroto.habib.R;

public final class ActivityVerifyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind also stores this same object in con.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adl;

  @NonNull
  public final LottieAnimationView animationViewIntro;

  /**
   * Typed as ProgressBar despite its prefix, so the view under btn_load must be a ProgressBar or
   * the lookup in bind fails with a cast error.
   */
  @NonNull
  public final ProgressBar btnLoad;

  @NonNull
  public final CardView btnLogin;

  @NonNull
  public final CardView btnRegister;

  @NonNull
  public final CardView cardViewPager;

  /**
   * Set to the root view itself rather than to a looked-up child, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * fVT1 through fVT6 are six separate EditText fields, each bound from its own id, f_v_t1 to
   * f_v_t6; nothing in this class links them.
   */
  @NonNull
  public final EditText fVT1;

  @NonNull
  public final EditText fVT2;

  @NonNull
  public final EditText fVT3;

  @NonNull
  public final EditText fVT4;

  @NonNull
  public final EditText fVT5;

  @NonNull
  public final EditText fVT6;

  @NonNull
  public final TextView hello;

  @NonNull
  public final ImageView imgTopBar;

  @NonNull
  public final ConstraintLayout llAgin;

  @NonNull
  public final ConstraintLayout llCode;

  @NonNull
  public final NestedScrollView llNestedscroll;

  @NonNull
  public final ProgressBar loadReSend;

  @NonNull
  public final ImageView logoTop;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView pro;

  @NonNull
  public final TextView reSend;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout toGo;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView txtCodeT;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtRegister;

  /**
   * Takes 35 views by position, and many share the type TextView or ConstraintLayout, so swapping
   * two arguments of the same type still compiles but binds the wrong views; the call in bind must
   * keep this order.
   */
  private ActivityVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adl,
      @NonNull LottieAnimationView animationViewIntro, @NonNull ProgressBar btnLoad,
      @NonNull CardView btnLogin, @NonNull CardView btnRegister, @NonNull CardView cardViewPager,
      @NonNull ConstraintLayout con, @NonNull ConstraintLayout constraintLayout6,
      @NonNull EditText fVT1, @NonNull EditText fVT2, @NonNull EditText fVT3, @NonNull EditText fVT4,
      @NonNull EditText fVT5, @NonNull EditText fVT6, @NonNull TextView hello,
      @NonNull ImageView imgTopBar, @NonNull ConstraintLayout llAgin,
      @NonNull ConstraintLayout llCode, @NonNull NestedScrollView llNestedscroll,
      @NonNull ProgressBar loadReSend, @NonNull ImageView logoTop, @NonNull TextView one,
      @NonNull TextView pro, @NonNull TextView reSend, @NonNull TextView t1,
      @NonNull TextView three, @NonNull TextView time, @NonNull ConstraintLayout toGo,
      @NonNull ConstraintLayout topBar, @NonNull TextView two, @NonNull TextView txtCodeT,
      @NonNull TextView txtDes, @NonNull TextView txtLogin, @NonNull TextView txtRegister) {
    this.rootView = rootView;
    this.adl = adl;
    this.animationViewIntro = animationViewIntro;
    this.btnLoad = btnLoad;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.cardViewPager = cardViewPager;
    this.con = con;
    this.constraintLayout6 = constraintLayout6;
    this.fVT1 = fVT1;
    this.fVT2 = fVT2;
    this.fVT3 = fVT3;
    this.fVT4 = fVT4;
    this.fVT5 = fVT5;
    this.fVT6 = fVT6;
    this.hello = hello;
    this.imgTopBar = imgTopBar;
    this.llAgin = llAgin;
    this.llCode = llCode;
    this.llNestedscroll = llNestedscroll;
    this.loadReSend = loadReSend;
    this.logoTop = logoTop;
    this.one = one;
    this.pro = pro;
    this.reSend = reSend;
    this.t1 = t1;
    this.three = three;
    this.time = time;
    this.toGo = toGo;
    this.topBar = topBar;
    this.two = two;
    this.txtCodeT = txtCodeT;
    this.txtDes = txtDes;
    this.txtLogin = txtLogin;
    this.txtRegister = txtRegister;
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
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and the view is added below instead, so parent only supplies layout
    // parameters; parent must not be null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block, skipping the return so that the throw below
    // runs with id holding the failing id. For example, if f_v_t1 to f_v_t3 are found but f_v_t4
    // is not, id is R.id.f_v_t4 and the message ends with a name such as
    // ir.belroto.habib:id/f_v_t4.
    missingId: {
      id = R.id.adl;
      TextView adl = rootView.findViewById(id);
      if (adl == null) {
        break missingId;
      }

      id = R.id.animationView_intro;
      // The found view is cast to the declared type, so a view of another class under this id
      // throws ClassCastException here rather than being reported as missing.
      LottieAnimationView animationViewIntro = rootView.findViewById(id);
      if (animationViewIntro == null) {
        break missingId;
      }

      id = R.id.btn_load;
      ProgressBar btnLoad = rootView.findViewById(id);
      if (btnLoad == null) {
        break missingId;
      }

      id = R.id.btn_login;
      CardView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      CardView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.card_view_pager;
      CardView cardViewPager = rootView.findViewById(id);
      if (cardViewPager == null) {
        break missingId;
      }

      // Cast directly from the root instead of looked up, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      ConstraintLayout con = (ConstraintLayout) rootView;

      // Found by id as a separate view from con, which is the root.
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.f_v_t1;
      EditText fVT1 = rootView.findViewById(id);
      if (fVT1 == null) {
        break missingId;
      }

      id = R.id.f_v_t2;
      EditText fVT2 = rootView.findViewById(id);
      if (fVT2 == null) {
        break missingId;
      }

      id = R.id.f_v_t3;
      EditText fVT3 = rootView.findViewById(id);
      if (fVT3 == null) {
        break missingId;
      }

      id = R.id.f_v_t4;
      EditText fVT4 = rootView.findViewById(id);
      if (fVT4 == null) {
        break missingId;
      }

      id = R.id.f_v_t5;
      EditText fVT5 = rootView.findViewById(id);
      if (fVT5 == null) {
        break missingId;
      }

      id = R.id.f_v_t6;
      EditText fVT6 = rootView.findViewById(id);
      if (fVT6 == null) {
        break missingId;
      }

      id = R.id.hello;
      TextView hello = rootView.findViewById(id);
      if (hello == null) {
        break missingId;
      }

      id = R.id.img_top_bar;
      ImageView imgTopBar = rootView.findViewById(id);
      if (imgTopBar == null) {
        break missingId;
      }

      id = R.id.ll_agin;
      ConstraintLayout llAgin = rootView.findViewById(id);
      if (llAgin == null) {
        break missingId;
      }

      id = R.id.ll_code;
      ConstraintLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_nestedscroll;
      // findViewById searches the whole hierarchy under the root, so this view may sit at any
      // depth, not only as a direct child.
      NestedScrollView llNestedscroll = rootView.findViewById(id);
      if (llNestedscroll == null) {
        break missingId;
      }

      id = R.id.load_re_send;
      ProgressBar loadReSend = rootView.findViewById(id);
      if (loadReSend == null) {
        break missingId;
      }

      id = R.id.logo_top;
      ImageView logoTop = rootView.findViewById(id);
      if (logoTop == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.pro;
      TextView pro = rootView.findViewById(id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.re_send;
      TextView reSend = rootView.findViewById(id);
      if (reSend == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = rootView.findViewById(id);
      if (three == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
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

      id = R.id.two;
      TextView two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      id = R.id.txt_code_t;
      TextView txtCodeT = rootView.findViewById(id);
      if (txtCodeT == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = rootView.findViewById(id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txt_register;
      TextView txtRegister = rootView.findViewById(id);
      if (txtRegister == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; rootView and con receive
      // the same object.
      return new ActivityVerifyBinding((ConstraintLayout) rootView, adl, animationViewIntro, btnLoad,
          btnLogin, btnRegister, cardViewPager, con, constraintLayout6, fVT1, fVT2, fVT3, fVT4,
          fVT5, fVT6, hello, imgTopBar, llAgin, llCode, llNestedscroll, loadReSend, logoTop, one,
          pro, reSend, t1, three, time, toGo, topBar, two, txtCodeT, txtDes, txtLogin, txtRegister);
    }
    // Reached only through a break, so id names the first missing view in lookup order; other
    // missing views further down are reported only once this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
