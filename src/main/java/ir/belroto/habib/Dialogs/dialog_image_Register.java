/*
 * Picks and previews two separate images, chosen by an id. Id 1 uses filePath_Image and image; any
 * other id uses filePath_HowzehCard and ImageHowzehCard. oncreate either starts ImagePicker, when
 * the linked edit text is empty, or shows the dialog with the current preview. The dialog's
 * buttons either delete the pick or start the picker again. The picker's result returns to the
 * fragment under that same id as the request code.
 */
package ir.belroto.habib.Dialogs;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.dhaval2404.imagepicker.ImagePicker;

import ir.belroto.habib.R;
import ir.belroto.habib.Util.AlertDialogCustom;
import ir.belroto.habib.Util.Helper;

import okhttp3.MultipartBody;

public class dialog_image_Register {
    public AlertDialogCustom dialog_attach;

    public ImageView img_dialog_attach;
    public MultipartBody.Part image = null, ImageHowzehCard = null;
    public Uri filePath_Image, filePath_HowzehCard;
    TextView btn_yes, btn_no;
    Context context;
    Fragment fragment;
    EditText edtw;
    Integer id_select;


    public dialog_image_Register(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;

        dialog_attach = new AlertDialogCustom(context, R.layout.dialog_attach_file);

        btn_yes = dialog_attach.getDialogView().findViewById(R.id.btn_yes);
        btn_yes.setText("ویرایش");

        btn_no = dialog_attach.getDialogView().findViewById(R.id.btn_no);
        btn_no.setText("حذف");

        img_dialog_attach = dialog_attach.getDialogView().findViewById(R.id.image_file);

    }

    public void oncreate(EditText edt_drvs, int id, String url) {
        this.id_select = id;
        this.edtw = edt_drvs;
        // A non-empty url loads a remote preview first. When a local pick exists, the Uri set
        // below replaces it.
        if (!url.equals("")) {
            Helper.image_load(context, url, null, img_dialog_attach);
        }

        // no file chosen yet: open the picker, otherwise show the current one
        if (edtw.getText().toString().equals("")) {
            // The picker crops to a square, compresses the image and caps its size at 512x512. The
            // dialog itself is not shown on this path.
            ImagePicker.with(fragment)
                    .cropSquare()
                    .compress(512)
                    .maxResultSize(512, 512)
                    .start(id);
        } else {
            if (id == 1) {
                img_dialog_attach.setImageURI(filePath_Image);
            } else {
                img_dialog_attach.setImageURI(filePath_HowzehCard);
            }
            dialog_attach.getAlertDialog().show();
        }
        // Listeners are attached again on each call, so they use the id_select and edtw of the
        // latest call.
        onclicks();
    }

    private void onclicks() {
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text marks the slot as empty, so the next oncreate opens the picker
                // directly. The icon is reset to show the empty state.
                edtw.setText("");
                edtw.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_filter), null, null, null);

                // Only the multipart part of the selected slot is dropped.
                if (id_select == 1) {
                    image = null;
                } else {
                    ImageHowzehCard = null;
                }

                Toast.makeText(context, context.getString(R.string.delet_ok), Toast.LENGTH_SHORT).show();
                dialog_attach.getAlertDialog().cancel();
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing reopens the picker for the same slot and request code, then closes the
                // dialog.
                ImagePicker.with(fragment)
                        .cropSquare()
                        .compress(512)
                        .maxResultSize(512, 512)
                        .start(id_select);
                dialog_attach.getAlertDialog().cancel();
            }
        });
    }
}
