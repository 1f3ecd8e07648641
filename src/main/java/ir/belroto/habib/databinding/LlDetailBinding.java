/*
 * Holds typed references to the views of the ll_detail layout, so callers reach them through
 * fields instead of repeated lookups. Instances come only from bind, which can be called on an
 * existing view or reached through the inflate overloads; those inflate the layout and hand its
 * root to bind. bind looks up each required id under that root in a fixed order. It either returns
 * a binding that holds every view or throws on the first id that is absent. The fields are final
 * and set once in the private constructor, so a binding keeps pointing at the views it was built
 * from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import ir.belroto.habib.R;

public final class LlDetailBinding implements ViewBinding {
  /**
   * The view that was handed to bind, cast to ConstraintLayout; getRoot returns this same object,
   * and every other field was found by searching under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProject;

  @NonNull
  public final ConstraintLayout llD;

  @NonNull
  public final NestedScrollView llNestedscroll;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberDate;

  @NonNull
  public final TextView numberMoamelat;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LottieAnimationView star1;

  @NonNull
  public final LottieAnimationView star2;

  @NonNull
  public final LottieAnimationView star3;

  @NonNull
  public final TextView state;

  @NonNull
  public final RoundedImageView tabel1;

  @NonNull
  public final TextView tabel1Detail;

  @NonNull
  public final TextView tabel2;

  @NonNull
  public final TextView tabel2Detail;

  @NonNull
  public final ConstraintLayout tabel3;

  @NonNull
  public final TextView tabel3Detail;

  @NonNull
  public final ImageView tabel4;

  @NonNull
  public final TextView tabel4Detail;

  @NonNull
  public final ConstraintLayout table;

  @NonNull
  public final ConstraintLayout tableLayout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtNumberM;

  @NonNull
  public final TextView txtProject;

  @NonNull
  public final TextView txtState;

  /**
   * Private, so bind is the only way to get an instance, and bind first proves that every argument
   * is non-null; the arguments come in the same order as the lookups in bind.
   */
  private LlDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgProject,
      @NonNull ConstraintLayout llD, @NonNull NestedScrollView llNestedscroll,
      @NonNull TextView number, @NonNull TextView numberDate, @NonNull TextView numberMoamelat,
      @NonNull ProgressBar progress, @NonNull LottieAnimationView star1,
      @NonNull LottieAnimationView star2, @NonNull LottieAnimationView star3,
      @NonNull TextView state, @NonNull RoundedImageView tabel1, @NonNull TextView tabel1Detail,
      @NonNull TextView tabel2, @NonNull TextView tabel2Detail, @NonNull ConstraintLayout tabel3,
      @NonNull TextView tabel3Detail, @NonNull ImageView tabel4, @NonNull TextView tabel4Detail,
      @NonNull ConstraintLayout table, @NonNull ConstraintLayout tableLayout,
      @NonNull TextView txtDate, @NonNull TextView txtNumber, @NonNull TextView txtNumberM,
      @NonNull TextView txtProject, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.imgProject = imgProject;
    this.llD = llD;
    this.llNestedscroll = llNestedscroll;
    this.number = number;
    this.numberDate = numberDate;
    this.numberMoamelat = numberMoamelat;
    this.progress = progress;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.state = state;
    this.tabel1 = tabel1;
    this.tabel1Detail = tabel1Detail;
    this.tabel2 = tabel2;
    this.tabel2Detail = tabel2Detail;
    this.tabel3 = tabel3;
    this.tabel3Detail = tabel3Detail;
    this.tabel4 = tabel4;
    this.tabel4Detail = tabel4Detail;
    this.table = table;
    this.tableLayout = tableLayout;
    this.txtDate = txtDate;
    this.txtNumber = txtNumber;
    this.txtNumberM = txtNumberM;
    this.txtProject = txtProject;
    this.txtState = txtState;
  }

  /**
   * Returns the top view of the layout typed as ConstraintLayout rather than View, so callers need
   * no cast to use it as one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from that container, while
   * passing false keeps the returned view the layout's own root rather than parent; attaching is
   * then done by hand. When attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static LlDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_detail, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind throws, the root has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id and then searches the root and its descendants; a null
   * result leaves the labeled block with id still naming the missing view. Lookups stop at the
   * first miss, so later ids are never checked. Example: if txt_state is absent, the 25 earlier
   * lookups succeed, id holds R.id.txt_state, and the exception message names that resource.
   */
  @NonNull
  public static LlDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_project;
      // The result type of findViewById is taken from the variable, so a view with this id but a
      // different class fails here with ClassCastException instead of taking the missing-id path.
      ImageView imgProject = rootView.findViewById(id);
      if (imgProject == null) {
        break missingId;
      }

      id = R.id.ll_d;
      ConstraintLayout llD = rootView.findViewById(id);
      if (llD == null) {
        break missingId;
      }

      id = R.id.ll_nestedscroll;
      NestedScrollView llNestedscroll = rootView.findViewById(id);
      if (llNestedscroll == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_date;
      TextView numberDate = rootView.findViewById(id);
      if (numberDate == null) {
        break missingId;
      }

      id = R.id.number_moamelat;
      TextView numberMoamelat = rootView.findViewById(id);
      if (numberMoamelat == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.star_1;
      LottieAnimationView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      LottieAnimationView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      LottieAnimationView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      // In this layout tabel_1 is a RoundedImageView; other bindings give the same id other types,
      // which works because each lookup is confined to this root.
      id = R.id.tabel_1;
      RoundedImageView tabel1 = rootView.findViewById(id);
      if (tabel1 == null) {
        break missingId;
      }

      id = R.id.tabel_1_detail;
      TextView tabel1Detail = rootView.findViewById(id);
      if (tabel1Detail == null) {
        break missingId;
      }

      id = R.id.tabel_2;
      TextView tabel2 = rootView.findViewById(id);
      if (tabel2 == null) {
        break missingId;
      }

      id = R.id.tabel_2_detail;
      TextView tabel2Detail = rootView.findViewById(id);
      if (tabel2Detail == null) {
        break missingId;
      }

      id = R.id.tabel_3;
      ConstraintLayout tabel3 = rootView.findViewById(id);
      if (tabel3 == null) {
        break missingId;
      }

      id = R.id.tabel_3_detail;
      TextView tabel3Detail = rootView.findViewById(id);
      if (tabel3Detail == null) {
        break missingId;
      }

      id = R.id.tabel_4;
      ImageView tabel4 = rootView.findViewById(id);
      if (tabel4 == null) {
        break missingId;
      }

      id = R.id.tabel_4_detail;
      TextView tabel4Detail = rootView.findViewById(id);
      if (tabel4Detail == null) {
        break missingId;
      }

      id = R.id.table;
      ConstraintLayout table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      ConstraintLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_number;
      TextView txtNumber = rootView.findViewById(id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txt_number_m;
      TextView txtNumberM = rootView.findViewById(id);
      if (txtNumberM == null) {
        break missingId;
      }

      id = R.id.txt_project;
      TextView txtProject = rootView.findViewById(id);
      if (txtProject == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; casting the root throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new LlDetailBinding((ConstraintLayout) rootView, imgProject, llD, llNestedscroll,
          number, numberDate, numberMoamelat, progress, star1, star2, star3, state, tabel1,
          tabel1Detail, tabel2, tabel2Detail, tabel3, tabel3Detail, tabel4, tabel4Detail, table,
          tableLayout, txtDate, txtNumber, txtNumberM, txtProject, txtState);
    }
    // Runs only when the block was left by a break; getResourceName turns the int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
