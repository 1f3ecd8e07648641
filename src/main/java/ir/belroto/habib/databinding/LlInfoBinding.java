/*
 * Binds the six child views of the ll_info layout, plus its root, behind final fields. The inflate
 * overloads inflate the layout and delegate to bind. bind looks up each id under the root in order
 * and throws on the first one missing, so a returned binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

public final class LlInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView circleAddImageProfile;

  @NonNull
  public final ImageView imageProfilePersonProfile;

  @NonNull
  public final NestedScrollView llScrollNews;

  @NonNull
  public final TextView sub;

  @NonNull
  public final ConstraintLayout tableLayout;

  @NonNull
  public final TextView title;

  /**
   * Private; reached only from bind, after every view has been found.
   */
  private LlInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView circleAddImageProfile, @NonNull ImageView imageProfilePersonProfile,
      @NonNull NestedScrollView llScrollNews, @NonNull TextView sub,
      @NonNull ConstraintLayout tableLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.circleAddImageProfile = circleAddImageProfile;
    this.imageProfilePersonProfile = imageProfilePersonProfile;
    this.llScrollNews = llScrollNews;
    this.sub = sub;
    this.tableLayout = tableLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it; the
   * inflater itself never attaches, so the returned root is the layout's own view.
   */
  @NonNull
  public static LlInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null, leaving that view's id in id. A layout
   * lacking title would pass the five earlier checks and report title.
   */
  @NonNull
  public static LlInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circle_addImage_profile;
      CardView circleAddImageProfile = rootView.findViewById(id);
      if (circleAddImageProfile == null) {
        break missingId;
      }

      id = R.id.image_profile_person_profile;
      ImageView imageProfilePersonProfile = rootView.findViewById(id);
      if (imageProfilePersonProfile == null) {
        break missingId;
      }

      // LlDetailNewsBinding also binds ll_scroll_news; each binding searches only its own root, so
      // the shared id is not ambiguous.
      id = R.id.ll_scroll_news;
      NestedScrollView llScrollNews = rootView.findViewById(id);
      if (llScrollNews == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = rootView.findViewById(id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      ConstraintLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LlInfoBinding((ConstraintLayout) rootView, circleAddImageProfile,
          imageProfilePersonProfile, llScrollNews, sub, tableLayout, title);
    }
    // Reached only through a break; the int id is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
