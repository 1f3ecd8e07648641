/*
 * Binds the views of the ll_table layout, including an included layout that is wrapped in its own
 * NotFindProBinding instead of being exposed as a plain view. inflate creates the layout and
 * passes its root to bind. bind looks up each id under the root in order and throws a
 * NullPointerException that names the first one missing.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

public final class LlTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of NotFindProBinding.bind on the view with id not_find_pro, not that view
   * itself.
   */
  @NonNull
  public final NotFindProBinding notFindPro;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tabel1;

  @NonNull
  public final TextView tabel2;

  @NonNull
  public final TextView tabel3;

  @NonNull
  public final TextView tabel4;

  @NonNull
  public final ConstraintLayout tableLayout;

  @NonNull
  public final View view2;

  private LlTableBinding(@NonNull ConstraintLayout rootView, @NonNull NotFindProBinding notFindPro,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tabel1, @NonNull TextView tabel2, @NonNull TextView tabel3,
      @NonNull TextView tabel4, @NonNull ConstraintLayout tableLayout, @NonNull View view2) {
    this.rootView = rootView;
    this.notFindPro = notFindPro;
    this.recycler = recycler;
    this.swipeContainer = swipeContainer;
    this.tabel1 = tabel1;
    this.tabel2 = tabel2;
    this.tabel3 = tabel3;
    this.tabel4 = tabel4;
    this.tableLayout = tableLayout;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false keeps the returned view the layout's own root; attachToParent true then
   * needs a non-null parent for addView.
   */
  @NonNull
  public static LlTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so the break path reports the view that failed. For example,
   * with view2 absent the eight earlier lookups pass, and the message names view2.
   */
  @NonNull
  public static LlTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.not_find_pro;
      View notFindPro = rootView.findViewById(id);
      if (notFindPro == null) {
        break missingId;
      }
      // The included view is bound at once, before the remaining lookups; any exception from
      // NotFindProBinding.bind propagates out of this bind without producing the missing-id
      // message.
      NotFindProBinding binding_notFindPro = NotFindProBinding.bind(notFindPro);

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Here tabel_1 to tabel_4 are TextViews, although the same ids have other types in other
      // layouts; each lookup is confined to this root.
      id = R.id.tabel_1;
      TextView tabel1 = rootView.findViewById(id);
      if (tabel1 == null) {
        break missingId;
      }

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

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Passes the nested binding rather than the raw not_find_pro view; the root cast needs a top
      // view that is a ConstraintLayout.
      return new LlTableBinding((ConstraintLayout) rootView, binding_notFindPro, recycler,
          swipeContainer, tabel1, tabel2, tabel3, tabel4, tableLayout, view2);
    }
    // Only reached through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
