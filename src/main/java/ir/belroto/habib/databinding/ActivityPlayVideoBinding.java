/*
 * Binds the video playback screen, a ConstraintLayout root with a single VideoView. inflate
 * creates the view tree and calls bind, which checks the one ID and either builds the binding or
 * throws, naming the missing ID.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

public final class ActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reached through this binding; bind guarantees it is non-null.
   */
  @NonNull
  public final VideoView simpleVideoView;

  private ActivityPlayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView simpleVideoView) {
    this.rootView = rootView;
    this.simpleVideoView = simpleVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters; the root is attached in the next step
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    // The required view is looked up; if missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.simpleVideoView;
      // The cast throws ClassCastException if a view with this ID exists but is not a VideoView.
      VideoView simpleVideoView = (VideoView) rootView.findViewById(id);
      if (simpleVideoView == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws.
      return new ActivityPlayVideoBinding((ConstraintLayout) rootView, simpleVideoView);
    }
    // Here id can only be R.id.simpleVideoView, the only ID this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
