/*
 * Gives typed access to the four required children of the chat_recycler layout, whose root must be
 * a LinearLayout. inflate builds the tree and hands the root to bind. bind finds ll_recycler,
 * recycler, sss and swipeContainer by ID in that order, and it throws, naming the first absent ID,
 * before any instance is made.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

public final class ChatRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llRecycler;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout sss;

  /**
   * Looked up by the camelCase ID swipeContainer, unlike the snake_case IDs of the other views, so
   * its field name repeats the ID unchanged.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private ChatRecyclerBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout llRecycler,
      @NonNull RecyclerView recycler, @NonNull ConstraintLayout sss,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.llRecycler = llRecycler;
    this.recycler = recycler;
    this.sss = sss;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the chat_recycler root, not the parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.chat_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still holding the failing ID. For example,
    // a layout without recycler leaves id as R.id.recycler, and sss and swipeContainer are never
    // searched.
    missingId: {
      id = R.id.ll_recycler;
      ConstraintLayout llRecycler = rootView.findViewById(id);
      if (llRecycler == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sss;
      ConstraintLayout sss = rootView.findViewById(id);
      if (sss == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; otherwise it throws
      // ClassCastException even though all four children were found.
      return new ChatRecyclerBinding((LinearLayout) rootView, llRecycler, recycler, sss,
          swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
