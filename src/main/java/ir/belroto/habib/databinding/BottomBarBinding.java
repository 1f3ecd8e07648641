/*
 * Holds typed references to the views of the bottom_bar layout, so callers can reach them without
 * their own lookups. The static inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds every required child by ID and hands them all to the private
 * constructor, and it can also be used alone on a tree inflated elsewhere. Each reference is set
 * once in the constructor and never changed, and an instance exists only after every lookup has
 * succeeded, so no field is ever null. The root must be a ConstraintLayout, and it is exposed both
 * through getRoot and as llBottomBar.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.belroto.habib.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still get the root through
 * getRoot.
 */
public final class BottomBarBinding implements ViewBinding {
  /**
   * The top of the inflated tree; kept private and returned by getRoot, while llBottomBar holds
   * the same object publicly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below, except llBottomBar, comes from one findViewById call in bind
   * with the ID shown there, for example animCalender from R.id.anim_calender and iamgeVokala from
   * R.id.iamge_vokala.
   */
  @NonNull
  public final ConstraintLayout animCalender;

  @NonNull
  public final ConstraintLayout animMassege;

  @NonNull
  public final ConstraintLayout animMyTask;

  @NonNull
  public final ConstraintLayout animReports;

  @NonNull
  public final ConstraintLayout animVokala;

  @NonNull
  public final ConstraintLayout conCheak;

  @NonNull
  public final ConstraintLayout conHome;

  @NonNull
  public final ConstraintLayout conProfile;

  @NonNull
  public final ConstraintLayout conVekalat;

  @NonNull
  public final ConstraintLayout conVokala;

  /**
   * Looked up by R.id.constraintLayout like the other children, so it can fail the same way;
   * unlike llBottomBar it is not taken from the root directly.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView iamgeVokala;

  @NonNull
  public final ImageView imageCheak;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageProfiles;

  @NonNull
  public final ImageView imageProjects;

  @NonNull
  public final ImageView imageVekalat;

  @NonNull
  public final ImageView imgBottmBar;

  @NonNull
  public final ConstraintLayout lCheak;

  @NonNull
  public final ConstraintLayout lHome;

  @NonNull
  public final ConstraintLayout lProfiles;

  @NonNull
  public final ConstraintLayout lVekalat;

  @NonNull
  public final ConstraintLayout lVokala;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout llBottomBar;

  /**
   * The five LottieAnimationView fields use the Lottie library's view class; bind only checks that
   * each one exists, and this class does nothing with them beyond storing them.
   */
  @NonNull
  public final LottieAnimationView lottiCheak;

  @NonNull
  public final LottieAnimationView lottiHome;

  @NonNull
  public final LottieAnimationView lottiProfile;

  @NonNull
  public final LottieAnimationView lottiVekalat;

  @NonNull
  public final LottieAnimationView lottiVokala;

  @NonNull
  public final ImageView selCheak;

  @NonNull
  public final ImageView selHome;

  @NonNull
  public final ImageView selProfile;

  @NonNull
  public final ImageView selVekalat;

  @NonNull
  public final ImageView selVokala;

  @NonNull
  public final TextView titleCalender;

  @NonNull
  public final TextView titleCheak;

  @NonNull
  public final TextView titleMassege;

  @NonNull
  public final TextView titleProjects;

  @NonNull
  public final TextView titleReports;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is a view
   * found in the tree. The argument order must match the call in bind exactly, because many
   * parameters share a type and a swap would still compile.
   */
  private BottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animCalender, @NonNull ConstraintLayout animMassege,
      @NonNull ConstraintLayout animMyTask, @NonNull ConstraintLayout animReports,
      @NonNull ConstraintLayout animVokala, @NonNull ConstraintLayout conCheak,
      @NonNull ConstraintLayout conHome, @NonNull ConstraintLayout conProfile,
      @NonNull ConstraintLayout conVekalat, @NonNull ConstraintLayout conVokala,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView iamgeVokala,
      @NonNull ImageView imageCheak, @NonNull ImageView imageHome, @NonNull ImageView imageProfiles,
      @NonNull ImageView imageProjects, @NonNull ImageView imageVekalat,
      @NonNull ImageView imgBottmBar, @NonNull ConstraintLayout lCheak,
      @NonNull ConstraintLayout lHome, @NonNull ConstraintLayout lProfiles,
      @NonNull ConstraintLayout lVekalat, @NonNull ConstraintLayout lVokala,
      @NonNull ConstraintLayout llBottomBar, @NonNull LottieAnimationView lottiCheak,
      @NonNull LottieAnimationView lottiHome, @NonNull LottieAnimationView lottiProfile,
      @NonNull LottieAnimationView lottiVekalat, @NonNull LottieAnimationView lottiVokala,
      @NonNull ImageView selCheak, @NonNull ImageView selHome, @NonNull ImageView selProfile,
      @NonNull ImageView selVekalat, @NonNull ImageView selVokala,
      @NonNull TextView titleCalender, @NonNull TextView titleCheak,
      @NonNull TextView titleMassege, @NonNull TextView titleProjects,
      @NonNull TextView titleReports) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // tested each value first.
    this.rootView = rootView;
    this.animCalender = animCalender;
    this.animMassege = animMassege;
    this.animMyTask = animMyTask;
    this.animReports = animReports;
    this.animVokala = animVokala;
    this.conCheak = conCheak;
    this.conHome = conHome;
    this.conProfile = conProfile;
    this.conVekalat = conVekalat;
    this.conVokala = conVokala;
    this.constraintLayout = constraintLayout;
    this.iamgeVokala = iamgeVokala;
    this.imageCheak = imageCheak;
    this.imageHome = imageHome;
    this.imageProfiles = imageProfiles;
    this.imageProjects = imageProjects;
    this.imageVekalat = imageVekalat;
    this.imgBottmBar = imgBottmBar;
    this.lCheak = lCheak;
    this.lHome = lHome;
    this.lProfiles = lProfiles;
    this.lVekalat = lVekalat;
    this.lVokala = lVokala;
    this.llBottomBar = llBottomBar;
    this.lottiCheak = lottiCheak;
    this.lottiHome = lottiHome;
    this.lottiProfile = lottiProfile;
    this.lottiVekalat = lottiVekalat;
    this.lottiVokala = lottiVokala;
    this.selCheak = selCheak;
    this.selHome = selHome;
    this.selProfile = selProfile;
    this.selVekalat = selVekalat;
    this.selVokala = selVokala;
    this.titleCalender = titleCalender;
    this.titleCheak = titleCheak;
    this.titleMassege = titleMassege;
    this.titleProjects = titleProjects;
    this.titleReports = titleReports;
  }

  /**
   * Returns the view that was passed to bind, so adding it to a screen or a parent shows the whole
   * bar.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; with no parent, LayoutInflater cannot build layout
   * params for the root from its XML attributes, so the container it is later added to decides
   * them.
   */
  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates bottom_bar and binds it; when attachToParent is true the parent must not be null,
   * since it is dereferenced to add the view.
   */
  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can turn the root's layout attributes into params for
    // that parent. attachToRoot stays false so the inflater returns the new root itself rather
    // than the parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.bottom_bar, parent, false);
    // Adding after inflation keeps root pointing at the bar's own top view, which is what bind
    // expects; a null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required ID, so a broken layout fails here
    // rather than later at first use.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order and builds the binding. The labeled
   * block missingId lets any failed lookup jump straight past the constructor call to the error
   * code at the end. Because id always holds the ID being tried, the error names exactly the first
   * missing view. Example: if l_home is absent, id is R.id.l_home when the break happens, the
   * message names that resource, and the later views are never searched.
   */
  @NonNull
  public static BottomBarBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and can be read by the error
    // code; every break comes after an assignment, so it is always set there.
    int id;
    missingId: {
      id = R.id.anim_calender;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // ID, which is the only failure checked; a view of the wrong type fails instead with
      // ClassCastException on the implicit cast.
      ConstraintLayout animCalender = rootView.findViewById(id);
      if (animCalender == null) {
        break missingId;
      }

      id = R.id.anim_massege;
      ConstraintLayout animMassege = rootView.findViewById(id);
      if (animMassege == null) {
        break missingId;
      }

      id = R.id.anim_my_task;
      ConstraintLayout animMyTask = rootView.findViewById(id);
      if (animMyTask == null) {
        break missingId;
      }

      id = R.id.anim_reports;
      ConstraintLayout animReports = rootView.findViewById(id);
      if (animReports == null) {
        break missingId;
      }

      id = R.id.anim_vokala;
      ConstraintLayout animVokala = rootView.findViewById(id);
      if (animVokala == null) {
        break missingId;
      }

      id = R.id.con_cheak;
      ConstraintLayout conCheak = rootView.findViewById(id);
      if (conCheak == null) {
        break missingId;
      }

      id = R.id.con_home;
      ConstraintLayout conHome = rootView.findViewById(id);
      if (conHome == null) {
        break missingId;
      }

      id = R.id.con_profile;
      ConstraintLayout conProfile = rootView.findViewById(id);
      if (conProfile == null) {
        break missingId;
      }

      id = R.id.con_vekalat;
      ConstraintLayout conVekalat = rootView.findViewById(id);
      if (conVekalat == null) {
        break missingId;
      }

      id = R.id.con_vokala;
      ConstraintLayout conVokala = rootView.findViewById(id);
      if (conVokala == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iamge_vokala;
      ImageView iamgeVokala = rootView.findViewById(id);
      if (iamgeVokala == null) {
        break missingId;
      }

      id = R.id.image_cheak;
      ImageView imageCheak = rootView.findViewById(id);
      if (imageCheak == null) {
        break missingId;
      }

      id = R.id.image_home;
      ImageView imageHome = rootView.findViewById(id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.image_profiles;
      ImageView imageProfiles = rootView.findViewById(id);
      if (imageProfiles == null) {
        break missingId;
      }

      id = R.id.image_projects;
      ImageView imageProjects = rootView.findViewById(id);
      if (imageProjects == null) {
        break missingId;
      }

      id = R.id.image_vekalat;
      ImageView imageVekalat = rootView.findViewById(id);
      if (imageVekalat == null) {
        break missingId;
      }

      id = R.id.img_bottm_bar;
      ImageView imgBottmBar = rootView.findViewById(id);
      if (imgBottmBar == null) {
        break missingId;
      }

      id = R.id.l_cheak;
      ConstraintLayout lCheak = rootView.findViewById(id);
      if (lCheak == null) {
        break missingId;
      }

      id = R.id.l_home;
      ConstraintLayout lHome = rootView.findViewById(id);
      if (lHome == null) {
        break missingId;
      }

      id = R.id.l_profiles;
      ConstraintLayout lProfiles = rootView.findViewById(id);
      if (lProfiles == null) {
        break missingId;
      }

      id = R.id.l_vekalat;
      ConstraintLayout lVekalat = rootView.findViewById(id);
      if (lVekalat == null) {
        break missingId;
      }

      id = R.id.l_vokala;
      ConstraintLayout lVokala = rootView.findViewById(id);
      if (lVokala == null) {
        break missingId;
      }

      // No lookup here: the root is used directly, and the cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout. id is not updated because nothing can be
      // missing at this step.
      ConstraintLayout llBottomBar = (ConstraintLayout) rootView;

      id = R.id.lotti_cheak;
      LottieAnimationView lottiCheak = rootView.findViewById(id);
      if (lottiCheak == null) {
        break missingId;
      }

      id = R.id.lotti_home;
      LottieAnimationView lottiHome = rootView.findViewById(id);
      if (lottiHome == null) {
        break missingId;
      }

      id = R.id.lotti_profile;
      LottieAnimationView lottiProfile = rootView.findViewById(id);
      if (lottiProfile == null) {
        break missingId;
      }

      id = R.id.lotti_vekalat;
      LottieAnimationView lottiVekalat = rootView.findViewById(id);
      if (lottiVekalat == null) {
        break missingId;
      }

      id = R.id.lotti_vokala;
      LottieAnimationView lottiVokala = rootView.findViewById(id);
      if (lottiVokala == null) {
        break missingId;
      }

      id = R.id.sel_cheak;
      ImageView selCheak = rootView.findViewById(id);
      if (selCheak == null) {
        break missingId;
      }

      id = R.id.sel_home;
      ImageView selHome = rootView.findViewById(id);
      if (selHome == null) {
        break missingId;
      }

      id = R.id.sel_profile;
      ImageView selProfile = rootView.findViewById(id);
      if (selProfile == null) {
        break missingId;
      }

      id = R.id.sel_vekalat;
      ImageView selVekalat = rootView.findViewById(id);
      if (selVekalat == null) {
        break missingId;
      }

      id = R.id.sel_vokala;
      ImageView selVokala = rootView.findViewById(id);
      if (selVokala == null) {
        break missingId;
      }

      id = R.id.title_calender;
      TextView titleCalender = rootView.findViewById(id);
      if (titleCalender == null) {
        break missingId;
      }

      id = R.id.title_cheak;
      TextView titleCheak = rootView.findViewById(id);
      if (titleCheak == null) {
        break missingId;
      }

      id = R.id.title_massege;
      TextView titleMassege = rootView.findViewById(id);
      if (titleMassege == null) {
        break missingId;
      }

      id = R.id.title_projects;
      TextView titleProjects = rootView.findViewById(id);
      if (titleProjects == null) {
        break missingId;
      }

      id = R.id.title_reports;
      TextView titleReports = rootView.findViewById(id);
      if (titleReports == null) {
        break missingId;
      }

      // Reached only when all 38 lookups have succeeded; the root is cast again for the rootView
      // parameter, so rootView and llBottomBar are the same object.
      return new BottomBarBinding((ConstraintLayout) rootView, animCalender, animMassege, animMyTask,
          animReports, animVokala, conCheak, conHome, conProfile, conVekalat, conVokala,
          constraintLayout, iamgeVokala, imageCheak, imageHome, imageProfiles, imageProjects,
          imageVekalat, imgBottmBar, lCheak, lHome, lProfiles, lVekalat, lVokala, llBottomBar,
          lottiCheak, lottiHome, lottiProfile, lottiVekalat, lottiVokala, selCheak, selHome,
          selProfile, selVekalat, selVokala, titleCalender, titleCheak, titleMassege,
          titleProjects, titleReports);
    }
    // getResourceName turns the numeric ID into its full package:type/entry resource name, so the
    // message is readable; for R.id.l_home it ends in id/l_home.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a required view is absent, so a caller inflating this
    // layout gets the failure at bind time rather than meeting a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
