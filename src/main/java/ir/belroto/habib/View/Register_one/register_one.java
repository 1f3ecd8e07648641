/*
 * Shows and submits a pre-registration form. On creation it asks the activity-scoped
 * VM_register_one for the user's existing pre-register data and turns the reply into four nav_m
 * rows, which adapter_form shows: first name, last name, national code or passport number, and
 * gender. On confirm it sends those rows and an optional avatar back through the same view model.
 * Replies come back through the two Interface_ callbacks, and taps come from adapter_form and the
 * gender dialog through click_item and click_item_dialog. A picked avatar arrives in
 * onActivityResult and is held until submit.
 */
package ir.belroto.habib.View.Register_one;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Adapter.adapter_form;
import ir.belroto.habib.Dialogs.dialog_selected_items;
import ir.belroto.habib.InterFace.interface_click_item;
import ir.belroto.habib.InterFace.interface_click_item_dialog;
import ir.belroto.habib.Model.Enum_model.enum_profile;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_PreRegister;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_register_one;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class register_one extends Fragment implements VM_register_one.Interface_GetPreRegister,
        VM_register_one.Interface_send_PreRegister, interface_click_item_dialog, interface_click_item {

    Context context;
    ir.belroto.habib.ViewModel.VM_register_one VM_register_one;
    View view;
    RecyclerView myRecycler;
    View ll_recycler;
    SwipeRefreshLayout swipeContainer;

    /**
     * Form rows in a fixed order: 0 first name, 1 last name, 2 national code or passport, 3
     * gender. They are rebuilt on each fetch reply and read by index on submit.
     */
    List<nav_m> items = new ArrayList<>();
    View loading_recycler;
    View not_find_pro;
    adapter_form adapter_form;
    View load_btn;
    TextView btn_yes;
    TextView btn_no;
    /**
     * Avatar upload part set in onActivityResult. It stays null when no image was picked and is
     * then passed to the submit call as null.
     */
    MultipartBody.Part imagePart = null;
    ImageView ImageView_o;
    TextView description;
    dialog_selected_items dialog_gender;
    /**
     * Field of the row last tapped, set in click_item and written by click_item_dialog, so a
     * dialog result lands in that row.
     */
    EditText on_edtw;
    String on_mhint;
    /**
     * Numeric gender sent on submit: 2 when row 3 holds the literal checked in btn_yes, otherwise
     * 1, including when the row is empty.
     */
    int gender = 1;
    CardView card_image;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_register_one, container, false);
        // Casting must run first, because Operetion and onClick read the views and the view model
        // it looks up.
        Casting();
        Operetion();
        onClick();
        return view;
    }

    private void Operetion() {
        loading_recycler.setVisibility(View.VISIBLE);
        myRecycler.setNestedScrollingEnabled(false);
        not_find_pro.setVisibility(View.GONE);
        // The reply comes back in onSuccess_GetPreRegister, which hides loading_recycler again
        // once the rows are built.
        VM_register_one.api_GetPreRegister(context, this,
                null,
                ((main_index) context).dialog_error);
    }

    private void onClick() {
        card_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ImagePicker is bound to this fragment, so its result is delivered to
                // onActivityResult below. It crops to a square and caps the output at 512 by 512
                // pixels.
                ImagePicker.with(register_one.this)
                        .cropSquare()
                        .compress(512)
                        .maxResultSize(512, 512)
                        .start();
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] idChangeViews = {};
                // Submits only when Helper.cheak_edt_form accepts the rows; otherwise nothing is
                // sent.
                if (Helper.cheak_edt_form(context, items, idChangeViews)) {

                    // Row 3 is the gender row. For example, the literal tested here gives 2, and
                    // any other text, empty included, gives 1.
                    if (items.get(3).getText().equals("زن")) {
                        gender = 2;
                    } else {
                        gender = 1;
                    }

                    // Rows 0, 1 and 2 are sent in that order, load_btn is handed to the view
                    // model, and the reply arrives in onSuccess_send_PreRegister.
                    VM_register_one.api_send_PreRegister(context, register_one.this,
                            load_btn, items.get(0).getText(),
                            items.get(1).getText(), items.get(2).getText(),
                            gender, imagePart);

                }
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.closeKeyboard(context);
                ((main_index) context).onBackPressed();
            }
        });
        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry button of the activity's shared error dialog is rebound, so while this
                // listener holds, a retry refetches the pre-register data and then closes the
                // dialog.
                VM_register_one.api_GetPreRegister(context, register_one.this,
                        null,
                        ((main_index) context).dialog_error);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });
    }

    private void Casting() {
        // Host activity. The code casts it to main_index throughout, so this fragment must be
        // hosted by that activity.
        context = getActivity();
        // Scoped to the activity, so the same VM_register_one instance is returned to anything
        // else asking that activity's provider.
        VM_register_one = new ViewModelProvider(((FragmentActivity) context)).get(ir.belroto.habib.ViewModel.VM_register_one.class);
        loading_recycler = view.findViewById(R.id.loading);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = (RecyclerView) view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);
        btn_yes = (TextView) view.findViewById(R.id.btn_yes);
        btn_no = (TextView) view.findViewById(R.id.btn_no);
        load_btn = view.findViewById(R.id.load_btn_yes);
        ImageView_o = (ImageView) view.findViewById(R.id.ImageView_o);
        description = (TextView) view.findViewById(R.id.description);
        // Gender picker filled from R.array.Gender; a choice comes back to this fragment through
        // click_item_dialog.
        dialog_gender = new dialog_selected_items(context, register_one.this,
                2, context.getResources().getStringArray(R.array.Gender));
        card_image = (CardView) view.findViewById(R.id.card_image);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the navigation selection and hides the bottom bar while the form is shown, then
        // notifies the top bar adapter so it redraws with the cleared position.
        keys.pos_navigation = -1;
        ((main_index) context).total_call();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
    }

    private void swipe_refresh() {
        swipeContainer = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        swipeContainer.setEnabled(false);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.black);
    }

    @Override
    public void onSuccess_GetPreRegister(Response<api_model<model_PreRegister>> response) {
        // getString needs an attached fragment, so a reply that arrives after the fragment was
        // removed is dropped.
        if (!isAdded()) return;
        // Cleared first so a retry fetch replaces the rows instead of appending a second set of
        // four.
        items.clear();
        if (response != null && response.body() != null && response.body().getData() != null) {

            String url_image;
            // The avatar value from the reply is appended to the uploads base address and loaded
            // into the preview image.
            url_image = "http://api.app-host.example/Uploads/" + response.body().getData().getAvatar();

            Helper.image_load(context, url_image, null, ImageView_o);

            items.add(new nav_m("" + Helper.cheak_null(response.body().getData().getFirstName()),
                    getString(enum_profile.name.STR()), 1, R.drawable.ic_profile));
            items.add(new nav_m("" + Helper.cheak_null(response.body().getData().getLastName()),
                    getString(enum_profile.family.STR()), 1, R.drawable.ic_code_personal));

            // The third row depends on a stored preference. When it equals "098", the row uses the
            // national code label with row type 2; otherwise it uses a fixed passport label with
            // type 1. Both keep the national code value.
            if (Prefs.getString("Prefs_dialog_country_pre", "").equals("098")) {
                items.add(new nav_m("" + Helper.cheak_null(response.body().getData().getNationalCode()),
                        getString(enum_profile.nationalCode.STR()), 2, R.drawable.ic_employ));
            } else {
                items.add(new nav_m("" + Helper.cheak_null(response.body().getData().getNationalCode()),
                        "شماره پاسپورت", 1, R.drawable.ic_employ));
            }

            items.add(new nav_m("" + Helper.cheak_null(response.body().getData().getGender()),
                    getString(enum_profile.gender.STR()), 3, R.drawable.gender));
            // The avatar card and its description are shown only when the stored gender equals
            // this literal. click_item_dialog applies the same rule when the user picks a gender.
            if (Helper.cheak_null(response.body().getData().getGender()).equals("مرد")) {
                card_image.setVisibility(View.VISIBLE);
                description.setVisibility(View.VISIBLE);
            } else {
                card_image.setVisibility(View.GONE);
                description.setVisibility(View.GONE);
            }
        } else {
            // Without data, the same four rows are added empty, so the index-based submit still
            // finds rows 0 to 3, and the avatar card stays hidden.
            items.add(new nav_m("", getString(enum_profile.name.STR()), 1, R.drawable.ic_profile));
            items.add(new nav_m("", getString(enum_profile.family.STR()), 1, R.drawable.ic_code_personal));
            if (Prefs.getString("Prefs_dialog_country_pre", "").equals("098")) {
                items.add(new nav_m("", getString(enum_profile.nationalCode.STR()), 2, R.drawable.ic_employ));
            } else {
                items.add(new nav_m("", "شماره پاسپورت", 1, R.drawable.ic_employ));
            }

            items.add(new nav_m("", getString(enum_profile.gender.STR()), 3, R.drawable.gender));
            card_image.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
        }

        // A new adapter is made for every reply and bound to the rebuilt list.
        adapter_form = new adapter_form(context, register_one.this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_form);

        loading_recycler.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess_send_PreRegister(Response<api_model<String>> response) {
        Helper.closeKeyboard(context);
        Helper.ShowToast(context, "" + response.body().getMessage(), false);
        // Marks pre-registration as done locally. main_selected also writes this key from the
        // menus reply.
        Prefs.putString("Prefs_register", "ok_register");
        // response is a string
        if (response.body().getData() != null) {
            // The reply data holds the avatar value, stored only when present.
            Prefs.putString("Prefs_avatar", response.body().getData());
        }
        // Stores the display name as the first and last rows joined by a space, e.g. "A" and "B"
        // give "A B".
        Prefs.putString("Prefs_family", "" + items.get(0).getText() + " " + items.get(1).getText());

        ((main_index) context).onBackPressed();
    }

    @Override
    public void click_item_dialog(int pos, String result) {
        // The result is written into the last tapped row before the check below, so the text
        // changes even when the gender dialog is not open.
        on_edtw.setText("" + result);
        // The visibility update and the dialog close run only while the gender dialog is showing,
        // which keeps other dialogs from toggling the avatar card.
        if (!dialog_gender.dialog_show_items.getAlertDialog().isShowing()) {
            return;
        }
        if (result.equals("مرد")) {
            card_image.setVisibility(View.VISIBLE);
            description.setVisibility(View.VISIBLE);
        } else {
            card_image.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
        }
        dialog_gender.dialog_show_items.getAlertDialog().cancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On success, the picked image is previewed at once and wrapped as an upload part; nothing
        // is sent until the confirm button is pressed.
        if (resultCode == Activity.RESULT_OK) {
            //Image Uri will not be null for RESULT_OK
            Uri fileUri = data.getData();
            ImageView_o.setImageURI(fileUri);

            // The path of the returned Uri is used as a local file path for the request body.
            File file = new File(fileUri.getPath());

            // create RequestBody instance from file
            RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
            // The multipart field name is "Avatar", and the file name passes through
            // Helper.en_number first. A later pick replaces the previous part.
            imagePart = MultipartBody.Part.createFormData("Avatar", Helper.en_number(file.getName()), requestFile);
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // The picker's error text is shown as a short toast, and imagePart keeps its previous
            // value.
            Toast.makeText(context, ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void click_item(int pos, EditText edt, String hint) {
        // Remembers the tapped row's field and hint so click_item_dialog can write into it.
        on_edtw = edt;
        on_mhint = hint;
        // Only the row whose hint matches R.string.gender opens the dialog, and its current text
        // is passed to the dialog.
        if (on_mhint.equals(getString(R.string.gender))) {
            dialog_gender.oncreate(on_mhint, on_edtw.getText().toString());
        }
    }
}
