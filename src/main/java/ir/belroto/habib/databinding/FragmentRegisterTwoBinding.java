/*
 * Wraps the view tree of the fragment_register_two layout so callers get typed references to its
 * child views instead of repeated lookups. Callers get an instance through inflate, which builds
 * the layout and hands its root to bind, or they call bind directly on a tree that already exists.
 * bind resolves each required id in a fixed order and turns three sub-layouts into their own
 * binding objects. It then either returns a fully populated instance or throws, naming the first
 * id it could not find. All fields are final and set once, so an instance does not change after
 * bind returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import ir.belroto.habib.R;

public final class FragmentRegisterTwoBinding implements ViewBinding {
  /**
   * Same object as the View passed to bind, narrowed to ConstraintLayout; getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewPager;

  @NonNull
  public final RoundedImageView imageProfile;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout lBt2;

  /**
   * Holds a nested binding rather than a View: bind finds ll_click_yes_no and passes that view to
   * ClickYesNoBinding.bind, as it also does for loading and notFindPro.
   */
  @NonNull
  public final ClickYesNoBinding llClickYesNo;

  @NonNull
  public final NestedScrollView llNestedscroll;

  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final NotFindProBinding notFindPro;

  @NonNull
  public final RecyclerView recyclerProfile;

  @NonNull
  public final LottieAnimationView starMenw;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout txtB;

  @NonNull
  public final TextView txtC;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling here.
   */
  private FragmentRegisterTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewPager, @NonNull RoundedImageView imageProfile,
      @NonNull ImageView imageView9, @NonNull ConstraintLayout lBt2,
      @NonNull ClickYesNoBinding llClickYesNo, @NonNull NestedScrollView llNestedscroll,
      @NonNull LoadingBinding loading, @NonNull NotFindProBinding notFindPro,
      @NonNull RecyclerView recyclerProfile, @NonNull LottieAnimationView starMenw,
      @NonNull TextView title, @NonNull ConstraintLayout txtB, @NonNull TextView txtC,
      @NonNull TextView txtTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.cardViewPager = cardViewPager;
    this.imageProfile = imageProfile;
    this.imageView9 = imageView9;
    this.lBt2 = lBt2;
    this.llClickYesNo = llClickYesNo;
    this.llNestedscroll = llNestedscroll;
    this.loading = loading;
    this.notFindPro = notFindPro;
    this.recyclerProfile = recyclerProfile;
    this.starMenw = starMenw;
    this.title = title;
    this.txtB = txtB;
    this.txtC = txtC;
    this.txtTitle = txtTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root rather than the parent, which
    // is the view bind must receive; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_register_two, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterTwoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still holding the
    // id that failed; for example, if image_profile is absent, id equals R.id.image_profile when
    // the break reaches the throw.
    missingId: {
      id = R.id.card_view_pager;
      CardView cardViewPager = rootView.findViewById(id);
      if (cardViewPager == null) {
        break missingId;
      }

      id = R.id.image_profile;
      RoundedImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.l_bt2;
      ConstraintLayout lBt2 = rootView.findViewById(id);
      if (lBt2 == null) {
        break missingId;
      }

      id = R.id.ll_click_yes_no;
      // Typed as a plain View because only its nested binding is stored; ClickYesNoBinding.bind
      // sees it only after the null check passes.
      View llClickYesNo = rootView.findViewById(id);
      if (llClickYesNo == null) {
        break missingId;
      }
      ClickYesNoBinding binding_llClickYesNo = ClickYesNoBinding.bind(llClickYesNo);

      id = R.id.ll_nestedscroll;
      NestedScrollView llNestedscroll = rootView.findViewById(id);
      if (llNestedscroll == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.not_find_pro;
      View notFindPro = rootView.findViewById(id);
      if (notFindPro == null) {
        break missingId;
      }
      NotFindProBinding binding_notFindPro = NotFindProBinding.bind(notFindPro);

      id = R.id.recycler_profile;
      RecyclerView recyclerProfile = rootView.findViewById(id);
      if (recyclerProfile == null) {
        break missingId;
      }

      id = R.id.star_menw;
      LottieAnimationView starMenw = rootView.findViewById(id);
      if (starMenw == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_b;
      ConstraintLayout txtB = rootView.findViewById(id);
      if (txtB == null) {
        break missingId;
      }

      id = R.id.txt_c;
      TextView txtC = rootView.findViewById(id);
      if (txtC == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every id was found.
      return new FragmentRegisterTwoBinding((ConstraintLayout) rootView, cardViewPager, imageProfile,
          imageView9, lBt2, binding_llClickYesNo, llNestedscroll, binding_loading,
          binding_notFindPro, recyclerProfile, starMenw, title, txtB, txtC, txtTitle, view1);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message, and only the first missing id is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
