/*
 * Fragment for the education entry screen: it builds a fixed two-item menu and shows it through
 * adapter_main_selected_edu. Casting runs first to assign the context, the message dialog and the
 * views. Operetion fills the list, attaches the adapter and shows an informational dialog while
 * the "dialog_edu" preference is empty. onClick wires that dialog's button to close it. onStart
 * restores the activity's title and the bottom bar that main_Lessons hides.
 */
package ir.belroto.habib.View.Education.selected_edu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Dialogs.dialog_masseage;
import ir.belroto.habib.Model.items_nav;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;

import java.util.ArrayList;
import java.util.List;

public class main_selected_edu extends Fragment {
    View view;
    View loading_recycler, ll_recycler;
    View not_find_pro;
    RecyclerView myRecycler;
    /**
     * clear() runs before the two adds, so the list stays at two items if the view is created
     * again on the same fragment instance.
     */
    List<items_nav> navItems = new ArrayList<>();
    adapter_main_selected_edu adapter_main_selected_edu;
    Context context;

    SwipeRefreshLayout swipeContainer;
    dialog_masseage dialog_pish;

    public main_selected_edu() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_main_selected_edu, container, false);
        Casting();
        Operetion();
        onClick();
        return view;
    }

    private void Operetion() {
        swipe_refresh();
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);

        navItems.clear();
        // Order fixes behaviour: index 0 opens the lessons list and index 1 the class screen in
        // the adapter's click handler.
        navItems.add(new items_nav(getString(R.string.mohtava), R.drawable.m_k, ""));
        navItems.add(new items_nav(getString(R.string.clasamozesh), R.drawable.m_c, ""));

        adapter_main_selected_edu = new adapter_main_selected_edu(context, navItems);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_main_selected_edu);

        // The menu is built locally with no request, so the loading view is hidden as soon as the
        // adapter is attached.
        loading_recycler.setVisibility(View.GONE);

        // An empty value means the notice has not been shown; storing "ok" after oncreate means
        // this branch runs only once while the preference is kept.
        if (Prefs.getString("dialog_edu", "").equals("")) {
            dialog_pish.btn_yes.setText("متوجه شدم");
            dialog_pish.btn_no.setVisibility(View.INVISIBLE);

            // Outside taps and back cannot dismiss it and btn_no is invisible, so btn_yes, wired
            // in onClick, is the only way to close it.
            dialog_pish.dialog.getAlertDialog().setCanceledOnTouchOutside(false);
            dialog_pish.dialog.getAlertDialog().setCancelable(false);
            dialog_pish.title.setText("توجه مهم");
            dialog_pish.description.setText("مبلغ گرامی برای شرکت در دوره آموزشی امسال از گارگاه آموزشی لیست اساتید و موضوعات را ملاحظه و انتخاب فرمایید.");

            dialog_pish.oncreate();

            Prefs.putString("dialog_edu", "ok");


        }


    }

    private void onClick() {
        dialog_pish.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_pish.dialog.getAlertDialog().cancel();
            }
        });
    }


    private void Casting() {
        context = getActivity();
        dialog_pish = new dialog_masseage(getActivity());
        loading_recycler = view.findViewById(R.id.loading_recycler);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the bottom bar visible again, since main_Lessons hides it and coming back here
        // must restore it.
        keys.pos_navigation = -1;
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText(getString(R.string.a));
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.VISIBLE);
    }

    private void swipe_refresh() {
        swipeContainer = view.findViewById(R.id.swipeContainer);
        // Disabled and given an empty listener, so pull-to-refresh never fires on this screen.
        swipeContainer.setEnabled(false);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.black);

    }


}
