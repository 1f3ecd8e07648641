/*
 * Implements the add-or-edit screen for a general report. It loads the saved report through
 * VM_rohani_omomi and mirrors each field into Prefs under keys ending in "_omomi". From Prefs it
 * rebuilds three nav_m lists: the main form shown by adapter_form, and the ahkam and sokhanrani
 * groups edited in their own dialogs. Saving copies the edited rows back into Prefs, getting GPS
 * coordinates first if none are stored, and records attached files in a local table. Sending reads
 * the same Prefs keys back, builds a model_GetGozareshOmomi and posts it through the ViewModel.
 */
package ir.belroto.habib.View.Gozaresh.reports_gozaresh.rohani_omomi;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Adapter.adapter_form;
import ir.belroto.habib.Dialogs.dialog_masseage;
import ir.belroto.habib.Dialogs.dialog_number_items;
import ir.belroto.habib.Dialogs.dialog_selected_items;
import ir.belroto.habib.Dialogs.dialog_wheel_picker;
import ir.belroto.habib.InterFace.INF_GPS;
import ir.belroto.habib.InterFace.INF_URI;
import ir.belroto.habib.InterFace.interface_click_item;
import ir.belroto.habib.InterFace.interface_click_item_dialog;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_GetGozareshOmomi;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.FileHelper;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.ProgressRequestBody;
import ir.belroto.habib.Util.key_detail_sessions;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_rohani_omomi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.richit.easiestsqllib.Datum;

import retrofit2.Response;

/**
 * The host activity must be main_index, because almost every handler casts context to it to reach
 * shared dialogs, GPS, Download_File, the local database and the navigation bars. The implemented
 * interfaces are the callbacks that row clicks, selection dialogs, ViewModel requests, GPS, file
 * picking and upload progress report back through.
 */
public class add_update_rohani_omomi extends Fragment implements interface_click_item, interface_click_item_dialog, VM_rohani_omomi.Interface_AddOrUpdateGozareshOmomi, VM_rohani_omomi.Interface_GetGozareshOmomi, INF_GPS, INF_URI, ProgressRequestBody.UploadCallbacks {


    View view;
    /**
     * Main form rows. save_input reads them by fixed index 0 to 17, so new_items must keep its
     * order. Attachment rows are appended after index 17.
     */
    List<nav_m> items = new ArrayList<>();
    /**
     * The eight ahkam count rows. They are handed to dialog_number_ahkam and read by index in
     * save_input.
     */
    List<nav_m> items_ahkam = new ArrayList<>();
    /**
     * The eight sokhanrani count rows. They are handed to dialog_number_sokanrani and read by
     * index in save_input.
     */
    List<nav_m> items_sokanrani = new ArrayList<>();
    VM_rohani_omomi VM_rohani_omomi;
    View loading_recycler, not_find_pro;
    RecyclerView myRecycler;
    adapter_form adapter_form;
    SwipeRefreshLayout swipeContainer;
    dialog_selected_items dialog_moarefiAmaken, dialog_yes_no, dialog_type_mokhatab, dialog_makan_bargozari;
    dialog_number_items dialog_number_ahkam, dialog_number_sokanrani;
    dialog_wheel_picker dialog_wheel_picker, dialog_wheel_picker_end;
    /**
     * on_edtw, on_pos and on_mhint record the last row clicked in click_item. The dialog
     * callbacks, SEND_FILE_FRAGMENT and both dialog_show buttons then act on that row.
     */
    EditText on_edtw;
    int on_pos;
    String on_mhint;
    TextView btn_yes, btn_no, description, btn_send;
    View load_btn_yes, load_btn, ll_recycler, load_btn_send;
    dialog_masseage dialog_show;
    Context context;
    model_GetGozareshOmomi item;

    public static int PoyeshId = -1;

    /**
     * files and mimes are parallel lists, so index i in one always matches index i in the other.
     * They are appended together in SEND_FILE_FRAGMENT and removed together in the delete handler,
     * which keeps the indexes aligned for the upload loop and save_input.
     */
    List<File> files = new ArrayList<>();
    List<String> mimes = new ArrayList<>();
    List<MultipartBody.Part> parts = new ArrayList<>();
    public Uri file_uri;
    /**
     * Holds the most recently built multipart part. It is reassigned on each pass of the send
     * loop.
     */
    public MultipartBody.Part file_part = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Casting must run before Operetion and onClick, because both use the views and dialogs
        // that Casting finds and creates.
        view = inflater.inflate(R.layout.fragment_add_update_rohani_karevan, container, false);
        Casting();
        Operetion();
        onClick();
        return view;
    }

    private void Operetion() {

        // The loader stays visible until onSuccess_GetGozareshOmomi hides it after the form rows
        // are rebuilt.
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);

        // The send button stays hidden until save_input shows it, so a report can only be sent
        // after a local save in this fragment instance.
        btn_send.setVisibility(View.GONE);

        btn_yes.setText("ذخیره در گوشی");
        dialog_number_ahkam.btn_yes.setText("ثبت");
        dialog_number_sokanrani.btn_yes.setText("ثبت");

        // The result comes back through onSuccess_GetGozareshOmomi. No loading view is passed
        // here, while the retry in onClick passes loading_recycler.
        VM_rohani_omomi.api_GetGozareshOmomi(context, this, null,
                ((main_index) context).dialog_error, keys.state_app, keys.CountryType);

        dialog_show.title.setText("توجه");
        dialog_show.description.setText("عملیات مورد نظر خود را انتخاب کنید؟");
        dialog_show.btn_yes.setText("مشاهده");
        dialog_show.btn_no.setText("حذف");

        // The adapter keeps this same items list instance. Because new_items clears and refills
        // that list in place, notifyDataSetChanged is enough to show the new rows.
        adapter_form = new adapter_form(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_form);
    }

    private void onClick() {
        // The view action looks for an attachment by comparing the clicked row's text with
        // Helper.en_number of each file name. The loop has no break, so if several files match,
        // the last one wins.
        dialog_show.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                keys.file_show = null;
                for (int i = 0; i < files.size(); i++) {
                    if (items.get(on_pos).getText().equals("" + Helper.en_number(files.get(i).getName()))) {
                        keys.file_show = files.get(i);
                    }
                }


                // There are three ways to show the file, tried in order. A file attached in this
                // session is shown directly. Failing that, a copy in the app's local folder is
                // used. Otherwise the file is downloaded by name. The first two both call
                // allow_downlaod with code 78.
                if (keys.file_show != null) {
                    ((main_index) context).Download_File.allow_downlaod(78);
                } else {
                    String path = items.get(on_pos).getText();

                    File r = Environment.getExternalStorageDirectory();
                    // The row text is used as a relative file name. For example, row text "a.pdf"
                    // gives the path <external storage>/Arbaien_Habib/file/a.pdf.
                    String path_s = r.getAbsolutePath() + "/Arbaien_Habib/file/" + path;
                    File f = new File(path_s);
                    if (f.exists()) {
                        keys.Uri_File = Uri.fromFile(new File(r.getAbsolutePath() + "/Arbaien_Habib/file/" + path));
                        keys.file_show = f;
                        ((main_index) context).Download_File.allow_downlaod(78);
                    } else {
                        // key_detail_sessions.pdf and the download URL both take the raw row text.
                        // Download_File.oncreate is passed that text as the file name.
                        key_detail_sessions.pdf = path;
                        String url = "http://api.reports-app.example/Uploads/" + path;
                        ((main_index) context).Download_File.oncreate(url, path, 5, null);
                    }
                }


                // The choice dialog closes on every path through this handler.
                dialog_show.dialog.getAlertDialog().cancel();
            }
        });
        dialog_show.btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Scans table 2 of the local database for the record that save_input wrote for
                // this attachment. A record matches when column 1 is 107, column 2 is "107" and
                // column 3 equals the row's text. Only the first match is deleted, using its id
                // from column 0.
                Cursor res = ((main_index) context).easiestDB.getAllDataFrom(2);

                if (res != null) {
                    while (res.moveToNext()) {

                        int t_id = res.getInt(1);
                        String table = res.getString(2);
                        String url = res.getString(3);
                        res.getString(4);
                        res.getString(5);

                        // Both the numeric and the text form of 107 must match, mirroring the two
                        // Datum(…, 107) values that save_input writes.
                        if (t_id == 107 && table.equals("107")) {
                            if (url.equals(items.get(on_pos).getText())) {
                                ((main_index) context).easiestDB.deleteRow(2, res.getInt(0));
                                break;
                            }
                        }
                    }
                }

                // Finds the in-memory attachment whose name, passed through Helper.en_number,
                // equals the row text. The same comparison is used by the view handler and by
                // column 3 in save_input.
                int pos_right = -1;
                for (int i = 0; i < files.size(); i++) {
                    if (items.get(on_pos).getText().equals("" + Helper.en_number(files.get(i).getName()))) {
                        pos_right = i;
                        break;
                    }
                }

                // files and mimes lose the same index so they stay parallel. The row itself is
                // removed in both branches, so a file that exists only in the local table still
                // disappears from the form.
                if (pos_right != -1) {
                    files.remove(pos_right);
                    mimes.remove(pos_right);
                    items.remove(on_pos);
                } else {
                    items.remove(on_pos);
                }

                // Setting the adapter again forces a full redraw after the row was removed.
                myRecycler.setAdapter(adapter_form);

                dialog_show.dialog.getAlertDialog().cancel();
            }
        });
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                if (!Helper.isNetworkConnected(context)) {
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                } else {
                    // Builds one multipart part per attached file under the form name "Files".
                    // Each part uses ProgressRequestBody with id 5 and reports back to this
                    // fragment's UploadCallbacks methods.
                    for (int i = 0; i < files.size(); i++) {
                        ProgressRequestBody fileBody = new ProgressRequestBody(files.get(i), mimes.get(i), add_update_rohani_omomi.this, 5);
                        file_part = MultipartBody.Part.createFormData("Files", Helper.en_number(files.get(i).getName()), fileBody);
                        parts.add(file_part);
                    }

                    // The first send stores the current time. Later sends reuse it, and so does a
                    // value loaded from the server in onSuccess_GetGozareshOmomi, so the mobile
                    // date sent stays the same across resends.
                    if (Prefs.getString("currentTime_omomi", "").equals("")) {
                        Prefs.putString("currentTime_omomi", "" + Helper.currentTime());
                    }

                    // Every field is read back from Prefs. Counts pass through Helper.cheak_int
                    // and then Integer.parseInt, with a default of "0" when the key is absent.
                    // Text fields go through unchanged. Dates pass through change_date_en and then
                    // en_number. The argument order must match the model_GetGozareshOmomi
                    // constructor. The response arrives in onSuccess_AddOrUpdateGozareshOmomi.
                    VM_rohani_omomi.api_AddOrUpdateGozareshOmomi(context, add_update_rohani_omomi.this, load_btn_send, new model_GetGozareshOmomi(
                            ""+ Helper.en_number(Helper.change_date_en(Prefs.getString("startDate_omomi",""))),
                            ""+Helper.en_number(Helper.change_date_en(Prefs.getString("endDate_omomi",""))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("modatTaqbligh_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("mokhatab_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Ahdaf_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Ziarat_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Nafy_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Marefat_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Adab_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Ertebat_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Basirati_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Sabk_omomi", "0"))),
                            Prefs.getString("sokhanrani_Sayer_Matn_omomi", ""),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Sayer_Adad_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("mosibat_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("chehreBeChehre_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Safar_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Namaz_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Ghosl_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Tayamom_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Khoms_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Taghlid_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Azadari_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Ejtemaie_omomi", "0"))),
                            Prefs.getString("ahkam_Sayer_Matn_omomi", ""),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Sayer_Adad_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("moshavere_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("eghameNamaz_omomi", "0"))),
                            Prefs.getString("ejrayeBarnameVije_omomi", ""),
                            Prefs.getString("khedmatresani_omomi", ""),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("hediye_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("pakhshSot_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("bayaneJomalat_omomi", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ejraAshaar_omomi", "0"))),
                            Prefs.getString("sayerFaaliat_omomi", ""),
                            Prefs.getString("tozihat_omomi", ""),
                            Prefs.getString("lat_omomi",""),
                            Prefs.getString("Long_omomi",""),
                            Prefs.getString("currentTime_omomi","")
                    ));

                }
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Helper.cheak_edt_form validates the main rows with an empty index array. Only
                // when it returns true does saving start.
                boolean save = Helper.cheak_edt_form(context, items, new int[]{});
                if (save) {
                    load_btn_yes.setVisibility(View.VISIBLE);

                    // With no stored latitude, saving waits for a GPS fix: GPS_lat_lang stores the
                    // coordinates and then calls save_input. Once lat_omomi is set, either by an
                    // earlier fix or by a loaded report, saving runs at once.
                    if(Prefs.getString("lat_omomi","").equals("")){
                        ((main_index) context).GPS.oncreate(add_update_rohani_omomi.this,load_btn_yes);
                    }else {
                        save_input();
                    }


                }
            }
        });
        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This replaces the click listener on the host's shared dialog_error button, so
                // its retry repeats this fragment's load request. This time loading_recycler is
                // passed as the loading view.
                VM_rohani_omomi.api_GetGozareshOmomi(context, add_update_rohani_omomi.this, loading_recycler,
                        ((main_index) context).dialog_error, keys.state_app, keys.CountryType);
                ((main_index)context).dialog_error.dialog.getAlertDialog().cancel();

            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is closed before leaving, then the host's back handling pops this
                // screen.
                Helper.closeKeyboard(context);
                ((main_index) context).onBackPressed();
            }
        });
    }

    private void Casting() {
        context = getActivity();
        // The ViewModel is scoped to the activity, not the fragment, so the same VM_rohani_omomi
        // instance is shared with anything else in that activity that asks for it.
        VM_rohani_omomi = new ViewModelProvider(((FragmentActivity) context)).get(VM_rohani_omomi.class);

        loading_recycler = view.findViewById(R.id.loading);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);
        btn_yes = view.findViewById(R.id.btn_yes);
        btn_no = view.findViewById(R.id.btn_no);
        // load_btn and load_btn_yes are looked up with the same id, so both refer to one view.
        load_btn = view.findViewById(R.id.load_btn_yes);

        description = view.findViewById(R.id.description);


        btn_send = view.findViewById(R.id.btn_send);

        load_btn_yes = view.findViewById(R.id.load_btn_yes);
        load_btn_send = view.findViewById(R.id.load_btn_send);

        // Each group gets its own dialog_number_items. The dialog's edtw and edtw_n fields hold
        // the group's free-text "other" entry and its count, which items_ahkam, items_sokanrani
        // and save_input read and write.
        dialog_number_ahkam = new dialog_number_items(context, this);
        dialog_number_sokanrani = new dialog_number_items(context, this);

        dialog_wheel_picker = new dialog_wheel_picker(context);
        dialog_wheel_picker_end = new dialog_wheel_picker(context);


        // All four selection dialogs report through click_item_dialog. The integer argument is 1
        // for the first dialog and 2 for the other three, and each dialog is given its own string
        // array resource.
        dialog_moarefiAmaken = new dialog_selected_items(context, this, 1, context.getResources().getStringArray(R.array.moarefiAmaken));
        dialog_yes_no = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.yes_no));
        dialog_type_mokhatab = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.type_user));
        dialog_makan_bargozari = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.place_holding));


        dialog_show = new dialog_masseage(context);


    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the selected navigation position and refreshes the top navigation adapter. The
        // bottom bar is hidden while this form is shown.
        keys.pos_navigation = -1;
        ((main_index) context).total_call();

        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);

        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();

        ((main_index) context).name_top.setText("گزارش " + getString(R.string.rohani_omomi));
    }

    private void swipe_refresh() {
        swipeContainer = view.findViewById(R.id.swipeContainer);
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
    public void click_item_dialog(int type, String value) {
        // The chosen value is written into whichever field was last clicked in click_item. The
        // type argument is not consulted.
        on_edtw.setText("" + value);

        // All four selection dialogs are cancelled, because this callback does not know which one
        // opened.
        dialog_moarefiAmaken.dialog_show_items.getAlertDialog().cancel();
        dialog_yes_no.dialog_show_items.getAlertDialog().cancel();
        dialog_type_mokhatab.dialog_show_items.getAlertDialog().cancel();
        dialog_makan_bargozari.dialog_show_items.getAlertDialog().cancel();

        Helper.closeKeyboard(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void click_item(int pos, EditText edtw, String text_hint) {

        // Stores the clicked row before dispatching, since the dialogs and file callbacks write
        // back into on_edtw and on_pos.
        on_edtw = edtw;
        on_mhint = text_hint;
        on_pos = pos;

        // Picks the editor by comparing the row hint with string resources. Rows whose hint
        // matches none of these branches open nothing here.
        if (text_hint.equals(getString(R.string.date_start))) {
            dialog_wheel_picker.oncreate(on_edtw);
        } else if (text_hint.equals(getString(R.string.date_end))) {
            dialog_wheel_picker_end.oncreate(on_edtw);
        } else if (text_hint.equals(getString(R.string.type_mokhatab))) {
            dialog_type_mokhatab.oncreate(text_hint,on_edtw.getText().toString());
        } else if (text_hint.equals(getString(R.string.badraghe)) ||
                text_hint.equals(getString(R.string.tashkilGoroh)) ||
                text_hint.equals(getString(R.string.ziarateNiabati)) ||
                text_hint.equals(getString(R.string.badraghe_marz))) {
            dialog_yes_no.oncreate(text_hint,on_edtw.getText().toString());
        } else if (text_hint.equals(getString(R.string.number_sokhanranis))) {
            dialog_number_sokanrani.oncreate(text_hint, items_sokanrani);
        } else if (text_hint.equals(getString(R.string.number_ahkam))) {
            dialog_number_ahkam.oncreate(text_hint, items_ahkam);
        } else if (text_hint.equals(getString(R.string.moarefiAmaken))) {
            dialog_moarefiAmaken.oncreate(text_hint,on_edtw.getText().toString());
        } else if (text_hint.equals(getString(R.string.send_file))) {
            // A row that already has text, such as an attached or saved file name, opens the view
            // or delete choice. An empty row registers this fragment on the host and calls
            // allow_downlaod with code 1027. SEND_FILE_FRAGMENT is the INF_URI method that
            // receives a chosen file's Uri.
            if (!on_edtw.getText().toString().equals("")) {
                dialog_show.dialog.getAlertDialog().show();
            } else {
                ((main_index) context).fragment = this;
                ((main_index) context).Download_File.allow_downlaod(1027);
            }
        }

    }

    @Override
    public void onSuccess_AddOrUpdateGozareshOmomi(Response<api_model<String>> response_x) {
        // Only a non-null response with a body counts as success. Success then closes the
        // keyboard, shows a toast and leaves the screen.
        if (response_x != null && response_x.body() != null) {

            Helper.closeKeyboard(context);

            Helper.ShowToast(context, "ارسال با موفقیت انجام شد", false);

            ((main_index) context).onBackPressed();

        }
    }

    @Override
    public void onSuccess_GetGozareshOmomi(Response<api_model<model_GetGozareshOmomi>> response) {
        if (response != null && response.body() != null && response.body().getData() != null) {

            // The loaded report overwrites every "_omomi" key in Prefs, replacing any values
            // stored by an earlier local save.
            items.clear();

            item = response.body().getData();

            // Server dates pass through Helper.SimpleDate and then Helper.change_date before being
            // stored. The send handler reverses this with change_date_en.
            Prefs.putString("startDate_omomi", Helper.change_date(Helper.SimpleDate(response.body().getData().getStartDate())));
            Prefs.putString("endDate_omomi", Helper.change_date(Helper.SimpleDate(response.body().getData().getEndDate())));
            Prefs.putString("modatTaqbligh_omomi", "" + response.body().getData().getModatTaqbligh());
            Prefs.putString("mokhatab_omomi", "" + response.body().getData().getMokhatab());
            Prefs.putString("sokhanrani_Ahdaf_omomi", "" + response.body().getData().getSokhanrani_Ahdaf());
            Prefs.putString("sokhanrani_Ziarat_omomi", "" + response.body().getData().getSokhanrani_Ziarat());
            Prefs.putString("sokhanrani_Nafy_omomi", "" + response.body().getData().getSokhanrani_Nafy());
            Prefs.putString("sokhanrani_Marefat_omomi", "" + response.body().getData().getSokhanrani_Marefat());
            Prefs.putString("sokhanrani_Adab_omomi", "" + response.body().getData().getSokhanrani_Adab());
            Prefs.putString("sokhanrani_Ertebat_omomi", "" + response.body().getData().getSokhanrani_Ertebat());
            Prefs.putString("sokhanrani_Basirati_omomi", "" + response.body().getData().getSokhanrani_Basirati());
            Prefs.putString("sokhanrani_Sabk_omomi", "" + response.body().getData().getSokhanrani_Sabk());
            Prefs.putString("sokhanrani_Sayer_Matn_omomi", response.body().getData().getSokhanrani_Sayer_Matn());
            Prefs.putString("sokhanrani_Sayer_Adad_omomi", "" + response.body().getData().getSokhanrani_Sayer_Adad());
            Prefs.putString("mosibat_omomi", "" + response.body().getData().getMosibat());
            Prefs.putString("chehreBeChehre_omomi", "" + response.body().getData().getChehreBeChehre());
            Prefs.putString("ahkam_Safar_omomi", "" + response.body().getData().getAhkam_Safar());
            Prefs.putString("ahkam_Namaz_omomi", "" + response.body().getData().getAhkam_Namaz());
            Prefs.putString("ahkam_Ghosl_omomi", "" + response.body().getData().getAhkam_Ghosl());
            Prefs.putString("ahkam_Tayamom_omomi", "" + response.body().getData().getAhkam_Tayamom());
            Prefs.putString("ahkam_Khoms_omomi", "" + response.body().getData().getAhkam_Khoms());
            Prefs.putString("ahkam_Taghlid_omomi", "" + response.body().getData().getAhkam_Taghlid());
            Prefs.putString("ahkam_Azadari_omomi", "" + response.body().getData().getAhkam_Azadari());
            Prefs.putString("ahkam_Ejtemaie_omomi", "" + response.body().getData().getAhkam_Ejtemaie());
            Prefs.putString("ahkam_Sayer_Matn_omomi", response.body().getData().getAhkam_Sayer_Matn());
            Prefs.putString("ahkam_Sayer_Adad_omomi", "" + response.body().getData().getAhkam_Sayer_Adad());
            Prefs.putString("moshavere_omomi", "" + response.body().getData().getMoshavere());
            Prefs.putString("eghameNamaz_omomi", "" + response.body().getData().getEghameNamaz());
            Prefs.putString("ejrayeBarnameVije_omomi", "" + response.body().getData().getBarnameVijeh());
            Prefs.putString("khedmatresani_omomi", "" + response.body().getData().getKhedmatresani());
            Prefs.putString("hediye_omomi", "" + response.body().getData().getHediye());
            Prefs.putString("pakhshSot_omomi", "" + response.body().getData().getPakhshSot());
            Prefs.putString("bayaneJomalat_omomi", "" + response.body().getData().getBayanJomalat());
            Prefs.putString("ejraAshaar_omomi", "" + response.body().getData().getEjraAshaar());
            Prefs.putString("sayerFaaliat_omomi", "" + response.body().getData().getSayerFaaliat());
            Prefs.putString("tozihat_omomi", "" + response.body().getData().getTozihat());
            Prefs.putString("lat_omomi", response.body().getData().getLatitude());
            Prefs.putString("Long_omomi", response.body().getData().getLongitute());
            Prefs.putString("currentTime_omomi", Helper.cheak_null(response.body().getData().getMobileDate()));

            // Order matters here. The two group builders write number_ahkam_omomi and
            // number_sokhanranis_omomi, and new_items() then reads those keys for its two status
            // rows. Both group builders clear their lists before appending.
            if (!isAdded()) return;
            items_ahkam();
            items_sokanrani();
            new_items();

        }else {
            // With no report data, the form is still built, using whatever the Prefs keys already
            // hold. The isAdded guard in both branches matters because getString throws on a
            // fragment that is not attached to its activity.
            if (!isAdded()) return;
            items_ahkam();
            items_sokanrani();
            new_items();
        }

        // Runs only when the fragment was attached and the lists were rebuilt, because both
        // branches return early otherwise.
        adapter_form.notifyDataSetChanged();
        loading_recycler.setVisibility(View.GONE);

    }
    private void new_items(){
        items.clear();
        // Eighteen rows in a fixed order, matching the indexes save_input reads. Type 3 marks the
        // rows that click_item answers with a dialog.
        items.add(new nav_m(Prefs.getString("startDate_omomi", ""), getString(R.string.date_start), 3, null));
        items.add(new nav_m(Prefs.getString("endDate_omomi", ""), getString(R.string.date_end), 3, null));
        items.add(new nav_m(Prefs.getString("modatTaqbligh_omomi", ""), getString(R.string.time_tabligh), 2, null));
        items.add(new nav_m(Prefs.getString("mokhatab_omomi", ""), getString(R.string.number_mokhatab), 2, null));
        // Index 4 (and index 7 for ahkam) shows the group status that the group builders just
        // wrote. save_input skips both indexes, because these statuses are recomputed rather than
        // edited.
        items.add(new nav_m(Prefs.getString("number_sokhanranis_omomi", ""), getString(R.string.number_sokhanranis), 3, null));
        items.add(new nav_m(Prefs.getString("mosibat_omomi", ""), getString(R.string.number_mosebat_r), 2, null));
        items.add(new nav_m(Prefs.getString("chehreBeChehre_omomi", ""), getString(R.string.number_chehre_be_chehre), 2, null));
        items.add(new nav_m(Prefs.getString("number_ahkam_omomi", ""), getString(R.string.number_ahkam), 3, null));
        items.add(new nav_m(Prefs.getString("moshavere_omomi", ""), getString(R.string.number_moshaver), 2, null));
        items.add(new nav_m(Prefs.getString("eghameNamaz_omomi", ""), getString(R.string.number_namaz), 2, null));
        items.add(new nav_m(Prefs.getString("ejrayeBarnameVije_omomi", ""), getString(R.string.ejrayeBarnameVije), 1, null));
        items.add(new nav_m(Prefs.getString("khedmatresani_omomi", ""), getString(R.string.khedmatresani), 1, null));
        items.add(new nav_m(Prefs.getString("hediye_omomi", ""), getString(R.string.number_hediye_mokeb), 2, null));
        items.add(new nav_m(Prefs.getString("pakhshSot_omomi", ""), getString(R.string.pakhshSot), 2, null));
        items.add(new nav_m(Prefs.getString("bayaneJomalat_omomi", ""), getString(R.string.bayaneJomalat_n), 2, null));
        items.add(new nav_m(Prefs.getString("ejraAshaar_omomi", ""), getString(R.string.ejraAshaar), 2, null));
        items.add(new nav_m(Prefs.getString("sayerFaaliat_omomi", ""), getString(R.string.sayerFaaliat), 1, null));
        items.add(new nav_m(Prefs.getString("tozihat_omomi", ""), getString(R.string.tozihat), 1, null));
    }

    private void items_ahkam() {

        // Cleared first, so repeated loads do not duplicate rows. The row order matches the
        // indexes used in save_input.
        items_ahkam.clear();
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Safar_omomi", ""), getString(R.string.ahkam_Safar), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Namaz_omomi", ""), getString(R.string.ahkam_Namaz), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Ghosl_omomi", ""), getString(R.string.ahkam_Ghosl), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Tayamom_omomi", ""), getString(R.string.ahkam_Tayamom), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Khoms_omomi", ""), getString(R.string.ahkam_Khoms), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Taghlid_omomi", ""), getString(R.string.ahkam_Taghlid), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Azadari_omomi", ""), getString(R.string.ahkam_Azadari), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Ejtemaie_omomi", ""), getString(R.string.ahkam_Ejtemaie), 2, null));

        // The "other" text and count live in the dialog's own fields rather than in the list. That
        // is why save_input reads them from dialog_number_ahkam.
        dialog_number_ahkam.edtw.setText(Prefs.getString("ahkam_Sayer_Matn_omomi", ""));
        dialog_number_ahkam.edtw_n.setText(Prefs.getString("ahkam_Sayer_Adad_omomi", ""));

        // The group counts as complete only if none of its eight rows is empty. For example, seven
        // filled rows with ahkam_Khoms empty store the incomplete status. The "other" fields are
        // not checked.
        int cheak_form = 0;
        for (int i = 0; i < items_ahkam.size(); i++) {
            if (items_ahkam.get(i).getText().equals("")) {
                cheak_form = 1;
            }
        }
        if (cheak_form == 0) {
            Prefs.putString("number_ahkam_omomi", "تکمیل شده");
        } else {
            Prefs.putString("number_ahkam_omomi", "تکمیل نشده");
        }
    }

    private void items_sokanrani() {
        // Same pattern as items_ahkam: clear the list, add eight rows in save_input's index order,
        // fill the dialog's "other" fields, then store the completion status.
        items_sokanrani.clear();
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Ahdaf_omomi", ""), getString(R.string.sokhanrani_Ahdaf), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Ziarat_omomi", ""), getString(R.string.sokhanrani_Ziarat), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Nafy_omomi", ""), getString(R.string.sokhanrani_Nafy), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Marefat_omomi", ""), getString(R.string.sokhanrani_Marefat), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Adab_omomi", ""), getString(R.string.sokhanrani_Adab), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Ertebat_omomi", ""), getString(R.string.sokhanrani_Ertebat), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Basirati_omomi", ""), getString(R.string.sokhanrani_Basirati), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Sabk_omomi", ""), getString(R.string.sokhanrani_Sabk), 2, null));

        dialog_number_sokanrani.edtw.setText(Prefs.getString("sokhanrani_Sayer_Matn_omomi", ""));
        dialog_number_sokanrani.edtw_n.setText(Prefs.getString("sokhanrani_Sayer_Adad_omomi", ""));

        int cheak_form = 0;
        for (int i = 0; i < items_sokanrani.size(); i++) {
            if (items_sokanrani.get(i).getText().equals("")) {
                cheak_form = 1;
            }
        }
        if (cheak_form == 0) {
            Prefs.putString("number_sokhanranis_omomi", "تکمیل شده");
        } else {
            Prefs.putString("number_sokhanranis_omomi", "تکمیل نشده");
        }
    }

    private void save_input() {

        // Main rows are read by position: 0 and 1 are dates, 2 and 3 are counts, and 5, 6 and 8 to
        // 17 are the remaining fields. Indexes 4 and 7 are the group status rows and are not
        // copied.
        Prefs.putString("startDate_omomi", items.get(0).getText());
        Prefs.putString("endDate_omomi", items.get(1).getText());
        Prefs.putString("modatTaqbligh_omomi", items.get(2).getText());
        Prefs.putString("mokhatab_omomi", "" + items.get(3).getText());

        // Group rows and the dialogs' "other" fields are copied from the in-memory lists. These
        // were filled by the builders and edited through the number dialogs.
        Prefs.putString("sokhanrani_Ahdaf_omomi", "" + items_sokanrani.get(0).getText());
        Prefs.putString("sokhanrani_Ziarat_omomi", "" + items_sokanrani.get(1).getText());
        Prefs.putString("sokhanrani_Nafy_omomi", "" + items_sokanrani.get(2).getText());
        Prefs.putString("sokhanrani_Marefat_omomi", "" + items_sokanrani.get(3).getText());
        Prefs.putString("sokhanrani_Adab_omomi", "" + items_sokanrani.get(4).getText());
        Prefs.putString("sokhanrani_Ertebat_omomi", "" + items_sokanrani.get(5).getText());
        Prefs.putString("sokhanrani_Basirati_omomi", "" + items_sokanrani.get(6).getText());
        Prefs.putString("sokhanrani_Sabk_omomi", "" + items_sokanrani.get(7).getText());

        Prefs.putString("sokhanrani_Sayer_Matn_omomi", dialog_number_sokanrani.edtw.getText().toString());
        Prefs.putString("sokhanrani_Sayer_Adad_omomi", "" + dialog_number_sokanrani.edtw_n.getText().toString());

        Prefs.putString("mosibat_omomi", "" + items.get(5).getText());
        Prefs.putString("chehreBeChehre_omomi", "" + items.get(6).getText());

        Prefs.putString("ahkam_Safar_omomi", "" + items_ahkam.get(0).getText());
        Prefs.putString("ahkam_Namaz_omomi", "" + items_ahkam.get(1).getText());
        Prefs.putString("ahkam_Ghosl_omomi", "" + items_ahkam.get(2).getText());
        Prefs.putString("ahkam_Tayamom_omomi", "" + items_ahkam.get(3).getText());
        Prefs.putString("ahkam_Khoms_omomi", "" + items_ahkam.get(4).getText());
        Prefs.putString("ahkam_Taghlid_omomi", "" + items_ahkam.get(5).getText());
        Prefs.putString("ahkam_Azadari_omomi", "" + items_ahkam.get(6).getText());
        Prefs.putString("ahkam_Ejtemaie_omomi", "" + items_ahkam.get(7).getText());

        Prefs.putString("ahkam_Sayer_Matn_omomi", dialog_number_ahkam.edtw.getText().toString());
        Prefs.putString("ahkam_Sayer_Adad_omomi", "" + dialog_number_ahkam.edtw_n.getText().toString());

        Prefs.putString("moshavere_omomi", "" + items.get(8).getText());
        Prefs.putString("eghameNamaz_omomi", "" + items.get(9).getText());
        Prefs.putString("ejrayeBarnameVije_omomi", "" + items.get(10).getText());
        Prefs.putString("khedmatresani_omomi", "" + items.get(11).getText());
        Prefs.putString("hediye_omomi", "" + items.get(12).getText());
        Prefs.putString("pakhshSot_omomi", "" + items.get(13).getText());
        Prefs.putString("bayaneJomalat_omomi", items.get(14).getText());
        Prefs.putString("ejraAshaar_omomi", items.get(15).getText());
        Prefs.putString("sayerFaaliat_omomi", items.get(16).getText());
        Prefs.putString("tozihat_omomi", items.get(17).getText());

        // Recomputes both group statuses with the same empty-row rule the builders use, so the
        // status rows reflect the values just saved.
        int cheak_form = 0;
        for (int i = 0; i < items_ahkam.size(); i++) {
            if (items_ahkam.get(i).getText().equals("")) {
                cheak_form = 1;
            }
        }
        if (cheak_form == 0) {
            Prefs.putString("number_ahkam_omomi", "تکمیل شده");
        } else {
            Prefs.putString("number_ahkam_omomi", "تکمیل نشده");
        }

        cheak_form = 0;
        for (int i = 0; i < items_sokanrani.size(); i++) {
            if (items_sokanrani.get(i).getText().equals("")) {
                cheak_form = 1;
            }
        }
        if (cheak_form == 0) {
            Prefs.putString("number_sokhanranis_omomi", "تکمیل شده");
        } else {
            Prefs.putString("number_sokhanranis_omomi", "تکمیل نشده");
        }


        // Writes one row per attached file to table 2. Columns 1 and 2 hold 107, column 3 the name
        // passed through en_number, column 4 the mime type and column 5 the path. Column 3 is the
        // key the delete handler matches against the row text.
        for (int i = 0; i < files.size(); i++) {
            ((main_index) context).easiestDB.addDataInTable(2,
                    new Datum(1, 107),
                    new Datum(2, 107),
                    new Datum(3, "" + Helper.en_number(files.get(i).getName())),
                    new Datum(4, mimes.get(i)),
                    new Datum(5, "" + files.get(i).getPath()));
        }

        load_btn_yes.setVisibility(View.GONE);
        Helper.ShowToast(context, "ذخیره با موفقیت انجام شد", false);

        // Showing the send button here is what allows a report to be sent.
        btn_send.setVisibility(View.VISIBLE);
    }

    /**
     * Upload progress, error and finish callbacks from the ProgressRequestBody parts (id 5) are
     * accepted but not acted on.
     */
    @Override
    public void onProgressUpdate(int percentage, int id) {
    }

    @Override
    public void onError(int id) {
    }

    @Override
    public void onFinish(int id) {
    }

    @Override
    public void GPS_lat_lang(double lat, double lang) {
        // Coordinates are stored as decimal strings, for example 35.7 becomes "35.7". btn_yes
        // later tests lat_omomi, and the send handler reads back both lat_omomi and Long_omomi.
        // This callback then completes the save that btn_yes started.
        Prefs.putString("lat_omomi",""+Double.toString(lat));
        Prefs.putString("Long_omomi",""+Double.toString(lang));

        save_input();
    }

    @Override
    public void SEND_FILE_FRAGMENT(Uri uri) {
        // The mime type comes from the ContentResolver. The file itself comes from the real path
        // that FileHelper resolves from the Uri.
        String type = context.getContentResolver().getType(uri);

        File file = new File(FileHelper.getRealPathFromURI(context, uri));
        file_uri = Uri.fromFile(new File(FileHelper.getRealPathFromURI(context, uri)));
        // Size is whole megabytes by integer division, rounded down. For example, 52,428,799 bytes
        // gives 51,199 KB and then 49 MB, which is accepted. 52,428,800 bytes gives exactly 50 MB,
        // which is rejected. File.length returns 0 for a path that does not exist.
        long file_size = file.length() / 1024 / 1024;
        // files must be smaller than 50 MB
        if (file_size < 50L) {
            // mime and file are appended together so their indexes stay parallel.
            mimes.add(type);
            files.add(file);
            on_edtw.setText("" + Helper.en_number(file.getName()));
            // A fresh empty attach row is appended so another file can be picked. The clicked row
            // gets a new icon and type 201, then the adapter is set again to redraw the list.
            items.add(new nav_m("", getString(R.string.send_file), 3, R.drawable.ic_attach));
            items.get(on_pos).setPic(R.drawable.ic_show_at);
            items.get(on_pos).setType(201);
            myRecycler.setAdapter(adapter_form);
        } else {
            Helper.ShowToast(context, getString(R.string.no_size), false);
        }

    }
}
