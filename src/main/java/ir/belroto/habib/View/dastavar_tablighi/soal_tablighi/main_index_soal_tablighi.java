/*
 * Shows a one-column list of questions loaded ten per page through VM_soal_tablighi, and lets the
 * user add, edit or delete them. onCreateView binds the views, starts the first load through
 * try_agin and then sets the listeners. api_get requests the next page, and onSuccess_GetQuestions
 * appends the results to items, the same list the adapter reads. Scrolling to the bottom fetches
 * more while totalRecords exceeds items.size(). A delete stores the row in pos_on, asks for
 * confirmation, then trims items back to whole pages and refetches; add and edit open
 * add_update_soal_tablighi after setting its static soal_Id.
 */
package ir.belroto.habib.View.dastavar_tablighi.soal_tablighi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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
import ir.belroto.habib.Model.model_advertise;
import ir.belroto.habib.Model.model_question;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Gozaresh.reports_rozaneh.add_update_rozaneh;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_soal_tablighi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Passes itself as the callback to VM_soal_tablighi for fetch and remove, and to the adapter for
 * row clicks, so it implements each of those listener interfaces.
 */
public class main_index_soal_tablighi extends Fragment implements interface_click_item, interface_click_item_dialog, VM_soal_tablighi.Interface_GetQuestions, INF_click, VM_soal_tablighi.Interface_RemoveQuestion {
    Context context;
    View view;
    RecyclerView myRecycler;
    CardView l_progss;
    adapter_index_soal_tablighi adapter_index_soal_tablighi;
    /**
     * Row index set in click_items and read later by the delete confirmation and
     * onSuccess_RemoveQuestion, so it must still point at the same row when the removal reply
     * arrives.
     */
    int pos_on;
    /**
     * totalRecords is the server's item count from the paging data; page is the last page
     * requested, which starts at 1 because api_get increments it before calling.
     */
    Integer totalRecords=0,page=0;

    VM_soal_tablighi VM_soal_tablighi;
    TextView click_selected,description;
    dialog_selected_items dialog_gender;
    dialog_masseage dialog_delet;

    View loading_recycler,not_find_pro,ll_recycler,load_btn;
    /**
     * Shared by reference with the adapter, so it is cleared and appended in place and never
     * replaced.
     */
    List<model_question> items=new ArrayList<>();
    SwipeRefreshLayout swipeContainer;
    /**
     * Screen size taken when the fragment is constructed, used only for the list's bottom padding.
     */
    Point size = new Point(Helper.getScreenSize().x,Helper.getScreenSize().y);
    /**
     * The field and hint from the last click_item, kept so click_item_dialog knows where to write
     * the chosen text.
     */
    EditText on_edtw;
    String on_mhint;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.fragment_main_soal_tablighi, container, false);
        // Casting must run first, because Operetion and onClick use the views, dialog and view
        // model it sets up.
        Casting();
        Operetion();
        onClick();
        return view;
    }
    private void Operetion() {
        swipe_refresh();
        click_selected.setText("افزودن به "+keys.title_dastavard);
        dialog_delet.title.setText("توجه");
        dialog_delet.description.setText("آیا اطمینان دارید می خواهید حذف شود؟");
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        try_agin();
        

        adapter_index_soal_tablighi = new adapter_index_soal_tablighi(context,this,items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_index_soal_tablighi);
        // Bottom padding is one eighth of the screen height, e.g. a 1600 px screen gives 200 px
        // below the last row.
        myRecycler.setPadding(0,0,0,size.y/8);
        scroling();
    }

    private void onClick() {
        dialog_delet.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the row whose index click_items stored in pos_on before it opened this
                // dialog.
                VM_soal_tablighi.api_RemoveQuestion(context, main_index_soal_tablighi.this,dialog_delet.load_btn_yes,items.get(pos_on).getId());
            }
        });

        click_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Static ids like this carry the mode between fragments.
                add_update_soal_tablighi.soal_Id=-1;
                ((main_index)context).ReplaceFragment(new add_update_soal_tablighi(), R.id.framelayout, "add_update_soal_tablighi");
            }
        });
        ((main_index)context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry from the shared error dialog reloads everything from the first page.
                try_agin();
                ((main_index)context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });
    }
    private void Casting() {
        context = getActivity();
        // The view model is scoped to the activity, so other fragments of the same activity share
        // this instance.
        VM_soal_tablighi = new ViewModelProvider((FragmentActivity) context).get(VM_soal_tablighi.class);

        loading_recycler = view.findViewById(R.id.loading_recycler);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = (RecyclerView) view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);
        load_btn = view.findViewById(R.id.load_btn_yes);

        description= (TextView) view.findViewById(R.id.description);
        click_selected= (TextView) view.findViewById(R.id.click_selected);

        dialog_delet = new dialog_masseage(context);
        l_progss = (CardView) view.findViewById(R.id.l_progss);
        // The progress card starts hidden; while it is visible, the scroll listener treats a page
        // request as pending.
        l_progss.setVisibility(View.GONE);
    }
    @Override
    public void onStart() {
        super.onStart();
        // Clears the navigation selection, hides the bottom bar, refreshes the navigation adapter
        // so the change shows, and sets the title.
        keys.pos_navigation=-1;
        ((main_index)context).total_call();
        ((main_index)context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index)context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index)context).name_top.setText(keys.title_dastavard);
    }
    private void swipe_refresh() {
        swipeContainer = view.findViewById(R.id.swipeContainer);
        // Pull-to-refresh is disabled and its listener does nothing.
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
    public void click_item_dialog(int position, String technical) {
        // Writes the chosen text into the field remembered by click_item.
        on_edtw.setText(""+technical);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void click_item(int position, EditText on_edtw, String on_mhint) {
        this.on_edtw=on_edtw;
        this.on_mhint=on_mhint;
        // Only the field whose hint equals the zameneh_soal string opens the selection dialog,
        // seeded with the field's current text.
        if(on_mhint.equals(getString(R.string.zameneh_soal)))
            dialog_gender.oncreate(on_mhint,this.on_edtw.getText().toString());

    }

    @Override
    public void onSuccess_GetQuestions(Response<api_model<model_advertise>> response) {
        // With a usable body, the total is updated and the page appended; otherwise the empty view
        // shows only if nothing was loaded, so a failed later page keeps the rows already shown.
        if(response!=null && response.body()!=null && response.body().getData()!=null){
            totalRecords=response.body().getData().getPaging().getTotalItems();
            items.addAll(response.body().getData().getGetQuestionDtos());
            adapter_index_soal_tablighi.notifyDataSetChanged();
            not_find_pro.setVisibility(View.GONE);
        }else if(items.size()==0 ){
            not_find_pro.setVisibility(View.VISIBLE);
        }
        // Hides the progress card that api_get shows for pages after the first.
        if(l_progss.getVisibility()==View.VISIBLE) {
            // The view is hidden right after the animation starts.
            Animation fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
            l_progss.startAnimation(fadeIn);
            l_progss.setVisibility(View.GONE);
        }
        // The full-list loader covers only the first load, but it is hidden after every reply.
        loading_recycler.setVisibility(View.GONE);
    }

    @Override
    public void click_items(Integer position, View view, TextView configure_tv) {
        pos_on=position;
        // The tapped action's label decides: the delete label opens confirmation, and any other
        // label opens the editor for that item's id.
        if(configure_tv.getText().toString().equals("حذف")) {
            dialog_delet.oncreate();
        }else {
            add_update_soal_tablighi.soal_Id=items.get(position).getId();
            ((main_index)context).ReplaceFragment(new add_update_soal_tablighi(), R.id.framelayout, "add_update_soal_tablighi");
        }
    }

    @Override
    public void onSuccess_RemoveQuestion(Response<api_model<String>> response) {
        if(response!=null && response.body()!=null){
            Helper.ShowToast(context,""+response.body().getMessage(),false);
            // Done only when a body came back; otherwise the row stays and the dialog stays open.
            items.remove(pos_on);
            totalRecords--;
            // Later rows moved up one place on the server, so the last partial page is dropped
            // and requested again.
            items.subList(items.size()/10*10, items.size()).clear();
            page=items.size()/10;
            // Continuing the example, if totalRecords is still above 20, api_get asks for page 3
            // to refill the rows that shifted; if all records are loaded, nothing is requested.
            if(totalRecords>items.size())
                api_get();
            adapter_index_soal_tablighi.notifyDataSetChanged();
            dialog_delet.dialog.getAlertDialog().cancel();
        }
    }

    /**
     * The progress card is shown only when rows already exist; the first load relies on
     * loading_recycler. The page size 10 here must match the 10 used for trimming in
     * onSuccess_RemoveQuestion.
     */
    private void api_get() {
        if (items.size() != 0){
            l_progss.setVisibility(View.VISIBLE);
        }
        page++;
        VM_soal_tablighi.api_GetQuestions(context, this, null, ((main_index)context).dialog_error,page,10);
    }
    /**
     * Resets paging and the list, so the next api_get asks for page 1.
     */
    public void try_agin(){
        page=0;
        items.clear();
        not_find_pro.setVisibility(View.GONE);
        api_get();
    }
    private void scroling() {
        myRecycler.addOnScrollListener((new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads the next page only when the list cannot scroll further down, the server
                // has more items, and at least one page has arrived. The last condition keeps the
                // first load from firing twice. The visible progress card blocks a repeat while a
                // request is pending.
                if(!myRecycler.canScrollVertically(1))
                    if(l_progss.getVisibility()!=View.VISIBLE)
                    if(totalRecords>items.size())
                        if(items.size()!=0)
                            api_get();


            }
        }));
    }


}
