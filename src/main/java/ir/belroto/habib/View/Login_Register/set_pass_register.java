/*
 * Finishes registration by setting an email and password for a user whose userName and
 * activationCode arrive as intent extras. casting binds the views and view model, Operetion reads
 * the extras and styles the screen, and onclicks wires the buttons. The submit button validates
 * the fields and calls VM_Identity.api_set_pass. Its success callback, onSuccess_set_pass, stores
 * the token and name in Prefs and opens main_index.
 */
package ir.belroto.habib.View.Login_Register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.dto_set_pass;
import ir.belroto.habib.Model.model_get_token;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_Identity;

import retrofit2.Response;

public class set_pass_register extends AppCompatActivity implements VM_Identity.Interface_rset_pass {

    ConstraintLayout con;
    CardView btn_register, btn_login;
    VM_Identity VM_Identity;
    EditText edt_email, edt_pass, edt_re_pass;

    public ProgressBar load;

    /**
     * Both come from the launching intent. If an extra is absent, getStringExtra returns null, and
     * that null is passed into dto_set_pass as is.
     */
    String userName, activationCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_set_pass_register);

        casting ();
        Operetion ();
        onclicks ();

    }

    private void Operetion() {

        userName = getIntent().getStringExtra("userName");
        activationCode = getIntent().getStringExtra("activationCode");

        Helper.change_statusbar (set_pass_register.this,getResources().getColor(R.color.top_back_todo));
        Helper.change_view (con);
        Helper.Create_Toast (set_pass_register.this);

    }

    private void onclicks() {

        btn_login.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in a fixed order and stop at the first failure: email, password,
                // repeat, then a match. For example, "abc" and "abd" pass the empty checks but
                // fail the exact string comparison.
                if (edt_email.getText().toString ().equals ("")){
                    Helper.ShowToast (set_pass_register.this, getString (R.string.input_email_ok),false);
                }else if (edt_pass.getText().toString ().equals ("")){
                    Helper.ShowToast (set_pass_register.this, getString (R.string.input_pass_ok),false);
                }else if (edt_re_pass.getText().toString ().equals ("")) {
                    Helper.ShowToast (set_pass_register.this, getString (R.string.input_repass_ok),false);
                }else if (!edt_pass.getText().toString ().equals ( edt_re_pass.getText().toString ())) {
                    Helper.ShowToast (set_pass_register.this, getString (R.string.input_repass_ok_pass),false);
                }else {
                    // Only the email and password, with the two extras, are sent; the repeat field
                    // serves only the match check.
                    VM_Identity.api_set_pass (set_pass_register.this,load,new dto_set_pass (userName, activationCode, edt_email.getText ().toString (), edt_pass.getText ().toString ()));
                }

            }
        });

        btn_register.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent (set_pass_register.this, register.class);
                startActivity (intent);
                // Returns to register and finishes this screen, so it is not kept on the back
                // stack.
                finish ();

            }
        });

    }

    private void casting() {

        VM_Identity = new ViewModelProvider(this).get (VM_Identity.class);
        btn_register = findViewById (R.id.btn_register);
        btn_login = findViewById (R.id.btn_login);
        con = findViewById (R.id.con);
        edt_email = findViewById (R.id.edt_email);
        edt_pass = findViewById (R.id.edt_pass);
        edt_re_pass = findViewById (R.id.edt_re_pass);
        load = findViewById(R.id.btn_load);
    }

    @Override
    public void onSuccess_set_pass(Response<api_model<model_get_token>> response) {

        // The token is saved with the Bearer scheme in front, the same format the sign-in screens
        // store.
        Prefs.putString("Prefs_token", "Bearer " + response.body().getData().getAccessToken());
        Prefs.putString("Prefs_userFullName", response.body().getData().getUserFullName());

        startActivity(new Intent(set_pass_register.this, main_index.class));
        finish();

    }
}
