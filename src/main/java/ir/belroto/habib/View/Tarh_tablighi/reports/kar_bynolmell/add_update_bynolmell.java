/*
 * Shows a three-field form (place, responsible name, responsible mobile) for the plan titled by
 * R.string.kar4, lets the user save the entered values on the device and then send them to the
 * server. onCreateView runs Casting, Operetion and onClick in that order. Operetion starts the
 * fetch, and onSuccess_GetOneKarvijehPlan fills the shared items list that the adapter displays.
 * The save button validates the form and copies items into Prefs, which reveals the send button.
 * The send button builds a model_KarvijehPlan from those Prefs values, and a successful reply pops
 * the screen.
 */
package ir.belroto.habib.View.Tarh_tablighi.reports.kar_bynolmell;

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
 * Acts as its own listener for form-field taps, picker choices and both view-model callbacks, so
 * every result comes back to methods of this instance.
 */
public class add_update_bynolmell extends Fragment implements interface_click_item, interface_click_item_dialog, VM_Karvijeh.Interface_GetOneKarvijehPlan, VM_Karvijeh.Interface_AddOrUpdateKarvijehPlan {
    View view;

    Context context;
    View ll_recycler,loading_recycler;
    RecyclerView myRecycler;
    SwipeRefreshLayout swipeContainer;
    adapter_form adapter_form;
    TextView btn_yes,btn_no;
    View load_btn;
    public static int PoyeshId=-1;
    View load_btn_send;
    model_KarvijehPlan item;
    /**
     * All three pickers report choices to this fragment through click_item_dialog.
     */
    dialog_selected_items dialog_ostan,dialog_type_khedmat,dialog_esteghrar_atabat;
    EditText on_edtw;
    View not_find_pro;
    /**
     * The same list instance is handed to adapter_form, so the fetch callback edits it in place
     * and only needs notifyDataSetChanged.
     */
    List<nav_m> items=new ArrayList<>();
    VM_Karvijeh VM_Karvijeh;
    TextView description,btn_send;
    String on_mhint;
    dialog_wheel_picker dialog_wheel_picker;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_update_bynolmell, container, false);


        // Casting must run first because Operetion and onClick use the views, dialogs and view
        // model it assigns.
        Casting();
        Operetion();
        onClick();
        return view;
    }


    private void Operetion() {

        // The spinner is shown here by hand because the fetch below passes null instead of a
        // loading view; onSuccess_GetOneKarvijehPlan hides it again.
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        // Send stays hidden until a local save succeeds, because the send request reads its values
        // from Prefs, not from the form.
        btn_send.setVisibility(View.GONE);
        btn_yes.setText("ذخیره در گوشی");
        // Errors go to the activity's shared dialog_error, whose retry button onClick rebinds to
        // repeat this same fetch.
        VM_Karvijeh.api_GetOneKarvijehPlan(context,this,null,((main_index)context).dialog_error,((main_index)context).getString(R.string.kar4));

        adapter_form=new adapter_form(context,this,items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));

        myRecycler.setAdapter(adapter_form);
    }

    private void onClick() {
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Helper.isNetworkConnected(context)) {
                    // The request carries the last values saved by btn_yes, so edits made after
                    // the last save are not sent.
                    VM_Karvijeh.api_AddOrUpdateKarvijehPlan(context,add_update_bynolmell.this,load_btn_send,new model_KarvijehPlan
                            (true,context.getString(R.string.kar4),Prefs.getString("placebynolmell",""),Prefs.getString("responsibleNamebynolmell",""),Prefs.getString("responsibleMobilebynolmell","")));
                } else {
                    // Offline taps only show a toast; no request is queued.
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                }
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             int []ii={};
                // Nothing is stored and send stays hidden unless the Helper check of the form
                // items passes.
                if (Helper.cheak_edt_form(context,items,ii))
                {
                    // Indexes 0, 1 and 2 depend on the order onSuccess_GetOneKarvijehPlan adds the
                    // place, name and mobile items; reordering there must be mirrored here and in
                    // the keys read at send time.
                    Prefs.putString("placebynolmell",items.get(0).getText());
                    Prefs.putString("responsibleNamebynolmell",items.get(1).getText());
                    Prefs.putString("responsibleMobilebynolmell",items.get(2).getText());
                    Helper.ShowToast(context,"ذخیره با موفقیت انجام شد",false);
                    btn_send.setVisibility(View.VISIBLE);
                }

            }
        });

        ((main_index)context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the first fetch, the retry passes loading_recycler to the view model, and
                // the error dialog is closed after the new request is issued.
                VM_Karvijeh.api_GetOneKarvijehPlan(context,add_update_bynolmell.this,loading_recycler,((main_index)context).dialog_error,((main_index)context).getString(R.string.kar4));
                ((main_index)context).dialog_error.dialog.getAlertDialog().cancel();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed before leaving so it does not stay open over the previous
                // screen.
                Helper.closeKeyboard(context);
                ((main_index)context).onBackPressed();
            }
        });
    }
    private void Casting() {

       // Every later cast assumes the host activity is main_index; another host would throw
       // ClassCastException.
       context=getActivity();
        // Scoping to the activity returns the same VM_Karvijeh instance other fragments of that
        // activity get.
        VM_Karvijeh= new ViewModelProvider((FragmentActivity) context).get(VM_Karvijeh.class);
        loading_recycler=view.findViewById(R.id.loading);
        not_find_pro=view.findViewById(R.id.not_find_pro);
        myRecycler=(RecyclerView)view.findViewById(R.id.recycler);
        ll_recycler=view.findViewById(R.id.ll_recycler);
        btn_yes=(TextView)view.findViewById(R.id.btn_yes);
        btn_no=(TextView)view.findViewById(R.id.btn_no);
        load_btn=view.findViewById(R.id.load_btn_yes);
        description=(TextView)view.findViewById(R.id.description);
        btn_send=(TextView)view.findViewById(R.id.btn_send);
        load_btn_send=view.findViewById(R.id.load_btn_send);
        dialog_wheel_picker=new dialog_wheel_picker(context);

        // Each picker is built once here and reused; click_item only reopens it with the current
        // field text.
        dialog_ostan=new dialog_selected_items(context,this,2,context.getResources().getStringArray(R.array.ostan_arrays));
        dialog_esteghrar_atabat=new dialog_selected_items(context,this,2,context.getResources().getStringArray(R.array.esteghrar_atabat));
        dialog_type_khedmat=new dialog_selected_items(context,this,2,context.getResources().getStringArray(R.array.type_khedmat));



    }

    @Override
    public void onStart() {
        super.onStart();

        // Clears the navigation position and refreshes the top bar adapter so it redraws with it,
        // then hides the bottom bar and sets the title for this screen.
        keys.pos_navigation=-1;
        ((main_index)context).total_call();
        ((main_index)context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index)context).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index)context).name_top.setText(getString(R.string.kar4));
    }

    private void swipe_refresh() {
        swipeContainer=(SwipeRefreshLayout)view.findViewById(R.id.swipeContainer);
        // The layout is disabled, so the empty refresh listener is never triggered by a pull
        // gesture.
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
    public void click_item_dialog(int position, String item) {
        // on_edtw is the field last set by click_item, so the chosen text lands in the field whose
        // picker was opened.
        on_edtw.setText(""+item);
        // All three dialogs are cancelled because the fragment does not record which one is
        // showing.
        dialog_ostan.dialog_show_items.getAlertDialog().cancel();
        dialog_esteghrar_atabat.dialog_show_items.getAlertDialog().cancel();
        dialog_type_khedmat.dialog_show_items.getAlertDialog().cancel();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public void click_item(int position, EditText view,String hint) {
        on_edtw=view;
        on_mhint=hint;
        // The picker is chosen by matching the field's hint against string resources; a hint
        // matching none of them opens nothing.
        if (hint.equals(getString(R.string.ostan)))
        dialog_ostan.oncreate(hint,on_edtw.getText().toString());
        else if (hint.equals(getString(R.string.esteghrar_atabat)) || hint.equals(getString(R.string.esteghrar_m)))
            dialog_esteghrar_atabat.oncreate(hint,on_edtw.getText().toString());
        else if (hint.equals(getString(R.string.type_khedmat)))
            dialog_type_khedmat.oncreate(hint,on_edtw.getText().toString());


    }


    @Override
    public void onSuccess_AddOrUpdateKarvijehPlan(Response<api_model<String>> response) {
        // A null response or body leaves the screen open with no message.
        if (response!=null&&response.body()!=null){

            Helper.closeKeyboard(context);
            Helper.ShowToast(context,""+response.body().getMessage(),false);
            ((main_index)context).onBackPressed();

        }
    }


    @Override
    public void onSuccess_GetOneKarvijehPlan(Response<api_model<model_KarvijehPlan>> response) {
        // Both branches refill the list, so a repeat fetch never doubles it.
        items.clear();
        // With no server data the fields fall back to values saved earlier on the device, or to
        // empty strings if none were saved.
        if (response!=null&&response.body()!=null&&response.body().getData()!=null){
            item=response.body().getData();
            // The fourth argument is null for all three items, and the third is 1 for the two text
            // fields and 2 for the mobile field.
            items.add(new nav_m(item.getPlace(),"محل هماهنگ شده جهت اجرای برنامه", 1,null));
            items.add(new nav_m(item.getResponsibleName(),"نام مسئول هماهنگ کننده", 1,null));
            items.add(new nav_m(item.getResponsibleMobile(),"شماره مسئول هماهنگ کننده", 2,null));

        }else {
            items.add(new nav_m(Prefs.getString("placebynolmell",""),"محل هماهنگ شده جهت اجرای برنامه", 1,null));
            items.add(new nav_m(Prefs.getString("responsibleNamebynolmell",""),"نام مسئول هماهنگ کننده", 1,null));
            items.add(new nav_m(Prefs.getString("responsibleMobilebynolmell",""),"شماره مسئول هماهنگ کننده", 2,null));


        }

        // The spinner is hidden only after the adapter has been told the list changed, so the
        // fields appear as it disappears.
        adapter_form.notifyDataSetChanged();
        loading_recycler.setVisibility(View.GONE);
    }
}
