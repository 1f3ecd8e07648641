/*
 * Shows an update prompt that the back key and outside touches cannot close. oncreate takes an
 * M_Version, picks the negative button's text from its force flag, shows the description only when
 * it is non-empty, then shows the dialog. The negative button later reads that same stored object
 * to either cancel the dialog or finish the hosting activity.
 */
package ir.belroto.habib.Dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ir.belroto.habib.Model.M_Version;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.AlertDialogCustom;

public class dialog_update_app {

    Context context;
    public AlertDialogCustom dialog;
    public TextView btn_yes;
    public TextView btn_no;
    public View load_btn;
    M_Version update_app = new M_Version();
    public TextView description;

    public dialog_update_app(Context c) {
        context = c;
        dialog = new AlertDialogCustom(context, R.layout.dialog_apdate_app);
        dialog.getAlertDialog().setCanceledOnTouchOutside(false);
        dialog.getAlertDialog().setCancelable(false);

        btn_yes = dialog.getDialogView().findViewById(R.id.btn_yes);
        btn_yes.setText(c.getText(R.string.yes_dwnolad_n));
        btn_no = dialog.getDialogView().findViewById(R.id.btn_no);
        load_btn = dialog.getDialogView().findViewById(R.id.load_btn_yes);
        description = dialog.getDialogView().findViewById(R.id.description);

        onclicks();
    }

    /**
     * Storing data here lets the negative button's listener see this version's force flag rather
     * than the default object's.
     */
    public void oncreate(M_Version data) {
        update_app = data;
        if (!data.getForce()) {
            btn_no.setText(context.getText(R.string.no_exit));
        } else {
            btn_no.setText(context.getText(R.string.exit));
        }
        if (data.getUpdateDescription() != null && !data.getUpdateDescription().equals("")) {
            description.setText(data.getUpdateDescription());
            description.setVisibility(View.VISIBLE);
        } else {
            description.setVisibility(View.GONE);
        }

        dialog.getAlertDialog().show();
    }

    private void onclicks() {
        load_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the update is forced, the context is cast to Activity and finished, so the
                // dialog must be built with an Activity context or the cast fails.
                if (!update_app.getForce()) {
                    dialog.getAlertDialog().cancel();
                } else {
                    ((Activity) context).finish();
                }
            }
        });
    }
}
