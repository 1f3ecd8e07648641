/*
 * Lets the user pick a date on three number wheels and writes it into a caller's EditText when the
 * dialog closes. The wheels' value listeners copy each new value into y, m and d, and the cancel
 * and dismiss listeners build the text from those fields rather than from the wheels. oncreate
 * stores the target EditText, attaches the listeners and shows the dialog. playSound_r separately
 * plays a sound through one reused MediaPlayer.
 */
package ir.belroto.habib.Dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.shawnlin.numberpicker.NumberPicker;

import ir.belroto.habib.R;
import ir.belroto.habib.Util.AlertDialogCustom;

public class dialog_wheel_picker {

    Context context;
    AlertDialogCustom dialog_wheel_picker;
    NumberPicker number_picker_day;
    NumberPicker number_picker_month;
    NumberPicker number_picker_year;
    /**
     * These starting values are written out when a wheel is never moved, since the wheels' own
     * initial values are not read into these fields; with no changes the text becomes
     * "1404/05/01".
     */
    Integer m = 5;
    Integer d = 1;
    Integer y = 404;
    EditText edt;

    TextView btn_d;
    public MediaPlayer mpn;

    Integer def_m;
    Integer def_d;

    public dialog_wheel_picker(Context Context) {
        context = Context;
        dialog_wheel_picker = new AlertDialogCustom(context, R.layout.dialog_wheel_picker);

        number_picker_day = dialog_wheel_picker.getDialogView().findViewById(R.id.number_picker_day);
        number_picker_month = dialog_wheel_picker.getDialogView().findViewById(R.id.number_picker_month);
        number_picker_year = dialog_wheel_picker.getDialogView().findViewById(R.id.number_picker_year);
        btn_d = dialog_wheel_picker.getDialogView().findViewById(R.id.btn_d);

        // The same asset font is loaded for both the normal and the selected numbers of all three
        // wheels.
        number_picker_day.setTypeface(Typeface.createFromAsset(context.getAssets(), "Font/dosis_medium.ttf"));
        number_picker_day.setSelectedTypeface(Typeface.createFromAsset(context.getAssets(), "Font/dosis_medium.ttf"));
        number_picker_month.setTypeface(Typeface.createFromAsset(context.getAssets(), "Font/dosis_medium.ttf"));
        number_picker_month.setSelectedTypeface(Typeface.createFromAsset(context.getAssets(), "Font/dosis_medium.ttf"));
        number_picker_year.setTypeface(Typeface.createFromAsset(context.getAssets(), "Font/dosis_medium.ttf"));
        number_picker_year.setSelectedTypeface(Typeface.createFromAsset(context.getAssets(), "Font/dosis_medium.ttf"));
    }

    public void oncreate(EditText setText) {
        // edt must be set before the listeners can fire, since both close handlers write into it.
        edt = setText;
        onclicks();
        dialog_wheel_picker.getAlertDialog().show();
    }

    public void onclicks() {
        btn_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling here is what triggers the close handlers below, which write the
                // chosen date.
                dialog_wheel_picker.getAlertDialog().cancel();
            }
        });
        number_picker_day.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
            }
        });
        number_picker_month.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
            }
        });
        number_picker_year.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                y = number_picker_year.getValue();
            }
        });
        number_picker_day.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                d = number_picker_day.getValue();
            }
        });
        number_picker_month.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                m = number_picker_month.getValue();
            }
        });
        // On Android, cancel() also dismisses, so a cancel runs this listener and then the dismiss
        // listener, writing the same text twice; a dismissal without cancel writes it once.
        dialog_wheel_picker.getAlertDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // y holds the year without its leading "1"
                String fullDate = "1" + y + "/" + String.format("%02d", m) + "/" + String.format("%02d", d);
                edt.setText(fullDate);
            }
        });
        dialog_wheel_picker.getAlertDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Month and day are zero-padded to two digits, so m = 7, d = 3 and y = 403 give
                // "1403/07/03".
                String fullDate = "1" + y + "/" + String.format("%02d", m) + "/" + String.format("%02d", d);
                edt.setText(fullDate);
            }
        });
    }

    /**
     * The player is created only on the first call and reused, so a later call with a different
     * sound still plays the first one. If creation returns null, the start call throws and the
     * exception is only logged.
     */
    public void playSound_r(Context context, int sound) {
        try {
            if (mpn == null) {
                mpn = MediaPlayer.create(context, sound);
            }
            mpn.start();
        } catch (Exception e) {
            Log.e("DDD", "" + e.getMessage());
        }
    }

}
