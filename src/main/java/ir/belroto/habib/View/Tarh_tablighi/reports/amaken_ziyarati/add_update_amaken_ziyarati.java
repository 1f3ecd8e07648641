/*
 * Edits one amaken plan as a five-row form inside the host main_index activity. When the view is
 * created, the views and the shared view model are bound and the plan is requested.
 * onSuccess_GetOneAmakenPlan then fills the shared items list from the server reply, or from
 * values stored in Prefs when the reply holds no data. The save button checks the rows, copies
 * them by position into Prefs and shows the send button. Sending builds the request from those
 * Prefs keys, not from the live rows, and a successful send shows the server message and goes
 * back.
 */
package ir.belroto.habib.View.Tarh_tablighi.reports.amaken_ziyarati;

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
import ir.belroto.habib.Model.model_AmakenPlan;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_amaken_ziyarati;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Acts as its own listener for form-row taps, picker choices and both view-model callbacks, so the
 * view model reports results straight back to this instance.
 */
public class add_update_amaken_ziyarati extends Fragment implements interface_click_item, interface_click_item_dialog, VM_amaken_ziyarati.Interface_AddOrUpdateAmakenPlan, VM_amaken_ziyarati.Interface_GetOneAmakenPlan {


    VM_amaken_ziyarati VM_amaken_ziyarati;
    Context context;
    adapter_form adapter_form;
    RecyclerView myRecycler;
    View ll_recycler, view, loading_recycler, not_find_pro, load_btn_send;
    SwipeRefreshLayout swipeContainer;
    /**
     * Backs the adapter; rows sit at indices 0 to 4 in the order onSuccess_GetOneAmakenPlan adds
     * them, and the save button reads them by those same indices.
     */
    List<nav_m> items = new ArrayList<>();
    dialog_wheel_picker dialog_wheel_picker;//wheelpiker ha
    /**
     * EditText of the last row tapped in click_item; click_item_dialog writes the picked text into
     * it.
     */
    EditText on_edtw;
    TextView description, btn_send, btn_yes, btn_no;
    dialog_selected_items
            dialog_esteghrar_amaken,
            dialog_esteghrar_atabat,
            dialog_type_khedmat
    ;
    String on_mhint;
    public static int PoyeshId = -1;
    model_AmakenPlan item;
    View load_btn;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_update_amaken_ziyarati, container, false);
        // Casting must run first, because Operetion and onClick use the views and the view model
        // it binds.
        Casting();
        Operetion();
        onClick();
        return view;
    }

    private void Operetion() {
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        // The send button stays hidden until the save button accepts the form in this view.
        btn_send.setVisibility(View.GONE);

        btn_yes.setText("ذخیره در گوشی");
        // Passes null as the loading view; the spinner shown above is hidden at the end of
        // onSuccess_GetOneAmakenPlan instead.
        VM_amaken_ziyarati.api_GetOneAmakenPlan(context, this, null, ((main_index) context).dialog_error,keys.state_app , keys.CountryType);
        // The adapter wraps the same items list that the callback clears and refills, so
        // notifyDataSetChanged there is enough to show the new rows.
        adapter_form = new adapter_form(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_form);

    }

    private void onClick() {
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection only a toast is shown and no request is made.
                if (!Helper.isNetworkConnected(context)) {
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                } else {
                    // Values come from the Prefs keys written by the save button, with an empty
                    // string for any key never saved, so edits made after the last save are not
                    // sent.
                    VM_amaken_ziyarati.api_AddOrUpdateAmakenPlan(context, add_update_amaken_ziyarati.this, load_btn_send, new model_AmakenPlan(
                            Prefs.getString("establishmentamaken",""),
                            Prefs.getString("responsibleNameamaken",""),
                            Prefs.getString("responsibleMobileamaken",""),
                            Prefs.getString("iraqiModirMobileamaken",""),
                            Prefs.getString("majaziMobileamaken","")
                    ));
                }

            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] checdENDofZero = new int[]{};
                // Nothing is stored unless Helper.cheak_edt_form accepts the rows.
                if (Helper.cheak_edt_form(context, items, checdENDofZero)) {


                    //save in mobile
                    Prefs.putString("establishmentamaken", items.get(0).getText());
                    // Indices 0 to 4 here must match the add order in onSuccess_GetOneAmakenPlan,
                    // and the keys must match those read by the send button and by the fallback
                    // branch there.
                    Prefs.putString("responsibleNameamaken", items.get(1).getText());
                    Prefs.putString("responsibleMobileamaken", items.get(2).getText());
                    Prefs.putString("iraqiModirMobileamaken", items.get(3).getText());
                    Prefs.putString("majaziMobileamaken", items.get(4).getText());

                    Helper.ShowToast(context, "ذخیره با موفقیت انجام شد", false);
                    // Showing the send button here is what makes sending possible after a valid
                    // save.
                    btn_send.setVisibility(View.VISIBLE);
                }

            }
        });
        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Replaces the listener on the activity's shared error dialog; a retry reloads the
                // plan with loading_recycler as the loading view, then closes the dialog.
                VM_amaken_ziyarati.api_GetOneAmakenPlan(context, add_update_amaken_ziyarati.this, loading_recycler, ((main_index) context).dialog_error,keys.state_app , keys.CountryType);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed before leaving so it does not stay open over the previous
                // screen.
                Helper.closeKeyboard(context);
                ((main_index) context).onBackPressed();

            }
        });

    }


    private void Casting() {
        context = getActivity();
        // Scoped to the activity, so this fragment shares one view model instance with anything
        // else in main_index that asks for it.
        VM_amaken_ziyarati = new ViewModelProvider(((FragmentActivity) context)).get(VM_amaken_ziyarati.class);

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

        // All three pickers use this fragment as listener, so every choice arrives in
        // click_item_dialog.
        dialog_esteghrar_amaken = new dialog_selected_items(context, add_update_amaken_ziyarati.this, 2, context.getResources().getStringArray(R.array.esteghrar_amaken));
        dialog_esteghrar_atabat = new dialog_selected_items(context, add_update_amaken_ziyarati.this, 2, context.getResources().getStringArray(R.array.esteghrar_atabat));
        dialog_type_khedmat = new dialog_selected_items(context, add_update_amaken_ziyarati.this, 2, context.getResources().getStringArray(R.array.type_khedmat));


    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, so the bottom bar is hidden again and the title is set again
        // whenever the fragment returns to the front.
        keys.pos_navigation = -1;
        ((main_index) context).total_call();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText(getString(R.string.amaken_ziarti_aragh));
    }

    private void swipe_refresh() {
        //region swipe_refresh
        swipeContainer = view.findViewById(R.id.swipeContainer);
        swipeContainer.setEnabled(false);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.black);
        //endregion
    }


    @Override
    public void click_item_dialog(int pos, String text) {
        // The text goes into whichever EditText click_item last recorded; all three dialogs are
        // cancelled because the callback does not say which one was open.
        on_edtw.setText("" + text);
        dialog_esteghrar_amaken.dialog_show_items.getAlertDialog().cancel();
        dialog_esteghrar_atabat.dialog_show_items.getAlertDialog().cancel();
        dialog_type_khedmat.dialog_show_items.getAlertDialog().cancel();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void click_item(int position, EditText edit, String hint_text) {
        on_edtw = edit;
        on_mhint = hint_text;


        // Only the row whose hint equals R.string.esteghrar_amaken opens a picker, prefilled with
        // that row's current text; taps on other rows only record the field.
        if (on_mhint.equals(getString(R.string.esteghrar_amaken))) {
            dialog_esteghrar_amaken.oncreate(on_mhint, on_edtw.getText().toString());
        }


    }



    @Override
    public void onSuccess_AddOrUpdateAmakenPlan(Response<api_model<String>> data_res) {
            // A null response or body leaves the screen open and shows no message.
            if(data_res!=null&&data_res.body()!=null){
                Helper.closeKeyboard(context);
                Helper.ShowToast(context, "" + data_res.body().getMessage(), false);
                ((main_index) context).onBackPressed();

            }
    }

    @Override
    public void onSuccess_GetOneAmakenPlan(Response<api_model<model_AmakenPlan>> data_res) {
        // getString below throws when the fragment is no longer attached, so a reply that arrives
        // late is dropped.
        if (!isAdded()) return;

        // These type codes go to nav_m for each row: 3 for the first row, 1 for the name row, and
        // 2 for the three phone rows.
        Integer textt=1;
        Integer amakent=3;
        Integer mobilee=2;
            // Both branches refill the list, so a second load never doubles it.
            items.clear();
            if(data_res!=null&&data_res.body()!=null&&data_res.body().getData()!=null){
                // Server data takes precedence over Prefs whenever the body carries a plan.
                item=data_res.body().getData();
                items.add(new nav_m(item.getEstablishment(),getString(R.string.esteghrar_amaken),amakent,null));
                items.add(new nav_m(item.getResponsibleName(),getString(R.string.name_mange),textt,null));
                items.add(new nav_m(item.getResponsibleMobile(),getString(R.string.number_mange),mobilee,null));
                // A null value becomes an empty field here, unlike the rows above.
                items.add(new nav_m(Helper.cheak_null(item.getIraqiModirMobile()),"تلفن عراقی مسئول",mobilee,null));
                items.add(new nav_m(Helper.cheak_null(item.getMajaziMobile()),"تلفن مجازی",mobilee,null));
            }else {
                // Used for a null response, body or data: rows come from the keys the save button
                // writes, and are empty when nothing has been saved.
                items.add(new nav_m(Prefs.getString("establishmentamaken",""),getString(R.string.esteghrar_amaken),amakent,null));
                items.add(new nav_m(Prefs.getString("responsibleNameamaken",""),getString(R.string.name_mange),textt,null));
                items.add(new nav_m(Prefs.getString("responsibleMobileamaken",""),getString(R.string.number_mange),mobilee,null));
                items.add(new nav_m(Prefs.getString("iraqiModirMobileamaken",""),"تلفن عراقی مسئول",mobilee,null));
                items.add(new nav_m(Prefs.getString("majaziMobileamaken",""),"تلفن مجازی",mobilee,null));

            }
        adapter_form.notifyDataSetChanged();
        // The spinner is hidden after either branch, once the rows are in place.
        loading_recycler.setVisibility(View.GONE);

    }

}
