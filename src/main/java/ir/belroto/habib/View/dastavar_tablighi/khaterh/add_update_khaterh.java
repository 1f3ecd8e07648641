/*
 * A form fragment that creates a memory entry, or edits one when the static khaterh_Id is not -1.
 * onCreateView runs Casting, Operetion and onClick in that order. Casting binds views, dialogs and
 * the activity-scoped VM_khatereh. Operetion builds three rows (title, text, file) locally, or
 * requests the entry and fills them in onSuccess_GetMemory. onClick wires the buttons. A picked
 * file returns through SEND_FILE_FRAGMENT into the parallel files and mimes lists. Sending
 * validates the rows, wraps the files as multipart parts and calls the view model to add or edit;
 * on success it shows a toast and navigates back. The host activity must be main_index, since
 * context is cast to it throughout.
 */
package ir.belroto.habib.View.dastavar_tablighi.khaterh;

import android.content.Context;
import android.content.Intent;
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
import ir.belroto.habib.InterFace.INF_URI;
import ir.belroto.habib.InterFace.interface_click_item;
import ir.belroto.habib.InterFace.interface_click_item_dialog;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_memory;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.FileHelper;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.ProgressRequestBody;
import ir.belroto.habib.Util.key_detail_sessions;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_khatereh;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Response;

public class add_update_khaterh extends Fragment implements interface_click_item, interface_click_item_dialog,
        VM_khatereh.Interface_AddMemory, VM_khatereh.Interface_GetMemory, VM_khatereh.Interface_EditMemory,
        INF_URI, ProgressRequestBody.UploadCallbacks {

    public Uri file_uri;
    dialog_selected_items dialog_yes_no;
    dialog_selected_items dialog_zamineh_soal;
    RecyclerView myRecycler;
    adapter_form adapter_form;
    /**
     * Row order is fixed: index 0 is the title, 1 the text and 2 the file. The send handler reads
     * indexes 0 and 1 directly.
     */
    List<nav_m> items = new ArrayList<>();
    View view;
    View not_find_pro, loading_recycler;
    SwipeRefreshLayout swipeContainer;
    /**
     * on_edtw, on_mhint and on_pos record the row last passed to click_item. The dialogs and
     * SEND_FILE_FRAGMENT write back into that row, so click_item must have run first.
     */
    EditText on_edtw;
    String on_mhint;
    int on_pos;
    Context context;
    dialog_masseage dialog_show;
    dialog_image_Register dialog_image_Register;
    View ll_recycler, load_btn;
    VM_khatereh VM_khatereh;
    model_memory item;
    /**
     * Because this is static, it is shared by every instance and must be set before the fragment
     * is shown. A value of -1 selects create mode.
     */
    public static int khaterh_Id = -1;

    /**
     * This request code is passed to Download_File.allow_downlaod when the file row starts a pick.
     */
    private static final int RESULT_SEND_FILE = 1027;
    TextView btn_yes, btn_no, description;
    public MultipartBody.Part file_part = null;
    /**
     * files and mimes are parallel: index i of each describes the same picked file. Additions and
     * removals always touch both at the same index.
     */
    List<File> files = new ArrayList<>();

    List<String> mimes = new ArrayList<>();
    List<MultipartBody.Part> parts = new ArrayList<>();
    boolean status = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_update_yaran_habib, container, false);
        // Casting must run first because Operetion and onClick use the views, dialogs and view
        // model it assigns.
        Casting();
        Operetion();
        onClick();
        return view;
    }


    /**
     * In create mode the loading view is hidden at once. In edit mode it stays visible until
     * onSuccess_GetMemory hides it. The adapter wraps the same items list, so later clears and
     * adds show up after notifyDataSetChanged.
     */
    private void Operetion() {
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);

        ((main_index) context).name_top.setText(keys.title_rozaneh);

        if (khaterh_Id == -1) {
            btn_yes.setText("ارسال");
            items.clear();
            items.add(new nav_m("", getString(R.string.onvan_khaterh), 1, null));
            items.add(new nav_m("", getString(R.string.matn_khaterh), 1, null));
            // Type 3 with the attach icon marks the file row. SEND_FILE_FRAGMENT later changes it
            // to type 201 with the show icon.
            items.add(new nav_m("", getString(R.string.send_file), 3, R.drawable.ic_attach));
            loading_recycler.setVisibility(View.GONE);

        } else {
            btn_yes.setText("ویرایش و ارسال");
            VM_khatereh.api_GetMemory(context, this, null, ((main_index) context).dialog_error,khaterh_Id);
        }


        // dialog_show is the menu offered when the file row already holds a name. Its yes button
        // views the file and its no button removes it.
        dialog_show.title.setText("توجه");
        dialog_show.description.setText("عملیات مورد نظر خود را انتخاب کنید؟");
        dialog_show.btn_yes.setText("مشاهده");
        dialog_show.btn_no.setText("حذف");
        adapter_form = new adapter_form(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_form);

    }

    private void onClick() {
        // Viewing first looks for a picked file whose en_number name equals the row text. The loop
        // does not break, so the last match wins. Example: row text "a.pdf" with no match and no
        // copy on disk leads to a download of "a.pdf", with key_detail_sessions.pdf set to
        // "a.pdf".
        dialog_show.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keys.file_show=null;
                for (int i = 0; i <files.size() ; i++) {
                    if (items.get(on_pos).getText().equals(""+Helper.en_number(files.get(i).getName()))){
                        keys.file_show=files.get(i);
                    }
                }
                if (keys.file_show!=null){
                    ((main_index) context).Download_File.allow_downlaod(78);

                }else {
                    // This branch covers a name loaded from the server in edit mode. It checks the
                    // app's folder on external storage before downloading by name.
                    String Name=items.get(on_pos).getText();
                    File sdCard = Environment.getExternalStorageDirectory();
                    File file =new File( sdCard.getAbsolutePath() + "/Arbaien_Habib/file/"+Name);
                    if (file.exists()){
                        Uri uri= Uri.fromFile(new File(sdCard.getAbsolutePath() + "/Arbaien_Habib/file/"+Name));
                        keys.Uri_File=uri;
                        keys.file_show=file;
                        ((main_index) context).Download_File.allow_downlaod(78);
                    }else {
                        key_detail_sessions.pdf = Name;
                        ((main_index) context).Download_File.oncreate("http://api.app-host.example/Uploads/" + Name, Name, 5, null);
                    }
                }
                dialog_show.dialog.getAlertDialog().cancel();
            }
        });
        dialog_show.btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first matching index is removed, from files and mimes together, to keep
                // them aligned. The row text is cleared either way. Setting the adapter again
                // redraws the rows.
                int litem=-1;
                for (int i = 0; i <files.size() ; i++) {
                    if (items.get(on_pos).getText().equals(""+Helper.en_number(files.get(i).getName()))){
                        litem=i;
                        break;
                    }
                }
                if (litem!=-1){
                    files.remove(litem);
                    mimes.remove(litem);
                    on_edtw.setText("");
                }else {
                    on_edtw.setText("");
                }
                myRecycler.setAdapter(adapter_form);
                dialog_show.dialog.getAlertDialog().cancel();
            }
        });

        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VM_khatereh.api_GetMemory(context, add_update_khaterh.this, loading_recycler, ((main_index) context).dialog_error,khaterh_Id);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] Q = new int[]{0};
                if (Helper.cheak_edt_form(context, items, Q)) {

                    // parts is a field and is rebuilt from files on each send. Only
                    // parts.get(0) is sent.
                    parts.clear();
                    for (int i = 0; i < files.size(); i++) {
                        File file = files.get(i);
                        String mime_type = mimes.get(i);
                        ProgressRequestBody fileBody = new ProgressRequestBody(file, mime_type, add_update_khaterh.this, 5);
                        file_part = MultipartBody.Part.createFormData("Image", Helper.en_number(files.get(i).getName()), fileBody);
                        parts.add(file_part);
                    }

                    // The four calls differ only in mode and in whether a part is passed. With no
                    // picked file the part argument is null.
                    if (khaterh_Id == -1) {
                        if (parts.size() == 0) {
                            VM_khatereh.api_AddMemory(context, add_update_khaterh.this, load_btn,
                                    null, "", "", "",
                                    items.get(0).getText(), items.get(1).getText(), 0);
                        } else {
                            VM_khatereh.api_AddMemory(context, add_update_khaterh.this, load_btn,
                                    parts.get(0), "", "", "",
                                    items.get(0).getText(), items.get(1).getText(), 0);
                        }

                    } else {
                        if (parts.size() == 0) {
                            VM_khatereh.api_EditMemory(context, add_update_khaterh.this, load_btn,khaterh_Id,
                                    null, "", "", "",
                                    items.get(0).getText(), items.get(1).getText(), 0);

                        } else {
                            VM_khatereh.api_EditMemory(context, add_update_khaterh.this, load_btn,khaterh_Id,
                                    parts.get(0), "", "", "",
                                    items.get(0).getText(), items.get(1).getText(), 0);

                        }
                    }
                }

            }
        });

        // The cancel button closes the keyboard and goes back without saving.
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.closeKeyboard(context);
                ((main_index) context).onBackPressed();
            }
        });




    }

    private void Casting() {
        context = getActivity();
        // Scoping to the activity gives every fragment of that activity the same VM_khatereh
        // instance.
        VM_khatereh = new ViewModelProvider((FragmentActivity) context).get(VM_khatereh.class);

        loading_recycler = view.findViewById(R.id.loading);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);
        btn_yes = view.findViewById(R.id.btn_yes);
        btn_no = view.findViewById(R.id.btn_no);
        load_btn = view.findViewById(R.id.load_btn_yes);
        description = view.findViewById(R.id.description);

        dialog_image_Register = new dialog_image_Register(context, this);
        dialog_show = new dialog_masseage(context);

        // These two selection dialogs serve rows whose hints are zameneh_soal and tashelgari. Both
        // report back through click_item_dialog.
        dialog_zamineh_soal = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.soal_thablighi));
        dialog_yes_no = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.yes_no));

    }

    /**
     * onStart runs after onCreateView, so the title_dastavard set here replaces the title_rozaneh
     * set in Operetion. It also resets the navigation position to -1 and hides the bottom bar.
     */
    @Override
    public void onStart() {
        super.onStart();
        keys.pos_navigation = -1;
        ((main_index) context).total_call();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText(keys.title_dastavard);
    }


    /**
     * Finds the swipe container and disables pull-to-refresh; its refresh listener has an empty
     * body.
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

    /**
     * Both dialogs are cancelled because either one may be the open one. The chosen text goes into
     * the last clicked row.
     */
    @Override
    public void click_item_dialog(int pos, String text) {
        on_edtw.setText("" + text);
        dialog_zamineh_soal.dialog_show_items.getAlertDialog().cancel();
        dialog_yes_no.dialog_show_items.getAlertDialog().cancel();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The action is chosen by comparing the hint with string resources. A file row with text opens
     * the view/remove menu. An empty file row registers this fragment as main_index.fragment and
     * then starts a pick with RESULT_SEND_FILE.
     */
    @Override
    public void click_item(int pos, EditText view, String mHint) {
        on_edtw = view;
        on_mhint = mHint;
        on_pos = pos;
        if (mHint.equals(getString(R.string.zameneh_soal))) {
            dialog_zamineh_soal.oncreate(mHint, on_edtw.getText().toString());
        } else if (mHint.equals(getString(R.string.tashelgari))) {
            dialog_yes_no.oncreate(mHint, on_edtw.getText().toString());
        } else if (mHint.equals(getString(R.string.send_file))) {
            if (!on_edtw.getText().toString().equals("")) {
                dialog_show.dialog.getAlertDialog().show();

            } else {
                ((main_index) context).fragment = this;
                ((main_index) context).Download_File.allow_downlaod(RESULT_SEND_FILE);
            }
        }
    }



    /**
     * When the response or its body is null, nothing happens and the form stays open.
     */
    @Override
    public void onSuccess_AddMemory(Response<api_model<String>> response) {
        if (response != null && response.body() != null) {
            Helper.closeKeyboard(context);
            Helper.ShowToast(context, "" + response.body().getMessage(), false);
            ((main_index) context).onBackPressed();
        }
    }
    @Override
    public void onSuccess_GetMemory(Response<api_model<model_memory>> response) {
        // The response may arrive after the fragment is detached. getString would then throw
        // IllegalStateException, so the method returns early.
        if (!isAdded()) return;
        if (response != null && response.body() != null && response.body().getData() != null) {
            items.clear();
            item = response.body().getData();
            // The rows are rebuilt with the same hints as in create mode, so click_item and
            // cheak_edt_form treat them the same way. The image name becomes the file row text,
            // which the view handler searches for or downloads.
            items.add(new nav_m(item.getTitle() + "", getString(R.string.onvan_khaterh), 1, null));
            items.add(new nav_m(item.getDescription() + "", getString(R.string.matn_khaterh), 1, null));
            items.add(new nav_m(item.getImage() + "", getString(R.string.send_file), 3, R.drawable.ic_attach));
            adapter_form.notifyDataSetChanged();
        } else {
            // A missing body or missing data shows not_find_pro instead of the form.
            not_find_pro.setVisibility(View.VISIBLE);
        }
        loading_recycler.setVisibility(View.GONE);
    }
    @Override
    public void onSuccess_EditMemory(Response<api_model<String>> response) {
        if (response != null && response.body() != null) {
            Helper.closeKeyboard(context);
            Helper.ShowToast(context, "" + response.body().getMessage(), false);
            ((main_index) context).onBackPressed();
        }
    }






    /**
     * Size is in whole megabytes by integer division. For example, 52,428,799 bytes gives 49 and
     * is accepted, while 52,428,800 gives 50 and is rejected. An accepted file is appended to
     * files and mimes, its en_number name fills the row, and the row switches to type 201.
     */
    @Override
    public void SEND_FILE_FRAGMENT(Uri uri) {
        String mime_type = context.getContentResolver().getType(uri);
        File file = new File(FileHelper.getRealPathFromURI(context, uri));
        file_uri=Uri.fromFile(new File(FileHelper.getRealPathFromURI(context, uri)));
        long filesizeInMB = file.length() / 1024 / 1024;
        if (filesizeInMB < 50) {
            mimes.add(mime_type) ;
            files.add(file);
            on_edtw.setText("" + Helper.en_number(file.getName()));
            items.get(on_pos).setPic(R.drawable.ic_show_at);
            items.get(on_pos).setType(201);
            myRecycler.setAdapter(adapter_form);

        } else {
            Helper.ShowToast(context, getString(R.string.no_size), false);
        }
    }


    /**
     * Upload callbacks from the ProgressRequestBody instances built with ID 5 arrive here and in
     * onError and onFinish, and their bodies are empty.
     */
    @Override
    public void onProgressUpdate(int percentage, int ID) {

    }

    @Override
    public void onError(int ID) {

    }

    @Override
    public void onFinish(int ID) {


    }



}
