/*
 * Shows a three-field form for the plan named by R.string.kar3. The form is filled from the
 * server, or from values stored with Prefs when the server returns no data, and the user can save
 * it locally and then send it. onCreateView binds the views and ViewModel, starts the fetch and
 * wires the buttons; the VM_Karvijeh callbacks then fill the list the adapter shows, or close the
 * fragment after a send. The Prefs keys placekar_estage, responsibleNamekar_estage and
 * responsibleMobilekar_estage are the shared state: the save button writes them, the send button
 * builds its request only from them, and the fetch falls back to them. The host activity must be
 * main_index, because its dialogs, bars and back handling are cast and used directly.
 */
package ir.belroto.habib.View.Tarh_tablighi.reports.kar_estage;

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

/**
 * Acts as the adapter's item-click listener, the list dialogs' choice listener and the ViewModel's
 * callback for both the fetch and the send requests, all passed as add_update_kar_estage.this.
 */
public class add_update_kar_estage extends Fragment implements interface_click_item, interface_click_item_dialog , VM_Karvijeh.Interface_GetOneKarvijehPlan , VM_Karvijeh.Interface_AddOrUpdateKarvijehPlan{

    View view ;
    Context context;

    RecyclerView myRecycler;
    adapter_form adapter_form;

    /**
     * Backing list shared with adapter_form; rows 0, 1 and 2 are the place, responsible name and
     * responsible mobile, an order the save button depends on when it reads them by index.
     */
    List<nav_m> items = new ArrayList<>();
    View loading_recycler,not_find_pro;
    View load_btn ;

    /**
     * Field and title of the last clicked row, set in click_item and read in click_item_dialog, so
     * a dialog choice goes to the field that opened it.
     */
    EditText on_edtw;
    String on_mhint;
    dialog_selected_items dialog_ostan,dialog_esteghrar_atabat,dialog_type_khedmat;
    dialog_wheel_picker dialog_wheel_picker;
    SwipeRefreshLayout swipeContainer;
    View ll_recycler ,load_btn_send;

    TextView btn_yes,btn_no;
    TextView btn_send ,description;

    public static int PoyeshId = -1;
    VM_Karvijeh VM_Karvijeh;
    /**
     * Last plan returned by the server; it is only stored here, while form edits go through items
     * and Prefs.
     */
    model_KarvijehPlan item;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_add_update_kar_estage,container,false);
        Casting();
        Operetion();
        onClick();
        return view;
    }
    private void Operetion() {
        // Shows the loader itself and passes null as the request's loading view, since
        // loading_recycler is hidden in onSuccess_GetOneKarvijehPlan; the send button stays hidden
        // until a local save succeeds.
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        btn_send.setVisibility(View.GONE);

        btn_yes.setText("ذخیره در گوشی");
        VM_Karvijeh.api_GetOneKarvijehPlan(context,add_update_kar_estage.this
                ,null,((main_index)context).dialog_error
                ,context.getString(R.string.kar3));

        // The adapter wraps the same items list, so the callback only has to refill it and call
        // notifyDataSetChanged rather than build a new adapter.
        adapter_form = new adapter_form(context, add_update_kar_estage.this, items);

        // A one-column grid, so each form field takes a full row.
        myRecycler.setLayoutManager(new GridLayoutManager(context, (1)));
        myRecycler.setAdapter(adapter_form);
    }

    private void onClick() {
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Checked before sending; when offline only a toast is shown and no request is
                // made.
                if(!Helper.isNetworkConnected(context))
                {
                    Helper.ShowToast(context,context.getString(R.string.state_internet),false);
                }
                else
                {
                    // The request is built from the Prefs values, not the on-screen fields, so
                    // edits not yet stored with the save button are not sent; load_btn_send is the
                    // loading view for this call.
                    VM_Karvijeh.api_AddOrUpdateKarvijehPlan(context,add_update_kar_estage.this
                            ,load_btn_send
                            ,new model_KarvijehPlan(
                                    true
                                    ,context.getString(R.string.kar3)
                                    ,Prefs.getString("placekar_estage",""),Prefs.getString("responsibleNamekar_estage","")
                                    ,Prefs.getString("responsibleMobilekar_estage","")));
                }
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                int[] pos={};
                // Prefs are written only when Helper.cheak_edt_form accepts the rows; otherwise
                // nothing is stored and the send button keeps its state.
                if(Helper.cheak_edt_form(context,items,pos))
                {
                    Prefs.putString("placekar_estage",items.get(0).getText());
                    Prefs.putString("responsibleNamekar_estage",items.get(1).getText());
                    Prefs.putString("responsibleMobilekar_estage",items.get(2).getText());

                    Helper.ShowToast(context,"ذخیره با موفقیت انجام شد",false);
                    // Revealing the send button only here means a send from this screen always
                    // follows at least one successful local save.
                    btn_send.setVisibility(View.VISIBLE);
                }
            }
        });
        ((main_index)context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Retry handler for the activity's shared error dialog: it refetches, this time
                // with loading_recycler as the loading view, then closes the dialog. Setting it
                // here replaces any listener another screen put on that button.
                VM_Karvijeh.api_GetOneKarvijehPlan(context,add_update_kar_estage.this
                        ,loading_recycler
                        ,((main_index)context).dialog_error
                        ,context.getString(R.string.kar3));

                ((main_index)context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the keyboard before leaving, as the path after a successful send also
                // does.
                Helper.closeKeyboard(context);
                ((main_index)context).onBackPressed();
            }
        });
    }
    /**
     * Must run first in onCreateView, because Operetion and onClick use the context, ViewModel and
     * views bound here.
     */
    private void Casting() {
        context=getActivity();
        // The ViewModel is scoped to the activity, so it outlives this fragment and is shared with
        // any fragment that asks the same activity for VM_Karvijeh.
        VM_Karvijeh= new ViewModelProvider(((FragmentActivity) context)).get(VM_Karvijeh.class);

        loading_recycler=view.findViewById(R.id.loading);
        not_find_pro=view.findViewById(R.id.not_find_pro);
        myRecycler=view.findViewById(R.id.recycler);
        ll_recycler=view.findViewById(R.id.ll_recycler);

        btn_yes=view.findViewById(R.id.btn_yes);
        btn_no=view.findViewById(R.id.btn_no);
        load_btn=view.findViewById(R.id.load_btn_yes);
        description=view.findViewById(R.id.description);
        btn_send=view.findViewById(R.id.btn_send);
        load_btn_send=view.findViewById(R.id.load_btn_send);

        dialog_wheel_picker =new dialog_wheel_picker(context);
        // Each list dialog loads one string array and reports the chosen value back through
        // click_item_dialog.
        dialog_ostan =new dialog_selected_items(context,add_update_kar_estage.this,2, context.getResources().getStringArray(R.array.ostan_arrays));
        dialog_esteghrar_atabat =new dialog_selected_items(context,add_update_kar_estage.this,2, context.getResources().getStringArray(R.array.esteghrar_atabat));
        dialog_type_khedmat =new dialog_selected_items(context,add_update_kar_estage.this,2, context.getResources().getStringArray(R.array.type_khedmat));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, to reset the navigation
        // position, hide the bottom bar, refresh the top navigation and set the title to the plan
        // name.
        keys.pos_navigation=-1;
        ((main_index)this.context).total_call();
        ((main_index)context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index)context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index)context).name_top.setText(getString(R.string.kar3));
    }
    private void swipe_refresh() {
        swipeContainer=view.findViewById(R.id.swipeContainer);
        swipeContainer.setEnabled(false);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.black);
    }
    @Override
    public void click_item_dialog(int pos, String value) {
        // Cancelling all three dialogs covers the two that are not showing as well, so this
        // handler need not know which one made the choice.
        on_edtw.setText(""+value);
        dialog_ostan.dialog_show_items.getAlertDialog().cancel();
        dialog_esteghrar_atabat.dialog_show_items.getAlertDialog().cancel();
        dialog_type_khedmat.dialog_show_items.getAlertDialog().cancel();

    }
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
    }
    @Override
    public void click_item(int pos,EditText edtText,String title) {
        this.on_edtw=edtText;
        this.on_mhint=title;
        // Chooses the dialog by the row title: the province list, the list shared by the two
        // esteghrar titles, or the service type list; any other title opens no dialog.
        if(on_mhint.equals(getString(R.string.ostan)))
        {
            dialog_ostan.oncreate(on_mhint,on_edtw.getText().toString());
        }else if(on_mhint.equals(getString(R.string.esteghrar_atabat)) || on_mhint.equals(getString(R.string.esteghrar_m)))
        {
            dialog_esteghrar_atabat.oncreate(on_mhint,on_edtw.getText().toString());
        }else if(on_mhint.equals(getString(R.string.type_khedmat)))
        {
            dialog_type_khedmat.oncreate(on_mhint,on_edtw.getText().toString());
        }
    }

    @Override
    public void onSuccess_AddOrUpdateKarvijehPlan(Response<api_model<String>> response) {
        // With a null response or body nothing happens and the fragment stays open, so the user
        // can press send again.
        if (response != null) {
            if (response.body() != null) {
                Helper.closeKeyboard(context);
                Helper.ShowToast(context, "" + response.body().getMessage(), false);
                // close this fragment
                ((main_index) context).onBackPressed();
            }
        }
    }

    @Override
    public void onSuccess_GetOneKarvijehPlan(Response<api_model<model_KarvijehPlan>> response) {
        // Both branches refill the list, so repeated loads never stack duplicate rows.
        items.clear();
        // Server data is used only when response, body and data are all non-null; for example a
        // reply whose data is null fills the form from Prefs, and with nothing saved yet each
        // field starts as an empty string.
        if(response != null && response.body() != null && response.body().getData() != null)
        {
            item = response.body().getData();
            // Each row gets its text first and its title second; the third argument is 2 for the
            // mobile row and 1 for the other two.
            items.add(new nav_m(item.getPlace(),"محل هماهنگ شده جهت اجرای برنامه", 1,null));
            items.add(new nav_m(item.getResponsibleName(),"نام مسئول هماهنگ کننده", 1,null));
            items.add(new nav_m(item.getResponsibleMobile(),"شماره مسئول هماهنگ کننده", 2,null));

        }else
        {
            // no plan from the server: fill the form from the locally saved values
            items.add(new nav_m(Prefs.getString("placekar_estage",""),"محل هماهنگ شده جهت اجرای برنامه", 1,null));
            items.add(new nav_m(Prefs.getString("responsibleNamekar_estage",""),"نام مسئول هماهنگ کننده", 1,null));
            items.add(new nav_m(Prefs.getString("responsibleMobilekar_estage",""),"شماره مسئول هماهنگ کننده", 2,null));
        }
        adapter_form.notifyDataSetChanged();
        // Hides the loader that Operetion showed, or the one passed for a retry, once the rows are
        // in place.
        loading_recycler.setVisibility(View.GONE);
    }
}
