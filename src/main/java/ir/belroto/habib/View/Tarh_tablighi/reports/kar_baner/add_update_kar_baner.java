/*
 * Shows and edits a three-field form for one plan record titled by R.string.kar2, loaded through
 * the VM_Karvijeh view model. onCreateView binds the views, requests the existing record and
 * attaches the adapter. onSuccess_GetOneKarvijehPlan then fills the items list from the server
 * data or, failing that, from values saved in Prefs. The save button checks the form, copies the
 * three field texts into Prefs and reveals the send button, which posts those saved values and
 * returns to the previous screen when the reply has a body. Selection dialogs opened through
 * click_item write their choice back into the EditText that was tapped.
 */
package ir.belroto.habib.View.Tarh_tablighi.reports.kar_baner;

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
import androidx.lifecycle.ViewModelStoreOwner;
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
import ir.belroto.habib.Model.model_KarvijehPlan;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_Karvijeh;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class add_update_kar_baner extends Fragment implements interface_click_item, interface_click_item_dialog, VM_Karvijeh.Interface_GetOneKarvijehPlan, VM_Karvijeh.Interface_AddOrUpdateKarvijehPlan {

    public static int PoyeshId = -1;
    View view;
    Context context;

    View not_find_pro;
    RecyclerView myRecycler;
    View loading_recycler;
    View ll_recycler;

    View load_btn, load_btn_send;
    SwipeRefreshLayout swipeContainer;

    TextView btn_yes, btn_no, btn_send;

    /**
     * Hold the EditText and hint from the last click_item call, so click_item_dialog knows which
     * field receives the chosen value.
     */
    EditText on_edtw;
    String on_mhint;

    /**
     * Backs adapter_form and holds three entries after each load, in the order place, responsible
     * name, responsible mobile; btn_yes reads them by those indices.
     */
    List<nav_m> items = new ArrayList<nav_m>();
    adapter_form adapter_form;

    TextView description;

    model_KarvijehPlan item;

    dialog_wheel_picker dialog_wheel_picker;
    dialog_selected_items dialog_ostan, dialog_esteghrar_atabat, dialog_type_khedmat;


    VM_Karvijeh VM_Karvijeh;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_update_kar_baner, container, false);

        // Casting must run first, because Operetion and onClick use the views and the view model
        // it assigns.
        Casting();
        Operetion();
        onClick();

        return view;
    }

    private void Operetion() {

        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        btn_send.setVisibility(View.GONE);

        btn_yes.setText("ذخیره در گوشی");

        // The first request passes a null loading view; the list spinner shown above is hidden in
        // onSuccess_GetOneKarvijehPlan.
        VM_Karvijeh.api_GetOneKarvijehPlan(context, add_update_kar_baner.this, null,
                ((main_index)context).dialog_error, context.getString(R.string.kar2));


        // onSuccess_GetOneKarvijehPlan refills this items list and calls notifyDataSetChanged on
        // this adapter, so the adapter must be in place before that callback runs; the one-column
        // grid puts one field on each row.
        adapter_form = new adapter_form(context, add_update_kar_baner.this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_form);

    }


    private void onClick() {

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!Helper.isNetworkConnected(context)){
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                }else {

                    // The model is built from the Prefs values written by btn_yes, not from the
                    // fields on screen, so edits made after the last save are not sent; btn_send
                    // becomes visible only after such a save in this view.
                    VM_Karvijeh.api_AddOrUpdateKarvijehPlan(context, add_update_kar_baner.this, load_btn_send,
                            new model_KarvijehPlan(
                                    true,
                                    context.getString(R.string.kar2),
                                    Prefs.getString("placekar_baner" , ""),
                                    Prefs.getString("responsibleNamekar_baner" , ""),
                                    Prefs.getString("responsibleMobilekar_baner" , "")
                            ));

                }

            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int[] no = {};
                // Prefs are written only when Helper.cheak_edt_form accepts the form, called here
                // with an empty index array. Indices 0, 1 and 2 follow the order in which
                // onSuccess_GetOneKarvijehPlan adds the entries, so reordering there changes which
                // key each field is saved under.
                if (Helper.cheak_edt_form(context, items, no)){

                    Prefs.putString("placekar_baner",items.get(0).getText());
                    Prefs.putString("responsibleNamekar_baner",items.get(1).getText());
                    Prefs.putString("responsibleMobilekar_baner",items.get(2).getText());

                    Helper.ShowToast(context, "ذخیره با موفقیت انجام شد", false);

                    btn_send.setVisibility(View.VISIBLE);

                }

            }
        });


        ((main_index)context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Retry reloads the record, this time with loading_recycler as the loading view,
                // then closes the error dialog. The listener is set on the activity's shared
                // dialog button, so it replaces whatever listener was set there before.
                VM_Karvijeh.api_GetOneKarvijehPlan(context, add_update_kar_baner.this, loading_recycler,
                        ((main_index)context).dialog_error, context.getString(R.string.kar2));

                ((main_index)context).dialog_error.dialog.getAlertDialog().cancel();

            }
        });


        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.closeKeyboard(context);
                ((main_index) context).onBackPressed();
            }
        });

    }

    private void Casting() {

        // The activity is kept as context and cast to main_index throughout, so this fragment
        // works only when hosted by main_index.
        context = getActivity();

        // The view model is scoped to the activity, so it is shared with other fragments of that
        // activity and outlives this fragment's view.
        VM_Karvijeh = new ViewModelProvider((ViewModelStoreOwner) (FragmentActivity) context).get(VM_Karvijeh.class);

        not_find_pro = view.findViewById(R.id.not_find_pro);

        loading_recycler = view.findViewById(R.id.loading);

        myRecycler = view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);


        btn_yes = view.findViewById(R.id.btn_yes);
        btn_no = view.findViewById(R.id.btn_no);
        load_btn = view.findViewById(R.id.load_btn_yes);

        description = view.findViewById(R.id.description);

        btn_send = view.findViewById(R.id.btn_send);
        load_btn_send = view.findViewById(R.id.load_btn_send);

        dialog_wheel_picker = new dialog_wheel_picker(context);
        // Each selection dialog gets its own string array resource, and click_item picks among
        // them by hint.
        dialog_ostan = new dialog_selected_items(context, add_update_kar_baner.this, 2, context.getResources().getStringArray(R.array.ostan_arrays));
        dialog_esteghrar_atabat = new dialog_selected_items(context, add_update_kar_baner.this, 2, context.getResources().getStringArray(R.array.esteghrar_atabat));
        dialog_type_khedmat = new dialog_selected_items(context, add_update_kar_baner.this, 2, context.getResources().getStringArray(R.array.type_khedmat));

    }


    @Override
    public void onStart() {
        super.onStart();

        // On every start, this resets keys.pos_navigation to -1, hides the bottom bar, refreshes
        // the top bar navigation list and shows the plan title.
        keys.pos_navigation = -1;
        ((main_index) context).total_call();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText(getString(R.string.kar2));

    }

    private void swipe_refresh() {

        swipeContainer = view.findViewById(R.id.swipeContainer);

        swipeContainer.setEnabled(false);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });

        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.black);

    }





    @Override
    public void click_item_dialog(int id, String item) {

        // Relies on click_item having set on_edtw first; concatenating with an empty string turns
        // a null item into the text null.
        on_edtw.setText("" + item);

        // All three dialogs are cancelled because nothing records which one produced the choice.
        dialog_ostan.dialog_show_items.getAlertDialog().cancel();
        dialog_esteghrar_atabat.dialog_show_items.getAlertDialog().cancel();
        dialog_type_khedmat.dialog_show_items.getAlertDialog().cancel();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }



    @Override
    public void click_item(int id, EditText edtw_show_dialog, String mhint) {

        on_edtw = edtw_show_dialog;
        on_mhint = mhint;

        // Dispatch is by hint text: hints equal to R.string.esteghrar_atabat or
        // R.string.esteghrar_m open the same dialog, and each dialog receives the field's current
        // text. A hint matching none opens nothing, though on_edtw and on_mhint are still updated.
        if (mhint.equals(getString(R.string.ostan))) {

            dialog_ostan.oncreate(on_mhint, on_edtw.getText().toString());

        } else if (mhint.equals(getString(R.string.esteghrar_atabat)) || mhint.equals(getString(R.string.esteghrar_m))) {

            dialog_esteghrar_atabat.oncreate(on_mhint, on_edtw.getText().toString());

        } else if (mhint.equals(getString(R.string.type_khedmat))) {

            dialog_type_khedmat.oncreate(on_mhint, on_edtw.getText().toString());

        }


    }



    @Override
    public void onSuccess_AddOrUpdateKarvijehPlan(Response<api_model<String>> response) {

        // Only a reply with a body closes the keyboard, shows the server message and leaves the
        // screen; otherwise the form stays open and unchanged.
        if (response != null) {
            if (response.body() != null) {

                Helper.closeKeyboard(context);

                Helper.ShowToast(context, "" + response.body().getMessage(), false);
                ((main_index) context).onBackPressed();


            }
        }
    }

    @Override
    public void onSuccess_GetOneKarvijehPlan(Response<api_model<model_KarvijehPlan>> response) {


        // Server data wins only when the response, its body and its data are all non-null.
        // Otherwise the form falls back to the values last saved in Prefs, or to empty strings if
        // none were saved. Both branches refill the list.
        items.clear();
        if (response != null && response.body() != null && response.body().getData()!= null) {

            item = response.body().getData();

            items.add(new nav_m(item.getPlace(), "محل هماهنگ شده جهت اجرای برنامه", 1, null));
            items.add(new nav_m(item.getResponsibleName(), "نام مسئول هماهنگ کننده", 1, null));
            items.add(new nav_m(item.getResponsibleMobile(), "شماره مسئول هماهنگ کننده", 2, null));

        }else {

            // The empty-string defaults mean that with no server data and nothing saved yet, all
            // three fields start blank.
            items.add(new nav_m(Prefs.getString("placekar_baner" , ""), "محل هماهنگ شده جهت اجرای برنامه", 1, null));
            items.add(new nav_m(Prefs.getString("responsibleNamekar_baner" , ""), "نام مسئول هماهنگ کننده", 1, null));
            items.add(new nav_m(Prefs.getString("responsibleMobilekar_baner" , ""), "شماره مسئول هماهنگ کننده", 2, null));

        }

        adapter_form.notifyDataSetChanged();
        // Hides the spinner that Operetion showed, whichever source filled the form.
        loading_recycler.setVisibility(View.GONE);

    }


}
