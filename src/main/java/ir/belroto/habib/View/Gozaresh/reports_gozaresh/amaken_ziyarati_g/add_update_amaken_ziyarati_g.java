/*
 * Shows and edits a single report record as a form, using Prefs keys ending in "_amaken" as the
 * shared store between every step. Creation requests the existing record through the view model;
 * its callback copies each field into Prefs, then rebuilds the main row list, the two breakdown
 * lists and the attachment rows, the last from table 2 of the activity's local database. The save
 * button validates the rows, gets a GPS position if none is stored, writes the rows back to Prefs
 * and reveals the send button. Send wraps the attached files as multipart parts and submits a
 * model read back from Prefs, along with the names queued in FilesSrc.
 */
package ir.belroto.habib.View.Gozaresh.reports_gozaresh.amaken_ziyarati_g;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import ir.belroto.habib.Model.model_GetGozareshAmaken;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.FileHelper;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.ProgressRequestBody;
import ir.belroto.habib.Util.key_detail_sessions;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_amaken_ziyarati_g;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.richit.easiestsqllib.Datum;

import retrofit2.Response;

/**
 * Each interface routes a different event back into this one instance: row taps from the adapter,
 * picks from the choice dialogs, both view-model responses, the GPS fix, the picked file, and
 * upload progress.
 */
public class add_update_amaken_ziyarati_g extends Fragment implements interface_click_item, interface_click_item_dialog, VM_amaken_ziyarati_g.Interface_GetOneAmakenPlan, VM_amaken_ziyarati_g.Interface_AddOrUpdateAmakenPlan, INF_GPS, INF_URI, ProgressRequestBody.UploadCallbacks {
    /**
     * Holds the host activity; every "(main_index) context" cast below assumes the fragment runs
     * inside main_index.
     */
    Context context;
    /**
     * Assigned in SEND_FILE_FRAGMENT to a file URI built from the resolved path of the picked
     * content.
     */
    public Uri file_uri;
    public static int PoyeshId=-1;
    /**
     * loading_recycler stays visible until the first GetOneAmakenPlan response; load_btn_yes spins
     * during save; load_btn_send is passed to the send request.
     */
    View view, load_btn, load_btn_yes, load_btn_send, loading_recycler, not_find_pro, ll_recycler;
    RecyclerView myRecycler;
    VM_amaken_ziyarati_g VM_amaken_ziyarati_g;
    adapter_form adapter_form;
    /**
     * on_edtw, on_mhint and on_pos record the row tapped last in click_item. The dialog callbacks,
     * the view/delete actions and SEND_FILE_FRAGMENT all act on that row.
     */
    EditText on_edtw;
    SwipeRefreshLayout swipeContainer;
    /**
     * on_percent shows the upload percentage that the ProgressRequestBody callbacks report.
     */
    TextView btn_yes, btn_no, description, btn_send, on_percent;
    String on_mhint;
    int on_pos;
    /**
     * files and mimes are parallel lists: entry i of mimes is the MIME type of files.get(i).
     * Adding, removing and building parts all use the same index, so the two lists stay aligned.
     */
    List<File> files = new ArrayList<>();
    List<String> mimes = new ArrayList<>();
    /**
     * Rebuilt from files and mimes on every send tap.
     */
    List<MultipartBody.Part> parts = new ArrayList<>();
    public MultipartBody.Part file_part = null;
    /**
     * items holds the main form rows. It has 17 fixed rows at indices 0 to 16, which save_input
     * reads by position, then one row per stored attachment, then one empty attachment row.
     */
    List<nav_m> items = new ArrayList<>();
    /**
     * items_ahkam (8 rows) and items_sokanrani (9 rows) are the breakdowns edited inside the two
     * number dialogs. The main list shows only a status text for each.
     */
    List<nav_m> items_ahkam = new ArrayList<>();
    List<nav_m> items_sokanrani = new ArrayList<>();
    /**
     * Names of attachments that were deleted but were not in the local files list. They go to the
     * server as text parts in the next send.
     */
    List<RequestBody> FilesSrc = new ArrayList<>();

    dialog_wheel_picker dialog_wheel_picker, dialog_wheel_picker_end;
    dialog_selected_items dialog_moarefiAmaken, dialog_yes_no, dialog_type_mokhatab, dialog_makan_bargozari;
    dialog_masseage dialog_show;
    /**
     * Keeps the data object from the last successful GetOneAmakenPlan response.
     */
    model_GetGozareshAmaken item;
    /**
     * Each number dialog also owns edtw and edtw_n, which hold the free-text "other" entry and its
     * count for its breakdown.
     */
    dialog_number_items dialog_number_ahkam, dialog_number_sokanrani;

    /**
     * Casting must run first because Operetion and onClick use the views, view model and dialogs
     * that it assigns.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_update_rohani_karevan, container, false);
        Casting();
        Operetion();
        onClick();
        return view;
    }

    /**
     * Hides the send button so the only way to send is after a save. Starts the fetch, sets the
     * fixed dialog texts, and attaches the adapter to the still-empty items list, which the
     * response callback fills and refreshes.
     */
    private void Operetion() {
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        btn_send.setVisibility(View.GONE);
        btn_yes.setText("ذخیره در گوشی");
        dialog_number_ahkam.btn_yes.setText("ثبت");
        dialog_number_sokanrani.btn_yes.setText("ثبت");
        // The first fetch passes null as the loader view. The activity's shared error dialog is
        // passed so that a failure can offer the retry wired at 277.
        VM_amaken_ziyarati_g.api_GetOneAmakenPlan(context,  this, null, ((main_index) context).dialog_error, keys.state_app, keys.CountryType);
        dialog_show.title.setText("توجه");
        dialog_show.description.setText("عملیات مورد نظر خود را انتخاب کنید؟");
        dialog_show.btn_yes.setText("مشاهده");
        dialog_show.btn_no.setText("حذف");
        adapter_form = new adapter_form(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_form);
    }

    private void onClick() {
        // "View" action for an attachment row. It searches the files attached in this session for
        // one whose name, after Helper.en_number, equals the row text. The loop does not break, so
        // with duplicate names the last match is used.
        dialog_show.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keys.file_show = null;
                for (int i = 0; i < files.size(); i++) {
                    if (items.get(on_pos).getText().equals("" + Helper.en_number(files.get(i).getName()))) {
                        keys.file_show = files.get(i);
                    }
                }

                // A local match is opened through the activity's Download_File with keys.file_show
                // already set.
                if (keys.file_show != null) {
                    ((main_index) context).Download_File.allow_downlaod(78);
                } else {
                    // With no local match, the app's file folder under external storage is checked
                    // for a file of the same name. If one exists it is opened from there;
                    // otherwise the file is downloaded from the server's upload path under that
                    // name.
                    String name_file = items.get(on_pos).getText();
                    File filepath = Environment.getExternalStorageDirectory();
                    File root_app = new File(filepath.getAbsolutePath() + "/Arbaien_Habib" + "/file" + "/" + name_file);
                    if (root_app.exists()) {
                        keys.Uri_File = Uri.fromFile(new File(filepath.getAbsolutePath() + "/Arbaien_Habib" + "/file" + "/" + name_file));
                        keys.file_show = root_app;
                        ((main_index) context).Download_File.allow_downlaod(78);
                    } else {
                        key_detail_sessions.pdf = name_file;
                        ((main_index) context).Download_File.oncreate("http://api.app-host.example/Uploads/" + name_file, name_file, 5, null);
                    }
                }
                // The choice dialog closes after every branch.
                dialog_show.dialog.getAlertDialog().cancel();
            }
        });

        // "Delete" action for an attachment row. The database row is matched on column 3 against
        // the row text, the same name that SEND_FILE_FRAGMENT stores there.
        dialog_show.btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Cursor res = ((main_index) context).easiestDB.getAllDataFrom(2);
                if (res != null) {
                    // only the first matching row is deleted
                    while (res.moveToNext()) {
                        int col_1 = res.getInt(1);
                        String col_2 = res.getString(2);
                        String col_3 = res.getString(3);
                        String col_4 = res.getString(4);
                        String col_5 = res.getString(5);

                        if (col_1 == 101) {
                            if (col_2.equals("" + 101)) {
                                if (col_3.equals(items.get(on_pos).getText())) {
                                    ((main_index) context).easiestDB.deleteRow(2, res.getInt(0));
                                    break;
                                }
                            }
                        }
                    }
                }

                // Next the row is looked up in the local files list by its en_number-normalised
                // name, to decide whether to drop it locally or queue it for server-side removal.
                int position_list = -1;
                for (int i = 0; i < files.size(); i++) {
                    if (items.get(on_pos).getText().equals("" + Helper.en_number(files.get(i).getName()))) {
                        position_list = i;
                        break;
                    }
                }
                // For a local file, files and mimes lose the same index, which keeps them
                // parallel. Example: the text "b.pdf" matching files index 1 removes files[1],
                // mimes[1] and items[on_pos].
                if (position_list != -1) {
                    files.remove(position_list);
                    mimes.remove(position_list);
                    items.remove(on_pos);
                } else {
                    // Otherwise the name, normalised by en_number, is queued as a text/plain body
                    // in FilesSrc, and only the row is removed.
                    FilesSrc.add(RequestBody.create(MediaType.parse("text/plain"), "" + Helper.en_number(items.get(on_pos).getText())));
                    items.remove(on_pos);
                }
                // Setting the adapter again redraws the whole list, so positions after the removed
                // row are rebound.
                myRecycler.setAdapter(adapter_form);
                dialog_show.dialog.getAlertDialog().cancel();
            }
        });

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network connection, only a toast appears and no request is built.
                if (!Helper.isNetworkConnected(context)) {
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                } else {
                    // Clearing parts first keeps repeated taps from sending the same file twice.
                    // Each file is streamed through a ProgressRequestBody that reports to this
                    // fragment, under form field "Files" with its en_number-normalised name.
                    parts.clear();
                    for (int i = 0; i < files.size(); i++) {
                        ProgressRequestBody fileBody = new ProgressRequestBody(files.get(i), mimes.get(i), add_update_amaken_ziyarati_g.this, 5);
                        file_part = MultipartBody.Part.createFormData("Files", Helper.en_number(files.get(i).getName()), fileBody);
                        parts.add(file_part);
                    }

                    // The mobile timestamp is written only when the key is empty, so a MobileDate
                    // loaded from the server, or the time stamped by an earlier send, is kept.
                    String current_time = Prefs.getString("currentTime_amaken", "");
                    if (current_time.equals("")) {
                        Prefs.putString("currentTime_amaken", "" + Helper.currentTime());
                    }

                    // The model is built only from Prefs, in constructor order. Numeric keys pass
                    // through Helper.cheak_int before Integer.parseInt, and both dates go through
                    // change_date_en and en_number. This reads the values stored by save_input,
                    // which is what makes btn_send visible.
                    VM_amaken_ziyarati_g.api_AddOrUpdateAmakenPlan(context,  add_update_amaken_ziyarati_g.this, load_btn_send, new model_GetGozareshAmaken(
                                    "" + Helper.en_number(Helper.change_date_en(Prefs.getString( "startDate_amaken", ""))),
                                    "" + Helper.en_number(Helper.change_date_en(Prefs.getString( "endDate_amaken", ""))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString( "modatTaqbligh_amaken", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString( "mokhatab_amaken", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("mosibat_amaken", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("mahfel_amaken", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("chehreBeChehre_amaken", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("moshavere_amaken", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("eghameNamaz_amaken", "0"))),
                                    Prefs.getString("khedmatresani_amaken", ""),
                                    Helper.cheak_boll(Prefs.getString("niabati_amaken", "")),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("tarvij_amaken", ""))),

                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Ahdaf_amaken", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Ziarat_amaken", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Nafy_amaken", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Marefat_amaken", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Adab_amaken", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Ertebat_amaken", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Basirati_amaken", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Sabk_amaken", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Jahad_amaken", "0"))),
                                    Prefs.getString("sokhanrani_Sayer_Matn_amaken", ""),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Sayer_Adad_amaken", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("hediye_amaken", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Safar_amaken", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Namaz_amaken", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Ghosl_amaken", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Tayamom_amaken", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Khoms_amaken", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Taghlid_amaken", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Azadari_amaken", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Ejtemaie_amaken", "0"))),
                                    Prefs.getString("ahkam_Sayer_Matn_amaken", ""),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Sayer_Adad_amaken", "0"))),

                                    Prefs.getString("sayerFaaliat_amaken", ""),
                                    Prefs.getString("tozihat_amaken", ""),

                                    Prefs.getString("lat_amaken", ""),
                                    Prefs.getString("Long_amaken", ""),
                                    Prefs.getString("currentTime_amaken", "")),
                            FilesSrc,
                            parts);

                    Log.e("DDD",FilesSrc.toString());
                    Log.e("DDD","" + parts.size());
                }
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty array is passed as the third argument to Helper.cheak_edt_form. Saving
                // continues only when that check returns true.
                int[] es = new int[]{};
                if (Helper.cheak_edt_form(context, items, es)) {
                    load_btn_yes.setVisibility(View.VISIBLE);
                    // check location
                    String lat = Prefs.getString("lat_amaken", "");
                    // With no stored latitude, the GPS helper runs first and its callback
                    // GPS_lat_lang finishes the save. Otherwise save_input runs at once. Either
                    // way load_btn_yes stays visible until save_input hides it.
                    if (lat.equals("")) {
                        ((main_index) context).GPS.oncreate(add_update_amaken_ziyarati_g.this, load_btn_yes);
                    } else {
                        save_input();
                    }
                }
            }
        });

        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VM_amaken_ziyarati_g.api_GetOneAmakenPlan(context,  add_update_amaken_ziyarati_g.this, loading_recycler, ((main_index) context).dialog_error, keys.state_app, keys.CountryType);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });

        // Cancel closes the keyboard and leaves through the activity's back handling.
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.closeKeyboard(context);
                ((main_index) context).onBackPressed();
            }
        });
    }

    /**
     * Takes the context from getActivity and scopes the view model to the activity. The four
     * choice dialogs get their string arrays from resources and report picks to click_item_dialog,
     * and both number dialogs report to this fragment.
     */
    private void Casting() {
        context = getActivity();
        VM_amaken_ziyarati_g = new ViewModelProvider(((FragmentActivity) context)).get(VM_amaken_ziyarati_g.class);
        loading_recycler = view.findViewById(R.id.loading);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);
        btn_yes = view.findViewById(R.id.btn_yes);
        btn_no = view.findViewById(R.id.btn_no);
        load_btn_yes = view.findViewById(R.id.load_btn_yes);
        description = view.findViewById(R.id.description);
        btn_send = view.findViewById(R.id.btn_send);
        on_percent = view.findViewById(R.id.percent_s);
        load_btn_send = view.findViewById(R.id.load_btn_send);
        dialog_number_ahkam = new dialog_number_items(context, this);
        dialog_number_sokanrani = new dialog_number_items(context, this);
        dialog_wheel_picker = new dialog_wheel_picker(context);
        dialog_wheel_picker_end = new dialog_wheel_picker(context);
        dialog_moarefiAmaken = new dialog_selected_items(context, this, 1, context.getResources().getStringArray(R.array.moarefiAmaken));
        dialog_yes_no = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.yes_no));
        dialog_type_mokhatab = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.type_user));
        dialog_makan_bargozari = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.place_holding));
        dialog_show = new dialog_masseage(context);
    }

    /**
     * Each time the screen starts, it resets the activity's navigation position, hides the bottom
     * bar, refreshes the navigation adapter and sets the top title.
     */
    @Override
    public void onStart() {
        super.onStart();
        keys.pos_navigation = -1;
        ((main_index) context).total_call();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText("گزارش " + getString(R.string.amaken_ziarti_aragh));
    }

    /**
     * Pull-to-refresh is disabled and its listener is empty, so it only sets the spinner colour.
     */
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

    /**
     * The picked text goes into the EditText of the last tapped row. All four choice dialogs are
     * cancelled because this callback does not know which one opened. click_item must run first so
     * that on_edtw is set.
     */
    @Override
    public void click_item_dialog(int position, String text) {
        on_edtw.setText("" + text);
        dialog_moarefiAmaken.dialog_show_items.getAlertDialog().cancel();
        dialog_yes_no.dialog_show_items.getAlertDialog().cancel();
        dialog_type_mokhatab.dialog_show_items.getAlertDialog().cancel();
        dialog_makan_bargozari.dialog_show_items.getAlertDialog().cancel();
        Helper.closeKeyboard(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stores the tapped row, then picks the editor by comparing the row hint with string
     * resources. A hint that matches none of them does nothing.
     */
    @Override
    public void click_item(int position, EditText text, String mhint) {
        on_edtw = text;
        on_mhint = mhint;
        on_pos = position;
        if (mhint.equals(getString(R.string.date_start))) {
            dialog_wheel_picker.oncreate(on_edtw);
        } else if (mhint.equals(getString(R.string.date_end))) {
            dialog_wheel_picker_end.oncreate(on_edtw);
        } else if (mhint.equals(getString(R.string.type_mokhatab))) {
            dialog_type_mokhatab.oncreate(on_mhint, on_edtw.getText().toString());
        } else if (mhint.equals(getString(R.string.badraghe)) ||
                mhint.equals(getString(R.string.tashkilGoroh)) ||
                mhint.equals(getString(R.string.ziarateNiabati))
                || mhint.equals(getString(R.string.badraghe_marz))) {
            dialog_yes_no.oncreate(on_mhint, on_edtw.getText().toString());
        } else if (mhint.equals(getString(R.string.number_sokhanranis))) {
            dialog_number_sokanrani.oncreate(on_mhint, items_sokanrani);
        } else if (mhint.equals(getString(R.string.number_ahkam))) {
            dialog_number_ahkam.oncreate(on_mhint, items_ahkam);
        } else if (mhint.equals(getString(R.string.moarefiAmaken))) {
            dialog_moarefiAmaken.oncreate(on_mhint, on_edtw.getText().toString());
        } else if (mhint.equals(getString(R.string.send_file))) {
            // On an attachment row, non-empty text means a file is already attached, so the
            // view/delete dialog opens. The empty trailing row registers this fragment with the
            // activity and starts the file flow through Download_File.
            if (!on_edtw.getText().toString().equals("")) {
                dialog_show.dialog.getAlertDialog().show();
            } else {
                ((main_index) context).fragment = this;
                ((main_index) context).Download_File.allow_downlaod(1027);
            }
        }
    }

    /**
     * Acts only when a body is present: hides the percentage, confirms with a toast and goes back.
     * A null response or body leaves the screen unchanged.
     */
    @Override
    public void onSuccess_AddOrUpdateAmakenPlan(Response<api_model<Object>> response) {
        if (response != null) {
            if (response.body() != null) {
                on_percent.setVisibility(View.GONE);
                Helper.closeKeyboard(context);
                Helper.ShowToast(context, "ارسال با موفقیت انجام شد", false);
                ((main_index) context).onBackPressed();
            }
        }
    }

    /**
     * When data arrives, every field is copied into Prefs. Dates go through SimpleDate then
     * change_date, niabati through change_boll, and MobileDate through cheak_null; other values
     * are concatenated with "". Without data, Prefs keep earlier values, so the form reopens with
     * the last saved input.
     */
    @Override
    public void onSuccess_GetOneAmakenPlan(Response<api_model<model_GetGozareshAmaken>> response) {
        if (response != null && response.body() != null && response.body().getData() != null) {
            items.clear();
            item = response.body().getData();

            Prefs.putString("startDate_amaken", Helper.change_date(Helper.SimpleDate(response.body().getData().getStartDate())));
            Prefs.putString("endDate_amaken", Helper.change_date(Helper.SimpleDate(response.body().getData().getEndDate())));
            Prefs.putString("modatTaqbligh_amaken", "" + response.body().getData().getModatTaqbligh());
            Prefs.putString("mokhatab_amaken", "" + response.body().getData().getMokhatab());
            Prefs.putString("mosibat_amaken", "" + response.body().getData().getMosibat());
            Prefs.putString("mahfel_amaken", "" + response.body().getData().getMahfel());
            Prefs.putString("chehreBeChehre_amaken", "" + response.body().getData().getChehreBeChehre());
            Prefs.putString("moshavere_amaken", "" + response.body().getData().getMoshavere());
            Prefs.putString("eghameNamaz_amaken", "" + response.body().getData().getEghameNamaz());
            Prefs.putString("khedmatresani_amaken", "" + response.body().getData().getKhedmatresani());
            Prefs.putString("niabati_amaken", Helper.change_boll("" + response.body().getData().isNiabati()));
            Prefs.putString("tarvij_amaken", "" + response.body().getData().getTarvij());
            Prefs.putString("sokhanrani_Ahdaf_amaken", "" + response.body().getData().getSokhanrani_Ahdaf());
            Prefs.putString("sokhanrani_Ziarat_amaken", "" + response.body().getData().getSokhanrani_Ziarat());
            Prefs.putString("sokhanrani_Nafy_amaken", "" + response.body().getData().getSokhanrani_Nafy());
            Prefs.putString("sokhanrani_Marefat_amaken", "" + response.body().getData().getSokhanrani_Marefat());
            Prefs.putString("sokhanrani_Adab_amaken", "" + response.body().getData().getSokhanrani_Adab());
            Prefs.putString("sokhanrani_Ertebat_amaken", "" + response.body().getData().getSokhanrani_Ertebat());
            Prefs.putString("sokhanrani_Basirati_amaken", "" + response.body().getData().getSokhanrani_Basirati());
            Prefs.putString("sokhanrani_Sabk_amaken", "" + response.body().getData().getSokhanrani_Sabk());
            Prefs.putString("sokhanrani_Jahad_amaken", "" + response.body().getData().getSokhanrani_Jahad());
            Prefs.putString("sokhanrani_Sayer_Matn_amaken", response.body().getData().getSokhanrani_Sayer_Matn());
            Prefs.putString("sokhanrani_Sayer_Adad_amaken", "" + response.body().getData().getSokhanrani_Sayer_Adad());
            Prefs.putString("hediye_amaken", "" + response.body().getData().getHediye());
            Prefs.putString("ahkam_Safar_amaken", "" + response.body().getData().getAhkam_Safar());
            Prefs.putString("ahkam_Namaz_amaken", "" + response.body().getData().getAhkam_Namaz());
            Prefs.putString("ahkam_Ghosl_amaken", "" + response.body().getData().getAhkam_Ghosl());
            Prefs.putString("ahkam_Tayamom_amaken", "" + response.body().getData().getAhkam_Tayamom());
            Prefs.putString("ahkam_Khoms_amaken", "" + response.body().getData().getAhkam_Khoms());
            Prefs.putString("ahkam_Taghlid_amaken", "" + response.body().getData().getAhkam_Taghlid());
            Prefs.putString("ahkam_Azadari_amaken", "" + response.body().getData().getAhkam_Azadari());
            Prefs.putString("ahkam_Ejtemaie_amaken", "" + response.body().getData().getAhkam_Ejtemaie());
            Prefs.putString("ahkam_Sayer_Matn_amaken", response.body().getData().getAhkam_Sayer_Matn());
            Prefs.putString("ahkam_Sayer_Adad_amaken", "" + response.body().getData().getAhkam_Sayer_Adad());
            Prefs.putString("sayerFaaliat_amaken", "" + response.body().getData().getSayerFaaliat());
            Prefs.putString("tozihat_amaken", "" + response.body().getData().getTozihat());
            Prefs.putString("lat_amaken", response.body().getData().getLatitude());
            Prefs.putString("Long_amaken", response.body().getData().getLongitute());
            Prefs.putString("currentTime_amaken", Helper.cheak_null(response.body().getData().getMobileDate()));

            // getString needs the fragment attached. If the fragment is detached, both branches
            // return here and skip the list refresh and hiding the loader.
            if (!isAdded()) return;
            // The two breakdown builders run before new_items because they write the status keys
            // number_ahkam_amaken and number_sokhanranis_amaken, which new_items shows as rows 14
            // and 12.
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
     * Rebuilds items, files and mimes together from Prefs and table 2. save_input reads the fixed
     * rows by index: 0–11, 13, 15 and 16. Rows 12 and 14 only show breakdown status.
     */
    private void new_items() {
        items.clear();
        files.clear();
        mimes.clear();
        items.add(new nav_m(Prefs.getString("startDate_amaken", ""), getString(R.string.date_start), 3,null));
        items.add(new nav_m(Prefs.getString("endDate_amaken", ""), getString(R.string.date_end), 3,null));
        items.add(new nav_m(Prefs.getString("modatTaqbligh_amaken", ""), getString(R.string.time_tabligh), 2,null));
        items.add(new nav_m(Prefs.getString("mokhatab_amaken", ""), getString(R.string.number_mokhatab), 2,null));
        items.add(new nav_m(Prefs.getString("mosibat_amaken", ""), getString(R.string.number_mosebat_r), 2,null));
        items.add(new nav_m(Prefs.getString("mahfel_amaken", ""), getString(R.string.mahfel), 2,null));
        items.add(new nav_m(Prefs.getString("chehreBeChehre_amaken", ""), getString(R.string.number_chehre_be_chehre), 2,null));
        items.add(new nav_m(Prefs.getString("moshavere_amaken", ""), getString(R.string.number_moshaver), 2,null));
        items.add(new nav_m(Prefs.getString("eghameNamaz_amaken", ""), getString(R.string.number_namaz), 2,null));
        items.add(new nav_m(Prefs.getString("khedmatresani_amaken", ""), getString(R.string.khedmatresani), 1,null));
        items.add(new nav_m(Prefs.getString("niabati_amaken", ""), getString(R.string.ziarateNiabati), 3,null));
        items.add(new nav_m(Prefs.getString("tarvij_amaken", ""), getString(R.string.tarvij), 2,null));
        items.add(new nav_m(Prefs.getString("number_sokhanranis_amaken", ""), getString(R.string.number_sokhanranis), 3,null));
        items.add(new nav_m(Prefs.getString("hediye_amaken", ""), getString(R.string.number_hediye_marz), 2,null));
        items.add(new nav_m(Prefs.getString("number_ahkam_amaken", ""), getString(R.string.number_ahkam), 3,null));
        items.add(new nav_m(Prefs.getString("sayerFaaliat_amaken", ""), getString(R.string.sayerFaaliat), 1,null));
        items.add(new nav_m(Prefs.getString("tozihat_amaken", ""), getString(R.string.tozihat), 1,null));
        Cursor res = ((main_index) context).easiestDB.getAllDataFrom(2);
        if (res != null) {
            while (res.moveToNext()) {
                int col_1 = res.getInt(1);
                String col_2 = res.getString(2);
                String col_3 = res.getString(3);
                String col_4 = res.getString(4);
                String col_5 = res.getString(5);

                // Rows with column 1 equal to 101 and column 2 equal to "101" are attachments:
                // column 3 is the shown name, column 4 the MIME type, column 5 the file path.
                // Example: two such rows give 17 + 2 + 1 = 20 items and two entries in files and
                // mimes.
                if (col_1 == 101) {
                    if (col_2.equals("" + 101)) {
                        mimes.add(col_4);
                        File file_last = new File(col_5);
                        files.add(file_last);
                        items.add(new nav_m(col_3, getString(R.string.send_file), 201, R.drawable.ic_attach));
                    }
                }
            }
        }
        // This trailing empty row with type 3 is the slot that starts a new attachment from
        // click_item.
        items.add(new nav_m("", getString(R.string.send_file), 3, R.drawable.ic_attach));
    }

    /**
     * Loads the eight breakdown rows and the dialog's "other" text and count from Prefs.
     */
    private void items_ahkam() {
        items_ahkam.clear();
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Safar_amaken", ""), getString(R.string.ahkam_Safar), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Namaz_amaken", ""), getString(R.string.ahkam_Namaz), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Ghosl_amaken", ""), getString(R.string.ahkam_Ghosl), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Tayamom_amaken", ""), getString(R.string.ahkam_Tayamom), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Khoms_amaken", ""), getString(R.string.ahkam_Khoms), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Taghlid_amaken", ""), getString(R.string.ahkam_Taghlid), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Azadari_amaken", ""), getString(R.string.ahkam_Azadari), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Ejtemaie_amaken", ""), getString(R.string.ahkam_Ejtemaie), 2, null));
        dialog_number_ahkam.edtw.setText(Prefs.getString("ahkam_Sayer_Matn_amaken", ""));
        dialog_number_ahkam.edtw_n.setText(Prefs.getString("ahkam_Sayer_Adad_amaken", ""));

        //check
        boolean is_complete = false;
        // is_complete turns true when any row is empty. All eight filled stores the first status
        // text; for example, seven filled with Khoms empty stores the second.
        for (int i = 0; i < items_ahkam.size(); i++) {
            if (items_ahkam.get(i).getText().equals("")) {
                is_complete = true;
            }
        }
        if (!is_complete) {
            Prefs.putString("number_ahkam_amaken", "تکمیل شده");
        } else {
            Prefs.putString("number_ahkam_amaken", "تکمیل نشده");
        }
    }

    /**
     * Same as items_ahkam, but for the nine sokhanrani rows and their own status key.
     */
    private void items_sokanrani() {
        items_sokanrani.clear();
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Ahdaf_amaken", ""), getString(R.string.sokhanrani_Ahdaf), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Ziarat_amaken", ""), getString(R.string.sokhanrani_Ziarat), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Nafy_amaken", ""), getString(R.string.sokhanrani_Nafy), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Marefat_amaken", ""), getString(R.string.sokhanrani_Marefat), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Adab_amaken", ""), getString(R.string.sokhanrani_Adab), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Ertebat_amaken", ""), getString(R.string.sokhanrani_Ertebat), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Basirati_amaken", ""), getString(R.string.sokhanrani_Basirati), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Sabk_amaken", ""), getString(R.string.sokhanrani_Sabk), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Jahad_amaken", ""), getString(R.string.sokhanrani_Jahad), 2, null));
        dialog_number_sokanrani.edtw.setText(Prefs.getString("sokhanrani_Sayer_Matn_amaken", ""));
        dialog_number_sokanrani.edtw_n.setText(Prefs.getString("sokhanrani_Sayer_Adad_amaken", ""));

        boolean is_complete = false;
        // Same check as in items_ahkam: any empty row out of the nine selects the second status
        // text.
        for (int i = 0; i < items_sokanrani.size(); i++) {
            if (items_sokanrani.get(i).getText().equals("")) {
                is_complete = true;
            }
        }
        if (!is_complete) {
            Prefs.putString("number_sokhanranis_amaken", "تکمیل شده");
        } else {
            Prefs.putString("number_sokhanranis_amaken", "تکمیل نشده");
        }
    }

    /**
     * Writes the rows back to Prefs by fixed position, so items must hold new_items' 17 fixed rows
     * or the get calls fail. The breakdown values come from the sub-lists and the number dialogs'
     * EditTexts.
     */
    private void save_input() {
        Prefs.putString("startDate_amaken", items.get(0).getText());
        Prefs.putString("endDate_amaken", items.get(1).getText());
        Prefs.putString("modatTaqbligh_amaken", items.get(2).getText());
        Prefs.putString("mokhatab_amaken", "" + items.get( 3).getText());
        Prefs.putString("mosibat_amaken", "" + items.get( 4).getText());
        Prefs.putString("mahfel_amaken", "" + items.get( 5).getText());
        Prefs.putString("chehreBeChehre_amaken", "" + items.get( 6).getText());
        Prefs.putString("moshavere_amaken", "" + items.get( 7).getText());
        Prefs.putString("eghameNamaz_amaken", "" + items.get( 8).getText());
        Prefs.putString("khedmatresani_amaken", "" + items.get( 9).getText());
        Prefs.putString("niabati_amaken", items.get( 10).getText());
        Prefs.putString("tarvij_amaken", items.get( 11).getText());

        Prefs.putString("sokhanrani_Ahdaf_amaken", "" + items_sokanrani.get( 0).getText());
        Prefs.putString("sokhanrani_Ziarat_amaken", "" + items_sokanrani.get( 1).getText());
        Prefs.putString("sokhanrani_Nafy_amaken", "" + items_sokanrani.get( 2).getText());
        Prefs.putString("sokhanrani_Marefat_amaken", "" + items_sokanrani.get( 3).getText());
        Prefs.putString("sokhanrani_Adab_amaken", "" + items_sokanrani.get( 4).getText());
        Prefs.putString("sokhanrani_Ertebat_amaken", "" + items_sokanrani.get( 5).getText());
        Prefs.putString("sokhanrani_Basirati_amaken", "" + items_sokanrani.get( 6).getText());
        Prefs.putString("sokhanrani_Sabk_amaken", "" + items_sokanrani.get( 7).getText());
        Prefs.putString("sokhanrani_Jahad_amaken", "" + items_sokanrani.get( 8).getText());
        Prefs.putString("sokhanrani_Sayer_Matn_amaken", dialog_number_sokanrani.edtw.getText().toString());
        Prefs.putString("sokhanrani_Sayer_Adad_amaken", "" + dialog_number_sokanrani.edtw_n.getText().toString());
        Prefs.putString("hediye_amaken", "" + items.get( 13).getText());

        Prefs.putString("ahkam_Safar_amaken", "" + items_ahkam.get( 0).getText());
        Prefs.putString("ahkam_Namaz_amaken", "" + items_ahkam.get( 1).getText());
        Prefs.putString("ahkam_Ghosl_amaken", "" + items_ahkam.get( 2).getText());
        Prefs.putString("ahkam_Tayamom_amaken", "" + items_ahkam.get( 3).getText());
        Prefs.putString("ahkam_Khoms_amaken", "" + items_ahkam.get( 4).getText());
        Prefs.putString("ahkam_Taghlid_amaken", "" + items_ahkam.get( 5).getText());
        Prefs.putString("ahkam_Azadari_amaken", "" + items_ahkam.get( 6).getText());
        Prefs.putString("ahkam_Ejtemaie_amaken", "" + items_ahkam.get( 7).getText());
        Prefs.putString("ahkam_Sayer_Matn_amaken", dialog_number_ahkam.edtw.getText().toString());
        Prefs.putString("ahkam_Sayer_Adad_amaken", "" + dialog_number_ahkam.edtw_n.getText().toString());

        Prefs.putString("sayerFaaliat_amaken", items.get( 15).getText());
        Prefs.putString("tozihat_amaken", items.get( 16).getText());

        //check
        boolean is_complete = false;
        // The status texts are recomputed from the current sub-lists so that the next rebuild of
        // the form shows the edited state.
        for (int i = 0; i < items_ahkam.size(); i++) {
            if (items_ahkam.get(i).getText().equals("")) {
                is_complete = true;
            }
        }
        if (!is_complete) {
            Prefs.putString("number_ahkam_amaken", "تکمیل شده");
        } else {
            Prefs.putString("number_ahkam_amaken", "تکمیل نشده");
        }


        //check
        boolean is_complete_sokhan = false;
        for (int i = 0; i < items_sokanrani.size(); i++) {
            if (items_sokanrani.get(i).getText().equals("")) {
                is_complete_sokhan = true;
            }
        }
        if (!is_complete_sokhan) {
            Prefs.putString("number_sokhanranis_amaken", "تکمیل شده");
        } else {
            Prefs.putString("number_sokhanranis_amaken", "تکمیل نشده");
        }

        // Ends the save started by btn_yes: the loader stops and btn_send appears, which is the
        // only path that shows it.
        load_btn_yes.setVisibility(View.GONE);
        Helper.ShowToast(context, "ذخیره با موفقیت انجام شد", false);
        btn_send.setVisibility(View.VISIBLE);
    }

    /**
     * Stores both coordinates as decimal strings. save_input then completes the save that btn_yes
     * started when no latitude was stored.
     */
    @Override
    public void GPS_lat_lang(double lat, double lan) {
        Prefs.putString("lat_amaken", "" + Double.toString(lat));
        Prefs.putString("Long_amaken", "" + Double.toString(lan));
        save_input();
    }

    @Override
    public void SEND_FILE_FRAGMENT(Uri uri) {
        // The content URI is resolved to a filesystem path through FileHelper, and the MIME type
        // comes from the content resolver.
        String mimeType = context.getContentResolver().getType(uri);
        File file = new File(FileHelper.getRealPathFromURI(context, uri));
        file_uri = Uri.fromFile(new File(FileHelper.getRealPathFromURI(context, uri)));
        // The size is converted to MiB by two integer divisions. 52,428,799 bytes gives 51199 KiB
        // and then 49 MiB, which is accepted; 52,428,800 bytes gives exactly 50 and is rejected.
        long file_size = file.length() / 1024;
        file_size = file_size / 1024;
        if (file_size < 50) {
            // mime and file are appended together to keep the lists parallel. The tapped row takes
            // the file name, type 201 and the show icon, and a new empty attachment row is added
            // at the end.
            mimes.add(mimeType);
            files.add(file);
            on_edtw.setText("" + Helper.en_number(file.getName()));
            items.add(new nav_m("", getString(R.string.send_file), 3, R.drawable.ic_attach));
            items.get(on_pos).setPic(R.drawable.ic_show_at);
            items.get(on_pos).setType(201);
            myRecycler.setAdapter(adapter_form);
            ((main_index) context).easiestDB.addDataInTable(2, new Datum(1, 101), new Datum(2, 101), new Datum(3, "" + Helper.en_number(file.getName())), new Datum(4, mimeType), new Datum(5, "" + file.getPath()));
        } else {
            Helper.ShowToast(context, getString(R.string.no_size), false);
        }
    }

    /**
     * Shows the latest percentage; num_f is not used here, so all files share one label.
     */
    @Override
    public void onProgressUpdate(int percentage, int num_f) {
        on_percent.setVisibility(View.VISIBLE);
        on_percent.setText("" + percentage);
    }

    @Override
    public void onError(int num_f) {
        on_percent.setVisibility(View.GONE);
    }

    @Override
    public void onFinish(int num_f) {
        on_percent.setText("100");
        on_percent.setVisibility(View.GONE);
    }
}
