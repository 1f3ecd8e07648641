/*
 * Onboarding activity that pages through four fixed intro screens in a ViewPager with a dots
 * indicator, built by adapter_todo. The next and previous buttons move the pager by one page
 * through getItem, which also records the current page in pos. Next on the last page opens login
 * and finishes this activity. Selecting a page restarts its Lottie animation, which is found by
 * the tag adapter_todo set. A separate area opens a channel link, trying a specific messenger app
 * first.
 */
package ir.belroto.habib.View.Onboarding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import ir.belroto.habib.Model.model_nav;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.View.Login_Register.login;

import java.util.ArrayList;
import java.util.List;

public class todo extends AppCompatActivity {
    adapter_todo adapter_todo;
    CardView btn_next;
    List<model_nav> mNavItems = new ArrayList<>();
    /**
     * Set by getItem to the page shown before a move, and read by btn_no to detect the last page.
     */
    Integer pos;
    ConstraintLayout to_go;
    ConstraintLayout con;
    ViewPager viewpager;
    DotsIndicator dots_indicator;
    TextView txt_des, btn_yes, btn_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todo);
        casting();
        Operetion();
        onclicks();
    }

    private void onclicks() {

        to_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://eitaa.com/example_channel");
                // The link first goes to one messenger app package. If that app is absent,
                // startActivity throws ActivityNotFoundException and the catch opens the link with
                // any app that handles it.
                try {

                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                    likeIng.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    likeIng.setPackage("ir.eitaa.messenger");
                    startActivity(likeIng);

                } catch (ActivityNotFoundException e) {

                    //altrnatieve
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            }
        });
        ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Found through the "lot"+position tag set in adapter_todo. The animation is
                // cancelled, set again and played, so it starts from the beginning each time its
                // page is selected.
                LottieAnimationView al = viewpager.findViewWithTag("lot" + position);
                al.cancelAnimation();
                al.setAnimation(mNavItems.get(position).getmIcon());
                al.playAnimation();
            }
        };

        viewpager.setOnPageChangeListener(pageListener);


        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getItem stores the page shown before the move in pos, so the check uses that
                // page. With four pages, Next on index 3 gives 3 + 1 == 4 and opens login; the
                // pager cannot move past its last page.
                viewpager.setCurrentItem(getItem(1), true);
                if (pos + 1 == mNavItems.size()) {
                    Intent intent = new Intent(todo.this, login.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the first page this asks for index -1, which the ViewPager keeps at 0.
                viewpager.setCurrentItem(getItem(-1), true);
            }
        });
    }


    private void Operetion() {
        // According to the click handlers, btn_no acts as the forward button and btn_yes as the
        // back button.
        btn_no.setBackgroundResource(R.drawable.selector_ok);
        btn_yes.setBackgroundResource(R.drawable.btn_cancell);
        btn_yes.setText("قبلی");
        btn_no.setText("بعدی");
        btn_no.setTextColor(getResources().getColor(R.color.white));
        btn_yes.setTextColor(getResources().getColor(R.color.black));

        Helper.change_statusbar(this, getResources().getColor(R.color.top_back_todo));

        Helper.change_view(con);
        // The order of these adds sets the page order, and the four items make index 3 the last
        // page for btn_no's check.
        mNavItems.add(new model_nav(getString(R.string.t_1), R.raw.wellcome, getString(R.string.t_d_1)));
        mNavItems.add(new model_nav(getString(R.string.t_one_t), R.raw.two, getString(R.string.one)));
        mNavItems.add(new model_nav(getString(R.string.t_two), R.raw.karbordi, getString(R.string.two)));
        mNavItems.add(new model_nav(getString(R.string.t_three), R.raw.three, getString(R.string.three)));
        adapter_todo = new adapter_todo(this, mNavItems);
        viewpager.setAdapter(adapter_todo);
        // Attached after setAdapter so the indicator can read the page count.
        dots_indicator.setViewPager(viewpager);
    }

    private void casting() {

        con = findViewById(R.id.con);
        viewpager = findViewById(R.id.viewpager);
        dots_indicator = findViewById(R.id.dots_indicator);
        btn_next = findViewById(R.id.btn_next);
        txt_des = findViewById(R.id.txt_des);
        btn_no = findViewById(R.id.btn_no);
        btn_yes = findViewById(R.id.btn_yes);
        to_go = findViewById(R.id.to_go);
    }

    /**
     * Returns the current index plus the offset without a bounds check, and saves the current
     * index in pos as a side effect the caller relies on.
     */
    private int getItem(Integer i) {
        pos = viewpager.getCurrentItem();
        return viewpager.getCurrentItem() + i;
    }

}
