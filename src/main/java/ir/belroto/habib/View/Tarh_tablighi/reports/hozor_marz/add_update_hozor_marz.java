/*
 * Shows and edits a four-field border-service form: border name, service type, responsible
 * person's name and responsible person's mobile. On creation the fragment asks the shared
 * ViewModel for the stored plan. onSuccess_GetOneMarzPlan fills the rows from the server data, or
 * from preferences when there is none. The save button validates the rows and copies them into
 * preferences, which reveals the send button. The send button then posts the preference values and
 * returns to the previous screen once the server replies.
 */
package ir.belroto.habib.View.Tarh_tablighi.reports.hozor_marz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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
import ir.belroto.habib.Model.model_Marz;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_hozor_marz;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class add_update_hozor_marz extends Fragment implements interface_click_item, interface_click_item_dialog, VM_hozor_marz.Interface_AddOrUpdateMarzPlan, VM_hozor_marz.Interface_GetOneMarzPlan {


    View view;
    Context context;
    RecyclerView myRecycler;

    View ll_recycler;
    View loading_recycler;
    View not_find_pro;
    /**
     * Holds the field most recently tapped in the form; click_item sets it and click_item_dialog
     * writes the picked value into it.
     */
    EditText on_edtw;
    String on_mhint;

    SwipeRefreshLayout swipeContainer;
    TextView btn_yes;
    TextView btn_no;
    TextView btn_send;

    View load_btn;
    View load_btn_send;

    VM_hozor_marz VM_hozor_marz;
    public static int PoyeshId = -1;
    /**
     * Rows shown by adapter_form; the same list instance is mutated and then notified. Positions 0
     * to 3 must stay in the order built in onSuccess_GetOneMarzPlan, because btn_yes reads them by
     * index into fixed preference keys.
     */
    List<nav_m> items = new ArrayList<>();
    TextView description;


    model_Marz item;


    adapter_form adapter_form;


    dialog_selected_items dialog_name_marz;
    dialog_wheel_picker dialog_wheel_picker;
    dialog_selected_items dialog_esteghrar_atabat;
    dialog_selected_items dialog_type_khedmat;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_add_update_hozor_marz, container, false);


        // Casting must run first, since it assigns the views, context and ViewModel that Operetion
        // and onClick use.
        Casting();
        Operetion();
        onClick();


        return view;
    }


    private void Operetion() {

        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        // Send stays hidden until the form has been saved locally by btn_yes.
        btn_send.setVisibility(View.GONE);
        btn_yes.setText("ذخیره در گوشی");
        // No loading view is passed on the first load; the recycler's loader is hidden in
        // onSuccess_GetOneMarzPlan instead. Failures go through the activity's dialog_error, whose
        // retry button is wired in onClick.
        VM_hozor_marz.api_GetOneMarzPlan(context, this, null, ((main_index) context).dialog_error, keys.state_app, keys.CountryType);

        // The adapter wraps the items list, which is still empty at this point; the rows appear
        // when the fetch callback fills the list and calls notifyDataSetChanged.
        adapter_form = new adapter_form(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_form);
    }

    private void onClick() {


        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The request is skipped with a toast when there is no connection.
                if (Helper.isNetworkConnected(context) == false) {
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                } else {

                    // The payload is built from the saved preference values, not from the live
                    // field text, so edits made after the last local save are not sent.
                    VM_hozor_marz.api_AddOrUpdateMarzPlan(context, add_update_hozor_marz.this, load_btn_send, new model_Marz(Prefs.getString("borderNamehozor_marz", ""), Prefs.getString("serviceTypehozor_marz", ""), Prefs.getString("responsibleNamehozor_marz", ""), Prefs.getString("responsibleMobilehozor_marz", "")));
                }
            }
        });


        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is stored, and send is not revealed, unless the form check passes; an
                // empty index array is passed to it.
                if (Helper.cheak_edt_form(context, items, new int[]{}) == true) {

                    //--- مرز
                    Prefs.putString("borderNamehozor_marz", items.get(0).getText());

                    //--- نوع خدمت
                    Prefs.putString("serviceTypehozor_marz", items.get(1).getText());

                    //--- مدیر محور
                    Prefs.putString("responsibleNamehozor_marz", items.get(2).getText());

                    //--- شماره مدیر محور
                    Prefs.putString("responsibleMobilehozor_marz", items.get(3).getText());

                    Helper.ShowToast(context, "ذخیره با موفقیت انجام شد", false);

                    // Only a successful local save makes send available.
                    btn_send.setVisibility(View.VISIBLE);
                }
            }
        });


        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A retry passes loading_recycler, unlike the first load, and the error dialog is
                // cancelled after the request is started.
                VM_hozor_marz.api_GetOneMarzPlan(context, add_update_hozor_marz.this, loading_recycler, ((main_index) context).dialog_error, keys.state_app, keys.CountryType);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });


        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The keyboard is closed before navigating back.
                Helper.closeKeyboard(context);
                ((main_index) context).onBackPressed();
            }
        });


    }

    private void Casting() {


        context = getActivity();
        // Scoped to the hosting activity, so the same VM_hozor_marz instance is returned for every
        // fragment of that activity.
        VM_hozor_marz = new ViewModelProvider(((FragmentActivity) context)).get(VM_hozor_marz.class);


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
        // All three pickers report to this fragment through click_item_dialog, but only
        // dialog_name_marz is ever opened, from click_item.
        dialog_name_marz = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.name_marz));
        dialog_esteghrar_atabat = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.esteghrar_atabat));
        dialog_type_khedmat = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.type_khedmat));


    }


    @Override
    public void onStart() {
        super.onStart();
        // Each time the fragment becomes visible it clears the navigation selection, hides the
        // bottom bar, refreshes the top navigation list and sets the screen title.
        keys.pos_navigation = -1;
        ((main_index) context).total_call();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText(getString(R.string.marz_iran));
    }


    private void swipe_refresh() {


        swipeContainer = view.findViewById(R.id.swipeContainer);
        swipeContainer.setEnabled(false);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });
        // Scheme colors for animation
        swipeContainer.setColorSchemeResources(android.R.color.black);

    }

    @Override
    public void click_item_dialog(int pos, String text) {

        // Writes the picked text into whichever field was tapped last, as stored by click_item.
        on_edtw.setText("" + text);

        // All three dialogs are cancelled because the callback does not say which one produced the
        // pick.
        dialog_name_marz.dialog_show_items.getAlertDialog().cancel();
        dialog_esteghrar_atabat.dialog_show_items.getAlertDialog().cancel();
        dialog_type_khedmat.dialog_show_items.getAlertDialog().cancel();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void click_item(int pos, EditText on_edtw, String on_mhint) {

        // The tapped field and its hint are kept for click_item_dialog.
        this.on_edtw = on_edtw;
        this.on_mhint = on_mhint;

        // Rows are matched by hint text; only the border-name row opens a picker, preloaded with
        // the field's current text. Taps on other rows change nothing here.
        if (on_mhint.equals(getString(R.string.naem_marz))) {

            dialog_name_marz.oncreate(on_mhint, this.on_edtw.getText().toString());
        }

    }


    @Override
    public void onSuccess_AddOrUpdateMarzPlan(Response<api_model<String>> response) {

        // If the response or its body is null, the screen stays open with no message.
        if (response != null) {
            if (response.body() != null) {
                Helper.closeKeyboard(context);
                Helper.ShowToast(context, "" + response.body().getMessage(), false);
                ((main_index) context).onBackPressed();
            }
        }
    }


    @Override
    public void onSuccess_GetOneMarzPlan(Response<api_model<model_Marz>> response) {
        // The callback can arrive after the fragment is detached; getString needs an attached
        // fragment, so it returns early in that case.
        if (!isAdded()) return;

        if (response != null) {
            if (response.body() != null) {
                if (response.body().getData() != null) {
                    // The list is cleared first so that a retry replaces the four rows instead of
                    // appending a second set.
                    items.clear();
                    item = response.body().getData();

                    items.add(new nav_m(item.getBorderName(), getString(R.string.naem_marz), 3, null));
                    items.add(new nav_m(item.getServiceType(), getString(R.string.type_khedmat), 1, null));
                    items.add(new nav_m(item.getResponsibleName(), getString(R.string.manege_mehvar), 1, null));
                    items.add(new nav_m(item.getResponsibleMobile(), getString(R.string.number_manege_mehvar), 2, null));
                } else {

                    // With no server data, each field falls back to its saved preference, or to an
                    // empty string when nothing was saved. The same fallback is repeated below for
                    // a null body and for a null response.
                    items.clear();
                    items.add(new nav_m(Prefs.getString("borderNamehozor_marz", ""), getString(R.string.naem_marz), 3, null));
                    items.add(new nav_m(Prefs.getString("serviceTypehozor_marz", ""), getString(R.string.type_khedmat), 1, null));
                    items.add(new nav_m(Prefs.getString("responsibleNamehozor_marz", ""), getString(R.string.manege_mehvar), 1, null));
                    items.add(new nav_m(Prefs.getString("responsibleMobilehozor_marz", ""), getString(R.string.number_manege_mehvar), 2, null));
                }
            } else {

                items.clear();
                items.add(new nav_m(Prefs.getString("borderNamehozor_marz", ""), getString(R.string.naem_marz), 3, null));
                items.add(new nav_m(Prefs.getString("serviceTypehozor_marz", ""), getString(R.string.type_khedmat), 1, null));
                items.add(new nav_m(Prefs.getString("responsibleNamehozor_marz", ""), getString(R.string.manege_mehvar), 1, null));
                items.add(new nav_m(Prefs.getString("responsibleMobilehozor_marz", ""), getString(R.string.number_manege_mehvar), 2, null));
            }
        } else {

            items.clear();
            items.add(new nav_m(Prefs.getString("borderNamehozor_marz", ""), getString(R.string.naem_marz), 3, null));
            items.add(new nav_m(Prefs.getString("serviceTypehozor_marz", ""), getString(R.string.type_khedmat), 1, null));
            items.add(new nav_m(Prefs.getString("responsibleNamehozor_marz", ""), getString(R.string.manege_mehvar), 1, null));
            items.add(new nav_m(Prefs.getString("responsibleMobilehozor_marz", ""), getString(R.string.number_manege_mehvar), 2, null));
        }


        // Runs on every path above, so the rows are redrawn and the loader is hidden whichever
        // source filled them.
        adapter_form.notifyDataSetChanged();
        loading_recycler.setVisibility(View.GONE);
    }


}
