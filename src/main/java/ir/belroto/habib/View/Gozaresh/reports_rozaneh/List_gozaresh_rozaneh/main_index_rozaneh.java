/*
 * Lists daily report entries by merging rows saved in the local database with rows fetched from
 * the server, and lets each entry be deleted or opened in add_update_rozaneh. onCreateView runs
 * Casting, then Operetion, then onClick, and Operetion starts the list request through
 * VM_gozaresh_rozaneh. onSuccess_GetIranList rebuilds the shared items list that the adapter
 * displays. Adapter taps arrive in click_items, which stores the tapped position in pos_on for the
 * delete confirmation and for onSuccess_DeleteIranForm. The host activity must be main_index,
 * because it is cast to that type for the database, dialogs, navigation and bars.
 */
package ir.belroto.habib.View.Gozaresh.reports_rozaneh.List_gozaresh_rozaneh;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.os.Bundle;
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

import ir.belroto.habib.Dialogs.dialog_masseage;
import ir.belroto.habib.Dialogs.dialog_selected_items;
import ir.belroto.habib.InterFace.INF_click;
import ir.belroto.habib.InterFace.interface_click_item;
import ir.belroto.habib.InterFace.interface_click_item_dialog;
import ir.belroto.habib.Model.IranListModel;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Gozaresh.reports_rozaneh.add_update_rozaneh;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_gozaresh_rozaneh;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class main_index_rozaneh extends Fragment implements interface_click_item, interface_click_item_dialog, VM_gozaresh_rozaneh.Interface_GetIranList, INF_click, VM_gozaresh_rozaneh.Interface_DeleteIranForm {

    View view;
    Context context;
    RecyclerView myRecycler;
    adapter_index_rozaneh adapter_index_rozaneh;
    View loading_recycler, not_find_pro;
    EditText on_edtw;
    String on_mhint;
    View ll_recycler;
    View load_btn;
    SwipeRefreshLayout swipeContainer;
    List<IranListModel> items = new ArrayList<>();
    VM_gozaresh_rozaneh VM_gozaresh_rozaneh;
    dialog_selected_items dialog_gender;
    dialog_masseage dialog_delet;
    Point size;
    TextView description, click_selected;
    /**
     * Position of the last tapped row. The confirm listener and the delete callback both read it,
     * so click_items must set it first.
     */
    int pos_on;

    {
        // An instance initializer, so the screen size is ready before onCreateView uses it for
        // padding.
        size = new Point(Helper.getScreenSize().x, Helper.getScreenSize().y);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_main_yaran_habib, container, false);
        // Casting must run first because the other two methods use the views and dialog_delet that
        // it creates.
        Casting();
        Operetion();
        onClick();


        return view;
    }


    private void Operetion() {
        swipe_refresh();
        click_selected.setText("افزودن به " + keys.title_rozaneh);


        dialog_delet.title.setText("توجه");
        dialog_delet.description.setText("آیا اطمینان دارید می خواهید حذف شود؟");


        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        // On the first load, null is passed as the loading view and the spinner is shown directly
        // above. The retry in onClick passes loading_recycler instead.
        VM_gozaresh_rozaneh.api_GetIranList(context, this, null, ((main_index) context).dialog_error, keys.id_rozaneh);


        // The adapter wraps this fragment's items list, so the callbacks only refill or trim items
        // and then notify.
        adapter_index_rozaneh = new adapter_index_rozaneh(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_index_rozaneh);
        // Bottom padding is one eighth of the screen height; for example, a height of 1600 gives
        // 200 px.
        myRecycler.setPadding(0, 0, 0, size.y / 8);
    }

    private void onClick() {
        dialog_delet.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An id of -2 marks a row loaded from local table 1. It is deleted by getRow_off
                // from the database and from the list right away, with no network call. Other rows
                // go through the view model and are removed in onSuccess_DeleteIranForm.
                if (items.get(pos_on).getId() == -2) {
                    ((main_index) context).easiestDB.deleteRow(1, items.get(pos_on).getRow_off());
                    Helper.ShowToast(context, "از حافظه موقت حذف شد", false);
                    items.remove(pos_on);
                    adapter_index_rozaneh.notifyDataSetChanged();
                    dialog_delet.dialog.getAlertDialog().cancel();
                } else
                    VM_gozaresh_rozaneh.api_DeleteIranForm(context, main_index_rozaneh.this, dialog_delet.load_btn_yes, items.get(pos_on).getId());
            }
        });
        click_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is passed to the next fragment through static fields. A new entry
                // gets -1 and an empty unique id; click_items sets -2 with the unique id for a
                // local row, or the server id.
                add_update_rozaneh.rozanehId = -1;
                add_update_rozaneh.uniqueIDD = "";

                ((main_index) context).ReplaceFragment(new add_update_rozaneh(), R.id.framelayout, "add_update_rozaneh");
            }
        });
        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry from the error dialog repeats the list request. Duplicates do not build
                // up, because onSuccess_GetIranList clears items before refilling.
                VM_gozaresh_rozaneh.api_GetIranList(context, main_index_rozaneh.this, loading_recycler, ((main_index) context).dialog_error, keys.id_rozaneh);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();

            }
        });
    }

    private void Casting() {
        context = getActivity();
        VM_gozaresh_rozaneh = new ViewModelProvider((FragmentActivity) context).
                get(VM_gozaresh_rozaneh.class);

        loading_recycler = view.findViewById(R.id.loading_recycler);
        not_find_pro = view.findViewById(R.id.not_find_pro);

        myRecycler = view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);
        load_btn = view.findViewById(R.id.load_btn_yes);
        description = view.findViewById(R.id.description);
        click_selected = view.findViewById(R.id.click_selected);


        dialog_delet = new dialog_masseage(context);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment becomes visible: it resets the navigation position, hides
        // the bottom bar and sets the top title.
        keys.pos_navigation = -1;
        ((main_index) context).total_call();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText(keys.title_rozaneh);

    }

    private void swipe_refresh() {
        swipeContainer = view.findViewById(R.id.swipeContainer);
        // Pull-to-refresh is disabled and its listener does nothing, so reloading happens only
        // through the error dialog's retry.
        swipeContainer.setEnabled(false);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.black);
    }

    @Override
    public void click_item_dialog(int position, String value) {
        // Writes the chosen value into the EditText remembered by click_item, so on_edtw is set
        // only if click_item ran first.
        on_edtw.setText("" + value);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }


    @Override
    public void click_item(int position, EditText EDTQ, String on_mhint) {

        on_edtw = EDTQ;
        this.on_mhint = on_mhint;

        // Only a hint equal to the gender string opens the selection dialog; any other hint just
        // records the field.
        if (on_mhint.equals(getString(R.string.gender))) {
            dialog_gender.oncreate(on_mhint, "" + on_edtw.getText().toString());
        }


    }


    @Override
    public void onSuccess_GetIranList(Response<api_model<List<IranListModel>>> response) {
        // A null, empty or failed response builds the list from local rows alone. Cursor columns
        // are read as 0 for the row id, 1 for the type, 2 for the date, 5 for the unique id and 11
        // for the name. If no row matches keys.id_rozaneh, the not-found view is shown.
        if (response == null || response.body() == null || response.body().getData() == null || response.body().getData().size() == 0) {
            items.clear();
            Cursor cursor = ((main_index) context).easiestDB.getAllDataFrom(1);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    int typeID = cursor.getInt(1);
                    String indexName = cursor.getString(11);
                    String createDate = cursor.getString(2);
                    String unique_id = cursor.getString(5);
                    if (typeID == keys.id_rozaneh) {
                        // The -2 id tells click_items and the delete listener that this row is
                        // local. The cursor's row id is kept for deleteRow.
                        items.add(new IranListModel(-2, indexName, unique_id, createDate, id));
                    }
                }
                if (items.size() != 0) {
                    adapter_index_rozaneh.notifyDataSetChanged();
                } else
                    not_find_pro.setVisibility(View.VISIBLE);
            } else
                not_find_pro.setVisibility(View.VISIBLE);

        } else {
            // Local rows are added first and server rows after them. For example, 1 matching local
            // row and 3 server rows give 4 items, with the local row at position 0.
            items.clear();
            Cursor cursor = ((main_index) context).easiestDB.getAllDataFrom(1);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    int typeID = cursor.getInt(1);
                    String indexName = cursor.getString(11);
                    String createDate = cursor.getString(2);
                    String unique_id = cursor.getString(5);
                    if (typeID == keys.id_rozaneh) {
                        items.add(new IranListModel(-2, indexName, unique_id, createDate, id));
                    }
                }
            }
            items.addAll(response.body().getData());
            adapter_index_rozaneh.notifyDataSetChanged();
            not_find_pro.setVisibility(View.GONE);
        }

        // The spinner is hidden on both paths, including when nothing was found.
        loading_recycler.setVisibility(View.GONE);
    }

    @Override
    public void click_items(Integer position, View load_btn_no, TextView tv_button) {
        pos_on = position;
        // Only the delete label opens the confirmation dialog. The update button shows either the
        // send or the edit label, and both lead to the editor.
        if (tv_button.getText().toString().equals("حذف")) {
            dialog_delet.oncreate();

        } else {
            if (items.get(position).getId() == -2) {
                add_update_rozaneh.rozanehId = -2;
                add_update_rozaneh.uniqueIDD = items.get(position).getUniqueID();
            } else {
                add_update_rozaneh.uniqueIDD = "";
                add_update_rozaneh.rozanehId = items.get(position).getId();
            }
            ((main_index) context).ReplaceFragment(new add_update_rozaneh(), R.id.framelayout, "add_update_rozaneh");
        }
    }


    @Override
    public void onSuccess_DeleteIranForm(Response<api_model<String>> response) {
        // The row is removed and the dialog closed only when the response has a body. Otherwise
        // the list is unchanged and the dialog stays open.
        if (response != null && response.body() != null) {
            Helper.ShowToast(context, "" + response.body().getMessage(), false);
            items.remove(pos_on);
            adapter_index_rozaneh.notifyDataSetChanged();
            dialog_delet.dialog.getAlertDialog().cancel();

        }
    }
}
