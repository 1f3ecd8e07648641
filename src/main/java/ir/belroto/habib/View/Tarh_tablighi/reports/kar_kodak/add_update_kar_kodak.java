/*
 * Shows a three-row editable form for one plan entry, titled by the kar1 string, and sends it to
 * the server. On creation the fragment requests the stored plan through VM_Karvijeh. The success
 * callback fills the shared items list from the response, or from values kept in Prefs when the
 * response carries no data, and refreshes the adapter_form that renders those rows. The save
 * button validates the rows and copies them into three Prefs keys, and only then shows the send
 * button. That button posts a model built from those Prefs keys rather than from the rows
 * themselves, and rows that open a choice dialog are tracked through on_edtw so the picked text
 * lands in the tapped field.
 */
package ir.belroto.habib.View.Tarh_tablighi.reports.kar_kodak;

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
 * Acts as its own listener for form row taps, dialog picks and both VM_Karvijeh results, so every
 * callback writes into the fields below.
 */
public class add_update_kar_kodak extends Fragment implements interface_click_item , interface_click_item_dialog , VM_Karvijeh.Interface_GetOneKarvijehPlan,VM_Karvijeh.Interface_AddOrUpdateKarvijehPlan {
    public static int PoyeshId = -1;
    View view ;
    Context context ;
    View not_find_pro ;
    View loading_recycler , ll_recycler;
    RecyclerView myRecycler;
    model_KarvijehPlan item;
    View load_btn,load_btn_send;
    TextView btn_yes , btn_no,btn_send,description;
    SwipeRefreshLayout swipeContainer;
    VM_Karvijeh VM_Karvijeh;
    adapter_form adapter_form;
    /**
     * Backing list of the form rows, shared by reference with adapter_form; after a load it holds
     * place, responsible name and responsible mobile at indexes 0, 1 and 2, which the save handler
     * reads by position.
     */
    List<nav_m> items = new ArrayList<>();
    dialog_selected_items dialog_ostan, dialog_esteghrar_atabat,dialog_type_khedmat;
    dialog_wheel_picker dialog_wheel_picker;
    /**
     * Field last tapped in click_item; click_item_dialog writes the chosen option into it, so it
     * is null until a row has been tapped.
     */
    EditText on_edtw;
    String on_mhint;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_kar_kodak, container, false);
        // Casting must run first because it sets context, the view model and every view that
        // Operetion and onClick touch.
        Casting();
        Operetion();
        onClick();
        return view;
    }


    private void Operetion() {
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        // The send button stays hidden until the rows have been saved locally, because sending
        // reads the saved Prefs values.
        btn_send.setVisibility(View.GONE);
        btn_yes.setText("ذخیره در گوشی");
        // The loading view argument is null here, while the retry call passes loading_recycler;
        // the list's loading indicator is hidden in onSuccess_GetOneKarvijehPlan.
        VM_Karvijeh.api_GetOneKarvijehPlan(context,this,null , ((main_index)context).dialog_error,context.getString(R.string.kar1));
        adapter_form = new adapter_form(context, this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_form);
    }

    private void onClick() {
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Helper.isNetworkConnected(context)){
                    Helper.ShowToast(context,context.getString(R.string.state_internet),false);
                }else {
                    // The model is built from the three Prefs keys, not from the current rows, so
                    // edits made after the last save are not sent.
                    VM_Karvijeh.api_AddOrUpdateKarvijehPlan(context,add_update_kar_kodak.this,load_btn_send,new model_KarvijehPlan(true,context.getString(R.string.kar1),Prefs.getString("placekar_kodak",""),Prefs.getString("responsibleNamekar_kodak",""),Prefs.getString("responsibleMobilekar_kodak","")));
                }
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty array is passed to the validator; if the check fails nothing is stored
                // and the send button stays hidden.
                int[] error_indexs=new int[]{};
                if (Helper.cheak_edt_form(context,items,error_indexs)) {
                    // Each key is the field name followed by kar_kodak; the send handler and the
                    // load fallback read the same three keys.
                    Prefs.putString("placekar_kodak",items.get(0).getText());
                    Prefs.putString("responsibleNamekar_kodak",items.get(1).getText());
                    Prefs.putString("responsibleMobilekar_kodak",items.get(2).getText());
                    Helper.ShowToast(context,"ذخیره با موفقیت انجام شد",false);
                    // Showing send only after a successful save keeps the sent values equal to
                    // what passed validation.
                    btn_send.setVisibility(View.VISIBLE);
                }
            }
        });

        ((main_index)context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            // Retry from the shared error dialog repeats the load, this time with
            // loading_recycler, then closes the dialog; setting this listener replaces any
            // listener the dialog's button had before.
            @Override
            public void onClick(View v) {
                VM_Karvijeh.api_GetOneKarvijehPlan(context,add_update_kar_kodak.this,loading_recycler , ((main_index)context).dialog_error,context.getString(R.string.kar1));
                ((main_index)context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.closeKeyboard(context);
                ((main_index)context).onBackPressed();
            }
        });
    }

    private void Casting() {
        context=getActivity();
        // The view model is scoped to the activity, so other fragments that request VM_Karvijeh
        // from the same activity get the same instance.
        VM_Karvijeh = new ViewModelProvider((ViewModelStoreOwner) context).get(VM_Karvijeh.class);
        loading_recycler=view.findViewById(R.id.loading);
        not_find_pro=view.findViewById(R.id.not_find_pro);
        myRecycler=view.findViewById(R.id.recycler);
        ll_recycler =view.findViewById(R.id.ll_recycler);
        btn_yes =view.findViewById(R.id.btn_yes);
        btn_no =view.findViewById(R.id.btn_no);
        load_btn =view.findViewById(R.id.load_btn_yes);
        description =view.findViewById(R.id.description);
        btn_send =view.findViewById(R.id.btn_send);
        load_btn_send =view.findViewById(R.id.load_btn_send);

        dialog_wheel_picker = new dialog_wheel_picker(context);

        // Each choice dialog gets a string array of options and reports picks back through
        // click_item_dialog.
        dialog_ostan = new dialog_selected_items(context,this,2, context.getResources().getStringArray(R.array.ostan_arrays));
        dialog_esteghrar_atabat = new dialog_selected_items(context,this,2,context.getResources().getStringArray(R.array.esteghrar_atabat));
        dialog_type_khedmat = new dialog_selected_items(context,this,2,context.getResources().getStringArray(R.array.type_khedmat));
    }

    @Override
    public void onStart() {
        super.onStart();
        // On start the host activity is set up for this screen: no navigation item is selected,
        // the bottom bar is hidden and the title shows kar1.
        keys.pos_navigation=-1;
        ((main_index)context).total_call();
        ((main_index)context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index)context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index)context).name_top.setText(getString(R.string.kar1));

    }

    private void swipe_refresh() {
        swipeContainer=view.findViewById(R.id.swipeContainer);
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
    public void click_item_dialog(int pos, String text) {
        // Writes the picked option into the field remembered by click_item, then cancels all three
        // choice dialogs because this callback does not know which one was open.
        on_edtw.setText(""+text);
        dialog_ostan.dialog_show_items.getAlertDialog().cancel();
        dialog_esteghrar_atabat.dialog_show_items.getAlertDialog().cancel();
        dialog_type_khedmat.dialog_show_items.getAlertDialog().cancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void click_item(int pos, EditText view  , String data) {
        on_edtw=view;
        on_mhint= data;
        // The tapped row's hint picks the dialog: ostan, either esteghrar hint, or type_khedmat
        // opens its dialog with the field's current text, and any other hint opens nothing.
        if (data.equals(getString(R.string.ostan)))
            dialog_ostan.oncreate(data,on_edtw.getText().toString());
        else  if (data.equals(getString(R.string.esteghrar_atabat)) || data.equals(getString(R.string.esteghrar_m)))
            dialog_esteghrar_atabat.oncreate(data,on_edtw.getText().toString());
        else  if (data.equals(getString(R.string.type_khedmat)))
            dialog_type_khedmat.oncreate(data,on_edtw.getText().toString());
    }


    @Override
    public void onSuccess_AddOrUpdateKarvijehPlan(Response<api_model<String>> response) {
        // A response with a body shows its message and closes the screen; a null response or body
        // leaves the fragment open with no feedback.
        if (response != null &&  response.body() != null ) {
            Helper.closeKeyboard(context);
            Helper.ShowToast(context,""+response.body().getMessage(),false);
            ((main_index)context).onBackPressed();
        }
    }

    @Override
    public void onSuccess_GetOneKarvijehPlan(Response<api_model<model_KarvijehPlan>> response) {
        // A second load (a retry, a return to this screen) would otherwise append three more rows.
        items.clear();
        if (response != null && response.body() != null && response.body().getData() != null) {
            // Server data wins over local saves: when data is present, the three rows show the
            // server values and Prefs is not read.
            item = (model_KarvijehPlan) response.body().getData();
            items.add(new nav_m(item.getPlace(),"محل هماهنگ شده جهت اجرای برنامه",1,null));
            items.add(new nav_m(item.getResponsibleName(),"نام مسئول هماهنگ کننده",1,null));
            items.add(new nav_m(item.getResponsibleMobile(),"شماره مسئول هماهنگ کننده",2,null));
        }else {
            // Fallback when the response, body or data is null: the rows are filled from the last
            // local save, or with empty strings if nothing was saved.
            items.add(new nav_m(Prefs.getString("placekar_kodak",""),"محل هماهنگ شده جهت اجرای برنامه",1,null));
            items.add(new nav_m(Prefs.getString("responsibleNamekar_kodak",""),"نام مسئول هماهنگ کننده",1,null));
            items.add(new nav_m(Prefs.getString("responsibleMobilekar_kodak",""),"شماره مسئول هماهنگ کننده",2,null));
        }
        // Notifying the adapter is enough because it holds the same items list that was just
        // refilled.
        adapter_form.notifyDataSetChanged();
        loading_recycler.setVisibility(View.GONE);
    }
}
