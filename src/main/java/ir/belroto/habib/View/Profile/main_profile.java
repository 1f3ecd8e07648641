/*
 * Loads the user's profile into a single-column form of thirty rows, lets the user edit it through
 * picker and image dialogs, and sends it back. onCreateView runs Casting to bind views and build
 * dialogs, then Operetion to request the profile through VM_profile, then onClick to wire the
 * buttons. The profile arrives in onSuccess_GetProfile, which refills items and refreshes
 * adapter_form. Tapping a row calls click_item, which remembers the row and opens a dialog; the
 * chosen value returns through click_item_dialog or onActivityResult into that remembered row.
 * Pressing yes validates the form and sends fixed item indexes to api_EditUser, whose success
 * updates Prefs and goes back.
 */
package ir.belroto.habib.View.Profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Adapter.adapter_form;
import ir.belroto.habib.Dialogs.dialog_image_Register;
import ir.belroto.habib.Dialogs.dialog_masseage;
import ir.belroto.habib.Dialogs.dialog_selected_items;
import ir.belroto.habib.Dialogs.dialog_wheel_picker;
import ir.belroto.habib.InterFace.interface_click_item;
import ir.belroto.habib.InterFace.interface_click_item_dialog;
import ir.belroto.habib.Model.Enum_model.enum_profile;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_GetProfile;
import ir.belroto.habib.Model.model_nav;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_profile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class main_profile extends Fragment implements VM_profile.Interface_GetProfile, interface_click_item, interface_click_item_dialog, VM_profile.Interface_EditUser {
    /**
     * Root inflated in onCreateView; Casting looks up every child view from it, so it must be
     * assigned before Casting runs.
     */
    View view;
    View loading_recycler, ll_recycler, load_btn, not_find_pro, ll_click_yes_no;
    RecyclerView myRecycler;
    Context context;
    /**
     * Filled only by set_adapter_register, which appends four entries, each with an icon and a
     * label.
     */
    List<model_nav> mNavItems = new ArrayList<>();
    TextView btn_yes, btn_no, description, btn_send;
    /**
     * The row last tapped, stored by click_item; click_item_dialog and onActivityResult write
     * their results into on_edtw, so a row must be tapped before either callback arrives.
     */
    EditText on_edtw;
    int on_pos;
    String on_mhint;
    ImageView image_profile;
    /**
     * One nav_m per form row, in a fixed order that other methods rely on: the yes button reads
     * indexes 0 to 29 directly, and click_item reads the row before row 29. Both branches of
     * onSuccess_GetProfile add exactly thirty rows, so these indexes stay valid whether or not the
     * load succeeded.
     */
    List<nav_m> items = new ArrayList<>();
    /**
     * Last profile received from the server; it stays null until a load succeeds, and the image
     * dialogs then get "" instead of a stored image path.
     */
    model_GetProfile item;
    adapter_form adapter_form;
    VM_profile VM_profile;
    /**
     * Stays 0 until row 20 holds a value. Because it is a field, a later save with row 20 emptied
     * still sends the number parsed on an earlier press.
     */
    Integer ArbaeenHistory = 0;
    TextView txt_title;
    /**
     * Screen size captured when the fragment is constructed; Operetion uses its height to pad the
     * button bar.
     */
    Point size = new Point(Helper.getScreenSize().x, Helper.getScreenSize().y);
    /**
     * Selection dialogs, each built in Casting from a string array with this fragment as listener,
     * so every choice comes back through click_item_dialog.
     */
    dialog_selected_items dialog_lan_skills, dialog_skill, dialog_manage_council, dialog_type_student, dialog_howzeh_edu,
            dialog_Gender, dialog_promotional, dialog_ezam,
            dialog_ostan, dialog_group, dialog_type_ezam, dialog_hozor_time, dialog_last_edu, dialog_last_edu_level, dialog_national;
    /**
     * One wheel picker per date row, 24 for the start date and 25 for the end date.
     */
    dialog_wheel_picker start_date, end_date;
    /**
     * Notice shown before the card image is attached; its yes button, wired in onClick, then opens
     * dialog_image_Register.
     */
    dialog_masseage dialog_pic;
    /**
     * Holds the multipart parts image and ImageHowzehCard, which onActivityResult fills and the
     * yes button sends.
     */
    dialog_image_Register dialog_image_Register;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_profile, container, false);
        // Order matters: Operetion and onClick use the views, VM_profile and dialogs that Casting
        // creates.
        Casting();
        Operetion();
        onClick();
        return view;
    }

    private void Operetion() {
        context = getActivity();
        // Bottom padding is one fifth of the screen height; on a 2000 px tall screen that is 400
        // px below the yes and no buttons.
        ll_click_yes_no.setPadding(0, 0, 0, size.y / 5);
        // برای وقتی که کلید مجازی روی فرم می اید
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The title first gets the stored country prefix followed by the mobile number; when a
        // family name is stored it is replaced by that name, and otherwise the title is hidden.
        txt_title.setText(Prefs.getString("Prefs_dialog_country_pre", "") + Prefs.getString("Prefs_mobile", ""));
        if (!Prefs.getString("Prefs_family", "").equals(""))
            txt_title.setText(Prefs.getString("Prefs_family", ""));
        else
            txt_title.setVisibility(View.INVISIBLE);

        // The avatar is fetched only when Prefs holds a file name, which is appended to the
        // uploads base address.
        if (!Prefs.getString("Prefs_avatar", "").equals(""))
            Helper.image_load(context, "http://api.sample-app.example/Uploads/" + Prefs.getString("Prefs_avatar", ""), null, image_profile);

        // The loading view stays visible until onSuccess_GetProfile hides it after filling the
        // rows.
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        btn_send.setVisibility(View.GONE);
        // The fragment is passed as the GetProfile callback. Casting the context to main_index
        // throws ClassCastException under any other host activity, and the same cast is used for
        // dialog_error and back navigation below.
        VM_profile.api_GetOneMarzPlan(context, this, null, ((main_index) context).dialog_error, keys.state_app, keys.CountryType);

        // The adapter is built on the items list; onSuccess_GetProfile refills that list in place
        // and then calls notifyDataSetChanged.
        adapter_form = new adapter_form(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_form);
    }

    private void onClick() {
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the keyboard before leaving, so it does not stay open over the previous
                // screen.
                Helper.closeKeyboard(context);
                ((main_index) context).onBackPressed();
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is sent unless Helper.cheak_edt_form accepts items with the index array
                // 17, 6, 19, 29.
                if (Helper.cheak_edt_form(context, items, new int[]{17, 6, 19, 29})) {
                    // Row 20 is parsed only when it is not empty; Integer.parseInt throws
                    // NumberFormatException if the text is not a plain integer.
                    if (!items.get(20).getText().equals(""))
                        ArbaeenHistory = Integer.parseInt(items.get(20).getText());

                    // Arguments follow the parameter order of api_EditUser, not the row order, so
                    // a row moved in onSuccess_GetProfile has to be moved here too. The two images
                    // come from dialog_image_Register rather than from items. Rows 24 and 25 are
                    // loaded through Helper.change_date and are passed through
                    // Helper.change_date_en and Helper.en_number here before sending.
                    VM_profile.api_EditUser(context, main_profile.this, load_btn,
                            items.get(0).getText(), //اسم
                            items.get(1).getText(), //نام خانواده گی
                            items.get(3).getText(),
                            items.get(5).getText(),
                            items.get(6).getText(),
                            items.get(13).getText(),
                            items.get(21).getText(),
                            items.get(11).getText(),
                            items.get(18).getText(),
                            items.get(19).getText(),
                            items.get(12).getText(),
                            ArbaeenHistory, //سابقه تبلیغ عربعین بسال
                            items.get(22).getText(),
                            dialog_image_Register.image, // عکس
                            items.get(10).getText(),
                            dialog_image_Register.ImageHowzehCard,//پیوست
                            items.get(16).getText(),
                            items.get(14).getText(),
                            items.get(15).getText(),

                            items.get(2).getText(), ////جنسیت
                            items.get(17).getText(),
                            items.get(7).getText(),
                            items.get(9).getText(),
                            items.get(8).getText(),
                            items.get(23).getText(),
                            items.get(26).getText(),
                            items.get(27).getText(),
                            items.get(4).getText(),
                            "" + Helper.en_number(Helper.change_date_en(items.get(24).getText())),
                            "" + Helper.en_number(Helper.change_date_en(items.get(25).getText())),
                            items.get(28).getText(),
                            items.get(29).getText()
                    );
                }
            }
        });
        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the shared error dialog repeats the same profile request and then
                // closes the dialog. setOnClickListener replaces whatever listener that button had
                // before.
                VM_profile.api_GetOneMarzPlan(context, main_profile.this, null, ((main_index) context).dialog_error, keys.state_app, keys.CountryType);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });
        dialog_pic.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the notice first, then opens the image dialog in mode 2 with the stored
                // card image path, or "" before any profile has loaded.
                dialog_pic.dialog.getAlertDialog().cancel();
                dialog_image_Register.oncreate(on_edtw, 2, item == null ? "" : item.imageHowzehCardSrc);
            }
        });
    }

    /**
     * Builds four icon entries in mNavItems; three labels come from enum_profile string resources.
     */
    private void set_adapter_register() {
        mNavItems.add(new model_nav("", R.drawable.ic_profile, getString(enum_profile.name.STR())));
        mNavItems.add(new model_nav("", R.drawable.ic_email, "ایمیل"));
        mNavItems.add(new model_nav("", R.drawable.ic_phonew, getString(enum_profile.phone.STR())));
        mNavItems.add(new model_nav("", R.drawable.ic_city, getString(enum_profile.city.STR())));
    }

    /**
     * Adds nothing to the base lifecycle call.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    private void Casting() {
        // Set here because Casting runs before Operetion, and the ViewModel lookup and dialog
        // constructors below need it.
        context = getActivity();
        // The provider is scoped to the host activity, so this fragment shares the VM_profile
        // instance kept in that activity's ViewModelStore.
        VM_profile = new ViewModelProvider((ViewModelStoreOwner) context).get(VM_profile.class);

        loading_recycler = view.findViewById(R.id.loading);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = view.findViewById(R.id.recycler_profile);
        ll_recycler = view.findViewById(R.id.ll_recycler);
        btn_yes = view.findViewById(R.id.btn_yes);
        btn_no = view.findViewById(R.id.btn_no);
        load_btn = view.findViewById(R.id.load_btn_yes);
        description = view.findViewById(R.id.description);
        btn_send = view.findViewById(R.id.btn_send);
        ll_click_yes_no = view.findViewById(R.id.ll_click_yes_no);
        image_profile = view.findViewById(R.id.image_profile);
        txt_title = view.findViewById(R.id.txt_title);
        // Each date row gets its own picker, opened with that row's EditText in click_item.
        start_date = new dialog_wheel_picker(context);
        end_date = new dialog_wheel_picker(context);
        // The third constructor argument is 2 for most selection dialogs and 1 for dialog_skill
        // and dialog_last_edu; each dialog lists the entries of its string array resource.
        dialog_manage_council = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.lan_council));
        dialog_type_student = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.type_student));

        dialog_howzeh_edu = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.howzeh_edu));
        dialog_lan_skills = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.lan_skills));
        dialog_skill = new dialog_selected_items(context, this, 1, context.getResources().getStringArray(R.array.skills));

        dialog_type_ezam = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.type_ezam));
        dialog_ostan = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.ostan_arrays));
        dialog_group = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.group_arrays));
        dialog_ezam = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.ezam));
        dialog_promotional = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.promotional_file));

        dialog_Gender = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.Gender));
        dialog_hozor_time = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.hozorTime));
        dialog_last_edu = new dialog_selected_items(context, this, 1, context.getResources().getStringArray(R.array.lastEdu));
        dialog_last_edu_level = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.lastEduLevel));
        dialog_national = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.national));

        dialog_pic = new dialog_masseage(context);
        // Gets this fragment, and onActivityResult below stores picked files into its image and
        // ImageHowzehCard fields.
        dialog_image_Register = new dialog_image_Register(context, this);
    }

    @Override
    public void onSuccess_GetProfile(Response<api_model<model_GetProfile>> response) {
        // A response that arrives after the fragment is detached is ignored; getString below needs
        // an attached fragment and would throw otherwise.
        if (!isAdded()) return;
        // Row type codes read by adapter_form: 1 for text, 2 for numbers, 3 for selection rows,
        // 200 for images. 404 is given to rows 3 and 5, and to row 28 once it has a value; 405 is
        // given to row 29.
        Integer type_number = 2, type_select_1 = 3, type_image = 200,
                Not_found = 404, type_text = 1;
        // A null response, body or data all fall through to the else branch, which builds the same
        // thirty rows with empty values.
        if (response != null && response.body() != null && response.body().getData() != null) {
            items.clear();
            item = response.body().getData();
            // The "" + value pattern turns a null getter result into the text "null" in that row.
            items.add(new nav_m(/* 0 */"" + response.body().getData().getFirstName(), "نام", type_text, null));
            items.add(new nav_m(/* 1 */"" + response.body().getData().getLastName(), "نام خانوادگی", type_text, null));
            items.add(new nav_m(/* 2 */"" + response.body().getData().getGender(), "جنسیت ", type_select_1, null));
            items.add(new nav_m(/* 3 */"" + response.body().getData().getNationalCode(), "کد ملی/شماره پاسپورت (نام کاربری)", Not_found, null));
            items.add(new nav_m(/* 4 */"" + response.body().getData().getNational(), "ملیت", type_select_1, null));
            items.add(new nav_m(/* 5 */"" + response.body().getData().getMobile(), "تلفن همراه (رمز عبور)", Not_found, null));
            items.add(new nav_m(/* 6 */"" + response.body().getData().getSocialTel(), "شماره همراه فضای مجازی (اختیاری)", type_number, null));
            items.add(new nav_m(/* 7 */"" + response.body().getData().getProvince(), getString(R.string.ostan), type_select_1, null));
            items.add(new nav_m(/* 8 */"" + response.body().getData().getPostalCode(), getString(R.string.code_p), type_number, null));
            items.add(new nav_m(/* 9 */"" + response.body().getData().getAddress(), getString(R.string.address), type_text, null));

            items.add(new nav_m(/* 10 */"" + response.body().getData().getImageSrc(), "عکس 3*4 معمم", type_image, null));
            /******************اطلاعات حوزوی*****************/
            items.add(new nav_m(/* 11 */"" + response.body().getData().getHowzehNumber(), "شماره پرونده حوزه", type_number, null));
            items.add(new nav_m(/* 12 */"" + response.body().getData().getKhadamatNumber(), "شماره پرونده مرکز خدمات", type_number, null));
            items.add(new nav_m(/* 13 */"" + response.body().getData().getHowzehEdu(), "تحصیلات حوزوی", type_select_1, null));
            items.add(new nav_m(/* 14 */"" + response.body().getData().getModiriat(), getString(R.string.shoraye_modireat), type_select_1, null));
            items.add(new nav_m(/* 15 */"" + response.body().getData().getTalabegi(), getString(R.string.onvan_om), type_select_1, null));
            items.add(new nav_m(/* 16 */"" + response.body().getData().getImageHowzehCardSrc(), "عکس (کارت حوزه یا کارت مرکز خدمات یا برگه ارزیابی حوزه)", type_image, null));
            /*********************اطلاعات تبلیغاتی*****************************/
            items.add(new nav_m(/* 17 */"" + response.body().getData().getTablighiGroupName(), "نام گروه تبلیغی", type_select_1, null));
            items.add(new nav_m(/* 18 */"" + response.body().getData().getTablighi(), "پرونده تبلیغی ", type_select_1, null));
            items.add(new nav_m(/* 19 */"" + response.body().getData().getTablighiNumber(), "شماره پرونده تبلیغی ", type_number, null));
            items.add(new nav_m(/* 20 */"" + response.body().getData().getArbaeenHistory(), "سابقه تبلیغ اربعین به سال (اختیاری)", type_number, null));
            items.add(new nav_m(/* 21 */"" + response.body().getData().getLanguage(), "مهارت زبان خارجه(مکالمه)", type_select_1, null));
            items.add(new nav_m(/* 22 */"" + response.body().getData().getSkill(), "تخصص و مهارت", type_select_1, null));
            /****************اطلاعات اعزام*************************/
            items.add(new nav_m(/* 23 */"" + response.body().getData().getHozorTime(), "مدت حضور خود در هر یک از عملیات های اربعین", type_select_1, null));
            // Dates go through Helper.SimpleDate and then Helper.change_date before display; the
            // yes button converts them back with Helper.change_date_en.
            items.add(new nav_m(/* 24 */"" + Helper.change_date(Helper.SimpleDate(response.body().getData().getHozorTimeFrom())), "حضور در عملیات اربعین از تاریخ", type_select_1, null));
            items.add(new nav_m(/* 25 */"" + Helper.change_date(Helper.SimpleDate(response.body().getData().getHozorTimeTo())), "حضور در عملیات اربعین تا تاریخ", type_select_1, null));
            /**************************اطلاعات تحصیلی****************************************/
            items.add(new nav_m(/* 26 */"" + response.body().getData().getLastEdu(), "سرفصل های گذرانده شده", type_select_1, null));
            items.add(new nav_m(/* 27 */"" + response.body().getData().getLastEduLevel(), "سطح آشنایی سرفصل گذرانده شده", type_select_1, null));
            /**************************اطلاعات محل اعزام****************************************/
            if (response.body().getData().getHasPlace() == null || response.body().getData().getHasPlace().equals(""))
                items.add(new nav_m(/* 28 */"" + response.body().getData().getHasPlace(), "محل اعزام", type_select_1, null));
            else
                items.add(new nav_m(/* 28 */"" + response.body().getData().getHasPlace(), "محل اعزام", Not_found, null));
            items.add(new nav_m(/* 29 */"" + response.body().getData().getHasPlaceType(), "نوع محل اعزام", 405, null));

        } else {
            // Hints here must match the loaded branch exactly, since click_item dispatches on them
            // and the yes button reads rows by index.
            items.clear();/* 0 */items.add(new nav_m("", "نام", type_text, null));
            items.add(new nav_m(/* 1 */"", "نام خانوادگی", type_text, null));
            items.add(new nav_m(/* 2 */"", "جنسیت ", type_select_1, null));
            items.add(new nav_m(/* 3 */"", "کد ملی/شماره پاسپورت (نام کاربری)", Not_found, null));
            items.add(new nav_m(/* 4 */"", "ملیت", type_select_1, null));
            items.add(new nav_m(/* 5 */"", "تلفن همراه (رمز عبور)", Not_found, null));
            items.add(new nav_m(/* 6 */"", "شماره همراه فضای مجازی (اختیاری)", type_number, null));
            items.add(new nav_m(/* 7 */"", getString(R.string.ostan), type_select_1, null));
            items.add(new nav_m(/* 8 */"", getString(R.string.code_p), type_number, null));
            items.add(new nav_m(/* 9 */"", getString(R.string.address), type_text, null));

            items.add(new nav_m(/* 10 */"", "عکس 3*4 معمم", type_image, null));
            /******************اطلاعات حوزوی*****************/
            items.add(new nav_m(/* 11 */"", "شماره پرونده حوزه", type_number, null));
            items.add(new nav_m(/* 12 */"", "شماره پرونده مرکز خدمات", type_number, null));
            items.add(new nav_m(/* 13 */"", "تحصیلات حوزوی", type_select_1, null));
            items.add(new nav_m(/* 14 */"", getString(R.string.shoraye_modireat), type_select_1, null));
            items.add(new nav_m(/* 15 */"", getString(R.string.onvan_om), type_select_1, null));
            items.add(new nav_m(/* 16 */"", "عکس (کارت حوزه یا کارت مرکز خدمات یا برگه ارزیابی حوزه)", type_image, null));
            /*********************اطلاعات تبلیغاتی*****************************/
            items.add(new nav_m(/* 17 */"", "نام گروه تبلیغی", type_select_1, null));
            items.add(new nav_m(/* 18 */"", "پرونده تبلیغی ", type_select_1, null));
            items.add(new nav_m(/* 19 */"", "شماره پرونده تبلیغی ", type_number, null));
            items.add(new nav_m(/* 20 */"", "سابقه تبلیغ اربعین به سال (اختیاری)", type_number, null));
            items.add(new nav_m(/* 21 */"", "مهارت زبان خارجه(مکالمه)", type_select_1, null));
            items.add(new nav_m(/* 22 */"", "تخصص و مهارت", type_select_1, null));
            /****************اطلاعات اعزام*************************/
            items.add(new nav_m(/* 23 */"", "مدت حضور خود در هر یک از عملیات های اربعین", type_select_1, null));
            items.add(new nav_m(/* 24 */"", "حضور در عملیات اربعین از تاریخ", type_select_1, null));
            items.add(new nav_m(/* 25 */"", "حضور در عملیات اربعین تا تاریخ", type_select_1, null));
            /**************************اطلاعات تحصیلی****************************************/
            items.add(new nav_m(/* 26 */"", "سرفصل های گذرانده شده", type_select_1, null));
            items.add(new nav_m(/* 27 */"", "سطح آشنایی سرفصل گذرانده شده", type_select_1, null));
            /**************************اطلاعات محل اعزام****************************************/
            items.add(new nav_m(/* 28 */"", "محل اعزام", type_select_1, null));
            items.add(new nav_m(/* 29 */"", "نوع محل اعزام", 405, null));
        }
        // The adapter is notified before the loading view is hidden, so the rows are already in
        // place when it disappears.
        adapter_form.notifyDataSetChanged();
        loading_recycler.setVisibility(View.GONE);
    }


    @Override
    public void click_item(int on_pos, EditText on_edtw, String on_mhint) {
        // Remembers the row so the dialog callbacks know which EditText to fill.
        this.on_edtw = on_edtw;
        this.on_mhint = on_mhint;
        this.on_pos = on_pos;
        // Dispatch compares the hint text exactly, trailing spaces included, so these strings must
        // stay identical to the hints built in onSuccess_GetProfile. Text and number rows match no
        // branch and open nothing.
        if (on_mhint.equals("حضور در عملیات اربعین از تاریخ"))
            start_date.oncreate(this.on_edtw);
        else if (on_mhint.equals("حضور در عملیات اربعین تا تاریخ"))
            end_date.oncreate(this.on_edtw);
        else if (on_mhint.equals(getString(R.string.shoraye_modireat)))
            dialog_manage_council.oncreate(on_mhint, this.on_edtw.getText().toString());
        else if (on_mhint.equals(getString(R.string.onvan_om)))
            dialog_type_student.oncreate(on_mhint, this.on_edtw.getText().toString());
        else if (on_mhint.equals("تحصیلات حوزوی"))
            dialog_howzeh_edu.oncreate(on_mhint, this.on_edtw.getText().toString());
        else if (on_mhint.equals("مهارت زبان خارجه(مکالمه)"))
            dialog_lan_skills.oncreate(on_mhint, this.on_edtw.getText().toString());
        else if (on_mhint.equals("تخصص و مهارت"))
            dialog_skill.oncreate(on_mhint, this.on_edtw.getText().toString());

        else if (on_mhint.equals("عکس 3*4 معمم"))
            dialog_image_Register.oncreate(on_edtw, 1, item == null ? "" : item.imageSrc);
        else if (on_mhint.equals("عکس (کارت حوزه یا کارت مرکز خدمات یا برگه ارزیابی حوزه)")) {
            // The card photo row first shows a single-button notice that cannot be dismissed by
            // back or by touching outside; its yes listener in onClick then opens the image
            // dialog.
            dialog_pic.btn_yes.setText("متوجه شدم");
            dialog_pic.btn_no.setVisibility(View.INVISIBLE);
            dialog_pic.dialog.getAlertDialog().setCanceledOnTouchOutside(false);
            dialog_pic.dialog.getAlertDialog().setCancelable(false);
            dialog_pic.title.setText("توجه مهم");
            dialog_pic.description.setText("لطفا یکی از عکس های کارت حوزه یا کارت مرکز خدمات یا برگه ارزیابی حوزه خود را بارگزاری کنید.");
            dialog_pic.oncreate();
        } else if (on_mhint.equals("نوع محل اعزام")) {
            // Row 29 looks at the row before it (on_pos 29 reads row 28). When row 28 equals the
            // second entry of dialog_ezam's list, a toast is shown instead of the type dialog.
            if (!items.get(on_pos - 1).getText().toString().equals(dialog_ezam.items[1]))
                dialog_type_ezam.oncreate(on_mhint, this.on_edtw.getText().toString());
            else
                Helper.ShowToast(context, "محل اعزامی ندارید", false);
        } else if (on_mhint.equals("پرونده تبلیغی "))
            dialog_promotional.oncreate(on_mhint, this.on_edtw.getText().toString());
        else if (on_mhint.equals("جنسیت "))
            dialog_Gender.oncreate(on_mhint, this.on_edtw.getText().toString());
        else if (on_mhint.equals("محل اعزام"))
            dialog_ezam.oncreate(on_mhint, this.on_edtw.getText().toString());
        else if (on_mhint.equals(getString(R.string.ostan)))
            dialog_ostan.oncreate(on_mhint, this.on_edtw.getText().toString());
        else if (on_mhint.equals("نام گروه تبلیغی"))
            dialog_group.oncreate(on_mhint, this.on_edtw.getText().toString());
        else if (on_mhint.equals("مدت حضور خود در هر یک از عملیات های اربعین"))
            dialog_hozor_time.oncreate(on_mhint, this.on_edtw.getText().toString());
        else if (on_mhint.equals("سرفصل های گذرانده شده"))
            dialog_last_edu.oncreate(on_mhint, this.on_edtw.getText().toString());
        else if (on_mhint.equals("سطح آشنایی سرفصل گذرانده شده"))
            dialog_last_edu_level.oncreate(on_mhint, this.on_edtw.getText().toString());
        else if (on_mhint.equals("ملیت"))
            dialog_national.oncreate(on_mhint, this.on_edtw.getText().toString());

    }

    @Override
    public void click_item_dialog(int position, String text) {
        // The position argument is ignored; only the chosen text is written into the remembered
        // row.
        on_edtw.setText("" + text);
        // It is not tracked which selection dialog opened, so every one of the fifteen list
        // dialogs is cancelled.
        dialog_howzeh_edu.dialog_show_items.getAlertDialog().cancel();
        dialog_lan_skills.dialog_show_items.getAlertDialog().cancel();
        dialog_skill.dialog_show_items.getAlertDialog().cancel();
        dialog_manage_council.dialog_show_items.getAlertDialog().cancel();
        dialog_type_student.dialog_show_items.getAlertDialog().cancel();

        dialog_Gender.dialog_show_items.getAlertDialog().cancel();
        dialog_ostan.dialog_show_items.getAlertDialog().cancel();
        dialog_group.dialog_show_items.getAlertDialog().cancel();
        dialog_hozor_time.dialog_show_items.getAlertDialog().cancel();
        dialog_last_edu.dialog_show_items.getAlertDialog().cancel();
        dialog_last_edu_level.dialog_show_items.getAlertDialog().cancel();
        dialog_national.dialog_show_items.getAlertDialog().cancel();
        dialog_type_ezam.dialog_show_items.getAlertDialog().cancel();
        dialog_promotional.dialog_show_items.getAlertDialog().cancel();
        dialog_ezam.dialog_show_items.getAlertDialog().cancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled pick matches neither RESULT_OK nor ImagePicker.RESULT_ERROR, so nothing
        // changes in that case.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Uri fileUri = data.getData();
            File file = new File(fileUri.getPath());
            RequestBody RequestBody = okhttp3.RequestBody.create(MediaType.parse("*/*"), file);
            // The tapped row shows a file label and an icon, and the dialog preview shows the
            // picked image, whichever image was requested.
            on_edtw.setText(getString(R.string.file) + ": " + Helper.en_number(file.getName()));
            on_edtw.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_show_at), null, null, null);
            dialog_image_Register.img_dialog_attach.setImageURI(fileUri);
            // Request code 1 stores the part under the form name Image; any other code stores it
            // under ImageHowzehCard. Both keep the file URI in dialog_image_Register.
            if (requestCode == 1) {
                dialog_image_Register.image = MultipartBody.Part.createFormData("Image", Helper.en_number(file.getName()), RequestBody);
                dialog_image_Register.filePath_Image = fileUri;
            } else {
                dialog_image_Register.ImageHowzehCard = MultipartBody.Part.createFormData("ImageHowzehCard", Helper.en_number(file.getName()), RequestBody);
                dialog_image_Register.filePath_HowzehCard = fileUri;
            }

        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // ImagePicker.getError turns the returned intent into a message shown in a short
            // toast.
            Toast.makeText(context, ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess_EditUser(Response<api_model<String>> response) {
        // First and last name, joined by one space, become the stored family name that Operetion
        // shows as the title next time.
        Prefs.putString("Prefs_family", items.get(0).getText() + " " + items.get(1).getText());
        // The flag under keys.Prefs_isProfileUpdate is set to true after any successful save.
        Prefs.putBoolean(keys.Prefs_isProfileUpdate, true);
        Helper.closeKeyboard(context);
        // Shows the server's message; the + "" makes a null message display as "null" instead of
        // failing.
        Helper.ShowToast(context, response.body().getMessage() + "", false);
        ((main_index) context).onBackPressed();
    }

}
