/*
 * Fragment that lists report items. It fetches them through the activity-scoped VM_yaran_habib,
 * shows them with adapter_main_yaran_habib and handles the row buttons the adapter forwards.
 * Delete opens a confirmation dialog whose confirm button calls the delete API for the item at
 * pos_on, and the delete callback then removes that entry from the shared items list. Edit and the
 * add control both store a value in add_update_yaran_habib's static PoyeshId and swap in that
 * fragment. onCreateView must run Casting before Operetion and onClick, because both use the
 * views, dialog and view model Casting sets up, and the host activity must be main_index.
 */
package ir.belroto.habib.View.Tarh_tablighi.reports.yaran_habib.Main_yaran;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_Poyesh;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.View.Tarh_tablighi.reports.yaran_habib.add_update_yaran_habib;
import ir.belroto.habib.ViewModel.VM_yaran_habib;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class main_yaran_habib extends Fragment implements interface_click_item, interface_click_item_dialog,
        VM_yaran_habib.Interface_GetPoyeshes, INF_click, VM_yaran_habib.Interface_DeletePoyesh
{
    View view,not_find_pro,loading_recycler,ll_recycler;
    RecyclerView myRecycler;
    SwipeRefreshLayout swipeContainer;
    EditText on_edtw;
    VM_yaran_habib VM_yaran_habib;
    String on_mhint;
    View load_btn;
    TextView description,btn_yes,btn_no;
    dialog_selected_items dialog_gender;
    dialog_masseage dialog_delet;
    TextView click_selected;
    ir.belroto.habib.View.Tarh_tablighi.reports.yaran_habib.Main_yaran.adapter_main_yaran_habib adapter_main_yaran_habib;
    /**
     * Backing list shared with the adapter by reference. It is only cleared and refilled in place,
     * so the adapter's reference stays valid.
     */
    List<model_Poyesh> items = new ArrayList<>();
    Context context;
    /**
     * Row index stored by click_items and read later by the delete confirmation and by
     * onSuccess_DeletePoyesh to choose which item to delete and remove.
     */
    int pos_on;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_yaran_habib, container, false);
        Casting();
        Operetion();
        onClick();
        return view;
    }

    private void Operetion() {
        swipe_refresh();
        dialog_delet.title.setText("توجه");
        dialog_delet.description.setText("آیا اطمینان دارید می خواهید حذف شود؟");

        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        // The first load passes null as the loader view. The loading_recycler shown just above is
        // hidden by onSuccess_GetPoyeshes.
        VM_yaran_habib.api_GetPoyeshes(context, this,null,
                ((main_index) context).dialog_error);
        adapter_main_yaran_habib = new adapter_main_yaran_habib(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_main_yaran_habib);
    }

    private void onClick() {
        dialog_delet.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the id of the item picked by the last click_items call, handing
                // dialog_delet.load_btn_yes to the view model as the loader view.
                VM_yaran_habib.api_DeletePoyesh(context,main_yaran_habib.this,
                        dialog_delet.load_btn_yes,items.get(pos_on).getId());
            }
        });
        click_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add path stores -1 in place of an item id, while the edit path in
                // click_items stores the chosen item's real id.
                ir.belroto.habib.View.Tarh_tablighi.reports.yaran_habib.add_update_yaran_habib.PoyeshId = -1;
                ((main_index) context).ReplaceFragment(new add_update_yaran_habib(), R.id.framelayout,
                        "add_update_yaran_habib");
            }
        });
        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the list request, this time with loading_recycler as the loader,
                // then closes the dialog. The button belongs to the activity's shared error
                // dialog, so this listener replaces any listener another screen set earlier.
                VM_yaran_habib.api_GetPoyeshes(context, main_yaran_habib.this,loading_recycler,
                        ((main_index) context).dialog_error);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });

    }

    private void Casting() {
        context = getActivity();
        // With the activity as owner, ViewModelProvider returns the same VM_yaran_habib instance
        // to every fragment of that activity.
        VM_yaran_habib = new ViewModelProvider((FragmentActivity) context).get(ir.belroto.habib.ViewModel.VM_yaran_habib.class);

        loading_recycler = view.findViewById(R.id.loading_recycler);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = view.findViewById(R.id.recycler);

        ll_recycler = view.findViewById(R.id.ll_recycler);
        btn_yes = view.findViewById(R.id.btn_yes);
        btn_no = view.findViewById(R.id.btn_no);
        load_btn = view.findViewById(R.id.load_btn_yes);
        description = view.findViewById(R.id.description);
        click_selected = view.findViewById(R.id.click_selected);

        // The confirmation dialog is built once per view creation. Operetion fills its title and
        // message, and onClick wires its confirm button.
        dialog_delet = new dialog_masseage(context);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Resets the navigation selection to -1 and redraws the navigation adapter. The bottom bar
        // stays hidden while this screen is shown.
        keys.pos_navigation = -1;
        ((main_index) context).total_call();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText("پویش یاران حبیب");

    }

    private void swipe_refresh() {
        swipeContainer = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        // Pull-to-refresh is disabled and its listener is empty, so the list reloads only on first
        // load or through the error dialog's retry.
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
    public void click_item_dialog(int position, String s) {
        // Writes the chosen text into the field last stored by click_item, so click_item must have
        // run first.
        on_edtw.setText("" + s);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void click_item(int id, EditText edittext, String hint) {
        // Remembers the field and hint so click_item_dialog can write the picked value back. Only
        // a hint equal to the gender string opens the selection dialog.
        on_edtw = edittext;
        on_mhint = hint;
        if (on_mhint.equals(getString(R.string.gender))) {
            dialog_gender.oncreate(on_mhint, on_edtw.getText().toString());
        }

    }

    @Override
    public void onSuccess_GetPoyeshes(Response<api_model<List<model_Poyesh>>> response) {
        // Only a non-null response whose data list is non-empty replaces the items. Every other
        // case shows the not-found view and leaves the earlier entries in place.
        if (response != null) {
            if (response.body() != null) {
                if (response.body().getData() != null) {
                    if (response.body().getData().size() != 0) {
                        items.clear();
                        not_find_pro.setVisibility(View.GONE);
                        items.addAll(response.body().getData());
                        adapter_main_yaran_habib.notifyDataSetChanged();
                    } else
                        not_find_pro.setVisibility(View.VISIBLE);
                } else
                    not_find_pro.setVisibility(View.VISIBLE);
            } else
                not_find_pro.setVisibility(View.VISIBLE);
        } else
            not_find_pro.setVisibility(View.VISIBLE);
        // Runs on every path, so the loader is hidden whether or not data arrived.
        loading_recycler.setVisibility(View.GONE);
    }

    @Override
    public void click_items(Integer position, View load_btn_no, TextView delet) {
        pos_on = position;
        // the delete button asks for confirmation, the edit button opens the form
        if (delet.getText().toString().equals("حذف")) {
            dialog_delet.oncreate();

        }else {
            // The static id is set before the new fragment is created and swapped in.
            ir.belroto.habib.View.Tarh_tablighi.reports.yaran_habib.add_update_yaran_habib.PoyeshId = items.get(position).getId();
            ((main_index) context).ReplaceFragment(new add_update_yaran_habib(), R.id.framelayout,
                    "add_update_yaran_habib");
        }
    }

    @Override
    public void onSuccess_DeletePoyesh(Response<api_model<String>> response) {
        if (response != null) {
            if (response.body() != null) {
                Helper.ShowToast(context, "" + response.body().getMessage(), false);
                // The entry at pos_on is removed only when a body arrived, so a reply without a
                // body keeps the row. The list is then redrawn and the confirmation dialog closed.
                items.remove(pos_on);
                adapter_main_yaran_habib.notifyDataSetChanged();
                dialog_delet.dialog.getAlertDialog().cancel();
            }
        }
    }
}
