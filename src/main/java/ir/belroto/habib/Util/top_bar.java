/*
 * Sets up the side navigation drawer for the hosting activity, which must be a main_index whose
 * layout holds the looked-up views. The constructor caches the drawer, menu button, list and
 * header views. Operetion then attaches the click handlers, picks header backgrounds by language
 * and fills the drawer list with five entries. When an entry is tapped, click_item_navigation
 * swaps fragments or starts a request based on the entry's title. It compares against the shared
 * keys.pos_navigation so that re-selecting the current entry does nothing. animation separately
 * scrolls two background images in an endless vertical loop.
 */
package ir.belroto.habib.Util;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Adapter.adapter_navigation;
import ir.belroto.habib.Dialogs.dialog_exit;
import ir.belroto.habib.InterFace.INF_navigation;
import ir.belroto.habib.Model.Enum_model.enum_navigation;
import ir.belroto.habib.Model.model_nav;
import ir.belroto.habib.R;
import ir.belroto.habib.View.Main.info;
import ir.belroto.habib.View.Main.main_frag;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.View.Payam.main_payam;
import ir.belroto.habib.View.Profile.main_profile;

import java.util.ArrayList;
import java.util.List;

public class top_bar implements INF_navigation {

    Context context;
    public DrawerLayout drawer_nav;
    RecyclerView recycler_nav;
    ConstraintLayout l_parent, l_exit;
    public adapter_navigation adapter_navigation;
    List<model_nav> mNavItems = new ArrayList<>();
    dialog_exit dialog_exit;
    ConstraintLayout nav_hed;
    NavigationView navigationView;
    ImageView btn_menu;
    public CardView logo;
    public ValueAnimator animator;
    ImageView backgroundOne, backgroundTwo;

    /**
     * The context is cast to Activity, so any other Context throws ClassCastException. The views
     * are found only here, so the activity's content view must already be set.
     */
    public top_bar(Context context) {
        this.context = context;
        dialog_exit = new dialog_exit(context);

        Activity activity = (Activity) context;
        navigationView = activity.findViewById(R.id.nav_view);
        nav_hed = activity.findViewById(R.id.nav_hed);
        btn_menu = activity.findViewById(R.id.btn_menu);
        drawer_nav = activity.findViewById(R.id.drawer_layout);
        recycler_nav = activity.findViewById(R.id.recycler_nav);
        l_parent = activity.findViewById(R.id.l_parent);
        l_exit = activity.findViewById(R.id.l_exit);
    }

    /**
     * Items are appended to mNavItems without clearing it, so each further call adds the five
     * entries again.
     */
    public void Operetion() {

        onClick();

        // The language preference defaults to "ar". Only "en" selects the English selectors; any
        // other value uses the _pe selectors and selector_ap.
        if (Prefs.getString("Prefs_lan", "ar").equals("en")) {
            l_parent.setBackgroundResource(R.drawable.selector_na_en);
            nav_hed.setBackgroundResource(R.drawable.selector_ap_en);
        } else {
            l_parent.setBackgroundResource(R.drawable.selector_na_pe);
            nav_hed.setBackgroundResource(R.drawable.selector_ap);
        }

        Helper.change_view(drawer_nav);

        // The order of these adds fixes the positions 0–4 the list reports on tap. Taps are
        // dispatched by comparing titles, so reordering them does not change which action runs.
        mNavItems.add(new model_nav(context.getString(enum_navigation.home_index.STR()), R.drawable.ic_home_menu, ""));
        mNavItems.add(new model_nav(context.getString(enum_navigation.holana_menu.STR()), R.drawable.ic_news_s, ""));
        mNavItems.add(new model_nav(context.getString(enum_navigation.molaf_menu.STR()), R.drawable.ic_prof, ""));
        mNavItems.add(new model_nav(context.getString(enum_navigation.govahi.STR()), R.drawable.certification, ""));
        mNavItems.add(new model_nav(context.getString(enum_navigation.ghavanin_menu.STR()), R.drawable.ic_contactus, ""));

        adapter_navigation = new adapter_navigation(context, mNavItems);
        // A span count of 1 lays the entries out as a single column.
        recycler_nav.setLayoutManager(new GridLayoutManager(context, 1));
        recycler_nav.setAdapter(adapter_navigation);
    }

    public void onClick() {

        // The menu button toggles the drawer: it closes it if open, otherwise opens it.
        btn_menu.setOnClickListener(view -> {
            if (drawer_nav.isDrawerOpen(navigationView)) {
                drawer_nav.closeDrawer(navigationView);
            } else {
                drawer_nav.openDrawer(navigationView);
            }
        });

        l_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is closed before the exit dialog is shown.
                drawer_nav.closeDrawer(navigationView);
                dialog_exit.oncreate();
            }
        });
    }

    /**
     * The animated value runs linearly from 1 to 0 every 10 seconds and repeats forever. On each
     * frame, backgroundOne is offset by height times progress and backgroundTwo sits one height
     * above it, so the pair scroll as a continuous strip. For example, with a height of 800 and
     * progress 0.25, the offsets are 200 and -600.
     */
    public void animation() {
        animator = ValueAnimator.ofFloat(1.0f, 0.0f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(10000L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                final float progress = (float) animation.getAnimatedValue();
                // Despite its name, width holds the image's height, because the scroll is
                // vertical.
                final float width = backgroundOne.getHeight();
                final float translationX;

                translationX = width * progress;
                backgroundOne.setTranslationY(translationX);
                backgroundTwo.setTranslationY(translationX - width);

            }
        });
        animator.start();

    }

    /**
     * The drawer always closes first. After that, nothing else happens when the tapped position
     * equals the stored keys.pos_navigation.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void click_item_navigation(int pos_navigation) {
        drawer_nav.closeDrawer(navigationView);

        // The context is cast to main_index, so this handler works only inside that activity.
        FragmentManager manager = ((main_index) this.context).getSupportFragmentManager();

        if (keys.pos_navigation != pos_navigation) {
            if (mNavItems.get(pos_navigation).getmTitle().equals(context.getString(enum_navigation.home_index.STR()))) {
                // Home is opened only when no fragment tagged main_selected exists or it is not
                // visible. It switches the bottom bar to index 2 and loads main_frag.
                if (((main_index) this.context).getSupportFragmentManager().findFragmentByTag("main_selected") == null ||
                        !((main_index) this.context).getSupportFragmentManager().findFragmentByTag("main_selected").isVisible()) {

                    ((main_index) context).bottom_bar.change_view(2, true);
                    ((main_index) context).ReplaceFragment(new main_frag(), R.id.framelayout, "main_frag");
                    // The position is set to the enum's value while the adapter is told to
                    // refresh, then replaced by the tapped position, which is what remains stored.
                    keys.pos_navigation = enum_navigation.home_index.INT();
                    ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
                    keys.pos_navigation = pos_navigation;


                }
            } else if (mNavItems.get(pos_navigation).getmTitle().equals(context.getString(enum_navigation.molaf_menu.STR()))) {


                // If main_selected is showing, main_profile replaces it in the frame. Otherwise
                // the bottom bar is switched to index 4 instead, and no fragment is replaced here.
                if (manager.findFragmentByTag("main_selected") != null
                        && manager.findFragmentByTag("main_selected").isVisible()) {
                    ((main_index) context).ReplaceFragment(new main_profile(), R.id.framelayout, "main_profile");
                    keys.pos_navigation = enum_navigation.molaf_menu.INT();
                    ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
                    keys.pos_navigation = pos_navigation;

                } else {
                    ((main_index) context).bottom_bar.change_view(4, false);
                    keys.pos_navigation = enum_navigation.molaf_menu.INT();
                    ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
                    keys.pos_navigation = pos_navigation;
                }

            } else if (mNavItems.get(pos_navigation).getmTitle().equals(context.getString(enum_navigation.holana_menu.STR()))) {
                ((main_index) context).ReplaceFragment(new main_payam(), R.id.framelayout, "main_payam");
                // Storing the position makes a second tap on this entry a no-op.
                keys.pos_navigation = pos_navigation;
            } else if (mNavItems.get(pos_navigation).getmTitle().equals(context.getString(enum_navigation.asayel_menu.STR()))) {
                Helper.ShowToast(context, context.getString(R.string.sesson), false);
            } else if (mNavItems.get(pos_navigation).getmTitle().equals(context.getString(enum_navigation.govahi.STR()))) {

                ((main_index) context).VM_main_index.api_get_CreateCertificate(context, null, ((main_index) context).dialog_error);

            } else if (mNavItems.get(pos_navigation).getmTitle().equals(context.getString(enum_navigation.ghavanin_menu.STR()))) {
                ((main_index) context).ReplaceFragment(new info(), R.id.framelayout, "info");
                // The rules entry shows the info fragment and records its position like the other
                // fragment-switching entries.
                keys.pos_navigation = pos_navigation;
            }
        }

    }


}
