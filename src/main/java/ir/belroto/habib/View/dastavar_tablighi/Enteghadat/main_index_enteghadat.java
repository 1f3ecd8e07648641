/*
 * Shows a paged list of question records from VM_soal_tablighi in a single-column RecyclerView and
 * lets the user add, edit or delete them. onCreateView must run Casting first, because Operetion
 * and onClick use the views, the view model and the dialog that Casting creates. Requests go out
 * through api_get and come back in onSuccess_GetQuestions, which appends each page of 10 to items.
 * The fields page, items and totalRecords are shared by the first load, the retry button,
 * scroll-driven loading and deletion. Deletion trims the list back to whole pages and fetches
 * again from there.
 */
package ir.belroto.habib.View.dastavar_tablighi.Enteghadat;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import ir.belroto.habib.View.dastavar_tablighi.soal_tablighi.adapter_index_soal_tablighi;
import ir.belroto.habib.View.dastavar_tablighi.soal_tablighi.add_update_soal_tablighi;
import ir.belroto.habib.ViewModel.VM_soal_tablighi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class main_index_enteghadat extends Fragment implements interface_click_item, interface_click_item_dialog,
        VM_soal_tablighi.Interface_GetQuestions, INF_click, VM_soal_tablighi.Interface_RemoveQuestion {
    Point size;
    Context context;
    View view, not_find_pro;
    VM_soal_tablighi VM_soal_tablighi;
    CardView l_progss;
    View loading_recycler, load_btn, ll_recycler;
    RecyclerView myRecycler;
    TextView description, click_selected;
    adapter_index_soal_tablighi adapter_index_soal_tablighi;
    List<model_question> items = new ArrayList<>();
    String on_mhint;
    EditText on_edtw;
    dialog_selected_items dialog_gender;
    dialog_masseage dialog_delet;
    int pos_on;
    SwipeRefreshLayout swipeContainer;
    /**
     * page counts pages already requested, starting from 0, and totalRecords holds the server's
     * item total. Together with items.size() they decide whether another page is fetched.
     */
    Integer totalRecords = 0, page = 0;

    public main_index_enteghadat() {
        // The screen size is read once here. Operetion uses its height to pad the list bottom by
        // one eighth of the screen, for example 250 px on a 2000 px screen.
        size = new Point(Helper.getScreenSize().x, Helper.getScreenSize().y);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_soal_tablighi, container, false);
        Casting();
        Operetion();
        onClick();
        return view;
    }

    private void Operetion() {
        swipe_refresh();
        // Labels are fixed strings set once per view. The add button's text gets
        // keys.title_dastavard appended.
        click_selected.setText("\u0627\u0641\u0632\u0648\u062f\u0646 \u0628\u0647 " + keys.title_dastavard);
        dialog_delet.title.setText("\u062a\u0648\u062c\u0647");
        dialog_delet.description.setText("\u0622\u06cc\u0627 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f \u0645\u06cc \u062e\u0648\u0627\u0647\u06cc\u062f \u062d\u0630\u0641 \u0634\u0648\u062f\u061f");
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        // try_agin resets the page and the list, then requests page 1. loading_recycler stays
        // visible until the first response hides it.
        try_agin();
        adapter_index_soal_tablighi = new adapter_index_soal_tablighi(context, main_index_enteghadat.this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_index_soal_tablighi);
        myRecycler.setPadding(0, 0, 0, size.y / 8);
        scroling();
    }

    private void onClick() {
        dialog_delet.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pos_on was stored by click_items when the row's confirm dialog opened, so the id
                // sent is the row the user chose.
                VM_soal_tablighi.api_RemoveQuestion(context, main_index_enteghadat.this, dialog_delet.load_btn_yes, items.get(pos_on).getId());
            }
        });
        click_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add path sets soal_Id to -1 before opening the editor, while the edit path
                // in click_items sets it to the row's id.
                add_update_soal_tablighi.soal_Id = -1;
                ((main_index) context).ReplaceFragment(new add_update_soal_tablighi(), R.id.framelayout, "add_update_soal_tablighi");
            }
        });
        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try_agin();
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });
    }

    private void Casting() {
        // context is assigned inside this expression, so it must come first: every later line of
        // setup uses context.
        VM_soal_tablighi = new ViewModelProvider((FragmentActivity) (context = getActivity())).get(VM_soal_tablighi.class);
        loading_recycler = view.findViewById(R.id.loading_recycler);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);
        load_btn = view.findViewById(R.id.load_btn_yes);
        description = view.findViewById(R.id.description);
        click_selected = view.findViewById(R.id.click_selected);
        dialog_delet = new dialog_masseage(context);
        l_progss = view.findViewById(R.id.l_progss);
        // l_progss is the in-list loading indicator. It starts hidden because the first load uses
        // loading_recycler instead.
        l_progss.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start of the fragment. It sets keys.pos_navigation to -1, hides the bottom
        // bar, refreshes the navigation adapter and sets the top title.
        keys.pos_navigation = -1;
        ((main_index) context).total_call();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText(keys.title_dastavard);
    }

    private void swipe_refresh() {
        swipeContainer = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        // Pull-to-refresh is turned off and its listener does nothing, so reloading only happens
        // through the retry button.
        swipeContainer.setEnabled(false);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.black);
    }

    @Override
    public void click_item_dialog(int position, String value_key) {
        on_edtw.setText("" + value_key);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
    }

    @Override
    public void click_item(int position, EditText on_edtw, String on_mhint) {
        this.on_edtw = on_edtw;
        this.on_mhint = on_mhint;
        if (on_mhint.equals(getString(R.string.zameneh_soal))) {
            dialog_gender.oncreate(on_mhint, this.on_edtw.getText().toString());
        }
    }

    @Override
    public void onSuccess_GetQuestions(@Nullable Response<api_model<model_advertise>> response_questions) {
        // Any null response, null body, null data or empty page takes the else branch and shows
        // the empty-state view, whichever page was requested.
        if (response_questions != null && response_questions.body() != null && response_questions.body().getData() != null && response_questions.body().getData().getGetQuestionDtos().size() != 0) {
            // The total is refreshed on every page, and the scroll listener compares it with
            // items.size() to decide whether more pages exist.
            totalRecords = response_questions.body().getData().getPaging().getTotalItems();
            items.addAll(response_questions.body().getData().getGetQuestionDtos());
            adapter_index_soal_tablighi.notifyDataSetChanged();
            not_find_pro.setVisibility(View.GONE);
        } else {
            not_find_pro.setVisibility(View.VISIBLE);
        }
        // A visible l_progss means a later page was being loaded. Hiding it here also lets the
        // scroll listener request the next page.
        if (l_progss.getVisibility() == View.VISIBLE) {
            Animation fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
            l_progss.startAnimation(fadeIn);
            l_progss.setVisibility(View.GONE);

        }
        loading_recycler.setVisibility(View.GONE);
    }


    @Override
    public void click_items(Integer position, View view, TextView type_click) {
        pos_on = position;
        // When the clicked label equals the fixed string, the confirmation dialog opens. Any other
        // label opens the editor for that row.
        if (type_click.getText().toString().equals("\u062d\u0630\u0641")) {
            dialog_delet.oncreate();
        } else {
            add_update_soal_tablighi.soal_Id = items.get(position).getId();
            ((main_index) context).ReplaceFragment(new add_update_soal_tablighi(), R.id.framelayout, "add_update_soal_tablighi");
        }
    }

    @Override
    public void onSuccess_RemoveQuestion(Response<api_model<String>> response) {
        if (response != null && response.body() != null) {
            Helper.ShowToast(context, "" + response.body().getMessage(), false);
            // The item is removed at the stored position, and totalRecords drops by one with it.
            items.remove(pos_on);
            totalRecords--;
            // Later rows moved up one place on the server, so the last partial page is dropped
            // and requested again.
            items.subList(items.size() / 10 * 10, items.size()).clear();
            page = items.size() / 10;
            // If every remaining row is already held, nothing is requested and the list just
            // redraws.
            if (totalRecords > items.size())
                api_get();
            adapter_index_soal_tablighi.notifyDataSetChanged();
            // The dialog is closed only when the response has a body. Otherwise it stays open.
            dialog_delet.dialog.getAlertDialog().cancel();
        }
    }

    private void api_get() {
        // An empty list means a first or reset load, which loading_recycler covers. Only later
        // pages show l_progss.
        if (items.size() != 0) {
            l_progss.setVisibility(View.VISIBLE);
        }
        // page is raised before the call, so after try_agin the first request asks for page 1, and
        // with 10 per page, page n covers rows (n-1)*10+1 to n*10.
        page++;
        VM_soal_tablighi.api_GetQuestions(context, main_index_enteghadat.this
                , null, ((main_index) context).dialog_error, page, 10);
    }

    public void try_agin() {
        page = 0;
        items.clear();
        not_find_pro.setVisibility(View.GONE);
        api_get();
    }

    private void scroling() {
        myRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A new page is requested only at the bottom edge, when more records exist, when
                // the list is not empty and when no page load is showing l_progss. The last check
                // keeps repeated scroll events from sending duplicate requests.
                if (!myRecycler.canScrollVertically(1) && totalRecords > items.size() && items.size() != 0
                        && l_progss.getVisibility() != View.VISIBLE) {
                    api_get();
                }
            }
        });
    }
}
