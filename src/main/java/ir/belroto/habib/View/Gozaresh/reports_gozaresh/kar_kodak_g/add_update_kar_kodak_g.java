/*
 * Shows a form of twenty fixed fields followed by attachment rows, fills it from a record fetched
 * through VM_Karvijeh_kodak, and sends it back with the picked files. onCreateView runs Casting,
 * Operetion and onClick in that order. The fetched record is written into Prefs under "_kodak"
 * keys, and new_items rebuilds the row list from those Prefs and from rows of local table 2.
 * Pressing btn_yes validates the form, gets a GPS fix if no latitude is stored, and lets
 * save_input copy the rows back into Prefs and reveal btn_send. btn_send then builds the model
 * from Prefs and the multipart parts from files. items, files and mimes are kept in step, and
 * on_pos and on_edtw remember the last clicked row for the dialogs and file callbacks.
 */
package ir.belroto.habib.View.Gozaresh.reports_gozaresh.kar_kodak_g;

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
import ir.belroto.habib.Model.model_GetGozareshKodak;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.FileHelper;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.ProgressRequestBody;
import ir.belroto.habib.Util.key_detail_sessions;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_Karvijeh_kodak;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.richit.easiestsqllib.Datum;

import retrofit2.Response;

import static ir.belroto.habib.Util.Helper.change_date_en;
import static ir.belroto.habib.Util.Helper.cheak_edt_form;
import static ir.belroto.habib.Util.Helper.cheak_int;
import static ir.belroto.habib.Util.Helper.cheak_null;
import static ir.belroto.habib.Util.Helper.closeKeyboard;
import static ir.belroto.habib.Util.Helper.currentTime;
import static ir.belroto.habib.Util.Helper.en_number;

/**
 * Implements the callbacks for form row clicks, option dialogs, the two view-model requests, GPS,
 * picked file URIs and upload progress, and every callback works on the shared fields below.
 */
public class add_update_kar_kodak_g extends Fragment implements interface_click_item, interface_click_item_dialog,
        VM_Karvijeh_kodak.Interface_GetOneKarvijehPlan, VM_Karvijeh_kodak.Interface_AddOrUpdateKarvijehPlan,
        INF_GPS, INF_URI, ProgressRequestBody.UploadCallbacks {

    /**
     * load_btn_yes is shown after validation while a save waits for GPS and is hidden again in
     * save_input; load_btn_send is handed to the send request as its loading view.
     */
    View load_btn, load_btn_send, load_btn_yes, not_find_pro;
    TextView btn_no, btn_yes, btn_send;
    /**
     * on_edtw, on_mhint and on_pos record the row last passed to click_item. The option dialogs,
     * the view/delete dialog and SEND_FILE_FRAGMENT all act on that row, so click_item must have
     * run before any of them.
     */
    EditText on_edtw;
    String on_mhint;
    int on_pos;
    View view, loading_recycler, ll_recycler;
    TextView description;

    RecyclerView myRecycler;
    SwipeRefreshLayout swipeContainer;


    dialog_selected_items dialog_moarefiAmaken;
    dialog_selected_items dialog_yes_no;
    dialog_selected_items dialog_type_mokhatab;
    dialog_selected_items dialog_makan_bargozari;
    dialog_wheel_picker dialog_wheel_picker;
    dialog_masseage dialog_show;
    dialog_number_items dialog_number_ahkam;
    dialog_number_items dialog_number_sokanrani;

    dialog_wheel_picker dialog_wheel_picker_end;
    Context context;
    ir.belroto.habib.Adapter.adapter_form adapter_form;

    VM_Karvijeh_kodak VM_Karvijeh_kodak;
    /**
     * files and mimes are parallel lists: index i of each describes the same attachment.
     * new_items, SEND_FILE_FRAGMENT and the delete handler always add to or remove from both
     * together.
     */
    List<java.io.File> files = new ArrayList<>();
    List<String> mimes = new ArrayList<>();
    List<MultipartBody.Part> parts = new ArrayList<>();
    public MultipartBody.Part file_part = null;
    public Uri file_uri;
    /**
     * items backs the form adapter. Rows 0 to 19 are the fixed fields, in the order save_input
     * reads them. They are followed by one row per stored attachment, then one empty attachment
     * row that is used to add a file.
     */
    List<nav_m> items = new ArrayList<>();
    /**
     * items_ahkam and items_sokanrani are the sub-lists shown in the two number dialogs. Whether
     * any entry is empty decides the completion status string that is kept in Prefs.
     */
    List<nav_m> items_ahkam = new ArrayList<>();
    List<nav_m> items_sokanrani = new ArrayList<>();
    public static int PoyeshId = -1;
    model_GetGozareshKodak item;
    /**
     * FilesSrc collects plain-text bodies holding the names of attachment rows that were deleted
     * when no picked file matched them; the list goes with the update request.
     */
    List<RequestBody> FilesSrc = new ArrayList<>();
    /**
     * on_percent shows the upload percentage reported by the ProgressRequestBody callbacks.
     */
    TextView on_percent;


    /**
     * Casting must run first, because Operetion and onClick use the views, dialogs and view model
     * that it assigns.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_update_rohani_karevan, container, false);
        Casting();
        Operetion();
        onClick();
        return view;

    }


    /**
     * Starts the record request and prepares the dialogs. btn_send stays hidden until save_input
     * succeeds, so the form has to be saved to Prefs before it can be sent.
     */
    private void Operetion() {
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        btn_send.setVisibility(View.GONE);
        btn_yes.setText("ذخیره در گوشی");
        dialog_number_ahkam.btn_yes.setText("ثبت");
        dialog_number_sokanrani.btn_yes.setText("ثبت");
        // No loading view is passed here. loading_recycler was made visible just above and is
        // hidden again at the end of onSuccess_GetOneKarvijehPlan.
        VM_Karvijeh_kodak.api_GetOneKarvijehPlan(context, this, null, (((main_index) context).dialog_error));


        dialog_show.title.setText("توجه");
        dialog_show.description.setText("عملیات مورد نظر خود را انتخاب کنید؟");
        dialog_show.btn_yes.setText("مشاهده");
        dialog_show.btn_no.setText("حذف");
        // The adapter is built over items. Code that changes items calls setAdapter or
        // notifyDataSetChanged afterwards to redraw the list.
        adapter_form = new adapter_form(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_form);

    }


    private void onClick() {

        // View action for the attachment row at on_pos. It searches the picked files for one whose
        // en_number name equals the row text; the loop has no break, so the last match wins.
        dialog_show.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                keys.file_show = null;
                for (int i = 0; i < files.size(); i++) {
                    if (items.get(on_pos).getText().equals(en_number(files.get(i).getName()) + "")) {
                        keys.file_show = files.get(i);
                    }
                }
                // A matching picked file is opened directly. Otherwise the name is looked up in
                // the app folder on external storage and opened from there if it exists. Only when
                // it is absent is it downloaded under the same name, with key_detail_sessions.pdf
                // set to that name.
                if (keys.file_show != null) {
                    ((main_index) context).Download_File.allow_downlaod(78);
                } else {
                    String name = items.get(on_pos).getText();
                    File sdcard = Environment.getExternalStorageDirectory();
                    File mFile = new File(sdcard.getAbsolutePath() + "/Arbaien_Habib/file/" + name);
                    if (mFile.exists()) {
                        keys.Uri_File = Uri.fromFile(new File(sdcard.getAbsolutePath() + "/Arbaien_Habib/file/" + name));
                        keys.file_show = mFile;
                        ((main_index) context).Download_File.allow_downlaod(78);
                    } else {
                        key_detail_sessions.pdf = name;
                        ((main_index) context).Download_File.oncreate("http://api.reports.example/Uploads/" + name, name, 5, null);
                    }
                }
                // The dialog is cancelled whichever branch ran.
                dialog_show.dialog.getAlertDialog().cancel();
            }
        });
        // Delete action. It first removes the first table 2 row marked 104 and "104" whose column
        // 3 equals the row text, so new_items will not restore it later. It then drops the
        // attachment from the lists.
        dialog_show.btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Cursor res = ((main_index) context).easiestDB.getAllDataFrom(2);
                if (res != null) {
                    while (res.moveToNext()) {
                        int type = res.getInt(1);
                        String s2 = res.getString(2);
                        String photoUrl = res.getString(3);
                        if (type == 104 && s2.equals("104")) {
                            if (photoUrl.equals(items.get(on_pos).getText())) {
                                ((main_index) context).easiestDB.deleteRow(2, res.getInt(0));
                                break;
                            }
                        }
                    }
                }
                // Example: with two attachments, items holds rows 20 and 21 and files holds
                // indices 0 and 1. Deleting row 21, whose text matches files[1], removes files[1],
                // mimes[1] and items[21], which keeps the three lists aligned.
                int pos = -1;
                for (int i = 0; i < files.size(); i++) {
                    if (items.get(on_pos).getText().equals(en_number(files.get(i).getName()) + "")) {
                        pos = i;
                        break;
                    }
                }
                if (pos != -1) {
                    files.remove(pos);
                    mimes.remove(pos);
                    items.remove(on_pos);
                } else {
                    // When no picked file matches, only the row is removed, and its en_number text
                    // is queued in FilesSrc for the next update request.
                    FilesSrc.add(RequestBody.create(MediaType.parse("text/plain"), en_number(items.get(on_pos).getText()) + ""));
                    items.remove(on_pos);
                }


                // setAdapter redraws the whole list after the removal, and the dialog is then
                // closed.
                myRecycler.setAdapter(adapter_form);
                dialog_show.dialog.getAlertDialog().cancel();

            }
        });


        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is built or sent while offline; a toast is shown instead.
                if (!Helper.isNetworkConnected(context)) {
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                } else {
                    // Parts are rebuilt from files on every press. Every part uses the form field
                    // name "Files" and the en_number file name.
                    parts.clear();
                    for (int i = 0; i < files.size(); i++) {
                        // Each body reports its progress back to this fragment, which drives
                        // on_percent.
                        ProgressRequestBody fileBody = new ProgressRequestBody(files.get(i), mimes.get(i), add_update_kar_kodak_g.this, 5);
                        file_part = MultipartBody.Part.createFormData("Files", en_number(files.get(i).getName()), fileBody);
                        parts.add(file_part);
                    }
                    // The first send stores currentTime(), so a retry reuses the same value. A
                    // later load overwrites it with the record's mobile date.
                    if (Prefs.getString("currentTime_kodak", "").equals("")) {
                        Prefs.putString("currentTime_kodak", currentTime() + "");
                    }
                    // The model is built only from Prefs and not from items, so edits count only
                    // after btn_yes has saved them. Numeric fields default to "0" and pass through
                    // cheak_int before Integer.parseInt. Dates pass through change_date_en and
                    // en_number.
                    VM_Karvijeh_kodak.api_AddOrUpdateKarvijehPlan(context, add_update_kar_kodak_g.this, load_btn_send, new model_GetGozareshKodak("" + en_number(change_date_en(Prefs.getString("startDate_kodak", ""))), "" + en_number(change_date_en(Prefs.getString("endDate_kodak", ""))), Integer.parseInt(cheak_int(Prefs.getString("modatTaqbligh_kodak", "0"))), Integer.parseInt(cheak_int(Prefs.getString("meghdarSaat_kodak", "0"))), Integer.parseInt(cheak_int(Prefs.getString("mokhatab_kodak", "0"))), Integer.parseInt(cheak_int(Prefs.getString("rangamizi_kodak", "0"))), Integer.parseInt(cheak_int(Prefs.getString("ghesegoyi_kodak", "0"))), Integer.parseInt(cheak_int(Prefs.getString("sofalgari_kodak", "0"))), Integer.parseInt(cheak_int(Prefs.getString("sorod_kodak", "0"))), Integer.parseInt(cheak_int(Prefs.getString("chandrasanei_kodak", "0"))), Integer.parseInt(cheak_int(Prefs.getString("namayesh_kodak", "0"))), Integer.parseInt(cheak_int(Prefs.getString("mosabeghe_kodak", "0"))), Integer.parseInt(cheak_int(Prefs.getString("kardasti_kodak", "0"))), Integer.parseInt(cheak_int(Prefs.getString("hediye_kodak", "0"))), Integer.parseInt(cheak_int(Prefs.getString("sokhanrani_kodak", "0"))), Prefs.getString("ghorfe_Makan_kodak", ""), Prefs.getString("ghorfe_Hamkar_kodak", ""), Prefs.getString("ghorfe_Tozih_kodak", ""), Prefs.getString("sayerFaaliat_kodak", ""), Prefs.getString("tozihat_kodak", ""), Prefs.getString("lat_kodak", ""), Prefs.getString("Long_kodak", ""), Prefs.getString("currentTime_kodak", "")), FilesSrc, parts);
                }
            }
        });


        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                int[] valu = {};
                // Validation runs over items. On success the position is fetched by GPS only when
                // no latitude is stored, and GPS_lat_lang then calls save_input; otherwise
                // save_input runs at once.
                if (cheak_edt_form(context, items, valu)) {
                    load_btn_yes.setVisibility(View.VISIBLE);
                    if (Prefs.getString("lat_kodak", "").equals("")) {
                        ((main_index) context).GPS.oncreate(add_update_kar_kodak_g.this, load_btn_yes);
                    } else {
                        save_input();
                    }
                }
            }
        });

        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener is set on the activity's shared error dialog, so it replaces any
                // listener set there before. The retry passes loading_recycler as the loading
                // view.
                VM_Karvijeh_kodak.api_GetOneKarvijehPlan(context, add_update_kar_kodak_g.this, loading_recycler, (((main_index) context).dialog_error));
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });
        // Leaves the screen through the activity's back handling without saving; unsaved edits
        // stay only in items.
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyboard(context);
                ((main_index) context).onBackPressed();
            }
        });

    }


    private void Casting() {


        // The context is the hosting activity, which the other methods cast to main_index. The
        // view model is scoped to that activity, so it outlives this fragment.
        context = getActivity();
        VM_Karvijeh_kodak = new ViewModelProvider((FragmentActivity) context).get(VM_Karvijeh_kodak.class);
        loading_recycler = view.findViewById(R.id.loading);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);
        btn_yes = view.findViewById(R.id.btn_yes);
        btn_no = view.findViewById(R.id.btn_no);
        load_btn = view.findViewById(R.id.load_btn_yes);
        description = view.findViewById(R.id.description);
        btn_send = view.findViewById(R.id.btn_send);
        load_btn_yes = view.findViewById(R.id.load_btn_yes);
        load_btn_send = view.findViewById(R.id.load_btn_send);
        // Both number dialogs report back to this fragment. Their btn_yes labels are set in
        // Operetion, and their extra EditTexts are filled by items_ahkam and items_sokanrani.
        dialog_number_ahkam = new dialog_number_items(context, this);
        dialog_number_sokanrani = new dialog_number_items(context, this);
        dialog_wheel_picker = new dialog_wheel_picker(context);
        dialog_wheel_picker_end = new dialog_wheel_picker(context);

        // Each option dialog takes its choices from a resource array. click_item_dialog closes all
        // four of them after any choice is made.
        dialog_moarefiAmaken = new dialog_selected_items(context, this, 1, context.getResources().getStringArray(R.array.moarefiAmaken));
        dialog_yes_no = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.yes_no));
        dialog_type_mokhatab = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.type_user));
        dialog_makan_bargozari = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.place_holding));
        dialog_show = new dialog_masseage(context);
        on_percent = view.findViewById(R.id.percent_s);
    }


    /**
     * Each time the fragment starts, it clears the navigation selection, refreshes the activity
     * counters and top navigation, hides the bottom bar and sets the title from kar1.
     */
    @Override
    public void onStart() {
        super.onStart();
        keys.pos_navigation = -1;
        ((main_index) context).total_call();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText("گزارش " + getString(R.string.kar1));
    }

    /**
     * Finds the swipe container and sets it up with pull-to-refresh turned off.
     */
    private void swipe_refresh() {
        swipeContainer = view.findViewById(R.id.swipeContainer);
        swipeContainer.setEnabled(false);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.black);
    }


    /**
     * Writes the chosen option into the EditText stored by click_item and cancels all four option
     * dialogs, whichever one was open, then closes the keyboard.
     */
    @Override
    public void click_item_dialog(int pos, String text) {
        on_edtw.setText(text + "");
        dialog_moarefiAmaken.dialog_show_items.getAlertDialog().cancel();
        dialog_yes_no.dialog_show_items.getAlertDialog().cancel();
        dialog_type_mokhatab.dialog_show_items.getAlertDialog().cancel();
        dialog_makan_bargozari.dialog_show_items.getAlertDialog().cancel();
        closeKeyboard(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Dispatches on the row hint by comparing it with string resources, and a hint that matches
     * none of them does nothing here. The row is remembered first so that later dialog and file
     * callbacks can find it.
     */
    @Override
    public void click_item(int pos, EditText edtw, String text_view_hint) {
        on_edtw = edtw;
        on_mhint = text_view_hint;
        on_pos = pos;

        if (text_view_hint.equals(getString(R.string.date_start))) {
            dialog_wheel_picker.oncreate(on_edtw);
        } else if (text_view_hint.equals(getString(R.string.date_end))) {
            dialog_wheel_picker_end.oncreate(on_edtw);
        } else if (text_view_hint.equals(getString(R.string.bayaneJomalat)) || text_view_hint.equals(getString(R.string.tashkilGoroh_mokeb))
                || text_view_hint.equals(getString(R.string.tashkilGoroh_mokeb)) || text_view_hint.equals(getString(R.string.badraghe_marz))) {
            dialog_yes_no.oncreate(text_view_hint, on_edtw.getText().toString());
        } else if (text_view_hint.equals(getString(R.string.number_sokhanranis))) {
            dialog_number_sokanrani.oncreate(text_view_hint, items_sokanrani);
        } else if (text_view_hint.equals(getString(R.string.number_ahkam))) {
            dialog_number_ahkam.oncreate(text_view_hint, items_ahkam);
        } else if (text_view_hint.equals(getString(R.string.moarefiAmaken))) {
            dialog_moarefiAmaken.oncreate(text_view_hint, on_edtw.getText().toString());
        } else if (text_view_hint.equals(getString(R.string.send_file))) {
            // A non-empty attachment row already holds a file and opens the view/delete dialog.
            // The empty trailing row marks this fragment on the activity and calls
            // allow_downlaod(1027) to start adding a file.
            if (!edtw.getText().toString().equals("")) {
                dialog_show.dialog.getAlertDialog().show();
            } else {
                ((main_index) context).fragment = this;
                ((main_index) context).Download_File.allow_downlaod(1027);
            }
        }

    }


    @Override
    public void onSuccess_AddOrUpdateKarvijehPlan(Response<api_model<Object>> respons) {
        // Only a response with a body counts as success; the progress text is hidden and the
        // screen closes. Otherwise nothing changes here.
        if (respons != null && respons.body() != null) {
            on_percent.setVisibility(View.GONE);
            closeKeyboard(context);
            Helper.ShowToast(context, "ارسال با موفقیت انجام شد", false);
            ((main_index) context).onBackPressed();
        }
    }

    @Override
    public void onSuccess_GetOneKarvijehPlan(Response<api_model<model_GetGozareshKodak>> respons) {
        // With data, every field is written to Prefs before anything else, so the values are kept
        // even if the fragment has been detached. Dates pass through SimpleDate and change_date,
        // and latitude and longitude are stored as returned.
        if (respons != null && respons.body() != null && respons.body().getData() != null) {
            items.clear();
            item = respons.body().getData();
            Prefs.putString("startDate_kodak", Helper.change_date(Helper.SimpleDate(respons.body().getData().getStartDate())));
            Prefs.putString("endDate_kodak", Helper.change_date(Helper.SimpleDate(respons.body().getData().getEndDate())));
            Prefs.putString("modatTaqbligh_kodak", "" + respons.body().getData().getModatTaqbligh());
            Prefs.putString("meghdarSaat_kodak", "" + respons.body().getData().getMeghdarSaat());
            Prefs.putString("mokhatab_kodak", "" + respons.body().getData().getMokhatab());
            Prefs.putString("rangamizi_kodak", "" + respons.body().getData().getRangamizi());
            Prefs.putString("ghesegoyi_kodak", "" + respons.body().getData().getGhesegoyi());
            Prefs.putString("sofalgari_kodak", "" + respons.body().getData().getSofalgari());
            Prefs.putString("sorod_kodak", "" + respons.body().getData().getSorod());
            Prefs.putString("chandrasanei_kodak", "" + respons.body().getData().getChandrasanei());
            Prefs.putString("namayesh_kodak", "" + respons.body().getData().getNamayesh());
            Prefs.putString("mosabeghe_kodak", "" + respons.body().getData().getMosabeghe());
            Prefs.putString("kardasti_kodak", "" + respons.body().getData().getKardasti());
            Prefs.putString("hediye_kodak", "" + respons.body().getData().getHediye());
            Prefs.putString("sokhanrani_kodak", "" + respons.body().getData().getSokhanrani());
            Prefs.putString("ghorfe_Makan_kodak", "" + respons.body().getData().getGhorfe_Makan());
            Prefs.putString("ghorfe_Hamkar_kodak", "" + respons.body().getData().getGhorfe_Hamkar());
            Prefs.putString("ghorfe_Tozih_kodak", "" + respons.body().getData().getGhorfe_Tozih());
            Prefs.putString("sayerFaaliat_kodak", "" + respons.body().getData().getSayerFaaliat());
            Prefs.putString("tozihat_kodak", "" + respons.body().getData().getTozihat());
            Prefs.putString("lat_kodak", respons.body().getData().getLatitude());
            Prefs.putString("Long_kodak", respons.body().getData().getLongitute());
            Prefs.putString("currentTime_kodak", cheak_null(respons.body().getData().getMobileDate()));
            // The list builders call getString, which needs an attached fragment, so a detached
            // fragment stops here once Prefs are saved.
            if (!isAdded()) return;
            items_ahkam();
            items_sokanrani();
            new_items();
        } else {
            // Without data, the lists are rebuilt from whatever Prefs already hold, such as values
            // an earlier save_input stored.
            if (!isAdded()) return;
            items_ahkam();
            items_sokanrani();
            new_items();
        }
        // Reached only while attached: the adapter is told that items changed, and the loader is
        // hidden.
        adapter_form.notifyDataSetChanged();
        loading_recycler.setVisibility(View.GONE);

    }

    /**
     * Rebuilds items in the order save_input indexes. Rows 0 and 1 are dates with type 3, rows 2
     * to 14 are thirteen number rows with type 2, and rows 15 to 19 are five text rows with type
     * 1.
     */
    private void new_items() {
        items.clear();
        files.clear();
        mimes.clear();
        items.add(new nav_m(Prefs.getString("startDate_kodak", ""), getString(R.string.date_start), 3, null));
        items.add(new nav_m(Prefs.getString("endDate_kodak", ""), getString(R.string.date_end), 3, null));
        items.add(new nav_m(Prefs.getString("modatTaqbligh_kodak", ""), getString(R.string.time_tabligh), 2, null));
        items.add(new nav_m(Prefs.getString("meghdarSaat_kodak", ""), getString(R.string.meghdarSaat), 2, null));
        items.add(new nav_m(Prefs.getString("mokhatab_kodak", ""), getString(R.string.number_mokhatab), 2, null));
        items.add(new nav_m(Prefs.getString("rangamizi_kodak", ""), getString(R.string.rangamizi), 2, null));
        items.add(new nav_m(Prefs.getString("ghesegoyi_kodak", ""), getString(R.string.ghesegoyi), 2, null));
        items.add(new nav_m(Prefs.getString("sofalgari_kodak", ""), getString(R.string.sofalgari), 2, null));
        items.add(new nav_m(Prefs.getString("sorod_kodak", ""), getString(R.string.sorod), 2, null));
        items.add(new nav_m(Prefs.getString("chandrasanei_kodak", ""), getString(R.string.chandrasanei), 2, null));
        items.add(new nav_m(Prefs.getString("namayesh_kodak", ""), getString(R.string.namayesh), 2, null));
        items.add(new nav_m(Prefs.getString("mosabeghe_kodak", ""), getString(R.string.mosabeghe), 2, null));
        items.add(new nav_m(Prefs.getString("kardasti_kodak", ""), getString(R.string.kardasti), 2, null));
        items.add(new nav_m(Prefs.getString("hediye_kodak", ""), getString(R.string.hediye), 2, null));
        items.add(new nav_m(Prefs.getString("sokhanrani_kodak", ""), getString(R.string.sokhanrani_kodak), 2, null));
        items.add(new nav_m(Prefs.getString("ghorfe_Makan_kodak", ""), getString(R.string.ghorfe_Makan), 1, null));
        items.add(new nav_m(Prefs.getString("ghorfe_Hamkar_kodak", ""), getString(R.string.ghorfe_Hamkar_Makan), 1, null));
        items.add(new nav_m(Prefs.getString("ghorfe_Tozih_kodak", ""), getString(R.string.ghorfe_Tozih_Makan), 1, null));
        items.add(new nav_m(Prefs.getString("sayerFaaliat_kodak", ""), getString(R.string.sayerFaaliat), 1, null));
        items.add(new nav_m(Prefs.getString("tozihat_kodak", ""), getString(R.string.tozihat), 1, null));

        // Attachments stored by SEND_FILE_FRAGMENT are restored from table 2 rows whose column 1
        // is 104 and column 2 is "104". Column 3 is the shown name, 4 the mime type and 5 the file
        // path, and each row becomes a type 201 entry.
        Cursor res = ((main_index) context).easiestDB.getAllDataFrom(2);
        if (res != null) {
            while (res.moveToNext()) {
                int type = res.getInt(1);
                String s = res.getString(2);
                String photoUrl = res.getString(3);
                String mime = res.getString(4);
                String path = res.getString(5);
                if (type == 104 && s.equals("104")) {
                    // Each stored attachment adds to mimes and files in step with its display row.
                    // files and mimes are cleared first, so calling this again does not duplicate them.
                    mimes.add(mime);
                    File file = new File(path);
                    files.add(file);
                    items.add(new nav_m(photoUrl, getString(R.string.send_file), 201, R.drawable.ic_attach));

                }
            }
        }
        // The list always ends with an empty type 3 attachment row, which click_item treats as the
        // row for adding a file.
        items.add(new nav_m("", getString(R.string.send_file), 3, R.drawable.ic_attach));

    }

    /**
     * items_ahkam is cleared and refilled, so a second load does not double the list. The status is
     * "تکمیل شده" only when every entry's text is non-empty.
     */
    private void items_ahkam() {
        items_ahkam.clear();

        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Safar_kodak", ""), getString(R.string.ahkam_Safar), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Namaz_kodak", ""), getString(R.string.ahkam_Namaz), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Ghosl_kodak", ""), getString(R.string.ahkam_Ghosl), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Tayamom_kodak", ""), getString(R.string.ahkam_Tayamom), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Khoms_kodak", ""), getString(R.string.ahkam_Khoms), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Taghlid_kodak", ""), getString(R.string.ahkam_Taghlid), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Azadari_kodak", ""), getString(R.string.ahkam_Azadari), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Ejtemaie_kodak", ""), getString(R.string.ahkam_Ejtemaie), 2, null));
        // The free-text and count values for other entries live in the dialog's own EditTexts
        // rather than in items_ahkam, so they do not affect the status.
        dialog_number_ahkam.edtw.setText(Prefs.getString("ahkam_Sayer_Matn_kodak", ""));
        dialog_number_ahkam.edtw_n.setText(Prefs.getString("ahkam_Sayer_Adad_kodak", ""));
        boolean allow = false;
        for (int i = 0; i < items_ahkam.size(); i++) {
            if (items_ahkam.get(i).getText().equals("")) {
                allow = true;
            }
        }
        if (!allow) {
            Prefs.putString("number_ahkam_kodak", "تکمیل شده");
        } else {
            Prefs.putString("number_ahkam_kodak", "تکمیل نشده");
        }

    }

    /**
     * Follows the items_ahkam pattern with nine entries: the list is cleared and refilled from
     * Prefs, and the dialog's extra fields are set. "number_sokhanranis_kodak" becomes "تکمیل شده"
     * only when none of the nine texts is empty.
     */
    private void items_sokanrani() {
        items_sokanrani.clear();
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Ahdaf_kodak", ""), getString(R.string.sokhanrani_Ahdaf), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Ziarat_kodak", ""), getString(R.string.sokhanrani_Ziarat), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Nafy_kodak", ""), getString(R.string.sokhanrani_Nafy), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Marefat_kodak", ""), getString(R.string.sokhanrani_Marefat), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Adab_kodak", ""), getString(R.string.sokhanrani_Adab), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Ertebat_kodak", ""), getString(R.string.sokhanrani_Ertebat), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Basirati_kodak", ""), getString(R.string.sokhanrani_Basirati), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Sabk_kodak", ""), getString(R.string.sokhanrani_Sabk), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Jahad_kodak", ""), getString(R.string.sokhanrani_Jahad), 2, null));

        dialog_number_sokanrani.edtw.setText(Prefs.getString("sokhanrani_Sayer_Matn_kodak", ""));
        dialog_number_sokanrani.edtw_n.setText(Prefs.getString("sokhanrani_Sayer_Adad_kodak", ""));
        // Example: eight filled entries and one empty entry leave allow true, so the stored status
        // is "تکمیل نشده".
        boolean allow = false;
        for (int i = 0; i < items_sokanrani.size(); i++) {
            if (items_sokanrani.get(i).getText().equals("")) {
                allow = true;
            }
        }
        if (!allow) {
            Prefs.putString("number_sokhanranis_kodak", "تکمیل شده");
        } else {
            Prefs.putString("number_sokhanranis_kodak", "تکمیل نشده");
        }


    }


    /**
     * Copies rows 0 to 19 back to the same Prefs keys that new_items read them from. The indices
     * depend on that order and on items holding at least twenty rows.
     */
    private void save_input() {
        Prefs.putString("startDate_kodak", items.get(0).getText());
        Prefs.putString("endDate_kodak", items.get(1).getText());
        Prefs.putString("modatTaqbligh_kodak", items.get(2).getText());
        Prefs.putString("meghdarSaat_kodak", items.get(3).getText() + "");
        Prefs.putString("mokhatab_kodak", items.get(4).getText() + "");
        Prefs.putString("rangamizi_kodak", items.get(5).getText() + "");
        Prefs.putString("ghesegoyi_kodak", items.get(6).getText() + "");
        Prefs.putString("sofalgari_kodak", items.get(7).getText() + "");
        Prefs.putString("sorod_kodak", items.get(8).getText() + "");
        Prefs.putString("chandrasanei_kodak", items.get(9).getText() + "");
        Prefs.putString("namayesh_kodak", items.get(10).getText() + "");
        Prefs.putString("mosabeghe_kodak", items.get(11).getText() + "");
        Prefs.putString("kardasti_kodak", items.get(12).getText() + "");
        Prefs.putString("hediye_kodak", items.get(13).getText() + "");
        Prefs.putString("sokhanrani_kodak", items.get(14).getText() + "");
        Prefs.putString("ghorfe_Makan_kodak", items.get(15).getText() + "");
        Prefs.putString("ghorfe_Hamkar_kodak", items.get(16).getText() + "");
        Prefs.putString("ghorfe_Tozih_kodak", items.get(17).getText() + "");
        Prefs.putString("sayerFaaliat_kodak", items.get(18).getText() + "");
        Prefs.putString("tozihat_kodak", items.get(19).getText());
        // Both completion statuses are recomputed from the current in-memory sub-lists rather than
        // read back from Prefs.
        boolean allow = false;
        for (int i = 0; i < items_ahkam.size(); i++) {
            if (items_ahkam.get(i).getText().equals("")) {
                allow = true;
            }
        }
        if (!allow) {
            Prefs.putString("number_ahkam_kodak", "تکمیل شده");
        } else {
            Prefs.putString("number_ahkam_kodak", "تکمیل نشده");
        }
        boolean allow2 = false;
        for (int i = 0; i < items_sokanrani.size(); i++) {
            if (items_sokanrani.get(i).getText().equals("")) {
                allow2 = true;
            }
        }
        if (!allow2) {
            Prefs.putString("number_sokhanranis_kodak", "تکمیل شده");
        } else {
            Prefs.putString("number_sokhanranis_kodak", "تکمیل نشده");
        }

        load_btn_yes.setVisibility(View.GONE);
        Helper.ShowToast(context, "ذخیره با موفقیت انجام شد", false);
        // Revealing btn_send here is what makes sending possible after the first successful save.
        btn_send.setVisibility(View.VISIBLE);

    }

    @Override
    public void GPS_lat_lang(double lat, double lang) {
        // GPS callback requested by btn_yes. It stores both coordinates as decimal strings, for
        // example 35.7 becomes "35.7", then finishes the save.
        Prefs.putString("lat_kodak", "" + Double.toString(lat));
        Prefs.putString("Long_kodak", "" + Double.toString(lang));
        save_input();
    }


    @Override
    public void SEND_FILE_FRAGMENT(Uri uri) {
        // Adds a picked file to the row at on_pos. The path is resolved through FileHelper, and
        // the mime type comes from the content resolver.
        String mime = context.getContentResolver().getType(uri);

        java.io.File file = new File(FileHelper.getRealPathFromURI(context, uri));
        file_uri = Uri.fromFile(new File(FileHelper.getRealPathFromURI(context, uri)));
        // only files smaller than 50 MB are accepted
        if (((file.length() / 1024) / 1024) < 50) {
            mimes.add(mime);
            files.add(file);
            // The clicked row shows the file name and becomes a type 201 attachment row with the
            // show icon. A fresh empty row is appended so another file can be added, which keeps
            // each file's index in line with its attachment row.
            on_edtw.setText(en_number(file.getName()) + "");
            items.add(new nav_m("", getString(R.string.send_file), 3, R.drawable.ic_attach));
            items.get(on_pos).setPic(R.drawable.ic_show_at);
            items.get(on_pos).setType(201);
            // After redrawing, the attachment is recorded in table 2 with the same 104 markers and
            // name, mime and path columns that new_items reads, so it survives a reload.
            myRecycler.setAdapter(adapter_form);

            ((main_index) context).easiestDB.addDataInTable(2, new Datum(1, 104), new Datum(2, 104), new Datum(3, en_number(file.getName()) + ""), new Datum(4, mime), new Datum(5, file.getPath()));

        } else {
            // An oversized file changes neither the lists nor the table; only the size toast is
            // shown.
            Helper.ShowToast(context, getString(R.string.no_size), false);
        }
    }

    @Override
    public void onProgressUpdate(int percenal, int CurentPossion) {
        // Shows the latest percentage as plain text and makes it visible while parts upload.
        on_percent.setVisibility(View.VISIBLE);
        on_percent.setText(percenal + "");
    }

    @Override
    public void onError(int CurentPossion) {
        // A failed upload hides the percentage without resetting its text.
        on_percent.setVisibility(View.GONE);
    }

    @Override
    public void onFinish(int CurentPossion) {
        // Sets the text to 100 and hides it straight away, so the final value is left ready for
        // the next upload.
        on_percent.setText("100");
        on_percent.setVisibility(View.GONE);
    }


}
