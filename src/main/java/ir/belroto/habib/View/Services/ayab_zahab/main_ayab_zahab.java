/*
 * Shows the user's transportation items and lets them accept or refuse each one. onCreateView runs
 * Casting, then Operetion, then onClick. Casting finds the views, gets the ViewModel and builds
 * both dialogs. Operetion starts the list request and attaches the adapter. onClick wires the
 * dialog buttons. A row tap stores its index in pos_on and opens the confirm dialog, whose yes
 * button sends an accept. Its no button opens the reason dialog, and that dialog's yes button
 * sends a refusal with the typed reason. A successful reply reloads the list and closes the
 * dialogs. The hosting activity must be main_index.
 */
package ir.belroto.habib.View.Services.ayab_zahab;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.belroto.habib.Dialogs.dialog_cancell_des;
import ir.belroto.habib.Dialogs.dialog_masseage;
import ir.belroto.habib.InterFace.INF_click;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.Model_GetTransportations;
import ir.belroto.habib.ViewModel.VM_ayab_zahab;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class main_ayab_zahab extends Fragment implements VM_ayab_zahab.Interface_GetTransportations, INF_click, VM_ayab_zahab.Interface_ReplyTransportation {
    View view, loading_recycler, not_find_pro, ll_recycler;
    VM_ayab_zahab VM_ayab_zahab;
    Context context;
    RecyclerView myRecycler;
    adapter_ayab_zahab adapter_ayab_zahab;
    dialog_cancell_des dialog_cancell_des;
    /**
     * Index of the last tapped row. click_items sets it, and all three reply buttons read it to
     * choose items.get(pos_on).
     */
    Integer pos_on = 0;
    /**
     * Screen size read once when the field is set. It is used for the list's top padding, so a
     * height of 1400 gives 1400 / 70 = 20 pixels.
     */
    Point size = new Point(Helper.getScreenSize().x, Helper.getScreenSize().y);
    dialog_masseage dialog_masseage;
    List<Model_GetTransportations> items = new ArrayList<>();
    SwipeRefreshLayout swipeContainer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_class_amozesh, container, false);
        // Casting must run first, because the later steps use view, context, the ViewModel and
        // both dialogs.
        Casting();
        Operetion();
        onClick();

        return view;
    }

    private void Operetion() {

        swipe_refresh();

        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);

        // loading_recycler is passed in as the loading view for this first fetch; the swipe and
        // reply reloads pass null.
        VM_ayab_zahab.api_GetTransportations(context, main_ayab_zahab.this, loading_recycler, ((main_index) context).dialog_error);

        myRecycler.setPadding(0, size.y / 70, 0, 0);

        // The adapter shares the items list object, so onSuccess_GetTransportations can fill it in
        // place and only needs to notify.
        adapter_ayab_zahab = new adapter_ayab_zahab(context, main_ayab_zahab.this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_ayab_zahab);

        // Button texts and the title are set once on the reused dialog. click_items later changes
        // only its description.
        dialog_masseage.btn_yes.setText("قبول میکنم");
        dialog_masseage.btn_no.setText("قبول نمی کنم");
        dialog_masseage.title.setText("وضعیت خدمت زیر را مشخص کنید");

    }

    private void onClick() {
        dialog_cancell_des.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusal: sends false with the reason typed into edtw.
                VM_ayab_zahab.api_ReplyTransportation(context, main_ayab_zahab.this, dialog_cancell_des.load_btn_yes,
                        items.get(pos_on).getId(), false, dialog_cancell_des.edtw.getText().toString());
            }
        });

        dialog_masseage.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acceptance: sends true with an empty reason.
                VM_ayab_zahab.api_ReplyTransportation(context, main_ayab_zahab.this, dialog_masseage.load_btn_yes,
                        items.get(pos_on).getId(), true, "");
            }
        });

        dialog_masseage.btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the confirm dialog before the reason dialog opens, so only one is shown.
                dialog_masseage.dialog.getAlertDialog().cancel();
                dialog_cancell_des.oncreate();
            }
        });

        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the activity's error dialog repeats the first fetch with the same
                // loading view.
                VM_ayab_zahab.api_GetTransportations(context, main_ayab_zahab.this, loading_recycler, ((main_index) context).dialog_error);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });
    }

    private void Casting() {
        context = getActivity();
        // The ViewModel is scoped to the activity, so it outlives this fragment's view.
        VM_ayab_zahab = new ViewModelProvider((FragmentActivity) context).get(ir.belroto.habib.ViewModel.VM_ayab_zahab.class);
        loading_recycler = view.findViewById(R.id.loading_recycler);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = (RecyclerView) view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);

        dialog_masseage = new dialog_masseage(context);
        dialog_cancell_des = new dialog_cancell_des(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets pos_navigation to -1 and redraws the navigation adapter so it picks up that value.
        keys.pos_navigation = -1;
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText(R.string.ayab_zahab);
    }

    private void swipe_refresh() {

        swipeContainer = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passes no loading view, so only the swipe spinner shows during a refresh.
                VM_ayab_zahab.api_GetTransportations(context, main_ayab_zahab.this, null, ((main_index) context).dialog_error);
            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.black);
    }

    @Override
    public void onSuccess_GetTransportations(Response<api_model<List<Model_GetTransportations>>> response) {
        // A null, empty or failed response shows not_find_pro but leaves the current items on
        // screen. The refresh spinner stops in both branches.
        if (response == null || response.body() == null || response.body().getData() == null || response.body().getData().size() == 0) {
            not_find_pro.setVisibility(View.VISIBLE);
        } else {
            // Clears the list, then adds the new data to that same list object the adapter holds,
            // so old rows don't remain.
            items.clear();
            not_find_pro.setVisibility(View.GONE);
            items.addAll(response.body().getData());
            adapter_ayab_zahab.notifyDataSetChanged();
        }
        swipeContainer.setRefreshing(false);
    }

    @Override
    public void click_items(Integer pos_on, View progress, TextView title) {
        this.pos_on = pos_on;
        // The string concatenation turns a null title into the text "null" instead of throwing.
        dialog_masseage.description.setText("" + items.get(pos_on).getTitle());
        dialog_masseage.oncreate();
    }

    @Override
    public void onSuccess_AddClass(Response<api_model<Object>> response) {

        // Runs after either reply. It reloads quietly, cancels both dialogs because either one may
        // be open, and clears the reason field for the next refusal.
        ir.belroto.habib.Util.Helper.ShowToast(context, "با موفقیت انجام شد", false);
        VM_ayab_zahab.api_GetTransportations(context, main_ayab_zahab.this, null, ((main_index) context).dialog_error);
        dialog_masseage.dialog.getAlertDialog().cancel();
        dialog_cancell_des.dialog.getAlertDialog().cancel();
        dialog_cancell_des.edtw.setText("");
    }

}
