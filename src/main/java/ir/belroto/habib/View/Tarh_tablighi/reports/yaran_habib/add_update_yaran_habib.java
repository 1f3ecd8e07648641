/*
 * Shows a four-field form that either creates a new record or edits an existing one, with the mode
 * chosen by the static PoyeshId. onCreateView runs Casting to bind views and build the ViewModel
 * and four choice dialogs, then Operetion to fill the rows, then onClick to wire the buttons.
 * Tapping a row reaches click_item, which remembers that row's EditText and opens the dialog whose
 * hint matches; the picked value comes back through click_item_dialog into that EditText. Saving
 * checks the rows, then sends a model_Poyesh to add or edit, and each success callback shows the
 * server message and goes back. The host activity is cast to main_index throughout.
 */
package ir.belroto.habib.View.Tarh_tablighi.reports.yaran_habib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

import ir.belroto.habib.Adapter.adapter_form;
import ir.belroto.habib.Dialogs.dialog_selected_items;
import ir.belroto.habib.InterFace.interface_click_item;
import ir.belroto.habib.InterFace.interface_click_item_dialog;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_Poyesh;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_yaran_habib;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class add_update_yaran_habib extends Fragment implements interface_click_item, interface_click_item_dialog, VM_yaran_habib.Interface_AddPoyesh, VM_yaran_habib.Interface_GetOnePoyesh, VM_yaran_habib.Interface_EditPoyesh {

    /**
     * Static, so it is shared by every instance: -1 selects create mode, any other value is the id
     * to load and edit. Operetion and the save button both read it, so it must be set before the
     * fragment's view is created.
     */
    public static int PoyeshId = -1;
    View view;
    Context context;
    VM_yaran_habib VM_yaran_habib;
    View loading_recycler, not_find_pro, ll_recycler, load_btn;
    RecyclerView myRecycler;
    /**
     * Rows are kept in a fixed order (subject, audience count, audience type, place), and the save
     * code reads indices 0 to 3 in that order, so both fill paths must add them the same way.
     */
    List<nav_m> items = new ArrayList<>();
    adapter_form adapter_form;
    SwipeRefreshLayout swipeContainer;
    dialog_selected_items dialog_mozoat, dialog_number_mokhatab, dialog_type_mokhatab, dialog_makan_bargozari;
    /**
     * EditText of the last tapped row, set by click_item and written by click_item_dialog.
     */
    EditText on_edtw;
    String on_mhint;
    /**
     * Filled only by onSuccess_GetOnePoyesh; the edit request reuses its user id.
     */
    model_Poyesh item;


    TextView btn_yes, btn_no, description;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_update_yaran_habib, container, false);

        Casting();

        Operetion();

        onClick();

        return view;
    }


    /**
     * In create mode four empty rows are added at once and loading is hidden here; in edit mode
     * the list stays as it is and loading remains visible until onSuccess_GetOnePoyesh hides it.
     */
    private void Operetion() {
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        if (PoyeshId == -1) {
            items.clear();

            items.add(new nav_m("", getString(R.string.mozoat_madrah), 3,null));
            items.add(new nav_m("", getString(R.string.teada_mokhatab), 3,null));
            items.add(new nav_m("", getString(R.string.type_mokhatab), 3,null));
            items.add(new nav_m("", getString(R.string.makan_jalase), 3,null));

            loading_recycler.setVisibility(View.GONE);
        } else {
            // The first fetch passes null as the progress view, while the retry in onClick passes
            // loading_recycler.
            VM_yaran_habib.api_GetOnePoyesh(context, this, null, ((main_index) context).dialog_error, PoyeshId);
        }
        // onSuccess_GetOnePoyesh later clears and refills items and then notifies this adapter.
        adapter_form = new adapter_form(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_form);


    }

    private void onClick() {
        ((main_index) context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VM_yaran_habib.api_GetOnePoyesh(context, add_update_yaran_habib.this, loading_recycler, ((main_index) context).dialog_error,PoyeshId);
                ((main_index) context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent unless the form check on items passes; the empty int array is
                // passed as the third argument.
                if (Helper.cheak_edt_form(context, items, new int[0])) {
                    if (PoyeshId == -1) {

                        // A new record is sent with a null id and user id 0; each value goes
                        // through + "", so a null text becomes the string "null".
                        VM_yaran_habib.api_AddPoyesh(context, add_update_yaran_habib.this, load_btn, new model_Poyesh(null,0,

                                items.get(0).getText() + "",
                                items.get(1).getText() + "",
                                items.get(2).getText() + "",
                                items.get(3).getText() + ""));
                    } else {

                        // Logs the id, the user id and the four values, joined by "|", at error
                        // level before the edit request.
                        Log.e("ddd",PoyeshId+"|"+(item.getUserId())+"|"+
                                items.get(0).getText() + "|"+
                                items.get(1).getText() + "|"+
                                items.get(2).getText() + "|"+
                                items.get(3).getText() + "|"
                                );
                        // Edit keeps PoyeshId and the user id of the loaded record, replacing only
                        // the four texts.
                        VM_yaran_habib.api_EditPoyesh(context, add_update_yaran_habib.this, load_btn, new model_Poyesh(PoyeshId,item.getUserId(),
                                items.get(0).getText() + "",
                                items.get(1).getText() + "",
                                items.get(2).getText() + "",
                                items.get(3).getText() + ""));
                    }
                }
            }
        });

        // Cancel closes the keyboard and leaves through the activity's back handling without
        // sending anything.
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.closeKeyboard(context);
                ((main_index) context).onBackPressed();
            }
        });

    }

    /**
     * Must run first, because Operetion and onClick use the fields set here. The ViewModel is
     * taken from the activity's provider, so fragments of the same activity share one instance.
     */
    private void Casting() {
        context = getActivity();

        VM_yaran_habib = new ViewModelProvider(((FragmentActivity) context)).get(VM_yaran_habib.class);
        loading_recycler = view.findViewById(R.id.loading);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = (RecyclerView) view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);

        btn_yes = (TextView) view.findViewById(R.id.btn_yes);
        btn_no = (TextView) view.findViewById(R.id.btn_no);
        load_btn = view.findViewById(R.id.load_btn_yes);


        description = (TextView) view.findViewById(R.id.description);


        // Each dialog gets this fragment as its listener, so a pick returns to click_item_dialog;
        // the third argument is 1 for the subject dialog and 2 for the other three.
        dialog_mozoat = new dialog_selected_items(context, this, 1, context.getResources().getStringArray(R.array.issues_raised));
        dialog_number_mokhatab = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.number_user));
        dialog_type_mokhatab = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.type_user));
        dialog_makan_bargozari = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.place_holding));
    }

    @Override
    public void onStart() {
        // Each time the fragment starts, it resets keys.pos_navigation to -1, calls total_call,
        // hides the bottom bar, refreshes the top navigation adapter and sets the title.
        super.onStart();
        keys.pos_navigation = -1;
        ((main_index) context).total_call();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context).name_top.setText(getString(R.string.general_survey));

    }

    private void swipe_refresh() {
        swipeContainer = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        swipeContainer.setEnabled(false);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.black);
    }


    @Override
    public void click_item_dialog(int pos_item_dialog, String value_items_dialog) {
        // All four dialogs are cancelled because the fragment does not track which one is open.
        on_edtw.setText("" + value_items_dialog);
        dialog_mozoat.dialog_show_items.getAlertDialog().cancel();
        dialog_number_mokhatab.dialog_show_items.getAlertDialog().cancel();
        dialog_type_mokhatab.dialog_show_items.getAlertDialog().cancel();
        dialog_makan_bargozari.dialog_show_items.getAlertDialog().cancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void click_item(int position, EditText edt, String mhint) {
        // The tapped EditText and hint are saved so the later dialog pick can be written back to
        // the right row.
        on_edtw = edt;
        on_mhint = mhint;

        // The dialog is chosen by comparing the hint with the four row strings; a hint that
        // matches none opens nothing. The row's current text is passed to the chosen dialog.
        if (on_mhint.equals(getString(R.string.mozoat_madrah))) {
            dialog_mozoat.oncreate(on_mhint, on_edtw.getText().toString());
        } else if (on_mhint.equals(getString(R.string.teada_mokhatab))) {
            dialog_number_mokhatab.oncreate(on_mhint, on_edtw.getText().toString());
        }else if (on_mhint.equals(getString(R.string.type_mokhatab))) {
            dialog_type_mokhatab.oncreate(on_mhint, on_edtw.getText().toString());
        }else if (on_mhint.equals(getString(R.string.makan_jalase))) {
            dialog_makan_bargozari.oncreate(on_mhint, on_edtw.getText().toString());
        }

    }

    @Override
    public void onSuccess_AddPoyesh(Response<api_model<String>> response) {

        // A null response or body leaves the user on the form with no message.
        if (response != null) {
            if (response.body() != null) {
                Helper.closeKeyboard(context);
                Helper.ShowToast(context, response.body().getMessage() + "", false);
                ((main_index) context).onBackPressed();
            }
        }
    }

    @Override
    public void onSuccess_GetOnePoyesh(Response<api_model<model_Poyesh>> response) {
        // The reply can arrive after the fragment is detached, and getString would then throw, so
        // the callback returns early.
        if (!isAdded()) return;
        // If the record is missing, the not-found view is shown; in both cases loading is hidden
        // afterwards.
        if (response != null && response.body() != null && response.body().getData() != null) {
            items.clear();
            item = response.body().getData();
            items.add(new nav_m(item.getSubjects(), getString(R.string.mozoat_madrah), 3,null));
            items.add(new nav_m(item.getMokhatabNumber(), getString(R.string.teada_mokhatab), 3,null));
            items.add(new nav_m(item.getMokhatabType(), getString(R.string.type_mokhatab), 3,null));
            items.add(new nav_m(item.getPlace(), getString(R.string.makan_jalase), 3,null));

            adapter_form.notifyDataSetChanged();

        } else {
            not_find_pro.setVisibility(View.VISIBLE);
        }
        loading_recycler.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess_EditPoyesh(Response<api_model<String>> response) {
        // Handled like an add: only a non-null body closes the keyboard, shows the message and
        // goes back.
        if (response != null) {
            if (response.body() != null) {
                Helper.closeKeyboard(context);
                Helper.ShowToast(context, response.body().getMessage() + "", false);
                ((main_index) context).onBackPressed();
            }
        }
    }
}
