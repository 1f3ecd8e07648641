/*
 * Shows an editable form for a model_KarevanPlan record. On open it asks the server for the
 * existing plan and falls back to values kept in Prefs when none comes back. onCreateView binds
 * views in Casting, starts the fetch in Operetion and attaches listeners in onClick. The fetch
 * answers through onSuccess_GetOneKarevanPlan, which fills the items list shown by adapter_form.
 * Saving copies the nine fields by position into Prefs and reveals the send button; sending
 * rebuilds the plan from those Prefs keys, and a non-empty reply to
 * onSuccess_AddOrUpdateKarevanPlan leaves the screen.
 */
package ir.belroto.habib.View.Tarh_tablighi.reports.rohani_karevan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Adapter.adapter_form;
import ir.belroto.habib.Dialogs.dialog_selected_items;
import ir.belroto.habib.InterFace.interface_click_item;
import ir.belroto.habib.InterFace.interface_click_item_dialog;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_KarevanPlan;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_rohani_karevan;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The fragment itself is the listener for form taps, picker choices and both view-model replies,
 * so every callback below works on this instance's fields.
 */
public class add_update_rohani_karevan extends Fragment
        implements interface_click_item,
        interface_click_item_dialog,
        VM_rohani_karevan.Interface_AddOrUpdateKarevanPlan,
        VM_rohani_karevan.Interface_GetOneKarevanPlan {
    View view, loading_recycler, not_find_pro, load_btn, ll_recycler, load_btn_send;
    Context context;
    /**
     * Holds the nine form rows in a fixed order (province, city, gheshr, manager name, manager
     * mobile, Iraqi mobile, majazi mobile, men, women); the save handler reads them back by index,
     * so the two must stay in step.
     */
    List<nav_m> items = new ArrayList<>();
    adapter_form adapter_form;
    SwipeRefreshLayout swipeContainer;
    RecyclerView myRecycler;
    model_KarevanPlan item;

    VM_rohani_karevan VM_rohani_karevan;
    TextView description, btn_yes, btn_no, btn_send;
    public static int PoyeshId = -1;
    dialog_selected_items dialog_type_mokhatab, dialog_ostan, dialog_ghesher, dialog_makan_bargozari;
    /**
     * Set by click_item and read by click_item_dialog, so a picker choice is written into the
     * field that opened the picker.
     */
    String on_mhint;
    EditText on_edtw;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Casting must run first because Operetion and onClick use the views and the view model it
        // assigns.
        view = inflater.inflate(R.layout.fragment_add_update_rohani_karevan, container, false);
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
        // No loading view is passed here because loading_recycler was just made visible by hand;
        // onSuccess_GetOneKarevanPlan hides it.
        VM_rohani_karevan.api_GetOneKarevanPlan(context, this,
                null, ((main_index) context).dialog_error,
                keys.state_app,
                keys.CountryType);

        // The adapter is built after the request is fired, and the reply calls
        // adapter_form.notifyDataSetChanged, so adapter_form must be assigned before that reply is
        // delivered.
        adapter_form = new adapter_form(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));

        myRecycler.setAdapter(adapter_form);

    }

    private void onClick() {
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no connection only a toast is shown and nothing is sent.
                if (!Helper.isNetworkConnected(context)) {
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                } else {
                    // Builds the request from the Prefs keys, not from the on-screen rows, so it
                    // sends what was last saved. The send button only appears after a successful
                    // save, and the two counts go through Integer.parseInt, which needs those
                    // saved strings to be numeric.
                    VM_rohani_karevan.api_AddOrUpdateKarevanPlan(context,
                            add_update_rohani_karevan.this,
                            load_btn_send,
                            new model_KarevanPlan(
                                    Prefs.getString("province_rohani_karevan", ""),
                                    Prefs.getString("city_rohani_karevan", ""),
                                    Prefs.getString("gheshr_rohani_karevan", ""),
                                    Prefs.getString("modirName_rohani_karevan", ""),
                                    Prefs.getString("modirMobile_rohani_karevan", ""),
                                    Prefs.getString("iraqiModirMobile_rohani_karevan", ""),
                                    Prefs.getString("majaziMobile_rohani_karevan", ""),
                                    Integer.parseInt(Prefs.getString("manZaer_rohani_karevan", "")),
                                    Integer.parseInt(Prefs.getString("womanZaer_rohani_karevan", "")),
                                    keys.state_app,
                                    keys.CountryType));

                }
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] error_indexs = new int[0];
                // Nothing is stored and the send button stays hidden unless Helper.cheak_edt_form
                // accepts the rows.
                if (Helper.cheak_edt_form(context, items, error_indexs)) {

                    // Index i of items maps to one Prefs key. For example, index 7 is the men
                    // count row built in onSuccess_GetOneKarevanPlan, so reordering that list
                    // would store values under the wrong keys.
                    Prefs.putString("province_rohani_karevan", items.get(0).getText());
                    Prefs.putString("city_rohani_karevan", items.get(1).getText());
                    Prefs.putString("gheshr_rohani_karevan", items.get(2).getText());
                    Prefs.putString("modirName_rohani_karevan", items.get(3).getText());
                    Prefs.putString("modirMobile_rohani_karevan", items.get(4).getText());
                    Prefs.putString("iraqiModirMobile_rohani_karevan", items.get(5).getText());
                    Prefs.putString("majaziMobile_rohani_karevan", items.get(6).getText());
                    Prefs.putString("manZaer_rohani_karevan", items.get(7).getText());
                    Prefs.putString("womanZaer_rohani_karevan", items.get(8).getText());

                    Helper.ShowToast(context, "ذخیره با موفقیت انجام شد", false);
                    // This is the only place the send button is made visible, so the user must
                    // save locally before sending.
                    btn_send.setVisibility(View.VISIBLE);
                }
            }
        });
        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the activity's shared error dialog: it fetches again, this time
                // handing loading_recycler to the view model, then dismisses the dialog. Assigning
                // this listener replaces whatever listener was on that button before.
                VM_rohani_karevan.api_GetOneKarevanPlan(context, add_update_rohani_karevan.this,
                        loading_recycler, ((main_index) context).dialog_error,
                        keys.state_app,
                        keys.CountryType);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before leaving so it does not stay open over the previous
                // screen.
                Helper.closeKeyboard(context);
                ((main_index) context).onBackPressed();
            }
        });

    }

    private void Casting() {
        context = getActivity();
        // The view model is scoped to the hosting activity through the ViewModelStoreOwner cast,
        // so it is shared with other fragments of main_index rather than tied to this fragment.
        VM_rohani_karevan = new ViewModelProvider((ViewModelStoreOwner) context).get(VM_rohani_karevan.class);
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
        // Each picker is built with its own string array from resources; the choice comes back
        // through click_item_dialog.
        dialog_ostan = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.ostan_arrays));
        dialog_ghesher = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.ghesher));
        dialog_type_mokhatab = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.type_user));
        dialog_makan_bargozari = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.place_holding));

    }

    @Override
    public void onStart() {
        super.onStart();
        // Resets the navigation position to -1, hides the bottom bar and refreshes the top
        // navigation list each time the fragment starts, then sets the title.
        keys.pos_navigation = -1;
        ((main_index) context).total_call();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText(getString(R.string.karevan));

    }

    private void swipe_refresh() {

        swipeContainer = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        swipeContainer.setEnabled(false);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
        swipeContainer.setColorSchemeResources(
                android.R.color.black
        );
    }

    @Override
    public void click_item_dialog(int pos, String Text) {
        // Writes the chosen text into the field remembered by click_item; this relies on
        // click_item having run first so on_edtw is not null.
        on_edtw.setText(Text + "");

        // Which picker is open is not tracked, so the alert dialogs of all four pickers are
        // cancelled.
        dialog_ostan.dialog_show_items.getAlertDialog().cancel();
        dialog_ghesher.dialog_show_items.getAlertDialog().cancel();
        dialog_type_mokhatab.dialog_show_items.getAlertDialog().cancel();
        dialog_makan_bargozari.dialog_show_items.getAlertDialog().cancel();

    }

    @Override
    public void click_item(int pos, EditText edittext, String hint) {
        on_edtw = edittext;
        on_mhint = hint;

        // The picker is chosen by comparing the row's hint with string resources. Only the
        // province and gheshr rows, the two built with type 3, open a picker; taps on other rows
        // only record the field and hint.
        if (hint.equals(getString(R.string.ostan))) {
            dialog_ostan.oncreate(hint, on_edtw.getText().toString());
        } else if (hint.equals(getString(R.string.ghesher))) {
            dialog_ghesher.oncreate(hint, on_edtw.getText().toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onSuccess_AddOrUpdateKarevanPlan(Response<api_model<String>> response) {
        // A null response or body produces no toast and keeps the user on the form.
        if (response != null && response.body() != null) {
            Helper.closeKeyboard(context);
            Helper.ShowToast(context, response.body().getMessage() + "", false);
            ((main_index) context).onBackPressed();
        }

    }

    @Override
    public void onSuccess_GetOneKarevanPlan(Response<api_model<model_KarevanPlan>> response) {
        // getString throws once the fragment is detached, so a reply arriving after the user has
        // left is ignored.
        if (!isAdded()) return;

        // Both branches refill the list, so a second load (a return to this screen) never doubles it.
        items.clear();
        // A missing response, body or data all take the local branch. For example, before anything
        // is saved, every Prefs read returns "" and the form shows nine empty rows.
        if (response == null || response.body() == null || response.body().getData() == null) {
            // Nothing on the server yet: fill the form from the locally saved values
            items.add(new nav_m(Prefs.getString("province_rohani_karevan", ""), getString(R.string.ostan), 3, null));
            items.add(new nav_m(Prefs.getString("city_rohani_karevan", ""), getString(R.string.shaher), 1, null));
            items.add(new nav_m(Prefs.getString("gheshr_rohani_karevan", ""), getString(R.string.ghesher), 3, null));
            items.add(new nav_m(Prefs.getString("modirName_rohani_karevan", ""), getString(R.string.name_modir_karevan), 1, null));
            items.add(new nav_m(Prefs.getString("modirMobile_rohani_karevan", ""), getString(R.string.phone_modir), 2, null));
            items.add(new nav_m(Prefs.getString("iraqiModirMobile_rohani_karevan", ""), "تلفن عراقی مدیر", 2, null));
            items.add(new nav_m(Prefs.getString("majaziMobile_rohani_karevan", ""), "تلفن مجازی", 2, null));
            items.add(new nav_m(Prefs.getString("manZaer_rohani_karevan", ""), getString(R.string.number_men), 2, null));
            items.add(new nav_m(Prefs.getString("womanZaer_rohani_karevan", ""), getString(R.string.number_women), 2, null));
        } else {
            item = response.body().getData();

            // The server branch builds the same nine rows in the same order as the local one; the
            // two counts are integers and are turned into text with "" + value, so a count of 12
            // shows as "12".
            items.add(new nav_m(item.getProvince(), getString(R.string.ostan), 3, null));
            items.add(new nav_m(item.getCity(), getString(R.string.shaher), 1, null));
            items.add(new nav_m(item.getGheshr(), getString(R.string.ghesher), 3, null));
            items.add(new nav_m(item.getModirName(), getString(R.string.name_modir_karevan), 1, null));
            items.add(new nav_m(item.getModirMobile(), getString(R.string.phone_modir), 2, null));
            items.add(new nav_m(item.getIraqiModirMobile(), "تلفن عراقی مدیر", 2, null));
            items.add(new nav_m(item.getMajaziMobile(), "تلفن مجازی", 2, null));
            items.add(new nav_m("" + item.getManZaer(), getString(R.string.number_men), 2, null));
            items.add(new nav_m("" + item.getWomanZaer(), getString(R.string.number_women), 2, null));

        }

        // Redraws the rows only after the list has been rebuilt, then hides the spinner shown in
        // Operetion or passed in by the retry.
        adapter_form.notifyDataSetChanged();
        loading_recycler.setVisibility(View.GONE);
    }
}
