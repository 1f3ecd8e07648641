/*
 * Fragment that loads the product list through VM_mahsolat, shows it in a one-column RecyclerView
 * and lets the user accept or decline an item. onCreateView runs Casting, Operetion and onClick in
 * that order, because the later two use the views, view model and dialogs that Casting creates.
 * Tapping a row stores its index in pos_on and opens dialog_masseage. Its yes button sends an
 * accept; its no button opens dialog_cancell_des, whose yes button sends a decline with the typed
 * reason. A successful reply reloads the list, and pull-to-refresh and the shared error dialog's
 * retry button also reload it. The host activity must be main_index, since many calls cast context
 * to it.
 */
package ir.belroto.habib.View.Services.mahsolat;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.belroto.habib.Dialogs.dialog_cancell_des;
import ir.belroto.habib.Dialogs.dialog_masseage;
import ir.belroto.habib.InterFace.INF_click;
import ir.belroto.habib.Model.Model_GetProducts;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_mahsolat;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class main_mahsolat extends Fragment implements VM_mahsolat.Interface_GetProducts, INF_click, VM_mahsolat.Interface_ReplyProduct {
    View view;
    Context context;

    VM_mahsolat VM_mahsolat;

    SwipeRefreshLayout swipeContainer;
    adapter_mahsolat adapter_mahsolat;
    RecyclerView myRecycler;
    View loading_recycler, not_find_pro;
    View ll_recycler;

    /**
     * Read once when the fragment object is built and used only for the recycler's top padding,
     * which is one seventieth of the screen height (a height of 1400 px gives 20 px).
     */
    Point size = new Point(Helper.getScreenSize().x, Helper.getScreenSize().y);

    dialog_masseage dialog_masseage;
    dialog_cancell_des dialog_cancell_des;
    /**
     * Index in items of the last tapped row; both reply buttons read it to pick the item id they
     * send.
     */
    Integer pos_on = 0;
    /**
     * The same list instance is handed to the adapter, so refilling it and calling
     * notifyDataSetChanged redraws the rows.
     */
    List<Model_GetProducts> items = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_class_amozesh, container, false);
        Casting();
        Operetion();
        onClick();
        return view;
    }


    private void Operetion() {
        swipe_refresh();

        // The loading view is shown for the first load and passed with that request; swipe refresh
        // and reloads after a reply pass null instead.
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);

        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);


        // The result returns through onSuccess_GetProducts, because this fragment is passed as
        // Interface_GetProducts.
        VM_mahsolat.api_GetProducts(context, this, loading_recycler, ((main_index) context).dialog_error);
        myRecycler.setPadding(0, size.y / 70, 0, 0);
        // The adapter receives this fragment and casts it to INF_click to report row taps.
        adapter_mahsolat = new adapter_mahsolat(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_mahsolat);

        // Only the labels are set here; the button listeners are attached in onClick.
        dialog_masseage.btn_yes.setText("قبول میکنم");
        dialog_masseage.btn_no.setText("قبول نمی کنم");
        dialog_masseage.title.setText("وضعیت خدمت زیر را مشخص کنید");

    }

    private void onClick() {

        dialog_cancell_des.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends false as the reply for the item at pos_on, with the text from edtw as the
                // reason; load_btn_yes is handed over as that button's loading view.
                VM_mahsolat.api_ReplyProduct(
                        context, main_mahsolat.this, dialog_cancell_des.load_btn_yes,
                        items.get(pos_on).getId(), false,
                        dialog_cancell_des.edtw.getText().toString());
            }
        });


        dialog_masseage.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends true as the reply for the same pos_on item, with an empty reason.
                VM_mahsolat.api_ReplyProduct(
                        context, main_mahsolat.this, dialog_masseage.load_btn_yes,
                        items.get(pos_on).getId(), true, "");
            }
        });

        dialog_masseage.btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the first dialog before opening the reason dialog, so only one is shown
                // at a time.
                dialog_masseage.dialog.getAlertDialog().cancel();
                dialog_cancell_des.oncreate();
            }
        });


        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog_error belongs to main_index, so setting this listener replaces any
                // listener set earlier on its retry button; retry reloads with the full loading
                // view.
                VM_mahsolat.api_GetProducts(context, main_mahsolat.this, loading_recycler, ((main_index) context).dialog_error);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });

    }

    private void Casting() {

        FragmentActivity activity = getActivity();
        context = activity;
        // The view model is scoped to the activity, so it outlives this fragment's view;
        // FragmentActivity is a ViewModelStoreOwner, so the cast holds.
        VM_mahsolat = new ViewModelProvider((ViewModelStoreOwner) activity).get(VM_mahsolat.class);

        loading_recycler = view.findViewById(R.id.loading_recycler);
        not_find_pro = view.findViewById(R.id.not_find_pro);

        myRecycler = (RecyclerView) view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);

        // Both dialogs are rebuilt each time the view is created, using the activity context.
        dialog_masseage = new dialog_masseage(context);
        dialog_cancell_des = new dialog_cancell_des(context);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the shared navigation index to -1 and redraws the top bar's navigation list before
        // setting the top-bar title.
        keys.pos_navigation = -1;
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText(R.string.farhanghi);
    }

    private void swipe_refresh() {
        swipeContainer = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passes null as the loading view because the swipe spinner already shows
                // progress.
                VM_mahsolat.api_GetProducts(context, main_mahsolat.this, null, ((main_index) context).dialog_error);
            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.black);
    }

    @Override
    public void onSuccess_GetProducts(Response<api_model<List<Model_GetProducts>>> response) {

        // A null response, body or data, or an empty list, shows not_find_pro and leaves items as
        // they were, so rows loaded earlier stay visible. Both branches stop the refresh spinner.
        if (response == null ||
                response.body() == null ||
                response.body().getData() == null ||
                response.body().getData().size() == 0
        ) {
            not_find_pro.setVisibility(View.VISIBLE);
        } else {
            // Clears before addAll so a reload replaces the rows instead of appending to them.
            items.clear();
            not_find_pro.setVisibility(View.GONE);
            items.addAll(response.body().getData());
            adapter_mahsolat.notifyDataSetChanged();
        }
        swipeContainer.setRefreshing(false);
    }

    @Override
    public void click_items(Integer pos_on, View progress, TextView title) {
        // Remembers the index for the reply buttons and puts that item's title into the dialog
        // description before showing it.
        this.pos_on = pos_on;
        dialog_masseage.description.setText(items.get(pos_on).getTitle() + "");
        dialog_masseage.oncreate();
    }

    @Override
    public void onSuccess_AddClass(Response<api_model<Object>> response) {
        // Runs after a successful reply: shows a toast, reloads without a loading view and closes
        // both dialogs, whichever one is open. Clearing edtw makes the next decline start with an
        // empty reason.
        Helper.ShowToast(context, "با موفقیت انجام شد", false);
        VM_mahsolat.api_GetProducts(context, this, null, ((main_index) context).dialog_error);
        dialog_masseage.dialog.getAlertDialog().cancel();
        dialog_cancell_des.dialog.getAlertDialog().cancel();
        dialog_cancell_des.edtw.setText("");
    }
}
