/*
 * Gives typed access to the views of the item_adapter_akhbar layout, either through inflate or by
 * calling bind on a row view that already exists. bind resolves eight child ids in order and
 * throws, naming the first one absent. The root itself is stored twice, as rootView and as lay0.
 * Instances do not change once built.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ir.belroto.habib.R;

public final class ItemAdapterAkhbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final ImageView imageBt2Bottom;

  @NonNull
  public final ImageView imageView9;

  /**
   * Refers to the same object as rootView and getRoot, because bind takes it from the root instead
   * of searching for an id.
   */
  @NonNull
  public final ConstraintLayout lay0;

  @NonNull
  public final ConstraintLayout lay1;

  @NonNull
  public final ConstraintLayout lay2;

  @NonNull
  public final ProgressBar loadIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtB;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ItemAdapterAkhbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView icon, @NonNull ImageView imageBt2Bottom,
      @NonNull ImageView imageView9, @NonNull ConstraintLayout lay0, @NonNull ConstraintLayout lay1,
      @NonNull ConstraintLayout lay2, @NonNull ProgressBar loadIcon, @NonNull TextView title,
      @NonNull TextView txtB) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageBt2Bottom = imageBt2Bottom;
    this.imageView9 = imageView9;
    this.lay0 = lay0;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.loadIcon = loadIcon;
    this.title = title;
    this.txtB = txtB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterAkhbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterAkhbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, not the parent; any attaching is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_adapter_akhbar, parent, false);
    // A true attachToParent needs a non-null parent, since the parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterAkhbarBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves the failing id behind; for example, a
    // missing load_icon makes the message name R.id.load_icon.
    missingId: {
      id = R.id.icon;
      RoundedImageView icon = rootView.findViewById(id);
      if (icon == null) {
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

      // No lookup or null check here: lay0 is the root itself, so this step cannot break out, and
      // id keeps R.id.imageView9 until lay1 assigns it.
      ConstraintLayout lay0 = (ConstraintLayout) rootView;

      id = R.id.lay1;
      ConstraintLayout lay1 = rootView.findViewById(id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      ConstraintLayout lay2 = rootView.findViewById(id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.load_icon;
      ProgressBar loadIcon = rootView.findViewById(id);
      if (loadIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_b;
      TextView txtB = rootView.findViewById(id);
      if (txtB == null) {
        break missingId;
      }

      // The cast, repeated for both rootView and lay0, requires a ConstraintLayout root; a
      // different root type throws ClassCastException.
      return new ItemAdapterAkhbarBinding((ConstraintLayout) rootView, icon, imageBt2Bottom,
          imageView9, lay0, lay1, lay2, loadIcon, title, txtB);
    }
    // Reached only by a break; the resource name, not the raw int, goes into the message, and only
    // the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
