/*
 * Drives a five-slot bottom navigation bar in the hosting activity. The constructor looks up every
 * view by id and groups each slot's icon, highlight container, Lottie view and selector into
 * parallel lists that share one index order. change_view hides the slot stored in
 * keys.state_befor_select_bottom_bar and shows the new one with fade animations. After a 500 ms
 * delay it replaces the fragment in R.id.framelayout, choosing the target from the menu enable
 * flags in DataBase and the registration and profile values in Prefs. The context must be an
 * Activity, and the delayed navigation also casts it to main_index.
 */
package ir.belroto.habib.Util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.Enum_model.enum_navigation;
import ir.belroto.habib.R;
import ir.belroto.habib.View.Education.selected_edu.main_selected_edu;
import ir.belroto.habib.View.Gozaresh.Main_gozaresh.main_gozaresh;
import ir.belroto.habib.View.Main.main_frag;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.View.Profile.main_profile;
import ir.belroto.habib.View.Register_one.register_two;
import ir.belroto.habib.View.Services.main_services.main_services;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor looks every view up once, so the activity's layout holding these ids must
 * already be inflated before it runs.
 */
public class bottom_bar {

    Context context;
    String name_class;

    //region massEdit

    public ConstraintLayout ll_bottom_bar;
    /**
     * Plain icons, one per slot, shown while the slot is not selected.
     */
    ImageView image_cheak,image_vekalat,image_home,iamge_vokala,image_profiles;
    ConstraintLayout con_cheak,con_vekalat,con_home,con_vokala,con_profile;
    LottieAnimationView lotti_cheak,lotti_vekalat,lotti_home,lotti_vokala,lotti_profile;
    /**
     * Tap targets, one per slot; onClick gives each one its slot index.
     */
    ConstraintLayout l_cheak,l_vekalat,l_home,l_vokala,l_profiles;
    ImageView img_bottm_bar;
    ImageView sel_cheak,sel_vekalat,sel_home,sel_vokala,sel_profile;
    //endregion

    List<ImageView> l_images=new ArrayList<>();
    List<ConstraintLayout> l_cons=new ArrayList<>();
    List<LottieAnimationView> l_Lottie=new ArrayList<>();
    /**
     * Drawable resource ids, one per slot, set as the bar's background image when that slot
     * becomes selected.
     */
    List<Integer> l_img_bottom_bar=new ArrayList<>();
    List<ImageView> l_sel=new ArrayList<>();

    public bottom_bar(Context context) {
        this.context = context;
        // The cast throws ClassCastException if the context is not an Activity.
        Activity   activity = (Activity)context;
        name_class=activity.getLocalClassName();

        //region masterEdit
        ll_bottom_bar=activity.findViewById(R.id.ll_bottom_bar);
        image_cheak=activity.findViewById(R.id.image_cheak);
        image_vekalat=activity.findViewById(R.id.image_vekalat);
        image_home=activity.findViewById(R.id.image_home);
        iamge_vokala=activity.findViewById(R.id.iamge_vokala);
        image_profiles=activity.findViewById(R.id.image_profiles);

        l_images.add(image_cheak);
        l_images.add(image_vekalat);
        l_images.add(image_home);
        l_images.add(iamge_vokala);
        l_images.add(image_profiles);

        con_cheak=activity.findViewById(R.id.con_cheak);
        con_vekalat=activity.findViewById(R.id.con_vekalat);
        con_home=activity.findViewById(R.id.con_home);
        con_vokala=activity.findViewById(R.id.con_vokala);
        con_profile=activity.findViewById(R.id.con_profile);

        l_cons.add(con_cheak);
        l_cons.add(con_vekalat);
        l_cons.add(con_home);
        l_cons.add(con_vokala);
        l_cons.add(con_profile);

        lotti_cheak=activity.findViewById(R.id.lotti_cheak);
        lotti_vekalat=activity.findViewById(R.id.lotti_vekalat);
        lotti_home=activity.findViewById(R.id.lotti_home);
        lotti_vokala=activity.findViewById(R.id.lotti_vokala);
        lotti_profile=activity.findViewById(R.id.lotti_profile);

        l_Lottie.add(lotti_cheak);
        l_Lottie.add(lotti_vekalat);
        l_Lottie.add(lotti_home);
        l_Lottie.add(lotti_vokala);
        l_Lottie.add(lotti_profile);

        // These must stay in the same slot order as the view lists above.
        l_img_bottom_bar.add(R.drawable.back_cheak);
        l_img_bottom_bar.add(R.drawable.back_vekalat);
        l_img_bottom_bar.add(R.drawable.back_home);
        l_img_bottom_bar.add(R.drawable.back_vokala);
        l_img_bottom_bar.add(R.drawable.back_profile);

        l_cheak=activity.findViewById(R.id.l_cheak);
        l_vekalat=activity.findViewById(R.id.l_vekalat);
        l_home=activity.findViewById(R.id.l_home);
        l_vokala=activity.findViewById(R.id.l_vokala);
        l_profiles=activity.findViewById(R.id.l_profiles);

        img_bottm_bar=activity.findViewById(R.id.img_bottm_bar);

        sel_cheak=activity.findViewById(R.id.sel_cheak);
        sel_vekalat=activity.findViewById(R.id.sel_vekalat);
        sel_home=activity.findViewById(R.id.sel_home);
        sel_vokala=activity.findViewById(R.id.sel_vokala);
        sel_profile=activity.findViewById(R.id.sel_profile);

        l_sel.add(sel_cheak);
        l_sel.add(sel_vekalat);
        l_sel.add(sel_home);
        l_sel.add(sel_vokala);
        l_sel.add(sel_profile);
        //endregion

        Operetion();
        onClick();

    }

    /**
     * Every listener passes press=false, so a tap on a different slot also navigates; a tap on the
     * current slot only replays the highlight.
     */
    public void onClick(){

        l_cheak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_view(0,false);
            }
        });

        l_vekalat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_view(1,false);
            }
        });

        l_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_view(2,false);
            }
        });

        l_vokala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_view(3,false);
            }
        });

        l_profiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_view(4,false);
            }
        });

    }

    public void Operetion(){

    }

    /**
     * pos must be 0 to 4, or the list lookups throw. The fragment switch runs only when pos
     * differs from the previous slot and press is false. For example, with the previous slot at 2,
     * change_view(4,false) restores the home icon, highlights the profile slot and loads
     * main_profile after 500 ms. Calling change_view(4,false) again reapplies the highlight but
     * does not navigate. press=true moves only the highlight.
     */
    public void change_view(final int pos,boolean press){

        ll_bottom_bar.setVisibility(View.VISIBLE);

        // The previous slot is reset before the new one is shown. When pos equals the previous
        // slot, the lines below show it again, so the slot stays highlighted.
        l_images.get(keys.state_befor_select_bottom_bar).setVisibility(View.VISIBLE);

        l_cons.get(keys.state_befor_select_bottom_bar).setVisibility(View.INVISIBLE);
        l_Lottie.get(keys.state_befor_select_bottom_bar).setVisibility(View.INVISIBLE);
        l_sel.get(keys.state_befor_select_bottom_bar).setVisibility(View.INVISIBLE);

        // The same Animation instance is attached to all three outgoing views, so they fade
        // together.
        Animation animation= AnimationUtils.loadAnimation(context,R.anim.fade_out);
        l_cons.get(keys.state_befor_select_bottom_bar).setAnimation(animation);
        l_Lottie.get(keys.state_befor_select_bottom_bar).setAnimation(animation);
        l_sel.get(keys.state_befor_select_bottom_bar).setAnimation(animation);

        // Stops the outgoing slot's Lottie playback so it does not keep running while hidden.
        l_Lottie.get(keys.state_befor_select_bottom_bar).cancelAnimation();

        l_images.get(pos).setVisibility(View.INVISIBLE);
        l_cons.get(pos).setVisibility(View.VISIBLE);
        l_Lottie.get(pos).setVisibility(View.VISIBLE);
        // Only the home slot starts its Lottie animation; the other slots just become visible.
        if (pos==2){
            l_Lottie.get(pos).playAnimation();
        }
        l_sel.get(pos).setVisibility(View.VISIBLE);

        img_bottm_bar.setImageResource(l_img_bottom_bar.get(pos));

        Animation animation2= AnimationUtils.loadAnimation(context,R.anim.fade_in);
        l_cons.get(pos).setAnimation(animation2);
        l_Lottie.get(pos).setAnimation(animation2);
        l_sel.get(pos).setAnimation(animation2);

        if (!(pos==keys.state_befor_select_bottom_bar)&& press==false){

            // The Handler binds to the calling thread's looper. The fragment is replaced 500 ms
            // after the highlight changes, and by then state_befor_select_bottom_bar already holds
            // pos.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    switch (pos){

                        //-------------cheak-----------
                        case 0:

                            // Slot 0 opens main_services only when the "ArbaeenServices" menu
                            // entry is enabled. It then sets pos_navigation to -1 and refreshes
                            // the top bar adapter so it redraws with that value.
                            if (DataBase.get_menu_enName(context,"ArbaeenServices").getEnable()){
                                ((main_index)context).ReplaceFragment(new main_services(),R.id.framelayout,"main_services");
                                keys.pos_navigation=-1;
                                ((main_index)context).top_bar.adapter_navigation.notifyDataSetChanged();

                            }else {
                                // Fallback to home with press=false. The previous slot is now 0,
                                // which differs from 2, so main_frag is loaded after another 500
                                // ms delay and a toast is shown.
                                change_view(2,false);
                                Helper.ShowToast(context,"\u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u0641\u0639\u0627\u0644 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f!",false);
                            }
                            break;

                        //-------------vekalat-----------
                        case 1:
                            if (DataBase.get_menu_enName(context,"ArbaeenAmoozesh").getEnable()){

                                // Registration counts only when the stored string is exactly
                                // "ok_register"; a missing value reads as "" and fails.
                                if (Prefs.getString(keys.Prefs_register,"").equals("ok_register")){
                                    keys.pos_navigation=-1;
                                    ((main_index)context).top_bar.adapter_navigation.notifyDataSetChanged();
                                    ((main_index)context).ReplaceFragment(new main_selected_edu(),R.id.framelayout,"main_selected_edu");

                                }else {
                                    // press=true moves the highlight to home without loading
                                    // main_frag, because register_two replaces the fragment on the
                                    // next line.
                                    change_view(2,true);
                                    Helper.ShowToast(context,"\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u062b\u0628\u062a \u0646\u0627\u0645 \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f",false);
                                    ((main_index)context).ReplaceFragment(new register_two(),R.id.framelayout,"register_two");
                                }

                            }else {
                                // Same fallback as slot 0: a disabled menu entry sends the user
                                // back to home.
                                change_view(2,false);
                                Helper.ShowToast(context,"\u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u0641\u0639\u0627\u0644 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f!",false);
                            }
                            break;

                        //-------------home-----------
                        case 2:

                            ((main_index)context).ReplaceFragment(new main_frag(),R.id.framelayout,"main_frag");
                            // Home sets pos_navigation to the home_index enum value so the top bar
                            // reflects it.
                            keys.pos_navigation=enum_navigation.home_index.INT();
                            ((main_index)context).top_bar.adapter_navigation.notifyDataSetChanged();
                            break;

                        //-------------vokala-----------
                        case 3:

                            // Slot 3 opens main_gozaresh only when every check in this chain
                            // passes. The user must be registered and have the profile-updated
                            // flag set. The "ArbaeenGozaresh" entry must be enabled,
                            // Prefs_userTarh1 must be non-empty, and Prefs_acceptTarh must be
                            // "true". For "false" or "", only a toast is shown, and any other
                            // value does nothing. In every toast-only branch the highlight stays
                            // on slot 3.
                            if (Prefs.getString(keys.Prefs_register,"").equals("ok_register")){

                               // If the profile is not marked updated, the highlight moves to slot
                               // 4 with press=true and main_profile is loaded directly below.
                               if (Prefs.getBoolean(keys.Prefs_isProfileUpdate,false)){

                                   if (DataBase.get_menu_enName(context,"ArbaeenGozaresh").getEnable()){

                                       if (!Prefs.getString(keys.Prefs_userTarh1,"").equals("")){

                                           if (Prefs.getString(keys.Prefs_acceptTarh,"").equals("false")){
                                               Helper.ShowToast(context,"\u0637\u0631\u062d \u0647\u0627\u06cc \u062a\u0628\u0644\u06cc\u063a\u06cc \u0634\u0645\u0627 \u062a\u0648\u0633\u0637 \u0645\u062f\u06cc\u0631 \u0631\u062f \u0634\u062f\u0647 \u0627\u0633\u062a",false);

                                           } else if (Prefs.getString(keys.Prefs_acceptTarh,"").equals("true")){

                                               keys.pos_navigation=-1;
                                               ((main_index)context).top_bar.adapter_navigation.notifyDataSetChanged();
                                               ((main_index)context).ReplaceFragment(new main_gozaresh(),R.id.framelayout,"main_gozaresh");

                                           } else if (Prefs.getString(keys.Prefs_acceptTarh,"").equals("")){

                                               Helper.ShowToast(context,"\u0637\u0631\u062d \u0647\u0627\u06cc \u062a\u0628\u0644\u06cc\u063a\u06cc \u0634\u0645\u0627 \u062a\u0648\u0633\u0637 \u0645\u062f\u06cc\u0631 \u0628\u0631\u0631\u0633\u06cc \u0646\u0634\u062f\u0647 \u0627\u0633\u062a",false);

                                           }


                                       }else {

                                           Helper.ShowToast(context,"\u0637\u0631\u062d \u0647\u0627\u06cc \u062a\u0628\u0644\u06cc\u063a\u06cc \u062a\u0648\u0633\u0637 \u0634\u0645\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a",false);

                                       }

                                   }else {

                                       Helper.ShowToast(context,"\u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u0641\u0639\u0627\u0644 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f!",false);

                                   }

                               }else {

                                   ((main_index)context).bottom_bar.change_view(4,true);
                                   Helper.ShowToast(context,"\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0634\u062e\u0635\u06cc \u062e\u0648\u062f \u0631\u0627 \u06a9\u0627\u0645\u0644 \u06a9\u0646\u06cc\u062f!",false);
                                   ((main_index)context).ReplaceFragment(new main_profile(),R.id.framelayout,"main_profile");

                               }

                            }else {
                                // Unregistered users see a toast and get register_two, while the
                                // highlight remains on slot 3.
                                Helper.ShowToast(context,"\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u062b\u0628\u062a \u0646\u0627\u0645 \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f!",false);
                                ((main_index)context).ReplaceFragment(new register_two(),R.id.framelayout,"register_two");
                            }
                            break;

                        //-------------profile-----------
                        case 4:

                            ((main_index)context).ReplaceFragment(new main_profile(),R.id.framelayout,"main_profile");
                            // Profile sets pos_navigation to the molaf_menu enum value.
                            keys.pos_navigation=enum_navigation.molaf_menu.INT();
                            ((main_index)context).top_bar.adapter_navigation.notifyDataSetChanged();
                            break;

                    }

                }
            }, 500);


        }

        // This runs synchronously, before the delayed runnable. Any change_view call made inside
        // the runnable therefore treats pos as the previous slot.
        keys.state_befor_select_bottom_bar=pos;

    }

}
