/*
 * Shows a screen that lists IranListModel records fetched through VM_gozaresh_rozaneh, with delete
 * and edit actions on each row and a button that opens an add form. onCreateView runs Casting,
 * then Operetion, then onClick, because the later two use the views, view model and delete dialog
 * that Casting sets up. The list request answers in onSuccess_GetIranList, which fills the items
 * list that the adapter reads. A row tap lands in click_items, which stores the position in
 * pos_on. Both the delete dialog's confirm button and onSuccess_DeleteIranForm rely on that stored
 * position.
 */
package ir.belroto.habib.View.dastavar_tablighi.Thabt_makan.index_thabt_makan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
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
import ir.belroto.habib.View.dastavar_tablighi.Thabt_makan.add_update_makan.add_update_thabt_makan;
import ir.belroto.habib.ViewModel.VM_gozaresh_rozaneh;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class main_index_thabt_makan extends Fragment implements interface_click_item, interface_click_item_dialog, VM_gozaresh_rozaneh.Interface_GetIranList, INF_click, VM_gozaresh_rozaneh.Interface_DeleteIranForm {
    /**
     * This same list instance is handed to the adapter, so it is only cleared and refilled in
     * place, never replaced.
     */
    List<IranListModel> items = new ArrayList<>();
    adapter_index_thabt_makan adapter_index_thabt_makan;
    View view;
    Context context;
    /**
     * Position of the last tapped row. It is read when delete is confirmed and again when the
     * delete response arrives.
     */
    int pos_on;
    TextView description;
    RecyclerView myRecycler;
    View loading_recycler, not_find_pro, ll_recycler;
    TextView click_selected;
    dialog_selected_items dialog_gender;
    dialog_masseage dialog_delet;
    SwipeRefreshLayout swipeContainer;

    EditText on_edtw;
    String on_mhint;
    View load_btn;
    VM_gozaresh_rozaneh VM_gozaresh_rozaneh;

    public main_index_thabt_makan() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_yaran_habib, container, false);

        Casting();
        Operetion();
        onClick();

        return view;
    }

    private void Operetion() {
        swipe_refresh();
        click_selected.setText("افزودن به " + keys.title_dastavard);
        dialog_delet.title.setText("توجه");
        dialog_delet.description.setText("آیا اطمینان دارید می خواهید حذف شود؟");


        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        // The first request passes null for the loading view, while the retry on the error dialog
        // passes loading_recycler.
        VM_gozaresh_rozaneh.api_GetIranList(context, this, null, ((main_index) context).dialog_error, keys.id_rozaneh);

        adapter_index_thabt_makan = new adapter_index_thabt_makan(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));

        myRecycler.setAdapter(adapter_index_thabt_makan);

    }

    private void onClick() {
        // region dialog_delet
        dialog_delet.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes the record at pos_on, which click_items set just before it opened this
                // dialog.
                VM_gozaresh_rozaneh.api_DeleteIranForm(context, main_index_thabt_makan.this, dialog_delet.load_btn_yes, items.get(pos_on).getId());
            }
        });
        //endregion
        //region click table

        click_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rozanehId is static, so it is set to -1 here before the form is created,
                // replacing any value left by an earlier use.
                add_update_rozaneh.rozanehId = -1;
                ((main_index) context).ReplaceFragment(new add_update_rozaneh(), R.id.framelayout, "add_update_rozaneh");
            }
        });
        //endregion
        ((main_index)context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener replaces any earlier one on the activity's shared error dialog. A
                // retry re-requests the list and then closes that dialog.
                VM_gozaresh_rozaneh.api_GetIranList(context, main_index_thabt_makan.this, loading_recycler, ((main_index) context).dialog_error, keys.id_rozaneh);

                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();

            }
        });
    }

    private void Casting() {
        context = getActivity();
        // The view model is scoped to the hosting activity, so other fragments that ask the same
        // provider get the same instance.
        VM_gozaresh_rozaneh = new ViewModelProvider((ViewModelStoreOwner) (FragmentActivity) context).get(VM_gozaresh_rozaneh.class);

        loading_recycler = view.findViewById(R.id.loading_recycler);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = (RecyclerView) view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);

        load_btn = view.findViewById(R.id.load_btn_yes);
        description = (TextView) view.findViewById(R.id.description);
        click_selected = (TextView) view.findViewById(R.id.click_selected);
        dialog_delet = new dialog_masseage(context);

    }

    @Override
    public void onStart() {
        super.onStart();

        // Marks no navigation item as selected, hides the bottom bar, refreshes the navigation
        // list and sets the title. The context must be a main_index, or these casts throw.
        keys.pos_navigation = -1;
        ((main_index) context).total_call();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText(keys.title_dastavard);
    }


    private void swipe_refresh() {

        swipeContainer = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        // Pull-to-refresh is disabled and its listener is empty, so the layout only wraps the
        // list.
        swipeContainer.setEnabled(false);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.black);
    }


    @Override
    public void click_item_dialog(int position, String item) {
        // Writes the choice from the selection dialog into the field that click_item remembered.
        on_edtw.setText("" + item);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void click_item(int pos, EditText edt_on, String hint) {

        on_edtw = edt_on;
        on_mhint = hint;
        // Only a hint equal to the gender string opens the selection dialog. Any other hint just
        // records the field and the hint.
        if (hint.equals(getString(R.string.gender))) {
            dialog_gender.oncreate(hint, on_edtw.getText().toString());
        }

    }

    @Override
    public void onSuccess_GetIranList(Response<api_model<List<IranListModel>>> response) {


        // A null response, null body, null data or an empty list shows the not-found view and
        // leaves items as they were.
        if (response == null || response.body() == null || response.body().getData() == null || response.body().getData().size() == 0) {

            not_find_pro.setVisibility(View.VISIBLE);

        } else {
            // Items are cleared only once a non-empty result is in hand. The list is then refilled
            // and the adapter notified.
            items.clear();
            not_find_pro.setVisibility(View.GONE);

            items.addAll(response.body().getData());

            adapter_index_thabt_makan.notifyDataSetChanged();
        }
        // The loading view is hidden on both branches.
        loading_recycler.setVisibility(View.GONE);
    }





    @Override
    public void click_items(Integer position, View load_btn_no, TextView btn) {
        pos_on = position;
        // The button text selects the path. The delete label set by the adapter's ViewHolder opens
        // the confirm dialog, and any other button opens the edit form.
        if (btn.getText().toString().equals("حذف")) {
            dialog_delet.oncreate();
        } else {
            // The record id goes through a static field of add_update_thabt_makan, which is read
            // when the edit form opens.
            add_update_thabt_makan.PoyeshId = items.get(position).getId();
            ((main_index) context).ReplaceFragment(new add_update_thabt_makan(), R.id.framelayout, "add_update_thabt_makan");
        }
    }

    @Override
    public void onSuccess_DeleteIranForm(Response<api_model<String>> response) {

        // When the response or its body is null, nothing changes and the confirm dialog stays
        // open.
        if (response != null && response.body() != null) {
            Helper.ShowToast(context, "" + response.body().getMessage(), false);
            // The row at pos_on is removed by index. For example, with three rows and pos_on 1,
            // the middle row goes and the former row 2 becomes row 1.
            items.remove(pos_on);
            adapter_index_thabt_makan.notifyDataSetChanged();
            dialog_delet.dialog.getAlertDialog().cancel();
        }


    }
}
