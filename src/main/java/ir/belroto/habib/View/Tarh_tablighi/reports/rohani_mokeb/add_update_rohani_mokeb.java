/*
 * Shows a nine-row mokeb form, fills it from the server or from values saved in preferences, saves
 * it to preferences and sends the saved values to the server. On view creation, Casting binds the
 * views, the ViewModel and the picker dialogs. Operetion then requests the current record and
 * attaches the adapter to the shared items list, and onClick wires the buttons. The ViewModel
 * reports back through onSuccess_GetGozareshMokeb, which rebuilds the rows, and through
 * onSuccess_AddOrUpdateMokebPlan after a send. Picker rows open one of three list dialogs via
 * click_item, and the chosen value returns through click_item_dialog.
 */
package ir.belroto.habib.View.Tarh_tablighi.reports.rohani_mokeb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Adapter.adapter_form;
import ir.belroto.habib.Dialogs.dialog_selected_items;
import ir.belroto.habib.Dialogs.dialog_wheel_picker;
import ir.belroto.habib.InterFace.interface_click_item;
import ir.belroto.habib.InterFace.interface_click_item_dialog;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_MokebPlan;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_rohani_mokeb;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Serves as its own listener for row taps, dialog picks and both ViewModel results, passing itself
 * wherever a callback is required.
 */
public class add_update_rohani_mokeb extends Fragment implements interface_click_item, interface_click_item_dialog, VM_rohani_mokeb.Interface_AddOrUpdateMokebPlan, VM_rohani_mokeb.Interface_GetGozareshMokeb {
    Context context;
    View view;
    View ll_recycler;
    View not_find_pro;
    TextView description;
    View loading_recycler;
    RecyclerView myRecycler;
    VM_rohani_mokeb VM_rohani_mokeb;
    SwipeRefreshLayout swipeContainer;
    TextView btn_send, btn_yes, btn_no;
    adapter_form adapter_form;
    /**
     * The same list instance is handed to adapter_form. It is cleared and refilled in place and
     * the adapter is notified, so it must never be reassigned.
     */
    List<nav_m> items = new ArrayList<>();
    public static int PoyeshId = -1;
    View load_btn, load_btn_send;
    model_MokebPlan item;
    dialog_selected_items dialog_ostan, dialog_esteghrar_atabat, dialog_type_khedmat;
    dialog_wheel_picker dialog_wheel_picker;
    /**
     * Holds the EditText of the row last tapped in click_item. click_item_dialog writes the picked
     * value into it, so a pick must always follow a click_item call.
     */
    EditText on_edtw;
    String on_mhint;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_add_update_rohani_mokeb, container, false);
        // Order matters: Casting binds the views, the ViewModel and the dialogs that Operetion and
        // onClick read.
        Casting();
        Operetion();
        onClick();
        return view;
    }

    private void Operetion() {
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        // Send starts hidden and appears only after a local save in the btn_yes handler passes
        // validation.
        btn_send.setVisibility(View.GONE);
        btn_yes.setText("ذخیره در گوشی");
        // Passes null as the loading view, where the retry handler passes loading_recycler. The
        // result lands in onSuccess_GetGozareshMokeb, which fills items and hides
        // loading_recycler.
        VM_rohani_mokeb.api_GetGozareshMokeb(context, this, null, ((main_index) context).dialog_error, keys.state_app, keys.CountryType);
        adapter_form = new adapter_form(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_form);
    }


    private void onClick() {
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops with a toast before any request when there is no connection.
                if (!Helper.isNetworkConnected(context)) {
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                    return;
                }
                // Builds the plan only from preferences, never from the rows on screen, so edits
                // not yet saved with btn_yes are not sent. The establishment key follows the save
                // rule: for example, state_app 2 reads establishmentmokeb2. A non-null reply
                // closes the screen in onSuccess_AddOrUpdateMokebPlan.
                VM_rohani_mokeb.api_AddOrUpdateMokebPlan(context, add_update_rohani_mokeb.this, load_btn_send, new model_MokebPlan(Prefs.getString("provincemokeb", ""),
                        Prefs.getString("citymokeb", ""),
                        Prefs.getString(keys.state_app == 1 ? "establishmentmokeb" : "establishmentmokeb" + keys.state_app, ""),
                        Prefs.getString("serviceTypemokeb", ""),
                        Prefs.getString("mokebNamemokeb", ""),
                        Prefs.getString("mokebResponsibleNamemokeb", ""),
                        Prefs.getString("mokebResponsibleMobilemokeb", ""),
                        Prefs.getString("iraqiModirMobilemokeb", ""),
                        Prefs.getString("majaziMobilemokeb", ""), keys.state_app, keys.CountryType));
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty array is passed as the validator's position argument. Nothing is stored
                // unless cheak_edt_form returns true.
                int[] position = {};
                if (Helper.cheak_edt_form(context, items, position)) {
                    // Indexes 0 to 8 follow the row order built in onSuccess_GetGozareshMokeb.
                    // Index 6 is the row loaded from iraqiModirMobilemokeb and index 7 the row
                    // loaded from mokebResponsibleMobilemokeb, so each value goes back under the
                    // key it was read from.
                    Prefs.putString("provincemokeb",items.get(0).getText());
                    Prefs.putString("citymokeb",items.get(1).getText());
                    // A separate establishment value is kept for each state_app other than 1. For
                    // example, state_app 3 writes establishmentmokeb3, the same key read by the
                    // send handler and the fallback branch.
                    if (keys.state_app==1){
                        Prefs.putString("establishmentmokeb",items.get(2).getText());
                    }else{
                        Prefs.putString("establishmentmokeb"+keys.state_app,items.get(2).getText());
                    }
                    Prefs.putString("serviceTypemokeb",items.get(3).getText());
                    Prefs.putString("mokebNamemokeb",items.get(4).getText());
                    Prefs.putString("mokebResponsibleNamemokeb",items.get(5).getText());
                    Prefs.putString("iraqiModirMobilemokeb",items.get(6).getText());
                    Prefs.putString("mokebResponsibleMobilemokeb",items.get(7).getText());
                    Prefs.putString("majaziMobilemokeb",items.get(8).getText());
                    Helper.ShowToast(context, "ذخیره با موفقیت انجام شد", false);
                    btn_send.setVisibility(View.VISIBLE);
                }
            }
        });

        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces the retry listener on the activity's error dialog so it repeats this
                // screen's fetch, this time passing loading_recycler, then dismisses the dialog.
                VM_rohani_mokeb.api_GetGozareshMokeb(context, add_update_rohani_mokeb.this, loading_recycler, ((main_index) context).dialog_error, keys.state_app, keys.CountryType);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.closeKeyboard(context);
                ((main_index) context).onBackPressed();
            }
        });

    }

    private void Casting() {
        context = getActivity();
        // Scoped to the activity, so the instance is shared with the activity's other fragments
        // and outlives this fragment's view.
        VM_rohani_mokeb = new ViewModelProvider(((FragmentActivity) context)).get(VM_rohani_mokeb.class);
        loading_recycler = view.findViewById(R.id.loading);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);
        btn_yes = view.findViewById(R.id.btn_yes);
        btn_no = view.findViewById(R.id.btn_no);
        load_btn = view.findViewById(R.id.load_btn_yes);
        description = view.findViewById(R.id.description);
        btn_send = view.findViewById(R.id.btn_send);
        load_btn_send = view.findViewById(R.id.load_btn_send);
        dialog_wheel_picker = new dialog_wheel_picker(context);
        // Each picker is built once over its own string array, and click_item decides which one to
        // open.
        dialog_ostan = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.ostan_arrays));
        dialog_esteghrar_atabat = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.esteghrar_atabat));
        dialog_type_khedmat = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.type_khedmat));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background, so the host's navigation
        // index, bottom bar visibility and title are set again each time.
        keys.pos_navigation = -1;
        ((main_index) context).total_call();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText(getString(R.string.mokeb));
    }

    private void swipe_refresh() {
        swipeContainer = view.findViewById(R.id.swipeContainer);
        swipeContainer.setEnabled(false);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });

        swipeContainer.setColorSchemeResources(android.R.color.black);
    }

    @Override
    public void click_item_dialog(int position, String value) {
        on_edtw.setText("" + value);
        // Cancels all three pickers whatever one produced the value, so no record of the open
        // dialog is needed.
        dialog_ostan.dialog_show_items.getAlertDialog().cancel();
        dialog_esteghrar_atabat.dialog_show_items.getAlertDialog().cancel();
        dialog_type_khedmat.dialog_show_items.getAlertDialog().cancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void click_item(int position, EditText edt, String hint) {
        on_edtw = edt;
        on_mhint = hint;
        // Picks the dialog by the tapped row's hint, passing the field's current text along. The
        // establishment dialog answers both hints because that row uses esteghrar_atabat when
        // state_app is 1 and esteghrar_m otherwise. A hint matching none of the three opens
        // nothing.
        if (on_mhint.equals(getString(R.string.ostan))) {
            dialog_ostan.oncreate(on_mhint, on_edtw.getText().toString());
        } else if (on_mhint.equals(getString(R.string.esteghrar_atabat)) || on_mhint.equals(getString(R.string.esteghrar_m))) {
            dialog_esteghrar_atabat.oncreate(on_mhint, on_edtw.getText().toString());
        } else if (on_mhint.equals(getString(R.string.type_khedmat))) {
            dialog_type_khedmat.oncreate(on_mhint, on_edtw.getText().toString());
        }
    }

    @Override
    public void onSuccess_AddOrUpdateMokebPlan(Response<api_model<String>> response) {
        // A null response or body does nothing and leaves the screen open. Otherwise the server
        // message is shown and the screen closes; a null message appears as the text null through
        // the concatenation.
        if (response != null && response.body() != null) {
            Helper.closeKeyboard(context);
            Helper.ShowToast(context, response.body().getMessage() + "", false);
            ((main_index) context).onBackPressed();
        }
    }

    @Override
    public void onSuccess_GetGozareshMokeb(Response<api_model<model_MokebPlan>> response) {
        // A detached fragment returns early, since getString would throw IllegalStateException
        // there and the views belong to a discarded screen.
        if (!isAdded()) return;
        // Builds the nine form rows whose order is fixed: the save handler reads them back by
        // index 0 to 8, so adding, removing or reordering a row here must be mirrored in the
        // btn_yes handler and in the rows built in the other branch. Both branches refill the list.
        items.clear();
        // A null response, a null body and null data all take this branch, so the form shows the
        // last local save whenever the server gives no record. The third argument is 3 for the
        // three picker rows, 1 for city and the two name rows, and 2 for the last three rows.
        if (response == null || response.body() == null || response.body().getData() == null) {
            // No data from the server: fill the form from the locally saved values
            items.add(new nav_m(Prefs.getString("provincemokeb",""), getString(R.string.ostan), 3, null));
            items.add(new nav_m(Prefs.getString("citymokeb",""), getString(R.string.shaher), 1, null));
            if (keys.state_app==1){
                items.add(new nav_m(Prefs.getString("establishmentmokeb",""), getString(R.string.esteghrar_atabat), 3, null));
            }else{
                items.add(new nav_m(Prefs.getString("establishmentmokeb"+keys.state_app,""), getString(R.string.esteghrar_m), 3, null));
            }
            items.add(new nav_m(Prefs.getString("serviceTypemokeb",""), getString(R.string.type_khedmat), 3, null));
            items.add(new nav_m(Prefs.getString("mokebNamemokeb",""), getString(R.string.name_mokeb), 1, null));
            items.add(new nav_m(Prefs.getString("mokebResponsibleNamemokeb",""), getString(R.string.name_manage_mokeb), 1, null));
            items.add(new nav_m(Prefs.getString("iraqiModirMobilemokeb",""), getString(R.string.number_manage_mokeb), 2, null));
            items.add(new nav_m(Prefs.getString("mokebResponsibleMobilemokeb",""), "شماره عراقی مسئول موکب", 2, null));
            items.add(new nav_m(Prefs.getString("majaziMobilemokeb",""), "شماره مجازی", 2, null));
        } else {
            // Rows come from the server record here, so until btn_yes saves them, the preferences
            // read by the send handler may differ from what the form shows.
            item = response.body().getData();
            items.add(new nav_m(item.getProvince(), getString(R.string.ostan), 3, null));
            items.add(new nav_m(item.getCity(), getString(R.string.shaher), 1, null));
            if (keys.state_app==1){
                items.add(new nav_m(item.getEstablishment(), getString(R.string.esteghrar_atabat), 3, null));
            }else{
                items.add(new nav_m(item.getEstablishment(), getString(R.string.esteghrar_m), 3, null));
            }
            items.add(new nav_m(item.getServiceType(), getString(R.string.type_khedmat), 3, null));
            items.add(new nav_m(item.getMokebName(), getString(R.string.name_mokeb), 1, null));
            items.add(new nav_m(item.getMokebResponsibleName(), getString(R.string.name_manage_mokeb), 1, null));
            items.add(new nav_m(item.getIraqiModirMobile(), getString(R.string.number_manage_mokeb), 2, null));
            items.add(new nav_m(item.getMokebResponsibleMobile(), "شماره عراقی مسئول موکب", 2, null));
            items.add(new nav_m(item.getMajaziMobile(), "شماره مجازی", 2, null));

        }
        adapter_form.notifyDataSetChanged();
        // This is the only place the spinner is hidden, so it stays visible until a fetch result
        // arrives.
        loading_recycler.setVisibility(View.GONE);
    }
}
