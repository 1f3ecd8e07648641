/*
 * Shows and edits one report form and sends it to the server. On creation it asks the view model
 * for the saved report, copies each returned field into shared preferences under keys ending in
 * _pardekhan, and rebuilds the form rows from those preferences. Tapping a row opens a date
 * picker, a choice list, a count dialog or a file picker, and the chosen value is written into the
 * tapped row's EditText. Saving checks the form and makes sure a location is stored, then copies
 * row texts back into preferences by fixed row index and reveals the send button. Sending reads
 * every field from preferences, attaches pending files as multipart parts while showing upload
 * progress, and closes the screen on success.
 */
package ir.belroto.habib.View.Gozaresh.reports_gozaresh.pardekhan_g;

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
import ir.belroto.habib.Model.model_GetGozareshPardekhan;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.FileHelper;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.ProgressRequestBody;
import ir.belroto.habib.Util.key_detail_sessions;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_Karvijeh_parekhan;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.richit.easiestsqllib.Datum;

import retrofit2.Response;

/**
 * Implements the row-tap, list-choice, both view-model callbacks, GPS, Uri and upload-progress
 * interfaces, so this one object is handed as the listener to every dialog, request and upload it
 * starts. The hosting activity must be main_index, because context is cast to it throughout.
 */
public class add_update_pardekhan_g extends Fragment implements interface_click_item, interface_click_item_dialog, VM_Karvijeh_parekhan.Interface_GetOneKarvijehPlan, VM_Karvijeh_parekhan.Interface_AddOrUpdateKarvijehPlan, INF_GPS, INF_URI, ProgressRequestBody.UploadCallbacks {
    View view;
    View ll_recycler;
    RecyclerView myRecycler;
    View load_btn;
    TextView btn_yes, btn_no;
    View load_btn_yes, load_btn_send;

    View loading_recycler, not_find_pro;
    TextView btn_send;
    VM_Karvijeh_parekhan VM_Karvijeh_parekhan;
    dialog_wheel_picker dialog_wheel_picker;
    dialog_selected_items dialog_moarefiAmaken, dialog_yes_no,dialog_type_mokhatab,dialog_makan_bargozari;
    dialog_wheel_picker dialog_wheel_picker_end;

    model_GetGozareshPardekhan item;
    ir.belroto.habib.Adapter.adapter_form adapter_form;
    TextView on_percent;
    /**
     * files and mimes are parallel lists: mimes.get(i) is the type of files.get(i). They are
     * filled together in new_items and SEND_FILE_FRAGMENT and shrunk together on delete, and only
     * these files are uploaded on send.
     */
    List<File> files = new ArrayList<>();
    List<String> mimes = new ArrayList<>();
    /**
     * Rebuilt from files on every send tap.
     */
    List<MultipartBody.Part> parts = new ArrayList<>();
    public Uri file_uri;
    public MultipartBody.Part file_part = null;
    dialog_number_items dialog_number_ahkam, dialog_number_sokanrani;
    dialog_masseage dialog_show;
    SwipeRefreshLayout swipeContainer;

    public static int PoyeshId = -1;


    /**
     * Rows shown by adapter_form. The adapter holds this same list object, so it is cleared and
     * refilled, never reassigned. save_input reads rows 0 to 15 by position.
     */
    List<nav_m> items = new ArrayList<>();
    /**
     * Sub-lists handed to the two count dialogs; save_input reads items_ahkam at positions 0 to 7
     * and items_sokanrani at 0 to 8.
     */
    List<nav_m> items_ahkam = new ArrayList<>();
    List<nav_m> items_sokanrani = new ArrayList<>();




    /**
     * The last tapped row, as recorded by click_item. click_item_dialog, the view/delete dialog
     * and SEND_FILE_FRAGMENT all act on this row, so they rely on a row having been tapped first.
     */
    int on_pos;
    String on_mhint;
    EditText on_edtw;
    TextView description;
    Context context;


    /**
     * Names queued by the delete action for attachments not found among the local files. They are
     * sent as a separate argument of the update request, and entries build up over the fragment's
     * lifetime.
     */
    List<RequestBody> FilesSrc = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_update_rohani_karevan, container, false);
        // Order matters: Casting binds views and builds the dialogs, Operetion uses them and
        // starts the fetch, and onClick attaches listeners to those same objects.
        Casting();
        Operetion();
        onClick();
        return view;
    }


    private void Operetion() {
        // The loading view is shown and send is hidden. Send only appears after save_input
        // succeeds, so a report must be saved locally before it can be sent.
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        btn_send.setVisibility(View.GONE);
        btn_yes.setText("ذخیره در گوشی");
        dialog_number_ahkam.btn_yes.setText("ثبت");
        dialog_number_sokanrani.btn_yes.setText("ثبت");
        // The result arrives in onSuccess_GetOneKarvijehPlan, and the activity's shared error
        // dialog is handed over for failures. This first call passes null as its progress view,
        // while the retry passes loading_recycler.
        VM_Karvijeh_parekhan.api_GetOneKarvijehPlan(context, this, null, ((main_index) context).dialog_error);
        // dialog_show is the view/delete choice that is offered for an attachment row that already
        // holds a file.
        dialog_show.title.setText("توجه");
        dialog_show.description.setText("عملیات مورد نظر خود را انتخاب کنید؟");
        dialog_show.btn_yes.setText("مشاهده");
        dialog_show.btn_no.setText("حذف");
        // The adapter gets this fragment as its row-tap listener and the items list, which is
        // still empty here and is filled by the fetch callback.
        adapter_form = new adapter_form(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_form);
    }

    private void onClick() {
        dialog_show.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searches the pending local files for one whose en_number form of its name equals
                // the row text, which is the same form SEND_FILE_FRAGMENT stores. The loop does
                // not break, so the last match wins.
                keys.file_show = null;
                for (int i = 0; i < files.size(); i++) {
                    if (items.get(on_pos).getText().equals("" + Helper.en_number(files.get(i).getName()) + "")) {
                        keys.file_show = files.get(i);
                    }

                }
                // A pending local file was found, so it is passed to the activity's download
                // helper with code 78.
                if (keys.file_show != null) {
                    ((main_index) context).Download_File.allow_downlaod(78);
                } else {
                    // If the name is not pending, a copy is looked for under external storage at
                    // /Arbaien_Habib/file/<name>. When present, both keys.Uri_File and
                    // keys.file_show are set before code 78. Otherwise the name is recorded in
                    // key_detail_sessions.pdf and a download from the server's Uploads path starts
                    // with code 5.
                    String pdf = items.get(on_pos).getText();
                    File storage = Environment.getExternalStorageDirectory();
                    File file_old = new File(storage.getAbsolutePath() + "/Arbaien_Habib/file/" + pdf + "");
                    if (file_old.exists()) {
                        keys.Uri_File = Uri.fromFile(new File(storage.getAbsolutePath() + "/Arbaien_Habib/file/" + pdf + ""));
                        keys.file_show = file_old;
                        ((main_index) context).Download_File.allow_downlaod(78);
                    } else {
                        key_detail_sessions.pdf = pdf;
                        ((main_index) context).Download_File.oncreate("http://api.app-host.example/Uploads/" + pdf + "", pdf + "", 5, null);
                    }
                }
                // Runs in every branch, so the dialog always closes after the view action.
                dialog_show.dialog.getAlertDialog().cancel();
            }

        });
        // Deletes the tapped attachment. It removes its database record first, then drops the
        // local file or queues the name for the server.
        dialog_show.btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Table 2 rows are tagged by columns 1 and 2, and column 3 holds the name. Column
                // 0 is the row ID passed to deleteRow. find_cursor stops the scan after the first
                // match, so only one record is removed even when several share the name.
                Cursor cursor = ((main_index) context).easiestDB.getAllDataFrom(2);
                boolean find_cursor = true;
                if (cursor != null) {
                    while (cursor.moveToNext() && find_cursor) {
                        int id = cursor.getInt(1);
                        String value = cursor.getString(2);
                        String name = cursor.getString(3);
                        String mime = cursor.getString(4);
                        String path = cursor.getString(5);

                        if (id == 105 && value.equals("105")) {
                            if (name.equals(items.get(on_pos).getText())) {
                                find_cursor = false;
                                int ID = cursor.getInt(0);
                                ((main_index) context).easiestDB.deleteRow(2, ID);

                            }
                        }
                    }
                }

                // change is an index into files, not items. The two differ because items holds 16
                // fixed rows before the attachments. For example, the first attachment sits at
                // items index 16 but at files index 0.
                int change = -1;
                for (int i = 0; i < files.size(); i++) {
                    if (items.get(on_pos).getText().equals("" + Helper.en_number(files.get(i).getName()) + "")) {
                        change = i;
                        break;
                    }
                }
                // Removing from files and mimes at the same index keeps the two lists parallel.
                if (change != -1) {
                    files.remove(change);
                    mimes.remove(change);
                    items.remove(on_pos);
                } else {
                    // When the name is not among the local files, it is queued as a text/plain
                    // body in FilesSrc for the next update call. The row is removed in both
                    // branches.
                    FilesSrc.add(RequestBody.create(MediaType.parse("text/plain"), "" + Helper.en_number(items.get(on_pos).getText()) + ""));
                    items.remove(on_pos);
                }

                // Resetting the adapter rebinds every row, which is needed after on_pos has been
                // removed and later positions have shifted.
                myRecycler.setAdapter(adapter_form);
                dialog_show.dialog.getAlertDialog().cancel();

            }
        });

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network, a toast is shown and nothing is built or sent.
                boolean network = Helper.isNetworkConnected(context);
                if (!network) {
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                } else {
                    // parts is cleared so that repeated taps do not duplicate uploads. Each file
                    // is wrapped in a ProgressRequestBody with this fragment as callback and code
                    // 5, so its progress reaches onProgressUpdate. The form field is "Files", and
                    // the file name is passed through en_number.
                    parts.clear();
                    for (int i = 0; i < files.size(); i++) {

                        RequestBody requestBody = new ProgressRequestBody(files.get(i), mimes.get(i), add_update_pardekhan_g.this, 5);
                        file_part = MultipartBody.Part.createFormData("Files", Helper.en_number(files.get(i).getName()) + "", requestBody);
                        parts.add(file_part);
                    }

                    // The time is stored only when it is empty. This keeps the first send's time,
                    // or the mobile date loaded from the server, on every later send.
                    if (Prefs.getString("currentTime_pardekhan", "").equals("")) {
                        Prefs.putString("currentTime_pardekhan", "" + Helper.currentTime());
                    }

                    // The request model is built entirely from preferences, not from the rows, so
                    // row edits not yet saved with btn_yes are not sent. Each numeric field goes
                    // through Helper.cheak_int and then Integer.parseInt, which throws
                    // NumberFormatException if the result is not an integer string. load_btn_send
                    // is the progress view for the call.
                    VM_Karvijeh_parekhan.api_AddOrUpdateKarvijehPlan(context, add_update_pardekhan_g.this, load_btn_send, new model_GetGozareshPardekhan("" + Helper.en_number(Helper.change_date_en(Prefs.getString("startDate_pardekhan", ""))) + "", "" + Helper.en_number(Helper.change_date_en(Prefs.getString("endDate_pardekhan", ""))) + "", Integer.parseInt(Helper.cheak_int(Prefs.getString("modatTaqbligh_pardekhan", "0"))), Integer.parseInt(Helper.cheak_int(Prefs.getString("mokhatab_pardekhan", "0"))),
                                    Prefs.getString("mokhatabType_pardekhan", ""), Integer.parseInt(Helper.cheak_int(Prefs.getString("mosibat_pardekhan", "0"))), Integer.parseInt(Helper.cheak_int(Prefs.getString("chehreBeChehre_pardekhan", "0"))), Integer.parseInt(Helper.cheak_int(Prefs.getString("eghameNamaz_pardekhan", "0"))), Integer.parseInt(Helper.cheak_int(Prefs.getString("pardekhaniTedad_pardekhan", "0"))), Prefs.getString("pardekhaniMozo_pardekhan", ""), Prefs.getString("pardekhaniMakan_pardekhan", ""),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Ahdaf_pardekhan", "0"))), Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Ziarat_pardekhan", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Nafy_pardekhan", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Marefat_pardekhan", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Adab_pardekhan", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Ertebat_pardekhan", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Basirati_pardekhan", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Sabk_pardekhan", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Jahad_pardekhan", "0"))), Prefs.getString("sokhanrani_Sayer_Matn_pardekhan", ""), Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Sayer_Adad_pardekhan", "0"))), Integer.parseInt(Helper.cheak_int(Prefs.getString("hediye_pardekhan", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Safar_pardekhan", "0"))), Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Namaz_pardekhan", "0"))),

                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Ghosl_pardekhan", "0"))), Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Tayamom_pardekhan", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Khoms_pardekhan", "0"))), Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Taghlid_pardekhan", "0"))), Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Azadari_pardekhan", "0"))), Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Ejtemaie_pardekhan", "0"))), Prefs.getString("ahkam_Sayer_Matn_pardekhan", ""), Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Sayer_Adad_pardekhan", "0"))), Prefs.getString("sayerFaaliat_pardekhan", ""), Prefs.getString("tozihat_pardekhan", ""), Prefs.getString("lat_pardekhan", ""), Prefs.getString("Long_pardekhan", ""), Prefs.getString("currentTime_pardekhan", "")), FilesSrc, parts);


                }
            }
        });


        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Helper.cheak_edt_form receives the rows and an empty int array, and saving goes
                // ahead only when it returns true. The spinner shown here is hidden again at the
                // end of save_input.
                if (Helper.cheak_edt_form(context, items, new int[]{})) {
                    load_btn_yes.setVisibility(View.VISIBLE);

                    // The location is requested only while none is stored. The GPS result arrives
                    // in GPS_lat_lang, which saves; otherwise the form is saved at once. A
                    // latitude loaded from the server counts as stored.
                    if(Prefs.getString("lat_pardekhan", "").equals("")){
                        ((main_index) context).GPS.oncreate(add_update_pardekhan_g.this, load_btn_yes);
                    }else{
                        save_input();
                    }




                }
            }
        });
        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the listener on the activity's shared error dialog, so its retry button
                // reruns this fragment's fetch, this time with loading_recycler as the progress
                // view.
                VM_Karvijeh_parekhan.api_GetOneKarvijehPlan(context, add_update_pardekhan_g.this, loading_recycler, ((main_index) context).dialog_error);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed before navigating back, so it does not stay open over the
                // previous screen.
                Helper.closeKeyboard(context);
                ((main_index) context).onBackPressed();
            }
        });

    }

    private void Casting() {
        // getActivity is null when the fragment is detached. Every later use casts context to
        // main_index.
        context = getActivity();
        // The view model is scoped to the activity, so the same instance is shared with anything
        // else using that activity's provider.
        VM_Karvijeh_parekhan = new ViewModelProvider((FragmentActivity) context).get(VM_Karvijeh_parekhan.class);
        loading_recycler = view.findViewById(R.id.loading);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);
        btn_yes = view.findViewById(R.id.btn_yes);
        btn_no = view.findViewById(R.id.btn_no);
        // load_btn and load_btn_yes bind the same view id.
        load_btn = view.findViewById(R.id.load_btn_yes);
        description = view.findViewById(R.id.description);
        btn_send = view.findViewById(R.id.btn_send);
        load_btn_yes = view.findViewById(R.id.load_btn_yes);
        load_btn_send = view.findViewById(R.id.load_btn_send);
        // Both count dialogs report to this fragment. Their extra text and number fields are
        // filled by items_ahkam and items_sokanrani and read back by save_input.
        dialog_number_ahkam = new dialog_number_items(context, this);
        dialog_number_sokanrani = new dialog_number_items(context, this);
        dialog_wheel_picker = new dialog_wheel_picker(context);
        dialog_wheel_picker_end = new dialog_wheel_picker(context);
        // The four choice dialogs report a pick through click_item_dialog, each built from its own
        // string array resource.
        dialog_moarefiAmaken = new dialog_selected_items(context, this, 1, context.getResources().getStringArray(R.array.moarefiAmaken));

        dialog_yes_no = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.yes_no));

        dialog_type_mokhatab = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.type_user));

        dialog_makan_bargozari = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.place_holding));

        dialog_show = new dialog_masseage(context);
        on_percent = view.findViewById(R.id.percent_s);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible. It clears the navigation selection, hides the
        // bottom bar, refreshes the top-bar list and sets the title from the kar2 string.
        keys.pos_navigation = -1;
        ((main_index) context).total_call();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText("گزارش " + getString(R.string.kar2));
    }

    private void swipe_refresh() {
        swipeContainer = view.findViewById(R.id.swipeContainer);
        swipeContainer.setEnabled(false);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });
        // Scheme colors for animation
        swipeContainer.setColorSchemeResources(android.R.color.black);

    }

    @Override
    public void click_item_dialog(int pos, String value) {
        // Writes the pick into the last tapped EditText. All four choice dialogs are cancelled
        // because the callback does not say which one was open.
        on_edtw.setText("" + value + "");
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
        // The tapped row is recorded first so the dialog callbacks can write back to it. The
        // action is then chosen by comparing the row hint with resource strings, so a hint must
        // match one exactly, and a hint matching none only records the position.
        on_edtw = edtw;
        on_mhint = mhint;
        on_pos = pos;
        if (mhint.equals(getString(R.string.date_start))) {
            dialog_wheel_picker.oncreate(on_edtw);
        } else if (mhint.equals(getString(R.string.date_end))) {
            dialog_wheel_picker_end.oncreate(on_edtw);
        } else if (mhint.equals(getString(R.string.type_mokhatab))) {
            dialog_type_mokhatab.oncreate(mhint,on_edtw.getText().toString());
        }  else if (mhint.equals(getString(R.string.badraghe)) || mhint.equals(getString(R.string.tashkilGoroh)) || mhint.equals(getString(R.string.ziarateNiabati)) || mhint.equals(getString(R.string.badraghe_marz))) {
            dialog_yes_no.oncreate(mhint,on_edtw.getText().toString());
        }else if (mhint.equals(getString(R.string.number_sokhanranis))) {
            // The count dialogs receive the sub-list objects themselves, not copies made here.
            dialog_number_sokanrani.oncreate(mhint, items_sokanrani);
        } else if (mhint.equals(getString(R.string.number_ahkam))) {
            dialog_number_ahkam.oncreate(mhint, items_ahkam);
        }  else if (mhint.equals(getString(R.string.moarefiAmaken))){
            dialog_moarefiAmaken.oncreate(mhint,on_edtw.getText().toString());
        } else if (mhint.equals(getString(R.string.send_file))) {
            // Non-empty text means the row already holds a file, so view/delete is offered for
            // on_pos. Empty text marks the trailing attach row: the activity is given this
            // fragment and called with code 1027. SEND_FILE_FRAGMENT is this class's INF_URI
            // callback for a chosen Uri.
            if (!edtw.getText().toString().equals("")) {
                dialog_show.dialog.getAlertDialog().show();
            } else {
                ((main_index) context).fragment = this;
                ((main_index) context).Download_File.allow_downlaod(1027);
            }
        }
    }


    @Override
    public void onSuccess_GetOneKarvijehPlan(Response<api_model<model_GetGozareshPardekhan>> response) {
        // Only a non-null body with non-null data overwrites the preferences. Otherwise the form
        // is rebuilt from whatever the preferences still hold from earlier loads or saves.
        if (response != null && response.body() != null) {
            if (response.body().getData() != null) {
                items.clear();
                item = response.body().getData();

                // Dates are stored after Helper.SimpleDate and Helper.change_date. The send path
                // passes them through Helper.change_date_en and Helper.en_number.
                Prefs.putString("startDate_pardekhan", Helper.change_date(Helper.SimpleDate(response.body().getData().getStartDate())));

                Prefs.putString("endDate_pardekhan", Helper.change_date(Helper.SimpleDate(response.body().getData().getEndDate())));
                Prefs.putString("modatTaqbligh_pardekhan", response.body().getData().getModatTaqbligh() + "");

                Prefs.putString("mokhatab_pardekhan", response.body().getData().getMokhatab() + "");
                Prefs.putString("mokhatabType_pardekhan", response.body().getData().getMokhatabType() + "");

                Prefs.putString("mosibat_pardekhan", response.body().getData().getMosibat() + "");
                Prefs.putString("chehreBeChehre_pardekhan", response.body().getData().getChehreBeChehre() + "");
                Prefs.putString("eghameNamaz_pardekhan", response.body().getData().getEghameNamaz() + "");
                Prefs.putString("pardekhaniTedad_pardekhan", response.body().getData().getPardekhaniTedad() + "");
                Prefs.putString("pardekhaniMozo_pardekhan", response.body().getData().getPardekhaniMozo() + "");
                Prefs.putString("pardekhaniMakan_pardekhan", response.body().getData().getPardekhaniMakan() + "");

                Prefs.putString("sokhanrani_Ahdaf_pardekhan",response.body().getData().getSokhanrani_Ahdaf() + "");
                Prefs.putString("sokhanrani_Ziarat_pardekhan",response.body().getData().getSokhanrani_Ziarat() + "");
                Prefs.putString("sokhanrani_Nafy_pardekhan",response.body().getData().getSokhanrani_Nafy() + "");
                Prefs.putString("sokhanrani_Marefat_pardekhan",response.body().getData().getSokhanrani_Marefat() + "");
                Prefs.putString("sokhanrani_Adab_pardekhan",response.body().getData().getSokhanrani_Adab() + "");
                Prefs.putString("sokhanrani_Ertebat_pardekhan",response.body().getData().getSokhanrani_Ertebat() + "");
                Prefs.putString("sokhanrani_Basirati_pardekhan",response.body().getData().getSokhanrani_Basirati() + "");
                Prefs.putString("sokhanrani_Sabk_pardekhan",response.body().getData().getSokhanrani_Sabk() + "");
                Prefs.putString("sokhanrani_Jahad_pardekhan",response.body().getData().getSokhanrani_Jahad() + "");
                // The two free-text "other" fields are stored without appending "", unlike the
                // count fields around them.
                Prefs.putString("sokhanrani_Sayer_Matn_pardekhan",response.body().getData().getSokhanrani_Sayer_Matn());
                Prefs.putString("sokhanrani_Sayer_Adad_pardekhan",response.body().getData().getSokhanrani_Sayer_Adad()+"");

                Prefs.putString("hediye_pardekhan",response.body().getData().getHediye()+"");

                Prefs.putString("ahkam_Safar_pardekhan",response.body().getData().getAhkam_Safar()+"");
                Prefs.putString("ahkam_Namaz_pardekhan",response.body().getData().getAhkam_Namaz()+"");
                Prefs.putString("ahkam_Ghosl_pardekhan",response.body().getData().getAhkam_Ghosl()+"");
                Prefs.putString("ahkam_Tayamom_pardekhan",response.body().getData().getAhkam_Tayamom()+"");
                Prefs.putString("ahkam_Khoms_pardekhan",response.body().getData().getAhkam_Khoms()+"");
                Prefs.putString("ahkam_Taghlid_pardekhan",response.body().getData().getAhkam_Taghlid()+"");
                Prefs.putString("ahkam_Azadari_pardekhan",response.body().getData().getAhkam_Azadari()+"");
                Prefs.putString("ahkam_Ejtemaie_pardekhan",response.body().getData().getAhkam_Ejtemaie()+"");
                Prefs.putString("ahkam_Sayer_Matn_pardekhan",response.body().getData().getAhkam_Sayer_Matn());
                Prefs.putString("ahkam_Sayer_Adad_pardekhan",response.body().getData().getAhkam_Sayer_Adad()+"");


                Prefs.putString("sayerFaaliat_pardekhan", response.body().getData().getSayerFaaliat()+"");
                Prefs.putString("tozihat_pardekhan", response.body().getData().getTozihat()+"");


                Prefs.putString("lat_pardekhan", response.body().getData().getLatitude());
                Prefs.putString("Long_pardekhan", response.body().getData().getLongitute());
                // The mobile date goes through Helper.cheak_null and becomes the time the send
                // path keeps.
                Prefs.putString("currentTime_pardekhan", Helper.cheak_null(response.body().getData().getMobileDate()));

                // The builders call getString, which needs an attached fragment. When detached,
                // the method returns before the adapter refresh, leaving the loading view shown.
                if (!isAdded()) return;
                // The sub-lists are built first because they write the completion labels that
                // new_items reads for rows 11 and 13.
                items_ahkam();
                items_sokanrani();
                new_items();
            } else {
                if (!isAdded()) return;
                items_ahkam();
                items_sokanrani();
                new_items();
            }
        } else {
            if (!isAdded()) return;
            items_ahkam();
            items_sokanrani();
            new_items();
        }
        // The adapter already holds the refilled items list, so a change notification is enough
        // here.
        adapter_form.notifyDataSetChanged();
        loading_recycler.setVisibility(View.GONE);
    }

    /**
     * Rebuilds all rows from preferences. Positions 0 to 15 are fixed, and save_input depends on
     * them: 11 and 13 show completion labels, 12 the gift count, 14 other activities and 15 notes.
     * After those comes one row per stored attachment, and the last row is always an empty attach
     * row. For example, two stored attachments give 19 rows: attachments at 16 and 17, the empty
     * row at 18.
     */
    private void new_items() {
        items.clear();
        items.add(new nav_m(Prefs.getString("startDate_pardekhan", ""), getString(R.string.date_start), 3, null));
        items.add(new nav_m(Prefs.getString("endDate_pardekhan", ""), getString(R.string.date_end), 3, null));
        items.add(new nav_m(Prefs.getString("modatTaqbligh_pardekhan", ""), getString(R.string.time_tabligh), 2, null));
        items.add(new nav_m(Prefs.getString("mokhatab_pardekhan", ""), getString(R.string.number_mokhatab), 2, null));
        items.add(new nav_m(Prefs.getString("mokhatabType_pardekhan", ""), getString(R.string.type_mokhatab), 3, null));
        items.add(new nav_m(Prefs.getString("mosibat_pardekhan", ""), getString(R.string.mosibat), 2, null));
        items.add(new nav_m(Prefs.getString("chehreBeChehre_pardekhan", ""), getString(R.string.number_chehre_be_chehre), 2, null));
        items.add(new nav_m(Prefs.getString("eghameNamaz_pardekhan", ""), getString(R.string.number_namaz), 2, null));
        items.add(new nav_m(Prefs.getString("pardekhaniTedad_pardekhan", ""), getString(R.string.pardekhaniTedad), 2, null));
        items.add(new nav_m(Prefs.getString("pardekhaniMozo_pardekhan", ""), getString(R.string.pardekhaniMozo), 1, null));
        items.add(new nav_m(Prefs.getString("pardekhaniMakan_pardekhan", ""), getString(R.string.pardekhaniMakan), 1, null));
        items.add(new nav_m(Prefs.getString("number_sokhanranis_pardekhan", ""), getString(R.string.number_sokhanranis), 3, null));
        items.add(new nav_m(Prefs.getString("hediye_pardekhan", ""), getString(R.string.number_hediye_marz), 2, null));
        items.add(new nav_m(Prefs.getString("number_ahkam_pardekhan", ""), getString(R.string.number_ahkam), 3, null));




        items.add(new nav_m(Prefs.getString("sayerFaaliat_pardekhan", ""), getString(R.string.sayerFaaliat), 1, null));
        items.add(new nav_m(Prefs.getString("tozihat_pardekhan", ""), getString(R.string.tozihat), 1, null));


        // files and mimes are refilled from the database in the same order as the attachment rows,
        // so the three lists stay in step.
        files.clear();
        mimes.clear();
        Cursor cursor = ((main_index) context).easiestDB.getAllDataFrom(2);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(1);
                String value = cursor.getString(2);
                String name = cursor.getString(3);
                String mime = cursor.getString(4);
                String path = cursor.getString(5);
                // A record is an attachment of this form only when both tag columns equal 105.
                if (id == 105 && value.equals("105")) {
                    mimes.add(mime);
                    File file = new File(path);
                    files.add(file);
                    items.add(new nav_m(name, getString(R.string.send_file), 201, R.drawable.ic_attach));
                }
            }
        }
        items.add(new nav_m("", getString(R.string.send_file), 3, R.drawable.ic_attach));

    }




    /**
     * Builds the ruling-count rows for the number dialog and fills its two "other" fields. It then
     * stores the completion label that new_items shows at row 13. The list is cleared first, so
     * each call rebuilds it.
     */
    private void items_ahkam() {
        items_ahkam.clear();
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Safar_pardekhan", ""), getString(R.string.ahkam_Safar), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Namaz_pardekhan", ""), getString(R.string.ahkam_Namaz), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Ghosl_pardekhan", ""), getString(R.string.ahkam_Ghosl), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Tayamom_pardekhan", ""), getString(R.string.ahkam_Tayamom), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Khoms_pardekhan", ""), getString(R.string.ahkam_Khoms), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Taghlid_pardekhan", ""), getString(R.string.ahkam_Taghlid), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Azadari_pardekhan", ""), getString(R.string.ahkam_Azadari), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Ejtemaie_pardekhan", ""), getString(R.string.ahkam_Ejtemaie), 2, null));

        dialog_number_ahkam.edtw.setText(Prefs.getString("ahkam_Sayer_Matn_pardekhan",""));
        dialog_number_ahkam.edtw_n.setText(Prefs.getString("ahkam_Sayer_Adad_pardekhan",""));


        boolean find_one = false;
        for (int i = 0; i < items_ahkam.size(); i++) {
            if (items_ahkam.get(i).getText().equals("")) {
                find_one = true;
            }
        }
        if(!find_one){
            Prefs.putString("number_ahkam_pardekhan","تکمیل شده");
        }else{
            Prefs.putString("number_ahkam_pardekhan","تکمیل نشده");
        }
    }

    /**
     * Same pattern as items_ahkam for the nine talk counts. Its label is stored under
     * number_sokhanranis_pardekhan and shown at row 11.
     */
    private void items_sokanrani() {
        items_sokanrani.clear();
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Ahdaf_pardekhan", ""), getString(R.string.sokhanrani_Ahdaf), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Ziarat_pardekhan", ""), getString(R.string.sokhanrani_Ziarat), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Nafy_pardekhan", ""), getString(R.string.sokhanrani_Nafy), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Marefat_pardekhan", ""), getString(R.string.sokhanrani_Marefat), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Adab_pardekhan", ""), getString(R.string.sokhanrani_Adab), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Ertebat_pardekhan", ""), getString(R.string.sokhanrani_Ertebat), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Basirati_pardekhan", ""), getString(R.string.sokhanrani_Basirati), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Sabk_pardekhan", ""), getString(R.string.sokhanrani_Sabk), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Jahad_pardekhan", ""), getString(R.string.sokhanrani_Jahad), 2, null));

        dialog_number_sokanrani.edtw.setText(Prefs.getString("sokhanrani_Sayer_Matn_pardekhan",""));
        dialog_number_sokanrani.edtw_n.setText(Prefs.getString("sokhanrani_Sayer_Adad_pardekhan",""));

        // Any empty row among the nine gives the second label. The "other" pair is not checked, so
        // nine filled rows with an empty "other" still count as complete.
        boolean find_one = false;
        for (int i = 0; i < items_sokanrani.size(); i++) {
            if (items_sokanrani.get(i).getText().equals("")) {
                find_one = true;
            }
        }
        if(!find_one){
            Prefs.putString("number_sokhanranis_pardekhan","تکمیل شده");
        }else{
            Prefs.putString("number_sokhanranis_pardekhan","تکمیل نشده");
        }
    }

    /**
     * Expects items to have at least 16 rows, items_ahkam 8 and items_sokanrani 9, or get throws
     * IndexOutOfBoundsException. Rows 11 and 13 are skipped because they are labels computed from
     * the sub-lists. The "other" pairs come from the count dialogs' own fields.
     */
    private void save_input() {

        Prefs.putString("startDate_pardekhan", items.get(0).getText());
        Prefs.putString("endDate_pardekhan", items.get(1).getText());
        Prefs.putString("modatTaqbligh_pardekhan", items.get(2).getText());
        Prefs.putString("mokhatab_pardekhan",  items.get(3).getText() + "");
        Prefs.putString("mokhatabType_pardekhan",  items.get(4).getText() + "");
        Prefs.putString("mosibat_pardekhan",  items.get(5).getText() + "");
        Prefs.putString("chehreBeChehre_pardekhan",  items.get(6).getText() + "");
        Prefs.putString("eghameNamaz_pardekhan",  items.get(7).getText() + "");
        Prefs.putString("pardekhaniTedad_pardekhan",  items.get(8).getText() + "");
        Prefs.putString("pardekhaniMozo_pardekhan",  items.get(9).getText() + "");
        Prefs.putString("pardekhaniMakan_pardekhan",  items.get(10).getText() + "");

        Prefs.putString("sokhanrani_Ahdaf_pardekhan", items_sokanrani.get(0).getText() + "");
        Prefs.putString("sokhanrani_Ziarat_pardekhan", items_sokanrani.get(1).getText() + "");
        Prefs.putString("sokhanrani_Nafy_pardekhan", items_sokanrani.get(2).getText() + "");
        Prefs.putString("sokhanrani_Marefat_pardekhan", items_sokanrani.get(3).getText() + "");
        Prefs.putString("sokhanrani_Adab_pardekhan", items_sokanrani.get(4).getText() + "");
        Prefs.putString("sokhanrani_Ertebat_pardekhan", items_sokanrani.get(5).getText() + "");
        Prefs.putString("sokhanrani_Basirati_pardekhan", items_sokanrani.get(6).getText() + "");
        Prefs.putString("sokhanrani_Sabk_pardekhan", items_sokanrani.get(7).getText() + "");
        Prefs.putString("sokhanrani_Jahad_pardekhan", items_sokanrani.get(8).getText() + "");
        Prefs.putString("sokhanrani_Sayer_Matn_pardekhan", dialog_number_sokanrani.edtw.getText().toString());
        Prefs.putString("sokhanrani_Sayer_Adad_pardekhan",  dialog_number_sokanrani.edtw_n.getText().toString() + "");

        Prefs.putString("hediye_pardekhan", items.get(12).getText() + "");

        Prefs.putString("ahkam_Safar_pardekhan",items_ahkam.get(0).getText()+"");
        Prefs.putString("ahkam_Namaz_pardekhan",items_ahkam.get(1).getText()+"");
        Prefs.putString("ahkam_Ghosl_pardekhan",items_ahkam.get(2).getText()+"");
        Prefs.putString("ahkam_Tayamom_pardekhan",items_ahkam.get(3).getText()+"");
        Prefs.putString("ahkam_Khoms_pardekhan",items_ahkam.get(4).getText()+"");
        Prefs.putString("ahkam_Taghlid_pardekhan",items_ahkam.get(5).getText()+"");
        Prefs.putString("ahkam_Azadari_pardekhan",items_ahkam.get(6).getText()+"");
        Prefs.putString("ahkam_Ejtemaie_pardekhan",items_ahkam.get(7).getText()+"");
        Prefs.putString("ahkam_Sayer_Matn_pardekhan",dialog_number_ahkam.edtw.getText().toString());
        Prefs.putString("ahkam_Sayer_Adad_pardekhan",dialog_number_ahkam.edtw_n.getText().toString()+"");

        Prefs.putString("sayerFaaliat_pardekhan", items.get(14).getText());
        Prefs.putString("tozihat_pardekhan", items.get(15).getText());


        // Labels are recomputed because sub-list rows may have changed since the builders ran.
        // Only the preferences change here; rows 11 and 13 on screen are not rebuilt.
        boolean find_one = false;
        for (int i = 0; i < items_ahkam.size(); i++) {
            if (items_ahkam.get(i).getText().equals("")) {
               find_one = true;
              }
}        if(!find_one){
            Prefs.putString("number_ahkam_pardekhan","تکمیل شده");
        }else{
            Prefs.putString("number_ahkam_pardekhan","تکمیل نشده");
        }

        boolean find_two = false;
        for (int i = 0; i < items_sokanrani.size(); i++) {
            if (items_sokanrani.get(i).getText().equals("")) {
                find_two = true;
            }
        }
        if(!find_two){
            Prefs.putString("number_sokhanranis_pardekhan","تکمیل شده");
        }else{
            Prefs.putString("number_sokhanranis_pardekhan","تکمیل نشده");
        }

        // Hides the spinner that btn_yes showed and reveals send, which the send path needs since
        // it reads what was just saved.
        load_btn_yes.setVisibility(View.GONE);
        Helper.ShowToast(context, "ذخیره با موفقیت انجام شد", false);
        btn_send.setVisibility(View.VISIBLE);
    }

    @Override
    public void GPS_lat_lang(double lat, double lang) {
        // Coordinates are stored as decimal strings. After this, lat_pardekhan is non-empty, so
        // later saves skip GPS.
        Prefs.putString("lat_pardekhan", "" + Double.toString(lat));
        Prefs.putString("Long_pardekhan", "" + Double.toString(lang));
        save_input();

    }

    @Override
    public void onSuccess_AddOrUpdateKarvijehPlan(Response<api_model<Object>> response) {
        // Only a non-null body counts as success. Otherwise this method does nothing and the form
        // stays open.
        if (response != null && response.body() != null) {
            on_percent.setVisibility(View.GONE);
            Helper.closeKeyboard(context);
            Helper.ShowToast(context, "ارسال با موفقیت انجام شد", false);
            ((main_index) context).onBackPressed();
        }
    }

    @Override
    public void SEND_FILE_FRAGMENT(Uri uri) {
        // The type comes from the content resolver, and the file from the path resolved by
        // FileHelper.
        String mime = this.context.getContentResolver().getType(uri);
        File file = new File(FileHelper.getRealPathFromURI(context, uri));
        file_uri = Uri.fromFile(new File(FileHelper.getRealPathFromURI(context, uri)));

        // Size in whole MiB through two integer divisions, and a file is accepted only below 50.
        // For example, 52,428,800 bytes gives 51,200 KiB and then 50, so it is rejected, while
        // 52,428,799 bytes gives 51,199 and then 49, so it is accepted.
        long size = file.length() / 1024;
        long size_ms = size / 1024;
        if (size_ms < 50) {
            mimes.add(mime);
            files.add(file);
            // The tapped row shows the en_number file name, and a new empty attach row is appended
            // so another file can be added. The tapped row then switches to type 201 with the show
            // icon, and the file is stored in table 2 with both tags 105 so new_items restores it
            // later.
            on_edtw.setText("" + Helper.en_number(file.getName()) + "");
            items.add(new nav_m("", getString(R.string.send_file), 3, R.drawable.ic_attach));
            items.get(on_pos).setPic(R.drawable.ic_show_at);
            items.get(on_pos).setType(201);
            myRecycler.setAdapter(adapter_form);
            ((main_index) context).easiestDB.addDataInTable(2, new Datum(1, 105), new Datum(2, 105), new Datum(3, "" + Helper.en_number(file.getName()) + ""), new Datum(4, mime), new Datum(5, "" + file.getPath() + ""));
        } else {
            Helper.ShowToast(context, getString(R.string.no_size), false);
        }
    }


    @Override
    public void onProgressUpdate(int percentage, int code) {
        // Shows the upload percentage; the code argument is not used.
        on_percent.setVisibility(View.VISIBLE);
        on_percent.setText("" + percentage + "");
    }

    @Override
    public void onError(int code) {
        // On an upload error the percentage view is only hidden.
        on_percent.setVisibility(View.GONE);
    }

    @Override
    public void onFinish(int code) {
        // Sets 100 before hiding, so the view reads 100 if it is shown again before the next
        // progress update.
        on_percent.setText("100");
        on_percent.setVisibility(View.GONE);
    }
}
