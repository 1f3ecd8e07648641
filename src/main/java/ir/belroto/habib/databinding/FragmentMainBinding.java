/*
 * Keeps direct, typed references to the views of the fragment_main layout so callers can reach
 * them without searching the tree themselves. A caller either inflates the layout through one of
 * the inflate methods or passes an already built view tree to bind, and both paths end in bind.
 * bind looks up each child by its resource ID in a fixed order and stops at the first one it
 * cannot find. If every lookup succeeds, the private constructor stores the root and all children
 * in final fields, so a finished instance never changes which views it points at; if any lookup
 * fails, bind throws instead of returning and names the missing ID.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import ir.belroto.habib.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, since the constructor is private and the inflate methods go through bind.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind gets it by casting the view it was given, so the root
   * element of the tree must be a ConstraintLayout. It is private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is assigned once, in the constructor, from the matching lookup in
   * bind. bind reaches the constructor only after each lookup has returned a non-null view, and
   * that is what backs the NonNull annotations. The references are strong, so while an instance is
   * reachable the whole view tree it points into stays in memory.
   */
  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card35;

  @NonNull
  public final CardView card4;

  @NonNull
  public final CardView card45;

  @NonNull
  public final CardView card5;

  @NonNull
  public final CardView card6;

  @NonNull
  public final CardView cardViewPager;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView dhikrTextView;

  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final RoundedImageView image1;

  @NonNull
  public final RoundedImageView image2;

  @NonNull
  public final RoundedImageView image3;

  @NonNull
  public final RoundedImageView image4;

  @NonNull
  public final ImageView imageBt1Bottom;

  @NonNull
  public final ImageView imageBt2Bottom;

  @NonNull
  public final ImageView imageBt3Bottom;

  @NonNull
  public final ImageView imageBt3Bottom5;

  @NonNull
  public final ImageView imageBt4Bottom;

  @NonNull
  public final ImageView imageBt4Bottom5;

  @NonNull
  public final ImageView imageBt5Bottom;

  @NonNull
  public final ImageView imageBt6Bottom;

  @NonNull
  public final ImageView imageBt7Bottom;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout lBt1;

  @NonNull
  public final ConstraintLayout lBt2;

  @NonNull
  public final ConstraintLayout lBt3;

  @NonNull
  public final ConstraintLayout lBt35;

  @NonNull
  public final ConstraintLayout lBt4;

  @NonNull
  public final ConstraintLayout lBt45;

  @NonNull
  public final ConstraintLayout lBt5;

  @NonNull
  public final ConstraintLayout lBt6;

  @NonNull
  public final ConstraintLayout lBt7;

  @NonNull
  public final ConstraintLayout lay1;

  @NonNull
  public final ConstraintLayout lay11;

  @NonNull
  public final ConstraintLayout lay2;

  @NonNull
  public final NestedScrollView llNestedscroll;

  @NonNull
  public final CardView llVieww;

  @NonNull
  public final ImageView lot;

  @NonNull
  public final ImageView lotti3;

  @NonNull
  public final ImageView lotti35;

  @NonNull
  public final ImageView lotti4;

  @NonNull
  public final ImageView lotti45;

  @NonNull
  public final ImageView lotti5;

  @NonNull
  public final ImageView lotti6;

  @NonNull
  public final ProgressBar progressViewpager;

  @NonNull
  public final ImageView taskBt7;

  @NonNull
  public final ImageView taskBtn;

  @NonNull
  public final TextView txtB;

  @NonNull
  public final TextView txtB3;

  @NonNull
  public final TextView txtB35;

  @NonNull
  public final TextView txtB4;

  @NonNull
  public final TextView txtB45;

  @NonNull
  public final TextView txtB5;

  @NonNull
  public final TextView txtB6;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle3;

  @NonNull
  public final TextView txtTitle35;

  @NonNull
  public final TextView txtTitle4;

  @NonNull
  public final TextView txtTitle45;

  @NonNull
  public final TextView txtTitle5;

  @NonNull
  public final TextView txtTitle6;

  /**
   * Last field in the order bind assigns them. Adding a view to the binding means adding a field,
   * a constructor parameter, an assignment and a lookup, and the constructor call in bind must
   * list its arguments in the same order as the parameters.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Takes every view by position, so the argument order in bind's call must match this parameter
   * list exactly. If two neighbouring parameters of the same type were swapped, the code would
   * still compile and the fields would point at the wrong views.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card2,
      @NonNull CardView card3, @NonNull CardView card35, @NonNull CardView card4,
      @NonNull CardView card45, @NonNull CardView card5, @NonNull CardView card6,
      @NonNull CardView cardViewPager, @NonNull ConstraintLayout con, @NonNull TextView dateTime,
      @NonNull TextView dhikrTextView, @NonNull SpringDotsIndicator dotsIndicator,
      @NonNull RoundedImageView image1, @NonNull RoundedImageView image2,
      @NonNull RoundedImageView image3, @NonNull RoundedImageView image4,
      @NonNull ImageView imageBt1Bottom, @NonNull ImageView imageBt2Bottom,
      @NonNull ImageView imageBt3Bottom, @NonNull ImageView imageBt3Bottom5,
      @NonNull ImageView imageBt4Bottom, @NonNull ImageView imageBt4Bottom5,
      @NonNull ImageView imageBt5Bottom, @NonNull ImageView imageBt6Bottom,
      @NonNull ImageView imageBt7Bottom, @NonNull ImageView imageView3,
      @NonNull ImageView imageView35, @NonNull ImageView imageView4,
      @NonNull ImageView imageView45, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView9, @NonNull ConstraintLayout lBt1,
      @NonNull ConstraintLayout lBt2, @NonNull ConstraintLayout lBt3,
      @NonNull ConstraintLayout lBt35, @NonNull ConstraintLayout lBt4,
      @NonNull ConstraintLayout lBt45, @NonNull ConstraintLayout lBt5,
      @NonNull ConstraintLayout lBt6, @NonNull ConstraintLayout lBt7,
      @NonNull ConstraintLayout lay1, @NonNull ConstraintLayout lay11,
      @NonNull ConstraintLayout lay2, @NonNull NestedScrollView llNestedscroll,
      @NonNull CardView llVieww, @NonNull ImageView lot, @NonNull ImageView lotti3,
      @NonNull ImageView lotti35, @NonNull ImageView lotti4, @NonNull ImageView lotti45,
      @NonNull ImageView lotti5, @NonNull ImageView lotti6, @NonNull ProgressBar progressViewpager,
      @NonNull ImageView taskBt7, @NonNull ImageView taskBtn, @NonNull TextView txtB,
      @NonNull TextView txtB3, @NonNull TextView txtB35, @NonNull TextView txtB4,
      @NonNull TextView txtB45, @NonNull TextView txtB5, @NonNull TextView txtB6,
      @NonNull TextView txtTitle, @NonNull TextView txtTitle3, @NonNull TextView txtTitle35,
      @NonNull TextView txtTitle4, @NonNull TextView txtTitle45, @NonNull TextView txtTitle5,
      @NonNull TextView txtTitle6, @NonNull ViewPager viewpager) {
    // Plain assignments with no checks. The non-null guarantee rests entirely on bind having
    // checked each lookup before calling.
    this.rootView = rootView;
    this.card2 = card2;
    this.card3 = card3;
    this.card35 = card35;
    this.card4 = card4;
    this.card45 = card45;
    this.card5 = card5;
    this.card6 = card6;
    this.cardViewPager = cardViewPager;
    this.con = con;
    this.dateTime = dateTime;
    this.dhikrTextView = dhikrTextView;
    this.dotsIndicator = dotsIndicator;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.imageBt1Bottom = imageBt1Bottom;
    this.imageBt2Bottom = imageBt2Bottom;
    this.imageBt3Bottom = imageBt3Bottom;
    this.imageBt3Bottom5 = imageBt3Bottom5;
    this.imageBt4Bottom = imageBt4Bottom;
    this.imageBt4Bottom5 = imageBt4Bottom5;
    this.imageBt5Bottom = imageBt5Bottom;
    this.imageBt6Bottom = imageBt6Bottom;
    this.imageBt7Bottom = imageBt7Bottom;
    this.imageView3 = imageView3;
    this.imageView35 = imageView35;
    this.imageView4 = imageView4;
    this.imageView45 = imageView45;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView9 = imageView9;
    this.lBt1 = lBt1;
    this.lBt2 = lBt2;
    this.lBt3 = lBt3;
    this.lBt35 = lBt35;
    this.lBt4 = lBt4;
    this.lBt45 = lBt45;
    this.lBt5 = lBt5;
    this.lBt6 = lBt6;
    this.lBt7 = lBt7;
    this.lay1 = lay1;
    this.lay11 = lay11;
    this.lay2 = lay2;
    this.llNestedscroll = llNestedscroll;
    this.llVieww = llVieww;
    this.lot = lot;
    this.lotti3 = lotti3;
    this.lotti35 = lotti35;
    this.lotti4 = lotti4;
    this.lotti45 = lotti45;
    this.lotti5 = lotti5;
    this.lotti6 = lotti6;
    this.progressViewpager = progressViewpager;
    this.taskBt7 = taskBt7;
    this.taskBtn = taskBtn;
    this.txtB = txtB;
    this.txtB3 = txtB3;
    this.txtB35 = txtB35;
    this.txtB4 = txtB4;
    this.txtB45 = txtB45;
    this.txtB5 = txtB5;
    this.txtB6 = txtB6;
    this.txtTitle = txtTitle;
    this.txtTitle3 = txtTitle3;
    this.txtTitle35 = txtTitle35;
    this.txtTitle4 = txtTitle4;
    this.txtTitle45 = txtTitle45;
    this.txtTitle5 = txtTitle5;
    this.txtTitle6 = txtTitle6;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very object bind received, typed as ConstraintLayout. Every public field holds a
    // view found by searching this root.
    return rootView;
  }

  /**
   * Form with no parent, so the tree is built detached. Because LayoutInflater gets no parent, it
   * ignores the root element's layout_ attributes, and the root has no layout parameters from them
   * until a container assigns new ones.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build layout parameters for the root from parent's
   * type. Whether the root is actually added depends only on attachToParent.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. With attach set,
    // LayoutInflater returns the parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // When attachToParent is true, parent must be non-null, because with a null parent the addView
    // call throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root is already inside parent when
    // the exception leaves this method.
    return bind(root);
  }

  /**
   * Accepts a tree built anywhere, not only by the inflate methods. It neither inflates nor
   * attaches; it only searches.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the exception below can name the missing view.
    int id;
    // The labelled block is a single exit for every failed lookup: break jumps past the return to
    // the exception code, where id still holds the ID that failed. Only the first missing view is
    // reported. For example, if card_3 and viewpager are both absent, the message names card_3,
    // because lookups run in the order written and stop at the first null.
    missingId: {
      // findViewById searches rootView and its descendants. Its generic return type makes this
      // assignment an implicit cast, so a view that exists under this ID but has another class
      // throws ClassCastException here and never reaches the missing-view path.
      id = R.id.card_2;
      CardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card_3;
      CardView card3 = rootView.findViewById(id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card_35;
      CardView card35 = rootView.findViewById(id);
      if (card35 == null) {
        break missingId;
      }

      id = R.id.card_4;
      CardView card4 = rootView.findViewById(id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card_45;
      CardView card45 = rootView.findViewById(id);
      if (card45 == null) {
        break missingId;
      }

      id = R.id.card_5;
      CardView card5 = rootView.findViewById(id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.card_6;
      CardView card6 = rootView.findViewById(id);
      if (card6 == null) {
        break missingId;
      }

      id = R.id.card_view_pager;
      CardView cardViewPager = rootView.findViewById(id);
      if (cardViewPager == null) {
        break missingId;
      }

      id = R.id.con;
      ConstraintLayout con = rootView.findViewById(id);
      if (con == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.dhikrTextView;
      TextView dhikrTextView = rootView.findViewById(id);
      if (dhikrTextView == null) {
        break missingId;
      }

      // SpringDotsIndicator and RoundedImageView come from external libraries, so those libraries
      // must be present for this class to load.
      id = R.id.dots_indicator;
      SpringDotsIndicator dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // If the tree holds several views with the same ID, this returns whichever one the search
      // meets first, and the others cannot be reached through this binding.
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

      id = R.id.image_bt1_bottom;
      ImageView imageBt1Bottom = rootView.findViewById(id);
      if (imageBt1Bottom == null) {
        break missingId;
      }

      id = R.id.image_bt2_bottom;
      ImageView imageBt2Bottom = rootView.findViewById(id);
      if (imageBt2Bottom == null) {
        break missingId;
      }

      id = R.id.image_bt3_bottom;
      ImageView imageBt3Bottom = rootView.findViewById(id);
      if (imageBt3Bottom == null) {
        break missingId;
      }

      id = R.id.image_bt3_bottom5;
      ImageView imageBt3Bottom5 = rootView.findViewById(id);
      if (imageBt3Bottom5 == null) {
        break missingId;
      }

      id = R.id.image_bt4_bottom;
      ImageView imageBt4Bottom = rootView.findViewById(id);
      if (imageBt4Bottom == null) {
        break missingId;
      }

      id = R.id.image_bt4_bottom5;
      ImageView imageBt4Bottom5 = rootView.findViewById(id);
      if (imageBt4Bottom5 == null) {
        break missingId;
      }

      id = R.id.image_bt5_bottom;
      ImageView imageBt5Bottom = rootView.findViewById(id);
      if (imageBt5Bottom == null) {
        break missingId;
      }

      id = R.id.image_bt6_bottom;
      ImageView imageBt6Bottom = rootView.findViewById(id);
      if (imageBt6Bottom == null) {
        break missingId;
      }

      id = R.id.image_bt7_bottom;
      ImageView imageBt7Bottom = rootView.findViewById(id);
      if (imageBt7Bottom == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = rootView.findViewById(id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = rootView.findViewById(id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.l_bt1;
      ConstraintLayout lBt1 = rootView.findViewById(id);
      if (lBt1 == null) {
        break missingId;
      }

      id = R.id.l_bt2;
      ConstraintLayout lBt2 = rootView.findViewById(id);
      if (lBt2 == null) {
        break missingId;
      }

      id = R.id.l_bt3;
      ConstraintLayout lBt3 = rootView.findViewById(id);
      if (lBt3 == null) {
        break missingId;
      }

      id = R.id.l_bt35;
      ConstraintLayout lBt35 = rootView.findViewById(id);
      if (lBt35 == null) {
        break missingId;
      }

      id = R.id.l_bt4;
      ConstraintLayout lBt4 = rootView.findViewById(id);
      if (lBt4 == null) {
        break missingId;
      }

      id = R.id.l_bt45;
      ConstraintLayout lBt45 = rootView.findViewById(id);
      if (lBt45 == null) {
        break missingId;
      }

      id = R.id.l_bt5;
      ConstraintLayout lBt5 = rootView.findViewById(id);
      if (lBt5 == null) {
        break missingId;
      }

      id = R.id.l_bt6;
      ConstraintLayout lBt6 = rootView.findViewById(id);
      if (lBt6 == null) {
        break missingId;
      }

      id = R.id.l_bt7;
      ConstraintLayout lBt7 = rootView.findViewById(id);
      if (lBt7 == null) {
        break missingId;
      }

      id = R.id.lay1;
      ConstraintLayout lay1 = rootView.findViewById(id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay11;
      ConstraintLayout lay11 = rootView.findViewById(id);
      if (lay11 == null) {
        break missingId;
      }

      id = R.id.lay2;
      ConstraintLayout lay2 = rootView.findViewById(id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.ll_nestedscroll;
      NestedScrollView llNestedscroll = rootView.findViewById(id);
      if (llNestedscroll == null) {
        break missingId;
      }

      id = R.id.ll_vieww;
      CardView llVieww = rootView.findViewById(id);
      if (llVieww == null) {
        break missingId;
      }

      id = R.id.lot;
      ImageView lot = rootView.findViewById(id);
      if (lot == null) {
        break missingId;
      }

      id = R.id.lotti3;
      ImageView lotti3 = rootView.findViewById(id);
      if (lotti3 == null) {
        break missingId;
      }

      id = R.id.lotti35;
      ImageView lotti35 = rootView.findViewById(id);
      if (lotti35 == null) {
        break missingId;
      }

      id = R.id.lotti4;
      ImageView lotti4 = rootView.findViewById(id);
      if (lotti4 == null) {
        break missingId;
      }

      id = R.id.lotti45;
      ImageView lotti45 = rootView.findViewById(id);
      if (lotti45 == null) {
        break missingId;
      }

      id = R.id.lotti5;
      ImageView lotti5 = rootView.findViewById(id);
      if (lotti5 == null) {
        break missingId;
      }

      id = R.id.lotti6;
      ImageView lotti6 = rootView.findViewById(id);
      if (lotti6 == null) {
        break missingId;
      }

      // A missing view of any type, whether a ProgressBar, a ViewPager or a plain TextView, takes
      // the same failure path. No view is optional, so every looked-up ID must exist in the tree.
      id = R.id.progress_viewpager;
      ProgressBar progressViewpager = rootView.findViewById(id);
      if (progressViewpager == null) {
        break missingId;
      }

      id = R.id.task_bt7;
      ImageView taskBt7 = rootView.findViewById(id);
      if (taskBt7 == null) {
        break missingId;
      }

      id = R.id.task_btn;
      ImageView taskBtn = rootView.findViewById(id);
      if (taskBtn == null) {
        break missingId;
      }

      id = R.id.txt_b;
      TextView txtB = rootView.findViewById(id);
      if (txtB == null) {
        break missingId;
      }

      id = R.id.txt_b3;
      TextView txtB3 = rootView.findViewById(id);
      if (txtB3 == null) {
        break missingId;
      }

      id = R.id.txt_b35;
      TextView txtB35 = rootView.findViewById(id);
      if (txtB35 == null) {
        break missingId;
      }

      id = R.id.txt_b4;
      TextView txtB4 = rootView.findViewById(id);
      if (txtB4 == null) {
        break missingId;
      }

      id = R.id.txt_b45;
      TextView txtB45 = rootView.findViewById(id);
      if (txtB45 == null) {
        break missingId;
      }

      id = R.id.txt_b5;
      TextView txtB5 = rootView.findViewById(id);
      if (txtB5 == null) {
        break missingId;
      }

      id = R.id.txt_b6;
      TextView txtB6 = rootView.findViewById(id);
      if (txtB6 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title3;
      TextView txtTitle3 = rootView.findViewById(id);
      if (txtTitle3 == null) {
        break missingId;
      }

      id = R.id.txt_title35;
      TextView txtTitle35 = rootView.findViewById(id);
      if (txtTitle35 == null) {
        break missingId;
      }

      id = R.id.txt_title4;
      TextView txtTitle4 = rootView.findViewById(id);
      if (txtTitle4 == null) {
        break missingId;
      }

      id = R.id.txt_title45;
      TextView txtTitle45 = rootView.findViewById(id);
      if (txtTitle45 == null) {
        break missingId;
      }

      id = R.id.txt_title5;
      TextView txtTitle5 = rootView.findViewById(id);
      if (txtTitle5 == null) {
        break missingId;
      }

      id = R.id.txt_title6;
      TextView txtTitle6 = rootView.findViewById(id);
      if (txtTitle6 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every local above is non-null.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups have passed. A tree whose root is not a
      // ConstraintLayout therefore fails here with ClassCastException, not with the missing-view
      // message, even when every child was found.
      return new FragmentMainBinding((ConstraintLayout) rootView, card2, card3, card35, card4,
          card45, card5, card6, cardViewPager, con, dateTime, dhikrTextView, dotsIndicator, image1,
          image2, image3, image4, imageBt1Bottom, imageBt2Bottom, imageBt3Bottom, imageBt3Bottom5,
          imageBt4Bottom, imageBt4Bottom5, imageBt5Bottom, imageBt6Bottom, imageBt7Bottom,
          imageView3, imageView35, imageView4, imageView45, imageView5, imageView6, imageView9,
          lBt1, lBt2, lBt3, lBt35, lBt4, lBt45, lBt5, lBt6, lBt7, lay1, lay11, lay2,
          llNestedscroll, llVieww, lot, lotti3, lotti35, lotti4, lotti45, lotti5, lotti6,
          progressViewpager, taskBt7, taskBtn, txtB, txtB3, txtB35, txtB4, txtB45, txtB5, txtB6,
          txtTitle, txtTitle3, txtTitle35, txtTitle4, txtTitle45, txtTitle5, txtTitle6, viewpager);
    }
    // Reached only through break. getResourceName turns the numeric ID back into its full resource
    // name, of the form package:type/entry, so the message shows the ID's name rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a partly filled binding never exists. The message text
    // is what distinguishes this failure from other NullPointerExceptions.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
