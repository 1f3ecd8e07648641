/*
 * Binds the main screen layout, whose root is a ConstraintLayout holding two WebViews and an
 * included loading layout. The inflate methods create the view tree and pass it to bind, which
 * resolves each child in order. The included part is wrapped in its own LoadingBinding, so its
 * views are reached through the loading field.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout rather than a raw View; bind builds it from the view
   * found under R.id.loading.
   */
  @NonNull
  public final LoadingBinding loading;

  /**
   * Same object as the root returned by getRoot; bind assigns it without an ID lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView webView1;

  @NonNull
  public final WebView webView2;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingBinding loading,
      @NonNull ConstraintLayout main, @NonNull WebView webView1, @NonNull WebView webView2) {
    this.rootView = rootView;
    this.loading = loading;
    this.main = main;
    this.webView1 = webView1;
    this.webView2 = webView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent only supplies layout
    // parameters, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // Called only after the null check above, so LoadingBinding.bind always receives a non-null
      // view.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      // The root is cast directly, with no ID lookup, so this step never breaks out of the block.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.webView1;
      WebView webView1 = (WebView) rootView.findViewById(id);
      if (webView1 == null) {
        break missingId;
      }

      id = R.id.webView2;
      WebView webView2 = (WebView) rootView.findViewById(id);
      if (webView2 == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, binding_loading, main, webView1,
          webView2);
    }
    // For instance, if webView2 is absent, id was last set to R.id.webView2 and that name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
