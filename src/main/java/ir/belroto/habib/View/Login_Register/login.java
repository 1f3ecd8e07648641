/*
 * Signs a user in with the value in edt_name, later saved as the mobile number, plus either a
 * national code or a passport number, depending on the selected country. casting binds views and
 * creates the view model and country dialog, Operetion applies the first country through
 * click_items, and onclicks wires the buttons; click_items needs fields that casting sets, so that
 * order must stay. The login button checks both fields, then sends them through VM_Identity, which
 * reports back to onSuccess_Identity. That callback saves the session and country to Prefs and
 * replaces this screen with main_index.
 */
package ir.belroto.habib.View.Login_Register;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Dialogs.dialog_country;
import ir.belroto.habib.InterFace.INF_click;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_confirmLogin;
import ir.belroto.habib.Model.model_login;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Progress;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_Identity;

import retrofit2.Response;

public class login extends AppCompatActivity  implements VM_Identity.Interface_Identity, INF_click {

    Progress Progress;
    ConstraintLayout to_go, con;
    VM_Identity VM_Identity;
    ConstraintLayout click_edt;
    EditText edt_fatherName, edt_name;
    CardView btn_register, btn_login;

    TextInputLayout ll_last_name;

    ProgressBar btn_load;
    TextView txt_des ;
    dialog_country dialog_country ;
    TextView number ;
    /**
     * Index of the selected country in dialog_country.mNavItems. It starts at 0 and click_items
     * updates it, so the values saved after sign-in match the last choice.
     */
    Integer pos_on = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_register);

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
                    // Limiting the intent to one package makes startActivity throw
                    // ActivityNotFoundException when that app is absent, which sends control to
                    // the catch block.
                    intent.setPackage("ir.eitaa.messenger");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (final ActivityNotFoundException e) {
                    // The fallback intent names no package, so the system may pick any handler for
                    // the link.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://eitaa.com/example_channel")));
                }
            }
        });

        btn_login.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The fields are checked in turn and only the first empty one is reported; the
                // request is sent only when both hold text.
                if (edt_name.getText().toString().equals ("")){
                    Helper.ShowToast (login.this,getString (R.string.input_fatherName_ok), false);
                }else if (edt_fatherName.getText().toString().equals ("")){
                    Helper.ShowToast (login.this,getString (R.string.input_name_ok), false);
                }else {
                    // Both values pass through Helper.en_number before they are wrapped in
                    // model_login; btn_load goes to the view model with the request.
                    VM_Identity.api_send_Identity (login.this,btn_load,new model_login ( Helper.en_number (edt_fatherName.getText().toString()),  Helper.en_number (edt_name.getText().toString())));
                }

            }
        });

        btn_register.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent (login.this, register.class);
                startActivity (intent);
                // finish removes this screen, so pressing back does not return to it.
                finish ();

            }
        });

    }

    private void Operetion() {

        // Position 0 applies the first country's hint, input type and length limit before the user
        // touches anything; the null view and text arguments are not read.
        click_items (0,null,null);

        Helper.change_statusbar (login.this,getResources().getColor(R.color.top_back_todo));
        Helper.change_view (con);
        Helper.Create_Toast (login.this);

    }

    private void casting() {

        VM_Identity = new ViewModelProvider(this).get (VM_Identity.class);
        Progress = new Progress (this);
        con = findViewById (R.id.con);
        btn_register = findViewById (R.id.btn_register);
        btn_login = findViewById (R.id.btn_login);
        edt_name = findViewById (R.id.edt_name);
        edt_fatherName = findViewById (R.id.edt_fatherName);
        btn_load = findViewById(R.id.btn_load);
        txt_des = findViewById (R.id.txt_des);
        dialog_country = new dialog_country (login.this);
        click_edt = findViewById (R.id.click_edt);
        number = findViewById (R.id.number);
        to_go = findViewById (R.id.to_go);
        ll_last_name = findViewById (R.id.ll_last_name);

    }

    @Override
    public void onSuccess_Identity(Response<api_model<model_confirmLogin>> response) {

        // The token is stored with the Bearer scheme already in front of it.
        Prefs.putString("Prefs_token", "Bearer " + response.body().getData().getToken());
        Prefs.putString("Prefs_avatar", response.body().getData().getAvatar());
        Prefs.putString("Prefs_family", response.body().getData().getName());
        // The mobile number is taken from the field at the moment of success, not from the
        // response.
        Prefs.putString("Prefs_mobile", ""+ edt_name.getText().toString());

        Prefs.putString("Prefs_dialog_country_pre", "" + dialog_country.mNavItems.get (pos_on).getHint());
        Prefs.putString("Prefs_dialog_country_country", "" + dialog_country.mNavItems.get (pos_on).getmTitle());

        Intent intent = new Intent(login.this, main_index.class);
        // The launched activity gets "sabtenam" set to "1" in its extras.
        intent.putExtra("sabtenam", "1");
        startActivity(intent);
        finish();

    }

    @Override
    public void click_items(Integer pos, View view, TextView txt) {

        // As the INF_click callback it receives a list position; Operetion also calls it once with
        // 0.
        pos_on = pos;
        // "098" takes a national code, other countries a passport number
        if (dialog_country.mNavItems.get (pos_on).getHint().equals ("098")) {
            ll_last_name.setHint ("کد ملی");
            edt_fatherName.setInputType(InputType.TYPE_CLASS_NUMBER);
            // setFilters replaces the whole filter array, so switching countries swaps the
            // 10-character limit and the 30-character limit instead of stacking them.
            edt_fatherName.setFilters(new InputFilter[]{new InputFilter.LengthFilter (10)});
        }else {
            ll_last_name.setHint ("شماره پاسپورت");
            edt_fatherName.setInputType(InputType.TYPE_CLASS_TEXT);
            edt_fatherName.setFilters(new InputFilter[]{new InputFilter.LengthFilter (30)});
        }
        // The chosen country's icon is drawn at the start of edt_name, and its hint is shown in
        // number.
        edt_name.setCompoundDrawablesWithIntrinsicBounds (ContextCompat.getDrawable (login.this,dialog_country.mNavItems.get (pos).getmIcon()),null,null,null);

        number.setText (dialog_country.mNavItems.get (pos).getHint());

        // The picker dialog is cancelled on every call, including the first one from Operetion.
        dialog_country.dialog_show_items.getAlertDialog ().cancel ();

    }
}
