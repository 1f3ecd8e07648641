/*
 * Builds a one-column list of the daily report types inside the host activity's page, using the
 * shared report adapter. onCreateView runs Casting, then Operetion, then onClick; the order
 * matters because Operetion writes to views that Casting looks up. onStart updates the host's
 * title, navigation selection and bottom bar, so the fragment must be hosted by main_index.
 */
package ir.belroto.habib.View.Gozaresh.reports_rozaneh.Main_rozaneh;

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

import ir.belroto.habib.Model.items_nav;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Gozaresh.Main_gozaresh.adapter_main_gozaresh;
import ir.belroto.habib.View.Main.main_index;

import java.util.ArrayList;
import java.util.List;

public class main_gozaresh_rozaneh extends Fragment {

    Context context;
    View view;
    View loading_recycler,not_find_pro;
    Point size;
    RecyclerView myRecycler;
    adapter_main_gozaresh adapter_main_gozaresh;



    TextView  txt_b;
    List<items_nav> navItems = new ArrayList<>();

    public main_gozaresh_rozaneh() {

        // The screen size is read once, when the fragment is built, and later scales the list
        // padding.
        size = new Point(Helper.getScreenSize ().x,Helper.getScreenSize ().y);

    }


    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.view = layoutInflater.inflate (R.layout.fragment_main_tran_submitted, viewGroup, false);
        Casting();
        Operetion();
        onClick();
        return view;
    }


    private void Operetion() {
        txt_b.setText ("گزارش های روزانه مبلغین");
        // navItems is a field that outlives the view, so clearing it stops a recreated view from
        // showing each entry twice.
        navItems.clear ();

        navItems.add (new items_nav(getString (R.string.rozaneh_har_khane),0,"",true));
        navItems.add (new items_nav(getString (R.string.rozaneh_soghat),0,"ا",true));
        navItems.add (new items_nav(getString (R.string.rozaneh_rozeh),0,"",true));
        navItems.add (new items_nav(getString (R.string.rozaneh_majazi),0,"",true));

        // Padding follows screen height: for a height of 2000 px the top padding is 40 px and the
        // bottom padding is 200 px.
        myRecycler.setPadding (0,size.y/50,0,size.y/10);

        adapter_main_gozaresh = new adapter_main_gozaresh (context, this, navItems);
        // A span count of 1 makes the grid a plain single-column list.
        myRecycler.setLayoutManager (new GridLayoutManager (context, 1));
        myRecycler.setAdapter (adapter_main_gozaresh);

    }

    private void onClick() {

    }

    private void Casting() {
        context = getActivity ();

        not_find_pro = view.findViewById (R.id.not_find_pro);
        not_find_pro.setVisibility (View.GONE);
        loading_recycler = view.findViewById (R.id.loading);
        myRecycler = (RecyclerView) view.findViewById (R.id.recycler);
        txt_b = (TextView) view.findViewById (R.id.txt_b);
    }


    @Override
    public void onStart() {
        super.onStart ();
        ((main_index) context).name_top.setText (getString (R.string.t_one));

        // The shared position is set to -1 before the top bar adapter rebinds, so the adapter
        // reads the new value when it redraws.
        keys.pos_navigation = -1;
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged ();

        ((main_index)context).bottom_bar.ll_bottom_bar.setVisibility (View.VISIBLE);

    }


}
