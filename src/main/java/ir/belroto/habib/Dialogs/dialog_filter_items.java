/*
 * Shows a searchable single-choice list of model_filter_items in a dialog. The constructor finds
 * the views and attaches the search listener once. Each oncreate call puts the given list into a
 * new adapter_filter_items, passes it the current value edt, sets the title and shows the dialog.
 * Typing in the search box builds a matching sublist from the full list and hands it to the
 * adapter.
 */
package ir.belroto.habib.Dialogs;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.belroto.habib.Adapter.adapter_filter_items;
import ir.belroto.habib.Model.model_filter_items;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.AlertDialogCustom;

import java.util.ArrayList;
import java.util.List;

public class dialog_filter_items {
    public AlertDialogCustom dialog;
    adapter_filter_items adapter_filter_items;
    TextView title, btn_no, btn_yes;
    RecyclerView recycler;
    Fragment fragment;
    Context context;
    EditText edt_on, edt_search;
    List<model_filter_items> items = new ArrayList<>();
    String s_edt;
    View ll_clicks, view2;

    public dialog_filter_items(Context context, Fragment fragment) {
        this.fragment = fragment;
        this.context = context;
        this.edt_on = edt_on;
        dialog = new AlertDialogCustom(context, R.layout.dialog_filter_items);

        title = dialog.getDialogView().findViewById(R.id.title);

        btn_yes = dialog.getDialogView().findViewById(R.id.btn_yes);
        btn_yes.setText(context.getString(R.string.yes_filter));

        btn_no = dialog.getDialogView().findViewById(R.id.btn_no);
        btn_no.setText(context.getString(R.string.no_filter));

        recycler = dialog.getDialogView().findViewById(R.id.recycler_items);

        edt_search = dialog.getDialogView().findViewById(R.id.edt_search);

        ll_clicks = dialog.getDialogView().findViewById(R.id.ll_clicks);
        view2 = dialog.getDialogView().findViewById(R.id.view2);

        onclicks();

    }

    public void oncreate(View view, String ti, List<model_filter_items> items, String edt, boolean on) {
        // The full list is kept so that filtering always starts from it; deleting search
        // characters brings earlier matches back.
        this.items = items;
        s_edt = edt;
        adapter_filter_items = new adapter_filter_items(context, fragment, items, edt);
        recycler.setLayoutManager(new GridLayoutManager(context, 1));
        recycler.setAdapter(adapter_filter_items);

        title.setText(ti);

        // The on flag decides whether the button row and its divider appear.
        if (on) {
            ll_clicks.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
        } else {
            ll_clicks.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        }

        // scroll to the currently selected item
        for (int i = 0; i < items.size(); i++) {
            // Only the first exact name match is scrolled to; with no match the list stays at the
            // top. Example: names A, B, C with edt B scroll to position 1.
            if (items.get(i).getName().equals(edt)) {
                recycler.scrollToPosition(i);
                break;
            }
        }

        dialog.getAlertDialog().show();
    }

    private void onclicks() {

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filtering runs after every edit, so each keystroke replaces the adapter's list.
                filter_search(editable.toString());
            }
        });

    }

    private void filter_search(String s) {
        List<model_filter_items> models = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // contains is a case-sensitive substring test, and an empty string matches every name,
            // so clearing the box restores the whole list. Example: names ab, bc, cd with text c
            // keep bc and cd.
            if (items.get(i).getName().contains(s)) {
                models.add(items.get(i));
            }
        }
        adapter_filter_items.change_list(models);
    }
}
