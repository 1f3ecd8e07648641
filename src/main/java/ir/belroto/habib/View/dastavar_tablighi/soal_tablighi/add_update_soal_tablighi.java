/*
 * Provides a form fragment that creates a new question or edits an existing one, with the mode
 * chosen by the static soal_Id. When soal_Id is -1 it builds two empty rows, a subject picked from
 * a list and the question text. Otherwise it asks the view model for the question and fills the
 * rows in onSuccess_GetQuestion. Rows are nav_m items shown by adapter_form, and taps come back
 * through click_item, which stores the field, hint and position that the dialog and file callbacks
 * use later. Submitting checks the rows, builds multipart parts from picked files, then calls the
 * add or edit API. The host activity must be main_index, because context is cast to it throughout.
 */
package ir.belroto.habib.View.dastavar_tablighi.soal_tablighi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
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

import ir.belroto.habib.Adapter.adapter_form;
import ir.belroto.habib.Dialogs.dialog_image_Register;
import ir.belroto.habib.Dialogs.dialog_masseage;
import ir.belroto.habib.Dialogs.dialog_selected_items;
import ir.belroto.habib.InterFace.INF_URI;
import ir.belroto.habib.InterFace.interface_click_item;
import ir.belroto.habib.InterFace.interface_click_item_dialog;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_question;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.FileHelper;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.ProgressRequestBody;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_soal_tablighi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Response;

public class add_update_soal_tablighi extends Fragment implements interface_click_item, interface_click_item_dialog, VM_soal_tablighi.Interface_AddQuestion, VM_soal_tablighi.Interface_GetQuestion, VM_soal_tablighi.Interface_EditQuestion, INF_URI, ProgressRequestBody.UploadCallbacks {

    Context context;
    View view;
    View loading_recycler, not_find_pro, ll_recycler;
    TextView btn_yes, btn_no;
    TextView description;
    dialog_masseage dialog_show;
    dialog_selected_items dialog_zamineh_soal;
    dialog_image_Register dialog_image_Register;
    adapter_form adapter_form;
    dialog_selected_items dialog_yes_no;
    /**
     * The value is static, so it must be set before the fragment is shown, and it stays set across
     * instances; -1 selects add mode.
     */
    public static int soal_Id = -1;

    //---------------vars------------------//
    View load_btn;
    SwipeRefreshLayout swipeContainer;
    public Uri file_uri;
    RecyclerView myRecycler;
    VM_soal_tablighi VM_soal_tablighi;
    model_question item;
    String on_mhint;
    EditText on_edtw;
    /**
     * This list is shared with adapter_form. Index 0 is the subject, index 1 is the text, and
     * send-file rows are added after them.
     */
    List<nav_m> items = new ArrayList<>();
    public MultipartBody.Part file_part = null;
    /**
     * files and mimes are parallel lists, where index i of each describes the same picked file.
     * They are added to and removed from together.
     */
    List<File> files = new ArrayList<>();
    List<String> mimes = new ArrayList<>();
    List<MultipartBody.Part> parts = new ArrayList<>();
    /**
     * on_pos, on_edtw and on_mhint come from the most recent click_item. The dialog buttons and
     * SEND_FILE_FRAGMENT act on that row.
     */
    int on_pos;
    boolean status = false;


    public add_update_soal_tablighi() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        view = inflater.inflate(R.layout.fragment_add_update_yaran_habib, container, false);

        // Casting must run first, because Operetion and onClick use the views, dialogs and view
        // model it sets up.
        Casting();
        Operetion();
        onClick();

        return view;
    }

    private void Operetion() {
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        ((main_index) context).name_top.setText(ir.belroto.habib.Util.keys.title_rozaneh);

        if (soal_Id == -1) {
            btn_yes.setText("ارسال");
            items.clear();
            items.add(new nav_m("", getString(R.string.zameneh_soal), 3, null));
            items.add(new nav_m("", getString(R.string.matn_soal), InputType.TYPE_CLASS_TEXT, null));
            // In add mode there is nothing to fetch, so the loading view is hidden at once.
            loading_recycler.setVisibility(View.GONE);
        } else {
            btn_yes.setText("ویرایش و ارسال");
            // Null is passed as the loading view; loading_recycler is hidden in
            // onSuccess_GetQuestion instead.
            VM_soal_tablighi.api_GetQuestion(context, this, null, ((main_index) context).dialog_error, soal_Id);
        }

        // dialog_show is the view-or-delete prompt for a row that already holds an attached file.
        dialog_show.title.setText("توجه");
        dialog_show.description.setText("عملیات مورد نظر خود را انتخاب کنید؟");
        dialog_show.btn_yes.setText("مشاهده");
        dialog_show.btn_no.setText("حذف");

        // The adapter gets the same items list, so later clear, add or remove calls show after a
        // notify or setAdapter.
        adapter_form = new adapter_form(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_form);

    }

    private void onClick() {


        dialog_show.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // file_show is cleared first, then every picked file whose number-normalised name
                // equals the row text is checked. The last match wins.
                ir.belroto.habib.Util.keys.file_show = null;
                for (int i = 0; i < files.size(); i++) {
                    if (items.get(on_pos).getText().equals("" + Helper.en_number(files.get(i).getName()))) {
                        ir.belroto.habib.Util.keys.file_show = files.get(i);
                    }

                }

                // A file picked in this session opens directly. Otherwise the app folder on
                // external storage is tried, and only when the file is missing there does it
                // download from the server.
                if (ir.belroto.habib.Util.keys.file_show != null) {
                    ((main_index) context).Download_File.allow_downlaod(78);
                } else {
                    String file_name = items.get(on_pos).getText();
                    File root = Environment.getExternalStorageDirectory();
                    File file = new File(root.getAbsolutePath() + "/Arbaien_Habib/file/" + file_name);
                    if (file.exists()) {
                        ir.belroto.habib.Util.keys.Uri_File = Uri.fromFile(new File(root.getAbsolutePath() + "/Arbaien_Habib/file/" + file_name));
                        ir.belroto.habib.Util.keys.file_show = file;
                        ((main_index) context).Download_File.allow_downlaod(78);
                    } else {
                        ((main_index) context).Download_File.oncreate("http://api.app-server.example/Uploads/" + file_name, file_name, 5, null);
                    }
                }
                // The dialog closes after either path.
                dialog_show.dialog.getAlertDialog().cancel();
            }
        });

        dialog_show.btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the first picked file matching the row is found. For example, with rows
                // [subject, text, fileA, empty] and on_pos 2 matching files[0], files and mimes
                // drop index 0 and items drops index 2. A row with no picked file, such as one
                // loaded from disk, only loses the row.
                int on_remove = -1;
                for (int i = 0; i < files.size(); i++) {
                    if (items.get(on_pos).getText().equals("" + Helper.en_number(files.get(i).getName()))) {
                        on_remove = i;
                        break;
                    }
                }

                if (on_remove != -1) {
                    files.remove(on_remove);
                    mimes.remove(on_remove);
                    items.remove(on_pos);
                } else {
                    items.remove(on_pos);
                }
                // Setting the adapter again forces a full rebind after the list shrinks.
                myRecycler.setAdapter(adapter_form);
                dialog_show.dialog.getAlertDialog().cancel();
            }
        });


        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            // Retry on the activity's shared error dialog fetches again with soal_Id, passing
            // loading_recycler this time, then closes the dialog.
            @Override
            public void onClick(View view) {

                //-------------retry------------------//
                VM_soal_tablighi.api_GetQuestion(context, add_update_soal_tablighi.this, loading_recycler, ((main_index) context).dialog_error, soal_Id);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();

            }
        });


        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The one-element array lets Helper.cheak_edt_form write a value back. Nothing is
                // sent unless it returns true.
                int[] count = {0};
                if (Helper.cheak_edt_form(context, items, count)) {

                    // Each picked file becomes a part under the form field "File", named with the
                    // normalised file name and with progress reported to this fragment.
                    for (int i = 0; i < files.size(); i++) {
                        File file = files.get(i);
                        String mime = mimes.get(i);
                        ProgressRequestBody RequestBody_file = new ProgressRequestBody(file, mime, add_update_soal_tablighi.this, 5);
                        file_part = MultipartBody.Part.createFormData("File", Helper.en_number(files.get(i).getName()), RequestBody_file);
                        parts.add(file_part);
                    }

                    //-----------call Api-------------//
                    if (soal_Id == -1) {
                        // Rows 0 and 1 give the subject and text. A new question has a null id,
                        // while an edit carries soal_Id.
                        VM_soal_tablighi.api_AddQuestion(context, add_update_soal_tablighi.this, load_btn, new model_question(null, items.get(0).getText(), items.get(1).getText(), null, null));
                    } else {
                        VM_soal_tablighi.api_EditQuestion(context, add_update_soal_tablighi.this, load_btn, new model_question(soal_Id, items.get(0).getText(), items.get(1).getText(), null, null));
                    }
                }

            }
        });


        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is closed before leaving so it does not stay over the previous
                // screen.
                Helper.closeKeyboard(context);
                ((main_index) context).onBackPressed();

            }
        });

    }

    private void Casting() {
        context = getActivity();
        // The view model is scoped to the activity, so the activity must be a ViewModelStoreOwner,
        // and other fragments of main_index share the same instance.
        VM_soal_tablighi = new ViewModelProvider((ViewModelStoreOwner) context).get(VM_soal_tablighi.class);

        loading_recycler = view.findViewById(R.id.loading);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = (RecyclerView) view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);
        btn_yes = (TextView) view.findViewById(R.id.btn_yes);
        btn_no = (TextView) view.findViewById(R.id.btn_no);
        load_btn = view.findViewById(R.id.load_btn_yes);
        description = (TextView) view.findViewById(R.id.description);

        dialog_image_Register = new dialog_image_Register(context, this);
        dialog_show = new dialog_masseage(context);
        // Both selection dialogs report back through click_item_dialog, and their items come from
        // string array resources.
        dialog_zamineh_soal = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.soal_thablighi));
        dialog_yes_no = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.yes_no));

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreateView, so this title replaces the one Operetion set. The
        // navigation position is reset and the bottom bar is hidden while the form is shown.
        ir.belroto.habib.Util.keys.pos_navigation = -1;
        ((main_index) context).total_call();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText(ir.belroto.habib.Util.keys.title_dastavard);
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

    /**
     * Upload progress, error and finish callbacks are left empty, so uploads give no progress
     * feedback here.
     */
    @Override
    public void onProgressUpdate(int percentage, int uri) {

    }

    @Override
    public void onError(int uri) {
    }

    @Override
    public void onFinish(int uri) {
    }

    @Override
    public void click_item_dialog(int position, String value_text) {
        // The chosen value goes into the field stored by click_item. Both dialogs are cancelled,
        // because either one may be the one open.
        on_edtw.setText("" + value_text);
        dialog_zamineh_soal.dialog_show_items.getAlertDialog().cancel();
        dialog_yes_no.dialog_show_items.getAlertDialog().cancel();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void click_item(int position, EditText edtw, String hint) {
        on_edtw = edtw;
        on_mhint = hint;
        on_pos = position;

        // Taps are dispatched by comparing the hint with string resources. A hint that matches
        // none of them does nothing beyond storing the row.
        if (hint.equals(getString(R.string.zameneh_soal))) {
            dialog_zamineh_soal.oncreate(on_mhint, on_edtw.getText().toString());
        } else if (hint.equals(getString(R.string.tashelgari))) {
            dialog_yes_no.oncreate(on_mhint, on_edtw.getText().toString());
        } else if (hint.equals(getString(R.string.send_file))) {
            // A non-empty field means a file is already attached, so the view-or-delete prompt
            // opens. Otherwise this fragment is stored on the activity as the receiver, and
            // Download_File starts the pick.
            if (!edtw.getText().toString().equals("")) {
                dialog_show.dialog.getAlertDialog().show();
            } else {
                ((main_index) context).fragment = this;
                ((main_index) context).Download_File.allow_downlaod(1027);
            }
        }
    }

    @Override
    public void onSuccess_AddQuestion(Response<api_model<String>> response) {
        // A null response or body does nothing, and the user stays on the form.
        if (response != null && response.body() != null) {
            Helper.closeKeyboard(context);
            Helper.ShowToast(context, "" + response.body().getMessage(), false);
            ((main_index) context).onBackPressed();
        }
    }

    @Override
    public void onSuccess_GetQuestion(Response<api_model<model_question>> response) {
        // Fragment.getString throws IllegalStateException when the fragment is not attached, so a
        // reply arriving after it is detached is ignored.
        if (!isAdded()) return;

        if (response != null && response.body() != null && response.body().getData() != null) {
            // The rows are rebuilt from server values, so index 0 and 1 keep their meaning. A null
            // subject or description appears as "null".
            items.clear();
            item = response.body().getData();
            items.add(new nav_m("" + item.getSubject(), getString(R.string.zameneh_soal), 3, null));
            items.add(new nav_m("" + item.getDescription(), getString(R.string.matn_soal), InputType.TYPE_CLASS_TEXT, null));
            adapter_form.notifyDataSetChanged();
        } else {
            // When there is no data, the not-found view shows in place of the form.
            not_find_pro.setVisibility(View.VISIBLE);
        }
        // Loading is hidden in both the success and empty cases.
        loading_recycler.setVisibility(View.GONE);

    }

    @Override
    public void onSuccess_EditQuestion(Response<api_model<String>> response) {
        if (response != null && response.body() != null) {
            Helper.closeKeyboard(context);
            Helper.ShowToast(context, "" + response.body().getMessage(), false);
            ((main_index) context).onBackPressed();
        }
    }


    @Override
    public void SEND_FILE_FRAGMENT(Uri uri) {
        // The MIME type comes from the content resolver, and the real path is resolved by
        // FileHelper.
        String mime = context.getContentResolver().getType(uri);
        File file = new File(FileHelper.getRealPathFromURI(context, uri));
        file_uri = Uri.fromFile(new File(FileHelper.getRealPathFromURI(context, uri)));

        // only files below 50 MB are accepted
        long count = (file.length() / 1024) / 1024;
        // Integer division rounds down. 52,428,799 bytes gives 51199 KB and then 49 MB, which is
        // accepted. 52,428,800 bytes gives 51200 KB and then 50 MB, which is rejected.
        if (count < 50) {
            mimes.add(mime);
            files.add(file);
            // The field shows the normalised name, which is the text the view and delete buttons
            // match against.
            on_edtw.setText("" + Helper.en_number(file.getName()));
            // A new empty send-file row is added for the next attachment, and the tapped row
            // switches to the show icon and type 201.
            items.add(new nav_m("", getString(R.string.send_file), 3, R.drawable.ic_attach));
            items.get(on_pos).setPic(R.drawable.ic_show_at);
            items.get(on_pos).setType(201);
            // Setting the adapter again rebinds every row, including the one just added.
            myRecycler.setAdapter(adapter_form);
        } else {
            Helper.ShowToast(context, getString(R.string.no_size), false);
        }
    }
}
