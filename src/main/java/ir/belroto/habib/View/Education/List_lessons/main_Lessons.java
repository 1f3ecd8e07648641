/*
 * Fragment that lists lessons fetched through VM_education. Casting runs first to resolve the
 * context, view model and views. Operetion then hides the activity's bottom bar, shows the loading
 * view, starts the request and attaches an adapter over the items list. onClick points the
 * activity's error dialog retry button back at this request. Results come back to
 * onSuccess_GetLessons, which refills the list or shows the empty view, and stops the swipe
 * indicator.
 */
package ir.belroto.habib.View.Education.List_lessons;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.belroto.habib.Model.Model_GetLessons;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_education;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class main_Lessons extends Fragment implements VM_education.Interface_GetLessons {

    View view;
    View loading_recycler, ll_recycler;
    View not_find_pro;
    RecyclerView myRecycler;
    /**
     * The same instance is given to adapter_Lessons and is only cleared and refilled, never
     * reassigned, so the adapter always sees the current data.
     */
    List<Model_GetLessons> items = new ArrayList<>();
    adapter_Lessons adapter_Lessons;
    Context context;


    VM_education VM_education;

    SwipeRefreshLayout swipeContainer;
    /**
     * Read once when the fragment object is constructed.
     */
    Point size=new Point(Helper.getScreenSize().x,Helper.getScreenSize().y);

    public main_Lessons() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_main_education, container, false);
        // Order matters: Casting assigns the context, view model and views that Operetion and
        // onClick dereference.
        Casting();
        Operetion();
        onClick();

        return view;
    }

    private void Operetion() {

        swipe_refresh();

        // Bottom padding is one sixtieth of screen height, e.g. a 1920 px tall screen gives 32 px.
        myRecycler.setPadding(0, 0, 0,size.y/60);

        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);

        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        // Passes the loading view, the activity's error dialog and keys.state_app, with this
        // fragment as the Interface_GetLessons callback.
        VM_education.api_GetLessons(context, this,loading_recycler,((main_index) context).dialog_error, keys.state_app);

        adapter_Lessons = new adapter_Lessons(context, items);

        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_Lessons);

    }

    /**
     * The error dialog belongs to the activity, so setting its listener replaces any retry action
     * another screen set; here retry repeats the lesson request and closes the dialog.
     */
    private void onClick() {

        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VM_education.api_GetLessons(context, main_Lessons.this,loading_recycler,((main_index) context).dialog_error, keys.state_app);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });

    }

    private void Casting() {
        context = getActivity();
        // The provider is given the activity, so the view model is scoped to main_index and shared
        // with its other fragments, not tied to this one.
        VM_education = new ViewModelProvider((ViewModelStoreOwner) context).get(VM_education.class);
        loading_recycler = view.findViewById(R.id.loading_recycler);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Resets the navigation position to -1 and redraws the top navigation adapter against that
        // value.
        keys.pos_navigation = -1;
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText(getString(R.string.a_l));
    }

    private void swipe_refresh() {
        swipeContainer =  view.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Unlike the first request and the retry, a pull-to-refresh passes null for the
                // loading view.
                VM_education.api_GetLessons(context, main_Lessons.this, null,((main_index) context).dialog_error, keys.state_app);

            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.black);

    }

    @Override
    public void onSuccess_GetLessons(Response<api_model<List<Model_GetLessons>>> response) {
        // A null response, null body, null data or an empty list all count as no results; items
        // are not cleared in that case, so the old rows stay under the empty view.
        if (response == null||response.body() == null || response.body().getData() == null || response.body().getData().size() == 0) {
            not_find_pro.setVisibility(View.VISIBLE);
        } else {
            // Refilling the shared list and then notifying redraws every row from the new data.
            items.clear();
            not_find_pro.setVisibility(View.GONE);
            items.addAll(response.body().getData());
            adapter_Lessons.notifyDataSetChanged();

        }

        // Runs on both branches, so the refresh spinner stops whether or not data arrived.
        swipeContainer.setRefreshing(false);
    }
}
