/*
 * Activity that plays the video at keys.Uri_File with a MediaController and starts playback as
 * soon as it is created.
 */
package ir.belroto.habib.Util;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import ir.belroto.habib.R;

public class play_video extends AppCompatActivity {

    VideoView simpleVideoView;
    MediaController mediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);

        casting();
        Operatons();
        onclicks();
    }

    /**
     * casting must run first so simpleVideoView is set. The URI is passed once here, so later
     * changes to keys.Uri_File do not affect this player.
     */
    private void Operatons() {
        mediaController=new MediaController(this);
        simpleVideoView.setMediaController(mediaController);
        simpleVideoView.setVideoURI(keys.Uri_File);
        simpleVideoView.start();
    }

    private void casting() {
        simpleVideoView = (VideoView) findViewById(R.id.simpleVideoView);
    }

    private void onclicks() {
    }
}
