/*
 * Shows a dialog that lists two countries in a single-column RecyclerView driven by
 * adapter_country. Each country is a model_nav holding a name, a flag drawable and a code string.
 * The constructor builds the list and adapter and hides the parts of the dialog layout that are
 * not used here, including the name view and the button row. oncreate sets the title and shows the
 * dialog.
 */
package ir.belroto.habib.Dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import ir.belroto.habib.Adapter.adapter_country;
import ir.belroto.habib.Model.model_nav;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.AlertDialogCustom;

import java.util.ArrayList;
import java.util.List;

public class dialog_country {
    public AlertDialogCustom dialog_show_items;
    RecyclerView recycler_items;
    Context context;
    adapter_country adapter_country;
    TextInputLayout Layout_f;
    View click_yes_no;
    TextView title, name, btn_yes, btn_no;
    public List<model_nav> mNavItems = new ArrayList<>();

    public dialog_country(Context context) {
        this.context = context;

        dialog_show_items = new AlertDialogCustom(context, R.layout.dialog_show_item_res1);
        recycler_items = dialog_show_items.getDialogView().findViewById(R.id.recycler_items);
        Layout_f = dialog_show_items.getDialogView().findViewById(R.id.Layout_f);
        Layout_f.setVisibility(View.GONE);
        // Both calls are needed: setCancelable(false) stops the back button from closing the
        // dialog, and setCanceledOnTouchOutside(false) stops taps outside the window.
        dialog_show_items.getAlertDialog().setCancelable(false);
        dialog_show_items.getAlertDialog().setCanceledOnTouchOutside(false);
        btn_no = dialog_show_items.getDialogView().findViewById(R.id.btn_no);
        btn_yes = dialog_show_items.getDialogView().findViewById(R.id.btn_yes);
        title = dialog_show_items.getDialogView().findViewById(R.id.title);
        name = dialog_show_items.getDialogView().findViewById(R.id.name);
        click_yes_no = dialog_show_items.getDialogView().findViewById(R.id.click_yes_no);
        click_yes_no.setVisibility(View.GONE);

        // The list is filled before the adapter is created, so the first layout already shows both
        // entries.
        mNavItems.add(new model_nav("ایران", R.drawable.iran, "098"));
        mNavItems.add(new model_nav("عراق", R.drawable.iraq, "0964"));

        adapter_country = new adapter_country(context, mNavItems);

        // A GridLayoutManager with a span count of 1 lays the rows out as a plain vertical list.
        recycler_items.setLayoutManager(new GridLayoutManager(context, 1));
        recycler_items.setAdapter(adapter_country);
        name.setVisibility(View.INVISIBLE);

    }

    public void oncreate() {
        title.setText("لطفا کشور مورد نظر خود را انتخاب کنید");
        dialog_show_items.getAlertDialog().show();
        onclicks();
    }

    private void onclicks() {

    }


}
