/*
 * Builds a one-column menu from three string-resource titles in navItems and shows it through
 * adapter_main_dastavard, whose tap handler opens the chosen section. onStart hides the activity's
 * bottom bar and sets the top title each time the fragment starts.
 */
package ir.belroto.habib.View.dastavar_tablighi.main_dastavard;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.belroto.habib.InterFace.INF_filter_items;
import ir.belroto.habib.Model.items_nav;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.View.Main.main_index;

import java.util.ArrayList;
import java.util.List;

public class main_dastavard extends Fragment implements INF_filter_items {

    View view;
    Point size;
    Context context;
    TextView txt_b;
    View not_find_pro,loading_recycler;
    RecyclerView myRecycler;
    adapter_main_dastavard adapter_main_dastavard;


    List<items_nav> navItems = new ArrayList<>();


    public main_dastavard() {
        size = new Point(Helper.getScreenSize().x, Helper.getScreenSize().y);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_tran_outgoing, container, false);

        // Casting must come before Operetion, because Operetion needs the context and myRecycler
        // that it sets.
        Casting();
        Operetion();
        onClick();
        return view;
    }

    private void Operetion() {
        // navItems is a field that outlives the view, so clearing it stops the entries from
        // doubling when onCreateView runs again on the same fragment instance.
        navItems.clear();
        // These titles must equal the strings that the adapter compares against, or a tap on the
        // row does nothing.
        navItems.add(new items_nav(getString(R.string.soal_tekrar),0,"ا"));
        navItems.add(new items_nav(getString(R.string.katerh_tab),0,""));
        navItems.add(new items_nav(getString(R.string.akhbar),0,""));

        // Padding is derived from screen height: on a 2000 px tall screen this is 40 px on top and
        // 200 px at the bottom.
        myRecycler.setPadding(0, size.y / 50, 0, size.y / 10);
        adapter_main_dastavard = new adapter_main_dastavard(context,this, navItems);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_main_dastavard);
    }

    private void onClick() {
    }

    private void Casting() {
        context = getActivity();
        not_find_pro = view.findViewById(R.id.not_find_pro);
        // The empty state is hidden because the list is built here from fixed entries and is never
        // empty.
        not_find_pro.setVisibility(View.GONE);
        loading_recycler = view.findViewById(R.id.loading);
        myRecycler = (RecyclerView) view.findViewById(R.id.recycler);
        txt_b = view.findViewById(R.id.txt_b);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((main_index)context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index)context).name_top.setText(getString(R.string.t_one));
    }

    @Override
    public void click_filter_items(Integer position) {
    }
}
