/*
 * Shows the report-section menu: a fixed list of report entries whose enabled flags come from the
 * local menu database. The list is handed to adapter_main_gozaresh for display and click routing.
 * onCreateView inflates the layout, then Casting looks up the views and host context before
 * Operetion builds the list and attaches the adapter, so that order must be kept. onStart runs
 * after the view exists each time the fragment starts. It resets the host activity's title,
 * navigation selection and bottom bar, and it requires the host to be main_index.
 */
package ir.belroto.habib.View.Gozaresh.Main_gozaresh;

import android.annotation.SuppressLint;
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
import ir.belroto.habib.Util.DataBase;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;

import java.util.ArrayList;
import java.util.List;

public class main_gozaresh extends Fragment {

    Context context;
    View view, loading_recycler;
    RecyclerView myRecycler;
    adapter_main_gozaresh adapter_main_gozaresh;
    View not_find_pro;
    List<items_nav> navItems = new ArrayList<>();
    TextView txt_b;
    /**
     * Captured once when the fragment object is constructed, so it reflects the screen size at
     * that moment. It is used for padding proportional to screen height.
     */
    Point size = new Point(Helper.getScreenSize().x, Helper.getScreenSize().y);

    @SuppressLint("ResourceType")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_tran_submitted, container, false);

        Casting();
        Operetion();
        onClick();

        return view;

    }

    private void Operetion() {//get categories from database


        // Cleared first because this field list outlives the view. If onCreateView runs again, for
        // example when returning from the back stack, it would otherwise append a second copy of
        // every entry.
        navItems.clear();
        // Each entry pairs a title string with the enable flag of the database menu row keyed by
        // an English name. The titles must equal the strings the adapter compares against, or taps
        // fall through to the not-available toast.
        navItems.add(new items_nav(getString(R.string.general_survey), 0, "", DataBase.get_menu_enName(context, "ArbaeenGozareshPoyesh").getEnable()));
        navItems.add(new items_nav(getString(R.string.karevan), 0, "ا", DataBase.get_menu_enName(context, "ArbaeenGozareshRohani").getEnable()));
        navItems.add(new items_nav(getString(R.string.mokeb), 0, "", DataBase.get_menu_enName(context, "ArbaeenGozareshMokeb").getEnable()));
        navItems.add(new items_nav(getString(R.string.marz_iran), 0, "", DataBase.get_menu_enName(context, "ArbaeenGozareshMarz").getEnable()));
        navItems.add(new items_nav(getString(R.string.amaken_ziarti_aragh), 0, "", DataBase.get_menu_enName(context, "ArbaeenGozareshAmaken").getEnable()));

        navItems.add(new items_nav(getString(R.string.kar1), 0, "", DataBase.get_menu_enName(context, "ArbaeenGozareshKodak").getEnable()));
        navItems.add(new items_nav(getString(R.string.kar2), 0, "", DataBase.get_menu_enName(context, "ArbaeenGozareshPardekhan").getEnable()));
        navItems.add(new items_nav(getString(R.string.kar3), 0, "", DataBase.get_menu_enName(context, "ArbaeenGozareshStage").getEnable()));
        navItems.add(new items_nav(getString(R.string.kar4), 0, "", DataBase.get_menu_enName(context, "ArbaeenGozareshBeynolmelal").getEnable()));
        navItems.add(new items_nav(getString(R.string.rozaneh), 0, "", DataBase.get_menu_enName(context, "ArbaeenGozareshDaily").getEnable()));
        navItems.add(new items_nav(getString(R.string.rohani_omomi), 0, "", DataBase.get_menu_enName(context, "ArbaeenGozareshOmomi").getEnable()));

        // Padding scales with screen height using integer division. On a 2000-pixel-tall screen
        // the top is 2000/50 = 40 px and the bottom is 2000/10 = 200 px.
        myRecycler.setPadding(0, size.y / 50, 0, size.y / 10);
        adapter_main_gozaresh = new adapter_main_gozaresh(context, main_gozaresh.this, navItems);
        // A span count of 1 lays the grid out as a single column.
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_main_gozaresh);

    }


    @SuppressLint("ResourceType")
    private void onClick() {


    }

    private void Casting() {
        // Holds the host activity for the string lookups, database calls and main_index casts made
        // later in Operetion, the adapter and onStart.
        context = getActivity();
        not_find_pro = view.findViewById(R.id.not_find_pro);
        not_find_pro.setVisibility(View.GONE);
        loading_recycler = view.findViewById(R.id.loading);
        myRecycler = (RecyclerView) view.findViewById(R.id.recycler);
        txt_b = view.findViewById(R.id.txt_b);
    }


    @Override
    public void onStart() {
        super.onStart();

        ((main_index) context).name_top.setText(getString(R.string.t_one));
        // Sets the shared navigation position to -1, then has the top bar's navigation adapter
        // redraw so its rows are rebound with that value.
        keys.pos_navigation = -1;
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.VISIBLE);


    }
}
