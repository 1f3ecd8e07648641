/*
 * Shows a paged chat with a send box; requests go through the activity-scoped VM_payam, and
 * results come back through the two callback interfaces this fragment implements. Pages of 30 are
 * appended to one list shared with the adapter, and scrolling to the bottom asks for the next page
 * while totalRecords exceeds what is loaded. Pull-to-refresh clears everything and starts again
 * from page one. A successful send reloads with add_user set, which replaces the list with a fresh
 * first page. onCreateView must call Casting before Operetion, which uses the views and view model
 * it looks up.
 */
package ir.belroto.habib.View.Payam;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.dto_AddChat;
import ir.belroto.habib.Model.model_GetChats;
import ir.belroto.habib.Model.model_cahts;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_payam;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class main_payam extends Fragment implements VM_payam.Interface_GetChats, VM_payam.Interface_AddChat {
    public static Integer state_view_main_payam = 1;
    VM_payam VM_payam;
    Context context;
    View view;
    RecyclerView myRecycler;
    SwipeRefreshLayout swipeContainer;
    View not_find_pro;
    CardView l_progss;
    View ll_recycler, loading_recycler;
    NestedScrollView ll_scroll_news;
    /**
     * Captured when the fragment object is built; only the height is read, for the list's bottom
     * padding.
     */
    Point size = new Point(Helper.getScreenSize().x , Helper.getScreenSize().y) ;
    View progress_btn_send;
    ImageView btn_send;
    EditText edt;
    View load_btn;
    adapter_main_payam adapter_main_payam;
    List<model_cahts> items = new ArrayList<>();
    /**
     * Number of the last page requested; api_get_chats adds one before each request, so setting it
     * to 0 makes the next request fetch page 1.
     */
    Integer page = 0;
    /**
     * Set from each successful response and used as the upper bound for scroll paging.
     */
    Integer totalRecords = 0;
    /**
     * Records which kind of request is pending, so onSuccess_GetChats knows whether to replace the
     * list (true) or append to it (false).
     */
    boolean add_user;
    /**
     * True while a page request is pending, so scrolling does not start another one.
     */
    boolean is_loading;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_news, container, false);
        Casting();
        Operetion();
        onClick();
        return view;
    }

    private void Operetion() {
        ((main_index)context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        swipe_refresh();
        // Bottom padding is a thirtieth of the screen height, e.g. 60 px on an 1800 px tall
        // screen.
        myRecycler.setPadding(0,0,0,size.y / 30);
        myRecycler.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
        // Passes the same items list, so the clear and addAll calls below change what is shown
        // once notifyDataSetChanged runs.
        adapter_main_payam = new adapter_main_payam(context,items);
        myRecycler.setAdapter(adapter_main_payam);
        api_get_chats(false);
        scroling();
    }

    private void onClick() {
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the text exactly as typed; onSuccess_AddChat hides progress_btn_send and
                // empties the box.
                VM_payam.api_AddChat(context,main_payam.this,progress_btn_send,new dto_AddChat(""+edt.getText().toString()));
            }
        });
    }

    private void Casting() {
        context = getActivity();
        // The host activity serves as the ViewModelStoreOwner, so the view model is scoped to the
        // activity rather than to this fragment.
        VM_payam = new ViewModelProvider((ViewModelStoreOwner) context).get(VM_payam.class);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        not_find_pro.setVisibility(View.GONE);
        myRecycler = view.findViewById(R.id.recycler);
        l_progss = view.findViewById(R.id.l_progss);
        // Small progress indicator for later pages; it starts hidden.
        l_progss.setVisibility(View.INVISIBLE);
        loading_recycler = view.findViewById(R.id.loading);
        progress_btn_send = view.findViewById(R.id.progress_btn_send);
        btn_send = view.findViewById(R.id.btn_send);
        edt = view.findViewById(R.id.edt);
    }
    @Override
    public void onStart() {
        super.onStart();

    }

    public void state_view(Integer indix) {
        switch (indix){
            case 1:

                break;
        }
    }

    private void api_get_chats(boolean add_user) {
        this.add_user = add_user;
        // Later pages (list not empty) show the small l_progss, a first load shows the full
        // loading_recycler, and a reload after sending shows neither.
        if (items.size()!=0&&!add_user){
            l_progss.setVisibility(View.VISIBLE);
        }else if (!add_user) {
            loading_recycler.setVisibility(View.VISIBLE);
        }
        page += 1;
        is_loading = true;
        // Asks for 30 records of the incremented page; the reply arrives in onSuccess_GetChats.
        VM_payam.api_GetChats(context,this,null,((main_index)context).dialog_error,page,30);
    }

    @Override
    public void onSuccess_GetChats(Response<api_model< model_GetChats >> response) {
        if (response != null && response.body() != null && response.body().getData() != null) {
            totalRecords = response.body().getData().getTotalRecords();
            // The list is cleared only once the reload answers, so the old messages stay visible
            // until their replacement is ready.
            if (add_user){
                items.clear();
            }
            items.addAll(response.body().getData().getChats());
            adapter_main_payam.notifyDataSetChanged();
            if (items.size() == 0) {
                not_find_pro.setVisibility(View.VISIBLE);
            } else {
                not_find_pro.setVisibility(View.GONE);
            }
            // Only a later-page load made l_progss visible, so only then is it faded out.
            if (l_progss.getVisibility() == View.VISIBLE) {
                Animation fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                l_progss.startAnimation(fadeIn);
                l_progss.setVisibility(View.GONE);
            }
        } else {
            // With no usable data, the empty indicator is shown but already loaded items stay.
            not_find_pro.setVisibility(View.VISIBLE);
        }
        // These resets run on both paths: paging is re-enabled, the refresh spinner stops, and the
        // layout freeze from pull-to-refresh is lifted.
        is_loading = false;
        loading_recycler.setVisibility(View.GONE);
        swipeContainer.setRefreshing(false);
        myRecycler.suppressLayout(false);
    }

    private void swipe_refresh() {
        swipeContainer = view.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Freezes layout while the list is cleared and reloaded; onSuccess_GetChats lifts
                // it.
                myRecycler.suppressLayout(true);
                try_agin();
            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.black);
    }

    public void try_agin() {
        // With page at 0 and the list empty, the next request is page 1 and shows the full loading
        // view.
        page = 0;
        items.clear();
        adapter_main_payam.notifyDataSetChanged();
        not_find_pro.setVisibility(View.GONE);
        api_get_chats(false);
    }

    @Override
    public void onSuccess_AddChat(Response<api_model< String >> response) {
        // Page goes back to 0 and add_user is true, so the list is rebuilt from the first page
        // when the reply arrives.
        page = 0;
        not_find_pro.setVisibility(View.GONE);
        api_get_chats(true);
        edt.setText("");
        progress_btn_send.setVisibility(View.GONE);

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
                // load the next page once the bottom is reached and more records remain
                if (!recyclerView.canScrollVertically(1)) {
                    // Example: totalRecords 75 with 60 loaded asks for page 3; once 75 are loaded,
                    // no more requests are made.
                    if (totalRecords > items.size()) {
                        // The size check keeps scrolling from requesting while the first page has
                        // not arrived yet.
                        if (items.size() != 0 && !is_loading) api_get_chats(false);
                    }
                }
            }
        });
    }
}
