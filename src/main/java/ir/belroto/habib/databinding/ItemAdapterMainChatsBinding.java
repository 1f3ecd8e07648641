/*
 * Gives typed access to the views of the item_adapter_main_chats layout: a cardview layout, a tick
 * image, a user layout and three text views. inflate inflates the layout and hands its root to
 * bind, which finds each child by ID in a fixed order and fails on the first absent one. The root
 * must be a ConstraintLayout; it is stored as the private root and as ll.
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

import ir.belroto.habib.R;

public final class ItemAdapterMainChatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardview;

  @NonNull
  public final ImageView imgTick;

  /**
   * The root view itself, so the same object getRoot() returns; bind never looks it up.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ConstraintLayout llUser;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView txtDate;

  private ItemAdapterMainChatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardview, @NonNull ImageView imgTick, @NonNull ConstraintLayout ll,
      @NonNull ConstraintLayout llUser, @NonNull TextView textView31, @NonNull TextView textView32,
      @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgTick = imgTick;
    this.ll = ll;
    this.llUser = llUser;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterMainChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterMainChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_main_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterMainChatsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Order cardview, img_tick, ll_user, textView31, textView32, txt_date decides which ID is
    // named; for example, with both img_tick and txt_date absent, img_tick is reported.
    missingId: {
      id = R.id.cardview;
      ConstraintLayout cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.img_tick;
      ImageView imgTick = rootView.findViewById(id);
      if (imgTick == null) {
        break missingId;
      }

      // Taken by casting the root, between the img_tick and ll_user lookups; a root of another
      // type throws ClassCastException here.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.ll_user;
      ConstraintLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      return new ItemAdapterMainChatsBinding((ConstraintLayout) rootView, cardview, imgTick, ll,
          llUser, textView31, textView32, txtDate);
    }
    // id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
