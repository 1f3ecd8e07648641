/*
 * Fragment that loads a list of items through VM_abzarha and lets the user accept or decline each
 * one. A tap opens dialog_masseage. Yes sends the reply as accepted with empty text. No closes it
 * and opens dialog_cancell_des, whose yes sends a decline with the typed reason. pos_on remembers
 * the tapped row between the tap and the reply. After a reply succeeds, the list reloads and both
 * dialogs close. The host activity must be main_index, because the code casts context to it
 * throughout.
 */
package ir.belroto.habib.View.Services.abzarha;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.belroto.habib.Dialogs.dialog_cancell_des;
import ir.belroto.habib.Dialogs.dialog_masseage;
import ir.belroto.habib.InterFace.INF_click;
import ir.belroto.habib.Model.Model_GetUtils;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_abzarha;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class main_abzarha extends Fragment implements VM_abzarha.Interface_GetUtils, INF_click, VM_abzarha.Interface_ReplyUtil {
    View view;
    Context context;
    SwipeRefreshLayout swipeContainer;
    View loading_recycler, not_find_pro,ll_recycler;
    RecyclerView myRecycler;
    adapter_abzarha adapter_abzarha;
    /**
     * The adapter receives this same list instance, so clearing and refilling it here followed by
     * notifyDataSetChanged is what refreshes the rows.
     */
    List<Model_GetUtils> items = new ArrayList<>();
    VM_abzarha VM_abzarha;
    /**
     * Read once when the fragment is created. For example, a screen 1400 px tall gives a top
     * padding of 1400/70 = 20 px further down.
     */
    Point size = new Point(Helper.getScreenSize().x, Helper.getScreenSize().y);
    Integer pos_on=0;
    dialog_cancell_des dialog_cancell_des;
    dialog_masseage dialog_masseage;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_class_amozesh, container, false);
        // Casting must run first, because Operetion and onClick use the views, dialogs and
        // ViewModel that it assigns.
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
        // The initial load passes loading_recycler, but a swipe refresh passes null, so the swipe
        // indicator alone shows that progress.
        VM_abzarha.api_GetUtils(context, this, loading_recycler,((main_index) context).dialog_error);
        myRecycler.setPadding(0, size.y / 70, 0, 0);
        adapter_abzarha = new adapter_abzarha(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_abzarha);

        // Relabels the buttons and title of the message dialog for this accept or decline choice.
        // The row text goes into description on each tap.
        dialog_masseage.btn_yes.setText("قبول میکنم");
        dialog_masseage.btn_no.setText("قبول نمی کنم");
        dialog_masseage.title.setText("وضعیت خدمت زیر را مشخص کنید");


    }

    private void onClick() {
        dialog_cancell_des.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a decline (false) for the row stored in pos_on, with the reason typed into
                // edtw.
                VM_abzarha.api_ReplyUtil(context,main_abzarha.this,dialog_cancell_des.load_btn_yes,items.get(pos_on).getId(),false,dialog_cancell_des.edtw.getText().toString());
            }
        });
       dialog_masseage.btn_yes.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               VM_abzarha.api_ReplyUtil(context,main_abzarha.this,dialog_masseage.load_btn_yes,items.get(pos_on).getId(),true,"");
           }
       });
        dialog_masseage.btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining needs a reason first, so no request is sent here; the reason dialog
                // opens instead.
                dialog_masseage.dialog.getAlertDialog().cancel();
                dialog_cancell_des.oncreate();
            }
        });
        ((main_index)context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VM_abzarha.api_GetUtils(context, main_abzarha.this, loading_recycler,
                        ((main_index)context).dialog_error);
                ((main_index)context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });




    }

    private void Casting() {
        context = getActivity();
        // The ViewModel is scoped to the activity, so it outlives this fragment's view and is
        // shared with anything else in the same activity.
        VM_abzarha = new ViewModelProvider((FragmentActivity) context).get(VM_abzarha.class);
        loading_recycler = view.findViewById(R.id.loading_recycler);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = view.findViewById(R.id.recycler);

        ll_recycler = view.findViewById(R.id.ll_recycler);
        dialog_masseage=new dialog_masseage(context);
        dialog_cancell_des=new dialog_cancell_des(context);

    }


    @Override
    public void onStart() {
        super.onStart();
        // Sets the shared navigation index to -1 and redraws the navigation adapter so that it
        // reflects the change.
        keys.pos_navigation = -1;
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText(R.string.abzar_tabligh);
    }

    private void swipe_refresh() {
        swipeContainer = view.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                VM_abzarha.api_GetUtils(context, main_abzarha.this, null, ((main_index)context).dialog_error);

            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.black);
    }

    @Override
    public void onSuccess_GetUtils(Response<api_model<List<Model_GetUtils>>> response) {
        // The checks run left to right, so each call happens only on a non-null result. An empty
        // or failed reply keeps the old rows and shows only the empty-state view.
        if (response != null && response.body() != null && response.body().getData() != null && response.body().getData().size() != 0) {
            items.clear();
            not_find_pro.setVisibility(View.GONE);
            items.addAll(response.body().getData());
            adapter_abzarha.notifyDataSetChanged();
        } else
            not_find_pro.setVisibility(View.VISIBLE);
        // Runs on both branches, so the swipe indicator stops whether or not data arrived.
        swipeContainer.setRefreshing(false);
    }

    @Override
    public void click_items(Integer pos_on, View progress, TextView tv) {

        // Saved for the dialog button handlers, which send the reply for items.get(pos_on).
        this.pos_on=pos_on;
        dialog_masseage.description.setText(""+items.get(pos_on).getTitle());
        dialog_masseage.oncreate();

    }

    @Override
    public void onSuccess_AddClass(Response<api_model<Object>> response) {
        Helper.ShowToast(context,"با موفقیت انجام شد",false);
        // Reloads the list so that the row shows its new status. It closes both dialogs, since the
        // reply may have come from either one, and clears the reason for the next decline.
        VM_abzarha.api_GetUtils(context, main_abzarha.this, null, ((main_index)context).dialog_error);
        dialog_masseage.dialog.getAlertDialog().cancel();
        dialog_cancell_des.dialog.getAlertDialog().cancel();
        dialog_cancell_des.edtw.setText("");

    }
}
