package ir.belroto.habib.View.Onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.R;
import ir.belroto.habib.View.Main.main_index;

import java.util.Random;

public class splash extends AppCompatActivity {


    TextView btn_next, txt_code;
    ImageView imageView;

    int[] images = new int[]{R.drawable.k1, R.drawable.k2, R.drawable.k3, R.drawable.k4, R.drawable.k5};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        casting();
        Operetion();
        onclicks();
        // Ticks every 10 ms, but onTick is empty; only onFinish after 3000 ms does anything.
        new CountDownTimer(3000, 10) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {

                // The default is an empty string, so a missing token key counts the same as an
                // empty token and leads to onboarding.
                if (Prefs.getString("Prefs_token", "").equals("")) {
                    Intent intent = new Intent(splash.this, todo.class);
                    startActivity(intent);
                    // finish removes the splash from the back stack, so Back does not return to
                    // it.
                    finish();
                } else {
                    Log.e("DDD", "" + getIntent().getBooleanExtra("notif", false));
                    Intent intent = new Intent(splash.this, main_index.class);
                    if (getIntent().getBooleanExtra("notif", false)) {

                        intent.putExtra("notif", true);
                    }
                    startActivity(intent);
                    finish();
                }

            }
        }.start();
    }

    private void Operetion() {
        // Lets the window draw past the screen's system bar bounds.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        txt_code.setText("ورژن برنامه: 4.03.17");
        // nextInt(images.length) yields 0 to 4 for the five images, so the index is always valid.
        int rand = new Random().nextInt(images.length);
        imageView.setImageResource(images[rand]);
    }

    private void onclicks() {
    }

    private void casting() {

        btn_next = findViewById(R.id.btn_next);
        txt_code = findViewById(R.id.txt_code);
        imageView = findViewById(R.id.imageView);
    }
}
