/*
 * Provides typed, non-null references to the views of the fragment_asked_questions layout. It
 * holds fourteen views, including four RoundedImageView instances from the makeramen library and
 * four ConstraintLayout containers. The inflate overloads build the tree and pass its root to
 * bind. bind resolves each id in a fixed order, wraps the single included layout, ll_recycler, in
 * a MyRecyclerBinding, and only then calls the private constructor. Every field is final, and a
 * missing view makes bind throw rather than return a partly filled object.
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

import com.makeramen.roundedimageview.RoundedImageView;

import ir.belroto.habib.R;

public final class FragmentAskedQuestionsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; lBt2, lay1, ll and llMain are separate ConstraintLayouts
   * found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewPager;

  /**
   * RoundedImageView comes from the makeramen library; image1 to image4 must all be that type in
   * the layout.
   */
  @NonNull
  public final RoundedImageView image1;

  @NonNull
  public final RoundedImageView image2;

  @NonNull
  public final RoundedImageView image3;

  @NonNull
  public final RoundedImageView image4;

  @NonNull
  public final ImageView imageBt2Bottom;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout lBt2;

  @NonNull
  public final ConstraintLayout lay1;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ConstraintLayout llMain;

  /**
   * Binding for the included ll_recycler layout rather than the view itself, so the list views
   * inside it are reached through MyRecyclerBinding.
   */
  @NonNull
  public final MyRecyclerBinding llRecycler;

  @NonNull
  public final TextView txtB;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind once all fourteen arguments have been found.
   */
  private FragmentAskedQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewPager, @NonNull RoundedImageView image1,
      @NonNull RoundedImageView image2, @NonNull RoundedImageView image3,
      @NonNull RoundedImageView image4, @NonNull ImageView imageBt2Bottom,
      @NonNull ImageView imageView9, @NonNull ConstraintLayout lBt2, @NonNull ConstraintLayout lay1,
      @NonNull ConstraintLayout ll, @NonNull ConstraintLayout llMain,
      @NonNull MyRecyclerBinding llRecycler, @NonNull TextView txtB, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardViewPager = cardViewPager;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.imageBt2Bottom = imageBt2Bottom;
    this.imageView9 = imageView9;
    this.lBt2 = lBt2;
    this.lay1 = lay1;
    this.ll = ll;
    this.llMain = llMain;
    this.llRecycler = llRecycler;
    this.txtB = txtB;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskedQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskedQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root instead of the parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_asked_questions, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskedQuestionsBinding bind(@NonNull View rootView) {
    // Looks up each required view; any missing one breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so a break leaves it on the first missing view and
    // skips the rest; if image3 is absent, card_view_pager, image1 and image2 are found and id
    // ends as R.id.image3.
    missingId: {
      id = R.id.card_view_pager;
      CardView cardViewPager = rootView.findViewById(id);
      if (cardViewPager == null) {
        break missingId;
      }

      id = R.id.image1;
      // findViewById is generic, so the cast to RoundedImageView happens at this assignment; a
      // view of another type under image1 throws ClassCastException instead of breaking out.
      RoundedImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      RoundedImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      RoundedImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      RoundedImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image_bt2_bottom;
      ImageView imageBt2Bottom = rootView.findViewById(id);
      if (imageBt2Bottom == null) {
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

      id = R.id.lay1;
      ConstraintLayout lay1 = rootView.findViewById(id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_main;
      ConstraintLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_recycler;
      View llRecycler = rootView.findViewById(id);
      if (llRecycler == null) {
        break missingId;
      }
      // The only nested binding here; it is created as soon as ll_recycler is found, before the
      // two text views are checked.
      MyRecyclerBinding binding_llRecycler = MyRecyclerBinding.bind(llRecycler);

      id = R.id.txt_b;
      TextView txtB = rootView.findViewById(id);
      if (txtB == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAskedQuestionsBinding((ConstraintLayout) rootView, cardViewPager, image1,
          image2, image3, image4, imageBt2Bottom, imageView9, lBt2, lay1, ll, llMain,
          binding_llRecycler, txtB, txtTitle);
    }
    // Reached only through a break; the failing id's package:type/entry name, for example one
    // ending in id/image3, is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
