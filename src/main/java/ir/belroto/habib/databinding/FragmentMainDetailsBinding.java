/*
 * Gives typed handles to the views of the fragment_main_details layout: its containers, buttons,
 * titles, a RecyclerView and two included layouts. Both inflate overloads build that layout and
 * pass its root to bind. bind looks up all twenty-one children by id and throws a
 * NullPointerException naming the first one it cannot find. Because the constructor is private, an
 * instance exists only after every lookup has succeeded, so none of the public fields are null.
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

public final class FragmentMainDetailsBinding implements ViewBinding {
  /**
   * rootView is kept private and exposed only through getRoot, which ViewBinding requires.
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
   * Holds the binding that LoadingBinding.bind builds from the loading_recycler view, not the view
   * itself.
   */
  @NonNull
  public final LoadingBinding loadingRecycler;

  /**
   * Holds the binding that NotFindProBinding.bind builds from the not_find_pro view.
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
   * Typed as plain View, so any widget with the view1 id satisfies bind.
   */
  @NonNull
  public final View view1;

  private FragmentMainDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animLocation, @NonNull ConstraintLayout animReportsL,
      @NonNull ConstraintLayout animReportsL2, @NonNull ConstraintLayout animReportsL3,
      @NonNull ConstraintLayout btnLocation, @NonNull ConstraintLayout btnPdf,
      @NonNull ConstraintLayout btnVideo, @NonNull ConstraintLayout btnVoice,
      @NonNull CardView cardViewPager, @NonNull ConstraintLayout conDialog,
      @NonNull ConstraintLayout lay2, @NonNull NestedScrollView llNestedscroll,
      @NonNull LoadingBinding loadingRecycler, @NonNull NotFindProBinding notFindPro,
      @NonNull RecyclerView recycler, @NonNull TextView titleD, @NonNull TextView titleDLocation,
      @NonNull TextView titleDReports, @NonNull TextView titleDReports2,
      @NonNull TextView titleDReports3, @NonNull View view1) {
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
  public static FragmentMainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root that bind must receive;
    // passing parent still lets the root take its layout params. Attaching is left to addView,
    // which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDetailsBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when a break leaves the block it still holds the id
    // that failed.
    int id;
    missingId: {
      // Lookups run in the order below and stop at the first miss. If several views are absent,
      // only the earliest is reported; for example, a missing anim_location is reported even when
      // btn_pdf is also gone.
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
      // Found as a plain View because only its binding is stored. The null check must come before
      // LoadingBinding.bind so a missing include is reported by this method's own message.
      View loadingRecycler = rootView.findViewById(id);
      if (loadingRecycler == null) {
        break missingId;
      }
      LoadingBinding binding_loadingRecycler = LoadingBinding.bind(loadingRecycler);

      id = R.id.not_find_pro;
      // Same pattern as loading_recycler: the view is checked, then handed to
      // NotFindProBinding.bind.
      View notFindPro = rootView.findViewById(id);
      if (notFindPro == null) {
        break missingId;
      }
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

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout root is
      // another type, even when all children were found.
      return new FragmentMainDetailsBinding((ConstraintLayout) rootView, animLocation, animReportsL,
          animReportsL2, animReportsL3, btnLocation, btnPdf, btnVideo, btnVoice, cardViewPager,
          conDialog, lay2, llNestedscroll, binding_loadingRecycler, binding_notFindPro, recycler,
          titleD, titleDLocation, titleDReports, titleDReports2, titleDReports3, view1);
    }
    // Runs only after a break. getResourceName converts the failing numeric id into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
