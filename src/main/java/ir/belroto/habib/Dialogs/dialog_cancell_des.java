/*
 * Builds a dialog with a title, a description, a text field, two buttons and two progress bars,
 * all exposed as public fields. The constructor finds each view and sets the button labels.
 * oncreate shows the dialog, and the no button cancels it.
 */
package ir.belroto.habib.Dialogs;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.belroto.habib.R;
import ir.belroto.habib.Util.AlertDialogCustom;

public class dialog_cancell_des {
    public TextView btn_yes, btn_no;
    Context context;
    public AlertDialogCustom dialog;
    public TextView title, description;
    public EditText edtw;
    public ProgressBar load_btn_yes, load_btn_no;

    public dialog_cancell_des(Context context) {
        this.context = context;

        // Each view below is looked up in the inflated layout that AlertDialogCustom holds, so the
        // layout must contain every id used here.
        dialog = new AlertDialogCustom(context, R.layout.dialog_cancell_des);
        btn_yes = dialog.getDialogView().findViewById(R.id.btn_yes);
        btn_yes.setText("ارسال");

        btn_no = dialog.getDialogView().findViewById(R.id.btn_no);
        btn_no.setText("بازگشت");

        title = dialog.getDialogView().findViewById(R.id.title);

        edtw = dialog.getDialogView().findViewById(R.id.edtw);

        description = dialog.getDialogView().findViewById(R.id.description);
        load_btn_yes = dialog.getDialogView().findViewById(R.id.load_btn_yes);
        load_btn_no = dialog.getDialogView().findViewById(R.id.load_btn_no);

        // Listeners are attached once here. btn_no only cancels the dialog, so any text typed in
        // edtw stays for the next show.
        onclicks();

    }

    public void oncreate() {
        dialog.getAlertDialog().show();
    }

    private void onclicks() {

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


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
