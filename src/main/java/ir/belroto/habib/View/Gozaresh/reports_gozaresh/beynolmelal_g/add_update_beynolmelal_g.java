/*
 * A fragment that fills in, saves and sends one international report, shown as a single-column
 * list of editable rows. onCreateView runs Casting, then Operetion and then onClick; Operetion
 * asks the view model for the stored record, and onSuccess_GetOneKarvijehPlan copies it into Prefs
 * keys ending in "_beynolmelal" before rebuilding the rows from those keys. The save button copies
 * the row texts back into the same keys (after a GPS fix if no latitude is stored) and reveals the
 * send button. The send button rebuilds the upload model from those keys only. Attachments live in
 * the parallel lists files and mimes, mirrored by local database rows tagged 102.
 */
package ir.belroto.habib.View.Gozaresh.reports_gozaresh.beynolmelal_g;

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
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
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
import ir.belroto.habib.Model.model_GetGozareshBeynolmelal;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.FileHelper;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.ProgressRequestBody;
import ir.belroto.habib.Util.key_detail_sessions;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_Karvijeh_beynolmelal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.richit.easiestsqllib.Datum;

import retrofit2.Response;

/**
 * Besides its own buttons, the fragment receives row clicks from the adapter, choices from the
 * pick-list and number dialogs, both server replies, a GPS fix, a picked file Uri and upload
 * progress, all through the interfaces listed here.
 */
public class add_update_beynolmelal_g extends Fragment implements interface_click_item, interface_click_item_dialog, VM_Karvijeh_beynolmelal.Interface_GetOneKarvijehPlan, VM_Karvijeh_beynolmelal.Interface_AddOrUpdateKarvijehPlan, INF_GPS, INF_URI, ProgressRequestBody.UploadCallbacks {
    public static int PoyeshId = -1;
    /**
     * Set for each accepted attachment in SEND_FILE_FRAGMENT from the resolved file path; nothing
     * else here reads it.
     */
    public Uri file_uri;
    VM_Karvijeh_beynolmelal VM_Karvijeh_beynolmelal;
    /**
     * Both dialogs edit sub-lists (items_ahkam and items_sokanrani) and own the "other" text and
     * count fields that save_input reads back.
     */
    dialog_number_items dialog_number_ahkam, dialog_number_sokanrani;
    dialog_wheel_picker dialog_wheel_picker, dialog_wheel_picker_end;
    dialog_selected_items dialog_type_mokhatab, dialog_yes_no, dialog_makan_bargozari, dialog_moarefiAmaken;
    model_GetGozareshBeynolmelal item;
    dialog_masseage dialog_show;
    Context context;
    TextView description;
    View ll_recycler,load_btn, load_btn_yes, load_btn_send;
    View loading_recycler, not_find_pro;
    TextView on_percent,btn_send, btn_yes, btn_no;
    /**
     * The EditText, hint and position of the row clicked last, kept by click_item so dialog
     * callbacks and the attachment view/delete dialog know which row to act on.
     */
    EditText on_edtw;
    View view;
    String on_mhint;
    int on_pos;
    SwipeRefreshLayout swipeContainer;
    adapter_form adapter_form;
    RecyclerView myRecycler;
    /**
     * files and mimes are parallel: index i of one always belongs with index i of the other, so
     * every add or remove must touch both at the same index.
     */
    List<File> files = new ArrayList<>();
    List<String> mimes = new ArrayList<>();
    /**
     * Rebuilt from files on each send, one multipart entry per attachment.
     */
    List<MultipartBody.Part> parts = new ArrayList<>();
    public MultipartBody.Part file_part = null;
    /**
     * Form rows in a fixed order. save_input reads them by index (0 start date through 22
     * tozihat), so inserting or reordering rows in new_items shifts every saved field.
     */
    List<nav_m> items = new ArrayList<>();
    List<nav_m> items_ahkam = new ArrayList<>();
    List<nav_m> items_sokanrani = new ArrayList<>();
    /**
     * Names of attachment rows deleted without a matching local file, sent as plain-text bodies
     * together with the file parts.
     */
    List<RequestBody> FilesSrc = new ArrayList<>();

    /**
     * Casting must run first because Operetion and onClick use the views, dialogs and view model
     * it assigns; the inflated layout is shared with another form.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_update_rohani_karevan, container, false);
        Casting();
        Operetion();
        onClick();
        return view;
    }

    /**
     * The send button stays hidden until save_input succeeds, so a send always uses values that
     * have just been saved to Prefs.
     */
    private void Operetion() {
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        btn_send.setVisibility(View.GONE);
        btn_yes.setText("ذخیره در گوشی");
        dialog_number_ahkam.btn_yes.setText("ثبت");
        dialog_number_sokanrani.btn_yes.setText("ثبت");
        // Passes null as the loading view here; the retry path in onClick passes loading_recycler
        // instead.
        VM_Karvijeh_beynolmelal.api_GetOneKarvijehPlan(context, this, null, ((main_index) context).dialog_error);
        dialog_show.title.setText("توجه");
        dialog_show.description.setText("عملیات مورد نظر خود را انتخاب کنید؟");
        // The message dialog is used only for attachment rows: its yes button opens the file and
        // its no button deletes it.
        dialog_show.btn_yes.setText("مشاهده");
        dialog_show.btn_no.setText("حذف");
        // The adapter keeps a reference to items itself, so later clear/add calls on items show up
        // after a notify or after setting the adapter again.
        adapter_form = new adapter_form(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_form);
    }

    private void onClick() {
        dialog_show.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks for the clicked row's name among this session's attachments; with no
                // break, the last file whose converted name matches wins.
                keys.file_show = null;
                for (int i = 0; i < files.size(); i++) {
                    // The row text was written as Helper.en_number(file.getName()) when the file
                    // was attached, so the same conversion is applied here to compare names.
                    if (items.get(on_pos).getText().equals("" + Helper.en_number(files.get(i).getName())))
                        keys.file_show = files.get(i);
                }
                if (keys.file_show != null)
                    ((main_index) context).Download_File.allow_downlaod(78);
                else {
                    String t = items.get(on_pos).getText();
                    File sd = Environment.getExternalStorageDirectory();
                    // For a row text "a.pdf" this checks <external
                    // storage>/Arbaien_Habib/file/a.pdf.
                    File file = new File(sd.getAbsolutePath() + "/Arbaien_Habib/file/" + t);
                    if (file.exists()) {
                        keys.Uri_File = Uri.fromFile(new File(sd.getAbsolutePath() + "/Arbaien_Habib/file/" + t));
                        keys.file_show = file;
                        ((main_index) context).Download_File.allow_downlaod(78);
                    } else {
                        key_detail_sessions.pdf = t;
                        ((main_index) context).Download_File.oncreate("http://api.uploads.example/Uploads/" + t, t, 5, null);
                    }
                }
                dialog_show.dialog.getAlertDialog().cancel();
            }
        });
        dialog_show.btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the first database row in table 2 whose tag columns hold 102 and whose
                // name column equals the row text; the break stops duplicates with the same name
                // from also being deleted.
                Cursor res = ((main_index) context).easiestDB.getAllDataFrom(2);
                if (res != null) {
                    while (res.moveToNext()) {
                        int i1 = res.getInt(1);
                        String i2 = res.getString(2);
                        String i3 = res.getString(3);
                        String i4 = res.getString(4);
                        String i5 = res.getString(5);
                        if (i1 == 102 && i2.equals("102") && i3.equals(items.get(on_pos).getText())) {
                            ((main_index) context).easiestDB.deleteRow(2, res.getInt(0));
                            break;
                        }
                    }
                }
                // i0 stays -1 when the row has no local file, which selects the FilesSrc branch
                // below.
                int i0 = -1;
                for (int i = 0; i < files.size(); i++) {
                    if (items.get(on_pos).getText().equals("" + Helper.en_number(files.get(i).getName()))) {
                        i0 = i;
                        break;
                    }
                }
                // files and mimes are removed at the same index to keep them paired; the row
                // itself is removed by on_pos, so on_pos must still point at the clicked row.
                if (i0 != -1) {
                    files.remove(i0);
                    mimes.remove(i0);
                    items.remove(on_pos);
                } else {
                    // The name is stored in its en_number form, matching how the multipart file
                    // names are sent.
                    FilesSrc.add(RequestBody.create(MediaType.parse("text/plain"), "" + Helper.en_number(items.get(on_pos).getText())));
                    items.remove(on_pos);
                }
                // Setting the adapter again makes the list redraw after the removal.
                myRecycler.setAdapter(adapter_form);
                dialog_show.dialog.getAlertDialog().cancel();
            }
        });
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection only a toast is shown and nothing is built or sent.
                if (!Helper.isNetworkConnected(context))
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                else {
                    // Clearing first keeps a second press from sending each file twice.
                    parts.clear();
                    for (int j = 0; j < files.size(); j++) {
                        ProgressRequestBody requestFile =
                                new ProgressRequestBody(files.get(j), mimes.get(j), add_update_beynolmelal_g.this, 5);
                        file_part = MultipartBody.Part.createFormData(
                                "Files",
                                Helper.en_number(files.get(j).getName()),
                                requestFile);
                        parts.add(file_part);
                    }
                    // The first send stamps the current time once; later sends reuse that stored
                    // value, as does a record loaded from the server with a mobile date.
                    if (Prefs.getString("currentTime_beynolmelal", "").equals(""))
                        Prefs.putString("currentTime_beynolmelal", "" + Helper.currentTime());
                    // Every field comes from Prefs, not from the rows on screen, so edits made
                    // after the last save are not sent. Numeric keys go through Helper.cheak_int
                    // before Integer.parseInt, and dates are converted with change_date_en and
                    // en_number.
                    VM_Karvijeh_beynolmelal.api_AddOrUpdateGozareshBeynolmelal(context, add_update_beynolmelal_g.this, load_btn_send, new model_GetGozareshBeynolmelal(
                            "" + Helper.en_number(Helper.change_date_en(Prefs.getString("startDate_beynolmelal", ""))),
                            "" + Helper.en_number(Helper.change_date_en(Prefs.getString("endDate_beynolmelal", ""))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("modatTaqbligh_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("mokhatab_beynolmelal", "0"))),
                            Prefs.getString("meliat_beynolmelal", "0"),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("mosibat_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("mahfel_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("chehreBeChehre_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("moshavere_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("kodak_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("eghameNamaz_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("barnameKhademin_beynolmelal", "0"))),
                            "" + Prefs.getString("ghorfeh_beynolmelal", ""),
                            "" + Prefs.getString("khedmatresani_beynolmelal", ""),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("pakhshSot_beynolmelal", "0"))),
                            Helper.cheak_boll(Prefs.getString("bayaneJomalat_beynolmelal", "")),
                            Helper.cheak_boll(Prefs.getString("niabati_beynolmelal", "")),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("tarvij_beynolmelal", ""))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Ahdaf_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Ziarat_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Nafy_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Marefat_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Adab_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Ertebat_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Basirati_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Sabk_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Vahdat_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Tamadon_beynolmelal", "0"))),
                            Prefs.getString("sokhanrani_Sayer_Matn_beynolmelal", ""),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Sayer_Adad_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("hediye_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Safar_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Namaz_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Ghosl_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Tayamom_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Khoms_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Taghlid_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Azadari_beynolmelal", "0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Ejtemaie_beynolmelal", "0"))),
                            Prefs.getString("ahkam_Sayer_Matn_beynolmelal", ""),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Sayer_Adad_beynolmelal", "0"))),
                            "" + Prefs.getString("sayerFaaliat_beynolmelal", ""),
                            "" + Prefs.getString("tozihat_beynolmelal", ""),
                            Prefs.getString("lat_beynolmelal", ""),
                            Prefs.getString("Long_beynolmelal", ""),
                            "" + Prefs.getString("currentTime_beynolmelal", "")
                    ), FilesSrc, parts);
                }
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero-length array is handed to the form check along with the rows.
                int[] i0 = new int[0];
                if (Helper.cheak_edt_form(context, items, i0)) {
                    load_btn_yes.setVisibility(View.VISIBLE);
                    // With no stored latitude the GPS helper is started and save_input runs later
                    // from GPS_lat_lang; a latitude from an earlier save or from the server record
                    // is kept and used as is.
                    if (Prefs.getString("lat_beynolmelal", "").equals(""))
                        ((main_index) context).GPS.oncreate(add_update_beynolmelal_g.this, load_btn_yes);
                    else
                        save_input();
                }
            }
        });
        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry for a failed load: it refetches the record, showing loading_recycler this
                // time. It replaces any listener the activity-wide error dialog held.
                VM_Karvijeh_beynolmelal.api_GetOneKarvijehPlan(context, add_update_beynolmelal_g.this, loading_recycler, ((main_index) context).dialog_error);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back leaves the form without saving; values saved earlier stay in Prefs.
                Helper.closeKeyboard(context);
                ((main_index) context).onBackPressed();
            }
        });
    }

    private void Casting() {
        context = getActivity();
        // The view model is scoped to the host activity, which must be a ViewModelStoreOwner for
        // this cast to work, so it outlives this fragment.
        VM_Karvijeh_beynolmelal = new ViewModelProvider((ViewModelStoreOwner) context).get(VM_Karvijeh_beynolmelal.class);
        on_percent = view.findViewById(R.id.percent_s);
        loading_recycler = view.findViewById(R.id.loading);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);
        btn_yes = view.findViewById(R.id.btn_yes);
        btn_no = view.findViewById(R.id.btn_no);
        description = view.findViewById(R.id.description);
        btn_send = view.findViewById(R.id.btn_send);
        load_btn_yes = view.findViewById(R.id.load_btn_yes);
        load_btn_send = view.findViewById(R.id.load_btn_send);
        // Both number dialogs call back into this fragment, and each is later given its own
        // sub-list in click_item.
        dialog_number_ahkam = new dialog_number_items(context, this);
        dialog_number_sokanrani = new dialog_number_items(context, this);
        dialog_wheel_picker = new dialog_wheel_picker(context);
        dialog_wheel_picker_end = new dialog_wheel_picker(context);
        // Each pick-list dialog is built from a string array resource and reports a choice through
        // click_item_dialog.
        dialog_moarefiAmaken = new dialog_selected_items(context, this, 1, context.getResources().getStringArray(R.array.moarefiAmaken));
        dialog_yes_no = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.yes_no));
        dialog_type_mokhatab = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.type_user));
        dialog_makan_bargozari = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.place_holding));
        dialog_show = new dialog_masseage(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the selected navigation position, hides the bottom bar and sets the title on the
        // host activity each time the fragment starts.
        keys.pos_navigation = -1;
        ((main_index) context).total_call();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText("گزارش " + getString(R.string.kar4));
    }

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
    public void click_item_dialog(int position, String item) {
        // on_edtw is the row clicked last in click_item, so a choice always lands in the row that
        // opened the dialog.
        on_edtw.setText(item + "");
        // Cancels all four pick-list dialogs because this callback does not say which one sent the
        // choice.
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
    public void click_item(int pos, EditText edtw, String mhint) {
        // Remembered for later callbacks; the dialog is chosen by comparing the row's hint with
        // string resources, so changing a row label in new_items changes which dialog opens.
        on_edtw = edtw;
        on_mhint = mhint;
        on_pos = pos;
        if (mhint.equals(getString(R.string.date_start))) {
            dialog_wheel_picker.oncreate(on_edtw);
        } else if (mhint.equals(getString(R.string.date_end))) {
            dialog_wheel_picker_end.oncreate(on_edtw);
        } else if (mhint.equals(getString(R.string.bayaneJomalat)) ||
                mhint.equals(getString(R.string.tashkilGoroh_mokeb)) ||
                mhint.equals(getString(R.string.ziarateNiabati)) ||
                mhint.equals(getString(R.string.badraghe_marz))) {
            // Yes/no rows pass their current text so the dialog can start from it.
            dialog_yes_no.oncreate(mhint, on_edtw.getText().toString());
        } else if (mhint.equals(getString(R.string.number_sokhanranis))) {
            // The number dialogs get the sub-lists themselves, so edits made there are what
            // save_input later reads by index.
            dialog_number_sokanrani.oncreate(mhint, items_sokanrani);
        } else if (mhint.equals(getString(R.string.number_ahkam))) {
            dialog_number_ahkam.oncreate(mhint, items_ahkam);
        } else if (mhint.equals(getString(R.string.moarefiAmaken))) {
            dialog_moarefiAmaken.oncreate(mhint, on_edtw.getText().toString());
        } else if (mhint.equals(getString(R.string.send_file))) {
            // A non-empty attachment row already holds a file name, so it opens the view/delete
            // dialog; the empty last row starts adding a new file.
            if (!on_edtw.getText().toString().equals(""))
                dialog_show.dialog.getAlertDialog().show();
            else {
                ((main_index) context).fragment = this;
                ((main_index) context).Download_File.allow_downlaod(1027);
            }
        }
    }

    @Override
    public void onSuccess_AddOrUpdateKarvijehPlan(Response<api_model<Object>> body) {
        // With a null response or body nothing happens here, so the form stays open.
        if (body != null && body.body() != null) {
            on_percent.setVisibility(View.GONE);
            Helper.closeKeyboard(context);
            Helper.ShowToast(context, "ارسال با موفقیت انجام شد", false);
            ((main_index) context).onBackPressed();
        }
    }

    @Override
    public void onSuccess_GetOneKarvijehPlan(Response<api_model<model_GetGozareshBeynolmelal>> body) {
        // With data present every field is written to Prefs, overwriting values saved locally
        // earlier; booleans pass through Helper.change_boll and the mobile date through
        // Helper.cheak_null.
        if (body != null && body.body() != null && body.body().getData() != null) {
            items.clear();
            item = body.body().getData();
            Prefs.putString("startDate_beynolmelal", Helper.change_date(Helper.SimpleDate(body.body().getData().getStartDate())));
            Prefs.putString("endDate_beynolmelal", Helper.change_date(Helper.SimpleDate(body.body().getData().getEndDate())));
            Prefs.putString("modatTaqbligh_beynolmelal", body.body().getData().getModatTaqbligh() + "");
            // The value from getDamane is stored under the mokhatab key, which new_items shows in
            // the audience-count row.
            Prefs.putString("mokhatab_beynolmelal", body.body().getData().getDamane() + "");
            Prefs.putString("meliat_beynolmelal", body.body().getData().getMeliat() + "");
            Prefs.putString("mosibat_beynolmelal", body.body().getData().getMosibat() + "");
            Prefs.putString("mahfel_beynolmelal", body.body().getData().getMahfel() + "");
            Prefs.putString("chehreBeChehre_beynolmelal", body.body().getData().getChehreBeChehre() + "");
            Prefs.putString("moshavere_beynolmelal", body.body().getData().getMoshavere() + "");
            Prefs.putString("kodak_beynolmelal", body.body().getData().getKodak() + "");
            Prefs.putString("eghameNamaz_beynolmelal", body.body().getData().getEghameNamaz() + "");
            Prefs.putString("barnameKhademin_beynolmelal", body.body().getData().getBarnameKhademin() + "");
            Prefs.putString("ghorfeh_beynolmelal", body.body().getData().getGhorfeFarhangi() + "");
            Prefs.putString("khedmatresani_beynolmelal", body.body().getData().getKhedmatresani() + "");
            Prefs.putString("pakhshSot_beynolmelal", body.body().getData().getPakhshSot() + "");
            Prefs.putString("bayaneJomalat_beynolmelal", Helper.change_boll(body.body().getData().isBayaneJomalat() + ""));
            Prefs.putString("niabati_beynolmelal", Helper.change_boll(body.body().getData().isZiarateNiabati() + ""));
            Prefs.putString("tarvij_beynolmelal", body.body().getData().getTarvij() + "");
            Prefs.putString("sokhanrani_Ahdaf_beynolmelal", body.body().getData().getSokhanrani_Ahdaf() + "");
            Prefs.putString("sokhanrani_Ziarat_beynolmelal", body.body().getData().getSokhanrani_Ziarat() + "");
            Prefs.putString("sokhanrani_Nafy_beynolmelal", body.body().getData().getSokhanrani_Nafy() + "");
            Prefs.putString("sokhanrani_Marefat_beynolmelal", body.body().getData().getSokhanrani_Marefat() + "");
            Prefs.putString("sokhanrani_Adab_beynolmelal", body.body().getData().getSokhanrani_Adab() + "");
            Prefs.putString("sokhanrani_Ertebat_beynolmelal", body.body().getData().getSokhanrani_Ertebat() + "");
            Prefs.putString("sokhanrani_Basirati_beynolmelal", body.body().getData().getSokhanrani_Basirati() + "");
            Prefs.putString("sokhanrani_Sabk_beynolmelal", body.body().getData().getSokhanrani_Sabk() + "");
            Prefs.putString("sokhanrani_Vahdat_beynolmelal", body.body().getData().getSokhanrani_Vahdat() + "");
            Prefs.putString("sokhanrani_Tamadon_beynolmelal", body.body().getData().getSokhanrani_Tamadon() + "");
            Prefs.putString("sokhanrani_Sayer_Matn_beynolmelal", body.body().getData().getSokhanrani_Sayer_Matn());
            Prefs.putString("sokhanrani_Sayer_Adad_beynolmelal", body.body().getData().getSokhanrani_Sayer_Adad() + "");
            Prefs.putString("hediye_beynolmelal", body.body().getData().getHediye() + "");
            Prefs.putString("ahkam_Safar_beynolmelal", body.body().getData().getAhkam_Safar() + "");
            Prefs.putString("ahkam_Namaz_beynolmelal", body.body().getData().getAhkam_Namaz() + "");
            Prefs.putString("ahkam_Ghosl_beynolmelal", body.body().getData().getAhkam_Ghosl() + "");
            Prefs.putString("ahkam_Tayamom_beynolmelal", body.body().getData().getAhkam_Tayamom() + "");
            Prefs.putString("ahkam_Khoms_beynolmelal", body.body().getData().getAhkam_Khoms() + "");
            Prefs.putString("ahkam_Taghlid_beynolmelal", body.body().getData().getAhkam_Taghlid() + "");
            Prefs.putString("ahkam_Azadari_beynolmelal", body.body().getData().getAhkam_Azadari() + "");
            Prefs.putString("ahkam_Ejtemaie_beynolmelal", body.body().getData().getAhkam_Ejtemaie() + "");
            Prefs.putString("ahkam_Sayer_Matn_beynolmelal", body.body().getData().getAhkam_Sayer_Matn());
            Prefs.putString("ahkam_Sayer_Adad_beynolmelal", body.body().getData().getAhkam_Sayer_Adad() + "");
            Prefs.putString("sayerFaaliat_beynolmelal", body.body().getData().getSayerFaaliat() + "");
            Prefs.putString("tozihat_beynolmelal", body.body().getData().getTozihat() + "");
            Prefs.putString("lat_beynolmelal", body.body().getData().getLatitude());
            Prefs.putString("Long_beynolmelal", body.body().getData().getLongitute());
            Prefs.putString("currentTime_beynolmelal", Helper.cheak_null(body.body().getData().getMobileDate()));
            // getString needs an attached fragment, so once the fragment is detached the rows are
            // not rebuilt.
            if (!isAdded()) return;
            // The two sub-list builders run before new_items because they write the summary keys
            // that new_items reads for rows 18 and 20.
            items_ahkam();
            items_sokanrani();
            new_items();
        } else {
            if (!isAdded()) return;
            items_ahkam();
            items_sokanrani();
            new_items();
        }
        adapter_form.notifyDataSetChanged();
        loading_recycler.setVisibility(View.GONE);
    }

    /**
     * Rebuilds every row from Prefs and reloads attachments from the database. files and mimes are
     * cleared together, so they always match the attachment rows added here.
     */
    private void new_items() {

        items.clear();
        files.clear();
        mimes.clear();

        // Fixed order: 0 start date, 1 end date, 2 to 17 single fields, 18 talks summary, 19
        // gifts, 20 ahkam summary, 21 other activities, 22 notes.
        items.add(new nav_m(Prefs.getString("startDate_beynolmelal", ""), getString(R.string.date_start), 3, null));
        items.add(new nav_m(Prefs.getString("endDate_beynolmelal", ""), getString(R.string.date_end), 3, null));
        items.add(new nav_m(Prefs.getString("modatTaqbligh_beynolmelal", ""), getString(R.string.time_tabligh), 2, null));
        items.add(new nav_m(Prefs.getString("mokhatab_beynolmelal", ""), getString(R.string.number_mokhatab), 2, null));
        items.add(new nav_m(Prefs.getString("meliat_beynolmelal", ""), getString(R.string.meliat_mokhatab), 1, null));
        items.add(new nav_m(Prefs.getString("mosibat_beynolmelal", ""), getString(R.string.number_mosebat_r), 2, null));
        items.add(new nav_m(Prefs.getString("mahfel_beynolmelal", ""), getString(R.string.mahfel), 2, null));
        items.add(new nav_m(Prefs.getString("chehreBeChehre_beynolmelal", ""), getString(R.string.number_chehre_be_chehre), 2, null));
        items.add(new nav_m(Prefs.getString("moshavere_beynolmelal", ""), getString(R.string.number_moshaver), 2, null));
        items.add(new nav_m(Prefs.getString("kodak_beynolmelal", ""), getString(R.string.kodak_beynolmelal), 2, null));
        items.add(new nav_m(Prefs.getString("eghameNamaz_beynolmelal", ""), getString(R.string.number_namaz), 2, null));
        items.add(new nav_m(Prefs.getString("barnameKhademin_beynolmelal", ""), getString(R.string.barnameKhademin), 2, null));
        items.add(new nav_m(Prefs.getString("ghorfeh_beynolmelal", ""), getString(R.string.ghorfeh), 1, null));
        items.add(new nav_m(Prefs.getString("khedmatresani_beynolmelal", ""), getString(R.string.khedmatresani), 1, null));
        items.add(new nav_m(Prefs.getString("pakhshSot_beynolmelal", ""), getString(R.string.pakhshSot), 2, null));
        items.add(new nav_m(Prefs.getString("bayaneJomalat_beynolmelal", ""), getString(R.string.bayaneJomalat), 3, null));
        items.add(new nav_m(Prefs.getString("niabati_beynolmelal", ""), getString(R.string.ziarateNiabati), 3, null));
        items.add(new nav_m(Prefs.getString("tarvij_beynolmelal", ""), getString(R.string.tarvij), 2, null));
        // A completion summary rather than a count; its value comes from items_sokanrani.
        items.add(new nav_m(Prefs.getString("number_sokhanranis_beynolmelal", ""), getString(R.string.number_sokhanranis), 3, null));
        items.add(new nav_m(Prefs.getString("hediye_beynolmelal", ""), getString(R.string.number_hediye_marz), 2, null));
        // Summary row filled by items_ahkam with the completed or not-completed text.
        items.add(new nav_m(Prefs.getString("number_ahkam_beynolmelal", ""), getString(R.string.number_ahkam), 3, null));

        items.add(new nav_m(Prefs.getString("sayerFaaliat_beynolmelal", ""), getString(R.string.sayerFaaliat), 1, null));
        items.add(new nav_m(Prefs.getString("tozihat_beynolmelal", ""), getString(R.string.tozihat), 1, null));

        // rows tagged 102 in table 2 are attachments saved locally for this form
        Cursor res = ((main_index) context).easiestDB.getAllDataFrom(2);
        if (res != null) {
            while (res.moveToNext()) {
                int i1 = res.getInt(1);
                String i2 = res.getString(2);
                String i3 = res.getString(3);
                String i4 = res.getString(4);
                String i5 = res.getString(5);
                // The tag is stored as the number 102 in SEND_FILE_FRAGMENT; both checks must hold
                // for a row to count as an attachment here.
                if (i1 == 102 && i2.equals("102")) {
                    mimes.add(i4);
                    File file = new File(i5);
                    files.add(file);
                    // Column 3 holds the name shown in the row and column 5 the path used for the
                    // upload; their order follows the cursor.
                    items.add(new nav_m(i3, getString(R.string.send_file), 201, R.drawable.ic_attach));
                }
            }
        }
        // An empty attachment row always ends the list, so the user can add another file.
        items.add(new nav_m("", getString(R.string.send_file), 3, R.drawable.ic_attach));
    }

    /**
     * Builds the eight ahkam rows from Prefs, loads the dialog's "other" text and count, and
     * stores the summary: "تکمیل شده" only if no row is empty, otherwise "تکمیل نشده".
     */
    private void items_ahkam() {
        items_ahkam.clear();
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Safar_beynolmelal", ""), getString(R.string.ahkam_Safar), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Namaz_beynolmelal", ""), getString(R.string.ahkam_Namaz), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Ghosl_beynolmelal", ""), getString(R.string.ahkam_Ghosl), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Tayamom_beynolmelal", ""), getString(R.string.ahkam_Tayamom), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Khoms_beynolmelal", ""), getString(R.string.ahkam_Khoms), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Taghlid_beynolmelal", ""), getString(R.string.ahkam_Taghlid), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Azadari_beynolmelal", ""), getString(R.string.ahkam_Azadari), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Ejtemaie_beynolmelal", ""), getString(R.string.ahkam_Ejtemaie), 2, null));
        dialog_number_ahkam.edtw.setText("" + Prefs.getString("ahkam_Sayer_Matn_beynolmelal", ""));
        dialog_number_ahkam.edtw_n.setText("" + Prefs.getString("ahkam_Sayer_Adad_beynolmelal", ""));
        // i0 flags an empty row; for example seven filled rows with Khoms empty give i0 = 1 and
        // the not-completed text.
        int i0 = 0;
        for (int i = 0; i < items_ahkam.size(); i++) {
            if (items_ahkam.get(i).getText().equals(""))
                i0 = 1;
        }
        if (i0 == 0)
            Prefs.putString("number_ahkam_beynolmelal", "تکمیل شده");
        else
            Prefs.putString("number_ahkam_beynolmelal", "تکمیل نشده");
    }

    /**
     * The same pattern for the ten talk rows, storing the summary under
     * number_sokhanranis_beynolmelal.
     */
    private void items_sokanrani() {
        items_sokanrani.clear();
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Ahdaf_beynolmelal", ""), getString(R.string.sokhanrani_Ahdaf), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Ziarat_beynolmelal", ""), getString(R.string.sokhanrani_Ziarat), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Nafy_beynolmelal", ""), getString(R.string.sokhanrani_Nafy), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Marefat_beynolmelal", ""), getString(R.string.sokhanrani_Marefat), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Adab_beynolmelal", ""), getString(R.string.sokhanrani_Adab), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Ertebat_beynolmelal", ""), getString(R.string.sokhanrani_Ertebat), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Basirati_beynolmelal", ""), getString(R.string.sokhanrani_Basirati), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Sabk_beynolmelal", ""), getString(R.string.sokhanrani_Sabk), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Vahdat_beynolmelal", ""), getString(R.string.sokhanrani_Vahdat), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Tamadon_beynolmelal", ""), getString(R.string.sokhanrani_Tamadon), 2, null));
        dialog_number_sokanrani.edtw.setText("" + Prefs.getString("sokhanrani_Sayer_Matn_beynolmelal", ""));
        dialog_number_sokanrani.edtw_n.setText("" + Prefs.getString("sokhanrani_Sayer_Adad_beynolmelal", ""));
        int j = 0;
        for (int i = 0; i < items_sokanrani.size(); i++) {
            if (items_sokanrani.get(i).getText().equals(""))
                j = 1;
        }
        if (j == 0)
            Prefs.putString("number_sokhanranis_beynolmelal", "تکمیل شده");
        else
            Prefs.putString("number_sokhanranis_beynolmelal", "تکمیل نشده");
    }

    /**
     * Copies the form back into Prefs by fixed row index. Rows 18 and 20 are summaries and are
     * skipped: their parts come from the sub-lists and the number dialogs' fields.
     */
    private void save_input() {
        // Dates are stored in the form shown on screen; the send handler converts them with
        // change_date_en.
        Prefs.putString("startDate_beynolmelal", items.get(0).getText());
        Prefs.putString("endDate_beynolmelal", items.get(1).getText());
        Prefs.putString("modatTaqbligh_beynolmelal", items.get(2).getText());
        Prefs.putString("mokhatab_beynolmelal", items.get(3).getText() + "");
        Prefs.putString("meliat_beynolmelal", items.get(4).getText() + "");
        Prefs.putString("mosibat_beynolmelal", items.get(5).getText() + "");
        Prefs.putString("mahfel_beynolmelal", items.get(6).getText() + "");
        Prefs.putString("chehreBeChehre_beynolmelal", items.get(7).getText() + "");
        Prefs.putString("moshavere_beynolmelal", items.get(8).getText() + "");
        Prefs.putString("kodak_beynolmelal", items.get(9).getText() + "");
        Prefs.putString("eghameNamaz_beynolmelal", items.get(10).getText() + "");
        Prefs.putString("barnameKhademin_beynolmelal", items.get(11).getText() + "");
        Prefs.putString("ghorfeh_beynolmelal", items.get(12).getText() + "");
        Prefs.putString("khedmatresani_beynolmelal", items.get(13).getText() + "");
        Prefs.putString("pakhshSot_beynolmelal", items.get(14).getText() + "");
        Prefs.putString("bayaneJomalat_beynolmelal", items.get(15).getText());
        Prefs.putString("niabati_beynolmelal", items.get(16).getText());
        Prefs.putString("tarvij_beynolmelal", items.get(17).getText());
        Prefs.putString("sokhanrani_Ahdaf_beynolmelal", items_sokanrani.get(0).getText() + "");
        Prefs.putString("sokhanrani_Ziarat_beynolmelal", items_sokanrani.get(1).getText() + "");
        Prefs.putString("sokhanrani_Nafy_beynolmelal", items_sokanrani.get(2).getText() + "");
        Prefs.putString("sokhanrani_Marefat_beynolmelal", items_sokanrani.get(3).getText() + "");
        Prefs.putString("sokhanrani_Adab_beynolmelal", items_sokanrani.get(4).getText() + "");
        Prefs.putString("sokhanrani_Ertebat_beynolmelal", items_sokanrani.get(5).getText() + "");
        Prefs.putString("sokhanrani_Basirati_beynolmelal", items_sokanrani.get(6).getText() + "");
        Prefs.putString("sokhanrani_Sabk_beynolmelal", items_sokanrani.get(7).getText() + "");
        Prefs.putString("sokhanrani_Vahdat_beynolmelal", items_sokanrani.get(8).getText() + "");
        Prefs.putString("sokhanrani_Tamadon_beynolmelal", items_sokanrani.get(9).getText() + "");
        Prefs.putString("sokhanrani_Sayer_Matn_beynolmelal", dialog_number_sokanrani.edtw.getText().toString());
        Prefs.putString("sokhanrani_Sayer_Adad_beynolmelal", "" + dialog_number_sokanrani.edtw_n.getText().toString());
        Prefs.putString("hediye_beynolmelal", items.get(19).getText() + "");
        Prefs.putString("ahkam_Safar_beynolmelal", items_ahkam.get(0).getText() + "");
        Prefs.putString("ahkam_Namaz_beynolmelal", items_ahkam.get(1).getText() + "");
        Prefs.putString("ahkam_Ghosl_beynolmelal", items_ahkam.get(2).getText() + "");
        Prefs.putString("ahkam_Tayamom_beynolmelal", items_ahkam.get(3).getText() + "");
        Prefs.putString("ahkam_Khoms_beynolmelal", items_ahkam.get(4).getText() + "");
        Prefs.putString("ahkam_Taghlid_beynolmelal", items_ahkam.get(5).getText() + "");
        Prefs.putString("ahkam_Azadari_beynolmelal", items_ahkam.get(6).getText() + "");
        Prefs.putString("ahkam_Ejtemaie_beynolmelal", items_ahkam.get(7).getText() + "");
        Prefs.putString("ahkam_Sayer_Matn_beynolmelal", dialog_number_ahkam.edtw.getText().toString());
        Prefs.putString("ahkam_Sayer_Adad_beynolmelal", "" + dialog_number_ahkam.edtw_n.getText().toString());
        Prefs.putString("sayerFaaliat_beynolmelal", items.get(21).getText());
        Prefs.putString("tozihat_beynolmelal", items.get(22).getText());
        // Recomputes both summaries so rows 18 and 20 match the sub-lists that were just saved the
        // next time new_items runs.
        int i0 = 0;
        for (int i = 0; i < items_ahkam.size(); i++) {
            if (items_ahkam.get(i).getText().equals(""))
                i0 = 1;
        }
        if (i0 == 0)
            Prefs.putString("number_ahkam_beynolmelal", "تکمیل شده");
        else
            Prefs.putString("number_ahkam_beynolmelal", "تکمیل نشده");
        int j = 0;
        for (int i = 0; i < items_sokanrani.size(); i++) {
            if (items_sokanrani.get(i).getText().equals(""))
                j = 1;
        }
        if (j == 0)
            Prefs.putString("number_sokhanranis_beynolmelal", "تکمیل شده");
        else
            Prefs.putString("number_sokhanranis_beynolmelal", "تکمیل نشده");
        load_btn_yes.setVisibility(View.GONE);
        Helper.ShowToast(context, "ذخیره با موفقیت انجام شد", false);
        // The send button only appears after a successful save, which keeps send reading fresh
        // Prefs.
        btn_send.setVisibility(View.VISIBLE);
    }

    /**
     * The GPS result for the save button: both coordinates are stored as text (for example 35.7
     * becomes "35.7"), then the save goes ahead.
     */
    @Override
    public void GPS_lat_lang(double lat, double lang) {
        Prefs.putString("lat_beynolmelal", Double.toString(lat) + "");
        Prefs.putString("Long_beynolmelal", Double.toString(lang) + "");
        save_input();
    }

    @Override
    public void SEND_FILE_FRAGMENT(Uri uri) {
        // The MIME type comes from the content resolver and the file from the real path of the
        // Uri; the type is kept to match the file at the same index.
        String t = context.getContentResolver().getType(uri);
        File file = new File(FileHelper.getRealPathFromURI(context, uri));
        file_uri = Uri.fromFile(new File(FileHelper.getRealPathFromURI(context, uri)));
        // Sizes use whole-number division: 52,428,799 bytes gives 51,199 KB, then 49 MB, and is
        // accepted; 52,428,800 bytes gives exactly 50 and is rejected.
        long file_size = file.length() / 1024;
        long size_mb = file_size / 1024;
        if (size_mb < 50) {
            // mimes and files get the new entry at the same index, keeping them paired for upload
            // and deletion.
            mimes.add(t);
            files.add(file);
            on_edtw.setText("" + Helper.en_number(file.getName()));
            // The clicked empty row becomes the attachment row and a new empty row is appended,
            // matching the layout new_items builds.
            items.add(new nav_m("", getString(R.string.send_file), 3, R.drawable.ic_attach));
            items.get(on_pos).setPic(R.drawable.ic_show_at);
            items.get(on_pos).setType(201);
            myRecycler.setAdapter(adapter_form);
            ((main_index) context).easiestDB.addDataInTable(2, new Datum(1, 102), new Datum(2, 102),
                    new Datum(3, "" + Helper.en_number(file.getName())), new Datum(4, t), new Datum(5, "" + file.getPath()));
        } else {
            Helper.ShowToast(context, getString(R.string.no_size), false);
        }

    }

    @Override
    public void onProgressUpdate(int percentage, int type) {
        // Shows the raw percentage of the upload in progress; with several files the same label is
        // reused for each.
        on_percent.setVisibility(View.VISIBLE);
        on_percent.setText("" + percentage);
    }

    @Override
    public void onError(int type) {
        on_percent.setVisibility(View.GONE);
    }

    @Override
    public void onFinish(int type) {
        // Shows 100 and then hides the label.
        on_percent.setText("" + 100);
        on_percent.setVisibility(View.GONE);
    }
}
