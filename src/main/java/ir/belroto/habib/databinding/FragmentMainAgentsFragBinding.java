/*
 * Wraps the fragment_main_agents_frag layout so callers hold typed references to its children.
 * inflate builds the tree from that layout and passes the root to bind. bind resolves sixteen
 * child IDs in a fixed order and returns an object built from them, or throws naming the first ID
 * not found. Two children, ll_detail and ll_table, are included layouts. They are stored as the
 * objects their own binding classes return, not as plain views. All fields are final and set once
 * by the private constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import ir.belroto.habib.R;

public final class FragmentMainAgentsFragBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so a root of another type
   * throws ClassCastException, and only after every lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView cardViewPager;

  /**
   * The four image fields are typed RoundedImageView. findViewById is generic, so a view of a
   * different class under one of these IDs fails with ClassCastException at its assignment in
   * bind.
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
  public final LlDetailBinding llDetail;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LlTableBinding llTable;

  @NonNull
  public final LottieAnimationView lotti2;

  @NonNull
  public final TextView txtB;

  @NonNull
  public final TextView txtTitle;

  private FragmentMainAgentsFragBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card2,
      @NonNull CardView cardViewPager, @NonNull RoundedImageView image1,
      @NonNull RoundedImageView image2, @NonNull RoundedImageView image3,
      @NonNull RoundedImageView image4, @NonNull ImageView imageBt2Bottom,
      @NonNull ImageView imageView9, @NonNull ConstraintLayout lBt2, @NonNull ConstraintLayout lay1,
      @NonNull LlDetailBinding llDetail, @NonNull ConstraintLayout llMain,
      @NonNull LlTableBinding llTable, @NonNull LottieAnimationView lotti2, @NonNull TextView txtB,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.card2 = card2;
    this.cardViewPager = cardViewPager;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.imageBt2Bottom = imageBt2Bottom;
    this.imageView9 = imageView9;
    this.lBt2 = lBt2;
    this.lay1 = lay1;
    this.llDetail = llDetail;
    this.llMain = llMain;
    this.llTable = llTable;
    this.lotti2 = lotti2;
    this.txtB = txtB;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainAgentsFragBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached without parent layout params, and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainAgentsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root itself is returned, with parent only supplying
    // layout params. Attaching is done by addView, which calls parent directly, so a null parent
    // with attachToParent true cannot work.
    View root = inflater.inflate(R.layout.fragment_main_agents_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainAgentsFragBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it below.
    int id;
    missingId: {
      // Lookups go in field order from card_2 to txt_title. If lotti2 and txt_title are both
      // absent, lotti2 is reported because the block is left at the first null.
      id = R.id.card_2;
      CardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card_view_pager;
      CardView cardViewPager = rootView.findViewById(id);
      if (cardViewPager == null) {
        break missingId;
      }

      id = R.id.image1;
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

      id = R.id.ll_detail;
      View llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }
      // The included view goes to LlDetailBinding, and its returned object is what llDetail holds.
      LlDetailBinding binding_llDetail = LlDetailBinding.bind(llDetail);

      id = R.id.ll_main;
      ConstraintLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_table;
      View llTable = rootView.findViewById(id);
      if (llTable == null) {
        break missingId;
      }
      // ll_table is wrapped the same way by LlTableBinding before being stored in llTable.
      LlTableBinding binding_llTable = LlTableBinding.bind(llTable);

      id = R.id.lotti2;
      LottieAnimationView lotti2 = rootView.findViewById(id);
      if (lotti2 == null) {
        break missingId;
      }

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

      // Reached only when all sixteen lookups, including both includes, returned non-null.
      return new FragmentMainAgentsFragBinding((ConstraintLayout) rootView, card2, cardViewPager,
          image1, image2, image3, image4, imageBt2Bottom, imageView9, lBt2, lay1,
          binding_llDetail, llMain, binding_llTable, lotti2, txtB, txtTitle);
    }
    // id is the one whose lookup failed. getResourceName gives its package:type/entry name, which
    // is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
