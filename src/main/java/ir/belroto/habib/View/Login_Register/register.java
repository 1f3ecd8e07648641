/*
 * Starts phone sign-in. The user picks a country and enters a number, and the number is sent with
 * that country's prefix and title through VM_Identity.api_Login. casting binds views and builds
 * the country dialog and view model, then Operetion applies the first country and asks for SMS
 * permission, then onclicks wires the buttons; click_items reads fields that casting sets, so that
 * order must hold. onSuccess_Login saves the number and country to Prefs and moves on to verify,
 * while onSuccess_ChangePassword saves a token and opens main_index.
 */
package ir.belroto.habib.View.Login_Register;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Dialogs.dialog_country;
import ir.belroto.habib.InterFace.INF_click;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_get_token;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_Identity;

import java.util.List;

import retrofit2.Response;

public class register extends AppCompatActivity implements VM_Identity.Interface_Login, VM_Identity.Interface_resend_code, VM_Identity.Interface_ChangePassword, INF_click {

    ConstraintLayout con, to_go;
    EditText edt_username, edt_pss;

    CardView btn_register, btn_login;
    TextView txt_des, btn_forgetPass;
    ConstraintLayout click_edt;
    TextView number;
    dialog_country dialog_country;
    /**
     * Null until click_items runs. onCreate calls it with 0 through Operetion, so it holds a
     * position before any button can be pressed.
     */
    Integer pos_on ;
    VM_Identity VM_Identity;

    ProgressBar load;


    ProgressBar load_pass;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_login);

        casting ();
        Operetion ();
        onclicks ();


    }

    private void onclicks() {

        click_edt.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        to_go.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Open the channel in the Eitaa app, or in any viewer if the app is missing
                final Uri uri = Uri.parse("https://eitaa.com/example_channel");
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    // With the package set, a missing app raises ActivityNotFoundException, and
                    // the catch opens the same link with no package restriction.
                    intent.setPackage("ir.eitaa.messenger");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (final ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://eitaa.com/example_channel")));
                }
            }
        });

        btn_forgetPass.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        btn_login.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only emptiness is checked here; no other format rule is applied on this screen.
                if (edt_username.getText().toString ().equals ("")){
                    Helper.ShowToast (register.this, getString (R.string.input_phone_ok),false);
                }else {
                    // The phone text passes through Helper.en_number. The prefix and title both
                    // come from the entry at pos_on, so they describe the same country.
                    VM_Identity.api_Login (register.this,load,Helper.en_number (edt_username.getText ().toString ()),dialog_country.mNavItems.get (pos_on).getHint(),dialog_country.mNavItems.get (pos_on).getmTitle());
                }

            }
        });

        btn_register.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent (register.this, login.class);
                startActivity (intent);
                // Switching to login finishes this screen, so pressing back does not return here.
                finish ();

            }
        });

    }

    private void Operetion() {


        click_items (0,null,null);
        // SMS permission is asked for at startup; the callback ignores the result, so sign-in goes
        // on whether it is granted or denied.
        permission ();
        Helper.change_statusbar (register.this,getResources().getColor(R.color.top_back_todo));
        Helper.Create_Toast (register.this);
        Helper.change_view (con);

    }

    private void casting() {
        con = findViewById (R.id.con);
        click_edt = findViewById (R.id.click_edt);

        btn_register = findViewById (R.id.btn_register);
        btn_login = findViewById (R.id.btn_login);

        edt_username = findViewById (R.id.edt_username);
        edt_pss = findViewById (R.id.edt_pss);

        load = findViewById(R.id.btn_load);

        btn_forgetPass = findViewById (R.id.btn_forgetPass);
        load_pass = findViewById(R.id.load_pass);
        VM_Identity = new ViewModelProvider(this).get (VM_Identity.class);
        txt_des = findViewById (R.id.txt_des);
        number = findViewById (R.id.number);
        dialog_country = new dialog_country (register.this);
        to_go = findViewById (R.id.to_go);

    }

    @Override
    public void onSuccess_Login(Response<api_model< Object>> response) {

        // The number is read from the field at the time the response arrives.
        Prefs.putString ("Prefs_mobile", "" + edt_username.getText().toString());

        // The country prefix and title are saved with the number, both taken from the entry at
        // pos_on.
        Prefs.putString("Prefs_dialog_country_pre", "" + dialog_country.mNavItems.get (pos_on).getHint());
        Prefs.putString("Prefs_dialog_country_country", "" + dialog_country.mNavItems.get (pos_on).getmTitle());

        // verify replaces this screen, and no token is stored on this path.
        startActivity (new Intent (this,verify.class));
        finish ();
    }

    @Override
    public void onSuccess_ChangePassword(Response<api_model<model_get_token>> response) {

        // The keyboard is closed before leaving, so it does not stay open over the next screen.
        Helper.closeKeyboard(register.this);

        // The access token is stored with the Bearer prefix, in the same format as the other
        // sign-in paths.
        Prefs.putString("Prefs_token", "Bearer " + response.body().getData().getAccessToken());
        Prefs.putString("Prefs_userFullName", response.body().getData().getUserFullName());

        startActivity(new Intent(register.this, main_index.class));
        finish();
    }



    private  void permission(){
        PermissionX.init(this)
                .permissions (Manifest.permission.RECEIVE_SMS)
                .request (new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {

                    }
                });

    }

    @Override
    public void click_items(Integer pos, View view, TextView txt) {

        // Unlike login, a selection here changes only the icon and the prefix shown, not the input
        // type or length of edt_username.
        pos_on = pos;

        edt_username.setCompoundDrawablesWithIntrinsicBounds (ContextCompat.getDrawable (register.this,dialog_country.mNavItems.get (pos).getmIcon()),null,null,null);

        number.setText (dialog_country.mNavItems.get (pos).getHint());

        // The picker dialog is cancelled on each call, including the first one from Operetion.
        dialog_country.dialog_show_items.getAlertDialog ().cancel ();

    }

    @Override
    public void onSuccess_resend_code(Response<api_model<Object>> response) {

    }
}
