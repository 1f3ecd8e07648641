/*
 * Binds the views of the ll_detail_news layout. inflate builds the layout and passes its root to
 * bind, which resolves each required id under that root and wraps the results in a binding with
 * final public fields. A missing id stops bind with a NullPointerException naming that id, so no
 * partly filled binding is ever returned.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

public final class LlDetailNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final CardView imgOffice;

  @NonNull
  public final ConstraintLayout llDetail;

  @NonNull
  public final NestedScrollView llScrollNews;

  @NonNull
  public final ImageView lotti2;

  @NonNull
  public final ImageView lotti3;

  @NonNull
  public final ImageView lotti4;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tabel2;

  @NonNull
  public final TextView tabel3;

  @NonNull
  public final TextView tabel4;

  @NonNull
  public final ConstraintLayout tableLayout;

  @NonNull
  public final TextView txtRing;

  /**
   * Private; bind is its only caller and passes views already checked for null, in lookup order.
   */
  private LlDetailNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgNew,
      @NonNull CardView imgOffice, @NonNull ConstraintLayout llDetail,
      @NonNull NestedScrollView llScrollNews, @NonNull ImageView lotti2, @NonNull ImageView lotti3,
      @NonNull ImageView lotti4, @NonNull RatingBar ratingBar, @NonNull TextView tabel2,
      @NonNull TextView tabel3, @NonNull TextView tabel4, @NonNull ConstraintLayout tableLayout,
      @NonNull TextView txtRing) {
    this.rootView = rootView;
    this.imgNew = imgNew;
    this.imgOffice = imgOffice;
    this.llDetail = llDetail;
    this.llScrollNews = llScrollNews;
    this.lotti2 = lotti2;
    this.lotti3 = lotti3;
    this.lotti4 = lotti4;
    this.ratingBar = ratingBar;
    this.tabel2 = tabel2;
    this.tabel3 = tabel3;
    this.tabel4 = tabel4;
    this.tableLayout = tableLayout;
    this.txtRing = txtRing;
  }

  /**
   * Returns the view that bind was called with, not the result of a lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlDetailNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent to get layout params, but the inflater never attaches it;
   * with attachToParent true and a null parent, addView throws NullPointerException.
   */
  @NonNull
  public static LlDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_detail_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * id is updated before each lookup, so when a check breaks out of the labeled block, id still
   * names the view that was not found. For example, a layout without txt_ring passes the first 12
   * lookups, and the message names txt_ring.
   */
  @NonNull
  public static LlDetailNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_new;
      ImageView imgNew = rootView.findViewById(id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.img_office;
      CardView imgOffice = rootView.findViewById(id);
      if (imgOffice == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      ConstraintLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_scroll_news;
      NestedScrollView llScrollNews = rootView.findViewById(id);
      if (llScrollNews == null) {
        break missingId;
      }

      // lotti2 to lotti4 are plain ImageViews here; a view of another class under these ids fails
      // with ClassCastException on assignment instead of producing the missing-id message.
      id = R.id.lotti2;
      ImageView lotti2 = rootView.findViewById(id);
      if (lotti2 == null) {
        break missingId;
      }

      id = R.id.lotti3;
      ImageView lotti3 = rootView.findViewById(id);
      if (lotti3 == null) {
        break missingId;
      }

      id = R.id.lotti4;
      ImageView lotti4 = rootView.findViewById(id);
      if (lotti4 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      // In this layout tabel_2 to tabel_4 are TextViews, while other bindings give the same ids
      // other types; each search stays under this root, so the ids do not collide.
      id = R.id.tabel_2;
      TextView tabel2 = rootView.findViewById(id);
      if (tabel2 == null) {
        break missingId;
      }

      id = R.id.tabel_3;
      TextView tabel3 = rootView.findViewById(id);
      if (tabel3 == null) {
        break missingId;
      }

      id = R.id.tabel_4;
      TextView tabel4 = rootView.findViewById(id);
      if (tabel4 == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      ConstraintLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.txt_ring;
      TextView txtRing = rootView.findViewById(id);
      if (txtRing == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; casting the root requires the layout's top view
      // to be a ConstraintLayout.
      return new LlDetailNewsBinding((ConstraintLayout) rootView, imgNew, imgOffice, llDetail,
          llScrollNews, lotti2, lotti3, lotti4, ratingBar, tabel2, tabel3, tabel4, tableLayout,
          txtRing);
    }
    // Runs only on the break path; getResourceName converts the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
