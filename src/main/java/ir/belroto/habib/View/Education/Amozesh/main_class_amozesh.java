package ir.belroto.habib.View.Education.Amozesh;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.belroto.habib.Dialogs.dialog_masseage;
import ir.belroto.habib.InterFace.INF_click;
import ir.belroto.habib.Model.Model_Classes;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_education;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Loads the class list, asks whether the user attends in person or online, and registers the
 * choice. The hosting activity must be main_index, because it is cast to that type throughout.
 */
public class main_class_amozesh extends Fragment implements VM_education.Interface_GetClasses, INF_click, VM_education.Interface_AddClass {
    View view,not_find_pro, loading_recycler,ll_recycler;
    Context context;
    RecyclerView myRecycler;
    /**
     * Index into items of the last class tapped. The dialog buttons use it, so it must still be
     * valid when the list is reloaded.
     */
    Integer pos_on=0;
    SwipeRefreshLayout swipeContainer;
    VM_education VM_education;
    /**
     * The screen size is read when the field is initialised. With a screen 1400 px tall, the top
     * padding is 1400/70 = 20 px.
     */
    Point size = new Point(Helper.getScreenSize().x,Helper.getScreenSize().y);
    dialog_masseage dialog_masseage;
    List<Model_Classes> items = new ArrayList<>();
    adapter_class_amozesh adapter_class_amozesh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
// Inflate the layout for this fragment
        view= inflater.inflate(R.layout.fragment_main_class_amozesh, container, false);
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
        // The request starts before the adapter is attached, so the response handler relies on
        // adapter_class_amozesh being set by the time it returns.
        VM_education.api_GetClasses(context,this,loading_recycler,((main_index) context).dialog_error);
        myRecycler.setPadding(0,size.y/70,0,0);
        // The adapter shares this items list, so onSuccess_GetClasses fills it in place.
        adapter_class_amozesh =new adapter_class_amozesh(context,this,items);
        // A grid with one column, which lays out like a vertical list.
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_class_amozesh);
        dialog_masseage.btn_yes.setText("حضوری");
        dialog_masseage.btn_no.setText("آنلاین");
        dialog_masseage.title.setText("کلاس زیر را به چه صورت شرکت می کنید؟");

    }

    private void onClick() {
        // 1 = in person, 2 = online
        dialog_masseage.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last argument is the attendance type: 1 for in person, 2 for online.
                VM_education.api_AddClass(context,main_class_amozesh.this,dialog_masseage.load_btn_yes,items.get(pos_on).getId(),1);
            }
        });   dialog_masseage.btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VM_education.api_AddClass(context,main_class_amozesh.this,dialog_masseage.load_btn_no,items.get(pos_on).getId(),2);
            }
        });

        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry button on the activity's error dialog is bound to this fragment's
                // reload; another screen that binds it takes it over.
                VM_education.api_GetClasses(context,main_class_amozesh.this,loading_recycler,((main_index) context).dialog_error);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });

    }
    private void Casting() {
        context = getActivity();
        // Scoped to the activity, so the ViewModel is shared with other fragments of the same
        // activity and outlives this one.
        VM_education = new ViewModelProvider(getActivity()).get(ir.belroto.habib.ViewModel.VM_education.class);
        loading_recycler = view.findViewById(R.id.loading_recycler);
        not_find_pro =  view.findViewById(R.id.not_find_pro);
        myRecycler = view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);
        dialog_masseage = new dialog_masseage(context);

    }

    @Override
    public void onStart() {
        super.onStart();
        // -1 means no navigation item is selected; the adapter is refreshed so the top bar redraws
        // without a highlight.
        keys.pos_navigation = -1;
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText("کلاس های آموزشی");

    }

    private void swipe_refresh() {
        swipeContainer = view.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The loader view passed is null, because the swipe indicator already shows
                // progress.
                VM_education.api_GetClasses(context,main_class_amozesh.this,null,((main_index) context).dialog_error);
            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.black);

    }

    @Override
    public void onSuccess_GetClasses(Response<api_model<List<Model_Classes>>> response) {

        // An empty or failed response leaves the old items in place and only shows the
        // empty-result view on top of them.
        if (response != null&&response.body()!=null&&response.body().getData()!=null&&response.body().getData().size()!=0){
            items.clear();
            not_find_pro.setVisibility(View.GONE);
            items.addAll(response.body().getData());
            adapter_class_amozesh.notifyDataSetChanged();
        } else{

            not_find_pro.setVisibility(View.VISIBLE);

        }
        // Runs on both branches so the swipe spinner always stops.
        swipeContainer.setRefreshing(false);
    }

    @Override
    public void click_items(Integer pos, View v, TextView t) {
        pos_on=pos;
        // pos_on must be set before the dialog opens, because its buttons read it.
        dialog_masseage.description.setText(""+items.get(pos).getTitle());
        dialog_masseage.oncreate();
    }

    @Override
    public void onSuccess_AddClass(Response<api_model<Object>> response) {
     // Reads response.body() without a null check.
     Helper.ShowToast(context,""+response.body().getMessage(),false);
     // Reloads the list so the registration state reflects the new class.
     VM_education.api_GetClasses(context,this,null,((main_index)context).dialog_error);
     dialog_masseage.dialog.getAlertDialog().cancel();
    }
}
