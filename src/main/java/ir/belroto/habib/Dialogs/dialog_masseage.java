/*
 * Wraps an AlertDialogCustom built from the dialog_masseage layout. The constructor looks up the
 * six views once, gives the buttons default yes/no labels and hides both loading views, and its
 * last step installs the close-only click handlers. oncreate only shows the dialog, so texts a
 * caller sets stay in place across repeated shows.
 */
package ir.belroto.habib.Dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ir.belroto.habib.R;
import ir.belroto.habib.Util.AlertDialogCustom;

/**
 * Message/confirm dialog (layout dialog_masseage). Callers set the texts and btn_yes; until they
 * set their own listeners, both buttons just close it. load_btn_yes/load_btn_no start hidden and
 * are handed to the VM calls as their loading views.
 */
public class dialog_masseage {
    public AlertDialogCustom dialog;
    public TextView title, description, btn_yes, btn_no;
    public View load_btn_yes, load_btn_no;
    Context context;

    public dialog_masseage(Context context) {
        this.context = context;

        dialog = new AlertDialogCustom(context, R.layout.dialog_masseage);
        title = dialog.getDialogView().findViewById(R.id.title);
        description = dialog.getDialogView().findViewById(R.id.description);
        btn_yes = dialog.getDialogView().findViewById(R.id.btn_yes);
        btn_no = dialog.getDialogView().findViewById(R.id.btn_no);
        load_btn_yes = dialog.getDialogView().findViewById(R.id.load_btn_yes);
        load_btn_no = dialog.getDialogView().findViewById(R.id.load_btn_no);

        btn_yes.setText("بله");
        btn_no.setText("خیر");
        // INVISIBLE rather than GONE keeps the space of the loading views reserved in the layout.
        load_btn_yes.setVisibility(View.INVISIBLE);
        load_btn_no.setVisibility(View.INVISIBLE);

        // Runs last, so a listener a caller sets after construction replaces these, because a view
        // holds a single click listener.
        onclicks();
    }

    public void oncreate() {
        dialog.getAlertDialog().show();
    }

    private void onclicks() {
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() rather than dismiss(), so any cancel listener on the dialog runs before
                // it closes.
                dialog.getAlertDialog().cancel();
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
