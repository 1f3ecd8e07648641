/*
 * Fragment that lists news items. It requests them through the activity-scoped VM_akhbar, copies a
 * non-empty result into the list behind adapter_akhbar, and shows a not-found view otherwise. The
 * list can be reloaded by pull-to-refresh or by the retry button of the host activity's error
 * dialog. Casting must run before Operetion and onClick, since both use the view model and views
 * it sets up, and the host activity must be main_index.
 */
package ir.belroto.habib.View.dastavar_tablighi.Akhbar.List_akhbar;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.belroto.habib.Model.NewsModel;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_akhbar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class main_akhbar extends Fragment implements VM_akhbar.Interface_GetNews
{
    View view,not_find_pro,loading_recycler,ll_recycler;
    RecyclerView myRecycler;
    SwipeRefreshLayout swipeContainer;
    VM_akhbar VM_akhbar;
    List<NewsModel> items = new ArrayList<>();
    Context context;
    /**
     * The screen size is read when the fragment object is constructed, before any view exists, and
     * only its height is used, for the list padding.
     */
    Point size =new Point(Helper.getScreenSize().x,Helper.getScreenSize().y);
    adapter_akhbar adapter_akhbar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_education, container, false);
        Casting();
        Operetion();
        onClick();
        return view;
    }

    private void Operetion() {
        swipe_refresh();
        // Bottom padding is one sixtieth of the screen height; for example, a height of 1920 px
        // gives 32 px.
        myRecycler.setPadding(0,0,0,size.y/60);

        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);

        // The first request passes loading_recycler as the loader view and the activity's error
        // dialog for failures.
        VM_akhbar.api_GetNews(context,this,loading_recycler,
                ((main_index) context).dialog_error);
        adapter_akhbar = new adapter_akhbar(context,  items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_akhbar);
    }

    private void onClick() {
        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the request and closes the dialog. The button belongs to the
                // activity's shared dialog, so this listener replaces any listener another screen
                // set earlier.
                VM_akhbar.api_GetNews(context, main_akhbar.this,loading_recycler,
                        ((main_index) context).dialog_error);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });
    }

    private void Casting() {
        context = getActivity();
        // With the activity as owner, every fragment of that activity gets the same VM_akhbar
        // instance.
        VM_akhbar = new ViewModelProvider((FragmentActivity) context).get(ir.belroto.habib.ViewModel.VM_akhbar.class);
        loading_recycler = view.findViewById(R.id.loading_recycler);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Resets the navigation selection and redraws the navigation adapter, then takes the title
        // from the akhbar string resource.
        keys.pos_navigation = -1;
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText(getString(R.string.akhbar));

    }

    private void swipe_refresh() {
        swipeContainer = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        // Setup refresh listener which triggers new data loading
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull passes null as the loader view and relies on the swipe spinner, which
                // onSuccess_GetNews stops.
                VM_akhbar.api_GetNews(context,main_akhbar.this,null,
                        ((main_index) context).dialog_error);
            }
        });
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.black);
    }

    @Override
    public void onSuccess_GetNews(Response<api_model<List<NewsModel>>> response) {
        // Only a non-empty data list replaces the items. A null response, body or data, or an
        // empty list, shows the not-found view and leaves the earlier entries unchanged.
        if (response != null) {
            if (response.body() != null) {
                if (response.body().getData() != null) {
                    if (response.body().getData().size() != 0) {
                        items.clear();
                        not_find_pro.setVisibility(View.GONE);
                        items.addAll(response.body().getData());
                        adapter_akhbar.notifyDataSetChanged();
                    } else
                        not_find_pro.setVisibility(View.VISIBLE);
                } else
                    not_find_pro.setVisibility(View.VISIBLE);
            } else
                not_find_pro.setVisibility(View.VISIBLE);
        } else
            not_find_pro.setVisibility(View.VISIBLE);
        // Runs on every path, so a pull-to-refresh spinner stops even when no data arrived.
        swipeContainer.setRefreshing(false);
    }
}
