package ir.belroto.habib.View.Agents_details;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.belroto.habib.InterFace.INF_filter_items;
import ir.belroto.habib.R;

/**
 * Switches between the table of agents and one detail panel; the static state_view_main_agents
 * records which of the two is showing.
 */
public class main_agents_frag extends Fragment implements INF_filter_items {
Context context;
View view;
RecyclerView myRecycler;
NestedScrollView ll_nestedscroll;
adapter_main_agents_tabel adapter_main_agents_tabel;
TextView tabel_1_detail,tabel_2_detail,tabel_3_detail,tabel_4_detail;
View ll_detail,ll_table;
SwipeRefreshLayout swipeContainer;
  /**
   * Static, so the value outlives this fragment instance and is shared by all of them: 1 means the
   * table is showing, 2 means the detail panel.
   */
  public static Integer state_view_main_agents = 1;
View not_find_pro;
    public main_agents_frag() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view= inflater.inflate(R.layout.fragment_main_agents_frag, container, false);
        // Casting must run first, because Operetion and the click handlers use the views it looks
        // up.
        Casting();
        Operetion();
        onClick();
        return view;
    }

    private void Operetion() {
        tabel_tabel();
        swipe_refresh();
        // tabel_4_detail is looked up in Casting but never given text here.
        tabel_1_detail.setText(getString(R.string.agents_pic));
        tabel_2_detail.setText(getString(R.string.agents_va));
        tabel_3_detail.setText(getString(R.string.agents_rate));
    }

    private void onClick() {
    }

    private void Casting() {
        context = getActivity();
        not_find_pro = view.findViewById(R.id.not_find_pro);
        // The empty-result view starts hidden; nothing in this fragment shows it again.
        not_find_pro.setVisibility(View.GONE);
        ll_table = view.findViewById(R.id.ll_table);
        ll_detail = view.findViewById(R.id.ll_detail);
        tabel_1_detail = view.findViewById(R.id.tabel_1_detail);
        tabel_2_detail = view.findViewById(R.id.tabel_2_detail);
        tabel_3_detail = view.findViewById(R.id.tabel_3_detail);
        tabel_4_detail = view.findViewById(R.id.tabel_4_detail);
        ll_nestedscroll = view.findViewById(R.id.ll_nestedscroll);
    }
    private void tabel_tabel() {
        TextView tabel_1 = view.findViewById(R.id.tabel_1);
        TextView tabel_2 = view.findViewById(R.id.tabel_2);
        TextView tabel_3 = view.findViewById(R.id.tabel_3);
        TextView tabel_4 = view.findViewById(R.id.tabel_4);
        myRecycler = view.findViewById(R.id.recycler);
        tabel_1.setText(getString(R.string.agents_pic));
        tabel_2.setText(getString(R.string.agents_va));
        tabel_3.setText(getString(R.string.agents_rate));
        tabel_4.setText(getString(R.string.agents_a));


        // The adapter is built with this fragment, which serves as its click callback through
        // INF_filter_items.
        myRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter_main_agents_tabel =new adapter_main_agents_tabel(context,this);
        myRecycler.setAdapter(adapter_main_agents_tabel);
    }
    private void swipe_refresh() {
        swipeContainer = view.findViewById(R.id.swipeContainer);
        // Pull-to-refresh is switched off; the layout still holds the swipe container, but this
        // screen has nothing to reload.
        swipeContainer.setEnabled(false);
        swipeContainer.setColorSchemeResources(android.R.color.black);

    }
    @Override
    public void click_filter_items(Integer pos_on) {
        // Any row opens the same detail panel; pos_on is ignored.
        state_view(2);
         // Scrolls back to the top so the detail panel is not opened at the scroll position left
         // by the table.
         ll_nestedscroll.setScrollY(0);

    }

    public void state_view(Integer state_view){
        // Any value other than 1, including 2, shows the detail panel. Views are set INVISIBLE,
        // not GONE, so both keep their layout space.
        if (state_view==1){
            ll_table.setVisibility(View.VISIBLE);
            ll_detail.setVisibility(View.INVISIBLE);
            state_view_main_agents= 1;

        }
        else {
            ll_table.setVisibility(View.INVISIBLE);
            ll_detail.setVisibility(View.VISIBLE);
            state_view_main_agents= 2;

        }

    }
}
