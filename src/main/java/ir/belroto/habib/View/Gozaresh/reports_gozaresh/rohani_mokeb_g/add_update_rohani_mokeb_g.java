/*
 * Shows the report for the VM_rohani_mokeb_g view model as a one-column editable form, keeps its
 * values in Prefs keys that end in _mokeb, and uploads them with attached files. onCreateView runs
 * Casting, then Operetion, which asks the view model for the stored report, then onClick.
 * onSuccess_GetGozareshMokeb copies the answer into Prefs and rebuilds the row lists from those
 * keys. btn_yes validates the rows and saves them back to Prefs through save_input, first fetching
 * a GPS fix when no latitude is stored; only then does btn_send appear. btn_send builds the
 * request from Prefs alone, plus the multipart parts built from the parallel files and mimes
 * lists, which mirror rows in local table 2 of easiestDB.
 */
package ir.belroto.habib.View.Gozaresh.reports_gozaresh.rohani_mokeb_g;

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
import ir.belroto.habib.Model.model_GetGozareshMokeb;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.FileHelper;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.ProgressRequestBody;
import ir.belroto.habib.Util.key_detail_sessions;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_rohani_mokeb_g;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.richit.easiestsqllib.Datum;

import retrofit2.Response;

public class add_update_rohani_mokeb_g extends Fragment implements interface_click_item, interface_click_item_dialog, VM_rohani_mokeb_g.Interface_GetGozareshMokeb, VM_rohani_mokeb_g.Interface_AddOrUpdateMokebPlan, INF_GPS , INF_URI, ProgressRequestBody.UploadCallbacks {
    public static int PoyeshId = -1;
    Context context;
    View view;
    View loading_recycler, ll_recycler;
    RecyclerView myRecycler;
    TextView btn_no, btn_yes, btn_send;
    View load_btn, load_btn_yes,load_btn_send;
    TextView description;
    VM_rohani_mokeb_g VM_rohani_mokeb_g;
    adapter_form adapter_form;
    View not_find_pro;
    dialog_wheel_picker dialog_wheel_picker, dialog_wheel_picker_end;
    /**
     * Set from each successful load's data.
     */
    model_GetGozareshMokeb item;
    TextView on_percent;
    dialog_masseage dialog_show;
    /**
     * Rows shown by adapter_form: 23 fixed rows, then one row per attached file, then one empty
     * attach row. save_input reads the fixed rows by position, so their order in new_items is part
     * of the contract.
     */
    List<nav_m> items = new ArrayList<>();
    /**
     * Eight ahkam rows and nine sokhanrani rows, edited inside their number dialogs. save_input
     * reads them by index 0 to 7 and 0 to 8.
     */
    List<nav_m> items_ahkam = new ArrayList<>();
    List<nav_m> items_sokanrani = new ArrayList<>();
    /**
     * One dialog instance per group, so each keeps its own free-text and number fields between
     * openings.
     */
    dialog_number_items dialog_number_ahkam, dialog_number_sokanrani;
    /**
     * Set to the picked file's path each time SEND_FILE_FRAGMENT accepts or rejects a file.
     */
    public Uri file_uri;
    /**
     * Row position from the latest click_item call. The view/delete dialog buttons,
     * click_item_dialog and SEND_FILE_FRAGMENT all act on this row.
     */
    int on_pos;
    String on_mhint;
    /**
     * Field of the last clicked row, where picker and selection dialogs write their result.
     */
    EditText on_edtw;
    dialog_selected_items dialog_moarefiAmaken,dialog_yes_no,dialog_type_mokhatab,dialog_makan_bargozari;

    /**
     * Files attached on this device, kept at the same index as their mime type in mimes. Both are
     * cleared and refilled from table 2 in new_items, and any removal must drop the same index
     * from both.
     */
    List<File> files = new ArrayList<>();
    List<String> mimes = new ArrayList<>();
    /**
     * Multipart parts for the next send, rebuilt from files on each press of btn_send.
     */
    List<MultipartBody.Part> parts = new ArrayList<>();
    public MultipartBody.Part file_part = null;
    /**
     * Text bodies holding names of removed files that were not in the local files list; they are
     * passed along with parts on each send.
     */
    List<RequestBody> FilesSrc = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Casting must run first because Operetion and onClick use the views and dialogs it
        // creates.
        view = inflater.inflate(R.layout.fragment_add_update_rohani_karevan, container, false);
        Casting();
        Operetion();
        onClick();
        return view;
    }

    private void Operetion() {
        // The loader stays visible until onSuccess_GetGozareshMokeb hides it; the send button
        // stays hidden until save_input succeeds.
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        btn_send.setVisibility(View.GONE);
        btn_yes.setText("ذخیره در گوشی");
        dialog_number_ahkam.btn_yes.setText("ثبت");
        dialog_number_sokanrani.btn_yes.setText("ثبت");


        // The first request passes null as the loader view, unlike the retry in onClick, which
        // passes loading_recycler.
        VM_rohani_mokeb_g.api_GetGozareshMokeb(context, this, null, ((main_index) context).dialog_error, keys.state_app, keys.CountryType);
        dialog_show.title.setText("توجه");
        dialog_show.description.setText("عملیات مورد نظر خود را انتخاب کنید؟");
        dialog_show.btn_yes.setText("مشاهده");
        dialog_show.btn_no.setText("حذف");
        // The adapter is bound to the same items list that the load callback clears and refills,
        // so notifyDataSetChanged there is enough to show the new rows.
        adapter_form = new adapter_form(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_form);

    }
    private void onClick() {

        // View action of the dialog shown for a row that already holds a file name. Lookup order:
        // the local files list, then a copy in the app folder on external storage, then a download
        // by name.
        dialog_show.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so a match left from an earlier row cannot be shown for this one.
                keys.file_show = null;
                for (int t = 0; t < files.size(); t++) {
                    // File rows store the file name after Helper.en_number, so the same conversion
                    // is applied to each local file name before comparing. No break: the last
                    // match wins.
                    if (items.get(on_pos).getText().equals("" + Helper.en_number(files.get(t).getName()))) {
                        keys.file_show = files.get(t);
                    }
                }
                if (keys.file_show != null) {
                    ((main_index) context).Download_File.allow_downlaod(78);
                } else {
                    // The row text is used as the file name both for the local path and for the
                    // download.
                    String name_send_file = items.get(on_pos).getText();
                    File dir = Environment.getExternalStorageDirectory();
                    File f = new File(dir.getAbsolutePath() + "/Arbaien_Habib/file/" + name_send_file);

                    // A copy already in the app folder is shown without downloading; both
                    // keys.Uri_File and keys.file_show point at it.
                    if (f.exists()) {
                        keys.Uri_File = Uri.fromFile(new File(dir.getAbsolutePath() + "/Arbaien_Habib/file/" + name_send_file));
                        keys.file_show = f;
                        ((main_index) context).Download_File.allow_downlaod(78);
                    } else {
                        // The name is kept in key_detail_sessions.pdf before the download starts,
                        // with mode 5 and no callback.
                        key_detail_sessions.pdf = name_send_file;
                        ((main_index) context).Download_File.oncreate("http://api.reports.example/Uploads/" + name_send_file, name_send_file, 5, null);
                    }
                }
                // The dialog is closed on every path, whichever source the file came from.
                dialog_show.dialog.getAlertDialog().cancel();
            }
        });
        dialog_show.btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete action. The table 2 row is removed before the in-memory lists, matching
                // on type 106, source "106" and the row's file name, the same filter new_items
                // uses to load attachments.
                Cursor mCursor = ((main_index) context).easiestDB.getAllDataFrom(2);
                if (mCursor != null) {
                    // only the first matching row is deleted
                    while (mCursor.moveToNext()) {
                        int type_mime = mCursor.getInt(1);
                        String from = mCursor.getString(2);
                        String pic_name = mCursor.getString(3);
                        String mime = mCursor.getString(4);
                        String pic_uri = mCursor.getString(5);
                        // Other values in columns 1 and 2 belong to other screens sharing table 2
                        // and are left alone.
                        if (type_mime == 106) {
                            if (from.equals("106")) {
                                if (pic_name.equals("" + items.get(on_pos).getText())) {
                                    ((main_index) context).easiestDB.deleteRow(2, mCursor.getInt(0));
                                    break;
                                }
                            }
                        }
                    }
                }
                // Finds the index in files whose converted name equals the row text, so the same
                // index can be removed from files and mimes and keep them aligned.
                int image_id = -1;
                for (int t = 0; t < files.size(); t++) {
                    if (items.get(on_pos).getText().equals("" + Helper.en_number(files.get(t).getName()))) {
                        image_id = t;
                        break;
                    }
                }
                // A local file is dropped from files, mimes and items. A name not found locally is
                // queued in FilesSrc as a text/plain body before its row goes, so the next send
                // carries it.
                if (image_id != -1) {
                    files.remove(image_id);
                    mimes.remove(image_id);
                    items.remove(on_pos);

                } else {
                    FilesSrc.add(RequestBody.create(MediaType.parse("text/plain"), "" + Helper.en_number(items.get(on_pos).getText())));
                    items.remove(on_pos);
                }
                // Re-setting the adapter redraws the whole list after a row was removed at on_pos.
                myRecycler.setAdapter(adapter_form);
                dialog_show.dialog.getAlertDialog().cancel();
            }
        });
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no connection only a toast is shown and nothing is built.
                boolean state_internet = Helper.isNetworkConnected(context);
                if (!state_internet) {
                    Helper.ShowToast(context,context.getString(R.string.state_internet ),false);
                } else {
                    // Parts are rebuilt on each press.
                    parts.clear();
                    // Part i pairs files[i] with mimes[i]; each body reports to this fragment's
                    // progress callbacks with pos 5. Each part uses the form name "Files" and the
                    // converted file name.
                    for (int t = 0; t < files.size(); t++) {
                        ProgressRequestBody requestFile = new ProgressRequestBody(files.get(t), mimes.get(t), add_update_rohani_mokeb_g.this, 5);
                        file_part = MultipartBody.Part.createFormData("Files", Helper.en_number(files.get(t).getName()), requestFile);
                        parts.add(file_part);

                    }
                    // The send time is stored only when none exists, so later sends repeat the
                    // first time or the one loaded from the server.
                    if (Prefs.getString("currentTime_mokeb","").equals("")){
                        Prefs.putString("currentTime_mokeb",""+ Helper.currentTime());

                    }
                    // Every value comes from Prefs, not from the rows, so edits not yet saved by
                    // btn_yes are not sent. Each numeric key defaults to "0" and goes through
                    // Helper.cheak_int before Integer.parseInt; the two yes/no keys go through
                    // Helper.cheak_boll. Location and time come from the keys written by
                    // GPS_lat_lang or by the load.
                    VM_rohani_mokeb_g.api_AddOrUpdateMokebPlan(context, add_update_rohani_mokeb_g.this, load_btn_send, new model_GetGozareshMokeb(
                            ""+Helper.en_number(Helper.change_date_en(Prefs.getString("startDate_mokeb",""))),
                            ""+Helper.en_number(Helper.change_date_en(Prefs.getString("endDate_mokeb","")) ),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("modatTaqbligh_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("mokhatab_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Ahdaf_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Ziarat_mokeb","0") )),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Nafy_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Marefat_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Adab_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Ertebat_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Basirati_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Sabk_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Jahad_mokeb","0"))),
                            Prefs.getString("sokhanrani_Sayer_Matn_mokeb",""),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Sayer_Adad_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("mosibat_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("chehreBeChehre_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Safar_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Namaz_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Ghosl_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Tayamom_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Khoms_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Taghlid_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Azadari_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Ejtemaie_mokeb","0"))),
                            Prefs.getString("ahkam_Sayer_Matn_mokeb",""),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Sayer_Adad_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("moshavere_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("fazaSazi_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("eghameNamaz_mokeb","0"))),
                            Prefs.getString("ejrayeBarnameVije_mokeb",""),
                            Prefs.getString("ghorfeh_mokeb",""),
                            Prefs.getString("khedmatresani_mokeb",""),
                            Helper.cheak_boll(Prefs.getString("tashkilGoroh_mokeb","")),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("hediye_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("pakhshSot_mokeb","0"))),
                            Helper.cheak_boll(Prefs.getString("bayaneJomalat_mokeb","")),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("badraghe_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("khatmeQuraan_mokeb","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sherVaHamkhani_mokeb","0"))),
                            Prefs.getString("sayerFaaliat_mokeb",""),
                            Prefs.getString("tozihat_mokeb",""),
                            Prefs.getString("lat_karevan_mokeb",""),
                            Prefs.getString("Long_karevan_mokeb",""),
                            Prefs.getString("currentTime_mokeb","")

                    ),FilesSrc,parts);
                }
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Helper.cheak_edt_form decides whether the rows are valid; saving runs only when
                // it returns true.
                int index[]={};
                boolean cheak_edt = Helper.cheak_edt_form(context, items,index);
                if (cheak_edt) {
                    load_btn_yes.setVisibility(View.VISIBLE);
                    // No stored latitude means a GPS request whose result reaches GPS_lat_lang,
                    // which stores the position and calls save_input. With a latitude already
                    // present, save_input runs at once. load_btn_yes stays visible until
                    // save_input hides it.
                    if (Prefs.getString("lat_karevan_mokeb","").equals("")){
                        ((main_index)context).GPS.oncreate(add_update_rohani_mokeb_g.this,load_btn_yes);
                    }else {
                        save_input();
                    }

                }
            }
        });
            ((main_index)context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retry from the activity's shared error dialog. This listener replaces
                    // whatever listener that dialog had before, and this time the loader view is
                    // passed.
                    VM_rohani_mokeb_g.api_GetGozareshMokeb(context, add_update_rohani_mokeb_g.this, loading_recycler, ((main_index) context).dialog_error, keys.state_app, keys.CountryType);
                    ((main_index)context).dialog_error.dialog.getAlertDialog().cancel();
                }
            });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is closed before leaving so it does not stay open over the previous
                // screen.
                Helper.closeKeyboard(context);
               ((main_index) context).onBackPressed();
            }
        });




    }
    private void Casting() {
        // The hosting activity is cast to main_index throughout this fragment, so the fragment
        // only works inside that activity.
        context = getActivity();
        // The view model is taken from the activity's store, not the fragment's, so it is shared
        // with anything else in that activity that asks for the same class.
        VM_rohani_mokeb_g = new ViewModelProvider((ViewModelStoreOwner) context).get(VM_rohani_mokeb_g.class);
        loading_recycler = view.findViewById(R.id.loading);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = view.findViewById(R.id.recycler);
        ll_recycler=view.findViewById(R.id.ll_recycler);
        btn_yes = view.findViewById(R.id.btn_yes);
        btn_no = view.findViewById(R.id.btn_no);
        load_btn =  view.findViewById(R.id.load_btn_yes);
        description = view.findViewById(R.id.description);
        btn_send = view.findViewById(R.id.btn_send);
        load_btn_yes=view.findViewById(R.id.load_btn_yes);
        load_btn_send=view.findViewById(R.id.load_btn_send);
        // The four selection dialogs and both number dialogs report back through this fragment's
        // click_item_dialog and click_item.
        dialog_number_ahkam = new dialog_number_items(context, add_update_rohani_mokeb_g.this);
        dialog_number_sokanrani = new dialog_number_items(context, add_update_rohani_mokeb_g.this);
        dialog_wheel_picker = new dialog_wheel_picker(context);
        dialog_wheel_picker_end = new dialog_wheel_picker(context);
        dialog_moarefiAmaken = new dialog_selected_items(context,this,1,getResources().getStringArray(R.array.moarefiAmaken));
        dialog_yes_no = new dialog_selected_items(context,this,2,getResources().getStringArray(R.array.yes_no));
        dialog_type_mokhatab = new dialog_selected_items(context,this,2,getResources().getStringArray(R.array.type_user));
        dialog_makan_bargozari = new dialog_selected_items(context,this,2,getResources().getStringArray(R.array.place_holding));
        dialog_show = new dialog_masseage(context);
        on_percent = view.findViewById(R.id.percent_s);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Each time the fragment becomes visible it resets keys.pos_navigation to -1, hides the
        // bottom bar, refreshes the top navigation and sets the title.
        keys.pos_navigation =-1;
        ((main_index) context).total_call();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText("گزارش "+getString(R.string.mokeb));
    }

    SwipeRefreshLayout swipeContainer;
    private void swipe_refresh() {
        swipeContainer = view.findViewById(R.id.swipeContainer);
        swipeContainer.setEnabled(false);
        //set listener
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {


            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.black);
    }
    @Override
    public void click_item_dialog(int on_pos,String name_group) {
        // The chosen text goes into the field of the row last clicked. All four selection dialogs
        // are cancelled because the callback does not say which one is open.
        on_edtw.setText(""+name_group);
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
    public void click_item(int on_pos,EditText on_edtw, String on_mhint) {
        this.on_edtw = on_edtw;
        this.on_mhint = on_mhint;
        this.on_pos = on_pos;
        // Chooses the editor by comparing the row hint with string resources. Hints with no
        // matching branch get no dialog here.
        if (on_mhint.equals(getString(R.string.date_start))) {
            dialog_wheel_picker.oncreate(this.on_edtw);
        }else if (on_mhint.equals(getString(R.string.date_end))) {
            dialog_wheel_picker_end.oncreate(this.on_edtw);
        }else if (on_mhint.equals(getString(R.string.type_mokhatab))) {
            dialog_type_mokhatab.oncreate(on_mhint,""+on_edtw.getText().toString());
        }else if (on_mhint.equals(getString(R.string.type_mokhatab))) {
            dialog_type_mokhatab.oncreate(on_mhint,""+on_edtw.getText().toString());
        }else if (on_mhint.equals(getString(R.string.bayaneJomalat)) ||
                on_mhint.equals(getString(R.string.tashkilGoroh_mokeb))||
                on_mhint.equals(getString(R.string.ziarateNiabati))||
                on_mhint.equals(getString(R.string.badraghe_marz))) {
            dialog_yes_no.oncreate(on_mhint,""+on_edtw.getText().toString());
        }else if (on_mhint.equals(getString(R.string.number_sokhanranis))) {
            dialog_number_sokanrani.oncreate(on_mhint, items_sokanrani);
        } else if (on_mhint.equals(getString(R.string.number_ahkam))) {
            dialog_number_ahkam.oncreate(on_mhint, items_ahkam);
        } else if (on_mhint.equals(getString(R.string.moarefiAmaken))) {
            dialog_moarefiAmaken.oncreate(on_mhint,""+on_edtw.getText().toString());
        } else if (on_mhint.equals(getString(R.string.send_file))) {
            // A file row that already has a name opens the view/delete dialog. An empty attach row
            // registers this fragment on the activity and starts the request with code 1027;
            // SEND_FILE_FRAGMENT handles the Uri that comes back.
            if (!on_edtw.getText().toString().equals("")) {
                dialog_show.dialog.getAlertDialog().show();

            } else {
          ((main_index) context).fragment=add_update_rohani_mokeb_g.this;
            ((main_index) context).Download_File.allow_downlaod(1027);
            }
        }
    }

    @Override
    public void onSuccess_AddOrUpdateMokebPlan(Response<api_model<Object>> response) {

        // Only a response with a body shows the success toast and leaves the screen; otherwise
        // nothing here changes and the user stays on the form.
        if (response !=null){

        if (response.body() != null ) {
            on_percent.setVisibility(View.GONE);
            Helper.closeKeyboard(context);
            Helper.ShowToast(context,"ارسال با موفقیت انجام شد",false);
            ((main_index)context).onBackPressed();
        }
        }
    }

    @Override
    public void onSuccess_GetGozareshMokeb(Response<api_model<model_GetGozareshMokeb>> response) {
            // A report with data is first copied into Prefs; with or without data, the row lists
            // are then rebuilt from Prefs, so a missing report shows values from an earlier load
            // or save.
            if (response !=null && response.body() != null && response.body().getData() != null){
                items.clear();
                item=response.body().getData();
                // Dates are stored in the form passed through Helper.SimpleDate and
                // Helper.change_date, which btn_send later turns back with Helper.change_date_en.
                Prefs.putString("startDate_mokeb",Helper.change_date(Helper.SimpleDate(response.body().getData().getStartDate())));
                Prefs.putString("endDate_mokeb",Helper.change_date(Helper.SimpleDate(response.body().getData().getEndDate())));
                Prefs.putString("modatTaqbligh_mokeb",""+response.body().getData().getModatTaqbligh());
                Prefs.putString("mokhatab_mokeb",""+response.body().getData().getMokhatab());
                Prefs.putString("sokhanrani_Ahdaf_mokeb",""+response.body().getData().getSokhanrani_Ahdaf());
                Prefs.putString("sokhanrani_Ziarat_mokeb",""+response.body().getData().getSokhanrani_Ziarat());
                Prefs.putString("sokhanrani_Nafy_mokeb",""+response.body().getData().getSokhanrani_Nafy());
                Prefs.putString("sokhanrani_Marefat_mokeb",""+response.body().getData().getSokhanrani_Marefat());
                Prefs.putString("sokhanrani_Adab_mokeb",""+response.body().getData().getSokhanrani_Adab());
                Prefs.putString("sokhanrani_Ertebat_mokeb",""+response.body().getData().getSokhanrani_Ertebat());
                Prefs.putString("sokhanrani_Basirati_mokeb",""+response.body().getData().getSokhanrani_Basirati());
                Prefs.putString("sokhanrani_Sabk_mokeb",""+response.body().getData().getSokhanrani_Sabk());
                Prefs.putString("sokhanrani_Jahad_mokeb",""+response.body().getData().getSokhanrani_Jahad());
                Prefs.putString("sokhanrani_Sayer_Matn_mokeb",response.body().getData().getSokhanrani_Sayer_Matn());
                Prefs.putString("sokhanrani_Sayer_Adad_mokeb",""+response.body().getData().getSokhanrani_Sayer_Adad());
                Prefs.putString("mosibat_mokeb",""+response.body().getData().getBargozariDoa());
                Prefs.putString("chehreBeChehre_mokeb",""+response.body().getData().getChehreBeChehre());
                Prefs.putString("ahkam_Safar_mokeb",""+response.body().getData().getAhkam_Safar());
                Prefs.putString("ahkam_Namaz_mokeb",""+response.body().getData().getAhkam_Namaz());
                Prefs.putString("ahkam_Ghosl_mokeb",""+response.body().getData().getAhkam_Ghosl());
                Prefs.putString("ahkam_Tayamom_mokeb",""+response.body().getData().getAhkam_Tayamom());
                Prefs.putString("ahkam_Khoms_mokeb",""+response.body().getData().getAhkam_Khoms());
                Prefs.putString("ahkam_Taghlid_mokeb",""+response.body().getData().getAhkam_Taghlid());
                Prefs.putString("ahkam_Azadari_mokeb",""+response.body().getData().getAhkam_Azadari());
                Prefs.putString("ahkam_Ejtemaie_mokeb",""+response.body().getData().getAhkam_Ejtemaie());
                Prefs.putString("ahkam_Sayer_Matn_mokeb",response.body().getData().getAhkam_Sayer_Matn());
                Prefs.putString("ahkam_Sayer_Adad_mokeb",""+response.body().getData().getAhkam_Sayer_Adad());
                Prefs.putString("moshavere_mokeb",""+response.body().getData().getMoshavere());
                Prefs.putString("fazaSazi_mokeb",""+response.body().getData().getFazaSazi());
                Prefs.putString("eghameNamaz_mokeb",""+response.body().getData().getEghameNamaz());
                Prefs.putString("ejrayeBarnameVije_mokeb",""+response.body().getData().getEjrayeBarnameVije());
                Prefs.putString("ghorfeh_mokeb",""+response.body().getData().getGhorfeh());
                Prefs.putString("khedmatresani_mokeb",""+response.body().getData().getKhedmatresani());
                // The two boolean fields are stored through Helper.change_boll, and btn_send reads
                // them back with Helper.cheak_boll.
                Prefs.putString("tashkilGoroh_mokeb",Helper.change_boll(""+response.body().getData().isTashkilGoroh()));
                Prefs.putString("hediye_mokeb",""+response.body().getData().getHediye());
                Prefs.putString("pakhshSot_mokeb",""+response.body().getData().getPakhshSot());
                Prefs.putString("bayaneJomalat_mokeb",Helper.change_boll(""+response.body().getData().isBayaneJomalat()));
                Prefs.putString("badraghe_mokeb",""+response.body().getData().getBadraghe());
                Prefs.putString("khatmeQuraan_mokeb",""+response.body().getData().getKhatmeQuraan());
                Prefs.putString("sherVaHamkhani_mokeb",""+response.body().getData().getSherVaHamkhani());
                Prefs.putString("sayerFaaliat_mokeb",""+response.body().getData().getSayerFaaliat());
                Prefs.putString("tozihat_mokeb",""+response.body().getData().getTozihat());

                // The loaded location is kept under the keys save and send read, so it is sent
                // again and no new GPS fix is asked for.
                Prefs.putString("lat_karevan_mokeb",response.body().getData().getLatitude());
                Prefs.putString("Long_karevan_mokeb",response.body().getData().getLongitute());

                // Storing the server's mobile date here means btn_send keeps it instead of taking
                // the current time.
                Prefs.putString("currentTime_mokeb",Helper.cheak_null(response.body().getData().getMobileDate()));

                // The list builders call getString, which needs the fragment attached to an
                // activity, so a late answer after the fragment is gone stops here.
                if (!isAdded()) return;
                items_ahkam();
                items_sokanrani();
                new_items();
            }else{
                if (!isAdded()) return;
                items_ahkam();
                items_sokanrani();
                new_items();
            }

        // Reached only when the fragment is still attached.
        adapter_form.notifyDataSetChanged();
        loading_recycler.setVisibility(View.GONE);
    }

    private void new_items() {
        // files and mimes are cleared with the rows because new_items reloads both from table 2;
        // clearing only one would break their index pairing.
        items.clear();
        files.clear();
        mimes.clear();
        // Rows 0 to 22 are read by position in save_input, so adding, removing or moving a row
        // here needs the same change there.
        items.add(new nav_m(""+Prefs.getString("startDate_mokeb",""),  getString(R.string.date_start),3,null));
        items.add(new nav_m(""+Prefs.getString("endDate_mokeb",""),  getString(R.string.date_end),3,null));
        items.add(new nav_m(""+Prefs.getString("modatTaqbligh_mokeb",""),  getString(R.string.time_tabligh),2,null));
        items.add(new nav_m(""+Prefs.getString("mokhatab_mokeb",""),  getString(R.string.number_mokhatab),2,null));
        // Row 4 shows the completion label written by items_sokanrani, not a stored count; its
        // values are edited in dialog_number_sokanrani.
        items.add(new nav_m(""+Prefs.getString("number_sokhanranis_mokeb",""),  getString(R.string.number_sokhanranis),3,null));
        items.add(new nav_m(""+Prefs.getString("mosibat_mokeb",""),  getString(R.string.number_mosebat_m),2,null));
        items.add(new nav_m(""+Prefs.getString("chehreBeChehre_mokeb",""),  getString(R.string.number_chehre_be_chehre),2,null));
        // Row 7 does the same for the ahkam group and dialog_number_ahkam.
        items.add(new nav_m(""+Prefs.getString("number_ahkam_mokeb",""),  getString(R.string.number_ahkam),3,null));
        items.add(new nav_m(""+Prefs.getString("moshavere_mokeb",""),  getString(R.string.number_moshaver),2,null));
        items.add(new nav_m(""+Prefs.getString("fazaSazi_mokeb",""),  getString(R.string.fazaSazi),2,null));
        items.add(new nav_m(""+Prefs.getString("eghameNamaz_mokeb",""),  getString(R.string.number_namaz),2,null));
        items.add(new nav_m(""+Prefs.getString("ejrayeBarnameVije_mokeb",""),  getString(R.string.ejrayeBarnameVije),1,null));
        items.add(new nav_m(""+Prefs.getString("ghorfeh_mokeb",""),  getString(R.string.ghorfeh),1,null));
        items.add(new nav_m(""+Prefs.getString("khedmatresani_mokeb",""),  getString(R.string.khedmatresani),1,null));
        items.add(new nav_m(""+Prefs.getString("tashkilGoroh_mokeb",""),  getString(R.string.tashkilGoroh_mokeb),3,null));
        items.add(new nav_m(""+Prefs.getString("hediye_mokeb",""),  getString(R.string.number_hediye_mokeb),2,null));
        items.add(new nav_m(""+Prefs.getString("pakhshSot_mokeb",""),  getString(R.string.pakhshSot),2,null));
        items.add(new nav_m(""+Prefs.getString("bayaneJomalat_mokeb",""),  getString(R.string.bayaneJomalat),3,null));
        items.add(new nav_m(""+Prefs.getString("badraghe_mokeb",""),  getString(R.string.badraghe_mokeb),2,null));
        items.add(new nav_m(""+Prefs.getString("khatmeQuraan_mokeb",""),  getString(R.string.khatmeQuraan),2,null));
        items.add(new nav_m(""+Prefs.getString("sherVaHamkhani_mokeb",""),  getString(R.string.sherVaHamkhani),2,null));
        items.add(new nav_m(""+Prefs.getString("sayerFaaliat_mokeb",""),  getString(R.string.sayerFaaliat),1,null));
        items.add(new nav_m(""+Prefs.getString("tozihat_mokeb",""),  getString(R.string.tozihat),1,null));
        //-------------------------- file
        Cursor mCursor = ((main_index) context).easiestDB.getAllDataFrom(2);
        // Attachments saved on this device come back from table 2 after every rebuild, so picked
        // files survive leaving and reopening the form.
        if (mCursor != null) {
            while (mCursor.moveToNext()) {
                // columns: type, source, file name, mime, path
                int type_mime = mCursor.getInt(1);
                String from = mCursor.getString(2);
                String pic_name = mCursor.getString(3);
                String mime = mCursor.getString(4);
                String pic_uri = mCursor.getString(5);
                // Only rows with type 106 and source "106" belong to this form. Example: with two
                // such rows, items has 23 fixed rows, file rows at 23 and 24 matching files 0 and
                // 1, and the empty attach row at 25.
                if (type_mime == 106) {
                    if (from.equals("106")) {
                        mimes.add(mime);
                        File file = new File(pic_uri);
                        files.add(file);
                        // File rows use type 201, which SEND_FILE_FRAGMENT also sets on a row once
                        // a file is attached to it.
                        items.add(new nav_m(pic_name, getString(R.string.send_file), 201, R.drawable.ic_attach));


                    }

                }
            }
        }
            // The trailing empty row with the attach icon is where a new file is picked.
            items.add(new nav_m("", getString(R.string.send_file), 3, R.drawable.ic_attach));
    }

    /**
     * Builds the eight ahkam rows from Prefs and fills the dialog's free-text field and number
     * field. Any empty row marks the group as not complete. The list is cleared before it is filled.
     */
    private void items_ahkam() {
        items_ahkam.clear();
        // The order here fixes indexes 0 to 7 that save_input uses for the ahkam keys.
        items_ahkam.add(new nav_m(""+ Prefs.getString("ahkam_Safar_mokeb",""),  getString(R.string.ahkam_Safar),2,null));
        items_ahkam.add(new nav_m(""+Prefs.getString("ahkam_Namaz_mokeb",""),  getString(R.string.ahkam_Namaz),2,null));
        items_ahkam.add(new nav_m(""+Prefs.getString("ahkam_Ghosl_mokeb",""),  getString(R.string.ahkam_Ghosl),2,null));
        items_ahkam.add(new nav_m(""+Prefs.getString("ahkam_Tayamom_mokeb",""),  getString(R.string.ahkam_Tayamom),2,null));
        items_ahkam.add(new nav_m(""+Prefs.getString("ahkam_Khoms_mokeb",""),  getString(R.string.ahkam_Khoms),2,null));
        items_ahkam.add(new nav_m(""+Prefs.getString("ahkam_Taghlid_mokeb",""),  getString(R.string.ahkam_Taghlid),2,null));
        items_ahkam.add(new nav_m(""+Prefs.getString("ahkam_Azadari_mokeb",""),  getString(R.string.ahkam_Azadari),2,null));
        items_ahkam.add(new nav_m(""+Prefs.getString("ahkam_Ejtemaie_mokeb",""),  getString(R.string.ahkam_Ejtemaie),2,null));
        dialog_number_ahkam.edtw.setText(""+Prefs.getString("ahkam_Sayer_Matn_mokeb",""));
        dialog_number_ahkam.edtw_n.setText(""+Prefs.getString("ahkam_Sayer_Adad_mokeb",""));
        // Any empty row sets the flag; the loop does not stop early, and the result is the same
        // either way.
        boolean tamil = false;
        for (int m = 0; m < items_ahkam.size(); m++) {
            if (items_ahkam.get(m).getText().equals("")) {
                tamil = true;
            }
        }
        if (tamil == false) {
            Prefs.putString("number_ahkam_mokeb",  "تکمیل شده");
        } else {
            Prefs.putString("number_ahkam_mokeb",  "تکمیل نشده");
        }
    }
    private void items_sokanrani() {
        // Cleared first because it runs after each load; without it the nine rows would pile up
        // and save_input's indexes would point at stale rows.
        items_sokanrani.clear();
        // The order here fixes indexes 0 to 8 that save_input uses for the sokhanrani keys.
        items_sokanrani.add(new nav_m(""+Prefs.getString("sokhanrani_Ahdaf_mokeb",""),  getString(R.string.sokhanrani_Ahdaf),2,null));
        items_sokanrani.add(new nav_m(""+Prefs.getString("sokhanrani_Ziarat_mokeb",""),  getString(R.string.sokhanrani_Ziarat),2,null));
        items_sokanrani.add(new nav_m(""+Prefs.getString("sokhanrani_Nafy_mokeb",""),  getString(R.string.sokhanrani_Nafy),2,null));
        items_sokanrani.add(new nav_m(""+Prefs.getString("sokhanrani_Marefat_mokeb",""),  getString(R.string.sokhanrani_Marefat),2,null));
        items_sokanrani.add(new nav_m(""+Prefs.getString("sokhanrani_Adab_mokeb",""),  getString(R.string.sokhanrani_Adab),2,null));
        items_sokanrani.add(new nav_m(""+Prefs.getString("sokhanrani_Ertebat_mokeb",""),  getString(R.string.sokhanrani_Ertebat),2,null));
        items_sokanrani.add(new nav_m(""+Prefs.getString("sokhanrani_Basirati_mokeb",""),  getString(R.string.sokhanrani_Basirati),2,null));
        items_sokanrani.add(new nav_m(""+Prefs.getString("sokhanrani_Sabk_mokeb",""),  getString(R.string.sokhanrani_Sabk),2,null));
        items_sokanrani.add(new nav_m(""+Prefs.getString("sokhanrani_Jahad_mokeb",""),  getString(R.string.sokhanrani_Jahad),2,null));
        dialog_number_sokanrani.edtw.setText(""+Prefs.getString("sokhanrani_Sayer_Matn_mokeb",""));
        dialog_number_sokanrani.edtw_n.setText(""+Prefs.getString("sokhanrani_Sayer_Adad_mokeb",""));
        // Same completion test as items_ahkam: one empty row out of nine gives the not-completed
        // label.
        boolean tamil = false;
        for (int m = 0; m < items_sokanrani.size(); m++) {
            if (items_sokanrani.get(m).getText().equals("")) {
                tamil = true;
            }
        }
        if (tamil == false) {
            Prefs.putString("number_sokhanranis_mokeb", "تکمیل شده");
        } else {
            Prefs.putString("number_sokhanranis_mokeb",  "تکمیل نشده");
        }
    }
    private void save_input() {
        // Indexes follow the order built in new_items: 0 start date, 1 end date, 2 time, 3
        // audience. Rows 4 and 7 are summary labels and are skipped here.
        Prefs.putString("startDate_mokeb",items.get(0).getText());
        Prefs.putString("endDate_mokeb",items.get(1).getText());
        Prefs.putString("modatTaqbligh_mokeb",items.get(2).getText());
        Prefs.putString("mokhatab_mokeb",""+items.get(3).getText());
        // The sokhanrani values are taken from the dialog's row list, not from the form rows.
        Prefs.putString("sokhanrani_Ahdaf_mokeb",""+items_sokanrani.get(0).getText());
        Prefs.putString("sokhanrani_Ziarat_mokeb",""+items_sokanrani.get(1).getText());
        Prefs.putString("sokhanrani_Nafy_mokeb",""+items_sokanrani.get(2).getText());
        Prefs.putString("sokhanrani_Marefat_mokeb",""+items_sokanrani.get(3).getText());
        Prefs.putString("sokhanrani_Adab_mokeb",""+items_sokanrani.get(4).getText());
        Prefs.putString("sokhanrani_Ertebat_mokeb",""+items_sokanrani.get(5).getText());
        Prefs.putString("sokhanrani_Basirati_mokeb",""+items_sokanrani.get(6).getText());
        Prefs.putString("sokhanrani_Sabk_mokeb",""+items_sokanrani.get(7).getText());
        Prefs.putString("sokhanrani_Jahad_mokeb",""+items_sokanrani.get(8).getText());
        // The free-text and number fields come straight from each dialog's edit boxes, which
        // items_sokanrani and items_ahkam filled from Prefs.
        Prefs.putString("sokhanrani_Sayer_Matn_mokeb",dialog_number_sokanrani.edtw.getText().toString());
        Prefs.putString("sokhanrani_Sayer_Adad_mokeb",""+dialog_number_sokanrani.edtw_n.getText().toString());
        Prefs.putString("mosibat_mokeb",""+items.get(5).getText());
        Prefs.putString("chehreBeChehre_mokeb",""+items.get(6).getText());
        Prefs.putString("ahkam_Safar_mokeb",""+items_ahkam.get(0).getText());
        Prefs.putString("ahkam_Namaz_mokeb",""+items_ahkam.get(1).getText());
        Prefs.putString("ahkam_Ghosl_mokeb",""+items_ahkam.get(2).getText());
        Prefs.putString("ahkam_Tayamom_mokeb",""+items_ahkam.get(3).getText());
        Prefs.putString("ahkam_Khoms_mokeb",""+items_ahkam.get(4).getText());
        Prefs.putString("ahkam_Taghlid_mokeb",""+items_ahkam.get(5).getText());
        Prefs.putString("ahkam_Azadari_mokeb",""+items_ahkam.get(6).getText());
        Prefs.putString("ahkam_Ejtemaie_mokeb",""+items_ahkam.get(7).getText());
        Prefs.putString("ahkam_Sayer_Matn_mokeb",dialog_number_ahkam.edtw.getText().toString());
        Prefs.putString("ahkam_Sayer_Adad_mokeb",""+dialog_number_ahkam.edtw_n.getText().toString());
        // Rows 8 to 22 map one-to-one to the remaining keys in new_items order.
        Prefs.putString("moshavere_mokeb",""+items.get(8).getText());
        Prefs.putString("fazaSazi_mokeb",items.get(9).getText());
        Prefs.putString("eghameNamaz_mokeb",""+items.get(10).getText());
        Prefs.putString("ejrayeBarnameVije_mokeb",""+items.get(11).getText());
        Prefs.putString("ghorfeh_mokeb",""+items.get(12).getText());
        Prefs.putString("khedmatresani_mokeb",""+items.get(13).getText());
        Prefs.putString("tashkilGoroh_mokeb",""+items.get(14).getText());
        Prefs.putString("hediye_mokeb",""+items.get(15).getText());
        Prefs.putString("pakhshSot_mokeb",""+items.get(16).getText());
        Prefs.putString("bayaneJomalat_mokeb",items.get(17).getText());
        Prefs.putString("badraghe_mokeb",""+items.get(18).getText());
        Prefs.putString("khatmeQuraan_mokeb",items.get(19).getText());
        Prefs.putString("sherVaHamkhani_mokeb",items.get(20).getText());
        Prefs.putString("sayerFaaliat_mokeb",items.get(21).getText());
        Prefs.putString("tozihat_mokeb",items.get(22).getText());


        // The completion labels go to the _mokeb keys that new_items reads.
        boolean tamil_ahkam = false;
        // Recomputed from the edited lists so the summary rows match what was just stored.
        for (int m = 0; m < items_ahkam.size(); m++) {
            if (items_ahkam.get(m).getText().equals("")) {
                tamil_ahkam = true;
            }
        }
        if (tamil_ahkam == false) {
            Prefs.putString("number_ahkam_mokeb",  "تکمیل شده");
        } else {
            Prefs.putString("number_ahkam_mokeb",  "تکمیل نشده");
        }
        boolean tamil_sokanranis = false;
        for (int m = 0; m < items_sokanrani.size(); m++) {
            if (items_sokanrani.get(m).getText().equals("")) {
                tamil_sokanranis = true;
            }
        }
        if (tamil_sokanranis == false) {
            Prefs.putString("number_sokhanranis_mokeb",  "تکمیل شده");
        } else {
            Prefs.putString("number_sokhanranis_mokeb",  "تکمیل نشده");
        }
        // Showing btn_send here is what makes sending possible only after a successful save.
        load_btn_yes.setVisibility(View.GONE);
        Helper.ShowToast(context,"ذخیره با موفقیت انجام شد",false);
        btn_send.setVisibility(View.VISIBLE);
    }
    @Override
    public void GPS_lat_lang(double lat, double lang) {

        // The fix is stored as decimal strings under the keys btn_send reads, so later saves skip
        // the GPS request.
        Prefs.putString("lat_karevan_mokeb",""+Double.toString(lat));
        Prefs.putString("Long_karevan_mokeb",""+Double.toString(lang));
        // Saving runs only after the position is known, so the location keys are never empty when
        // save_input finishes by this path.
        save_input();
    }
    @Override
    public void SEND_FILE_FRAGMENT(Uri uri) {
        // The mime type comes from the content resolver; the file itself is opened through the
        // real path from FileHelper.
        String mime= context.getContentResolver().getType(uri);
        File file_send = new File(FileHelper.getRealPathFromURI(context, uri));
        file_uri = Uri.fromFile(new File(FileHelper.getRealPathFromURI(context, uri)));
        // Size in whole megabytes by integer division, rounding down. Example: 52,428,799 bytes
        // gives 49 and is accepted; 52,428,800 bytes gives 50 and is rejected.
        long file_size = file_send.length() / 1024 / 1024;
        // On acceptance the mime and file are appended together so they keep matching indexes.
        if (file_size < 50) {
            mimes.add(mime);
            files.add(file_send);
            on_edtw.setText(""+Helper.en_number(file_send.getName()));
            // A fresh empty attach row is appended before the clicked row is turned into a file
            // row, so the list still ends with one place to add another file.
            items.add(new nav_m("", getString(R.string.send_file), 3,R.drawable.ic_attach));
            // Type 201 and the show icon turn the row into a file row, so the next click on it
            // opens the view/delete dialog.
            items.get(on_pos).setPic(R.drawable.ic_show_at);
            items.get(on_pos).setType(201);
            // The table 2 row stores type 106, source 106, converted name, mime and path in
            // columns 1 to 5, which is what new_items reads to rebuild this file row.
            myRecycler.setAdapter(adapter_form);
            ((main_index) context).easiestDB.addDataInTable(2, new Datum(1, 106), new Datum(2, 106), new Datum(3, ""+Helper.en_number(file_send.getName())), new Datum(4, mime), new Datum(5, ""+file_send.getPath()));
        } else {
            Helper.ShowToast(context, getString(R.string.no_size),false);
        }
    }
    @Override
    public void onProgressUpdate(int percent, int pos) {

        // pos is not used; every upload body is created with pos 5, so one label shows the
        // percentage for whichever file reports last.
        on_percent.setVisibility(View.VISIBLE);
        on_percent.setText("" + percent);
    }

    @Override
    public void onError(int pos) {

        // On error the label is hidden and the request's own failure handling is left to the view
        // model.
        on_percent.setVisibility(View.GONE);
    }

    @Override
    public void onFinish(int pos) {
        // The label is set to 100 and hidden at once, so the final value is not left on screen.
        on_percent.setText("" + 100);
        on_percent.setVisibility(View.GONE);
    }

}
