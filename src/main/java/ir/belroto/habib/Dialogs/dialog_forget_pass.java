/*
 * Collects a reset code, a new password and its repeat, checks them, and sends them with the
 * username to VM_Identity.api_ChangePassword. oncreate stores the username and shows the dialog,
 * so it runs before the save button can be tapped. The other button only closes the dialog.
 */
package ir.belroto.habib.Dialogs;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import ir.belroto.habib.R;
import ir.belroto.habib.Util.AlertDialogCustom;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.ViewModel.VM_Identity;

public class dialog_forget_pass {
    public AlertDialogCustom dialog;
    TextView btn_yes, btn_no;
    EditText edt_send_coe, edt_new_pass, edt_re_pass;
    Context context;
    ProgressBar load_btn;
    VM_Identity VM_Identity;
    String username;

    public dialog_forget_pass(Context context) {
        this.context = context;

        dialog = new AlertDialogCustom(context, R.layout.dialog_forget_pass);

        edt_send_coe = dialog.getDialogView().findViewById(R.id.edt_send_coe);

        edt_new_pass = dialog.getDialogView().findViewById(R.id.edt_new_pass);

        edt_re_pass = dialog.getDialogView().findViewById(R.id.edt_re_pass);

        btn_yes = dialog.getDialogView().findViewById(R.id.btn_yes);
        btn_yes.setText(context.getString(R.string.save_go));

        btn_no = dialog.getDialogView().findViewById(R.id.btn_no);

        // context must implement ViewModelStoreOwner, as an activity does. The provider returns
        // the VM_Identity that the owner already holds, or creates one.
        VM_Identity = new ViewModelProvider(((ViewModelStoreOwner) context)).get(VM_Identity.class);

        onclicks();

    }

    public void oncreate(String username) {
        this.username = username;
        dialog.getAlertDialog().show();
    }

    private void onclicks() {

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this order and only the first failure is shown: empty code,
                // empty new password, empty repeat, then a mismatch. The values are not trimmed,
                // so a field holding only spaces passes the empty checks. Example: new abc and
                // repeat abd reach the mismatch toast.
                if (edt_send_coe.getText().toString().equals("")) {
                    Helper.ShowToast(context, context.getString(R.string.input_code_ok),false);
                } else if (edt_new_pass.getText().toString().equals("")) {
                    Helper.ShowToast(context, context.getString(R.string.input_pass_ok),false);
                } else if (edt_re_pass.getText().toString().equals("")) {
                    Helper.ShowToast(context, context.getString(R.string.input_repass_ok),false);
                } else if (!edt_new_pass.getText().toString().equals(edt_re_pass.getText().toString())) {
                    Helper.ShowToast(context, context.getString(R.string.input_repass_ok_pass),false);
                } else {
                    // The raw field texts are sent exactly as typed, together with the username
                    // stored by oncreate.
                    VM_Identity.api_ChangePassword(context, load_btn, username, edt_send_coe.getText().toString(), edt_new_pass.getText().toString(), null);
                }
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.getAlertDialog().cancel();
            }
        });
    }
}
