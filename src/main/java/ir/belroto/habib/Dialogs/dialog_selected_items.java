/*
 * Runs a list-choice dialog. The constructor finds the layout's views and gives the items, the
 * mode and several of those views to an adapter_recycler_items shown in a one-column grid.
 * oncreate sets the name, shows the dialog, may preselect a saved answer through set_value, and
 * attaches the button listeners. On confirm, the adapter's l_skill list is joined into one
 * comma-separated string and passed to the adapter's interface_click_item_dialog callback. The
 * visibility of Layout_f decides whether typed "other" text joins that string.
 */
package ir.belroto.habib.Dialogs;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import ir.belroto.habib.Adapter.adapter_recycler_items;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.AlertDialogCustom;
import ir.belroto.habib.Util.Helper;

public class dialog_selected_items {

    Context context;
    RecyclerView recycler_items;
    public AlertDialogCustom dialog_show_items;
    TextInputLayout Layout_f;
    public String[] items;
    TextView btn_no;
    TextView btn_yes;
    EditText edtw;
    View click_yes_no;
    TextView title;
    TextView name;
    View view2;
    adapter_recycler_items adapter_recycler_items;
    /**
     * Holds the last free text appended to l_skill by the confirm button, so the next confirm can
     * remove it before adding the current text.
     */
    String other = "";

    public dialog_selected_items(Context context, Fragment fragment, int mode, String[] items) {
        this.context = context;
        this.items = items;
        dialog_show_items = new AlertDialogCustom(context, R.layout.dialog_show_item_res1);

        recycler_items = dialog_show_items.getDialogView().findViewById(R.id.recycler_items);
        Layout_f = dialog_show_items.getDialogView().findViewById(R.id.Layout_f);
        btn_no = dialog_show_items.getDialogView().findViewById(R.id.btn_no);
        btn_yes = dialog_show_items.getDialogView().findViewById(R.id.btn_yes);
        click_yes_no = dialog_show_items.getDialogView().findViewById(R.id.click_yes_no);
        edtw = dialog_show_items.getDialogView().findViewById(R.id.edtw);
        view2 = dialog_show_items.getDialogView().findViewById(R.id.view2);
        name = dialog_show_items.getDialogView().findViewById(R.id.name);
        Layout_f.setVisibility(View.GONE);
        title = dialog_show_items.getDialogView().findViewById(R.id.title);

        btn_yes.setText("تایید");
        btn_no.setText("انصراف");

        // The adapter receives Layout_f, edtw, click_yes_no and view2 themselves, so it works on
        // the same views this class reads later.
        adapter_recycler_items = new adapter_recycler_items(context, fragment, items, mode, Layout_f, edtw, click_yes_no, view2);
        recycler_items.setLayoutManager(new GridLayoutManager(context, 1));
        recycler_items.setAdapter(adapter_recycler_items);

        // Mode 1 asks for one or more choices and shows click_yes_no and view2; every other mode
        // asks for a single choice and hides both.
        if (mode == 1) {
            title.setText("لطفا از گزینه های زیر یک یا چند مورد را انتخاب کنید");
            click_yes_no.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
        } else {
            title.setText("لطفا یکی از گزینه های زیر را انتخاب کنید");
            click_yes_no.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        }
    }

    public void oncreate(String n, String i) {
        name.setText(n);
        dialog_show_items.getAlertDialog().show();
        // Only lists whose first entry is "دارم" or "ندارم" get a preselected answer; an empty
        // items array throws an index error here, and a null i throws on equals.
        if (items[0].equals("دارم") || items[0].equals("ندارم")) {
            if (!i.equals("")) {
                set_value(i);
            } else {
                // With no saved answer, the adapter's i is set to -1 and the adapter is
                // re-attached so the rows are bound again.
                adapter_recycler_items.i = -1;
                recycler_items.setAdapter(adapter_recycler_items);
            }
        }
        onclicks();
    }

    private void onclicks() {
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Layout_f.getVisibility() == View.VISIBLE) {
                    if (edtw.getText().toString().equals("")) {
                        Helper.ShowToast(context, "لطفا سایر موارد را پر کنید!", false);
                    } else {
                        // The previous and current free text are removed first so repeated
                        // confirms do not stack copies; for example l_skill [A, سایر, B] with "X"
                        // typed becomes [A, سایر, B, X], and the string below turns into "A, B,
                        // X".
                        adapter_recycler_items.l_skill.remove(other);
                        adapter_recycler_items.l_skill.remove(edtw.getText().toString());
                        for (int i = 0; i < adapter_recycler_items.l_skill.size(); i++) {
                            if (adapter_recycler_items.l_skill.get(i).equals("سایر")) {
                                adapter_recycler_items.l_skill.add(edtw.getText().toString());
                                other = edtw.getText().toString();
                            }
                        }
                        adapter_recycler_items.interface_click_item_dialog.click_item_dialog(0, adapter_recycler_items.l_skill.toString().replace("سایر, ", "").replace("[", "").replace("]", ""));
                    }
                } else {
                    // With the free-text layout hidden, any typed text is still stripped from
                    // l_skill before joining; neither branch closes the dialog itself.
                    adapter_recycler_items.l_skill.remove(other);
                    adapter_recycler_items.l_skill.remove(edtw.getText().toString());
                    adapter_recycler_items.interface_click_item_dialog.click_item_dialog(0, adapter_recycler_items.l_skill.toString().replace("[", "").replace("]", ""));
                }
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_show_items.getAlertDialog().cancel();
            }
        });
    }

    /**
     * Finds the index of t in items, and the last match wins on duplicates. With no match and
     * "سایر" as the final item, that item is chosen and t goes into the free-text field; otherwise
     * the adapter's i is left unchanged. Re-setting the adapter rebinds the rows.
     */
    public void set_value(String t) {
        int i = -1;
        for (int o = 0; o < items.length; o++) {
            if (items[o].equals(t)) {
                i = o;
            }
        }
        if (i != -1) {
            adapter_recycler_items.i = i;
        } else {
            if (items[items.length - 1].equals("سایر")) {
                adapter_recycler_items.i = items.length - 1;
                edtw.setText(t);
                Layout_f.setVisibility(View.VISIBLE);
            }
        }
        recycler_items.setAdapter(adapter_recycler_items);
    }
}
