/*
 * Fragment that fills a single-column RecyclerView with three fixed service entries and hands them
 * to adapter_services, which opens the matching screen on tap. onCreateView inflates the layout,
 * then Casting must run before Operetion because Operetion uses myRecycler and context, which
 * Casting assigns. onStart sets the host main_index's top title each time the fragment starts.
 */
package ir.belroto.habib.View.Services.main_services;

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
import ir.belroto.habib.View.Main.main_index;

import java.util.ArrayList;
import java.util.List;

public class main_services extends Fragment {

    View view;
    Context context;
    RecyclerView myRecycler;
    TextView txt_b;
    adapter_services adapter_services;
    View loading_recycler ,not_find_pro ;
    /**
     * Lives as long as the fragment object, so it survives view recreation and must be cleared
     * before refilling.
     */
    List<items_nav> navItems = new ArrayList<>();
    /**
     * Screen size is read once when the fragment object is created and used for padding
     * proportional to screen height.
     */
    Point size = new Point(Helper.getScreenSize().x ,Helper.getScreenSize().y);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_tran_report, container, false);
        // for casting in xml files
        Casting();
        // for operation in fregment layout
        Operetion();
        // for sum click in layout
        onClick();
        return view;

    }

    // for operation in fregment layout
    private void Operetion() {
        // Clearing keeps exactly three entries even if onCreateView runs again for this same
        // fragment instance.
        navItems.clear();
        navItems.add(new items_nav(getString(R.string.ayab_zahab), 0 ,"\u0627"));
        navItems.add(new items_nav(getString(R.string.farhanghi), 0 ,""));
        navItems.add(new items_nav(getString(R.string.abzar_tabligh), 0 ,""));

        // Top padding is 1/50 and bottom padding 1/10 of screen height; on a 2000-pixel-tall
        // screen that is 40 and 200 pixels, with integer division dropping any remainder.
        myRecycler.setPadding(0,size.y/50,0,size.y/10);
        adapter_services = new adapter_services( context , this,navItems);
        // A span count of 1 makes the grid a single column.
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_services);
    }






    // for casting in xml files
    private void Casting() {

        // Taken from getActivity, so it is the hosting main_index that both adapter_services and
        // onStart cast to.
        context = getActivity();

        not_find_pro = view.findViewById(R.id.not_find_pro);
        // Hidden at once since the list here always holds its three fixed entries.
        not_find_pro.setVisibility(View.GONE);

        loading_recycler = view.findViewById(R.id.loading);
        myRecycler = view.findViewById(R.id.recycler);
        txt_b = view.findViewById(R.id.txt_b);

    }

    @Override
    public void onStart() {
        // After the superclass call, the host's top title is reset to R.string.t_one on every
        // start; the cast requires the host to be main_index.
        super.onStart();
        ((main_index) context).name_top.setText(getString(R.string.t_one));
    }





    // for sum click in layout
    private void onClick() {

    }

}
