/*
 * Wraps the view tree of the fragment_news_detail layout and exposes its 21 required child views
 * as final fields. Both inflate methods end in bind, which can also be called directly on a root
 * that is already inflated. bind looks up each id in a fixed order and wraps the two views with
 * ids loading_recycler and not_find_pro in their own LoadingBinding and NotFindProBinding. The
 * private constructor runs only once every lookup has succeeded, so a built instance never holds a
 * null field. The first id that cannot be found ends binding with a NullPointerException that
 * names it.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

public final class FragmentNewsDetailBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout animLocation;

  @NonNull
  public final ConstraintLayout animReportsL;

  @NonNull
  public final ConstraintLayout animReportsL2;

  @NonNull
  public final ConstraintLayout animReportsL3;

  @NonNull
  public final ConstraintLayout btnLocation;

  @NonNull
  public final ConstraintLayout btnPdf;

  @NonNull
  public final ConstraintLayout btnVideo;

  @NonNull
  public final ConstraintLayout btnVoice;

  @NonNull
  public final CardView cardViewPager;

  @NonNull
  public final ConstraintLayout conDialog;

  @NonNull
  public final ConstraintLayout lay2;

  @NonNull
  public final NestedScrollView llNestedscroll;

  /**
   * Holds the LoadingBinding built over the view with id loading_recycler, not that view itself.
   */
  @NonNull
  public final LoadingBinding loadingRecycler;

  /**
   * Holds the NotFindProBinding built over the view with id not_find_pro, not that view itself.
   */
  @NonNull
  public final NotFindProBinding notFindPro;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleD;

  @NonNull
  public final TextView titleDLocation;

  @NonNull
  public final TextView titleDReports;

  @NonNull
  public final TextView titleDReports2;

  @NonNull
  public final TextView titleDReports3;

  /**
   * Typed as plain View, so bind requires only that a view with this id exists, whatever its
   * class.
   */
  @NonNull
  public final View view1;

  private FragmentNewsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animLocation, @NonNull ConstraintLayout animReportsL,
      @NonNull ConstraintLayout animReportsL2, @NonNull ConstraintLayout animReportsL3,
      @NonNull ConstraintLayout btnLocation, @NonNull ConstraintLayout btnPdf,
      @NonNull ConstraintLayout btnVideo, @NonNull ConstraintLayout btnVoice,
      @NonNull CardView cardViewPager, @NonNull ConstraintLayout conDialog,
      @NonNull ConstraintLayout lay2, @NonNull NestedScrollView llNestedscroll,
      @NonNull LoadingBinding loadingRecycler, @NonNull NotFindProBinding notFindPro,
      @NonNull RecyclerView recycler, @NonNull TextView titleD,
      @NonNull TextView titleDLocation, @NonNull TextView titleDReports,
      @NonNull TextView titleDReports2, @NonNull TextView titleDReports3, @NonNull View view1) {
    this.rootView = rootView;
    this.animLocation = animLocation;
    this.animReportsL = animReportsL;
    this.animReportsL2 = animReportsL2;
    this.animReportsL3 = animReportsL3;
    this.btnLocation = btnLocation;
    this.btnPdf = btnPdf;
    this.btnVideo = btnVideo;
    this.btnVoice = btnVoice;
    this.cardViewPager = cardViewPager;
    this.conDialog = conDialog;
    this.lay2 = lay2;
    this.llNestedscroll = llNestedscroll;
    this.loadingRecycler = loadingRecycler;
    this.notFindPro = notFindPro;
    this.recycler = recycler;
    this.titleD = titleD;
    this.titleDLocation = titleDLocation;
    this.titleDReports = titleDReports;
    this.titleDReports2 = titleDReports2;
    this.titleDReports3 = titleDReports3;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it, while attaching is done separately below. A true attachToParent needs a non-null parent,
    // or addView cannot be reached on it.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws with the view already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Views are checked in the order they are listed here, and that order decides which id a
      // failure reports.
      id = R.id.anim_location;
      ConstraintLayout animLocation = rootView.findViewById(id);
      if (animLocation == null) {
        break missingId;
      }

      id = R.id.anim_reports_l;
      ConstraintLayout animReportsL = rootView.findViewById(id);
      if (animReportsL == null) {
        break missingId;
      }

      id = R.id.anim_reports_l2;
      ConstraintLayout animReportsL2 = rootView.findViewById(id);
      if (animReportsL2 == null) {
        break missingId;
      }

      id = R.id.anim_reports_l3;
      ConstraintLayout animReportsL3 = rootView.findViewById(id);
      if (animReportsL3 == null) {
        break missingId;
      }

      id = R.id.btn_location;
      ConstraintLayout btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_pdf;
      ConstraintLayout btnPdf = rootView.findViewById(id);
      if (btnPdf == null) {
        break missingId;
      }

      id = R.id.btn_video;
      ConstraintLayout btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      ConstraintLayout btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.card_view_pager;
      CardView cardViewPager = rootView.findViewById(id);
      if (cardViewPager == null) {
        break missingId;
      }

      id = R.id.con_dialog;
      ConstraintLayout conDialog = rootView.findViewById(id);
      if (conDialog == null) {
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

      id = R.id.loading_recycler;
      View loadingRecycler = rootView.findViewById(id);
      if (loadingRecycler == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found; if a later lookup fails, it is
      // dropped along with the other partial results.
      LoadingBinding binding_loadingRecycler = LoadingBinding.bind(loadingRecycler);

      id = R.id.not_find_pro;
      View notFindPro = rootView.findViewById(id);
      if (notFindPro == null) {
        break missingId;
      }
      // Same pattern as the loading wrapper: the found view is handed to NotFindProBinding.bind
      // before the next lookup starts.
      NotFindProBinding binding_notFindPro = NotFindProBinding.bind(notFindPro);

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_d;
      TextView titleD = rootView.findViewById(id);
      if (titleD == null) {
        break missingId;
      }

      id = R.id.title_d_location;
      TextView titleDLocation = rootView.findViewById(id);
      if (titleDLocation == null) {
        break missingId;
      }

      id = R.id.title_d_reports;
      TextView titleDReports = rootView.findViewById(id);
      if (titleDReports == null) {
        break missingId;
      }

      id = R.id.title_d_reports2;
      TextView titleDReports2 = rootView.findViewById(id);
      if (titleDReports2 == null) {
        break missingId;
      }

      id = R.id.title_d_reports3;
      TextView titleDReports3 = rootView.findViewById(id);
      if (titleDReports3 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all 21 views were found.
      return new FragmentNewsDetailBinding((ConstraintLayout) rootView, animLocation, animReportsL,
          animReportsL2, animReportsL3, btnLocation, btnPdf, btnVideo, btnVoice, cardViewPager,
          conDialog, lay2, llNestedscroll, binding_loadingRecycler, binding_notFindPro, recycler,
          titleD, titleDLocation, titleDReports, titleDReports2, titleDReports3, view1);
    }
    // With both btn_pdf and title_d absent, id still holds R.id.btn_pdf, because it is looked up
    // earlier and the lookups stop at the first miss. The message then ends with the full resource
    // name, such as package:id/btn_pdf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
