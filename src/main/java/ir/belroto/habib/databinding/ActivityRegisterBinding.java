/*
 * Binds the registration layout activity_register to typed fields. Inflate builds the view tree
 * and passes its root to bind. Bind looks up each required child by id and stops at the first one
 * absent; only when every lookup succeeds does it call the private constructor that stores them.
 * Callers then read the public final fields and getRoot instead of searching the tree themselves.
 * Each instance holds references into one inflated tree, and nothing is shared between instances.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. Bind casts the view it is given to
   * ConstraintLayout, so a layout whose root has another type fails with a ClassCastException
   * instead of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adl;

  @NonNull
  public final LottieAnimationView animationViewIntro;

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
   * Holds the same object as rootView, because bind takes it from the root directly rather than
   * looking it up by id.
   */
  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final EditText edtFatherName;

  @NonNull
  public final EditText edtName;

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
  public final ImageView logoTop;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView pro;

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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor itself only stores references and checks nothing.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adl,
      @NonNull LottieAnimationView animationViewIntro, @NonNull ProgressBar btnLoad,
      @NonNull CardView btnLogin, @NonNull CardView btnRegister, @NonNull CardView cardViewPager,
      @NonNull ConstraintLayout clickEdt, @NonNull ConstraintLayout con,
      @NonNull ConstraintLayout constraintLayout6, @NonNull EditText edtFatherName,
      @NonNull EditText edtName, @NonNull TextView hello, @NonNull ImageView imgTopBar,
      @NonNull TextInputLayout llLastName, @NonNull TextInputLayout llName,
      @NonNull NestedScrollView llNestedscroll, @NonNull ImageView logoTop, @NonNull TextView number,
      @NonNull TextView one, @NonNull TextView pro, @NonNull TextView three,
      @NonNull ConstraintLayout toGo, @NonNull ConstraintLayout topBar, @NonNull TextView two,
      @NonNull TextView txtDes, @NonNull TextView txtLogin, @NonNull TextView txtRegister) {
    this.rootView = rootView;
    this.adl = adl;
    this.animationViewIntro = animationViewIntro;
    this.btnLoad = btnLoad;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.cardViewPager = cardViewPager;
    this.clickEdt = clickEdt;
    this.con = con;
    this.constraintLayout6 = constraintLayout6;
    this.edtFatherName = edtFatherName;
    this.edtName = edtName;
    this.hello = hello;
    this.imgTopBar = imgTopBar;
    this.llLastName = llLastName;
    this.llName = llName;
    this.llNestedscroll = llNestedscroll;
    this.logoTop = logoTop;
    this.number = number;
    this.one = one;
    this.pro = pro;
    this.three = three;
    this.toGo = toGo;
    this.topBar = topBar;
    this.two = two;
    this.txtDes = txtDes;
    this.txtLogin = txtLogin;
    this.txtRegister = txtRegister;
  }

  /**
   * Returns the same root object on every call; it is the view a caller places on screen or adds
   * to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params come from a container and nothing is attached;
   * the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching is requested. The parent then only supplies
    // layout params, and the explicit addView below does the attaching. With true, inflate would
    // return the parent, and bind would search the wrong root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // If attachToParent is true with a null parent, the call fails at addView with a
    // NullPointerException, so a parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere. findViewById searches rootView and its
   * descendants. A view whose id matches but whose class differs from the local's type fails the
   * assignment with a ClassCastException.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return. Control then
    // falls to the throw below with id still holding the failing lookup's id. Only the first
    // missing view is reported: if both btn_login and txt_login were absent, the message would
    // name btn_login because it is checked earlier.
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

      id = R.id.click_edt;
      ConstraintLayout clickEdt = rootView.findViewById(id);
      if (clickEdt == null) {
        break missingId;
      }

      // No lookup here, because con is the root itself. So id is not updated and no null check is
      // needed, but the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout con = (ConstraintLayout) rootView;

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.edt_fatherName;
      EditText edtFatherName = rootView.findViewById(id);
      if (edtFatherName == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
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

      id = R.id.logo_top;
      ImageView logoTop = rootView.findViewById(id);
      if (logoTop == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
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

      // Reached only when all lookups succeeded, so every field of the new binding is non-null.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, adl, animationViewIntro,
          btnLoad, btnLogin, btnRegister, cardViewPager, clickEdt, con, constraintLayout6,
          edtFatherName, edtName, hello, imgTopBar, llLastName, llName, llNestedscroll, logoTop,
          number, one, pro, three, toGo, topBar, two, txtDes, txtLogin, txtRegister);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry, so the
    // message is readable. The local shares its name with the block label, which Java allows
    // because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so callers of inflate and bind need no throws clause. The layout must
    // contain every id looked up above for this line never to run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
