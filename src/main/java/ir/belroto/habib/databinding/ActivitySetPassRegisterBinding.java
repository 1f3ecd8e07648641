/*
 * Binds the layout activity_set_pass_register, which has an email field and two password fields,
 * to typed references. The static inflate methods build the tree and pass its root to bind. Bind
 * resolves every required child by id, in a fixed order, before the private constructor stores
 * them. A view missing from the layout stops binding at the first absent id with a named error, so
 * a half-filled binding is never returned.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import ir.belroto.habib.R;

public final class ActivitySetPassRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adl;

  @NonNull
  public final LottieAnimationView animationViewIntro;

  @NonNull
  public final CardView btnLogin;

  @NonNull
  public final CardView btnRegister;

  @NonNull
  public final CardView cardViewPager;

  /**
   * Same object as rootView; it is taken from the root rather than found by lookup.
   */
  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final EditText edtEmail;

  /**
   * edtPass and edtRePass are separate views. Nothing in this class relates their contents; the
   * binding only holds references.
   */
  @NonNull
  public final EditText edtPass;

  @NonNull
  public final EditText edtRePass;

  @NonNull
  public final TextView hello;

  @NonNull
  public final ImageView imgTopBar;

  @NonNull
  public final TextInputLayout llLastName;

  @NonNull
  public final TextInputLayout llName;

  @NonNull
  public final NestedScrollView llNestedscroll;

  @NonNull
  public final TextInputLayout llPhone;

  @NonNull
  public final LottieAnimationView logoSplashLotti;

  @NonNull
  public final ImageView logoTop;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView pro;

  @NonNull
  public final TextView three;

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
   * Reachable only through bind, whose checks guarantee that each argument is non-null. The
   * constructor just assigns fields, so adding a view means changing the field list, this
   * parameter list and the call in bind together.
   */
  private ActivitySetPassRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adl,
      @NonNull LottieAnimationView animationViewIntro, @NonNull CardView btnLogin,
      @NonNull CardView btnRegister, @NonNull CardView cardViewPager,
      @NonNull ConstraintLayout con, @NonNull ConstraintLayout constraintLayout6,
      @NonNull EditText edtEmail, @NonNull EditText edtPass, @NonNull EditText edtRePass,
      @NonNull TextView hello, @NonNull ImageView imgTopBar, @NonNull TextInputLayout llLastName,
      @NonNull TextInputLayout llName, @NonNull NestedScrollView llNestedscroll,
      @NonNull TextInputLayout llPhone, @NonNull LottieAnimationView logoSplashLotti,
      @NonNull ImageView logoTop, @NonNull TextView one, @NonNull TextView pro,
      @NonNull TextView three, @NonNull ConstraintLayout topBar, @NonNull TextView two,
      @NonNull TextView txtDes, @NonNull TextView txtLogin, @NonNull TextView txtRegister) {
    this.rootView = rootView;
    this.adl = adl;
    this.animationViewIntro = animationViewIntro;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.cardViewPager = cardViewPager;
    this.con = con;
    this.constraintLayout6 = constraintLayout6;
    this.edtEmail = edtEmail;
    this.edtPass = edtPass;
    this.edtRePass = edtRePass;
    this.hello = hello;
    this.imgTopBar = imgTopBar;
    this.llLastName = llLastName;
    this.llName = llName;
    this.llNestedscroll = llNestedscroll;
    this.llPhone = llPhone;
    this.logoSplashLotti = logoSplashLotti;
    this.logoTop = logoTop;
    this.one = one;
    this.pro = pro;
    this.three = three;
    this.topBar = topBar;
    this.two = two;
    this.txtDes = txtDes;
    this.txtLogin = txtLogin;
    this.txtRegister = txtRegister;
  }

  /**
   * Returns the root given to bind, unchanged for the life of the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the returned root has no parent and no
   * layout params from a container.
   */
  @NonNull
  public static ActivitySetPassRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPassRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so that inflate returns the layout's own root rather
    // than the parent. The parent still lends its layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_set_pass_register, parent, false);
    // A null parent is allowed only when attachToParent is false; otherwise addView is called on
    // null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is checked for null right after its lookup, in declaration order. A child
   * present but of another class than the local's type throws ClassCastException on assignment
   * instead of reaching the null check.
   */
  @NonNull
  public static ActivitySetPassRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return at its end. The code after the block therefore
    // runs only on failure, with id naming the lookup that returned null.
    missingId: {
      id = R.id.adl;
      TextView adl = rootView.findViewById(id);
      if (adl == null) {
        break missingId;
      }

      id = R.id.animationView_intro;
      LottieAnimationView animationViewIntro = rootView.findViewById(id);
      if (animationViewIntro == null) {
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

      // The root itself is used, so no id is recorded and no null check follows. A root that is
      // not a ConstraintLayout makes this cast throw ClassCastException, even if every view looked
      // up earlier was found.
      ConstraintLayout con = (ConstraintLayout) rootView;

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_pass;
      EditText edtPass = rootView.findViewById(id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.edt_re_pass;
      EditText edtRePass = rootView.findViewById(id);
      if (edtRePass == null) {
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

      id = R.id.ll_last_name;
      TextInputLayout llLastName = rootView.findViewById(id);
      if (llLastName == null) {
        break missingId;
      }

      id = R.id.ll_name;
      TextInputLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_nestedscroll;
      NestedScrollView llNestedscroll = rootView.findViewById(id);
      if (llNestedscroll == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      TextInputLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.logo_splash_lotti;
      LottieAnimationView logoSplashLotti = rootView.findViewById(id);
      if (logoSplashLotti == null) {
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

      id = R.id.three;
      TextView three = rootView.findViewById(id);
      if (three == null) {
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

      // Only reached when no break happened, so every constructor argument is non-null.
      return new ActivitySetPassRegisterBinding((ConstraintLayout) rootView, adl, animationViewIntro,
          btnLogin, btnRegister, cardViewPager, con, constraintLayout6, edtEmail, edtPass,
          edtRePass, hello, imgTopBar, llLastName, llName, llNestedscroll, llPhone, logoSplashLotti,
          logoTop, one, pro, three, topBar, two, txtDes, txtLogin, txtRegister);
    }
    // getResourceName gives the full name, such as package:id/edt_pass, rather than the raw
    // integer. The string local and the block label may share a name because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The error names only the first missing view found in lookup order; others may also be
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
