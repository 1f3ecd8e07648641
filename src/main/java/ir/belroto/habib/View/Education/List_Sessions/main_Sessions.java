/*
 * Shows the sessions of the lesson whose id adapter_Lessons keeps in its static lessonId, and
 * displays them through adapter_Sessions over the items list. onCreateView runs Casting, then
 * Operetion, which sets up pull-to-refresh, calls api_GetSessions on the activity-scoped
 * VM_education and attaches the adapter. It then runs onClick, which points the host error
 * dialog's retry button at the same request. Results arrive in onSuccess_GetLessons, which refills
 * items and notifies the adapter.
 */
package ir.belroto.habib.View.Education.List_Sessions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.belroto.habib.Model.Model_Sessions;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Education.List_lessons.adapter_Lessons;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_education;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class main_Sessions extends Fragment implements VM_education.Interface_GetSessions {
    View view;
    Context context;
    VM_education VM_education;
    adapter_Sessions adapter_Sessions;
    List<Model_Sessions> items = new ArrayList<>();
    SwipeRefreshLayout swipeContainer;
    View loading_recycler , not_find_pro , ll_recycler;
    RecyclerView myRecycler;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        view    = inflater.inflate(R.layout.fragment_main_list_education, container, false);
        Casting();
        Operetion();
        onClick();
        return view;
    }
    private void Operetion() {
        // This must come before any response can arrive, because onSuccess_GetLessons calls
        // setRefreshing on the swipeContainer that swipe_refresh assigns.
        swipe_refresh();
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        ((main_index) context ).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        VM_education.api_GetSessions(context, this, loading_recycler    , ((main_index) context ).dialog_error, adapter_Lessons.lessonId);
        // The adapter wraps items itself, so the callback's clear and addAll, followed by
        // notifyDataSetChanged, update the shown list in place.
        adapter_Sessions    = new adapter_Sessions(context , this,items);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(context, 1);
        myRecycler.setLayoutManager(mLayoutManager);
        myRecycler.setAdapter(adapter_Sessions);

    }
    /**
     * Replaces the shared error dialog's yes-button listener, so a retry requests this lesson's
     * sessions again and then cancels the dialog.
     */
    private void onClick() {
        ((main_index) context ).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VM_education.api_GetSessions(context, main_Sessions.this, loading_recycler, ((main_index) context).dialog_error, adapter_Lessons.lessonId);
                ((main_index)context ).dialog_error.dialog.getAlertDialog().cancel();
            }
        });
    }
    private void Casting() {
        context          = getActivity();
        VM_education         = new ViewModelProvider((FragmentActivity) context ).get(ir.belroto.habib.ViewModel.VM_education.class);
        loading_recycler = view.findViewById(R.id.loading_recycler);
        not_find_pro     = view.findViewById(R.id.not_find_pro);
        myRecycler       = view.findViewById(R.id.recycler);
        ll_recycler      = view.findViewById(R.id.ll_recycler);
    }
    @Override
    public void onStart() {
        super.onStart();
        // This runs on each start, so the title is reset to adapter_Lessons.lesson_name. The + ""
        // turns a null name into the text null rather than passing null to setText.
        keys.pos_navigation = -1;
        ((main_index) context ).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context ).name_top.setText(adapter_Lessons.lesson_name+"");
    }
    private void swipe_refresh(){
        swipeContainer = view.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Unlike the first load, this passes null in place of loading_recycler, and the
                // swipe spinner is turned off in onSuccess_GetLessons.
                VM_education.api_GetSessions(context, main_Sessions.this, null, ((main_index)context).dialog_error , adapter_Lessons.lessonId);
            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.black);
    }
    @Override
    public void onSuccess_GetLessons(Response<api_model<List<Model_Sessions>>> response) {
        // The list is replaced only for a non-empty result. On a null response, a missing body,
        // null data or an empty list, not_find_pro shows and the rows already in items stay. For
        // example, data [] after an earlier load shows not_find_pro while the old rows remain.
        if (response != null && response.body() != null && response.body().getData() != null && response.body().getData().size() != 0){
            items.clear();
            not_find_pro.setVisibility(View.GONE);
            items.addAll(response.body().getData());
            adapter_Sessions.notifyDataSetChanged();
        }else {
            not_find_pro.setVisibility(View.VISIBLE);
        }
        // This runs on both paths, so a pull-to-refresh spinner stops whatever the result.
        swipeContainer.setRefreshing(false);
    }
}
