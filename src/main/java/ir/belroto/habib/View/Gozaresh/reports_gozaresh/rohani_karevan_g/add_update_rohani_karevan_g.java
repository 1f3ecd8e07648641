/*
 * Shows a report form as a single-column list of rows, loads any stored report from the server,
 * keeps every field in shared preferences, and uploads the report together with attached files.
 * onCreateView runs Casting, Operetion and onClick in that order, and Operetion asks the view
 * model for the stored report. onSuccess_GetOneKarevanPlan copies the result into preferences and
 * rebuilds the row lists from them. Row taps arrive in click_item, which remembers the row for the
 * dialog, file and GPS callbacks that later write back to it. Saving copies rows back to
 * preferences by fixed index and reveals the send button. Sending rebuilds the model from
 * preferences, while attachments live in a local database table and as multipart parts whose
 * upload progress drives a percent label.
 */
package ir.belroto.habib.View.Gozaresh.reports_gozaresh.rohani_karevan_g;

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
import ir.belroto.habib.Model.model_GozareshKarevan;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.FileHelper;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.ProgressRequestBody;
import ir.belroto.habib.Util.key_detail_sessions;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_rohani_karevan_g;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.richit.easiestsqllib.Datum;

import retrofit2.Response;

/**
 * Implements the row-tap, dialog-pick, view-model result, GPS, file-URI and upload-progress
 * callbacks, so it passes itself wherever one of those listeners is needed instead of creating
 * separate listener objects.
 */
public class add_update_rohani_karevan_g extends Fragment implements interface_click_item, interface_click_item_dialog, VM_rohani_karevan_g.Interface_AddOrUpdateKarevanPlan, VM_rohani_karevan_g.Interface_GetOneKarevanPlan, INF_GPS , INF_URI, ProgressRequestBody.UploadCallbacks {
    public static int PoyeshId = -1;
    /**
     * Set in SEND_FILE_FRAGMENT to a file URI built from the real path of the last picked file.
     */
    public Uri file_uri;
    VM_rohani_karevan_g VM;
    /**
     * loading_recycler covers the list until the load answer arrives; load_btn_yes is shown during
     * a save and load_btn_send is handed to the view model's send call.
     */
    View view, loading_recycler, load_btn, not_find_pro, ll_recycler, load_btn_yes, load_btn_send;
    RecyclerView myRecycler;
    adapter_form adapter_form;
    /**
     * Main form rows, shared with the adapter. The order built in new_items matters: save_input
     * reads fields by index (0 to 15, 17, 19 and 20), and attachment rows follow from index 21 on.
     */
    List<nav_m> items = new ArrayList<>();
    /**
     * Eight count entries edited in the number dialog behind the number_ahkam row; the dialog's
     * extra text and count fields hold the remaining values, not this list.
     */
    List<nav_m> items_ahkam = new ArrayList<>();
    /**
     * Same role as items_ahkam, for the number_sokhanranis row and its dialog.
     */
    List<nav_m> items_sokanrani = new ArrayList<>();
    /**
     * files and mimes are parallel lists: the MIME type at index i belongs to the file at index i,
     * so every add and remove must touch both at the same index.
     */
    List<File> files = new ArrayList<>();
    List<String> mimes = new ArrayList<>();
    /**
     * Rebuilt from files on each send; file_part only holds the last part built.
     */
    List<MultipartBody.Part> parts = new ArrayList<>();
    /**
     * on_pos, on_edtw and on_mhint record the row last tapped in click_item; dialog picks, file
     * picks and the view and delete buttons all act on that row.
     */
    int on_pos;
    Context context;
    EditText on_edtw;
    String on_mhint;
    dialog_selected_items dialog_moarefiAmaken, dialog_type_mokhatab,
            dialog_yes_no, dialog_makan_bargozari;
    /**
     * Both number dialogs call back into this fragment, and each keeps its own extra text and
     * count fields that items_ahkam, items_sokanrani and save_input read and write.
     */
    dialog_number_items dialog_number_sokanrani, dialog_number_ahkam;
    dialog_masseage dialog_show;
    /**
     * Separate pickers for the start and end date rows, each opened on the field of the tapped
     * row.
     */
    dialog_wheel_picker dialog_wheel_picker, dialog_wheel_picker_end;
    /**
     * Holds the report returned by the last successful load.
     */
    model_GozareshKarevan item;
    TextView description, btn_send, btn_yes, btn_no, on_percent;
    SwipeRefreshLayout swipeContainer;
    public MultipartBody.Part file_part = null;
    /**
     * Names of removed attachment rows that matched no file picked in this session, each wrapped
     * as a text/plain body; the list is sent next to the file parts in the update call.
     */
    List<RequestBody> FilesSrc = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Order matters: Casting looks up views and creates dialogs, Operetion then configures
        // them, and onClick attaches listeners to those same objects.
        view = layoutInflater.inflate(R.layout.fragment_add_update_rohani_karevan, viewGroup, false);
        Casting();
        Operetion();
        onClick();
        return view;
    }

    /**
     * Sets the initial visibility and captions, starts the load and attaches the adapter to the
     * shared items list, which the load callback later fills in place.
     */
    private void Operetion() {
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        // Send stays hidden until save_input succeeds, so a report has to be saved on the device
        // before it can be sent.
        btn_send.setVisibility(View.GONE);
        btn_yes.setText("ذخیره در گوشی");
        dialog_number_ahkam.btn_yes.setText("ثبت");
        dialog_number_sokanrani.btn_yes.setText("ثبت");

        // The first load passes null as the progress view; the retry in the error dialog passes
        // loading_recycler instead. The answer arrives in onSuccess_GetOneKarevanPlan.
        VM.api_GetOneKarevanPlan(context, this, null, ((main_index) context).dialog_error, keys.state_app, keys.CountryType);
        // dialog_show is the view/delete dialog opened from a filled attachment row; its yes
        // button is the view action and its no button the delete action.
        dialog_show.title.setText("توجه");
        dialog_show.description.setText("عملیات مورد نظر خود را انتخاب کنید؟");
        dialog_show.btn_yes.setText("مشاهده");
        dialog_show.btn_no.setText("حذف");

        // The adapter wraps the items list itself, so later clear and add calls on items followed
        // by notifyDataSetChanged or setAdapter refresh the rows without a new adapter.
        adapter_form = new adapter_form(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_form);
    }

    private void onClick() {
        // View action for the tapped attachment row: it looks for a file picked in this session,
        // then a copy in the app folder on external storage, and only then downloads the file by
        // name.
        dialog_show.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  // Reset first so a match from an earlier tap is not reused; the loop keeps the
                  // last file whose name, after Helper.en_number, equals the row text.
                  keys.file_show=null;
                    for (int x=0 ; x<files.size() ; x++) {
                        if (items.get(on_pos).getText().equals(""+ Helper.en_number(files.get(x).getName()))){
                            keys.file_show=files.get(x);
                        }
                    }
                    if (keys.file_show != null){
                        ((main_index) context).Download_File.allow_downlaod(78);
                    }else {
                        // No session file matched, so the row text is used as a file name, first
                        // looked up locally and otherwise fetched.
                        String name_file = items.get(on_pos).getText();

                        File root = Environment.getExternalStorageDirectory();
                        File f = new File(root.getAbsolutePath() + "/Arbaien_Habib/file/" + name_file);
                        if (f.exists()) {
                            // keys.Uri_File and keys.file_show both point at the local copy before
                            // the activity's Download_File is called.
                            keys.Uri_File = Uri.fromFile(new File(root.getAbsolutePath() + "/Arbaien_Habib/file/" + name_file));
                            keys.file_show = f;
                            ((main_index) context).Download_File.allow_downlaod(78);
                        } else {
                            String address = name_file;
                            // The name is stored in key_detail_sessions.pdf before the download
                            // call, which receives a remote path built from the same name.
                            key_detail_sessions.pdf = address;
                            ((main_index) context).Download_File.oncreate("http://api.reports-server.example/Uploads/" + address, address, 5, null);
                        }
                    }
                // The dialog closes after any of the three branches.
                dialog_show.dialog.getAlertDialog().cancel();
            }
        });

        // Delete action: it removes the first matching attachment row from the local table, then
        // either drops the session file or queues the name in FilesSrc, and finally removes the
        // row from the form.
        dialog_show.btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Table 2 columns read here are 1 key, 2 type, 3 name, 4 MIME and 5 path, matching
                // the Datum columns written in SEND_FILE_FRAGMENT; column 0 is the value passed to
                // deleteRow.
                Cursor c = ((main_index) context).easiestDB.getAllDataFrom(2);
                if (c != null) {
                    while (c.moveToNext()) {
                        int key  = c.getInt(1);
                        String type  = c.getString(2);
                        String name = c.getString(3);
                        String value_0 = c.getString(4);
                        String value_1 = c.getString(5);
                        // Only rows with key 100 and type "100" are attachments of this form. The
                        // break stops after the first match, so with two saved files of the same
                        // name only one table row goes per delete.
                        if (key == 100 && type.equals("100") && name.equals(items.get(on_pos).getText()) ){
                            ((main_index) context).easiestDB.deleteRow(2,c.getInt(0));
                            break;
                        }
                    }
                }
                // Sa becomes the index of the session file with this name, or stays -1 when the
                // row has no file in the session lists.
                int Sa= -1;
                for (int i = 0; i < files.size(); i++) {
                    if (items.get(on_pos).getText().equals(""+ Helper.en_number(files.get(i).getName()))){
                        Sa=i;
                        break;
                    }
                }

                // Example: files holds [a.pdf, b.jpg] and the tapped row reads b.jpg, so Sa is 1
                // and index 1 is removed from both files and mimes, which keeps them aligned.
                if (Sa != -1){
                    files.remove(Sa);
                    mimes.remove(Sa);
                    items.remove(on_pos);
                }else {
                    // The row text passes through Helper.en_number before it is queued, matching
                    // how names are formed when files are picked.
                    RequestBody ContactMobile = RequestBody.create(MediaType.parse("text/plain"), ""+ Helper.en_number(items.get(on_pos).getText()));
                    FilesSrc.add(ContactMobile);
                    items.remove(on_pos);
                }
                // Setting the adapter again rebinds every row, so the rows after on_pos move up by
                // one.
                myRecycler.setAdapter(adapter_form);
                dialog_show.dialog.getAlertDialog().cancel();
            }
        });

        // Send: it needs a network, packs each session file into a multipart part and submits a
        // model built from stored preferences rather than from the rows on screen, which is why
        // saving has to come first.
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Helper.isNetworkConnected(context)) {
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                }else {
                    // Cleared so a second press, for example after a failed send, does not
                    // duplicate parts.
                    parts.clear();
                    for (int i = 0; i < files.size(); i++) {
                        // Each body streams one file with its MIME type and reports upload
                        // progress back to this fragment.
                        ProgressRequestBody requestFile = new ProgressRequestBody(files.get(i), mimes.get(i), add_update_rohani_karevan_g.this, 5);
                        // Every part shares the form field name "Files" and carries the file name
                        // after Helper.en_number.
                        file_part = MultipartBody.Part.createFormData("Files", Helper.en_number(files.get(i).getName()), requestFile);
                        parts.add(file_part);
                    }
                    // The report time is stamped only once and kept for later sends; a load with
                    // server data overwrites it with the server's mobile date.
                    if (Prefs.getString("currentTime_karevan", "").equals("")){
                        Prefs.putString("currentTime_karevan",""+Helper.currentTime());
                    }
                    // Arguments follow the model constructor order. Numeric preferences default to
                    // "0" and pass through Helper.cheak_int before Integer.parseInt, yes/no values
                    // go through Helper.cheak_boll, and dates through Helper.change_date_en and
                    // Helper.en_number. The reply arrives in onSuccess_AddOrUpdateKarevanPlan.
                    VM.api_AddOrUpdateKarevanPlan(context, add_update_rohani_karevan_g.this, load_btn_send, new model_GozareshKarevan(
                            ""+Helper.en_number(Helper.change_date_en(Prefs.getString("startDate_karevan",""))),
                            ""+Helper.en_number(Helper.change_date_en(Prefs.getString("endDate_karevan",""))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("modatTaqbligh","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("mokhatab","0"))),
                            Prefs.getString("mokhatabType",""),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("mosibat","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("mahfel","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("chehreBeChehre","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("moshavere","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("eghameNamaz","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("tojihi","0"))),
                            Helper.cheak_boll(Prefs.getString("badraghe","")),
                            Helper.cheak_boll(Prefs.getString("tashkilGoroh","")),
                            Helper.cheak_boll(Prefs.getString("ziarateNiabati","")),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("tarvij","0"))),
                            Prefs.getString("moarefiAmaken",""),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Ahdaf","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Ziarat","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Nafy","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Marefat","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Adab","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Ertebat","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Basirati","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Sabk","0"))),
                            Prefs.getString("sokhanrani_Sayer_Matn",""),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("sokhanrani_Sayer_Adad","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("hediye","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Safar","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Namaz","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Ghosl","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Tayamom","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Khoms","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Taghlid","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Azadari","0"))),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Ejtemaie","0"))),
                            Prefs.getString("ahkam_Sayer_Matn",""),
                            Integer.parseInt(Helper.cheak_int(Prefs.getString("ahkam_Sayer_Adad","0"))),
                            Prefs.getString("sayerFaaliat", ""),
                            Prefs.getString("tozihat", ""),
                            Prefs.getString("lat_karevan", ""),
                            Prefs.getString("Long_karevan", ""),
                            Prefs.getString("currentTime_karevan", "")
                    ), FilesSrc, parts);
                }
            }
        });

        // Save: it checks the rows with Helper.cheak_edt_form and obtains a location once before
        // save_input stores the form.
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty position array is passed to the form check.
                int[] pos_add = new int[0];

                if (Helper.cheak_edt_form(context, items, pos_add)) {
                    load_btn_yes.setVisibility(View.VISIBLE);
                    // With no stored latitude, the GPS helper starts with this fragment as
                    // callback and GPS_lat_lang finishes the save; once coordinates are stored,
                    // later saves skip the location step.
                    if (Prefs.getString("lat_karevan","").equals("")){
                        ((main_index) context).GPS.oncreate(add_update_rohani_karevan_g.this,load_btn_yes);
                    }else {
                        save_input();
                    }
                }
            }
        });

        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry from the activity's shared error dialog repeats the load, this time with
                // loading_recycler as the progress view, then closes the dialog.
                VM.api_GetOneKarevanPlan(context, add_update_rohani_karevan_g.this, loading_recycler, ((main_index) context).dialog_error, keys.state_app, keys.CountryType);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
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
        // context is the host activity, and the many casts to main_index in this class require it
        // to be that activity type.
        context = getActivity();
        // The view model is scoped to the activity, so the same instance serves this fragment each
        // time it is recreated inside that activity.
        VM = new ViewModelProvider((ViewModelStoreOwner) context).get(VM_rohani_karevan_g.class);
        loading_recycler = view.findViewById(R.id.loading);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = (RecyclerView) view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);
        btn_yes = (TextView) view.findViewById(R.id.btn_yes);
        btn_no = (TextView) view.findViewById(R.id.btn_no);
        // load_btn and load_btn_yes are found from the same view id.
        load_btn = view.findViewById(R.id.load_btn_yes);

        description = (TextView) view.findViewById(R.id.description);
        btn_send = (TextView) view.findViewById(R.id.btn_send);
        load_btn_yes = view.findViewById(R.id.load_btn_yes);
        load_btn_send = view.findViewById(R.id.load_btn_send);

        // Both number dialogs report back to this fragment; their fields are filled in items_ahkam
        // and items_sokanrani and read in save_input.
        dialog_number_ahkam = new dialog_number_items(context, this);
        dialog_number_sokanrani = new dialog_number_items(context, this);

        dialog_wheel_picker = new dialog_wheel_picker(context);
        dialog_wheel_picker_end = new dialog_wheel_picker(context);
        // Each choice dialog reports a pick to click_item_dialog, which writes the text into the
        // field of the last tapped row.
        dialog_moarefiAmaken = new dialog_selected_items(context, this, 1, context.getResources().getStringArray(R.array.moarefiAmaken));
        dialog_yes_no = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.yes_no));
        dialog_type_mokhatab = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.type_user));
        dialog_makan_bargozari=new dialog_selected_items(context,this,2,context.getResources().getStringArray(R.array.place_holding));
        dialog_show = new dialog_masseage(context);

        // on_percent shows upload progress from the ProgressRequestBody callbacks.
        on_percent = (TextView) view.findViewById(R.id.percent_s);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each time the fragment becomes visible it resets keys.pos_navigation, refreshes the
        // activity, hides the bottom bar and sets the title.
        keys.pos_navigation = -1;
        ((main_index) context).total_call();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText("گزارش " + getString(R.string.karevan));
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
    public void click_item_dialog(int pos, String text) {
        // Any choice dialog writes into on_edtw, the field of the last tapped row; all four choice
        // dialogs are then cancelled because the callback does not say which one was open.
        on_edtw.setText("" + text);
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

    /**
     * Dispatches on the row's hint text, compared with the localized labels, so a row's behaviour
     * follows its hint string rather than its position.
     */
    @Override
    public void click_item(int pos, EditText edtw, String input) {
        on_pos = pos;
        on_edtw = edtw;
        on_mhint = input;
        // Example: tapping row 0, whose hint is date_start, opens the start wheel picker on that
        // row's field.
        if (on_mhint.equals(getString(R.string.date_start))) {
            dialog_wheel_picker.oncreate(on_edtw);
        }
        else if (on_mhint.equals(getString(R.string.date_end))) {
            dialog_wheel_picker_end.oncreate(on_edtw);
        }
        else if (on_mhint.equals(getString(R.string.type_mokhatab))) {
            // Choice dialogs receive the hint and the field's current text.
            dialog_type_mokhatab.oncreate(on_mhint, on_edtw.getText().toString());
        }
        else if (on_mhint.equals(getString(R.string.badraghe)) || on_mhint.equals(getString(R.string.tashkilGoroh)) || on_mhint.equals(getString(R.string.ziarateNiabati)) || on_mhint.equals(getString(R.string.badraghe_marz))) {
            dialog_yes_no.oncreate(on_mhint, on_edtw.getText().toString());
        }
        else if (on_mhint.equals(getString(R.string.number_sokhanranis))) {
                // The number dialogs edit the sub-lists, not the row itself; the row text shows
                // the status label written on load or save.
                dialog_number_sokanrani.oncreate(on_mhint, items_sokanrani);
        }
        else if (on_mhint.equals(getString(R.string.number_ahkam))) {
                dialog_number_ahkam.oncreate(on_mhint, items_ahkam);
        }
        else if (on_mhint.equals(getString(R.string.moarefiAmaken))) {
            dialog_moarefiAmaken.oncreate(on_mhint, on_edtw.getText().toString());
        }
        else if (on_mhint.equals(getString(R.string.send_file))) {
            // A filled attachment row opens the view/delete dialog; the empty trailing row
            // registers this fragment on the activity and starts a file pick through
            // Download_File.
            if (!on_edtw.getText().toString().equals("")) {
                dialog_show.dialog.getAlertDialog().show();
            }else {
                ((main_index)context).fragment=this;
                ((main_index) context).Download_File.allow_downlaod(1027);
            }
        }
    }

    @Override
    public void onSuccess_AddOrUpdateKarevanPlan(Response<api_model<Object>> response) {
        // A null response or body leaves the screen as it is; after a body arrives the percent
        // label hides, a toast appears and the screen closes.
        if (response != null && response.body() != null) {
            on_percent.setVisibility(View.GONE);
            Helper.closeKeyboard(context);
            Helper.ShowToast(context, "ارسال با موفقیت انجام شد", false);
            ((main_index)context).onBackPressed();
        }
    }

    @Override
    public void onSuccess_GetOneKarevanPlan(Response<api_model<model_GozareshKarevan>> response) {
        // No stored report: rows are built from whatever preferences already hold, such as a draft
        // saved earlier on the device.
        if (response == null || response.body() == null || response.body().getData() == null) {
            // getString needs an attached fragment, so the rebuild is skipped if the fragment was
            // detached while the request ran; returning also skips the adapter refresh and loader
            // hide at the end.
            if (!isAdded()) return;
            items_ahkam();
            items_sokanrani();
            new_items();
        } else {
            // Server data is written to preferences field by field, overwriting any local draft,
            // and the rows are then rebuilt from preferences so both branches fill the form the
            // same way.
            items.clear();
            item=response.body().getData();
            // Dates are stored after Helper.SimpleDate and Helper.change_date; sending later
            // passes them through Helper.change_date_en.
            Prefs.putString("startDate_karevan",Helper.change_date(Helper.SimpleDate(response.body().getData().getStartDate())));
            Prefs.putString("endDate_karevan",Helper.change_date(Helper.SimpleDate(response.body().getData().getEndDate())));
            Prefs.putString("modatTaqbligh",""+response.body().getData().getModatTaqbligh());
            Prefs.putString("mokhatab",""+response.body().getData().getMokhatab());
            Prefs.putString("mokhatabType",response.body().getData().getMokhatabType());
            Prefs.putString("mosibat",""+response.body().getData().getMosibat());
            Prefs.putString("mahfel",""+response.body().getData().getMahfel());
            Prefs.putString("chehreBeChehre",""+response.body().getData().getChehreBeChehre());
            Prefs.putString("moshavere",""+response.body().getData().getMoshavere());
            Prefs.putString("eghameNamaz",""+response.body().getData().getEghameNamaz());
            Prefs.putString("tojihi",""+response.body().getData().getTojihi());
            // Yes/no fields are stored through Helper.change_boll and read back on send through
            // Helper.cheak_boll.
            Prefs.putString("badraghe", Helper.change_boll(""+response.body().getData().isBadraghe()));
            Prefs.putString("tashkilGoroh", Helper.change_boll(""+response.body().getData().isTashkilGoroh()));
            Prefs.putString("ziarateNiabati", Helper.change_boll(""+response.body().getData().isZiarateNiabati()));
            Prefs.putString("tarvij",""+response.body().getData().getTarvij());
            Prefs.putString("moarefiAmaken",response.body().getData().getMoarefiAmaken());
            Prefs.putString("sokhanrani_Ahdaf",""+response.body().getData().getSokhanrani_Ahdaf());
            Prefs.putString("sokhanrani_Ziarat",""+response.body().getData().getSokhanrani_Ziarat());
            Prefs.putString("sokhanrani_Nafy",""+response.body().getData().getSokhanrani_Nafy());
            Prefs.putString("sokhanrani_Marefat",""+response.body().getData().getSokhanrani_Marefat());
            Prefs.putString("sokhanrani_Adab",""+response.body().getData().getSokhanrani_Adab());
            Prefs.putString("sokhanrani_Ertebat",""+response.body().getData().getSokhanrani_Ertebat());
            Prefs.putString("sokhanrani_Basirati",""+response.body().getData().getSokhanrani_Basirati());
            Prefs.putString("sokhanrani_Sabk",""+response.body().getData().getSokhanrani_Sabk());
            Prefs.putString("sokhanrani_Sayer_Matn",response.body().getData().getSokhanrani_Sayer_Matn());
            Prefs.putString("sokhanrani_Sayer_Adad",""+response.body().getData().getSokhanrani_Sayer_Adad());
            Prefs.putString("hediye",""+response.body().getData().getHediye());
            Prefs.putString("ahkam_Safar",""+response.body().getData().getAhkam_Safar());
            Prefs.putString("ahkam_Namaz",""+response.body().getData().getAhkam_Namaz());
            Prefs.putString("ahkam_Ghosl",""+response.body().getData().getAhkam_Ghosl());
            Prefs.putString("ahkam_Tayamom",""+response.body().getData().getAhkam_Tayamom());
            Prefs.putString("ahkam_Khoms",""+response.body().getData().getAhkam_Khoms());
            Prefs.putString("ahkam_Taghlid",""+response.body().getData().getAhkam_Taghlid());
            Prefs.putString("ahkam_Azadari",""+response.body().getData().getAhkam_Azadari());
            Prefs.putString("ahkam_Ejtemaie",""+response.body().getData().getAhkam_Ejtemaie());
            Prefs.putString("ahkam_Sayer_Matn",response.body().getData().getAhkam_Sayer_Matn());
            Prefs.putString("ahkam_Sayer_Adad",""+response.body().getData().getAhkam_Sayer_Adad());
            Prefs.putString("sayerFaaliat", response.body().getData().getSayerFaaliat());
            Prefs.putString("tozihat", response.body().getData().getTozihat());

            // Stored coordinates mean a later save skips the GPS step.
            Prefs.putString("lat_karevan", response.body().getData().getLatitude());
            Prefs.putString("Long_karevan", response.body().getData().getLongitute());
            Prefs.putString("tozihat", response.body().getData().getTozihat());
            // Helper.cheak_null wraps the server's mobile date before it is stored as the report
            // time.
            Prefs.putString("currentTime_karevan", Helper.cheak_null(response.body().getData().getMobileDate()));

            if (!isAdded()) return;
            items_ahkam();
            items_sokanrani();
            new_items();
        }
        // Runs after either branch, unless a detached fragment returned early.
        adapter_form.notifyDataSetChanged();
        loading_recycler.setVisibility(View.GONE);
    }

    /**
     * Rebuilds items from preferences: 21 fixed rows, then one row per attachment stored in table
     * 2, then a trailing empty attachment row. The third argument is the row type; attachments use
     * 201 once filled and 3 while empty.
     */
    private void new_items() {
        items.clear();
        items.add(new nav_m(""+Prefs.getString("startDate_karevan",""), getString(R.string.date_start), 3, null));
        items.add(new nav_m(""+Prefs.getString("endDate_karevan",""), getString(R.string.date_end), 3, null));
        items.add(new nav_m(""+Prefs.getString("modatTaqbligh",""), getString(R.string.time_tabligh), 2, null));
        items.add(new nav_m(""+Prefs.getString("mokhatab",""), getString(R.string.number_mokhatab), 2, null));
        items.add(new nav_m(""+Prefs.getString("mokhatabType",""), getString(R.string.type_mokhatab), 3, null));
        items.add(new nav_m(""+Prefs.getString("mosibat",""), getString(R.string.number_mosebat), 2, null));
        items.add(new nav_m(""+Prefs.getString("mahfel",""), getString(R.string.number_mahfel), 2, null));
        items.add(new nav_m(""+Prefs.getString("chehreBeChehre",""), getString(R.string.number_chehre_be_chehre), 2, null));
        items.add(new nav_m(""+Prefs.getString("moshavere",""), getString(R.string.number_moshaver), 2, null));
        items.add(new nav_m(""+Prefs.getString("eghameNamaz",""), getString(R.string.number_namaz), 2, null));
        items.add(new nav_m(""+Prefs.getString("tojihi",""), getString(R.string.number_jalaseh), 2, null));
        items.add(new nav_m(""+Prefs.getString("badraghe",""), getString(R.string.badraghe), 3, null));
        items.add(new nav_m(""+Prefs.getString("tashkilGoroh",""), getString(R.string.tashkilGoroh), 3, null));
        items.add(new nav_m(""+Prefs.getString("ziarateNiabati",""), getString(R.string.ziarateNiabati), 3, null));
        items.add(new nav_m(""+Prefs.getString("tarvij",""), getString(R.string.tarvij), 2, null));
        items.add(new nav_m(""+Prefs.getString("moarefiAmaken",""), getString(R.string.moarefiAmaken), 3, null));
        // Rows 16 and 18 show only the status label stored by items_sokanrani and items_ahkam,
        // which therefore have to run before this method.
        items.add(new nav_m(""+Prefs.getString("number_sokhanranis",""), getString(R.string.number_sokhanranis), 3, null));
        items.add(new nav_m(""+Prefs.getString("hediye",""), getString(R.string.number_hediye), 2, null));
        items.add(new nav_m(""+Prefs.getString("number_ahkam",""), getString(R.string.number_ahkam), 3, null));
        items.add(new nav_m(""+Prefs.getString("sayerFaaliat",""), getString(R.string.sayerFaaliat), 1, null));
        items.add(new nav_m(""+Prefs.getString("tozihat",""), getString(R.string.tozihat), 1, null));

        Cursor c = ((main_index) context).easiestDB.getAllDataFrom(2);

        // Locally saved attachments of this report are rows with key 100 and type "100"
        if (c != null) {
            while (c.moveToNext()) {
                int key  = c.getInt(1);
                String type  = c.getString(2);
                String name = c.getString(3);
                String value_0 = c.getString(4);
                String value_1 = c.getString(5);

                // Each stored attachment is also appended to mimes and files in the same order, so
                // the view and delete handlers can match it by name.
                if (key == 100 && type.equals("100") ){
                    mimes.add(value_0);
                    File file = new File(value_1);
                    files.add(file);
                    items.add(new nav_m(name, getString(R.string.send_file), 201, R.drawable.ic_attach));
                }
            }
        }
        // The empty trailing row starts a file pick when tapped.
        items.add(new nav_m("", getString(R.string.send_file), 3, R.drawable.ic_attach));}


    /**
     * Fills the eight ahkam entries from preferences, loads the extra text and count into the
     * dialog's own fields, and stores a status label under number_ahkam: the first label when no
     * entry is empty, the second otherwise.
     */
    private void items_ahkam() {
        items_ahkam.add(new nav_m(""+Prefs.getString("ahkam_Safar",""), getString(R.string.ahkam_Safar), 2, null));
        items_ahkam.add(new nav_m(""+Prefs.getString("ahkam_Namaz",""), getString(R.string.ahkam_Namaz), 2, null));
        items_ahkam.add(new nav_m(""+Prefs.getString("ahkam_Ghosl",""), getString(R.string.ahkam_Ghosl), 2, null));
        items_ahkam.add(new nav_m(""+Prefs.getString("ahkam_Tayamom",""), getString(R.string.ahkam_Tayamom), 2, null));
        items_ahkam.add(new nav_m(""+Prefs.getString("ahkam_Khoms",""), getString(R.string.ahkam_Khoms), 2, null));
        items_ahkam.add(new nav_m(""+Prefs.getString("ahkam_Taghlid",""), getString(R.string.ahkam_Taghlid), 2, null));
        items_ahkam.add(new nav_m(""+Prefs.getString("ahkam_Azadari",""), getString(R.string.ahkam_Azadari), 2, null));
        items_ahkam.add(new nav_m(""+Prefs.getString("ahkam_Ejtemaie",""), getString(R.string.ahkam_Ejtemaie), 2, null));
        dialog_number_ahkam.edtw.setText(Prefs.getString("ahkam_Sayer_Matn",""));
        dialog_number_ahkam.edtw_n.setText(Prefs.getString("ahkam_Sayer_Adad",""));
        // Example: if seven entries hold "3" and ahkam_Khoms holds "", Er becomes true and the
        // second label is stored.
        boolean Er = false;
        for (int i = 0; i < items_ahkam.size(); i++) {
            if (items_ahkam.get(i).getText().equals("")) {
                Er = true;
            }
        }
        if (!Er) {
            Prefs.putString("number_ahkam", "تکمیل شده");
        } else {
            Prefs.putString("number_ahkam", "تکمیل نشده");
        }
    }

    /**
     * Same as items_ahkam for the eight sokhanrani entries, with the label stored under
     * number_sokhanranis for row 16.
     */
    private void items_sokanrani() {
        items_sokanrani.add(new nav_m(""+Prefs.getString("sokhanrani_Ahdaf",""), getString(R.string.sokhanrani_Ahdaf), 2, null));
        items_sokanrani.add(new nav_m(""+Prefs.getString("sokhanrani_Ziarat",""), getString(R.string.sokhanrani_Ziarat), 2, null));
        items_sokanrani.add(new nav_m(""+Prefs.getString("sokhanrani_Nafy",""), getString(R.string.sokhanrani_Nafy), 2, null));
        items_sokanrani.add(new nav_m(""+Prefs.getString("sokhanrani_Marefat",""), getString(R.string.sokhanrani_Marefat), 2, null));
        items_sokanrani.add(new nav_m(""+Prefs.getString("sokhanrani_Adab",""), getString(R.string.sokhanrani_Adab), 2, null));
        items_sokanrani.add(new nav_m(""+Prefs.getString("sokhanrani_Ertebat",""), getString(R.string.sokhanrani_Ertebat), 2, null));
        items_sokanrani.add(new nav_m(""+Prefs.getString("sokhanrani_Basirati",""), getString(R.string.sokhanrani_Basirati), 2, null));
        items_sokanrani.add(new nav_m(""+Prefs.getString("sokhanrani_Sabk",""), getString(R.string.sokhanrani_Sabk), 2, null));
        dialog_number_sokanrani.edtw.setText(Prefs.getString("sokhanrani_Sayer_Matn",""));
        dialog_number_sokanrani.edtw_n.setText(Prefs.getString("sokhanrani_Sayer_Adad",""));
        boolean Er = false;
        for (int i = 0; i < items_sokanrani.size(); i++) {
            if (items_sokanrani.get(i).getText().equals("")) {
                Er = true;
            }
        }
        if (!Er) {
            Prefs.putString("number_sokhanranis", "تکمیل شده");
        } else {
            Prefs.putString("number_sokhanranis", "تکمیل نشده");
        }
    }

    /**
     * Copies rows back to preferences by fixed index, matching the order in new_items; rows 16 and
     * 18 are skipped because their values come from the sub-lists and the number dialogs.
     */
    private void save_input(){
        Prefs.putString("startDate_karevan",items.get(0).getText());
        Prefs.putString("endDate_karevan",items.get(1).getText());
        Prefs.putString("modatTaqbligh",items.get(2).getText());
        Prefs.putString("mokhatab",""+items.get(3).getText());
        Prefs.putString("mokhatabType",items.get(4).getText());
        Prefs.putString("mosibat",""+items.get(5).getText());
        Prefs.putString("mahfel",""+items.get(6).getText());
        Prefs.putString("chehreBeChehre",""+items.get(7).getText());
        Prefs.putString("moshavere",""+items.get(8).getText());
        Prefs.putString("eghameNamaz",""+items.get(9).getText());
        Prefs.putString("tojihi",""+items.get(10).getText());
        Prefs.putString("badraghe", ""+items.get(11).getText());
        Prefs.putString("tashkilGoroh", ""+items.get(12).getText());
        Prefs.putString("ziarateNiabati", ""+items.get(13).getText());
        Prefs.putString("tarvij",""+items.get(14).getText());
        Prefs.putString("moarefiAmaken",items.get(15).getText());

        Prefs.putString("sokhanrani_Ahdaf",""+items_sokanrani.get(0).getText());
        Prefs.putString("sokhanrani_Ziarat",""+items_sokanrani.get(1).getText());
        Prefs.putString("sokhanrani_Nafy",""+items_sokanrani.get(2).getText());
        Prefs.putString("sokhanrani_Marefat",""+items_sokanrani.get(3).getText());
        Prefs.putString("sokhanrani_Adab",""+items_sokanrani.get(4).getText());
        Prefs.putString("sokhanrani_Ertebat",""+items_sokanrani.get(5).getText());
        Prefs.putString("sokhanrani_Basirati",""+items_sokanrani.get(6).getText());
        Prefs.putString("sokhanrani_Sabk",""+items_sokanrani.get(7).getText());
        Prefs.putString("sokhanrani_Sayer_Matn",""+dialog_number_sokanrani.edtw.getText().toString());
        Prefs.putString("sokhanrani_Sayer_Adad",""+dialog_number_sokanrani.edtw_n.getText().toString());

        Prefs.putString("hediye",""+items.get(17).getText());
        Prefs.putString("ahkam_Safar",""+items_ahkam.get(0).getText());
        Prefs.putString("ahkam_Namaz",""+items_ahkam.get(1).getText());
        Prefs.putString("ahkam_Ghosl",""+items_ahkam.get(2).getText());
        Prefs.putString("ahkam_Tayamom",""+items_ahkam.get(3).getText());
        Prefs.putString("ahkam_Khoms",""+items_ahkam.get(4).getText());
        Prefs.putString("ahkam_Taghlid",""+items_ahkam.get(5).getText());
        Prefs.putString("ahkam_Azadari",""+items_ahkam.get(6).getText());
        Prefs.putString("ahkam_Ejtemaie",""+items_ahkam.get(7).getText());
        Prefs.putString("ahkam_Sayer_Matn",""+dialog_number_ahkam.edtw.getText().toString());
        Prefs.putString("ahkam_Sayer_Adad",""+dialog_number_ahkam.edtw_n.getText().toString());

        Prefs.putString("sayerFaaliat",items.get(19).getText());
        Prefs.putString("tozihat",items.get(20).getText());


        // Status labels are recomputed from the sub-lists so rows 16 and 18 show the edits the
        // next time the rows are rebuilt.
        boolean Er = false;
        for (int i = 0; i < items_ahkam.size(); i++) {
            if (items_ahkam.get(i).getText().equals("")) {
                Er = true;
            }
        }
        if (!Er) {
            Prefs.putString("number_ahkam", "تکمیل شده");
        } else {
            Prefs.putString("number_ahkam", "تکمیل نشده");
        }


        boolean Er_1 = false;
        for (int i = 0; i < items_sokanrani.size(); i++) {
            if (items_sokanrani.get(i).getText().equals("")) {
                Er_1 = true;
            }
        }
        if (!Er_1) {
            Prefs.putString("number_sokhanranis", "تکمیل شده");
        } else {
            Prefs.putString("number_sokhanranis", "تکمیل نشده");
        }

        // The send button appears only after a save completes.
        load_btn_yes.setVisibility(View.GONE);
        Helper.ShowToast(context,"ذخیره با موفقیت انجام شد",false);
        btn_send.setVisibility(View.VISIBLE);
    }

    @Override
    public void GPS_lat_lang(double lat, double lang) {
        // Coordinates are stored as decimal strings under the keys the send step reads, then the
        // save continues.
        Prefs.putString("lat_karevan",""+Double.toString(lat));
        Prefs.putString("Long_karevan",""+Double.toString(lang));
        save_input();
    }

    @Override
    public void SEND_FILE_FRAGMENT(Uri uri) {
        // The MIME type comes from the content resolver and the path from FileHelper; file_uri
        // points at the same path.
        String mime = context.getContentResolver().getType(uri);
        File file = new File(FileHelper.getRealPathFromURI(context, uri));
        file_uri=Uri.fromFile(new File(FileHelper.getRealPathFromURI(context, uri)));
        // Size in whole megabytes by integer division before widening: 52,428,799 bytes gives 49
        // and is accepted, while 52,428,800 bytes gives 50 and is rejected.
        double s = file.length() / (1024 * 1024);

        if (s < 50) {
            // The tapped empty row becomes a filled attachment row (type 201, show icon) holding
            // the file name, and a new empty row is appended so another file can be added.
            mimes.add(mime);
            files.add(file);
            on_edtw.setText("" + Helper.en_number(file.getName()));
            items.add(new nav_m("", getString(R.string.send_file), 3, R.drawable.ic_attach));
            items.get(on_pos).setPic(R.drawable.ic_show_at);
            items.get(on_pos).setType(201);
            // Rebinds the rows, then records the file in table 2 with key 100 and type 100 so
            // new_items restores it when the form is rebuilt.
            myRecycler.setAdapter(adapter_form);

            ((main_index) context).easiestDB.addDataInTable(2,
                    new Datum(1, 100),
                    new Datum(2, 100),
                    new Datum(3, ""+ Helper.en_number(file.getName())),
                    new Datum(4, mime),
                    new Datum(5, ""+file.getPath()));

        }else {
            // Files of 50 MB or more only show a message, and nothing is added to the lists or the
            // table.
            Helper.ShowToast(context, getString(R.string.no_size),false);
        }
    }

    @Override
    public void onProgressUpdate(int percentage, int pos) {
        // Shows the latest upload percentage on every progress callback.
        on_percent.setVisibility(View.VISIBLE);
        on_percent.setText("" + percentage);
    }

    @Override
    public void onError(int pos) {
        // On an upload error the percent label is hidden.
        on_percent.setVisibility(View.GONE);
    }

    @Override
    public void onFinish(int pos) {
        // Sets 100 before hiding the label so the last value shown is complete.
        on_percent.setText("100");
        on_percent.setVisibility(View.GONE);
    }
}
