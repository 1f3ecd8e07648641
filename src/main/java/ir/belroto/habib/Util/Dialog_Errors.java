/*
 * Shows a modal error dialog whose text depends on connectivity: a server error with the given
 * state when the network is up, otherwise a no-internet message. Its two buttons either go back in
 * the hosting main_index or restart the current activity in place. The dialog is built once in the
 * constructor and reused by each show call.
 */
package ir.belroto.habib.Util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import ir.belroto.habib.R;
import ir.belroto.habib.View.Main.main_index;

public class Dialog_Errors {

    Context context;
    public AlertDialogCustom dialog;
    public TextView title, description, btn_yes, btn_no;
    String s_title, s_description;

    public Dialog_Errors(Context mcontext) {
        context = mcontext;

        dialog = new AlertDialogCustom(mcontext, R.layout.dialog_errors);
        // Touching outside and the back key do not close it; only the two buttons do.
        dialog.getAlertDialog().setCanceledOnTouchOutside(false);
        dialog.getAlertDialog().setCancelable(false);

        btn_yes = dialog.getDialogView().findViewById(R.id.btn_yes);
        btn_yes.setText(context.getString(R.string.try_again));

        btn_no = dialog.getDialogView().findViewById(R.id.btn_no);
        btn_no.setText(context.getString(R.string.back));
        title = dialog.getDialogView().findViewById(R.id.title);
        description = dialog.getDialogView().findViewById(R.id.description);

        onclicks();
    }

    public void show(String state) {

        // With a connection the state string is appended under the server message; without one it
        // is ignored.
        if (Helper.isNetworkConnected(context)) {
            this.s_title = context.getString(R.string.no_server);
            this.s_description = context.getString(R.string.state_server) + "\n" + state;
        } else {
            this.s_title = context.getString(R.string.no_internet);
            this.s_description = context.getString(R.string.state_internet);
        }

        title.setText(this.s_title);
        description.setText(this.s_description);

        // Calling show again while visible only updates the texts; any exception from showing is
        // swallowed, so the dialog simply stays hidden.
        if (!dialog.getAlertDialog().isShowing()) {
            try {
                dialog.getAlertDialog().show();
            }catch (Exception ignored){

            }
        }
    }

    private void onclicks() {

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((main_index) context).onBackPressed();
                dialog.getAlertDialog().cancel();
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relaunches the same activity class without animation, then finishes this
                // instance, so the screen reloads in place; the new one is started before the old
                // one finishes.
                Intent intent = new Intent(context, ((Activity) context).getClass());
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

                ((Activity) context).overridePendingTransition(0, 0);
                ((Activity) context).finish();

                dialog.getAlertDialog().cancel();
            }
        });
    }
}
