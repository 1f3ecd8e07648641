/*
 * Shows a scrollable profile form inside the main_index activity, fills it from a VM_profile
 * profile request and sends the edited values back through VM_profile.api_EditUser. onCreateView
 * runs Casting, Operetion and onClick in that order, because each later step uses views, dialogs
 * or the view model made by the earlier one. The list items is shared with adapter_form.
 * onSuccess_GetProfile rebuilds it in a fixed row order, and the submit handler reads values back
 * by those row positions. Row taps arrive in click_item, which remembers the tapped EditText so
 * that picker callbacks, click_item_dialog and onActivityResult can write their result into it.
 */
package ir.belroto.habib.View.Register_one;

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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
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

/**
 * Acts as its own callback for four interfaces: profile load and edit results from VM_profile, row
 * taps from adapter_form, and choices from the dialog_selected_items pickers.
 */
public class register_two extends Fragment implements VM_profile.Interface_GetProfile, interface_click_item, interface_click_item_dialog, VM_profile.Interface_EditUser {
    Context context;
    View view;
    RecyclerView myRecycler;
    View loading_recycler;
    View load_btn;
    View ll_click_yes_no;
    TextView btn_yes;
    TextView btn_send;
    TextView description;
    TextView txt_title;
    View not_find_pro;
    View ll_recycler;
    TextView btn_no;
    ImageView image_profile;
    VM_profile VM_profile;
    adapter_form adapter_form;
    /**
     * Only set_adapter_register appends to this list. The form itself is driven by items.
     */
    List<model_nav> mNavItems = new ArrayList<>();
    /**
     * The same list instance is handed to adapter_form, so it is cleared and refilled in place
     * rather than replaced. Row positions matter: index 0 is the first name, 20 the yearly history
     * number, 24 and 25 the two dates, 28 the place and 29 the place type, and the submit handler
     * depends on this exact order.
     */
    List<nav_m> items = new ArrayList<>();
    dialog_selected_items dialog_manage_council;
    dialog_selected_items dialog_type_student;
    dialog_selected_items dialog_howzeh_edu;
    dialog_selected_items dialog_lan_skills;
    dialog_selected_items dialog_ostan;
    dialog_selected_items dialog_group;
    dialog_selected_items dialog_ezam;
    dialog_selected_items dialog_type_ezam;
    dialog_selected_items dialog_promotional;
    dialog_selected_items dialog_Gender;
    dialog_selected_items dialog_hozor_time;
    dialog_wheel_picker start_date;
    dialog_selected_items dialog_skill;
    dialog_wheel_picker end_date;
    dialog_selected_items dialog_last_edu;
    dialog_selected_items dialog_last_edu_level;
    dialog_selected_items dialog_national;
    dialog_masseage dialog_pic;
    dialog_image_Register dialog_image_Register;
    /**
     * Last profile returned by the server, or null until a load succeeds. Its stored image paths
     * are passed to dialog_image_Register so existing pictures can be shown.
     */
    model_GetProfile item;
    /**
     * Hint, position and EditText of the most recently tapped row. Later callbacks write into
     * on_edtw, so they rely on click_item having run first.
     */
    String on_mhint;
    int on_pos;
    EditText on_edtw;
    /**
     * Because this field is not reset between submits, an empty row 20 reuses the number parsed on
     * a previous click, or 0 on the first.
     */
    Integer ArbaeenHistory = 0;
    /**
     * Screen size is read once, when the fragment object is constructed, and is later used to size
     * the button bar padding.
     */
    Point size=new Point(Helper.getScreenSize().x,Helper.getScreenSize().y);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must be inflated before Casting, since every findViewById there reads from
        // view.
        view = inflater.inflate(R.layout.fragment_register_two, container, false);
        Casting();
        Operetion();
        onClick();
        return view;
    }

    /**
     * Sets up the header and starts the profile request, then attaches the adapter over the still
     * empty items list. The rows only appear when onSuccess_GetProfile refills items and notifies
     * the adapter.
     */
    private void Operetion() {
        context = getActivity();

        // Bottom padding is a fifth of the screen height. For example, a height of 1920 gives 384
        // pixels below the yes/no buttons.
        ll_click_yes_no.setPadding(0,0,0,size.y/5);
        // Adjust-pan keeps the window size fixed and shifts it so the focused field stays above
        // the keyboard.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        txt_title.setText(Prefs.getString("Prefs_dialog_country_pre", "") + Prefs.getString("Prefs_mobile", ""));
        // The title shows the stored family name when there is one. Otherwise it is hidden but
        // still takes up its space.
        if (!Prefs.getString("Prefs_family", "").equals("")) {
            txt_title.setText(Prefs.getString("Prefs_family", ""));
        } else {
            txt_title.setVisibility(View.INVISIBLE);
        }
        // The avatar is only requested when a file name is stored, and it is loaded from a fixed
        // uploads base address plus that name.
        if (!Prefs.getString("Prefs_avatar", "").equals("")) {
            Helper.image_load(context, "http://api.sample.example/Uploads/" + Prefs.getString("Prefs_avatar", ""), null, image_profile);
        }
        // The loading indicator stays visible until onSuccess_GetProfile hides it.
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        btn_send.setVisibility(View.GONE);
        // The activity's shared dialog_error is passed along, and its retry button is rewired in
        // onClick. The cast means this fragment only works when hosted by main_index.
        VM_profile.api_GetOneMarzPlan(context, this, null, ((main_index) context).dialog_error, keys.state_app, keys.CountryType);
        adapter_form = new adapter_form(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_form);
    }

    /**
     * Wires the cancel, submit, retry and notice-dialog buttons. It must run after Casting,
     * because dialog_pic and dialog_image_Register are created there.
     */
    private void onClick() {
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.closeKeyboard(context);
                ((main_index) context).onBackPressed();
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form rows and the positions 17, 6, 19 and 29 are handed to
                // Helper.cheak_edt_form. Those positions are the group name, the second phone, the
                // file number and the place type. Nothing is sent when it returns false.
                if (!Helper.cheak_edt_form(context, items, new int[]{17, 6, 19, 29}))
                    return;
                // An empty row would make Integer.parseInt throw, so parsing only happens when
                // there is text. Non-digit text would still throw.
                if (!items.get(20).getText().equals(""))
                    ArbaeenHistory = Integer.parseInt(items.get(20).getText());
                // Arguments are taken by row index in the order api_EditUser expects, not in row
                // order. The two multipart image parts come from dialog_image_Register, which
                // onActivityResult fills; they are whatever that dialog holds when no new picture
                // was chosen. load_btn is handed over so the view model can show progress on the
                // button.
                VM_profile.api_EditUser(context, register_two.this, load_btn,
                        items.get(0).getText(),
                        items.get(1).getText(),
                        items.get(3).getText(),
                        items.get(5).getText(),
                        items.get(6).getText(),
                        items.get(13).getText(),
                        items.get(21).getText(),
                        items.get(11).getText(),
                        items.get(18).getText(),
                        items.get(19).getText(),
                        items.get(12).getText(),
                        ArbaeenHistory,
                        items.get(22).getText(),
                        dialog_image_Register.image,
                        items.get(10).getText(),
                        dialog_image_Register.ImageHowzehCard,
                        items.get(16).getText(),
                        items.get(14).getText(),
                        items.get(15).getText(),
                        items.get(2).getText(),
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
        });
        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VM_profile.api_GetOneMarzPlan(context, register_two.this, null, ((main_index) context).dialog_error, keys.state_app, keys.CountryType);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });
        // Dismissing the notice opens the picture dialog in mode 2 with the stored card image
        // path, or an empty path before any profile has loaded.
        dialog_pic.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_pic.dialog.getAlertDialog().cancel();
                dialog_image_Register.oncreate(on_edtw, 2, item == null ? "" : item.imageHowzehCardSrc);
            }
        });

    }

    /**
     * Appends four entries every time it is called, without clearing the list first.
     */
    private void set_adapter_register() {
        mNavItems.add(new model_nav("", R.drawable.ic_profile, getString(enum_profile.name.STR())));
        mNavItems.add(new model_nav("", R.drawable.ic_email, "ایمیل"));
        mNavItems.add(new model_nav("", R.drawable.ic_phonew, getString(enum_profile.phone.STR())));
        mNavItems.add(new model_nav("", R.drawable.ic_city, getString(enum_profile.city.STR())));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void Casting() {
        context = getActivity();
        // Scoped to the activity, so the same VM_profile instance is shared with other fragments
        // of main_index.
        VM_profile = new ViewModelProvider((FragmentActivity) context).get(VM_profile.class);
        loading_recycler = view.findViewById(R.id.loading);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = view.findViewById(R.id.recycler_profile);
        ll_recycler = view.findViewById(R.id.ll_recycler);
        btn_yes = (TextView) view.findViewById(R.id.btn_yes);
        btn_no = (TextView) view.findViewById(R.id.btn_no);
        load_btn = view.findViewById(R.id.load_btn_yes);
        description = (TextView) view.findViewById(R.id.description);
        btn_send = (TextView) view.findViewById(R.id.btn_send);
        ll_click_yes_no = view.findViewById(R.id.ll_click_yes_no);
        image_profile = (ImageView) view.findViewById(R.id.image_profile);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        // Separate picker instances keep the start and end dates independent of each other.
        start_date = new dialog_wheel_picker(context);
        end_date = new dialog_wheel_picker(context);
        // Each selection dialog gets a fixed string array. dialog_skill and dialog_last_edu
        // receive 1 where all the others receive 2.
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
        // dialog_image_Register receives this fragment, and onActivityResult later stores the
        // chosen files on it.
        dialog_image_Register = new dialog_image_Register(context, this);
    }

    /**
     * Rebuilds items in one fixed order of thirty rows in both branches, so positions stay valid
     * even when the profile is missing. The third nav_m argument is a numeric row code that is
     * passed through unchanged.
     */
    @Override
    public void onSuccess_GetProfile(Response<api_model<model_GetProfile>> response) {
        // The callback can arrive after the fragment is detached, and getString would then fail,
        // so it returns early.
        if (!isAdded()) return;
        if (response != null && response.body() != null && response.body().getData() != null) {
            items.clear();
            item = response.body().getData();
            // String concatenation turns a null getter result into the text "null", and that text
            // is then shown in the row.
            items.add(new nav_m("" + response.body().getData().getFirstName(), "نام", 1, null));
            items.add(new nav_m("" + response.body().getData().getLastName(), "نام خانوادگی", 1, null));
            items.add(new nav_m("" + response.body().getData().getGender(), "جنسیت ", 3, null));
            items.add(new nav_m("" + response.body().getData().getNationalCode(), "کد ملی/شماره پاسپورت (نام کاربری)", 404, null));
            items.add(new nav_m("" + response.body().getData().getNational(), "ملیت", 3, null));
            items.add(new nav_m("" + response.body().getData().getMobile(), "تلفن همراه (رمز عبور)", 404, null));
            items.add(new nav_m("" + response.body().getData().getSocialTel(), "شماره همراه فضای مجازی (اختیاری)", 2, null));
            items.add(new nav_m("" + response.body().getData().getProvince(), getString(R.string.ostan), 3, null));
            items.add(new nav_m("" + response.body().getData().getPostalCode(), getString(R.string.code_p), 2, null));
            items.add(new nav_m("" + response.body().getData().getAddress(), getString(R.string.address), 1, null));
            items.add(new nav_m("" + response.body().getData().getImageSrc(), "عکس 3*4 معمم", 200, null));
            items.add(new nav_m("" + response.body().getData().getHowzehNumber(), "شماره پرونده حوزه", 2, null));
            items.add(new nav_m("" + response.body().getData().getKhadamatNumber(), "شماره پرونده مرکز خدمات", 2, null));
            items.add(new nav_m("" + response.body().getData().getHowzehEdu(), "تحصیلات حوزوی", 3, null));
            items.add(new nav_m("" + response.body().getData().getModiriat(), getString(R.string.shoraye_modireat), 3, null));
            items.add(new nav_m("" + response.body().getData().getTalabegi(), getString(R.string.onvan_om), 3, null));
            items.add(new nav_m("" + response.body().getData().getImageHowzehCardSrc(), "عکس (کارت حوزه یا کارت مرکز خدمات یا برگه ارزیابی حوزه)", 200, null));
            items.add(new nav_m("" + response.body().getData().getTablighiGroupName(), "نام گروه تبلیغی", 3, null));
            items.add(new nav_m("" + response.body().getData().getTablighi(), "پرونده تبلیغی ", 3, null));
            items.add(new nav_m("" + response.body().getData().getTablighiNumber(), "شماره پرونده تبلیغی ", 2, null));
            items.add(new nav_m("" + response.body().getData().getArbaeenHistory(), "سابقه تبلیغ اربعین به سال (اختیاری)", 2, null));
            items.add(new nav_m("" + response.body().getData().getLanguage(), "مهارت زبان خارجه(مکالمه)", 3, null));
            items.add(new nav_m("" + response.body().getData().getSkill(), "تخصص و مهارت", 3, null));
            items.add(new nav_m("" + response.body().getData().getHozorTime(), "مدت حضور خود در هر یک از عملیات های اربعین", 3, null));
            // Server dates are passed through Helper.SimpleDate and then Helper.change_date before
            // display. The submit handler applies change_date_en and en_number to turn them back.
            items.add(new nav_m("" + Helper.change_date(Helper.SimpleDate(response.body().getData().getHozorTimeFrom())), "حضور در عملیات اربعین از تاریخ", 3, null));
            items.add(new nav_m("" + Helper.change_date(Helper.SimpleDate(response.body().getData().getHozorTimeTo())), "حضور در عملیات اربعین تا تاریخ", 3, null));
            items.add(new nav_m("" + response.body().getData().getLastEdu(), "سرفصل های گذرانده شده", 3, null));
            items.add(new nav_m("" + response.body().getData().getLastEduLevel(), "سطح آشنایی سرفصل گذرانده شده", 3, null));
            // An empty place value gives the row code 3, like the other picker rows. A filled one
            // gives 404, the same code as the national code and mobile rows.
            if (response.body().getData().getHasPlace().equals(""))
                items.add(new nav_m("" + response.body().getData().getHasPlace(), "محل اعزام", 3, null));
            else
                items.add(new nav_m("" + response.body().getData().getHasPlace(), "محل اعزام", 404, null));
            items.add(new nav_m("" + response.body().getData().getHasPlaceType(), "نوع محل اعزام", 405, null));

        } else {
            // On a missing or empty response the same rows are created with blank text, so the
            // user can still fill the form.
            items.clear();

            items.add(new nav_m("", "نام", 1, null));
            items.add(new nav_m("", "نام خانوادگی", 1, null));
            items.add(new nav_m("", "جنسیت ", 3, null));
            items.add(new nav_m("", "کد ملی/شماره پاسپورت (نام کاربری)", 404, null));
            items.add(new nav_m("", "ملیت", 3, null));
            items.add(new nav_m("", "تلفن همراه (رمز عبور)", 404, null));
            items.add(new nav_m("", "شماره همراه فضای مجازی (اختیاری)", 2, null));
            items.add(new nav_m("", getString(R.string.ostan), 3, null));
            items.add(new nav_m("", getString(R.string.code_p), 2, null));
            items.add(new nav_m("", getString(R.string.address), 1, null));
            items.add(new nav_m("", "عکس 3*4 معمم", 200, null));
            items.add(new nav_m("", "شماره پرونده حوزه", 2, null));
            items.add(new nav_m("", "شماره پرونده مرکز خدمات", 2, null));
            items.add(new nav_m("", "تحصیلات حوزوی", 3, null));
            items.add(new nav_m("", getString(R.string.shoraye_modireat), 3, null));
            items.add(new nav_m("", getString(R.string.onvan_om), 3, null));
            items.add(new nav_m("", "عکس (کارت حوزه یا کارت مرکز خدمات یا برگه ارزیابی حوزه)", 200, null));
            items.add(new nav_m("", "نام گروه تبلیغی", 3, null));
            items.add(new nav_m("", "پرونده تبلیغی ", 3, null));
            items.add(new nav_m("", "شماره پرونده تبلیغی ", 2, null));
            items.add(new nav_m("", "سابقه تبلیغ اربعین به سال (اختیاری)", 2, null));
            items.add(new nav_m("", "مهارت زبان خارجه(مکالمه)", 3, null));
            items.add(new nav_m("", "تخصص و مهارت", 3, null));
            items.add(new nav_m("", "مدت حضور خود در هر یک از عملیات های اربعین", 3, null));
            items.add(new nav_m("", "حضور در عملیات اربعین از تاریخ", 3, null));
            items.add(new nav_m("", "حضور در عملیات اربعین تا تاریخ", 3, null));
            items.add(new nav_m("", "سرفصل های گذرانده شده", 3, null));
            items.add(new nav_m("", "سطح آشنایی سرفصل گذرانده شده", 3, null));
            items.add(new nav_m("", "محل اعزام", 3, null));
            items.add(new nav_m("", "نوع محل اعزام", 405, null));
        }
        // Notifies after the refill so the adapter redraws the mutated shared list.
        adapter_form.notifyDataSetChanged();
        loading_recycler.setVisibility(View.GONE);
    }

    /**
     * Dispatches on the row hint text rather than on its position. A change to any label string
     * therefore requires matching changes here and in onSuccess_GetProfile. Hints with no branch
     * do nothing.
     */
    @Override
    public void click_item(int on_pos, EditText on_edtw, String on_mhint) {
        this.on_edtw = on_edtw;
        this.on_mhint = on_mhint;
        this.on_pos = on_pos;

        // Each selection dialog gets the row's current text, which can serve as the preselected
        // value.
        if (on_mhint.equals("حضور در عملیات اربعین از تاریخ")) {
            start_date.oncreate(this.on_edtw);
        } else if (on_mhint.equals("حضور در عملیات اربعین تا تاریخ")) {
            end_date.oncreate(this.on_edtw);
        } else if (on_mhint.equals(getString(R.string.shoraye_modireat))) {
            dialog_manage_council.oncreate(on_mhint, this.on_edtw.getText().toString());
        } else if (on_mhint.equals(getString(R.string.onvan_om))) {
            dialog_type_student.oncreate(on_mhint, this.on_edtw.getText().toString());
        } else if (on_mhint.equals("تحصیلات حوزوی")) {
            dialog_howzeh_edu.oncreate(on_mhint, this.on_edtw.getText().toString());
        } else if (on_mhint.equals("مهارت زبان خارجه(مکالمه)")) {
            dialog_lan_skills.oncreate(on_mhint, this.on_edtw.getText().toString());
        } else if (on_mhint.equals("تخصص و مهارت")) {
            dialog_skill.oncreate(on_mhint, this.on_edtw.getText().toString());
        }
        else if (on_mhint.equals("عکس 3*4 معمم"))
            dialog_image_Register.oncreate(on_edtw, 1, item == null ? "" : item.imageSrc);
        else if (on_mhint.equals("عکس (کارت حوزه یا کارت مرکز خدمات یا برگه ارزیابی حوزه)")) {
            // The notice is made non-cancelable with a single button, so the only way out leads to
            // the picture dialog.
            dialog_pic.btn_yes.setText("متوجه شدم");
            dialog_pic.btn_no.setVisibility(View.INVISIBLE);
            dialog_pic.dialog.getAlertDialog().setCanceledOnTouchOutside(false);
            dialog_pic.dialog.getAlertDialog().setCancelable(false);
            dialog_pic.title.setText("توجه مهم");
            dialog_pic.description.setText("لطفا یکی از عکس های کارت حوزه یا کارت مرکز خدمات یا برگه ارزیابی حوزه خود را بارگزاری کنید.");
            dialog_pic.oncreate();
        }
        else if (on_mhint.equals("نوع محل اعزام")) {
            // the dispatch-place type only applies when the previous field is not the "no place" option
            if (items.get(on_pos - 1).getText().toString().equals(dialog_ezam.items[1]))
                Helper.ShowToast(context, "محل اعزامی ندارید", false);
            else
                dialog_type_ezam.oncreate(on_mhint, this.on_edtw.getText().toString());
        } else if (on_mhint.equals("پرونده تبلیغی ")) {
            // This branch and those after it follow the same pattern: open the matching picker
            // with the hint as title and the current text.
            dialog_promotional.oncreate(on_mhint, this.on_edtw.getText().toString());
        } else if (on_mhint.equals("جنسیت ")) {
            dialog_Gender.oncreate(on_mhint, this.on_edtw.getText().toString());
        } else if (on_mhint.equals("محل اعزام")) {
            dialog_ezam.oncreate(on_mhint, this.on_edtw.getText().toString());
        } else if (on_mhint.equals(getString(R.string.ostan))) {
            dialog_ostan.oncreate(on_mhint, this.on_edtw.getText().toString());
        } else if (on_mhint.equals("نام گروه تبلیغی")) {
            dialog_group.oncreate(on_mhint, this.on_edtw.getText().toString());
        } else if (on_mhint.equals("مدت حضور خود در هر یک از عملیات های اربعین")) {
            dialog_hozor_time.oncreate(on_mhint, this.on_edtw.getText().toString());
        } else if (on_mhint.equals("سرفصل های گذرانده شده")) {
            dialog_last_edu.oncreate(on_mhint, this.on_edtw.getText().toString());
        } else if (on_mhint.equals("سطح آشنایی سرفصل گذرانده شده")) {
            dialog_last_edu_level.oncreate(on_mhint, this.on_edtw.getText().toString());
        } else if (on_mhint.equals("ملیت")) {
            dialog_national.oncreate(on_mhint, this.on_edtw.getText().toString());
        }

    }

    /**
     * Writes the chosen text into the last tapped row, then cancels every selection dialog instead
     * of tracking which one is open. The parameter items shadows the field of the same name.
     */
    @Override
    public void click_item_dialog(int position, String items) {
        on_edtw.setText("" + items);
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

    /**
     * Handles the image picker result. It writes a file label into the tapped row, previews the
     * image in dialog_image_Register, and builds a multipart part with a wildcard media type.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The file path is taken straight from the result Uri's path.
        if (resultCode == Activity.RESULT_OK) {
            Uri fileUri = data.getData();
            File file = new File(fileUri.getPath());
            RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), file);
            // The row gets a label and an icon instead of the file path.
            on_edtw.setText(getString(R.string.file) + ": " + Helper.en_number(file.getName()));
            on_edtw.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,R.drawable.ic_show_at),null,null,null);
            dialog_image_Register.img_dialog_attach.setImageURI(fileUri);
            // request code 1 is the 3*4 photo, anything else the seminary card image
            if (requestCode == 1) {
                // Request code 1 fills the Image part and the photo Uri. Any other OK result fills
                // ImageHowzehCard, so a third request code would also land there.
                dialog_image_Register.image = MultipartBody.Part.createFormData("Image", Helper.en_number(file.getName()), requestBody);
                dialog_image_Register.filePath_Image=fileUri;
            } else {
                dialog_image_Register.ImageHowzehCard = MultipartBody.Part.createFormData("ImageHowzehCard", Helper.en_number(file.getName()), requestBody);
                dialog_image_Register.filePath_HowzehCard=fileUri;
            }
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(context, ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves the full name from rows 0 and 1, separated by a space, so Operetion shows it as the
     * title next time. It also marks the profile as updated and registered, then leaves the
     * screen. The server message is read without a null check on the body.
     */
    @Override
    public void onSuccess_EditUser(Response<api_model<String>> response) {
        Prefs.putString("Prefs_family", items.get(0).getText() + " " + items.get(1).getText());
        Prefs.putBoolean(keys.Prefs_isProfileUpdate, true);
        Prefs.putString("Prefs_register", "ok_register");
        Helper.closeKeyboard(context);
        Helper.ShowToast(context, "" + response.body().getMessage(), false);
        ((main_index) context).onBackPressed();
    }
}
