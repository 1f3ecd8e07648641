/*
 * Wraps the my_recycler layout, whose root is a LinearLayout, in typed fields for a
 * ConstraintLayout container, a RecyclerView and two nested bindings. Callers get an instance
 * either from inflate, which builds the layout and then calls bind, or from bind on a view already
 * inflated elsewhere. bind checks each required child in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that carries that view's resource name.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

public final class MyRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llRecycler;

  @NonNull
  public final LoadingBinding loadingRecycler;

  @NonNull
  public final NotFindProBinding notFindPro;

  @NonNull
  public final RecyclerView recycler;

  private MyRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llRecycler, @NonNull LoadingBinding loadingRecycler,
      @NonNull NotFindProBinding notFindPro, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.llRecycler = llRecycler;
    this.loadingRecycler = loadingRecycler;
    this.notFindPro = notFindPro;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // always false here, which makes the call return the layout's own root rather than the parent;
    // bind needs that root, so attachToParent is handled afterwards by addView.
    View root = inflater.inflate(R.layout.my_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_recycler;
      ConstraintLayout llRecycler = rootView.findViewById(id);
      if (llRecycler == null) {
        break missingId;
      }

      id = R.id.loading_recycler;
      View loadingRecycler = rootView.findViewById(id);
      if (loadingRecycler == null) {
        break missingId;
      }
      // The view found under loading_recycler is handed to LoadingBinding.bind, so callers reach
      // that included layout through the loadingRecycler binding rather than by id from this root.
      LoadingBinding binding_loadingRecycler = LoadingBinding.bind(loadingRecycler);

      id = R.id.not_find_pro;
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

      // The cast assumes the layout root is a LinearLayout. Because it runs only after every
      // lookup has succeeded, a root of another type fails here with ClassCastException instead of
      // in the null checks above.
      return new MyRecyclerBinding((LinearLayout) rootView, llRecycler, binding_loadingRecycler,
          binding_notFindPro, recycler);
    }
    // Reached only by a break, with id still holding the lookup that returned null. For example,
    // if not_find_pro and recycler are both absent, not_find_pro is reported because it is checked
    // first, giving a name of the form package:id/not_find_pro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
