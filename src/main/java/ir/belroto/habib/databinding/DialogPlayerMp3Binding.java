/*
 * Inflates or binds the dialog_player_mp3 layout and exposes its children as typed final fields.
 * These are three ImageViews (playButton, seekLeft, seekRight), a SeekBar, four TextViews, plain
 * Views including simpleVideoView, and a nested ClickYesNoBinding. Both inflate overloads call
 * bind, which finds each child by id beneath the root in a fixed order. bind then either
 * constructs the binding or throws a NullPointerException naming the first id it could not find.
 * Nothing here attaches listeners or keeps playback state; it only resolves references for
 * whatever code owns the dialog.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

public final class DialogPlayerMp3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included click_yes_no view; callers reach that view's children through
   * it.
   */
  @NonNull
  public final ClickYesNoBinding clickYesNo;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView seekLeft;

  @NonNull
  public final ImageView seekRight;

  /**
   * Typed only as View, so callers that need a more specific widget API must cast it themselves.
   */
  @NonNull
  public final View simpleVideoView;

  @NonNull
  public final TextView textShown;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final TextView timerTotal;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, and reached only from bind after every argument has passed its null check.
   */
  private DialogPlayerMp3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ClickYesNoBinding clickYesNo, @NonNull ImageView playButton,
      @NonNull SeekBar seekBar, @NonNull ImageView seekLeft, @NonNull ImageView seekRight,
      @NonNull View simpleVideoView, @NonNull TextView textShown, @NonNull TextView textTimer,
      @NonNull TextView timerTotal, @NonNull TextView title, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.clickYesNo = clickYesNo;
    this.playButton = playButton;
    this.seekBar = seekBar;
    this.seekLeft = seekLeft;
    this.seekRight = seekRight;
    this.simpleVideoView = simpleVideoView;
    this.textShown = textShown;
    this.textTimer = textTimer;
    this.timerTotal = timerTotal;
    this.title = title;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerMp3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerMp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually afterwards. As a result,
    // attachToParent set to true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_player_mp3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerMp3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, with id holding the
    // resource id that failed.
    missingId: {
      id = R.id.click_yes_no;
      View clickYesNo = rootView.findViewById(R.id.click_yes_no);
      if (clickYesNo == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, ahead of play_button and the later
      // lookups.
      ClickYesNoBinding binding_clickYesNo = ClickYesNoBinding.bind(clickYesNo);

      id = R.id.play_button;
      ImageView playButton = rootView.findViewById(R.id.play_button);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(R.id.seek_bar);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_left;
      ImageView seekLeft = rootView.findViewById(R.id.seek_left);
      if (seekLeft == null) {
        break missingId;
      }

      id = R.id.seek_right;
      ImageView seekRight = rootView.findViewById(R.id.seek_right);
      if (seekRight == null) {
        break missingId;
      }

      id = R.id.simpleVideoView;
      View simpleVideoView = rootView.findViewById(R.id.simpleVideoView);
      if (simpleVideoView == null) {
        break missingId;
      }

      id = R.id.text_shown;
      TextView textShown = rootView.findViewById(R.id.text_shown);
      if (textShown == null) {
        break missingId;
      }

      id = R.id.text_timer;
      TextView textTimer = rootView.findViewById(R.id.text_timer);
      if (textTimer == null) {
        break missingId;
      }

      id = R.id.timer_total;
      TextView timerTotal = rootView.findViewById(R.id.timer_total);
      if (timerTotal == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DialogPlayerMp3Binding((ConstraintLayout) rootView, binding_clickYesNo, playButton,
          seekBar, seekLeft, seekRight, simpleVideoView, textShown, textTimer, timerTotal, title,
          view1, view2);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
