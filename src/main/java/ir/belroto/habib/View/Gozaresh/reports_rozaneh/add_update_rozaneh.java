/*
 * Drives the form screen for one daily report in three modes, chosen by the static rozanehId: -1
 * builds an empty form, -2 reopens a draft stored in the local database under uniqueIDD, and any
 * other value loads that report from the server through VM_gozaresh_rozaneh. The form is the items
 * list shown by adapter_form. Rows 0 to 3 hold activity type, number, a yes/no answer and a
 * description, followed by attachment rows and one empty attachment slot at the end. Taps arrive
 * in click_item, which opens a picker or a view/delete dialog, and picked files arrive in
 * SEND_FILE_FRAGMENT and are kept in the index-aligned files and mimes lists. Sending runs through
 * btn_yes, a GPS reading for new reports, and send_upadte_information, which builds the upload
 * parts and dispatches by mode. A new report whose send returns no usable body is saved as a draft
 * in local tables 1 and 2; a draft is rewritten there before each send and removed after a
 * successful one.
 */
package ir.belroto.habib.View.Gozaresh.reports_rozaneh;

import android.content.Context;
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

import ir.belroto.habib.Adapter.adapter_form;
import ir.belroto.habib.Dialogs.dialog_image_Register;
import ir.belroto.habib.Dialogs.dialog_masseage;
import ir.belroto.habib.Dialogs.dialog_selected_items;
import ir.belroto.habib.InterFace.INF_GPS;
import ir.belroto.habib.InterFace.INF_URI;
import ir.belroto.habib.InterFace.interface_click_item;
import ir.belroto.habib.InterFace.interface_click_item_dialog;
import ir.belroto.habib.Model.OneIranForm;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_indexes;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.FileHelper;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.ProgressRequestBody;
import ir.belroto.habib.Util.key_detail_sessions;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_gozaresh_rozaneh;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MultipartBody;

import org.richit.easiestsqllib.Datum;

import retrofit2.Response;

/**
 * Fragment that is its own callback for list taps, picker choices, the three report API calls,
 * file Uris, upload progress and GPS readings, so every result lands back in the shared fields
 * below.
 */
public class add_update_rozaneh extends Fragment implements interface_click_item , interface_click_item_dialog ,
        VM_gozaresh_rozaneh.Interface_AddIranForm , VM_gozaresh_rozaneh.Interface_OneIranForm , VM_gozaresh_rozaneh.Interface_EditIranForm
, INF_URI , ProgressRequestBody.UploadCallbacks , INF_GPS

{



    /**
     * Progress view shown by btn_yes while a send is under way; onSuccess_AddIranForm and
     * onSuccess_EditIranForm hide it again.
     */
    View load_btn;
    View not_find_pro;
    TextView on_percent;
    EditText on_edtw;
    Context context;
    View ll_recycler;
    View view;
    View loading_recycler;
    RecyclerView myRecycler;
    SwipeRefreshLayout swipeContainer;
    VM_gozaresh_rozaneh VM_gozaresh_rozaneh;

    /**
     * Form rows in fixed order: 0 activity type, 1 number, 2 the yes/no text "دارم" or "ندارم", 3
     * description, then attachment rows of type 201 and a trailing empty slot of type 3.
     * send_upadte_information and the database writers read rows 0 to 3 by index, so those four
     * must stay first.
     */
    List<nav_m> items = new ArrayList<>();
    /**
     * Report as last loaded from the server; only filled in server-edit mode.
     */
    OneIranForm item = new OneIranForm();

    /**
     * Mode read by Operetion, btn_yes, send_upadte_information and the callbacks: -1 new report,
     * -2 local draft, any other value is the server id of the report to edit. Being static, it
     * must hold the right mode before onCreateView runs.
     */
    public static int rozanehId = -1;

    /**
     * Last part built in send_upadte_information; the full set is kept in parts.
     */
    public MultipartBody.Part file_part = null;
    dialog_image_Register dialog_image_Register;
    /**
     * Attached files. Entry i of files and entry i of mimes belong together, so every add and
     * remove touches both lists at the same index.
     */
    List<File> files = new ArrayList<>();
    List<String> mimes = new ArrayList<>();
    /**
     * Upload parts built by send_upadte_information, one per file, rebuilt on each call.
     */
    List<MultipartBody.Part> parts = new ArrayList<>();

    adapter_form adapter_form ;

    /**
     * Yes/no answer of row 2 as a boolean; recomputed from the row text just before each send and
     * written to table 1 column 8 as "true" or "false".
     */
    boolean status = false;
    dialog_masseage dialog_show;
    public Uri file_uri;
    TextView description;
    String on_mhint ;
    /**
     * Position, EditText and hint of the row last tapped, set by click_item and read by the picker
     * and view/delete dialogs, which therefore need a tap first.
     */
    int on_pos ;

    /**
     * Activity types from local table 0 for this report group; list_types and names_types are
     * filled in the same order, so a picked title maps back to its id.
     */
    public List<model_indexes> list_types = new ArrayList<>();
    List<String> names_types = new ArrayList<>();
    /**
     * Draft key stored in table 1 column 5 and table 2 column 2, tying a draft to its attachment
     * rows; a non-empty value also makes onSuccess_AddIranForm delete the draft after a successful
     * send.
     */
    public static String uniqueIDD = "";
    TextView btn_yes , btn_no;
    /**
     * Table 1 row id (column 0) of the draft loaded in mode -2, used later to update or delete
     * that row.
     */
    int row_data_base = 0 ;
    dialog_selected_items dialog_type , dialog_number_mokhatab , dialog_type_mokhatab
            , dialog_makan_bargozari , dialog_yes_no;
    /**
     * Captured once when the form opens and sent as the report time, so a later send keeps the
     * opening time.
     */
    String currentTime ;
    /**
     * Location as text, filled by GPS_lat_lang for new reports or from the draft row in mode -2,
     * and stored with every draft.
     */
    String latitude = "";
    String longitude = "";
    /**
     * Activity-type id sent with the report; looked up from the row 0 title in
     * send_upadte_information and taken from the draft row in mode -2.
     */
    int iran_index = 0 ;
    /**
     * The view is inflated first because Casting finds every child view in it; Operetion then
     * needs the dialogs Casting made, and onClick attaches listeners last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_update_yaran_habib, container, false);
        Casting();
        Operetion();
        onClick();
        return view;
    }

    /**
     * Fills items for the current mode, sets up the view/delete dialog and the adapter, and builds
     * the activity-type picker from table 0.
     */
    private void Operetion() {
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        ((main_index)context).name_top.setText(keys.title_rozaneh);
        currentTime = Helper.currentTime();
        // New report: five fresh rows ending with the empty attachment slot; the list is cleared
        // first so rows from an earlier view of this fragment are not repeated.
        if (rozanehId == -1) {

            btn_yes.setText("ارسال");

            items.clear();

            items.add(new nav_m("" , getString(R.string.type_activity) , 3 , null));

            items.add(new nav_m("" , getString(R.string.number) , 2 , null));

            items.add(new nav_m("" , getString(R.string.tashelgari) , 3 , null));

            items.add(new nav_m("" , getString(R.string.descript) , 1 , null));

            items.add(new nav_m("" , getString(R.string.send_file) , 3 , R.drawable.ic_attach));

            loading_recycler.setVisibility(View.GONE);

        }else if (rozanehId == -2){

            // Table 1 holds drafts; rows are scanned until one has this report group in column 1
            // and uniqueIDD in column 5.
            Cursor allData = ((main_index)context).easiestDB.getAllDataFrom(1);
            if(allData != null) {
                while (allData.moveToNext()) {



                    int INDEX_id_rozaneh = allData.getInt(1);

                    String INDEX_UniqueID = allData.getString(2);

                    String INDEX_Latitude = allData.getString(3);

                    String INDEX_Longitude = allData.getString(4);

                    String INDEX_GUID = allData.getString(5);

                    int INDEX_Iran_Index = allData.getInt(6);

                    String INDEX_Description = allData.getString(7);

                    String INDEX_activate = allData.getString(8);

                    String INDEX_PhoneNumber = allData.getString(9);

                    String INDEX_Image = allData.getString(10);

                    String INDEX_title = allData.getString(11);
                    // Latitude and longitude are copied from every row read, before the match
                    // test; the break on the match leaves the draft's own values in them.
                    latitude = INDEX_Latitude;
                    longitude = INDEX_Longitude;

                    if (INDEX_id_rozaneh==keys.id_rozaneh  && INDEX_GUID.equals(uniqueIDD)){
                        // Column 0 is the row id, needed later by updateData and deleteRow.
                        row_data_base = allData.getInt(0);
                        iran_index = INDEX_Iran_Index;
                        items.add(new nav_m(INDEX_title, getString(R.string.type_activity), 3, null));
                        items.add(new nav_m("" + INDEX_PhoneNumber, getString(R.string.number), 2, null));
                        // Column 8 holds status as the text "true" or "false", turned back into
                        // the yes/no row text here.
                        if (INDEX_activate.equals("true")){
                            items.add(new nav_m("دارم", getString(R.string.tashelgari), 3, null));
                        }else {
                            items.add(new nav_m("ندارم", getString(R.string.tashelgari), 3, null));
                        }
                        items.add(new nav_m("" + INDEX_Description, getString(R.string.descript), 1, null));
                        break;
                    }


                }
            }

            // Table 2 holds draft attachments: each row of this group whose column 2 equals
            // uniqueIDD adds its mime, a File for its stored path, and an attachment row named by
            // column 3, in the same order in all three lists.
            Cursor allData2 = ((main_index)context).easiestDB.getAllDataFrom(2);
            if(allData2 != null) {
                while (allData2.moveToNext()) {

                    int INDEX_DataR_iran_ID = allData2.getInt(1);

                    String INDEX_DataR_iranStringtype = allData2.getString(2);

                    String INDEX_file_name = allData2.getString(3);

                    String INDEX_file_type = allData2.getString(4);

                    String INDEX_file_PATH = allData2.getString(5);


                    if (INDEX_DataR_iran_ID==keys.id_rozaneh && INDEX_DataR_iranStringtype.equals(uniqueIDD)){
                        mimes.add(INDEX_file_type);
                        File myFile1 = new File(INDEX_file_PATH);
                        files.add(myFile1);
                        items.add(new nav_m(INDEX_file_name, getString(R.string.send_file), 201, R.drawable.ic_attach));
                    }

                }
            }

            // The empty slot goes last so newly picked files are added after the stored ones.
            items.add(new nav_m("" , getString(R.string.send_file) , 3 , R.drawable.ic_attach));

            loading_recycler.setVisibility(View.GONE);

        }else {

            // Server mode: the report is fetched with no progress view passed, and
            // onSuccess_OneIranForm fills the rows when it arrives.
            btn_yes.setText("ویرایش و ارسال");

            VM_gozaresh_rozaneh.api_OneIranForm
                    ( context ,
                            this,
                            null,
                            ((main_index)context).dialog_error ,
                            rozanehId);
        }

        // The shared dialog offers view on btn_yes and delete on btn_no for an attachment row.
        dialog_show.title.setText("توجه");
        dialog_show.description.setText("عملیات مورد نظر خود را انتخاب کنید؟");
        dialog_show.btn_yes.setText("مشاهده");
        dialog_show.btn_no.setText("حذف");
        // The adapter is built in every mode over the same items list, so later changes to that
        // list only need a redraw.
        adapter_form = new adapter_form(context , this , items );
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_form);

        // Table 0 lists activity types: column 1 is the id, column 2 the report group and column 3
        // the title; only this group's rows are kept.
        Cursor allData222 = ((main_index)context).easiestDB.getAllDataFrom(0);
        if(allData222 != null) {
            while (allData222.moveToNext()) {

                int INDEX_Iran_Index = allData222.getInt(1);
                int INDEX_db_iran_key = allData222.getInt(2);
                String INDEX_db_iran_title = allData222.getString(3);
                if (INDEX_db_iran_key==keys.id_rozaneh) {
                    list_types.add(new model_indexes(INDEX_Iran_Index, INDEX_db_iran_key, INDEX_db_iran_title));
                    names_types.add(INDEX_db_iran_title);
                }
            }
        }

        // The picker is built only after the titles are read, so a picked title matches list_types
        // by text.
        String a_type[] = names_types.toArray(new String[names_types.size()]);
        dialog_type = new dialog_selected_items(context , this , 2 , a_type);





    }

    /**
     * Wires the view/delete dialog, the retry button and the form's send and cancel buttons; the
     * dialog actions use the row recorded by click_item.
     */
    private void onClick() {

        load_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        dialog_show.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                keys.file_show = null;
                // Finds an attached File whose name, passed through Helper.en_number, equals the
                // row text; the loop does not stop, so the last match wins.
                for (int i = 0 ; i < files.size() ; i ++){
                    if (items.get(on_pos).getText().equals("" + Helper.en_number(files.get(i).getName()))){
                        keys.file_show = files.get(i);
                    }
                }

                if (keys.file_show != null) {
                    ((main_index) context).Download_File.allow_downlaod(78);
                }else {

                    // Rows without a local File, such as those from the server, are looked up by
                    // name in the app folder on external storage and downloaded from the uploads
                    // address when absent, with the name also stored in key_detail_sessions.pdf.
                    String file_name = items.get(on_pos).getText();
                    File sdcardd = Environment.getExternalStorageDirectory();
                    File myFile = new File(sdcardd.getAbsolutePath() + "/Arbaien_Habib/file/" + file_name);
                    if (myFile.exists()) {
                        keys.Uri_File = Uri.fromFile(new File(sdcardd.getAbsolutePath() + "/Arbaien_Habib/file/" + file_name));
                        keys.file_show = myFile;
                        ((main_index) context).Download_File.allow_downlaod(78);
                    } else {
                        key_detail_sessions.pdf = file_name;
                        ((main_index) context).Download_File.oncreate
                                ("http://api.reports.example/Uploads/" + file_name, file_name, 5, null);
                    }
                }
                dialog_show.dialog.getAlertDialog().cancel();

            }
        });

        dialog_show.btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes the first table 2 row of this group and draft whose file name equals the
                // row text, so a deleted attachment is not reloaded with the draft.
                Cursor allData2 = ((main_index)context).easiestDB.getAllDataFrom(2);
                if(allData2 != null) {
                    while (allData2.moveToNext()) {

                        int INDEX_DataR_iran_ID = allData2.getInt(1);

                        String INDEX_DataR_iranStringtype = allData2.getString(2);

                        String INDEX_file_name = allData2.getString(3);

                        String INDEX_file_type = allData2.getString(4);

                        String INDEX_file_PATH = allData2.getString(5);

                        if (INDEX_DataR_iran_ID==keys.id_rozaneh && uniqueIDD.equals(INDEX_DataR_iranStringtype) && INDEX_file_name.equals(items.get(on_pos).getText())){
                            ((main_index) context).easiestDB.deleteRow(2 , allData2.getInt(0));
                            break;
                        }

                    }
                }
                // Then removes the matching file and mime at the same index together with the row;
                // a row with no local File only loses the row.
                int po = -1;
                for (int i =0 ; i < files.size() ; i ++) {
                    if (items.get(on_pos).getText().equals("" + Helper.en_number(files.get(i).getName()))) {
                        po = i;
                        break;
                    }
                }
                if (po != -1){
                    files.remove(po);
                    mimes.remove(po);
                    items.remove(on_pos);
                }else {
                    items.remove(on_pos);
                }
                // Setting the adapter again redraws the list after the removal shifted the rows.
                myRecycler.setAdapter(adapter_form);
                dialog_show.dialog.getAlertDialog().cancel();
            }
        });

        ((main_index)context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Retry from the error dialog repeats the server load, this time with
                // loading_recycler as the progress view.
                VM_gozaresh_rozaneh.api_OneIranForm
                        ( context ,
                                add_update_rozaneh.this,
                                loading_recycler ,
                                ((main_index)context).dialog_error ,
                                rozanehId);

                ((main_index)context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validates the form rows with an empty error-index array; nothing is sent if the
                // check fails.
                int list_erroe[] = new int[0];
                if (Helper.cheak_edt_form(context, items , list_erroe)) {
                    load_btn.setVisibility(View.VISIBLE);

                    // Only a new report waits for a GPS reading, which comes back through
                    // GPS_lat_lang; drafts reuse their stored location and server edits send none.
                    if (rozanehId == -1) {
                        ((main_index)context).GPS.oncreate(add_update_rozaneh.this , load_btn);
                    }else {
                        send_upadte_information();
                    }

                }
            }
        });

        // Cancel hides the keyboard before leaving the screen.
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.closeKeyboard(context);
                ((main_index)context).onBackPressed();
            }
        });

    }

    /**
     * Finds the child views and creates the view model and dialogs used by the rest of the class;
     * context is the hosting activity, cast to main_index throughout.
     */
    private void Casting() {
        context = getActivity();
        // The view model is scoped to the activity, not to this fragment.
        VM_gozaresh_rozaneh = new ViewModelProvider((FragmentActivity) context).get(VM_gozaresh_rozaneh.class);
        loading_recycler = view.findViewById(R.id.loading);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);
        btn_yes = view.findViewById(R.id.btn_yes);
        btn_no = view.findViewById(R.id.btn_no);
        load_btn = view.findViewById(R.id.load_btn_yes);
        description = view.findViewById(R.id.description);
        on_percent = view.findViewById(R.id.percent);
        dialog_image_Register = new dialog_image_Register(context , this);
        dialog_show = new dialog_masseage(context);
        // These four pickers are filled from string-array resources; the activity-type picker is
        // built later in Operetion from table 0.
        dialog_number_mokhatab = new dialog_selected_items(context , this , 2 , context.getResources().getStringArray(R.array.number_user));
        dialog_type_mokhatab = new dialog_selected_items(context , this , 2 , context.getResources().getStringArray(R.array.type_user));
        dialog_makan_bargozari = new dialog_selected_items(context , this , 2 , context.getResources().getStringArray(R.array.place_holding));
        dialog_yes_no = new dialog_selected_items(context , this , 2 , context.getResources().getStringArray(R.array.yes_no));

    }

    /**
     * Each time the screen starts it clears the navigation selection, hides the bottom bar and
     * refreshes the top navigation list.
     */
    @Override
    public void onStart() {
        super.onStart();
        keys.pos_navigation = -1;
        ((main_index)context).total_call();
        ((main_index)context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);

        ((main_index)context).top_bar.adapter_navigation.notifyDataSetChanged();


    }

    /**
     * Sets up the swipe container with refreshing turned off and an empty refresh action.
     */
    private void swipe_refresh(){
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
     * Writes the picked text into the EditText of the last tapped row; all five pickers are
     * cancelled because the callback does not say which one was open.
     */
    @Override
    public void click_item_dialog(int post, String test) {
        on_edtw.setText("" + test);
        dialog_type.dialog_show_items.getAlertDialog().cancel();
        dialog_number_mokhatab.dialog_show_items.getAlertDialog().cancel();
        dialog_type_mokhatab.dialog_show_items.getAlertDialog().cancel();
        dialog_makan_bargozari.dialog_show_items.getAlertDialog().cancel();
        dialog_yes_no.dialog_show_items.getAlertDialog().cancel();

    }

    /**
     * Records the tapped row, then chooses by its hint: a picker for selection rows, the
     * view/delete dialog for a filled attachment row, or a new file request for the empty slot.
     */
    @Override
    public void click_item(int pos, EditText edt, String hint) {
        on_edtw = edt;
        on_mhint = hint;
        on_pos = pos ;
        if (hint.equals(getString(R.string.type_activity))){
            // With no activity types in table 0 the picker is not shown.
            if (list_types.size()!=0){
                dialog_type.oncreate(hint , on_edtw.getText().toString());
            }
        }else if (hint.equals(getString(R.string.teada_mokhatab))){
            dialog_number_mokhatab.oncreate(hint , on_edtw.getText().toString());
        }else if (hint.equals(getString(R.string.type_mokhatab))){
            dialog_type_mokhatab.oncreate(hint , on_edtw.getText().toString());
        }else if (hint.equals(getString(R.string.makan_jalase))){
            dialog_makan_bargozari.oncreate(hint , on_edtw.getText().toString());
        }else if (hint.equals(getString(R.string.tashelgari))){
            dialog_yes_no.oncreate(hint , edt.getText().toString());
        }else if (hint.equals(getString(R.string.send_file))){
            // Text in an attachment row means a file is already there; the empty slot instead
            // stores this fragment in main_index.fragment and calls
            // Download_File.allow_downlaod(1027).
            if (!edt.getText().toString().equals("")) {
                dialog_show.dialog.getAlertDialog().show();
            }else {
            ((main_index)context).fragment = this;
            ((main_index)context).Download_File.allow_downlaod(1027);
            }
        }

    }

    /**
     * Handles the result of sending a new report, whether from an empty form or from a draft, and
     * leaves the screen in every case.
     */
    @Override
    public void onSuccess_AddIranForm(Response<api_model<String>> response) {
        // A non-null body is taken as success; anything else is treated as a failed send.
        if (response != null && response.body() != null) {

            Helper.ShowToast
                    ( context ,
                            ""+response.body().getMessage(),
                            false
                    );

            // A successful send of a reopened draft deletes that draft's local row and its files' rows.
            if (!uniqueIDD.equals("")){
                ((main_index) context).easiestDB.deleteRow(1 , row_data_base);
                Cursor draft_files = ((main_index) context).easiestDB.getAllDataFrom(2);
                while (draft_files != null && draft_files.moveToNext())
                    if (uniqueIDD.equals(draft_files.getString(2))) ((main_index) context).easiestDB.deleteRow(2 , draft_files.getInt(0));
            }

        } else {

            // A failed new report is saved as a draft under a fresh UUID: the report goes into
            // table 1 with "404" in column 2, and each attached file gets a table 2 row carrying
            // the same UUID.
            if (rozanehId == -1){

                String guid = UUID.randomUUID().toString();

                ((main_index) context).easiestDB.addDataInTable
                        (
                                1,
                                new Datum<>(1, keys.id_rozaneh),
                                new Datum<>(2, "404"),
                                new Datum<>(3, latitude),
                                new Datum<>(4, longitude),
                                new Datum<>(5, ""+guid),
                                new Datum<>(6, iran_index),
                                new Datum<>(7, items.get(3).getText()),
                                new Datum<>(8, ""+status),
                                new Datum<>(9, Integer.parseInt(items.get(1).getText())),
                                new Datum<>(10, ""),
                                new Datum<>(11, items.get(0).getText())

                        );


                // Each file row stores the display name, mime and path, so a reopened draft
                // rebuilds files and mimes in the same order.
                for (int i =0 ; i < files.size() ; i ++ ) {


                    ((main_index) context).easiestDB.addDataInTable
                            (
                                    2,
                                    new Datum<>(1, keys.id_rozaneh),
                                    new Datum<>(2, ""+guid),
                                    new Datum<>(3, "" + Helper.en_number(files.get(i).getName())),
                                    new Datum<>(4, mimes.get(i)),
                                    new Datum<>(5, ""+files.get(i).getPath())

                            );

                }

                Helper.ShowToast
                        (
                                context,
                                "در حافظه موقت ذخیره شد!",
                                false

                        );
            }else {

                // A failed draft send needs no write here, since onSuccess_EditIranForm rewrote
                // the draft just before sending.
                Helper.ShowToast
                        (
                                context,
                                "در حافظه موقت آپدیت شد!",
                                false
                        );

            }


        }
        // Runs for both outcomes: hides progress, closes the keyboard and goes back.
        load_btn.setVisibility(View.GONE);

        Helper.closeKeyboard(context);
        ((main_index)context).onBackPressed();

    }

    /**
     * Rebuilds the form from the server's report in edit mode.
     */
    @Override
    public void onSuccess_OneIranForm(Response<api_model<OneIranForm>> response) {
        // The reply can arrive after the fragment is detached, where getString would throw, so it
        // returns early.
        if (!isAdded()) return;
        if (response != null && response.body() != null && response.body() .getData() != null ) {

            // Rows are rebuilt in the same fixed order as a new form, with status turned into the
            // yes/no text.
            items.clear();
            item = response.body().getData();
            status = item.isStatus() ;
            items.add(new nav_m("" + item.getIndexName(), getString(R.string.type_activity), 3, null));
            items.add(new nav_m("" + item.getNumber(), getString(R.string.number), 2, null));
            if (status){
                items.add(new nav_m("دارم" , getString(R.string.tashelgari) , 3,null));
            }else {
                items.add(new nav_m("ندارم" , getString(R.string.tashelgari) , 3,null));
            }
            items.add(new nav_m("" + item.getDescription(), getString(R.string.descript), 1, null));


            // Server files become attachment rows named only by their source; files and mimes stay
            // empty, so viewing such a row goes by name to local storage or the uploads address,
            // and deleting it removes only the row.
            for (int i = 0 ; i < item.getFileDtos().size() ; i ++) {
                items.add(new nav_m(item.getFileDtos().get(i).getFileSrc(), getString(R.string.send_file), 201, R.drawable.ic_attach));
            }
            items.add(new nav_m("" , getString(R.string.send_file) , 3 , R.drawable.ic_attach));
            adapter_form.notifyDataSetChanged();

        } else {
            not_find_pro.setVisibility(View.VISIBLE);
        }

        loading_recycler.setVisibility(View.GONE);

    }

    /**
     * On success the screen closes. A local draft (-2) comes here with null from
     * send_upadte_information: it is rewritten in place and sent as a new report. Any other mode
     * only shows a connection error.
     */
    @Override
    public void onSuccess_EditIranForm(Response<api_model<String>> response) {
        if (response != null && response.body() != null) {

            Helper.ShowToast
                    (
                            context,
                            "" + response.body().getMessage(),
                            false
                    );
            Helper.closeKeyboard(context);
            ((main_index)context).onBackPressed();

        } else {

            // Column 9 stores row 1 parsed with Integer.parseInt, so row 1 must hold a whole
            // number or the write throws before anything is stored.
            if (rozanehId == -2){
                ((main_index) context).easiestDB.updateData(1 , row_data_base,
                        new Datum<>(1, keys.id_rozaneh),
                        new Datum<>(2, "404"),
                        new Datum<>(3, latitude),
                        new Datum<>(4, longitude),
                        new Datum<>(5, uniqueIDD),
                        new Datum<>(6, iran_index),
                        new Datum<>(7, items.get(3).getText()),
                        new Datum<>(8, ""+status),
                        new Datum<>(9, Integer.parseInt(items.get(1).getText())),
                        new Datum<>(10, ""),
                        new Datum<>(11, items.get(0).getText())
                );

                Cursor allData2 = ((main_index)context).easiestDB.getAllDataFrom(2);
                if(allData2 != null) {
                    while (allData2.moveToNext()) {

                        int INDEX_DataR_iran_ID = allData2.getInt(1);

                        String INDEX_DataR_iranStringtype = allData2.getString(2);

                        String INDEX_file_name = allData2.getString(3);

                        String INDEX_file_type = allData2.getString(4);

                        String INDEX_file_PATH = allData2.getString(5);

                        // The draft's attachment rows are all deleted before every file is written
                        // again.
                        if (INDEX_DataR_iran_ID==keys.id_rozaneh && uniqueIDD.equals(INDEX_DataR_iranStringtype) ){
                            int pos = allData2.getInt(0);
                            ((main_index) context).easiestDB.deleteRow(2 , pos);
                        }

                    }
                }


                // Every current file gets a fresh row with the draft's uniqueIDD after the old
                // rows are gone, so removed attachments stay gone and added ones are kept.
                for (int i =0 ; i < files.size() ; i ++ ) {


                    ((main_index) context).easiestDB.addDataInTable
                            (
                                    2,
                                    new Datum<>(1, keys.id_rozaneh),
                                    new Datum<>(2, ""+uniqueIDD),
                                    new Datum<>(3, "" + Helper.en_number(files.get(i).getName())),
                                    new Datum<>(4, mimes.get(i)),
                                    new Datum<>(5, ""+files.get(i).getPath())
                            );

                }


                // The draft is sent with the location it was made at.
                VM_gozaresh_rozaneh.api_AddIranForm
                        (
                                context,
                                this,
                                load_btn,
                                currentTime,
                                latitude,
                                longitude,
                                iran_index,
                                items.get(3).getText(),
                                status,
                                Integer.parseInt(items.get(1).getText()),
                                "",
                                parts
                        );

            }else {

                // In server-edit mode a missing body only shows a connection-error toast and the
                // screen stays open.
                Helper.ShowToast
                        (
                                context,
                                "مشکل در اتصال به سرور!",
                                false
                        );

            }

        }
        load_btn.setVisibility(View.GONE);

    }


    /**
     * Receives a picked file's Uri, resolves it to a File on its real path and attaches it to the
     * tapped empty slot if it is under the size limit.
     */
    @Override
    public void SEND_FILE_FRAGMENT(Uri picture_uri) {


        String mimeType = context.getContentResolver().getType(picture_uri);
        File myFile = new File(FileHelper.getRealPathFromURI(context, picture_uri));
        file_uri = Uri.fromFile(new File(FileHelper.getRealPathFromURI(context, picture_uri)));
        long file_size = myFile.length();
        // Integer division rounds down to whole megabytes: 52,428,799 bytes gives 49 and is
        // accepted, while 52,428,800 bytes gives 50 and is refused, so the limit is just under 50
        // MB.
        file_size = file_size / (1024 * 1024);//size in MB

        if (file_size < 50) {
            // The mime and the file are added together so they keep the same index.
            mimes.add(mimeType);
            files.add(myFile);
            on_edtw.setText("" + Helper.en_number(myFile.getName()));
            // A new empty slot is appended before the tapped slot at on_pos becomes an attachment
            // row, so the form always ends with one empty slot.
            items.add(new nav_m("", getString(R.string.send_file), 3, R.drawable.ic_attach));
            items.get(on_pos).setPic(R.drawable.ic_show_at);
            items.get(on_pos).setType(201);
            myRecycler.setAdapter(adapter_form);

        } else {

            Helper.ShowToast
                    (
                            context,
                            getString(R.string.no_size),
                            false
                    );

        }
    }

    /**
     * Shows upload progress as a bare number in on_percent; each file's request body reports here.
     */
    @Override
    public void onProgressUpdate(int percentage , int get_finish) {

        on_percent.setVisibility(View.VISIBLE);
        on_percent.setText(""+percentage);
    }

    /**
     * Hides the percentage when an upload fails.
     */
    @Override
    public void onError(int code_type) {
        on_percent.setVisibility(View.GONE);
    }

    @Override
    public void onFinish(int code_type) {

        on_percent.setText("100");
        on_percent.setVisibility(View.GONE);
    }

    /**
     * GPS reading for a new report: the coordinates are kept as text and the send starts at once.
     */
    @Override
    public void GPS_lat_lang(double lat, double lang) {
        latitude = ""+lat;
        longitude = ""+lang;

        send_upadte_information();

    }

    /**
     * Packs the attachments and form rows into request arguments and sends them according to the
     * mode.
     */
    private void send_upadte_information(){
        // Cleared first so a repeated send does not carry the previous attempt's parts twice.
        parts.clear();
        for (int i =0 ; i < files.size() ; i ++ ){

            // Each file is wrapped in a ProgressRequestBody with its own mime and this fragment as
            // progress callback, then sent as a "Files" form field named through Helper.en_number.
            ProgressRequestBody fileBody = new ProgressRequestBody
                    ( files.get(i) ,
                            mimes.get(i),
                            this ,
                            5);

            file_part = MultipartBody.Part.createFormData("Files", Helper.en_number(files.get(i).getName()), fileBody);
            parts.add(file_part);

        }


        // status is true only for the exact text "دارم" in row 2.
        if (items.get(2).getText().equals("دارم")){
            status = true;
        }else {
            status = false;
        }


        // The activity id is found by matching the row 0 title; there is no break, so the last
        // match wins, and with no match iran_index keeps its earlier value.
        for (int i = 0 ; i < list_types.size() ; i ++){
            if (list_types.get(i).getTitle().equals(items.get(0).getText())){
                iran_index = list_types.get(i).getId();
            }
        }


        // New reports go to api_AddIranForm with the captured time and the GPS location.
        if (rozanehId == -1){
            VM_gozaresh_rozaneh.api_AddIranForm(
                    context,
                    add_update_rozaneh.this,
                    null,
                    currentTime,
                    latitude,
                    longitude,
                    iran_index ,
                    items.get(3).getText(),
                    status,
                    Integer.parseInt(items.get(1).getText()),
                    "",
                    parts
            );

        }else if (rozanehId == -2){
            // a draft is not on the server: it is kept up to date on the phone and sent as a new report
            onSuccess_EditIranForm(null);
        }else {
            // Server edits send the report id and fields but no time or location.
            VM_gozaresh_rozaneh.api_EditIranForm(
                    context,
                    add_update_rozaneh.this,
                    null,
                    rozanehId,
                    iran_index ,
                    items.get(3).getText(),
                    status,
                    Integer.parseInt(items.get(1).getText()),
                    "",
                    parts
            );
        }

    }

}
