/*
 * Shows a single-column form of report fields in a RecyclerView. The form starts empty for a new
 * entry, or is filled from the server when the static PoyeshId holds a record id. A tap on a field
 * goes through click_item by its title: choice fields open a selection dialog whose pick arrives
 * in click_item_dialog, and attachment rows either ask the host activity for a file or open a
 * view/delete dialog. Each picked file arrives in SEND_FILE_FRAGMENT, which appends to the
 * index-aligned lists files and mimes and adds a fresh empty attachment row. On submit, every file
 * becomes a multipart part, and the edit call reads its values from fixed row positions; context
 * is cast to main_index throughout.
 */
package ir.belroto.habib.View.dastavar_tablighi.Thabt_makan.add_update_makan;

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

import androidx.annotation.Nullable;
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
import ir.belroto.habib.Model.OneIranForm;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.FileHelper;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.ProgressRequestBody;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_gozaresh_rozaneh;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Response;

public class add_update_thabt_makan extends Fragment implements interface_click_item, interface_click_item_dialog, VM_gozaresh_rozaneh.Interface_AddIranForm, VM_gozaresh_rozaneh.Interface_OneIranForm, VM_gozaresh_rozaneh.Interface_EditIranForm, INF_URI, ProgressRequestBody.UploadCallbacks {

    View view;

    RecyclerView myRecycler;
    adapter_form adapter_form;
    Context context;
    SwipeRefreshLayout swipeContainer;
    View ll_recycler, loading_recycler, not_find_pro;
    View load_btn;
    /**
     * Static, so it is shared by every instance; -1 selects the empty new form, and any other
     * value is loaded and edited as a record id.
     */
    public static int PoyeshId = -1;
    VM_gozaresh_rozaneh VM_gozaresh_rozaneh;
    dialog_masseage dialog_show;

    dialog_image_Register dialog_image_Register;
    dialog_selected_items dialog_mozoat;
    dialog_selected_items dialog_number_mokhatab;
    dialog_selected_items dialog_type_mokhatab;
    dialog_selected_items dialog_yes_no;
    dialog_selected_items dialog_makan_bargozari;

    TextView btn_yes, description, btn_no;
    public Uri file_uri;
    EditText on_edtw;
    /**
     * on_edtw, on_mhint and on_pos remember the last tapped field; the dialog pick, file result
     * and view/delete handlers all act on them, so they rely on click_item having run first.
     */
    String on_mhint;
    int on_pos;

    OneIranForm item;
    List<nav_m> items = new ArrayList<>();

    public MultipartBody.Part file_part = null;
    /**
     * files and mimes are parallel lists: index k in both describes the same picked attachment, so
     * every add or remove must touch both at the same index.
     */
    List<File> files = new ArrayList<>();
    List<String> mimes = new ArrayList<>();
    List<MultipartBody.Part> parts = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Casting must run before Operetion and onClick, because both use the views, dialogs and
        // ViewModel it assigns.
        view = inflater.inflate(R.layout.fragment_add_update_yaran_habib, container, false);
        Casting();
        Operetion();
        onClick();
        return view;
    }

    /**
     * True when the row at index 2 reads "دارم"; set from the server record on load and from that
     * row on submit.
     */
    boolean status = false;

    private void Operetion() {
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);

        ((main_index) context).name_top.setText(keys.title_rozaneh);


        // The new form gets five rows in a fixed order; submit later reads indexes 1, 2 and 3, so
        // inserting rows before them shifts those reads.
        if (PoyeshId == -1) {
            btn_yes.setText("ارسال");
            items.clear();
            items.add(new nav_m("", getString(R.string.type_activity), 3, null));
            items.add(new nav_m("", getString(R.string.number), 2, null));
            items.add(new nav_m("", getString(R.string.tashelgari), 3, null));
            items.add(new nav_m("", getString(R.string.descript), 1, null));
            items.add(new nav_m("", getString(R.string.send_file), 3, R.drawable.ic_attach));
            loading_recycler.setVisibility(View.GONE);

        } else {
            btn_yes.setText("ویرایش و ارسال");
            // The loading view stays visible here until onSuccess_OneIranForm hides it.
            VM_gozaresh_rozaneh.api_OneIranForm(context, this, null, ((main_index) context).dialog_error, PoyeshId);
        }
        dialog_show.title.setText("توجه");
        dialog_show.description.setText("عملیات مورد نظر خود را انتخاب کنید؟");
        dialog_show.btn_yes.setText("مشاهده");
        dialog_show.btn_no.setText("حذف");


        // The adapter wraps the same items list object, so later clear/add calls show up after
        // notifyDataSetChanged or setAdapter.
        adapter_form = new adapter_form(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_form);

    }

    private void onClick() {

        dialog_show.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view action first looks for a locally picked file whose en_number name
                // equals the row text; the loop does not break, so the last match wins.
                keys.file_show = null;
                for (int k = 0; k < files.size(); k++) {
                    if (items.get(on_pos).getText().equals("" + Helper.en_number(files.get(k).getName())))
                        keys.file_show = files.get(k);
                }
                if (keys.file_show != null) {
                    ((main_index) context).Download_File.allow_downlaod(78);
                } else {
                    String name = items.get(on_pos).getText();
                    File sdCard = Environment.getExternalStorageDirectory();
                    File file_down_to_user = new File(sdCard.getAbsolutePath() + "/Arbaien_Habib/file/" + name);
                    // Canonical-path check: a name that resolves outside the app's file folder,
                    // for example through "../", just closes the dialog.
                    if (!isInsideFolder(new File(sdCard.getAbsolutePath() + "/Arbaien_Habib/file/"), file_down_to_user)) {
                        dialog_show.dialog.getAlertDialog().cancel();
                        return;
                    }
                    // A copy already in the folder is opened directly and its Uri stored in keys;
                    // otherwise a download is requested for that name with code 5.
                    if (file_down_to_user.exists()) {
                        keys.Uri_File = Uri.fromFile(new File(sdCard.getAbsolutePath() + "/Arbaien_Habib/file/" + name));
                        keys.file_show = file_down_to_user;
                        ((main_index) context).Download_File.allow_downlaod(78);
                    } else {
                        ((main_index) context).Download_File.oncreate("http://files.example/Uploads/" + name, name, 5, null);
                    }
                }
                dialog_show.dialog.getAlertDialog().cancel();
            }
        });
        dialog_show.btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Delete removes the matching picked file from files and mimes at the same index
                // to keep them aligned; the row itself is removed in both branches, so a
                // server-side attachment only leaves the list.
                int index_file = -1;
                for (int k = 0; k < files.size(); k++) {
                    if (items.get(on_pos).getText().equals("" + Helper.en_number(files.get(k).getName()))) {
                        index_file = k;
                        break;
                    }
                }

                if (index_file != -1) {
                    files.remove(index_file);
                    mimes.remove(index_file);
                    items.remove(on_pos);
                } else {
                    items.remove(on_pos);
                }


                // Setting the same adapter again rebinds every row after the removal.
                myRecycler.setAdapter(adapter_form);
                dialog_show.dialog.getAlertDialog().cancel();
            }
        });


        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the shared error dialog reloads the same record id.
                VM_gozaresh_rozaneh.api_OneIranForm(context, add_update_thabt_makan.this, null, ((main_index) context).dialog_error, PoyeshId);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });//dialog error

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] pos = new int[]{0};
                if (Helper.cheak_edt_form(context, items, pos)) {
                    // parts is rebuilt on each tap, so pressing submit twice does not send the
                    // files twice.
                    parts.clear();
                    for (int i = 0; i < files.size(); i++) {
                        File file = files.get(i);
                        String type = mimes.get(i);

                        // Each file is wrapped with this fragment as the progress callback and
                        // request code 5, then sent as a part named "File" under its en_number
                        // file name.
                        ProgressRequestBody progressRequestBody = new ProgressRequestBody(file, type, add_update_thabt_makan.this, 5);
                        file_part = MultipartBody.Part.createFormData("File"
                                , (Helper.en_number(files.get(i).getName())), progressRequestBody);
                        parts.add(file_part);
                    }

                    // Any text other than exactly "دارم", including empty, gives false.
                    if (items.get(2).getText().equals(("دارم")))
                        status = true;
                    else status = false;

                    // Sends only when a record id is set. The description comes from row 3, the
                    // status from row 2, and the number from row 1 through Integer.parseInt, which
                    // throws NumberFormatException on text that is not an integer.
                    if (PoyeshId != -1)
                        VM_gozaresh_rozaneh.api_EditIranForm(context, add_update_thabt_makan.this, load_btn, PoyeshId, 1, items.get(3).getText(), status, Integer.parseInt(items.get(1).getText()), " ", parts);
                }
            }
        });//فرستادن درخواست

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel hides the keyboard and leaves through the host's back handling.
                Helper.closeKeyboard(context);
                ((main_index) context).onBackPressed();
            }
        });//حذف فرم

    }

    private void Casting() {
        // The ViewModel is taken from the activity's store, so it is the same instance that other
        // users of that activity owner get.
        context = getActivity();

        VM_gozaresh_rozaneh = new ViewModelProvider((ViewModelStoreOwner) context).get(VM_gozaresh_rozaneh.class);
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
        // Each selection dialog gets its own string array; the subject dialog passes mode 1 and
        // the other four pass 2.
        dialog_mozoat = new dialog_selected_items(context, this, 1, context.getResources().getStringArray(R.array.issues_raised));
        dialog_number_mokhatab = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.number_user));
        dialog_type_mokhatab = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.type_user));
        dialog_makan_bargozari = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.place_holding));
        dialog_yes_no = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.yes_no));


    }

    @Override
    public void onStart() {
        super.onStart();
        // On each start, the navigation position is reset to -1, the bottom bar is hidden and the
        // top navigation list is redrawn.
        keys.pos_navigation = -1;
        ((main_index) context).total_call();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
    }

    private void swipe_refresh() {
        swipeContainer = view.findViewById(R.id.swipeContainer);
        // Pull-to-refresh is switched off, and its listener does nothing.
        swipeContainer.setEnabled(false);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.black);
    }//سوایپ رفرش

    @Override
    public void click_item_dialog(int pos, String name) {
        // The picked name goes into the last tapped field; all five dialogs are cancelled because
        // which one opened is not tracked.
        on_edtw.setText("" + name);
        dialog_mozoat.dialog_show_items.getAlertDialog().cancel();
        dialog_number_mokhatab.dialog_show_items.getAlertDialog().cancel();
        dialog_type_mokhatab.dialog_show_items.getAlertDialog().cancel();
        dialog_makan_bargozari.dialog_show_items.getAlertDialog().cancel();
        dialog_yes_no.dialog_show_items.getAlertDialog().cancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void click_item(int pos, EditText edt_show_items, String title) {
        on_edtw = edt_show_items;
        on_mhint = title;
        on_pos = pos;

        // Dispatch compares the field title with string resources; a title matching none of them
        // does nothing.
        if (on_mhint.equals(getString(R.string.mozoat_madrah))) {
            dialog_mozoat.oncreate(on_mhint, on_edtw.getText().toString());
        } else if (on_mhint.equals(getString(R.string.teada_mokhatab))) {
            dialog_number_mokhatab.oncreate(on_mhint, on_edtw.getText().toString());
        } else if (on_mhint.equals(getString(R.string.type_mokhatab))) {
            dialog_type_mokhatab.oncreate(on_mhint, on_edtw.getText().toString());
        } else if (on_mhint.equals(getString(R.string.makan_jalase))) {
            dialog_makan_bargozari.oncreate(on_mhint, on_edtw.getText().toString());
        } else if (on_mhint.equals(getString(R.string.tashelgari))) {
            dialog_yes_no.oncreate(on_mhint, edt_show_items.getText().toString());
        } else if (on_mhint.equals(getString(R.string.send_file))) {
            // An attachment row that already has text opens the view/delete dialog; an empty one
            // registers this fragment on the host and calls allow_downlaod with code 1027.
            if (!edt_show_items.getText().toString().equals(""))
                dialog_show.dialog.getAlertDialog().show();
            else {
                ((main_index) context).fragment = this;
                ((main_index) context).Download_File.allow_downlaod(1027);
            }
        }

    }

    @Override
    public void onSuccess_AddIranForm(Response<api_model<String>> response) {
        // A null response or body is ignored, leaving the user on the form.
        if (response != null && response.body() != null) {
            Helper.closeKeyboard(context);
            Helper.ShowToast(context, "" + response.body().getMessage(), false);
            ((main_index) context).onBackPressed();
        }
    }

    @Override
    public void onSuccess_OneIranForm(Response<api_model<OneIranForm>> response) {
        // The reply can arrive after the fragment is detached, and getString below would then
        // throw IllegalStateException.
        if (!isAdded()) return;

        if (response != null && response.body() != null && response.body().getData() != null) {
            items.clear();
            item = response.body().getData();
            status = item.isStatus();

            // Rows are rebuilt in the same order as the new form so submit's fixed indexes still
            // apply; status maps back to "دارم" or "ندارم".
            items.add(new nav_m("" + (item.getIndexName()), getString(R.string.type_activity), 3, null));
            items.add(new nav_m("" + (item.getNumber()), getString(R.string.number), 2, null));
            if (status)
                items.add(new nav_m("دارم", getString(R.string.tashelgari), 3, null));
            else
                items.add(new nav_m("ندارم", getString(R.string.tashelgari), 3, null));
            items.add(new nav_m("" + (item.getDescription()), getString(R.string.descript), 1, null));

            // Each server file becomes a type-201 row holding its file source as text, followed by
            // one empty attachment row for new picks.
            for (int i = 0; i < item.getFileDtos().size(); i++) {
                items.add(new nav_m(item.getFileDtos().get(i).getFileSrc(), getString(R.string.send_file), 201, R.drawable.ic_attach));
            }
            items.add(new nav_m("", getString(R.string.send_file), 3, R.drawable.ic_attach));
            adapter_form.notifyDataSetChanged();
        } else {
            // Missing data shows the not-found view; the loading view is hidden in both branches.
            not_find_pro.setVisibility(View.VISIBLE);
        }
        loading_recycler.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess_EditIranForm(Response<api_model<String>> response) {
        if (response != null && response.body() != null) {
            Helper.closeKeyboard(context);
            Helper.ShowToast(context, "" + response.body().getMessage(), false);
            ((main_index) context).onBackPressed();
        }
    }

    @Override
    public void SEND_FILE_FRAGMENT(Uri uri) {
        // The path is resolved twice from the same Uri, once for the File and once for file_uri.
        String mimeType = context.getContentResolver().getType(uri);
        File file = new File(FileHelper.getRealPathFromURI(context, uri));
        file_uri = Uri.fromFile(new File(FileHelper.getRealPathFromURI(context, uri)));
        // Integer division truncates to whole MiB: 52,428,799 bytes gives 49 and is accepted,
        // while 52,428,800 gives 50 and is rejected with a toast.
        if (file.length() / 1024 / 1024 < 50) {
            mimes.add(mimeType);
            files.add(file);
            on_edtw.setText("" + Helper.en_number(file.getName()));
            // A new empty attachment row is appended, and the tapped row becomes type 201 with the
            // show icon, so one empty row is always left for the next pick.
            items.add(new nav_m("", getString(R.string.send_file), 3, R.drawable.ic_attach));
            items.get(on_pos).setPic(R.drawable.ic_show_at);
            items.get(on_pos).setType(201);
            myRecycler.setAdapter(adapter_form);
        } else Helper.ShowToast(context, getString(R.string.no_size), false);
    }

    private static boolean isInsideFolder(File base, File file) {
        try {
            // The separator is appended so that a sibling such as ".../file2" does not count as
            // inside ".../file".
            String basePath = base.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as outside the folder.
            return false;
        }
    }

    @Override
    public void onProgressUpdate(int percentage, int requestCode) {

    }

    @Override
    public void onError(int requestCode) {

    }

    @Override
    public void onFinish(int requestCode) {

    }
}
