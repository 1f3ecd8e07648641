/*
 * Confirms leaving the app. Yes closes the dialog, clears all stored preferences and finishes the
 * activity; no just closes the dialog.
 */
package ir.belroto.habib.Dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.R;
import ir.belroto.habib.Util.AlertDialogCustom;

public class dialog_exit {
    public AlertDialogCustom dialog;
    TextView btn_yes, btn_no;
    Context context;

    public dialog_exit(Context context) {
        this.context = context;

        dialog = new AlertDialogCustom(context, R.layout.dialog_exit);
        btn_yes = dialog.getDialogView().findViewById(R.id.btn_yes);
        btn_yes.setText(context.getText(R.string.yes_exit));

        btn_no = dialog.getDialogView().findViewById(R.id.btn_no);
        btn_no.setText(context.getText(R.string.no_exit));

        onclicks();

    }

    public void oncreate() {
        dialog.getAlertDialog().show();
    }

    private void onclicks() {

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled first so its window is dismissed before the activity
                // finishes.
                dialog.getAlertDialog().cancel();
                Prefs.clear();
                ((Activity) context).finish();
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
