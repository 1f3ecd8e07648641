/*
 * Wraps the fragment_info layout as a set of typed child references. inflate builds the tree from
 * that layout and always hands its root to bind. bind resolves the children in a fixed order. It
 * returns a fully filled object, or throws naming the first ID it could not find. The final fields
 * are written once by the private constructor and read directly by callers afterwards. The ll_info
 * child is stored as the object LlInfoBinding.bind returns for it.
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

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewPager;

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
  public final LlInfoBinding llInfo;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final TextView txtB;

  @NonNull
  public final TextView txtTitle;

  private FragmentInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewPager,
      @NonNull RoundedImageView image1, @NonNull RoundedImageView image2,
      @NonNull RoundedImageView image3, @NonNull RoundedImageView image4,
      @NonNull ImageView imageBt2Bottom, @NonNull ImageView imageView9, @NonNull ConstraintLayout lBt2,
      @NonNull ConstraintLayout lay1, @NonNull ConstraintLayout ll, @NonNull LlInfoBinding llInfo,
      @NonNull ConstraintLayout llMain, @NonNull TextView txtB, @NonNull TextView txtTitle) {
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
    this.llInfo = llInfo;
    this.llMain = llMain;
    this.txtB = txtB;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent layout params and is not added to any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the root itself comes back; parent only shapes
    // its layout params. Attaching happens through addView, which calls parent directly, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it below.
    int id;
    missingId: {
      // The checks run in the order the fields are declared. If both image3 and txt_b are absent,
      // image3 is the one reported, since the block is left at the first null.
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

      id = R.id.ll;
      ConstraintLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_info;
      View llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }
      // The included view is passed to LlInfoBinding, and its result, not the raw view, ends up in
      // llInfo.
      LlInfoBinding binding_llInfo = LlInfoBinding.bind(llInfo);

      id = R.id.ll_main;
      ConstraintLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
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

      // This point is reached only when all fourteen lookups returned non-null. The cast of
      // rootView happens here, after the searches.
      return new FragmentInfoBinding((ConstraintLayout) rootView, cardViewPager, image1, image2,
          image3, image4, imageBt2Bottom, imageView9, lBt2, lay1, ll, binding_llInfo, llMain, txtB,
          txtTitle);
    }
    // id holds the last ID assigned, which is the one whose lookup returned null. getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
