/*
 * Builds an AlertDialog around a layout inflated from a resource id and exposes both the view and
 * the dialog, so callers find widgets in the view and show or cancel through the dialog. The
 * window is set up before it is ever shown, and each cancel or dismiss closes the soft keyboard.
 */
package ir.belroto.habib.Util;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

public class AlertDialogCustom {

    AlertDialog.Builder dialogBuilder;
    LayoutInflater inflater;
    public View dialogView;
    AlertDialog alertDialog;

    public AlertDialogCustom(final Context mContext, int resource) {
        dialogBuilder = new AlertDialog.Builder(mContext);

        inflater = LayoutInflater.from(mContext);
        // No parent is passed, so layout parameters on the layout's root element are not applied.
        dialogView = inflater.inflate(resource, null);
        dialogBuilder.setView(dialogView);

        alertDialog = dialogBuilder.create();
        // A transparent window background leaves only the layout's own background visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | 0x20000);

        Helper.change_view(dialogView);

        // Cancelling also dismisses, so on cancel the keyboard close runs twice.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Helper.closeKeyboard(mContext);
            }
        });
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Helper.closeKeyboard(mContext);
            }
        });

    }

    public View getDialogView() {
        return dialogView;
    }

    public AlertDialog getAlertDialog() {
        return alertDialog;
    }
}
