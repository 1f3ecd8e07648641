/*
 * Collects a verification code for the mobile number stored in preferences and submits it through
 * the identity view model, which reports back through the callback interfaces. The code is either
 * typed into a row of single-character fields or filled in from an incoming SMS. onCreate binds
 * views first, then reads intent extras, starts a countdown, registers an SMS receiver and wires
 * the click handlers. Once the countdown reaches 00:00, the resend link restarts it and requests a
 * new code. On a successful verification, the receiver is unregistered, the returned token and
 * profile data go into preferences, and the main screen opens.
 */
package ir.belroto.habib.View.Login_Register;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_confirmLogin;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Progress;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_Identity;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Response;

public class verify extends AppCompatActivity implements VM_Identity.Interface_verfication,VM_Identity.Interface_resend_code,VM_Identity.Interface_Login{



    Progress Progress;
    VM_Identity VM_Identity;

CardView btn_login,btn_register;
ConstraintLayout con,ll_code,ll_agin,to_go;
TextView time,re_send,txt_des;
    ProgressBar load_re_send;
    /**
     * code is rebuilt from the input fields on every submit; mobile comes from preferences, not
     * from the intent.
     */
    String name,fatherName,mobile,code="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);
// casting must run first, because Operetion and onclicks dereference the views and the view model
// it assigns.
casting();
        Operetion();
        onclicks();
    }

    private void Operetion() {

        name=getIntent().getStringExtra("name");
        fatherName=getIntent().getStringExtra("fatherName");
        // Defaults to an empty string when no number has been stored.
        mobile= Prefs.getString("Prefs_mobile","");

        Helper.change_statusbar(verify.this,getResources().getColor(R.color.top_back_todo));
        Helper.change_view(con);
        Helper.Create_Toast(verify.this);

        code_input();
        timer();
        // The receiver stays registered until verification succeeds or back is pressed; both of
        // those paths call unregisterReceiver.
        registerReceiver(broadcastReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
    }

    private void onclicks() {

        to_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://eitaa.com/example_channel");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Tries the link in one specific messenger package first; if that app is missing,
                // startActivity throws ActivityNotFoundException and the same link is opened with
                // any app that can handle it.
                try {
                    intent.setPackage("ir.eitaa.messenger");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://eitaa.com/example_channel"));
                    startActivity(intent2);
                }
            }
        });
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_input_code();
            }
        });

        btn_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(verify.this,register.class);
                // If a register activity is already in the task, CLEAR_TOP with SINGLE_TOP reuses
                // it and finishes the activities above it, this one included; otherwise a new one
                // is started.
                i.addFlags(i.FLAG_ACTIVITY_CLEAR_TOP|i.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
            }
        });


        re_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The label reads exactly 00:00 only after timer() finishes its countdown, so
                // resending is blocked until then, and restarting the timer first makes the next
                // press wait again.
                if(time.getText().toString().equals("00:00")){

                    timer();
                    api_re_code();
                }
                else {
                    Helper.ShowToast(verify.this, "Please wait a moment", false);
                }
            }
        });
    }

    private void get_input_code() {


        // Reset before collecting so a second submit doesn't append to the previous code.
        code="";
        // Concatenates the fields in child order and skips children that are not EditText; for
        // example, fields holding 1, 2, empty and 4 give "124".
        for(int i=0;i<ll_code.getChildCount();i++){

            if (ll_code.getChildAt(i) instanceof EditText) {
                code=code.concat(((EditText)ll_code.getChildAt(i)).getText().toString());

            }
        }


        // Only an all-empty row is rejected; a partly filled code is still sent.
        if(code.equals("")){
            Helper.ShowToast(verify.this,getString(R.string.no_input),false);
        }
        else {

            // Both the stored mobile and the collected code pass through Helper.en_number, and
            // Progress.load is handed over as the loading indicator.
            VM_Identity.api_verfication(verify.this,Progress.load,Helper.en_number(mobile), Helper.en_number(code));
        }
    }

    private void casting() {
        // ViewModelProvider returns the activity-scoped instance, so the same view model survives
        // configuration changes.
        VM_Identity= new ViewModelProvider(this).get(VM_Identity.class);
        Progress = new Progress(verify.this);


        load_re_send=findViewById(R.id.load_re_send);
        txt_des=findViewById(R.id.txt_des);
       re_send=findViewById(R.id.re_send);
       btn_register=findViewById(R.id.btn_register);
       btn_login=findViewById(R.id.btn_login);
       con=findViewById(R.id.con);
       ll_code=findViewById(R.id.ll_code);
       ll_agin=findViewById(R.id.ll_agin);
       time=findViewById(R.id.time);
       to_go=findViewById(R.id.to_go);
    }


    /**
     * Attaches one watcher per code field. Typing a character moves focus to the next child, and
     * each field's background switches between the empty and the filled selector.
     */
    public void code_input() {

        for(int i=0;i<ll_code.getChildCount(); i++){

            // Captured per iteration so each watcher knows the index of its own field.
            Integer pos=i;
            if (ll_code.getChildAt(i) instanceof EditText) {

                ((EditText) ll_code.getChildAt(i)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {


                        // Focus advances only when the field holds one character and is not the
                        // last child; the next child is cast to EditText, so it must be one.
                        if (s.length() == 1 && pos+1!=ll_code.getChildCount()) {


                            EditText editt = (EditText) ll_code.getChildAt(pos + 1);
                            editt.requestFocus();

                        }
                        else if(s.length() == 0){
                            if(pos-1>=0){
                            }
                        }


                        // Looks the field up again by pos rather than using s; an empty field gets
                        // the plain selector and a filled one the ok selector.
                        if(((EditText) ll_code.getChildAt(pos)).getText().toString().equals("")){

                            ((EditText) ll_code.getChildAt(pos)).setBackgroundResource(R.drawable.selector_verify_code);
                        }
                        else{

                            ((EditText) ll_code.getChildAt(pos)).setBackgroundResource(R.drawable.selector_verify_code_ok);
                        }


                    }
                });

            }
        }

    }

    /**
     * Remaining minutes and seconds, shared between timer() and the tick that runs on the UI
     * thread.
     */
    public int seconds,minutes;
    private Timer countdownTimer;
    /**
     * Counts down from 01:59 once a second on a background Timer and posts each tick to the UI
     * thread. When it finishes, it writes 00:00, shows the resend block and cancels itself.
     */
    private void timer(){

        time.setVisibility(View.VISIBLE);
        seconds = 59;
        minutes=1;
        // Create a Timer
        countdownTimer = new Timer();
        countdownTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Update the countdown timer every second
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The label shows the value before this tick's decrement, so the first
                        // tick, which runs at delay 0, shows 01:59.
                        time.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));

                        seconds--;
                        // Trace: after 01:01 is shown, seconds drops to 0, so 01:00 is shown,
                        // seconds resets to 59 and minutes becomes 0; the next tick shows 00:59.
                        // The run ends on tick 118, about 118 seconds in.
                        if (seconds == 0) {
                            time.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
                            seconds = 59;
                            minutes=minutes-1;
                        }

                        // minutes reaches -1 only on the tick that counts 00:01 down to 00:00.
                        if (minutes == -1) {
                            // Countdown timer finished, show the resend option
                            time.setText("00:00");
                            ll_agin.setVisibility(View.VISIBLE);
                            time.setVisibility(View.INVISIBLE);
                            // Cancelling stops further ticks; the time view stays hidden until
                            // timer() makes it visible again.
                            countdownTimer.cancel();
                        }
                    }
                });
            }
        }, 0, 1000); // 1000ms = 1 second
    }

    /**
     * Handles the SMS_RECEIVED broadcast registered in Operetion. It joins the message parts and,
     * if the sender matches one of the listed numbers, spreads the code over the input fields and
     * submits it.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle bundle = intent.getExtras(); //---get the SMS message passed in---
            SmsMessage[] msgs = null;
            if (bundle != null) {
                //---retrieve the SMS message received---
                Object[] pdus = (Object[]) bundle.get("pdus");
                msgs = new SmsMessage[pdus.length];
                txt = "";
                for (int i = 0; i < msgs.length; i++) {
                    msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);

                    number=msgs[i].getOriginatingAddress();
                    txt=txt+msgs[i].getMessageBody().toString();

                }


                // Messages from any other sender are ignored.
                if(number.equals("50000000001") || number.equals("09800000002") || number.equals("+9800000002") || number.equals("09800000002")) {
                    try {

                        String[] lines = txt.split("\n");
                        // The code is the first line with the fixed prefix text removed.
                        String myCode1 = lines[0].replace("کدفعال ساز شما: ", "");
                        String myCode2 = lines[1].replace("", "");


                        // The j-th character of the code goes into the j-th child, and setText
                        // fires the watchers from code_input, which move focus and set
                        // backgrounds. For example, a first line ending in 12345 with five fields
                        // fills them with 1, 2, 3, 4 and 5.
                        for(int j=0;j<ll_code.getChildCount();j++){

                            if (ll_code.getChildAt(j) instanceof EditText) {

                               ((EditText) ll_code.getChildAt(j)).setText(""+myCode1.charAt(j));
                            }
                        }
                        get_input_code();


                    }catch (Exception r){
                        // Parsing errors, such as a message with fewer than two lines or a code
                        // shorter than the row of children, land here and are only logged; fields
                        // already filled keep their text.
                        Log.e("DDD", ""+r.getMessage());
                    }

                }

            }
        }
    };
    String number = "";
    String txt = "";
    /**
     * Requests a new code by repeating the login call with the stored mobile and the country
     * values saved in preferences, using load_re_send as its loading indicator.
     */
    private void api_re_code() {

        VM_Identity.api_Login(verify.this,load_re_send,mobile, Prefs.getString("Prefs_dialog_country_pre",""),Prefs.getString("Prefs_dialog_country_country",""));
    }
    @Override
    public void onSuccess_verfication(Response<api_model<model_confirmLogin>> response) {


        // A null body is treated as a server failure: only a toast is shown and the user stays on
        // this screen.
        if(response.body()!=null) {

            // Stops listening for SMS before leaving, since finish() follows.
            unregisterReceiver(broadcastReceiver);


            // The token is stored with a Bearer prefix, and the name from the response goes under
            // Prefs_family.
            Prefs.putString("Prefs_token","Bearer "+response.body().getData().getToken());
            Prefs.putString("Prefs_avatar", response.body().getData().getAvatar());
            Prefs.putString("Prefs_family", response.body().getData().getName());



            Intent i=new Intent(verify.this,main_index.class);
            i.putExtra("sabtenam","1");
            startActivity(i);
            // finish removes this screen, so going back from main_index does not return here.
            finish();

        }
        else {
            Helper.ShowToast(verify.this,getString(R.string.server_error),true);
        }
    }

    @Override
    public void onSuccess_resend_code(Response<api_model<Object>> response) {


        Helper.ShowToast(verify.this,""+response.body().getMessage(),true);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Unregisters after the default back handling, pairing with the registration made in
        // Operetion.
        unregisterReceiver(broadcastReceiver);
    }


    @Override
    public void onSuccess_Login(Response<api_model<Object>> response) {

    }
}
