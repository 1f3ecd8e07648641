/*
 * Shows, edits and submits one border-presence report as a single-column form fragment hosted by
 * main_index. On creation it asks VM_hozor_marz_g for the stored report. onSuccess_GetOneMarzPlan
 * copies every field into Prefs keys ending in _marz, and the form rows, the two sub-lists edited
 * in number dialogs and the attachment rows are then built from those Prefs values and from local
 * database table 2. Row taps go through click_item to date pickers, choice lists, number dialogs
 * or the attachment view/delete dialog, and the results come back through the interface callbacks.
 * The save button validates the form, fetches GPS once if no latitude is stored, and copies the
 * rows back into Prefs by fixed position; only then is the send button shown, which rebuilds the
 * report model from Prefs and uploads it with the picked files and the names of removed server
 * files.
 */
package ir.belroto.habib.View.Gozaresh.reports_gozaresh.hozor_marz_g;

import android.content.ContentResolver;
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
import ir.belroto.habib.Model.model_GetGozareshMarz;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.FileHelper;
import ir.belroto.habib.Util.ProgressRequestBody;
import ir.belroto.habib.Util.key_detail_sessions;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_hozor_marz_g;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.richit.easiestsqllib.Datum;

import retrofit2.Response;

import static ir.belroto.habib.Util.Helper.SimpleDate;
import static ir.belroto.habib.Util.Helper.ShowToast;
import static ir.belroto.habib.Util.Helper.change_boll;
import static ir.belroto.habib.Util.Helper.change_date;
import static ir.belroto.habib.Util.Helper.change_date_en;
import static ir.belroto.habib.Util.Helper.cheak_boll;
import static ir.belroto.habib.Util.Helper.cheak_edt_form;
import static ir.belroto.habib.Util.Helper.cheak_int;
import static ir.belroto.habib.Util.Helper.cheak_null;
import static ir.belroto.habib.Util.Helper.closeKeyboard;
import static ir.belroto.habib.Util.Helper.currentTime;
import static ir.belroto.habib.Util.Helper.en_number;
import static ir.belroto.habib.Util.Helper.isNetworkConnected;

/**
 * The fragment is its own callback for form taps, dialog choices, both view-model responses, GPS
 * fixes, picked file URIs and upload progress, so the fields below carry state from one callback
 * to the next.
 */
public class add_update_hozor_marz_g extends Fragment implements interface_click_item, interface_click_item_dialog, VM_hozor_marz_g.Interface_GetOneMarzPlan, VM_hozor_marz_g.Interface_AddOrUpdateMarzPlan, INF_GPS, INF_URI, ProgressRequestBody.UploadCallbacks {

    View view;
    Context context;
    RecyclerView myRecycler;
    SwipeRefreshLayout swipeContainer;
    View ll_recycler, not_find_pro;
    adapter_form adapter_form;
    View loading_recycler;
    VM_hozor_marz_g VM_hozor_marz_g;
    dialog_masseage dialog_show;
    /**
     * Hint text of the last tapped row, recorded by click_item; the hint string, not the position,
     * decides which dialog opens.
     */
    String on_mhint;
    public Uri file_uri;
    /**
     * EditText of the last tapped row; click_item_dialog and SEND_FILE_FRAGMENT write their result
     * into it, so it must be set by a tap before either callback runs.
     */
    EditText on_edtw;
    /**
     * Local files picked for upload, kept parallel to mimes: entry i of mimes is the MIME type of
     * files entry i, and every add or remove below touches both lists at the same index.
     */
    List<File> files = new ArrayList<File>();
    List<String> mimes = new ArrayList<String>();
    /**
     * Multipart file parts for the upload; cleared and rebuilt from files on each send press, so
     * parts from an earlier press are never sent twice.
     */
    List<MultipartBody.Part> parts = new ArrayList<>();
    public static int PoyeshId = -1;
    public MultipartBody.Part file_part = null;
    TextView btn_no, btn_yes;
    TextView btn_send,description;
    dialog_selected_items dialog_moarefiAmaken, dialog_yes_no, dialog_type_mokhatab, dialog_makan_bargozari;
    TextView on_percent;
    View load_btn_send, load_btn_yes, load_btn;
    model_GetGozareshMarz item;
    dialog_number_items dialog_number_ahkam, dialog_number_sokanrani;
    dialog_wheel_picker dialog_wheel_picker, dialog_wheel_picker_end;

    /**
     * Form rows shown by adapter_form; positions 0 to 21 have a fixed meaning set by new_items and
     * read back by index in save_input, followed by attachment rows and one trailing empty attach
     * row.
     */
    List<nav_m> items = new ArrayList<>();
    /**
     * Rows edited inside dialog_number_ahkam; they hold the eight ahkam counts that appear in the
     * main form only as a completed/not-completed summary row.
     */
    List<nav_m> items_ahkam = new ArrayList<>();
    List<nav_m> items_sokanrani = new ArrayList<>();


    /**
     * Names of server-side attachments the user deleted, each wrapped as a text/plain body and
     * sent with the update so the server side can drop them.
     */
    List<RequestBody> FilesSrc = new ArrayList<RequestBody>();

    /**
     * Position in items of the last tapped row; the attachment dialog and SEND_FILE_FRAGMENT use
     * it to find and change that row.
     */
    int on_pos;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Casting must run before Operetion and onClick, because both dereference the views,
        // dialogs and view model that Casting assigns.
        view = inflater.inflate(R.layout.fragment_add_update_rohani_karevan, container, false);
        Casting();
        Operetion();
        onClick();
        return view;
    }

    private void Operetion() {
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        // Send stays hidden until save_input has copied the form into Prefs, since the upload is
        // built from Prefs and not from the rows.
        btn_send.setVisibility(View.GONE);
        btn_yes.setText("ذخیره در گوشی");
        dialog_number_ahkam.btn_yes.setText("ثبت");
        dialog_number_sokanrani.btn_yes.setText("ثبت");

        // The first load passes null as the loading view; loading_recycler is shown directly above
        // and hidden again at the end of onSuccess_GetOneMarzPlan.
        VM_hozor_marz_g.api_GetOneMarzPlan(context, this, null, ((main_index) context).dialog_error, keys.state_app, keys.CountryType);

        // dialog_show is the view/delete dialog for an attachment row: its yes button opens the
        // file and its no button deletes it.
        dialog_show.title.setText("توجه");
        dialog_show.description.setText("عملیات مورد نظر خود را انتخاب کنید؟");
        dialog_show.btn_yes.setText("مشاهده");
        dialog_show.btn_no.setText("حذف");


        // The adapter holds the items list itself, so later changes to items show up only after
        // notifyDataSetChanged or a fresh setAdapter.
        adapter_form = new adapter_form(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_form);


    }

    private void onClick() {

        // Opens the attachment of the tapped row, trying in order a file picked in this session, a
        // copy under the app folder on external storage, and finally a download from the server's
        // Uploads path.
        dialog_show.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int on_poss = -1;
                keys.file_show = null;
                // No break here, so if two picked files share the row's name the last one found is
                // opened.
                for (int i = 0; i < files.size(); i++) {
                    if (items.get(on_pos).getText().equals("" + en_number(files.get(i).getName()))) {
                        on_poss = i;
                    }
                }

                // A picked local file is handed to main_index through keys.file_show and opened
                // with request code 78, without any download.
                if (on_poss != -1) {
                    keys.file_show = files.get(on_poss);
                    ((main_index) context).Download_File.allow_downlaod(78);
                } else {
                    String finalPath = items.get(on_pos).getText();
                    File dir = Environment.getExternalStorageDirectory();
                    File direct = new File(dir.getAbsolutePath() + "/Arbaien_Habib/file/" + items.get(on_pos).getText());
                    // A copy already on external storage is also opened with code 78;
                    // keys.Uri_File is set for that path as well.
                    if (direct.exists()) {
                        keys.Uri_File = Uri.fromFile(new File(dir.getAbsolutePath() + "/Arbaien_Habib/file/" + items.get(on_pos).getText()));
                        keys.file_show = direct;
                        ((main_index) context).Download_File.allow_downlaod(78);
                    } else {
                        // Otherwise the file name is kept in key_detail_sessions.pdf and the
                        // server copy is downloaded with request code 5.
                        key_detail_sessions.pdf = finalPath;
                        ((main_index) context).Download_File.oncreate("http://api.reports.example/Uploads/" + finalPath, finalPath, 5, null);
                    }
                }
                dialog_show.dialog.getAlertDialog().cancel();
            }
        });

        // Deletes the tapped attachment from the local database, then from either the picked-file
        // lists or, for a server file, by recording its name in FilesSrc.
        dialog_show.btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int on_poss = -1;

                // attachments of this report are stored with id and type 103
                Cursor res = ((main_index) context).easiestDB.getAllDataFrom(2);
                if (res != null) {
                    while (res.moveToNext()) {
                        int id = res.getInt(1);
                        String type = res.getString(2);
                        String on_api = res.getString(3);
                        String mime = res.getString(4);
                        String address = res.getString(5);
                        // Only the first database row whose name equals the row text is deleted,
                        // because of the break below.
                        if (id == 103 && type.equals("103") && on_api.equals(items.get(on_pos).getText())) {
                            ((main_index) context).easiestDB.deleteRow(2, res.getInt(0));
                            break;
                        }
                    }
                }

                for (int i = 0; i < files.size(); i++) {
                    if (items.get(on_pos).getText().equals("" + en_number(files.get(i).getName()))) {
                        on_poss = i;
                        break;
                    }
                }

                // A picked file is removed from files and mimes at the same index to keep the two
                // lists parallel, and its form row is dropped.
                if (on_poss != -1) {
                    files.remove(on_poss);
                    mimes.remove(on_poss);
                    items.remove(on_pos);
                } else {
                    // A name not among the picked files is taken to be a server attachment; its
                    // en_number form is queued in FilesSrc so the next send reports the removal.
                    FilesSrc.add(RequestBody.create(MediaType.parse("text/plain"), "" + en_number(items.get(on_pos).getText())));
                    items.remove(on_pos);
                }

                // Setting the adapter again redraws the whole list after the row removal.
                myRecycler.setAdapter(adapter_form);
                dialog_show.dialog.getAlertDialog().cancel();

            }
        });

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network connection only a toast is shown and nothing is built or sent.
                if (!isNetworkConnected(context)) {
                    ShowToast(context, context.getString(R.string.state_internet), false);
                } else {
                    // A multipart part is built for each local file under the form field "Files",
                    // with the en_number name; parts is rebuilt on each press.
                    parts.clear();
                    for (int i = 0; i < files.size(); i++) {
                        ProgressRequestBody body = new ProgressRequestBody(files.get(i), mimes.get(i), add_update_hozor_marz_g.this, 5);
                        file_part = MultipartBody.Part.createFormData("Files", en_number(files.get(i).getName()), body);
                        parts.add(file_part);
                    }
                    // currentTime_marz is written only when empty, so a time already stored, for
                    // example the mobile date loaded from the server, is kept across sends.
                    if (Prefs.getString("currentTime_marz", "").equals("")) {
                        Prefs.putString("currentTime_marz", "" + currentTime());
                    }
                    // Arguments follow the model_GetGozareshMarz constructor order, so adding or
                    // moving a field means changing both places. Dates are turned back with
                    // change_date_en and en_number, counts go through cheak_int and
                    // Integer.parseInt, yes/no values through cheak_boll, and free text fields are
                    // passed as stored.
                    VM_hozor_marz_g.api_AddOrUpdateMarzPlan(context, add_update_hozor_marz_g.this, load_btn_send, new model_GetGozareshMarz(
                            "" + en_number(change_date_en(Prefs.getString("startDate_marz", ""))),
                            "" + en_number(change_date_en(Prefs.getString("endDate_marz", ""))),
                            Integer.parseInt(cheak_int(Prefs.getString("modatTaqbligh_marz", "0"))),
                            Integer.parseInt(cheak_int(Prefs.getString("mokhatab_marz", "0"))),
                            Integer.parseInt(cheak_int(Prefs.getString("mosibat_marz", "0"))),
                            Integer.parseInt(cheak_int(Prefs.getString("mahfel_marz", "0"))),
                            Integer.parseInt(cheak_int(Prefs.getString("chehreBeChehre_marz", "0"))),
                            Integer.parseInt(cheak_int(Prefs.getString("moshavere_marz", "0"))),
                            Integer.parseInt(cheak_int(Prefs.getString("eghameNamaz_marz", "0"))),
                            cheak_boll(Prefs.getString("badraghe_marz", "0")),  //  badraghe
                            Integer.parseInt(cheak_int(Prefs.getString("ejrayeBarnameVije_marz", ""))),
                            Prefs.getString("ghorfeh_marz", ""),  //GHORFEH  ///TEXT
                            Prefs.getString("khedmatresani_marz", ""),  //KHEDMAT RESANI  ///TEXT
                            Integer.parseInt(cheak_int(Prefs.getString("pakhshSot_marz", "0"))), //  PAKHSH SOT
                            cheak_boll(Prefs.getString("bayaneJomalat_marz", "")), //  bayaneJomalat
                            cheak_boll(Prefs.getString("niabati_marz", "")), //niabati
                            Integer.parseInt(cheak_int(Prefs.getString("tarvij_marz", ""))),
                            Integer.parseInt(cheak_int(Prefs.getString("sokhanrani_Ahdaf_marz", "0"))),
                            Integer.parseInt(cheak_int(Prefs.getString("sokhanrani_Ziarat_marz", "0"))),
                            Integer.parseInt(cheak_int(Prefs.getString("sokhanrani_Nafy_marz", "0"))),
                            Integer.parseInt(cheak_int(Prefs.getString("sokhanrani_Marefat_marz", "0"))),
                            Integer.parseInt(cheak_int(Prefs.getString("sokhanrani_Adab_marz", "0"))),
                            Integer.parseInt(cheak_int(Prefs.getString("sokhanrani_Ertebat_marz", "0"))),
                            Integer.parseInt(cheak_int(Prefs.getString("sokhanrani_Basirati_marz", "0"))),
                            Integer.parseInt(cheak_int(Prefs.getString("sokhanrani_Sabk_marz", "0"))),
                            Integer.parseInt(cheak_int(Prefs.getString("sokhanrani_Jahad_marz", "0"))),
                            Prefs.getString("sokhanrani_Sayer_Matn_marz", ""),   // ///TEXT
                            Integer.parseInt(cheak_int(Prefs.getString("sokhanrani_Sayer_Adad_marz", "0"))),
                            Integer.parseInt(cheak_int(Prefs.getString("hediye_marz", "0"))),
                            Integer.parseInt(cheak_int(Prefs.getString("ahkam_Safar_marz", "0"))),
                            Integer.parseInt(cheak_int(Prefs.getString("ahkam_Namaz_marz", "0"))),
                            Integer.parseInt(cheak_int(Prefs.getString("ahkam_Ghosl_marz", "0"))),
                            Integer.parseInt(cheak_int(Prefs.getString("ahkam_Tayamom_marz", "0"))),
                            Integer.parseInt(cheak_int(Prefs.getString("ahkam_Khoms_marz", "0"))),
                            Integer.parseInt(cheak_int(Prefs.getString("ahkam_Taghlid_marz", "0"))),
                            Integer.parseInt(cheak_int(Prefs.getString("ahkam_Azadari_marz", "0"))),
                            Integer.parseInt(cheak_int(Prefs.getString("ahkam_Ejtemaie_marz", "0"))),
                            Prefs.getString("ahkam_Sayer_Matn_marz", ""),   // ///TEXT
                            Integer.parseInt(cheak_int(Prefs.getString("ahkam_Sayer_Adad_marz", "0"))),
                            Prefs.getString("sayerFaaliat_marz", ""), // ///TEXT
                            Prefs.getString("tozihat_marz", ""), // ///TEXT
                            Prefs.getString("lat_marz", ""),
                            Prefs.getString("Long_marz", ""),
                            Prefs.getString("currentTime_marz", "")
                    ), FilesSrc, parts);
                }


            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cheak_edt_form is given an empty index array and decides by itself whether the
                // form may be saved; nothing happens when it returns false.
                boolean chech_save = cheak_edt_form(context, items, new int[]{});
                if (chech_save) {
                    load_btn_yes.setVisibility(View.VISIBLE);
                    // Coordinates are fetched only while lat_marz is empty; the GPS result arrives
                    // in GPS_lat_lang, which then calls save_input, so both branches end in the
                    // same save.
                    if (Prefs.getString("lat_marz", "").equals("")) {
                        ((main_index) context).GPS.oncreate(add_update_hozor_marz_g.this, load_btn_yes);
                    } else {
                        save_input();
                    }
                }
            }
        });

        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry of the initial load from the shared error dialog; unlike the first call it
                // passes loading_recycler as the loading view.
                VM_hozor_marz_g.api_GetOneMarzPlan(context, add_update_hozor_marz_g.this, loading_recycler, ((main_index) context).dialog_error, keys.state_app, keys.CountryType);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves without saving; whatever the earlier load or save wrote to Prefs
                // stays there.
                closeKeyboard(context);
                ((main_index) context).onBackPressed();
            }
        });


    }


    private void Casting() {
        context = getActivity();
        // The view model is scoped to the hosting activity, so it is shared with other fragments
        // of main_index rather than owned by this one.
        VM_hozor_marz_g = new ViewModelProvider((FragmentActivity) context).get(VM_hozor_marz_g.class);
        loading_recycler = view.findViewById(R.id.loading);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = (RecyclerView) view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);
        btn_yes = (TextView) view.findViewById(R.id.btn_yes);
        btn_no = (TextView) view.findViewById(R.id.btn_no);
        // load_btn and load_btn_yes are both bound to the same view id.
        load_btn = view.findViewById(R.id.load_btn_yes);
        description = (TextView) view.findViewById(R.id.description);
        btn_send = (TextView) view.findViewById(R.id.btn_send);
        load_btn_yes = view.findViewById(R.id.load_btn_yes);
        load_btn_send = view.findViewById(R.id.load_btn_send);
        // The two number dialogs get this fragment as their callback target; their yes-button text
        // is set later in Operetion.
        dialog_number_ahkam = new dialog_number_items(context, add_update_hozor_marz_g.this);
        dialog_number_sokanrani = new dialog_number_items(context, add_update_hozor_marz_g.this);
        dialog_wheel_picker = new dialog_wheel_picker(context);
        dialog_wheel_picker_end = new dialog_wheel_picker(context);
        // Each selection dialog is filled from a string array resource; the chosen entry returns
        // through click_item_dialog.
        dialog_moarefiAmaken = new dialog_selected_items(context, add_update_hozor_marz_g.this, 1, context.getResources().getStringArray(R.array.moarefiAmaken));
        dialog_yes_no = new dialog_selected_items(context, add_update_hozor_marz_g.this, 2, context.getResources().getStringArray(R.array.yes_no));
        dialog_type_mokhatab = new dialog_selected_items(context, add_update_hozor_marz_g.this, 2, context.getResources().getStringArray(R.array.type_user));
        dialog_makan_bargozari = new dialog_selected_items(context, add_update_hozor_marz_g.this, 2, context.getResources().getStringArray(R.array.place_holding));
        // Created here so that Operetion can fill in its title and button texts.
        dialog_show = new dialog_masseage(context);
        on_percent = (TextView) view.findViewById(R.id.percent_s);


    }


    @Override
    public void onStart() {
        super.onStart();
        // Clearing pos_navigation and refreshing the navigation adapter leaves no navigation item
        // marked; the bottom bar is hidden while this form is shown.
        keys.pos_navigation = -1;
        ((main_index) context).total_call();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText("گزارش " + getString(R.string.marz_iran));
    }

    /**
     * Binds the swipe container but disables pulling and leaves the refresh listener empty, so the
     * list has no pull-to-refresh.
     */
    private void swipe_refresh() {
        swipeContainer = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        swipeContainer.setEnabled(false);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.black);
    }

    @Override
    public void click_item_dialog(int pos, String out_put) {
        // The result goes into the EditText stored by the most recent click_item, so it always
        // lands in the row that opened the dialog.
        on_edtw.setText("" + out_put);
        // All four selection dialogs are cancelled, whichever of them was open, since the callback
        // does not say which one returned.
        dialog_moarefiAmaken.dialog_show_items.getAlertDialog().cancel();
        dialog_yes_no.dialog_show_items.getAlertDialog().cancel();
        dialog_type_mokhatab.dialog_show_items.getAlertDialog().cancel();
        dialog_makan_bargozari.dialog_show_items.getAlertDialog().cancel();
        closeKeyboard(context);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing is handled here beyond the default; picked files come back through
        // SEND_FILE_FRAGMENT instead.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void click_item(int pos, EditText edtw, String mhint) {
        // The tapped row's EditText, hint and position are kept for the dialog and file callbacks
        // that run after this method returns.
        this.on_edtw = edtw;
        this.on_mhint = mhint;
        this.on_pos = pos;
        // The hint string compared with localized resources picks the dialog, so a row whose hint
        // matches none of these opens nothing.
        if (mhint.equals(getString(R.string.date_start))) {
            dialog_wheel_picker.oncreate(on_edtw);
        } else if (mhint.equals(getString(R.string.date_end))) {
            dialog_wheel_picker_end.oncreate(on_edtw);
        } else if (mhint.equals(getString(R.string.type_mokhatab))) {
            dialog_type_mokhatab.oncreate(mhint, edtw.getText().toString());
        } else if (mhint.equals(getString(R.string.bayaneJomalat)) || mhint.equals(getString(R.string.tashkilGoroh_mokeb)) || mhint.equals(getString(R.string.ziarateNiabati)) || mhint.equals(getString(R.string.badraghe_marz))) {
            dialog_yes_no.oncreate(mhint, edtw.getText().toString());
        } else if (mhint.equals(getString(R.string.number_sokhanranis))) {
            // The number dialogs edit the sub-list objects directly, so save_input reads the
            // changed values straight from items_sokanrani and items_ahkam.
            dialog_number_sokanrani.oncreate(mhint, items_sokanrani);
        } else if (mhint.equals(getString(R.string.number_ahkam))) {
            dialog_number_ahkam.oncreate(mhint, items_ahkam);
        } else if (mhint.equals(getString(R.string.moarefiAmaken))) {
            dialog_moarefiAmaken.oncreate(mhint, edtw.getText().toString());
        } else if (mhint.equals(getString(R.string.send_file))) {
            // An attach row that already holds a file name opens the view/delete dialog; an empty
            // one starts picking a new file.
            if (!on_edtw.getText().toString().equals("")) {
                dialog_show.dialog.getAlertDialog().show();

            } else {
                ((main_index) context).fragment = this;
                ((main_index) context).Download_File.allow_downlaod(1027);
            }
        }

    }

    @Override
    public void onSuccess_AddOrUpdateMarzPlan(Response<api_model<Object>> Data_ex) {
        // With a missing response or body nothing happens here: the fragment stays open and the
        // percent label keeps its last state.
        if (Data_ex != null && Data_ex.body() != null) {
            on_percent.setVisibility(View.GONE);
            closeKeyboard(context);
            ShowToast(context, "ارسال با موفقیت انجام شد", false);
            ((main_index) context).onBackPressed();
        }
    }

    @Override
    public void onSuccess_GetOneMarzPlan(Response<api_model<model_GetGozareshMarz>> Data_ex) {
        // Only a response carrying data overwrites Prefs; otherwise the form is built from what
        // Prefs already hold, such as an earlier local save.
        if (Data_ex != null && Data_ex.body() != null && Data_ex.body().getData() != null) {
            items.clear();
            item = Data_ex.body().getData();
            // Server dates go through SimpleDate and then change_date before being stored, the
            // reverse of the change_date_en step used when sending.
            Prefs.putString("startDate_marz", change_date(SimpleDate(Data_ex.body().getData().getStartDate())));
            Prefs.putString("endDate_marz", change_date(SimpleDate(Data_ex.body().getData().getEndDate())));
            Prefs.putString("modatTaqbligh_marz", "" + Data_ex.body().getData().getModatTaqbligh());
            Prefs.putString("mokhatab_marz", "" + Data_ex.body().getData().getMokhatab());
            Prefs.putString("mosibat_marz", "" + Data_ex.body().getData().getMosibat());
            Prefs.putString("mahfel_marz", "" + Data_ex.body().getData().getMahfel());
            Prefs.putString("chehreBeChehre_marz", "" + Data_ex.body().getData().getChehreBeChehre());
            Prefs.putString("moshavere_marz", "" + Data_ex.body().getData().getMoshavere());
            Prefs.putString("eghameNamaz_marz", "" + Data_ex.body().getData().getEghameNamaz());
            // Boolean fields are stored as change_boll text so the yes/no rows can show them and
            // cheak_boll can turn them back when sending.
            Prefs.putString("badraghe_marz", change_boll("" + Data_ex.body().getData().isBadraghe()));  //  badraghe
            Prefs.putString("ejrayeBarnameVije_marz", "" + Data_ex.body().getData().getBarnameVije());
            // Some text fields pass through cheak_null before storing; the two Sayer_Matn fields
            // and the coordinates below are stored without it.
            Prefs.putString("ghorfeh_marz", cheak_null(Data_ex.body().getData().getGhorfeh()));  //GHORFEH
            Prefs.putString("khedmatresani_marz", cheak_null(Data_ex.body().getData().getKhedmatresani()));  //KHEDMAT RESANI
            Prefs.putString("pakhshSot_marz", "" + Data_ex.body().getData().getPakhshSot()); //  PAKHSH SOT
            Prefs.putString("bayaneJomalat_marz", change_boll("" + Data_ex.body().getData().isBayaneJomalat())); //  bayaneJomalat
            Prefs.putString("niabati_marz", change_boll("" + Data_ex.body().getData().isNiabati())); //niabati
            Prefs.putString("tarvij_marz", "" + Data_ex.body().getData().getTarvij());
            Prefs.putString("sokhanrani_Ahdaf_marz", "" + Data_ex.body().getData().getSokhanrani_Ahdaf());
            Prefs.putString("sokhanrani_Ziarat_marz", "" + Data_ex.body().getData().getSokhanrani_Ziarat());
            Prefs.putString("sokhanrani_Nafy_marz", "" + Data_ex.body().getData().getSokhanrani_Nafy());
            Prefs.putString("sokhanrani_Marefat_marz", "" + Data_ex.body().getData().getSokhanrani_Marefat());
            Prefs.putString("sokhanrani_Adab_marz", "" + Data_ex.body().getData().getSokhanrani_Adab());
            Prefs.putString("sokhanrani_Ertebat_marz", "" + Data_ex.body().getData().getSokhanrani_Ertebat());
            Prefs.putString("sokhanrani_Basirati_marz", "" + Data_ex.body().getData().getSokhanrani_Basirati());
            Prefs.putString("sokhanrani_Sabk_marz", "" + Data_ex.body().getData().getSokhanrani_Sabk());
            Prefs.putString("sokhanrani_Jahad_marz", "" + Data_ex.body().getData().getSokhanrani_Jahad());
            Prefs.putString("sokhanrani_Sayer_Matn_marz", Data_ex.body().getData().getSokhanrani_Sayer_Matn());
            Prefs.putString("sokhanrani_Sayer_Adad_marz", "" + Data_ex.body().getData().getSokhanrani_Sayer_Adad());
            Prefs.putString("hediye_marz", "" + Data_ex.body().getData().getHediey());
            Prefs.putString("ahkam_Safar_marz", "" + Data_ex.body().getData().getAhkam_Safar());
            Prefs.putString("ahkam_Namaz_marz", "" + Data_ex.body().getData().getAhkam_Namaz());
            Prefs.putString("ahkam_Ghosl_marz", "" + Data_ex.body().getData().getAhkam_Ghosl());
            Prefs.putString("ahkam_Tayamom_marz", "" + Data_ex.body().getData().getAhkam_Tayamom());
            Prefs.putString("ahkam_Khoms_marz", "" + Data_ex.body().getData().getAhkam_Khoms());
            Prefs.putString("ahkam_Taghlid_marz", "" + Data_ex.body().getData().getAhkam_Taghlid());
            Prefs.putString("ahkam_Azadari_marz", "" + Data_ex.body().getData().getAhkam_Azadari());
            Prefs.putString("ahkam_Ejtemaie_marz", "" + Data_ex.body().getData().getAhkam_Ejtemaie());
            Prefs.putString("ahkam_Sayer_Matn_marz", Data_ex.body().getData().getAhkam_Sayer_Matn());
            Prefs.putString("ahkam_Sayer_Adad_marz", "" + Data_ex.body().getData().getAhkam_Sayer_Adad());
            Prefs.putString("sayerFaaliat_marz", cheak_null(Data_ex.body().getData().getSayerFaaliat())); // ///TEXT
            Prefs.putString("tozihat_marz", cheak_null(Data_ex.body().getData().getTozihat())); // ///TEXT
            Prefs.putString("lat_marz", Data_ex.body().getData().getLatitude());
            Prefs.putString("Long_marz", Data_ex.body().getData().getLongitute());
            // The server's mobile date is stored as currentTime_marz, which keeps the send button
            // from replacing it with the device time.
            Prefs.putString("currentTime_marz", cheak_null(Data_ex.body().getData().getMobileDate()));
            // getString in the row builders needs an attached fragment, so an answer that arrives
            // after the fragment is gone stops here once Prefs are written.
            if (!isAdded()) return;
            // Both sub-list builders must run before new_items because they write
            // number_ahkam_marz and number_sokhanranis_marz, which new_items reads for its summary
            // rows.
            items_ahkam();
            items_sokanrani();
            new_items();
        } else {
            if (!isAdded()) return;
            items_ahkam();
            items_sokanrani();
            new_items();
        }

        // Runs on both paths after the rows are rebuilt, and hides the spinner shown in Operetion.
        adapter_form.notifyDataSetChanged();
        loading_recycler.setVisibility(View.GONE);
    }

    /**
     * Builds the 22 fixed rows, indexes 0 to 21, whose order save_input relies on; rows 17 and 19
     * show only the completed/not-completed label for the sokhanrani and ahkam dialogs.
     */
    private void new_items() {


        items.clear();
        // The integer passed with each row is the type code adapter_form uses for that row; the
        // dates, yes/no answers, summaries and the attach row use 3, counts use 2 and free text
        // uses 1.
        items.add(new nav_m(Prefs.getString("startDate_marz", ""), getString(R.string.date_start), 3, null));
        items.add(new nav_m(Prefs.getString("endDate_marz", ""), getString(R.string.date_end), 3, null));
        items.add(new nav_m(Prefs.getString("modatTaqbligh_marz", ""), getString(R.string.time_tabligh), 2, null));
        items.add(new nav_m(Prefs.getString("mokhatab_marz", ""), getString(R.string.number_mokhatab), 2, null));
        items.add(new nav_m(Prefs.getString("mosibat_marz", ""), getString(R.string.number_mosebat_r), 2, null));
        items.add(new nav_m(Prefs.getString("mahfel_marz", ""), getString(R.string.mahfel), 2, null));
        items.add(new nav_m(Prefs.getString("chehreBeChehre_marz", ""), getString(R.string.number_chehre_be_chehre), 2, null));
        items.add(new nav_m(Prefs.getString("moshavere_marz", ""), getString(R.string.number_moshaver), 2, null));
        items.add(new nav_m(Prefs.getString("eghameNamaz_marz", ""), getString(R.string.number_namaz), 2, null));
        items.add(new nav_m(Prefs.getString("badraghe_marz", ""), getString(R.string.badraghe_marz), 3, null));
        items.add(new nav_m(Prefs.getString("ejrayeBarnameVije_marz", ""), getString(R.string.ejrayeBarnameVije_marz), 2, null));
        items.add(new nav_m(Prefs.getString("ghorfeh_marz", ""), getString(R.string.ghorfeh), 1, null));
        items.add(new nav_m(Prefs.getString("khedmatresani_marz", ""), getString(R.string.khedmatresani), 1, null));
        items.add(new nav_m(Prefs.getString("pakhshSot_marz", ""), getString(R.string.pakhshSot), 2, null));
        items.add(new nav_m(Prefs.getString("bayaneJomalat_marz", ""), getString(R.string.bayaneJomalat), 3, null));
        items.add(new nav_m(Prefs.getString("niabati_marz", ""), getString(R.string.ziarateNiabati), 3, null));
        items.add(new nav_m(Prefs.getString("tarvij_marz", ""), getString(R.string.tarvij), 2, null));
        items.add(new nav_m(Prefs.getString("number_sokhanranis_marz", ""), getString(R.string.number_sokhanranis), 3, null));
        items.add(new nav_m(Prefs.getString("hediye_marz", ""), getString(R.string.number_hediye_marz), 2, null));
        items.add(new nav_m(Prefs.getString("number_ahkam_marz", ""), getString(R.string.number_ahkam), 3, null));
        items.add(new nav_m(Prefs.getString("sayerFaaliat_marz", ""), getString(R.string.sayerFaaliat), 1, null));
        items.add(new nav_m(Prefs.getString("tozihat_marz", ""), getString(R.string.tozihat), 1, null));

        // attachments of this report are stored with id and type 103
        Cursor res = ((main_index) context).easiestDB.getAllDataFrom(2);
        if (res != null) {
            while (res.moveToNext()) {
                int id = res.getInt(1);
                String type = res.getString(2);
                String on_api = res.getString(3);
                String mime = res.getString(4);
                String address = res.getString(5);
                // Each stored attachment becomes a type-201 row named by its stored name, and its
                // MIME type and path are added to mimes and files at the same index.
                if (id == 103 && type.equals("103")) {
                    mimes.add(mime);
                    File from = new File(address);
                    files.add(from);
                    items.add(new nav_m(on_api, getString(R.string.send_file), 201, R.drawable.ic_attach));
                }
            }
        }
        // A trailing empty attach row always follows, so a new file can be added after the
        // existing ones.
        items.add(new nav_m("", getString(R.string.send_file), 3, R.drawable.ic_attach));
    }

    /**
     * Builds the eight ahkam rows from Prefs, loads the free-text and count of the other item into
     * the dialog's two fields, and stores a summary label for the main form.
     */
    private void items_ahkam() {
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Safar_marz", ""), getString(R.string.ahkam_Safar), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Namaz_marz", ""), getString(R.string.ahkam_Namaz), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Ghosl_marz", ""), getString(R.string.ahkam_Ghosl), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Tayamom_marz", ""), getString(R.string.ahkam_Tayamom), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Khoms_marz", ""), getString(R.string.ahkam_Khoms), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Taghlid_marz", ""), getString(R.string.ahkam_Taghlid), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Azadari_marz", ""), getString(R.string.ahkam_Azadari), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Ejtemaie_marz", ""), getString(R.string.ahkam_Ejtemaie), 2, null));
        dialog_number_ahkam.edtw.setText(Prefs.getString("ahkam_Sayer_Matn_marz", ""));
        dialog_number_ahkam.edtw_n.setText(Prefs.getString("ahkam_Sayer_Adad_marz", ""));

        // The label is completed only when all eight rows are non-empty; with ahkam_Khoms_marz
        // empty, for example, ch becomes true and the not-completed label is stored. The two
        // dialog text fields are not part of this check.
        boolean ch = false;
        for (int i = 0; i < items_ahkam.size(); i++) {
            if (items_ahkam.get(i).getText().equals("")) {
                ch = true;
            }
        }
        if (!ch) {
            Prefs.putString("number_ahkam_marz", "تکمیل شده");
        } else {
            Prefs.putString("number_ahkam_marz", "تکمیل نشده");
        }
    }


    /**
     * Same pattern as items_ahkam for the nine sokhanrani rows, writing its label to
     * number_sokhanranis_marz.
     */
    private void items_sokanrani() {

        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Ahdaf_marz", ""), getString(R.string.sokhanrani_Ahdaf), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Ziarat_marz", ""), getString(R.string.sokhanrani_Ziarat), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Nafy_marz", ""), getString(R.string.sokhanrani_Nafy), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Marefat_marz", ""), getString(R.string.sokhanrani_Marefat), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Adab_marz", ""), getString(R.string.sokhanrani_Adab), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Ertebat_marz", ""), getString(R.string.sokhanrani_Ertebat), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Basirati_marz", ""), getString(R.string.sokhanrani_Basirati), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Sabk_marz", ""), getString(R.string.sokhanrani_Sabk), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Jahad_marz", ""), getString(R.string.sokhanrani_Jahad), 2, null));
        dialog_number_sokanrani.edtw.setText(Prefs.getString("sokhanrani_Sayer_Matn_marz", ""));
        dialog_number_sokanrani.edtw_n.setText(Prefs.getString("sokhanrani_Sayer_Adad_marz", ""));
        // A single empty row among the nine is enough to store the not-completed label.
        boolean ch = false;
        for (int i = 0; i < items_sokanrani.size(); i++) {
            if (items_sokanrani.get(i).getText().equals("")) {
                ch = true;
            }
        }
        if (!ch) {
            Prefs.putString("number_sokhanranis_marz", "تکمیل شده");
        } else {
            Prefs.putString("number_sokhanranis_marz", "تکمیل نشده");
        }


    }


    /**
     * Copies the form back into Prefs by fixed index, so it depends on new_items keeping its row
     * order; indexes 17 and 19 are skipped because their labels are recomputed below.
     */
    private void save_input() {

        Prefs.putString("startDate_marz", items.get(0).getText());
        Prefs.putString("endDate_marz", items.get(1).getText());
        Prefs.putString("modatTaqbligh_marz", items.get(2).getText());
        Prefs.putString("mokhatab_marz", "" + items.get(3).getText());
        Prefs.putString("mosibat_marz", "" + items.get(4).getText());
        Prefs.putString("mahfel_marz", "" + items.get(5).getText());
        Prefs.putString("chehreBeChehre_marz", "" + items.get(6).getText());
        Prefs.putString("moshavere_marz", "" + items.get(7).getText());
        Prefs.putString("eghameNamaz_marz", "" + items.get(8).getText());
        Prefs.putString("badraghe_marz", "" + items.get(9).getText());  //  badraghe
        Prefs.putString("ejrayeBarnameVije_marz", "" + items.get(10).getText());
        Prefs.putString("ghorfeh_marz", "" + items.get(11).getText());  //GHORFEH
        Prefs.putString("khedmatresani_marz", "" + items.get(12).getText());  //KHEDMAT RESANI
        Prefs.putString("pakhshSot_marz", "" + items.get(13).getText()); //  PAKHSH SOT
        Prefs.putString("bayaneJomalat_marz", items.get(14).getText()); //  bayaneJomalat
        Prefs.putString("niabati_marz", items.get(15).getText()); //niabati
        Prefs.putString("tarvij_marz", items.get(16).getText());

        // The sokhanrani and ahkam counts come from the sub-lists, which the number dialogs edit,
        // and the free-text and count of the other item come from the dialogs' own fields.
        Prefs.putString("sokhanrani_Ahdaf_marz", "" + items_sokanrani.get(0).getText());
        Prefs.putString("sokhanrani_Ziarat_marz", "" + items_sokanrani.get(1).getText());
        Prefs.putString("sokhanrani_Nafy_marz", "" + items_sokanrani.get(2).getText());
        Prefs.putString("sokhanrani_Marefat_marz", "" + items_sokanrani.get(3).getText());
        Prefs.putString("sokhanrani_Adab_marz", "" + items_sokanrani.get(4).getText());
        Prefs.putString("sokhanrani_Ertebat_marz", "" + items_sokanrani.get(5).getText());
        Prefs.putString("sokhanrani_Basirati_marz", "" + items_sokanrani.get(6).getText());
        Prefs.putString("sokhanrani_Sabk_marz", "" + items_sokanrani.get(7).getText());
        Prefs.putString("sokhanrani_Jahad_marz", "" + items_sokanrani.get(8).getText());
        Prefs.putString("sokhanrani_Sayer_Matn_marz", dialog_number_sokanrani.edtw.getText().toString());
        Prefs.putString("sokhanrani_Sayer_Adad_marz", "" + dialog_number_sokanrani.edtw_n.getText().toString());

        // Index 18 is the gift count row, which sits between the two summary rows.
        Prefs.putString("hediye_marz", "" + items.get(18).getText());

        Prefs.putString("ahkam_Safar_marz", "" + items_ahkam.get(0).getText());
        Prefs.putString("ahkam_Namaz_marz", "" + items_ahkam.get(1).getText());
        Prefs.putString("ahkam_Ghosl_marz", "" + items_ahkam.get(2).getText());
        Prefs.putString("ahkam_Tayamom_marz", "" + items_ahkam.get(3).getText());
        Prefs.putString("ahkam_Khoms_marz", "" + items_ahkam.get(4).getText());
        Prefs.putString("ahkam_Taghlid_marz", "" + items_ahkam.get(5).getText());
        Prefs.putString("ahkam_Azadari_marz", "" + items_ahkam.get(6).getText());
        Prefs.putString("ahkam_Ejtemaie_marz", "" + items_ahkam.get(7).getText());
        Prefs.putString("ahkam_Sayer_Matn_marz", dialog_number_ahkam.edtw.getText().toString());
        Prefs.putString("ahkam_Sayer_Adad_marz", "" + dialog_number_ahkam.edtw_n.getText().toString());
        Prefs.putString("sayerFaaliat_marz", items.get(20).getText()); // ///TEXT
        Prefs.putString("tozihat_marz", items.get(21).getText()); // ///TEXT


        // The summary labels are recomputed from the edited sub-lists, so the form shows completed
        // only once every row in a dialog is filled.
        boolean ch = false;
        for (int i = 0; i < items_ahkam.size(); i++) {
            if (items_ahkam.get(i).getText().equals("")) {
                ch = true;
            }
        }
        if (!ch) {
            Prefs.putString("number_ahkam_marz", "تکمیل شده");
        } else {
            Prefs.putString("number_ahkam_marz", "تکمیل نشده");
        }


        boolean ch1 = false;
        for (int i = 0; i < items_sokanrani.size(); i++) {
            if (items_sokanrani.get(i).getText().equals("")) {
                ch1 = true;
            }
        }
        if (!ch1) {
            Prefs.putString("number_sokhanranis_marz", "تکمیل شده");
        } else {
            Prefs.putString("number_sokhanranis_marz", "تکمیل نشده");
        }


        load_btn_yes.setVisibility(View.GONE);
        ShowToast(context, "ذخیره با موفقیت انجام شد", false);
        // Revealing send only here makes a successful save a step before every upload in this
        // screen.
        btn_send.setVisibility(View.VISIBLE);
    }


    @Override
    public void GPS_lat_lang(double lat, double lang) {
        // Coordinates are stored as decimal strings; once lat_marz is non-empty later saves skip
        // GPS.
        Prefs.putString("lat_marz", "" + Double.toString(lat));
        Prefs.putString("Long_marz", "" + Double.toString(lang));
        save_input();
    }

    @Override
    public void SEND_FILE_FRAGMENT(Uri s) {
        // The MIME type comes from the content resolver, and the file path from FileHelper
        // resolving the picked URI.
        ContentResolver cR = context.getContentResolver();
        String mime = cR.getType(s);
        File file = new File(FileHelper.getRealPathFromURI(context, s));
        file_uri = Uri.fromFile(new File(FileHelper.getRealPathFromURI(context, s)));
        // Whole mebibytes are compared after integer division, so a file of 52,428,799 bytes gives
        // 49 and is accepted while one of 52,428,800 bytes gives 50 and is rejected.
        if ((file.length() / 1024 / 1024) < 50) {
            // The file and its MIME type are appended together so the two lists stay parallel for
            // the multipart build.
            mimes.add(mime);
            files.add(file);
            on_edtw.setText("" + en_number(file.getName()));
            // The tapped row was the empty attach row; it becomes a type-201 attachment with the
            // show icon, and a fresh empty attach row is appended to keep one at the end.
            items.add(new nav_m("", getString(R.string.send_file), 3, R.drawable.ic_attach));
            items.get(on_pos).setPic(R.drawable.ic_show_at);
            items.get(on_pos).setType(201);
            myRecycler.setAdapter(adapter_form);

            ((main_index) context).easiestDB.addDataInTable(2, new Datum(1, 103), new Datum(2, 103), new Datum(3, "" + en_number(file.getName())), new Datum(4, mime), new Datum(5, "" + file.getPath()));

        } else {
            ShowToast(context, context.getString(R.string.no_size), false);
        }
    }


    @Override
    public void onProgressUpdate(int percent, int id) {
        // Shows the upload percent reported by ProgressRequestBody; id is the value 5 given when
        // each body was created and is not checked here.
        on_percent.setVisibility(View.VISIBLE);
        on_percent.setText("" + percent);
    }

    @Override
    public void onError(int id) {
        // On an upload error the percent label is only hidden.
        on_percent.setVisibility(View.GONE);
    }

    @Override
    public void onFinish(int id) {
        // Shows 100 for the finished upload and then hides the label.
        on_percent.setText("100");
        on_percent.setVisibility(View.GONE);
    }
}
