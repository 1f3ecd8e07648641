/*
 * Holds typed references to the views of the login screen layout, so callers reach each widget
 * through a field instead of searching by ID. A binding comes either from one of the two inflate
 * methods, which build the view tree and then call bind, or from calling bind directly on a tree
 * that is already inflated. bind checks every required ID before it builds the object, so a
 * constructed binding has no null fields. getRoot returns the top ConstraintLayout, which the
 * caller sets as content or adds to a parent.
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
import com.google.android.material.textfield.TextInputLayout;

import ir.belroto.habib.R;

/**
 * Instances do not change after construction: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top of the view tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adl;

  @NonNull
  public final LottieAnimationView animationViewIntro;

  @NonNull
  public final TextView btnForgetPass;

  @NonNull
  public final ProgressBar btnLoad;

  @NonNull
  public final CardView btnLogin;

  @NonNull
  public final CardView btnRegister;

  @NonNull
  public final CardView cardViewPager;

  @NonNull
  public final ConstraintLayout clickEdt;

  /**
   * Not looked up by ID: bind stores the root view itself here, so con and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final EditText edtPss;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final TextView hello;

  @NonNull
  public final ImageView imgTopBar;

  @NonNull
  public final TextInputLayout llEmail;

  @NonNull
  public final NestedScrollView llNestedscroll;

  @NonNull
  public final TextInputLayout llPass;

  @NonNull
  public final ProgressBar loadPass;

  @NonNull
  public final ImageView logoTop;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView pro;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView three;

  @NonNull
  public final ConstraintLayout toGo;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtRegister;

  /**
   * Private, so an instance can only come from bind, which has already null-checked every
   * argument. The argument order must match the order bind passes them in, because many parameters
   * share a type and a swap would still compile.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adl,
      @NonNull LottieAnimationView animationViewIntro, @NonNull TextView btnForgetPass,
      @NonNull ProgressBar btnLoad, @NonNull CardView btnLogin, @NonNull CardView btnRegister,
      @NonNull CardView cardViewPager, @NonNull ConstraintLayout clickEdt,
      @NonNull ConstraintLayout con, @NonNull ConstraintLayout constraintLayout6,
      @NonNull EditText edtPss, @NonNull EditText edtUsername, @NonNull TextView hello,
      @NonNull ImageView imgTopBar, @NonNull TextInputLayout llEmail,
      @NonNull NestedScrollView llNestedscroll, @NonNull TextInputLayout llPass,
      @NonNull ProgressBar loadPass, @NonNull ImageView logoTop, @NonNull TextView number,
      @NonNull TextView one, @NonNull TextView pro, @NonNull TextView textView15,
      @NonNull TextView three, @NonNull ConstraintLayout toGo, @NonNull ConstraintLayout topBar,
      @NonNull TextView two, @NonNull TextView txtDes, @NonNull TextView txtLogin,
      @NonNull TextView txtRegister) {
    this.rootView = rootView;
    this.adl = adl;
    this.animationViewIntro = animationViewIntro;
    this.btnForgetPass = btnForgetPass;
    this.btnLoad = btnLoad;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.cardViewPager = cardViewPager;
    this.clickEdt = clickEdt;
    this.con = con;
    this.constraintLayout6 = constraintLayout6;
    this.edtPss = edtPss;
    this.edtUsername = edtUsername;
    this.hello = hello;
    this.imgTopBar = imgTopBar;
    this.llEmail = llEmail;
    this.llNestedscroll = llNestedscroll;
    this.llPass = llPass;
    this.loadPass = loadPass;
    this.logoTop = logoTop;
    this.number = number;
    this.one = one;
    this.pro = pro;
    this.textView15 = textView15;
    this.three = three;
    this.toGo = toGo;
    this.topBar = topBar;
    this.two = two;
    this.txtDes = txtDes;
    this.txtLogin = txtLogin;
    this.txtRegister = txtRegister;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is created detached and without parent-supplied layout
   * parameters, and the caller decides where it goes.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is then used for addView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own top view rather than
    // the parent. parent is still passed so that the root gets layout parameters suited to that
    // parent's type.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view, which is the
    // view bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, whether it was inflated here or elsewhere.
   * rootView itself must be a ConstraintLayout, or the cast for con throws ClassCastException.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block used as a jump target: any break skips the return and falls through to the
    // error path, with id still holding the ID that failed.
    missingId: {
      id = R.id.adl;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view under this ID has another type, a case the null check below does not catch.
      TextView adl = (TextView) rootView.findViewById(id);
      if (adl == null) {
        break missingId;
      }

      id = R.id.animationView_intro;
      LottieAnimationView animationViewIntro = (LottieAnimationView) rootView.findViewById(id);
      if (animationViewIntro == null) {
        break missingId;
      }

      id = R.id.btn_forgetPass;
      TextView btnForgetPass = (TextView) rootView.findViewById(id);
      if (btnForgetPass == null) {
        break missingId;
      }

      id = R.id.btn_load;
      ProgressBar btnLoad = (ProgressBar) rootView.findViewById(id);
      if (btnLoad == null) {
        break missingId;
      }

      id = R.id.btn_login;
      CardView btnLogin = (CardView) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      CardView btnRegister = (CardView) rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.card_view_pager;
      CardView cardViewPager = (CardView) rootView.findViewById(id);
      if (cardViewPager == null) {
        break missingId;
      }

      id = R.id.click_edt;
      ConstraintLayout clickEdt = (ConstraintLayout) rootView.findViewById(id);
      if (clickEdt == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is used directly, so this step cannot fail,
      // and a later failure still reports its own ID.
      ConstraintLayout con = (ConstraintLayout) rootView;

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.edt_pss;
      EditText edtPss = (EditText) rootView.findViewById(id);
      if (edtPss == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = (EditText) rootView.findViewById(id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.hello;
      TextView hello = (TextView) rootView.findViewById(id);
      if (hello == null) {
        break missingId;
      }

      id = R.id.img_top_bar;
      ImageView imgTopBar = (ImageView) rootView.findViewById(id);
      if (imgTopBar == null) {
        break missingId;
      }

      id = R.id.ll_email;
      TextInputLayout llEmail = (TextInputLayout) rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_nestedscroll;
      NestedScrollView llNestedscroll = (NestedScrollView) rootView.findViewById(id);
      if (llNestedscroll == null) {
        break missingId;
      }

      id = R.id.ll_pass;
      TextInputLayout llPass = (TextInputLayout) rootView.findViewById(id);
      if (llPass == null) {
        break missingId;
      }

      id = R.id.load_pass;
      ProgressBar loadPass = (ProgressBar) rootView.findViewById(id);
      if (loadPass == null) {
        break missingId;
      }

      id = R.id.logo_top;
      ImageView logoTop = (ImageView) rootView.findViewById(id);
      if (logoTop == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = (TextView) rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.pro;
      TextView pro = (TextView) rootView.findViewById(id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = (TextView) rootView.findViewById(id);
      if (three == null) {
        break missingId;
      }

      id = R.id.to_go;
      ConstraintLayout toGo = (ConstraintLayout) rootView.findViewById(id);
      if (toGo == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = (TextView) rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = (TextView) rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = (TextView) rootView.findViewById(id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txt_register;
      TextView txtRegister = (TextView) rootView.findViewById(id);
      if (txtRegister == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the root appears twice in the
      // arguments, as rootView and as con.
      return new ActivityLoginBinding((ConstraintLayout) rootView, adl, animationViewIntro,
          btnForgetPass, btnLoad, btnLogin, btnRegister, cardViewPager, clickEdt, con,
          constraintLayout6, edtPss, edtUsername, hello, imgTopBar, llEmail, llNestedscroll,
          llPass, loadPass, logoTop, number, one, pro, textView15, three, toGo, topBar, two, txtDes,
          txtLogin, txtRegister);
    }
    // id holds the last ID assigned before the break. For example, if adl and animationView_intro
    // were found but btn_forgetPass was not, id is R.id.btn_forgetPass, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time, rather than failing later
    // when one of the fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
