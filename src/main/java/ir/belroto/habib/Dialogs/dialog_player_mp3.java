/*
 * Plays one audio file in an AlertDialogCustom. oncreate frees any earlier player, builds a
 * MediaPlayer from keys.Uri_File, sets up the seek bar and both times, then starts playback. play
 * and pause turn on and off a half-second tick on a main-thread handler, and that tick moves the
 * seek bar. seek keeps jumps inside the track, and the dismiss listener releases the player.
 * mediaPlayer is the shared state: each playback control does nothing while it is null, and
 * release() must run before a new player is built or the dialog goes away.
 */
package ir.belroto.habib.Dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import ir.belroto.habib.R;
import ir.belroto.habib.Util.AlertDialogCustom;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.key_detail_sessions;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.databinding.DialogPlayerMp3Binding;

import java.util.Locale;

/**
 * Audio player for the file Download_File leaves in keys.Uri_File (order 2021). Play/pause, seek
 * bar, 10 s back (seek_left) / forward (seek_right), current and total time. The player is
 * released when the dialog closes.
 */
public class dialog_player_mp3 {

    /**
     * Step of the back and forward buttons in milliseconds, the unit MediaPlayer positions use.
     */
    static final int SEEK_STEP = 10000;

    Context context;
    public AlertDialogCustom dialog;
    DialogPlayerMp3Binding binding;
    MediaPlayer mediaPlayer;
    /**
     * Bound to the main looper, so the tick always touches the views on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    /** Moves the seek bar and the current time while playing. */
    final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling itself once release() has nulled the player; otherwise it posts
            // itself again every 500 ms.
            if (mediaPlayer != null) {
                show_position(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 500);
            }
        }
    };

    public dialog_player_mp3(Context context) {
        this.context = context;
        dialog = new AlertDialogCustom(context, R.layout.dialog_player_mp3);
        binding = DialogPlayerMp3Binding.bind(dialog.getDialogView());

        // The layout's video view and every button but btnNo are hidden; btnNo becomes the only
        // button and closes the dialog.
        binding.simpleVideoView.setVisibility(View.GONE);
        binding.clickYesNo.btnNo.setText("بستن");
        binding.clickYesNo.btnYes.setVisibility(View.GONE);
        binding.clickYesNo.btnSend.setVisibility(View.GONE);
        binding.clickYesNo.loadBtnYes.setVisibility(View.GONE);
        binding.clickYesNo.loadBtnNo.setVisibility(View.GONE);
        binding.clickYesNo.loadBtnSend.setVisibility(View.GONE);
        binding.clickYesNo.percent.setVisibility(View.GONE);
        binding.clickYesNo.percentS.setVisibility(View.GONE);

        // replaces AlertDialogCustom's dismiss listener, so the keyboard is closed here too
        dialog.getAlertDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Runs for the Close button and for any other dismissal, so the player does not
                // outlive the dialog.
                release();
                Helper.closeKeyboard(dialog_player_mp3.this.context);
            }
        });
        onclicks();
    }

    /** Plays keys.Uri_File from position (ms). */
    public void oncreate(int position) {
        // Frees a player left from an earlier call, so two files never play at once.
        release();
        Uri uri = keys.Uri_File;
        if (uri != null) {
            // MediaPlayer.create returns null when the file cannot be prepared; with a null Uri,
            // mediaPlayer stays null after release().
            mediaPlayer = MediaPlayer.create(context, uri);
        }
        // Both failure cases end here with a toast, and the dialog is not shown.
        if (mediaPlayer == null) {
            Helper.ShowToast(context, context.getString(R.string.no_format), false);
            return;
        }
        String title = key_detail_sessions.title;
        // Falls back to the last path segment of the Uri when the session has no title.
        binding.title.setText(title != null && !title.isEmpty() ? title : "" + uri.getLastPathSegment());

        // getDuration can be -1 when the length is unknown; clamping it to 0 keeps the seek bar
        // max and the total time valid.
        int duration = Math.max(mediaPlayer.getDuration(), 0);
        binding.seekBar.setMax(duration);
        binding.timerTotal.setText(time(duration));
        // Starts from the given position, e.g. 65000 ms shows 1:05 before play() begins.
        mediaPlayer.seekTo(position);
        show_position(position);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // At the end of the track the tick stops, the bar is pinned to the full length and
                // the play icon returns, so the next tap calls play().
                handler.removeCallbacks(tick);
                show_position(mp.getDuration());
                binding.playButton.setImageResource(android.R.drawable.ic_media_play);
            }
        });

        dialog.getAlertDialog().show();
        // Playback starts right after showing, which is why the icon starts as pause.
        play();
    }

    private void play() {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.start();
        binding.playButton.setImageResource(android.R.drawable.ic_media_pause);
        // Removing the tick before posting it keeps a single tick chain, even when play() is
        // called while already playing.
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    private void pause() {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.pause();
        binding.playButton.setImageResource(android.R.drawable.ic_media_play);
        handler.removeCallbacks(tick);
    }

    private void seek(int ms) {
        if (mediaPlayer == null) {
            return;
        }
        // Clamps to [0, duration]: at 4000 ms, the back button asks for -6000 and seeks to 0; near
        // the end, forward stops at the duration.
        int to = Math.max(0, Math.min(ms, mediaPlayer.getDuration()));
        mediaPlayer.seekTo(to);
        show_position(to);
    }

    private void show_position(int ms) {
        binding.seekBar.setProgress(ms);
        binding.textTimer.setText(time(ms));
    }

    /** Stops and frees the player (dialog closed or a new file). */
    private void release() {
        handler.removeCallbacks(tick);
        if (mediaPlayer != null) {
            // stop() throws IllegalStateException in some player states; the exception is ignored
            // so that release() still runs.
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
            // Nulling the player is what stops the tick and turns every playback control into a
            // no-op until the next oncreate.
            mediaPlayer = null;
        }
    }

    /** m:ss, or h:mm:ss from one hour. */
    static String time(int ms) {
        // Negative input counts as 0; e.g. 3725000 ms is 3725 s and gives 1:02:05, while 65000 ms
        // gives 1:05. Locale.US keeps the digits Latin.
        int s = Math.max(ms, 0) / 1000;
        if (s >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", s / 3600, (s / 60) % 60, s % 60);
        }
        return String.format(Locale.US, "%d:%02d", s / 60, s % 60);
    }

    private void onclicks() {
        binding.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer == null) {
                    return;
                }
                if (mediaPlayer.isPlaying()) {
                    pause();
                } else {
                    play();
                }
            }
        });
        binding.seekLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer != null) {
                    seek(mediaPlayer.getCurrentPosition() - SEEK_STEP);
                }
            }
        });
        binding.seekRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer != null) {
                    seek(mediaPlayer.getCurrentPosition() + SEEK_STEP);
                }
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the user's drags seek, because the tick's setProgress calls also reach this
                // listener, with fromUser false.
                if (fromUser && mediaPlayer != null) {
                    mediaPlayer.seekTo(progress);
                    binding.textTimer.setText(time(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.clickYesNo.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.getAlertDialog().cancel();
            }
        });
    }
}
