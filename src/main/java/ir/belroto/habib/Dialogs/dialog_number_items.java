package ir.belroto.habib.Dialogs;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import ir.belroto.habib.Adapter.adapter_number_items;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.AlertDialogCustom;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.databinding.DialogNumberItemsBinding;

import java.util.List;

/**
 * Count dialog of a report form (sokhanrani / ahkam groups). The counts are typed straight into
 * the caller's nav_m list (adapter_number_items writes them back); the "other" text and count stay
 * in edtw / edtw_n, which the caller reads and fills itself. No total is computed. The check box
 * shows the two "other" fields.
 */
public class dialog_number_items {

    Context context;
    Fragment fragment;
    public AlertDialogCustom dialog;
    DialogNumberItemsBinding binding;
    public TextView btn_yes;
    TextView btn_no;
    public EditText edtw, edtw_n;

    public dialog_number_items(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
        dialog = new AlertDialogCustom(context, R.layout.dialog_number_items);
        binding = DialogNumberItemsBinding.bind(dialog.getDialogView());

        btn_yes = binding.clickYesNo.btnYes;
        btn_no = binding.clickYesNo.btnNo;
        edtw = binding.edtw;
        edtw_n = binding.edtwN;

        btn_yes.setText("تایید");
        // counts are written into the list as they are typed, so there is nothing to cancel
        btn_no.setVisibility(View.GONE);
        // The shared yes/no bar also holds a send button, loaders and percent texts that this
        // dialog never uses.
        binding.clickYesNo.btnSend.setVisibility(View.GONE);
        binding.clickYesNo.loadBtnYes.setVisibility(View.GONE);
        binding.clickYesNo.loadBtnNo.setVisibility(View.GONE);
        binding.clickYesNo.loadBtnSend.setVisibility(View.GONE);
        binding.clickYesNo.percent.setVisibility(View.GONE);
        binding.clickYesNo.percentS.setVisibility(View.GONE);

        binding.title.setText("لطفا تعداد هر مورد را وارد کنید");
        binding.txtChk.setText("سایر");
        binding.LayoutF.setHint("سایر (عنوان)");
        binding.LayoutFN.setHint("سایر (تعداد)");
        // Only the "other" count field is forced to digits. The "other" title field keeps the
        // input type from the layout.
        edtw_n.setInputType(InputType.TYPE_CLASS_NUMBER);
        // One column, so each count row takes the full width.
        binding.recyclerItems.setLayoutManager(new GridLayoutManager(context, 1));

        onclicks();
    }

    /**
     * Lists items (their text is edited in place) under the name n and shows the dialog. The
     * "other" fields are open when the caller has already put text in them.
     */
    public void oncreate(String n, List<nav_m> items) {
        binding.name.setText(n);
        // A new adapter is made on each call, so the same dialog can be reopened with another
        // list. The edits go straight into items.
        binding.recyclerItems.setAdapter(new adapter_number_items(context, fragment, items));
        boolean other = !edtw.getText().toString().isEmpty() || !edtw_n.getText().toString().isEmpty();
        // setChecked fires the listener only when the state changes. show_other is therefore
        // called directly as well. Unticking here clears nothing, because other is false only when
        // both fields are already empty.
        binding.chk.setChecked(other);
        show_other(other);
        dialog.getAlertDialog().show();
    }

    /**
     * Hides the two "other" fields with GONE, so they take no space while unticked.
     */
    private void show_other(boolean show) {
        binding.LayoutF.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.LayoutFN.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void onclicks() {
        binding.chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // unticking "other" drops its text and count
                if (!isChecked) {
                    edtw.setText("");
                    edtw_n.setText("");
                }
                show_other(isChecked);
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the keyboard opened by the count fields before the dialog goes.
                Helper.closeKeyboard(context);
                dialog.getAlertDialog().cancel();
            }
        });
    }
}
