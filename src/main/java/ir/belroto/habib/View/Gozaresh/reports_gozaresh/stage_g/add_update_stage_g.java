/*
 * Loads one stage report from the server, shows it as an editable one-column form, saves the edits
 * to shared preferences and then uploads them with attached files. Data flows from the server into
 * Prefs keys ending in _stage, then into the nav_m rows in items, items_ahkam and items_sokanrani.
 * On save it flows back from those rows into the same keys, and the send button builds the upload
 * model from them. Attachments live in three places that must stay in step: the files and mimes
 * lists, the form rows of type 201, and rows of local database table 2 tagged 108. The send button
 * stays hidden until a save succeeds, and a save first fetches a GPS fix when no latitude is
 * stored.
 */
package ir.belroto.habib.View.Gozaresh.reports_gozaresh.stage_g;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import ir.belroto.habib.Model.model_GetGozareshStage;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.FileHelper;
import ir.belroto.habib.Util.GPS;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.ProgressRequestBody;
import ir.belroto.habib.Util.key_detail_sessions;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_Karvijeh_stage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.richit.easiestsqllib.Datum;

import retrofit2.Response;

/**
 * Implements the row and dialog click callbacks, both view-model result callbacks, the GPS and
 * picked-file callbacks and the upload progress callbacks. Each of these components reports
 * straight back into this fragment's shared fields.
 */
public class add_update_stage_g extends Fragment implements interface_click_item, interface_click_item_dialog,
        VM_Karvijeh_stage.Interface_AddOrUpdateKarvijehPlan, VM_Karvijeh_stage.Interface_GetOneKarvijehPlan, INF_GPS, INF_URI, ProgressRequestBody.UploadCallbacks
{


    /**
     * load_btn and load_btn_yes are both bound to the same load_btn_yes view in Casting; it is
     * shown while saving and hidden again at the end of save_input.
     */
    View load_btn_send, load_btn_yes, view,ll_recycler,not_find_pro,load_btn,loading_recycler;
    public static int PoyeshId = -1;
    Context context;
    TextView btn_send, btn_no, btn_yes, description;
    SwipeRefreshLayout swipeContainer;
    RecyclerView myRecycler;
    adapter_form adapter_form;
    /**
     * on_edtw, on_mhint and on_pos remember the row last tapped in click_item. The selection
     * dialogs, the file picker and the view/delete dialog all act on that row, so they only make
     * sense after a tap has set these.
     */
    EditText on_edtw;
    String on_mhint;

    dialog_wheel_picker dialog_wheel_picker,dialog_wheel_picker_end;
    dialog_selected_items dialog_type_mokhatab, dialog_moarefiAmaken,dialog_yes_no;

    dialog_selected_items dialog_makan_bargozari;
    dialog_masseage dialog_show;


    VM_Karvijeh_stage VM_Karvijeh_stage;
    public Uri file_uri;
    /**
     * files and mimes are parallel lists: entry i of mimes is the MIME type of entry i of files.
     * Both are added to and removed from together, and the send button pairs them by index when
     * building each part.
     */
    List<File> files = new ArrayList<>();
    List<String > mimes = new ArrayList<>();
    /**
     * parts is rebuilt from files on every send; file_part holds the last part created.
     */
    List<MultipartBody.Part> parts = new ArrayList<>();
    public MultipartBody.Part file_part = null;
    TextView on_percent;
    /**
     * Rows backing adapter_form. The order built in new_items is fixed because save_input reads
     * fields back by index: 0 to 10 for the first block, 12 for the gift count, and 14 and 15 for
     * the two text fields.
     */
    List<nav_m> items = new ArrayList<>();
    /**
     * Collects, as text/plain bodies, the names of attachment rows deleted while they had no
     * matching entry in files. It is passed with every upload.
     */
    List<RequestBody> FilesSrc = new ArrayList<>();
    dialog_number_items dialog_number_ahkam;
    dialog_number_items dialog_number_sokanrani;
    /**
     * Sub-rows edited through dialog_number_ahkam and dialog_number_sokanrani. save_input reads
     * them by position, 0 to 7 for ahkam and 0 to 8 for speeches.
     */
    List<nav_m> items_ahkam = new ArrayList<>();
    List<nav_m> items_sokanrani= new ArrayList<>();
    int on_pos;


    /**
     * Set from the loaded record; the form rows themselves are built from Prefs, not from this
     * object.
     */
    model_GetGozareshStage item;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Casting must run first because it binds the views and builds the dialogs that Operetion
        // and onClick then configure.
        view = inflater.inflate(R.layout.fragment_add_update_rohani_karevan, container, false);
        Casting();
        Operetion();
        onClick();
        return view;
    }



    /**
     * Puts the form into its loading state, labels the dialog buttons, requests the saved record
     * and attaches the adapter. The adapter wraps the items list itself, so later clears and
     * additions in onSuccess_GetOneKarvijehPlan show up once notifyDataSetChanged runs.
     */
    private void Operetion() {
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        // The send button stays hidden until save_input succeeds, so an upload always follows at
        // least one local save.
        btn_send.setVisibility(View.GONE);
        btn_yes.setText("ذخیره در گوشی");
        dialog_number_ahkam.btn_yes.setText("ثبت");
        dialog_number_sokanrani.btn_yes.setText("ثبت");
        // The first load passes null for the loading view, while the retry in the error dialog
        // passes loading_recycler. Failures go to the activity's shared error dialog.
        VM_Karvijeh_stage.api_GetOneKarvijehPlan(context,this,null,((main_index) context).dialog_error);

        dialog_show.title.setText("توجه");
        dialog_show.description.setText("عملیات مورد نظر خود را انتخاب کنید؟");
        dialog_show.btn_yes.setText("مشاهده");
        dialog_show.btn_no.setText("حذف");
        adapter_form = new adapter_form(context,this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_form);

    }

    /**
     * Wires every button. The two dialog_show buttons act on the row at on_pos, so they rely on
     * click_item having set it first.
     */
    private void onClick() {
        dialog_show.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks for the row's file among those picked in this session by comparing the row
                // text with the digit-normalised file name. There is no break, so the last match
                // wins.
                keys.file_show=null;
                for (int i = 0; i <files.size() ; i++) {
                 if (items.get(on_pos).getText().equals(""+Helper.en_number(files.get(i).getName())))
                 {
                     keys.file_show=files.get(i);
                 }
                }
                // A file picked in this session is shown directly. Otherwise the name is looked up
                // under the app's folder on external storage and, failing that, downloaded from
                // the upload URL with the name appended.
                if (keys.file_show!=null){
                    ((main_index)context).Download_File.allow_downlaod(78);
                }else {

                    String text = items.get(on_pos).getText();
                    File sdcard = Environment.getExternalStorageDirectory();
                    File file = new File(sdcard.getAbsolutePath()+"/Arbaien_Habib/file/" + text);
                    if (file.exists()) {
                        keys.Uri_File =Uri.fromFile(new File(sdcard.getAbsolutePath()+"/Arbaien_Habib/file/" + text));
                        keys.file_show=file;
                        ((main_index)context).Download_File.allow_downlaod(78);
                    }else {
                        // key_detail_sessions.pdf carries the name to the download handler, which
                        // also receives it as the second argument.
                        key_detail_sessions.pdf = text;
                        ((main_index)context).Download_File.oncreate("http://files.example/Uploads/" + text, text, 5, null);

                    }
                }
                dialog_show.dialog.getAlertDialog().cancel();

            }
        });
        dialog_show.btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the first table-2 row tagged 108 whose description equals this row's
                // text. When two attachments share a name, each delete removes only one database
                // row.
                Cursor cursor = ((main_index) context).easiestDB.getAllDataFrom(2);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        int type = cursor.getInt(1);
                        String txt=cursor.getString(2);
                        String des=cursor.getString(3);
                        String mime=cursor.getString(4);
                        String path=cursor.getString(5);
                        // All three conditions must hold: type 108 in column 1, the text 108 in
                        // column 2, and the row's file name in column 3.
                        if (type==108&&txt.equals("108")&&des.equals(items.get(on_pos).getText())){
                            ((main_index) context).easiestDB.deleteRow(2, cursor.getInt(0));
                            break;
                        }
                    }
                }

                // position is an index into files, which differs from on_pos: on_pos counts form
                // rows, including the fixed fields before the attachments.
                int position = -1;
                for (int i = 0; i < files.size(); i++) {
                    if (items.get(on_pos).getText().equals(""+Helper.en_number(files.get(i).getName()))) {
                        position = i;
                        break;
                    }
                }
                // Example: with a.pdf and b.pdf at files index 0 and 1 and b.pdf tapped, position
                // is 1. files, mimes and the row at on_pos are then removed together, which keeps
                // the parallel lists aligned.
                if (position != -1) {
                    files.remove(position);
                    mimes.remove(position);
                    items.remove(on_pos);
                } else {

                    // A row with no entry in files is remembered by name in FilesSrc, which goes
                    // along with the next send.
                    FilesSrc.add(RequestBody.create(MediaType.parse("text/plain"), ""+Helper.en_number(items.get(on_pos).getText())));
                    items.remove(on_pos);
                }
                // Resetting the adapter redraws every row after the removal shifted the positions.
                myRecycler.setAdapter(adapter_form);
                dialog_show.dialog.getAlertDialog().cancel();

            }
        });
        // Uploads the last saved values. It reads only Prefs, so edits made after the last save
        // are not included.
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network only a toast is shown; nothing is cleared or sent.
                if (!Helper.isNetworkConnected(context)) {
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                } else {
                    // parts is cleared so repeated presses do not send the same files twice. Each
                    // part uses the form field name Files and the digit-normalised file name, and
                    // reports progress back to this fragment.
                    parts.clear();
                    for (int i = 0; i < files.size(); i++) {
                        ProgressRequestBody fileBody = new ProgressRequestBody(files.get(i), mimes.get(i), add_update_stage_g.this, 5);
                        file_part = MultipartBody.Part.createFormData("Files",  Helper.en_number(files.get(i).getName()), fileBody);
                        parts.add(file_part);
                    }
                    // The mobile timestamp is created only when empty and then reused, so resends
                    // carry the same value unless a loaded record already supplied one.
                    if (Prefs.getString("currentTime_stage", "").equals("")) {
                        Prefs.putString("currentTime_stage", "" + Helper.currentTime());
                    }
                    // Each numeric field goes through cheak_int before Integer.parseInt, and dates
                    // pass through change_date_en and en_number. The argument order must match the
                    // model_GetGozareshStage constructor exactly, because most arguments are ints
                    // or strings of the same type.
                    VM_Karvijeh_stage.api_AddOrUpdateKarvijehPlan(context, add_update_stage_g.this, load_btn_send,
                            new model_GetGozareshStage(
                                    ""+Helper.en_number(Helper.change_date_en(Prefs.getString("startDate_stage", ""))),
                                    ""+Helper.en_number(Helper.change_date_en(Prefs.getString("endDate_stage", ""))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("modatTaqbligh_stage", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("mokhatab_stage", "0"))),
                                    Prefs.getString("mokhatabType_stage", "0"),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("mosibat_stage", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("chehreBeChehre_stage", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("eghameNamaz_stage", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("stageTedad_stage", "0"))),
                                    Prefs.getString("stageMozo_stage", ""),
                                    Prefs.getString("stageMakan_stage", ""),

                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Ahdaf_stage", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Ziarat_stage", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Nafy_stage", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Marefat_stage", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Adab_stage", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Ertebat_stage", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Basirati_stage", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Sabk_stage", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Jahad_stage", "0"))),
                                    Prefs.getString("sokhanrani_Sayer_Matn_stage", ""),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Sayer_Adad_stage", "0"))),

                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("hediye_stage", "0"))),

                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Safar_stage", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Namaz_stage", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Ghosl_stage", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Tayamom_stage", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Khoms_stage", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Taghlid_stage", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Azadari_stage", "0"))),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Ejtemaie_stage", "0"))),
                                    Prefs.getString("ahkam_Sayer_Matn_stage", ""),
                                    Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Sayer_Adad_stage", "0"))),

                                    Prefs.getString("sayerFaaliat_stage", ""),
                                    Prefs.getString("tozihat_stage", ""),

                                    Prefs.getString("lat_stage", ""),
                                    Prefs.getString("Long_stage", ""),

                                    Prefs.getString("currentTime_stage", "")

                            ), FilesSrc, parts);


                }
            }
        });

        // Saves locally after Helper.cheak_edt_form accepts items with an empty int array. With no
        // stored latitude, GPS_lat_lang finishes the save once a fix arrives; otherwise save_input
        // runs at once.
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Helper.cheak_edt_form(context, items,  new int[0])) {
                    load_btn_yes.setVisibility(View.VISIBLE);
                    if(Prefs.getString("lat_stage","").equals("")) {
                        ((main_index) context).GPS.oncreate(add_update_stage_g.this, load_btn_yes);
                    }else {
                        save_input();
                    }

                }
            }
        });

        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads the record while showing loading_recycler, then closes the dialog.
                // Because the dialog belongs to the activity, this listener replaces whatever was
                // set on that button before.
                VM_Karvijeh_stage.api_GetOneKarvijehPlan(context,add_update_stage_g.this,loading_recycler,((main_index) context).dialog_error);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();

            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the keyboard before leaving so it does not stay open over the previous
                // screen.
                Helper.closeKeyboard(context);
                ((main_index) context).onBackPressed();
            }
        });


    }

    /**
     * Binds the views and creates the dialogs. The view model comes from the activity's store, so
     * it is shared with other fragments of the same activity rather than owned by this fragment.
     * Each selection dialog gets this fragment as listener, an int of 1 or 2, and a string array
     * of choices.
     */
    private void Casting() {
        // context is the host activity and is cast to main_index throughout, so this fragment only
        // works inside that activity.
        context = getActivity();
        VM_Karvijeh_stage = new ViewModelProvider((ViewModelStoreOwner) context).get(VM_Karvijeh_stage.class);
        loading_recycler = view.findViewById(R.id.loading);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = (RecyclerView) view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);
        btn_yes = (TextView) view.findViewById(R.id.btn_yes);
        btn_no = (TextView) view.findViewById(R.id.btn_no);
        load_btn = view.findViewById(R.id.load_btn_yes);
        description = (TextView) view.findViewById(R.id.description);
        btn_send = (TextView) view.findViewById(R.id.btn_send);
        load_btn_yes = view.findViewById(R.id.load_btn_yes);
        load_btn_send = view.findViewById(R.id.load_btn_send);
        dialog_number_ahkam = new dialog_number_items(context, this);
        dialog_number_sokanrani = new dialog_number_items(context, this);



        dialog_wheel_picker = new dialog_wheel_picker(context);
        dialog_wheel_picker_end = new dialog_wheel_picker(context);
        dialog_moarefiAmaken = new dialog_selected_items(context, this, 1,
                context.getResources().getStringArray(R.array.moarefiAmaken));
        dialog_yes_no= new dialog_selected_items(context, this, 2,
                context.getResources().getStringArray(R.array.yes_no));
        dialog_type_mokhatab = new dialog_selected_items(context, this, 1,
                context.getResources().getStringArray(R.array.type_user));
        dialog_makan_bargozari = new dialog_selected_items(context, this, 2,
                context.getResources().getStringArray(R.array.place_holding));
        dialog_show = new dialog_masseage(context);
        on_percent = (TextView) view.findViewById(R.id.percent_s);
    }

    /**
     * Each time the fragment becomes visible it clears the navigation selection, hides the bottom
     * bar, refreshes the top navigation and sets the title.
     */
    @Override
    public void onStart() {
        super.onStart();
        keys.pos_navigation=-1;
        ((main_index) context).total_call();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
      ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText("گزارش " +getString(R.string.kar3));
    }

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
     * Receives a choice from any of the four selection dialogs and writes it into the row tapped
     * last. All four are cancelled because the callback does not say which one fired.
     */
    @Override
    public void click_item_dialog(int item, String text) {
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
     * Dispatches on the row's hint text compared with string resources, so changing one of those
     * strings changes which dialog opens. Rows with any other hint open nothing here and are
     * edited in place.
     */
    @Override
    public void click_item(int pos, EditText edtw, String mhint) {

        on_edtw = edtw;
        on_mhint = mhint;
        on_pos=pos;

        // Start and end dates use separate wheel pickers, each writing into the tapped field.
        if (mhint.equals(getString(R.string.date_start))) {
            dialog_wheel_picker.oncreate(on_edtw);
        }
        else if (mhint.equals(getString(R.string.date_end))) {

            dialog_wheel_picker_end.oncreate(on_edtw);
        }else if (mhint.equals(getString(R.string.type_mokhatab) )) {
            dialog_type_mokhatab.oncreate(mhint, edtw.getText().toString());

        }
        else if (mhint.equals(getString(R.string.bayaneJomalat) )||
                mhint.equals(getString(R.string.tashkilGoroh_mokeb) )||
                mhint.equals(getString(R.string.ziarateNiabati) )||

                mhint.equals(getString(R.string.badraghe_marz) )) {
            dialog_yes_no.oncreate(mhint, edtw.getText().toString());

        }

        else if (mhint.equals(getString(R.string.number_sokhanranis) )) {
            // The number dialogs edit the sub-row lists directly instead of on_edtw.
            dialog_number_sokanrani.oncreate(mhint,items_sokanrani);

        }
        else if (mhint.equals(getString(R.string.number_ahkam) )) {
            dialog_number_ahkam.oncreate(mhint,items_ahkam);

        }

        else if (mhint.equals(getString(R.string.moarefiAmaken) )) {
            dialog_moarefiAmaken.oncreate(mhint, edtw.getText().toString());

        }
        else if (mhint.equals(getString(R.string.send_file) )){
            // an attached file opens the view/delete dialog, an empty row picks a new file
            if (!edtw.getText().toString().equals("")){
                dialog_show.dialog.getAlertDialog().show();
            }else {
                ((main_index) context).fragment = this;
                ((main_index) context).Download_File.allow_downlaod(1027);
            }

        }

    }


    /**
     * Only a non-null body counts as success: it hides the percentage, shows a toast and leaves
     * the screen. Any other response leaves the form as it is.
     */
    @Override
    public void onSuccess_AddOrUpdateKarvijehPlan(Response<api_model<Object>> response) {
        if (response!=null &&response.body()!=null ){
            on_percent.setVisibility(View.GONE);
            Helper.closeKeyboard(context);
            Helper.ShowToast(context, "ارسال با موفقیت انجام شد", false);
            ((main_index) context).onBackPressed();
        }
    }

    /**
     * Copies the loaded record into the _stage Prefs keys, then rebuilds all row lists from Prefs.
     * When there is no data, the rows are built from whatever those keys already hold, such as a
     * previous local save.
     */
    @Override
    public void onSuccess_GetOneKarvijehPlan(Response<api_model<model_GetGozareshStage>> response) {
        if (response != null && response.body() != null && response.body().getData()!=null) {
            items.clear();
            item=response.body().getData();
            // Dates are stored in display form through SimpleDate and change_date.
            Prefs.putString("startDate_stage",Helper.change_date(Helper.SimpleDate(response.body().getData().getStartDate())));
            Prefs.putString("endDate_stage", Helper.change_date(Helper.SimpleDate(response.body().getData().getEndDate())));


            Prefs.putString("modatTaqbligh_stage", "" + response.body().getData().getModatTaqbligh());
            Prefs.putString("mokhatab_stage", "" + response.body().getData().getMokhatab());
            Prefs.putString("mokhatabType_stage", "" + response.body().getData().getMokhatabType());
            Prefs.putString("mosibat_stage", "" + response.body().getData().getMosibat());
            Prefs.putString("chehreBeChehre_stage", "" + response.body().getData().getChehreBeChehre());
            Prefs.putString("eghameNamaz_stage", "" + response.body().getData().getEghameNamaz());
            Prefs.putString("stageTedad_stage", "" + response.body().getData().getStageTedad());
            Prefs.putString("stageMozo_stage", "" + response.body().getData().getStageMozo());
            Prefs.putString("stageMakan_stage", "" + response.body().getData().getStageMakan());


            Prefs.putString("sokhanrani_Ahdaf_stage", "" + response.body().getData().getSokhanrani_Ahdaf());
            Prefs.putString("sokhanrani_Ziarat_stage", "" + response.body().getData().getSokhanrani_Ziarat());
            Prefs.putString("sokhanrani_Nafy_stage", "" + response.body().getData().getSokhanrani_Nafy());
            Prefs.putString("sokhanrani_Marefat_stage", "" + response.body().getData().getSokhanrani_Marefat());
            Prefs.putString("sokhanrani_Adab_stage", "" + response.body().getData().getSokhanrani_Adab());
            Prefs.putString("sokhanrani_Ertebat_stage", "" + response.body().getData().getSokhanrani_Ertebat());
            Prefs.putString("sokhanrani_Basirati_stage", "" + response.body().getData().getSokhanrani_Basirati());
            Prefs.putString("sokhanrani_Sabk_stage", "" + response.body().getData().getSokhanrani_Sabk());
            Prefs.putString("sokhanrani_Jahad_stage", "" + response.body().getData().getSokhanrani_Jahad());
            Prefs.putString("sokhanrani_Sayer_Matn_stage", response.body().getData().getSokhanrani_Sayer_Matn());
            Prefs.putString("sokhanrani_Sayer_Adad_stage", "" + response.body().getData().getSokhanrani_Sayer_Adad());

            Prefs.putString("hediye_stage", "" + response.body().getData().getHediye());

            Prefs.putString("ahkam_Safar_stage", "" + response.body().getData().getAhkam_Safar());
            Prefs.putString("ahkam_Namaz_stage", "" + response.body().getData().getAhkam_Namaz());
            Prefs.putString("ahkam_Ghosl_stage", "" + response.body().getData().getAhkam_Ghosl());
            Prefs.putString("ahkam_Tayamom_stage", "" + response.body().getData().getAhkam_Tayamom());
            Prefs.putString("ahkam_Khoms_stage", "" + response.body().getData().getAhkam_Khoms());
            Prefs.putString("ahkam_Taghlid_stage", "" + response.body().getData().getAhkam_Taghlid());
            Prefs.putString("ahkam_Azadari_stage", "" + response.body().getData().getAhkam_Azadari());
            Prefs.putString("ahkam_Ejtemaie_stage", "" + response.body().getData().getAhkam_Ejtemaie());
            Prefs.putString("ahkam_Sayer_Matn_stage", response.body().getData().getAhkam_Sayer_Matn());
            Prefs.putString("ahkam_Sayer_Adad_stage", "" + response.body().getData().getAhkam_Sayer_Adad());

            Prefs.putString("sayerFaaliat_stage", "" + response.body().getData().getSayerFaaliat());
            Prefs.putString("tozihat_stage", "" + response.body().getData().getTozihat());

            // The stored latitude decides whether the next save asks for GPS, because btn_yes
            // checks lat_stage.
            Prefs.putString("lat_stage",response.body().getData().getLatitude());
            Prefs.putString("Long_stage", response.body().getData().getLongitute());
            // A non-empty result here stops btn_send from creating a fresh timestamp.
            Prefs.putString("currentTime_stage", Helper.cheak_null(response.body().getData().getMobileDate()));

            // getString in the row builders throws once the fragment is detached, so a late
            // response returns here. The return also skips hiding the loader.
            if (!isAdded()) return;
            items_ahkam();

            items_sokanrani();
            new_items();
        }else {
            if (!isAdded()) return;
            items_ahkam();

            items_sokanrani();
            new_items();
        }

        adapter_form.notifyDataSetChanged();
        loading_recycler.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the form rows from Prefs in the fixed order that save_input depends on. It then
     * appends one row per stored attachment and a trailing empty attachment row. files and mimes
     * are cleared and refilled from the database, so attachments survive a reload only through
     * their table rows.
     */
    private void new_items() {
        items.clear();
        files.clear();
        mimes.clear();
        items.add(new nav_m(Prefs.getString("startDate_stage", ""), getString(R.string.date_start), 3, null));
        items.add(new nav_m(Prefs.getString("endDate_stage", ""), getString(R.string.date_end), 3, null));
        items.add(new nav_m(Prefs.getString("modatTaqbligh_stage", ""), getString(R.string.time_tabligh), 2, null));
        items.add(new nav_m(Prefs.getString("mokhatab_stage", ""), getString(R.string.number_mokhatab), 2, null));
        items.add(new nav_m(Prefs.getString("mokhatabType_stage", ""), getString(R.string.type_mokhatab), 3, null));
        items.add(new nav_m(Prefs.getString("mosibat_stage", ""), getString(R.string.number_mosebat_r), 2, null));
        items.add(new nav_m(Prefs.getString("chehreBeChehre_stage", ""), getString(R.string.number_chehre_be_chehre), 2, null));
        items.add(new nav_m(Prefs.getString("eghameNamaz_stage", ""), getString(R.string.number_namaz), 2, null));
        items.add(new nav_m(Prefs.getString("stageTedad_stage", ""), getString(R.string.stageTedad), 2, null));
        items.add(new nav_m(Prefs.getString("stageMozo_stage", ""), getString(R.string.stageMozo), 1, null));
        items.add(new nav_m(Prefs.getString("stageMakan_stage", ""), getString(R.string.stageMakan), 1, null));



        // Rows 11 and 13 show the completion labels computed by items_sokanrani and items_ahkam,
        // so those methods must run before this one.
        items.add(new nav_m(Prefs.getString("number_sokhanranis_stage", ""), getString(R.string.number_sokhanranis), 3, null));
        items.add(new nav_m(Prefs.getString("hediye_stage", ""), getString(R.string.number_hediye_marz), 2, null));
        items.add(new nav_m(Prefs.getString("number_ahkam_stage", ""), getString(R.string.number_ahkam), 3, null));


        items.add(new nav_m(Prefs.getString("sayerFaaliat_stage", ""), getString(R.string.sayerFaaliat), 1, null));
        items.add(new nav_m(Prefs.getString("tozihat_stage", ""), getString(R.string.tozihat), 1, null));





        // files attached to this report are stored locally with type 108
        Cursor cursor = ((main_index) context).easiestDB.getAllDataFrom(2);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int type = cursor.getInt(1);
                String txt = cursor.getString(2);
                String des = cursor.getString(3);
                String mime = cursor.getString(4);
                String path = cursor.getString(5);
                // Each tagged database row becomes a files entry, a mimes entry and a type-201 row
                // at the same time, keeping all three in the same order.
                if (type == 108 && txt.equals("108")) {
                    mimes.add(mime);
                    File file = new File(path);
                    files.add(file);
                    items.add(new nav_m(des, getString(R.string.send_file), 201, R.drawable.ic_attach));

                }
            }
        }
        // The trailing empty row is the picker: tapping it in click_item starts file selection.
        items.add(new nav_m("", getString(R.string.send_file), 3, R.drawable.ic_attach));

    }


    /**
     * Appends the eight sub-rows from Prefs, fills the dialog's extra text and number fields, and
     * stores a summary label in number_ahkam_stage. One label is stored when every sub-row has
     * text and the other when any is empty; for example, seven filled rows and one empty row give
     * the second label. The extra dialog fields are not part of the check.
     */
    private void items_ahkam() {

        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Safar_stage", ""), getString(R.string.ahkam_Safar), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Namaz_stage", ""), getString(R.string.ahkam_Namaz), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Ghosl_stage", ""), getString(R.string.ahkam_Ghosl), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Tayamom_stage", ""), getString(R.string.ahkam_Tayamom), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Khoms_stage", ""), getString(R.string.ahkam_Khoms), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Taghlid_stage", ""), getString(R.string.ahkam_Taghlid), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Azadari_stage", ""), getString(R.string.ahkam_Azadari), 2, null));
        items_ahkam.add(new nav_m(Prefs.getString("ahkam_Ejtemaie_stage", ""), getString(R.string.ahkam_Ejtemaie), 2, null));

        dialog_number_ahkam.edtw.setText(Prefs.getString("ahkam_Sayer_Matn_stage", ""));
        dialog_number_ahkam.edtw_n.setText(Prefs.getString("ahkam_Sayer_Adad_stage", ""));



        // isSelected becomes true as soon as any row is empty.
        boolean isSelected = false;
        for (int i = 0; i < items_ahkam.size(); i++) {
            if (items_ahkam.get(i).getText().equals("")) {
                isSelected = true;
            }
        }
        if (!isSelected) {
            Prefs.putString("number_ahkam_stage", "تکمیل شده");
        }else {
            Prefs.putString("number_ahkam_stage", "تکمیل نشده");
        }
    }

    /**
     * Follows the same pattern as items_ahkam for nine speech sub-rows, writing its label to
     * number_sokhanranis_stage.
     */
    private void items_sokanrani() {
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Ahdaf_stage", ""), getString(R.string.sokhanrani_Ahdaf), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Ziarat_stage", ""), getString(R.string.sokhanrani_Ziarat), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Nafy_stage", ""), getString(R.string.sokhanrani_Nafy), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Marefat_stage", ""), getString(R.string.sokhanrani_Marefat), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Adab_stage", ""), getString(R.string.sokhanrani_Adab), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Ertebat_stage", ""), getString(R.string.sokhanrani_Ertebat), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Basirati_stage", ""), getString(R.string.sokhanrani_Basirati), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Sabk_stage", ""), getString(R.string.sokhanrani_Sabk), 2, null));
        items_sokanrani.add(new nav_m(Prefs.getString("sokhanrani_Jahad_stage", ""), getString(R.string.sokhanrani_Jahad), 2, null));

        dialog_number_sokanrani.edtw.setText(Prefs.getString("sokhanrani_Sayer_Matn_stage", ""));
        dialog_number_sokanrani.edtw_n.setText(Prefs.getString("sokhanrani_Sayer_Adad_stage", ""));


        boolean isSelected = false;
        for (int i = 0; i < items_sokanrani.size(); i++) {
            if (items_sokanrani.get(i).getText().equals("")) {
                isSelected = true;
            }
        }
        if (!isSelected) {
            Prefs.putString("number_sokhanranis_stage", "تکمیل شده");
        }else {
            Prefs.putString("number_sokhanranis_stage", "تکمیل نشده");
        }
    }

    /**
     * Copies the rows back into Prefs by fixed index, recomputes both summary labels, hides the
     * loader and reveals the send button. Rows 11 and 13 are not read because they only show those
     * labels. It is called either directly from btn_yes or from GPS_lat_lang.
     */
    private void save_input() {
        Prefs.putString("startDate_stage", items.get(0).getText());
        Prefs.putString("endDate_stage", items.get(1).getText());


        Prefs.putString("modatTaqbligh_stage", items.get(2).getText());
        Prefs.putString("mokhatab_stage", ""+items.get(3).getText());
        Prefs.putString("mokhatabType_stage", ""+items.get(4).getText());
        Prefs.putString("mosibat_stage", ""+items.get(5).getText());
        Prefs.putString("chehreBeChehre_stage", ""+items.get(6).getText());
        Prefs.putString("eghameNamaz_stage", ""+items.get(7).getText());
        Prefs.putString("stageTedad_stage", ""+items.get(8).getText());
        Prefs.putString("stageMozo_stage", ""+items.get(9).getText());
        Prefs.putString("stageMakan_stage", ""+items.get(10).getText());


        Prefs.putString("sokhanrani_Ahdaf_stage", ""+items_sokanrani.get(0).getText());
        Prefs.putString("sokhanrani_Ziarat_stage", ""+items_sokanrani.get(1).getText());
        Prefs.putString("sokhanrani_Nafy_stage", ""+items_sokanrani.get(2).getText());
        Prefs.putString("sokhanrani_Marefat_stage", ""+items_sokanrani.get(3).getText());
        Prefs.putString("sokhanrani_Adab_stage", ""+items_sokanrani.get(4).getText());
        Prefs.putString("sokhanrani_Ertebat_stage", ""+items_sokanrani.get(5).getText());
        Prefs.putString("sokhanrani_Basirati_stage", ""+items_sokanrani.get(6).getText());
        Prefs.putString("sokhanrani_Sabk_stage", ""+items_sokanrani.get(7).getText());
        Prefs.putString("sokhanrani_Jahad_stage", ""+items_sokanrani.get(8).getText());
        // The other-topic text and count come from the dialog's own fields, not from the sub-row
        // list.
        Prefs.putString("sokhanrani_Sayer_Matn_stage", dialog_number_sokanrani.edtw.getText().toString());
        Prefs.putString("sokhanrani_Sayer_Adad_stage", ""+dialog_number_sokanrani.edtw_n.getText().toString());

        Prefs.putString("hediye_stage", ""+items.get(12).getText());

        Prefs.putString("ahkam_Safar_stage", ""+items_ahkam.get(0).getText());
        Prefs.putString("ahkam_Namaz_stage", ""+items_ahkam.get(1).getText());
        Prefs.putString("ahkam_Ghosl_stage", ""+items_ahkam.get(2).getText());
        Prefs.putString("ahkam_Tayamom_stage", ""+items_ahkam.get(3).getText());
        Prefs.putString("ahkam_Khoms_stage", ""+items_ahkam.get(4).getText());
        Prefs.putString("ahkam_Taghlid_stage", ""+items_ahkam.get(5).getText());
        Prefs.putString("ahkam_Azadari_stage", ""+items_ahkam.get(6).getText());
        Prefs.putString("ahkam_Ejtemaie_stage", ""+items_ahkam.get(7).getText());
        Prefs.putString("ahkam_Sayer_Matn_stage", dialog_number_ahkam.edtw.getText().toString());
        Prefs.putString("ahkam_Sayer_Adad_stage", ""+dialog_number_ahkam.edtw_n.getText().toString());


        Prefs.putString("sayerFaaliat_stage", items.get(14).getText());
        Prefs.putString("tozihat_stage", items.get(15).getText());




        // The labels are recomputed here because the sub-rows may have been edited since loading.
        boolean isSelected = false;
        for (int i = 0; i < items_ahkam.size(); i++) {
            if (items_ahkam.get(i).getText().equals("")) {
                isSelected = true;
            }
        }
        if (!isSelected) {
            Prefs.putString("number_ahkam_stage", "تکمیل شده");
        }else {
            Prefs.putString("number_ahkam_stage", "تکمیل نشده");
        }

        boolean isSelected1 = false;
        for (int i = 0; i < items_sokanrani.size(); i++) {
            if (items_sokanrani.get(i).getText().equals("")) {
                isSelected1 = true;
            }
        }
        if (!isSelected1) {
            Prefs.putString("number_sokhanranis_stage", "تکمیل شده");
        }else {
            Prefs.putString("number_sokhanranis_stage", "تکمیل نشده");
        }

        load_btn_yes.setVisibility(View.GONE);
        Helper.ShowToast(context, "ذخیره با موفقیت انجام شد", false);
        btn_send.setVisibility(View.VISIBLE);

    }
    /**
     * Stores the fix as decimal strings and completes the save started by btn_yes. The coordinates
     * then stay in Prefs, so later saves skip GPS.
     */
    @Override
    public void GPS_lat_lang(double lat, double lang) {
        Prefs.putString("lat_stage", "" + Double.toString(lat));
        Prefs.putString("Long_stage", "" + Double.toString(lang));

        save_input();

    }



    /**
     * Called with the picked file's URI. Files under 50 MB are added to files and mimes, shown in
     * the tapped row and recorded in table 2 with tag 108 so that new_items can restore them. The
     * size test uses integer division by 1024 twice: 52,428,799 bytes gives 51,199 KB and 49 MB
     * and is accepted, while 52,428,800 bytes gives 50 MB and is rejected.
     */
    @Override
    public void SEND_FILE_FRAGMENT(Uri uri) {

        // The MIME type comes from the content resolver and is stored with the file for its
        // multipart body.
        String mimetype = context.getContentResolver().getType(uri);
        File file = new File(FileHelper.getRealPathFromURI(context, uri));
        file_uri = Uri.fromFile(new File(FileHelper.getRealPathFromURI(context, uri)));
        long fileSizeInBytes = file.length();
        long fileSizeInKB = fileSizeInBytes / 1024;
        long fileSizeInMB = fileSizeInKB / 1024;
        if (fileSizeInMB < 50) {
            mimes.add(mimetype);
            files.add(file);
            // The tapped row was the trailing empty picker. It becomes an attachment row (type
            // 201, show icon), and a new empty picker row is appended after it.
            on_edtw.setText(""+Helper.en_number(file.getName()));
            items.add(new nav_m("", getString(R.string.send_file), 3, R.drawable.ic_attach));
            items.get(on_pos).setPic(R.drawable.ic_show_at);
            items.get(on_pos).setType(201);
            // Resetting the adapter redraws the changed row and the new picker row.
            myRecycler.setAdapter(adapter_form);

            ((main_index) context).easiestDB.addDataInTable(2, new Datum(1, 108),
                    new Datum(2, 108),
                    new Datum(3, ""+Helper.en_number(file.getName())),
                    new Datum(4, mimetype),
                    new Datum(5, ""+file.getPath()));

        } else {
            Helper.ShowToast(context, getString(R.string.no_size), false);

        }
    }

    /**
     * Shows the percentage reported by the ProgressRequestBody parts created in btn_send.
     */
    @Override
    public void onProgressUpdate(int percentage, int total) {
        on_percent.setVisibility(View.VISIBLE);
        on_percent.setText("" + percentage);

    }

    @Override
    public void onError(int status) {
        on_percent.setVisibility(View.GONE);

    }

    /**
     * Sets the label to 100 and then hides it.
     */
    @Override
    public void onFinish(int status) {
        on_percent.setText("100");
        on_percent.setVisibility(View.GONE);

    }
}
