/*
 * Shows the entries returned by the VM_khatereh view model in a one-column RecyclerView, ten rows
 * per request, and appends each reply to the items list that the adapter also holds. try_agin
 * resets the page counter and the list. api_get advances the page and sends the request, and the
 * scroll listener calls it again at the bottom of the list while totalRecords is still above the
 * number of rows loaded. Deleting goes through a confirmation dialog, and the reply handler
 * removes the row and fetches the trailing page again so the list lines up with the server's
 * paging. Adding and editing both open add_update_khaterh after setting its static khaterh_Id.
 */
package ir.belroto.habib.View.dastavar_tablighi.khaterh;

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
import ir.belroto.habib.Model.model_memory;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_khatereh;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class main_index_khaterh extends Fragment implements interface_click_item, interface_click_item_dialog, VM_khatereh.Interface_GetMemories, INF_click, VM_khatereh.Interface_RemoveMemory {

    View view;
    Point size;
    Context context;
    View not_find_pro,load_btn,ll_recycler,loading_recycler;
    RecyclerView myRecycler;
    adapter_index_khaterh adapter_index_khaterh;
    List<model_memory> items = new ArrayList<>();
    VM_khatereh VM_khatereh;
    CardView l_progss;
    SwipeRefreshLayout swipeContainer;

    EditText on_edtw;
    String on_mhint;
    dialog_selected_items dialog_gender;
    TextView description,click_selected;
    dialog_masseage dialog_delet;
    /**
     * totalRecords is the server's item count from the last page reply, and page is the last page
     * number requested; both start at 0, so the first api_get asks for page 1.
     */
    Integer totalRecords=0,page=0;
    /**
     * Adapter position of the last tapped row. The delete confirmation and the removal reply both
     * read it, so click_items must set it before either runs.
     */
    int pos_on;


    public main_index_khaterh() {
        // The screen size is read once, at construction; only its height is used, for the list's
        // bottom padding.
        size = new Point(Helper.getScreenSize().x, Helper.getScreenSize().y);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_soal_tablighi, container, false);

        // Casting must run first, because Operetion and onClick use the context, views and dialog
        // it sets up.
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

        // The first-load indicator is shown here and hidden by onSuccess_GetMemories after any
        // reply, successful or not.
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        // try_agin resets page to 0 before api_get increments it, so this first request is page 1
        // with a page size of 10.
        try_agin();
        // The adapter gets the same items list object, so later addAll, remove and clear calls
        // show up after notifyDataSetChanged.
        adapter_index_khaterh = new adapter_index_khaterh(context,this,items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_index_khaterh);
        // Bottom padding is one eighth of the screen height, for example 250 px on a 2000 px tall
        // screen, so the last row can scroll above the bottom edge.
        myRecycler.setPadding(0, 0, 0, size.y / 8);
        scroling();
    }

    private void onClick() {
        dialog_delet.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The server is asked to remove the row at pos_on by its id; the dialog's
                // yes-button loader view is passed along to the view model.
                VM_khatereh.api_RemoveMemory(context,main_index_khaterh.this,dialog_delet.load_btn_yes,items.get(pos_on).getId());
            }
        });
        click_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add button sets -1, whereas click_items sets the tapped row's id before
                // opening the same fragment; the static value must be set before the new fragment
                // is created.
                add_update_khaterh.khaterh_Id=-1;
                ((main_index)context).ReplaceFragment(new add_update_khaterh(),R.id.framelayout,"add_update_khaterh");
            }
        });
        ((main_index)context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The error dialog belongs to the host activity, so this listener replaces any
                // earlier one on it; a retry reloads from page 1 and drops the rows already shown.
                try_agin();
                ((main_index)context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });
    }

    private void Casting() {
        context=getActivity();
        // The view model is taken from the activity's provider, so it is shared with other
        // fragments of the same activity.
        VM_khatereh= new ViewModelProvider((FragmentActivity) context).get( VM_khatereh.class);
        loading_recycler=view.findViewById(R.id.loading_recycler);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = (RecyclerView) view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);
        load_btn = view.findViewById(R.id.load_btn_yes);
        description = view.findViewById(R.id.description);
        click_selected = view.findViewById(R.id.click_selected);
        dialog_delet = new dialog_masseage(context);
        l_progss = view.findViewById(R.id.l_progss);
        // l_progss is the footer progress view; it starts hidden so that api_get and the scroll
        // guard begin from the not-loading state.
        l_progss.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The heading comes from keys.title_dastavard, which adapter_main_dastavard sets before
        // opening this fragment; pos_navigation is reset before the top bar adapter is refreshed.
        keys.pos_navigation=-1;
        ((main_index)context).total_call();
        ((main_index)context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index)context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index)context).name_top.setText(keys.title_dastavard);
    }

    private void swipe_refresh() {
        swipeContainer = view.findViewById(R.id.swipeContainer);
        // Pull-to-refresh is switched off, and its listener does nothing.
        swipeContainer.setEnabled(false);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.black);
    }


    @Override
    public void click_item_dialog(int position, String s) {
        // Writes the value chosen in the dialog into the field that click_item last recorded.
        on_edtw.setText(""+s);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void click_item(int itemCode, EditText edt, String hint) {

        on_edtw = edt;
        on_mhint = hint;
        // Only the hint equal to the zameneh_soal string opens the selection dialog; other hints
        // just record the field and hint.
        if (hint.equals(getString(R.string.zameneh_soal))) {
            dialog_gender.oncreate(hint, on_edtw.getText().toString());
        }
    }

    @Override
    public void onSuccess_GetMemories(Response<api_model<model_advertise>> response) {
        if (response!=null && response.body()!=null && response.body().getData() != null) {
            // totalRecords is overwritten on every successful page, so it follows the latest
            // server count, including after deletions.
            totalRecords=response.body().getData().getPaging().getTotalItems();
            items.addAll(response.body().getData().getGetMemoryDtos());
            adapter_index_khaterh.notifyDataSetChanged();
            not_find_pro.setVisibility(View.GONE);
        } else {
            // The empty state appears only when nothing was loaded before; a later page that comes
            // back empty keeps the rows already shown.
            if (items.size() == 0) {
                not_find_pro.setVisibility(View.VISIBLE);
            }

        }
        // The footer progress is visible only for pages after the first, as set in api_get.
        if (l_progss.getVisibility() == View.VISIBLE) {
            Animation app = AnimationUtils.loadAnimation(context, R.anim.fade_in);
            l_progss.startAnimation(app);
            l_progss.setVisibility(View.GONE);
        }
        // Hidden after every reply, so a failed first request does not leave the indicator
        // spinning.
        loading_recycler.setVisibility(View.GONE);
    }

    @Override
    public void click_items(Integer position, View item, TextView textView) {
        pos_on=position;
        // The tapped label's text is compared with the literal; any other label opens the editor
        // for that row's id.
        if (textView.getText().toString().equals("حذف")){
            dialog_delet.oncreate();
        }else {
            add_update_khaterh.khaterh_Id=items.get(position).getId();
            ((main_index) context).ReplaceFragment(new add_update_khaterh(), R.id.framelayout, "add_update_khaterh");
        }
    }

    @Override
    public void onSuccess_RemoveMemory(Response<api_model<String>> response) {
        if (response!=null&&response.body()!=null) {
            Helper.ShowToast(context,""+response.body().getMessage(),false);
            // The row is removed only after a non-null reply body, and totalRecords drops with it.
            items.remove(pos_on);
            totalRecords--;
            // Later rows moved up one place on the server, so the last partial page is dropped
            // and requested again.
            items.subList(items.size()/10*10, items.size()).clear();
            // Example: with 25 rows loaded, deleting one leaves 24; rows 20 to 23 are cleared,
            // leaving 20, and page becomes 2. Since totalRecords (24) is above 20, api_get raises
            // page to 3 and asks for the server's items 21 to 30, which are the cleared rows after
            // the shift. When no more rows exist on the server, no request is sent.
            page=items.size()/10;
            if (totalRecords>items.size())
                api_get();
            adapter_index_khaterh.notifyDataSetChanged();
            // The dialog is closed only on a non-null reply; otherwise it stays open.
            dialog_delet.dialog.getAlertDialog().cancel();
        }
    }
    private void api_get() {
        // The footer appears only when rows already exist; the first page uses loading_recycler
        // instead.
        if (items.size()!=0) {
            l_progss.setVisibility(View.VISIBLE);
        }
        // The page is incremented before the request, so page numbers sent to the server start at
        // 1.
        page++;
        VM_khatereh.api_GetMemories(context,this ,null,((main_index)context).dialog_error,page,10);

    }
    public void try_agin() {
        page=0;
        // Cleared so that the first reply fills the list instead of adding to old rows.
        items.clear();
        not_find_pro.setVisibility(View.GONE);
        api_get();
    }

    private void scroling() {
        myRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // load the next page once the list is scrolled to the bottom
                if (!myRecycler.canScrollVertically(1) && totalRecords>items.size()&&items.size()!=0 && l_progss.getVisibility()!=View.VISIBLE) {
                    // Because api_get shows the footer whenever rows exist, the footer check
                    // blocks a second request while one is pending; the non-empty check keeps
                    // scroll events from asking for more pages before the first page arrives.
                    api_get();

                }
            }
        });
    }
}
