/*
 * Fragment that shows the notification list and loads its content. VM_notification fetches the
 * notifications into a list that adapter_notification shares. When the adapter reports a card
 * being expanded, the fragment fetches that message's full text. The fragment is the listener for
 * both view-model calls and the adapter's INF_click. The clicked position, progress view and
 * TextView are kept in fields between click_items and onSuccess_get_payam, so the reply is written
 * to that row. The hosting activity is cast to main_index for its bottom bar, top bar and error
 * dialog.
 */
package ir.belroto.habib.View.Notification;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.belroto.habib.InterFace.INF_click;
import ir.belroto.habib.Model.Model_Notifications;
import ir.belroto.habib.Model.Model_ShowNotif;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_notification;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class main_notification extends Fragment implements VM_notification.Interface_get_notification
        , INF_click, VM_notification.Interface_get_payam {
    View view;
    RecyclerView myRecycler;
    Context context;
    TextView textView_click;
    /**
     * Each click_items call overwrites this, and onSuccess_get_payam writes into whatever position
     * was stored last.
     */
    Integer pos_click = 0;
    adapter_notification adapter_notification;
    /**
     * The adapter holds this same list object, so it is refilled in place rather than replaced.
     */
    List<Model_Notifications> items = new ArrayList<>();
    View ll_recycler, loading_recycler, not_find_pro, progressbar_click;
    VM_notification VM_notification;
    SwipeRefreshLayout swipeContainer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_inadex_notification, container, false);
        // Casting must run first, because Operetion and onClick use the context, view model and
        // views that it sets.
        Casting();
        Operetion();
        onClick();
        return view;
    }

    private void Operetion() {
        // Runs before the first request, because onSuccess_get_notification calls setRefreshing on
        // swipeContainer.
        swipe_refresh();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        not_find_pro.setVisibility(View.GONE);
        VM_notification.api_get_notifications(context, this, loading_recycler, ((main_index) context).dialog_error);
        // The fragment passes itself, and the adapter casts it to INF_click, which this class
        // implements.
        adapter_notification = new adapter_notification(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_notification);
    }

    private void onClick() {
        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry from the shared error dialog repeats the same list request and then closes
                // the dialog.
                VM_notification.api_get_notifications(context, main_notification.this, loading_recycler, ((main_index) context).dialog_error);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });
    }

    private void Casting() {
        context = getActivity();
        // Scoped to the activity, so the same VM_notification instance outlives this fragment's
        // view.
        VM_notification = new ViewModelProvider((ViewModelStoreOwner) context).get(VM_notification.class);
        loading_recycler = view.findViewById(R.id.loading_recycler);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = (RecyclerView) view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((main_index) context).total_call();
        // Resets the shared navigation position to -1 and redraws the top navigation adapter so it
        // reflects the new value.
        keys.pos_navigation = -1;
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
    }

    @Override
    public void onSuccess_get_notification(Response<api_model<List<Model_Notifications>>> response) {

        // On a null or empty result the not-found view is shown and the current items are left as
        // they were. Both branches end by stopping the swipe indicator.
        if (response == null || response.body() == null || response.body().getData() == null || response.body().getData().size() == 0) {
            not_find_pro.setVisibility(View.VISIBLE);
        } else {
            // Clearing before addAll replaces the old rows instead of appending duplicates on each
            // refresh.
            items.clear();
            not_find_pro.setVisibility(View.GONE);
            items.addAll(response.body().getData());
            adapter_notification.notifyDataSetChanged();

        }
        swipeContainer.setRefreshing(false);
    }

    @Override
    public void click_items(Integer pos, View progressbar, TextView textView) {
        textView_click = textView;
        pos_click = pos;
        progressbar_click = progressbar;
        VM_notification.api_get_payam(context, this, progressbar, items.get(pos).getId());

    }

    @Override
    public void onSuccess_get_payam(Response<api_model<Model_ShowNotif>> response) {
        // The text is saved on the model and the item marked read, so the notifyDataSetChanged
        // rebind keeps it and stops the unread animation. The stored TextView is also set
        // directly.
        items.get(pos_click).setPayam_text("" + response.body().getData().getText());
        items.get(pos_click).setRead(true);
        textView_click.setText("" + response.body().getData().getText());
        adapter_notification.notifyDataSetChanged();
    }

    private void swipe_refresh() {
        swipeContainer = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A null loading view is passed, so a pull-to-refresh shows only the swipe
                // indicator.
                VM_notification.api_get_notifications(context, main_notification.this, null, ((main_index) context).dialog_error);
            }

        });
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.black);

    }
}
