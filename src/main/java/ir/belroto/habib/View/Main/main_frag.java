/*
 * Builds the home screen: a text chosen by weekday, a notice dialog shown once, a slider of items
 * loaded through VM_Sliders, a date line, and a set of buttons that open other screens.
 * onCreateView runs Casting, Operetion and onClick in that order, because Casting creates context,
 * dialog_pish and VM_Sliders, which the other two use. items_slider and pos are fields, so when
 * the view is rebuilt the slider reuses the cached list and last page instead of fetching again.
 * Most buttons check a menu enable flag from DataBase and stored Prefs values before calling the
 * host main_index's ReplaceFragment.
 */
package ir.belroto.habib.View.Main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager.widget.ViewPager;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Adapter.Adapter_viewpager;
import ir.belroto.habib.Dialogs.dialog_masseage;
import ir.belroto.habib.InterFace.IF_click_item_index;
import ir.belroto.habib.Model.Model_Sliders;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.DataBase;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.key_detail_sessions;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Education.selected_edu.main_selected_edu;
import ir.belroto.habib.View.Gozaresh.Main_gozaresh.main_gozaresh;
import ir.belroto.habib.View.Profile.main_profile;
import ir.belroto.habib.View.Register_one.register_two;
import ir.belroto.habib.View.Services.main_services.main_services;
import ir.belroto.habib.View.Tarh_tablighi.main_tarh_tablighi.main_tarh_tablighi;
import ir.belroto.habib.View.dastavar_tablighi.Akhbar.show_akhbar.main_show_akhbar;
import ir.belroto.habib.View.dastavar_tablighi.main_dastavard.main_dastavard;
import ir.belroto.habib.View.web_view;
import ir.belroto.habib.ViewModel.VM_Sliders;
import ir.belroto.habib.databinding.FragmentMainBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Response;

/**
 * Acts as the slider adapter's item-click callback and as the result callback for the VM_Sliders
 * slider request.
 */
public class main_frag extends Fragment implements IF_click_item_index, VM_Sliders.Interface_api_GetSliders {

    TextView dhikrTextView; 




    /**
     * Replaced on each onCreateView, so every view reference goes through the current binding.
     */
    FragmentMainBinding binding;

    Context context;
    /**
     * Filled only in onSuccess_GetSliders and outlives the view; Operetion uses its emptiness to
     * choose between fetching and reusing, and click_item_index reads from it by the adapter's
     * index.
     */
    List<Model_Sliders> items_slider = new ArrayList<>();
    Adapter_viewpager adapter_viewpager;

    /**
     * Comes from a ViewModelProvider keyed on the host activity, so the same instance is shared by
     * everything using that activity as owner.
     */
    VM_Sliders VM_Sliders;
    /**
     * Last selected slider page, written by the page-change listener and restored in Operetion
     * when the cached list is reused.
     */
    int pos = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = FragmentMainBinding.inflate(inflater, container, false);
        // Must run first: Operetion and onClick read context, dialog_pish and VM_Sliders, which
        // are set here.
        Casting();
        Operetion();
        onClick();

        return binding.getRoot();
    }

    /**
     * Created in Casting, filled in and shown by Operetion only the first time, and given its
     * close handler in onClick.
     */
    dialog_masseage dialog_pish;

    private void Operetion() {

        // نمایش یک ذکر ثابت برای هر روز
        // دریافت متن ذکر برای امروز
        String dailyDhikr = getDhikrForToday();

        // قرار دادن متن ذکر در TextView
        binding.dhikrTextView.setText(dailyDhikr);


        // An empty stored value means the notice has never been shown; the value written below
        // keeps it from appearing again.
        if (Prefs.getString("dialog_pish", "").equals("")) {
            dialog_pish.btn_yes.setText("متوجه شدم");
            // Only btn_yes stays visible, and the next two lines block back and outside taps, so
            // the button handler in onClick is the only way to close it.
            dialog_pish.btn_no.setVisibility(View.INVISIBLE);
            dialog_pish.dialog.getAlertDialog().setCanceledOnTouchOutside(false);
            dialog_pish.dialog.getAlertDialog().setCancelable(false);
            dialog_pish.title.setText("توجه مهم");
            dialog_pish.description.setText("لطفا موارد زیر را به ترتیب اجرا کنید:" +
                    "\n1.در مرحله اول ثبت نام را باید انجام دهید." +
                    "\n2.سپس می توانید از بخش آموزش، کارگاه های خود را انتخاب کنید." +
                    "\n3.در بخش آموزش می توانید محتوا های آموزشی ویژه اربعین را مشاهده کنید."
            );
            // Called only after the buttons, title and text are set up.
            dialog_pish.oncreate();
            // Written as soon as the dialog is opened, not when it is confirmed, so leaving the
            // app with the dialog still open still counts it as shown.
            Prefs.putString("dialog_pish", "ok");
        }





        //start slidar
        if (items_slider.isEmpty()) {
            // First load: the result comes back through onSuccess_GetSliders on this fragment, and
            // the progress view stays visible until then. The context must be a main_index because
            // its dialog_error is passed along.
            VM_Sliders.api_get_GetSliders(context,this,((main_index) context).dialog_error);
        } else {
            // Reuse path after view recreation: rebinds the cached list without a request and
            // hides the progress view straight away.
            adapter_viewpager = new Adapter_viewpager(context, main_frag.this, items_slider);
            binding.viewpager.setAdapter(adapter_viewpager);
            binding.dotsIndicator.setViewPager(binding.viewpager);
            binding.progressViewpager.setVisibility(View.GONE);
            // Returns the user to the page recorded by the listener in onClick.
            binding.viewpager.setCurrentItem(pos);
        }
        //end slidar



        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.VISIBLE);

        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm dd MMM yyy", Locale.getDefault());
        String date = dateFormat.format(new Date());
         // Helper.date_per provides the text that is actually shown.
         date=Helper.date_per();


        binding.dateTime.setText(date);
        // A TextView that uses marquee ellipsizing only scrolls while selected, so this starts the
        // scrolling if the layout asks for it.
        binding.dateTime.setSelected(true);

    }

    private void onClick() {
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Kept so that Operetion can restore this page when the view is rebuilt.
                pos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        dialog_pish.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog was made non-cancelable, so this is its only close path.
                dialog_pish.dialog.getAlertDialog().cancel();
            }
        });


        // Opens registration only when the "ArbaenPre" menu entry is enabled; otherwise only a
        // toast is shown.
        binding.lBt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // فقط در صورت فعال بودن منو
                if (DataBase.get_menu_enName(context,"ArbaenPre").getEnable()) {
                    ((main_index) context).ReplaceFragment(new register_two(), R.id.framelayout, "register_two");
                } else {
                    Helper.ShowToast(context, "این گزینه فعال نمی باشد!", false);
                }

            }
        });


        // Starts the web_view activity and passes the page address in the "url" extra.
        binding.lBt35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // نمایش صفحه وب

                Intent intent = new Intent(context, web_view.class);
                intent.putExtra("url", "https://portal.example/page2/");
                context.startActivity(intent);

            }
        });

        // Same as the button above, with a different address in the "url" extra.
        binding.lBt45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // نمایش صفحه وب


                Intent intent = new Intent(context, web_view.class);
                intent.putExtra("url", "https://portal.example/page1/");
                context.startActivity(intent);

            }
        });


        // Three outcomes: menu disabled gives a toast; enabled but Prefs_register not equal to
        // "ok_register" gives a toast and opens register_two; registered selects bottom-bar item 1
        // and opens main_selected_edu.
        binding.lBt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  در این بخش کاربران می توانند  کلاس های آموزشی اربعین را مشاهده کنند.....

                // فقط در صورت فعال بودن منو
                if (DataBase.get_menu_enName(context,"ArbaeenAmoozesh").getEnable()) {

                    if (Prefs.getString("Prefs_register", "").equals("ok_register")) {

                        ((main_index) context).bottom_bar.change_view(1, true);
                        //آموزش های انتخاب شده
                        ((main_index) context).ReplaceFragment(new main_selected_edu(), R.id.framelayout, "main_selected_edu");

                    } else {
                        Helper.ShowToast(context, "ابتدا باید ثبت نام را انجام دهید", false);
                        //ثبت نام
                        ((main_index) context).ReplaceFragment(new register_two(), R.id.framelayout, "register_two");

                    }

                } else {
                    Helper.ShowToast(context, "این گزینه فعال نمی باشد!", false);
                }

            }
        });

        // Checks in order: menu flag, registration, then Prefs_isProfileUpdate. A registered user
        // whose profile flag is false is sent to main_profile, with bottom-bar item 4 selected,
        // instead of main_tarh_tablighi.
        binding.lBt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  در این بخش کاربران  می توانند طرح های تبلیغی مورد نظر خود را انتخاب کنند!

                // فقط در صورت فعال بودن منو
                if (DataBase.get_menu_enName(context,"ArbaeenTarh").getEnable()) {

                    if (Prefs.getString("Prefs_register", "").equals("ok_register")) {
                        if (Prefs.getBoolean(keys.Prefs_isProfileUpdate, false)) {
                            //انتخاب طرح تبلیغی
                            ((main_index) context).ReplaceFragment(new main_tarh_tablighi(), R.id.framelayout, "main_tarh_tablighi");

                        } else {
                            ((main_index) context).bottom_bar.change_view(4, true);
                            Helper.ShowToast(context, "اطلاعات شخصی خود را کامل کنید!", false);
                            ((main_index) context).ReplaceFragment(new main_profile(), R.id.framelayout, "main_profile");

                        }
                    } else {
                        Helper.ShowToast(context, "ابتدا باید ثبت نام را انجام دهید!", false);
                        //ثبت نام
                        ((main_index) context).ReplaceFragment(new register_two(), R.id.framelayout, "register_two");

                    }

                } else {
                    Helper.ShowToast(context, "این گزینه فعال نمی باشد!", false);
                }

            }
        });

        // Gated only by the "ArbaeenDastavard" menu flag, with no registration or profile check.
        binding.lBt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  در این بخش کاربران می توانند گزارشات مجموعه دستاورد های تبلیغی را مشاهده کنند.


                // فقط در صورت فعال بودن منو
                if (DataBase.get_menu_enName(context,"ArbaeenDastavard").getEnable()) {
                    //مجموعه دستاورد های تبلیغی
                    ((main_index) context).ReplaceFragment(new main_dastavard(), R.id.framelayout, "main_dastavard");

                } else {
                    Helper.ShowToast(context, "این گزینه فعال نمی باشد!", false);
                }

            }
        });



        // Checks run in a different order from the other buttons: registration first, then
        // profile, then the menu flag, then the stored tarh values. A disabled menu is therefore
        // reported only to users who are registered and have completed their profile.
        binding.lBt5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  در این بخش کاربران می توانند  گزارش فعالیت های خود را ثبت کنند.


                if (Prefs.getString("Prefs_register", "").equals("ok_register")) {
                    if (Prefs.getBoolean(keys.Prefs_isProfileUpdate, false)) {
                        // فقط در صورت فعال بودن منو
                        if (DataBase.get_menu_enName(context,"ArbaeenGozaresh").getEnable()) {
                            // An empty Prefs_userTarh1 means no tarh has been chosen, so the
                            // acceptance state below is never checked.
                            if ((Prefs.getString(keys.Prefs_userTarh1, "")).equals("")){
                                Helper.ShowToast(context, "طرح های تبلیغی توسط شما انتخاب نشده است", false);

                            }else {
                                // Prefs_acceptTarh is compared as text: "false" and "" each show a
                                // toast, and "true" selects bottom-bar item 3 and opens
                                // main_gozaresh. Any other stored string, for example "pending",
                                // matches no branch and the click does nothing.
                                if ((Prefs.getString(keys.Prefs_acceptTarh, "")).equals("false")) {
                                    Helper.ShowToast(context, "طرح های تبلیغی شما توسط مدیر رد شده است", false);
                                } else if ((Prefs.getString(keys.Prefs_acceptTarh, "")).equals("true")) {

                                    ((main_index) context).bottom_bar.change_view(3, true);
                                    //گزارش فعالیت های شما
                                    ((main_index) context).ReplaceFragment(new main_gozaresh(), R.id.framelayout, "main_gozaresh");

                                } else if ((Prefs.getString(keys.Prefs_acceptTarh, "")).equals("")) {
                                    Helper.ShowToast(context, "طرح های تبلیغی شما توسط مدیر بررسی نشده است", false);
                                }
                            }

                        } else {
                            Helper.ShowToast(context, "این گزینه فعال نمی باشد!", false);
                        }

                    } else {
                        ((main_index) context).bottom_bar.change_view(4, true);
                        Helper.ShowToast(context, "اطلاعات شخصی خود را کامل کنید!", false);
                        ((main_index) context).ReplaceFragment(new main_profile(), R.id.framelayout, "main_profile");

                    }
                } else {
                    Helper.ShowToast(context, "ابتدا باید ثبت نام را انجام دهید!", false);
                    //ثبت نام
                    ((main_index) context).ReplaceFragment(new register_two(), R.id.framelayout, "register_two");

                }
            }

        });




        // Selects bottom-bar item 0 and opens main_services when the "ArbaeenServices" menu entry
        // is enabled.
        binding.lBt6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  در این بخش کاربران می توانند خدمات را مشاهده کنند.

                // فقط در صورت فعال بودن منو
                if (DataBase.get_menu_enName(context,"ArbaeenServices").getEnable()) {
                    ((main_index) context).bottom_bar.change_view(0, true);
                    //خدمات
                    ((main_index) context).ReplaceFragment(new main_services(), R.id.framelayout, "main_services");

                } else {
                    Helper.ShowToast(context, "این گزینه فعال نمی باشد!", false);
                }

            }
        });
    }

    /**
     * Uses the host activity as the context, as a FragmentActivity for the dialog, and as the
     * ViewModelStoreOwner for VM_Sliders. The activity must be a main_index, because of the casts
     * elsewhere in this class.
     */
    private void Casting() {


        // getActivity() is read here during onCreateView, while the fragment is attached, and kept
        // for the click handlers and callbacks that run later.
        context = getActivity();

        dialog_pish = new dialog_masseage((FragmentActivity) context);


        //api
        VM_Sliders = new ViewModelProvider((ViewModelStoreOwner) context).get(VM_Sliders.class);
    }

    /**
     * Runs on every start, including returning from another fragment or activity, so the host's
     * shared navigation state and title are reset to this screen each time.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((main_index) context).total_call();
        // keys.pos_navigation is static; it is set to 0 before notifyDataSetChanged so the
        // navigation adapter redraws with this screen's entry.
        keys.pos_navigation = 0;
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText(getString(R.string.t_one));
    }

    /**
     * Copies the chosen slider item's title, description, image, date and pdf into the static
     * key_detail_sessions fields, then opens main_show_akhbar. Those values stay until another
     * item is selected.
     */
    @Override
    public void click_item_index(int i, int index) {
        key_detail_sessions.title = items_slider.get(index).getTitle();
        key_detail_sessions.text = items_slider.get(index).getDescription();
        key_detail_sessions.pic = items_slider.get(index).getImageSrc();
        key_detail_sessions.date = items_slider.get(index).getDate();
        key_detail_sessions.pdf = items_slider.get(index).getPdf();
        ((main_index) context).ReplaceFragment(new main_show_akhbar(), R.id.framelayout, "main_show_akhbar");
    }


    //start get-data-flash
    @Override
    public void onSuccess_GetSliders(Response<api_model<List<Model_Sliders>>> response) {
        // Clearing before addAll means a repeated successful load replaces the list instead of
        // adding to it.
        items_slider.clear();
        items_slider.addAll(response.body().getData());
        adapter_viewpager = new Adapter_viewpager(context, main_frag.this, items_slider);
        binding.viewpager.setAdapter(adapter_viewpager);
        binding.dotsIndicator.setViewPager(binding.viewpager);
        // A fresh load always starts at the first page, unlike the cached path, which restores
        // pos.
        binding.viewpager.setCurrentItem(0);
        binding.progressViewpager.setVisibility(View.GONE);


    }

    @Override
    public void onError_GetSliders(String er) {

    }


    /**
     * Rebuilds a seven-entry map on each call, keyed by the Calendar weekday constants, and
     * returns the entry for today under a fixed heading line.
     */
    private String getDhikrForToday() {
        // اذکار برای هر روز هفته
        Map<Integer, String> dhikrList = new HashMap<>();
        dhikrList.put(Calendar.SATURDAY, "\u06cc\u064e\u0627 \u0631\u064e\u0628\u064e\u0651 \u0627\u0644\u0652\u0639\u064e\u0627\u0644\u064e\u0645\u0650\u06cc\u0646\u064e");
        dhikrList.put(Calendar.SUNDAY, "\u06cc\u064e\u0627 \u0630\u064e\u0627 \u0627\u0644\u0652\u062c\u064e\u0644\u064e\u0627\u0644\u0650 \u0648\u064e \u0627\u0644\u0652\u0625\u0650\u0643\u0652\u0631\u064e\u0627\u0645\u0650");
        dhikrList.put(Calendar.MONDAY, "\u06cc\u064e\u0627 \u0642\u064e\u0627\u0636\u0650\u06cc\u064e \u0627\u0644\u0652\u062d\u064e\u0627\u062c\u064e\u0627\u062a\u0650");
        dhikrList.put(Calendar.TUESDAY, "\u06cc\u064e\u0627 \u0623\u064e\u0631\u0652\u062d\u064e\u0645\u064e \u0627\u0644\u0631\u064e\u0651\u0627\u062d\u0650\u0645\u0650\u06cc\u0646\u064e");
        dhikrList.put(Calendar.WEDNESDAY, "\u06cc\u064e\u0627 \u062d\u064e\u06cc\u064f\u0651 \u06cc\u064e\u0627 \u0642\u064e\u06cc\u064f\u0651\u0648\u0645\u064f");
        dhikrList.put(Calendar.THURSDAY, "\u06cc\u064e\u0627 \u063a\u064e\u0641\u064f\u0648\u0631\u064f \u06cc\u064e\u0627 \u0631\u064e\u062d\u0650\u06cc\u0645\u064f");
        dhikrList.put(Calendar.FRIDAY, "\u0627\u0644\u0644\u064e\u0651\u0647\u064f\u0645\u064e\u0651 \u0635\u064e\u0644\u0650\u0651 \u0639\u064e\u0644\u064e\u0649 \u0645\u064f\u062d\u064e\u0645\u064e\u0651\u062f\u064d \u0648\u064e \u0622\u0644\u0650 \u0645\u064f\u062d\u064e\u0645\u064e\u0651\u062f");

        // محاسبه روز فعلی هفته
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // DAY_OF_WEEK runs from 1 (Calendar.SUNDAY) to 7 (Calendar.SATURDAY), and all seven keys
        // are in the map. For example, on a Wednesday it returns 4, which equals
        // Calendar.WEDNESDAY and selects that entry.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // انتخاب ذکر امروز
        String dhikrForToday = dhikrList.get(dayOfWeek);

        // The result is the heading, a newline, then the weekday text; Operetion puts it straight
        // into dhikrTextView.
        return "ذکر امروز:\n" + dhikrForToday;
    }

}
