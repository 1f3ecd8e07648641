/*
 * Wraps the sign-in, activation code, registration completion, login and password change API
 * calls. Each method shows a load view, casts the Context to the matching listener, stores it in a
 * field, enqueues a Retrofit call, and forwards a reply that passes Helper.cheak_code to that
 * listener. The load view is hidden on both reply and failure. Each method passes null as the
 * error dialog, and failures are reported as toasts.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.dto_resend_code;
import ir.belroto.habib.Model.dto_set_pass;
import ir.belroto.habib.Model.model_confirmLogin;
import ir.belroto.habib.Model.model_get_token;
import ir.belroto.habib.Model.model_login;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_Identity extends ViewModel {
    /**
     * One listener field per call kind; each call overwrites its field, so overlapping calls of
     * one kind report to the latest caller.
     */
    VM_Identity.Interface_Identity Interface_Identity;
    VM_Identity.Interface_verfication Interface_verfication;
    VM_Identity.Interface_resend_code Interface_resend_code;
    VM_Identity.Interface_rset_pass Interface_rset_pass;
    VM_Identity.Interface_Login Interface_Login;
    VM_Identity.Interface_ChangePassword Interface_ChangePassword;

    /**
     * Posts model_login through apiInterface.login; the Context must implement Interface_Identity
     * or the cast throws ClassCastException.
     */
    public void api_send_Identity(final Context context, final View load, model_login model_login) {
        load.setVisibility(View.VISIBLE);
        Interface_Identity=(Interface_Identity) context;
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<api_model<model_confirmLogin>> call = apiInterface.login(model_login);
        call.enqueue(new Callback<api_model<model_confirmLogin>>() {
            @Override
            public void onResponse(Call<api_model<model_confirmLogin>> call, Response<api_model<model_confirmLogin>> response) {
                if (Helper.cheak_code(response,context,null)){
                    Interface_Identity.onSuccess_Identity(response);
                }else if(response.body()!=null) {
                    Helper.ShowToast(context, ""+response.body().getMessage(), false);
                }
                load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<model_confirmLogin>> call, Throwable t) {
                // Tells offline from other failures: with no network the state_internet string is
                // shown, otherwise "Failure:" followed by the throwable's message.
                if (!Helper.isNetworkConnected(context))
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                else
                    Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
                load.setVisibility(View.INVISIBLE);
            }
        });
    }
    /**
     * Sends the mobile number and token to CheckActivationCode with no language value; the Context
     * must implement Interface_verfication.
     */
    public void api_verfication(final Context context, final View load, String mobile, String token) {
        load.setVisibility(View.VISIBLE);
        Interface_verfication=(Interface_verfication) context;
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<api_model<model_confirmLogin>> call = apiInterface.CheckActivationCode(mobile,token);
        call.enqueue(new Callback<api_model<model_confirmLogin>>() {
            @Override
            public void onResponse(Call<api_model<model_confirmLogin>> call, Response<api_model<model_confirmLogin>> response) {
                if (Helper.cheak_code(response,context, null)){
                    Interface_verfication.onSuccess_verfication(response);
                }
                load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<model_confirmLogin>> call, Throwable t) {
                if (!Helper.isNetworkConnected(context))
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                else
                    Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
                load.setVisibility(View.INVISIBLE);
            }
        });
    }
    /**
     * Sends dto_resend_code with the stored server language, defaulting to "ar-IQ"; the reply body
     * is untyped, so the listener reads its data itself.
     */
    public void api_resend_code(final Context context, final View load, dto_resend_code dto_resend_code ) {
        load.setVisibility(View.VISIBLE);
        Interface_resend_code=(Interface_resend_code) context;
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<api_model<Object>> call = apiInterface.ResendActivationCode(Prefs.getString("Prefs_lan_server", "ar-IQ"), dto_resend_code);
        call.enqueue(new Callback<api_model<Object>>() {
            @Override
            public void onResponse(Call<api_model<Object>> call, Response<api_model<Object>> response) {
                if (Helper.cheak_code(response,context, null)){
                    Interface_resend_code.onSuccess_resend_code(response);
                }
                load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<Object>> call, Throwable t) {
                // Unlike the sign-in calls, this failure path shows the raw message without
                // checking connectivity.
                load.setVisibility(View.INVISIBLE);
                Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
            }
        });
    }
    /**
     * Calls CompleteRegistration with the stored language and dto_set_pass; a passing reply
     * carries model_get_token to Interface_rset_pass.
     */
    public void api_set_pass(final Context context, final View load, dto_set_pass dto_set_pass ) {
        load.setVisibility(View.VISIBLE);
        Interface_rset_pass=(Interface_rset_pass) context;
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<api_model<model_get_token>> call = apiInterface.CompleteRegistration(Prefs.getString("Prefs_lan_server", "ar-IQ"), dto_set_pass);
        call.enqueue(new Callback<api_model<model_get_token>>() {
            @Override
            public void onResponse(Call<api_model<model_get_token>> call, Response<api_model<model_get_token>> response) {
                if (Helper.cheak_code(response,context, null)){
                    Interface_rset_pass.onSuccess_set_pass(response);
                }
                load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<model_get_token>> call, Throwable t) {
                load.setVisibility(View.INVISIBLE);
                Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
            }
        });
    }
    /**
     * Passes user name, password and device id straight to apiInterface.Login; the reply body is
     * typed Object, so the listener must read its data itself.
     */
    public void api_Login(final Context context, final View load, String UserName, String Password, String DeviceId ) {
        load.setVisibility(View.VISIBLE);
        Interface_Login=(Interface_Login) context;
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<api_model<Object>> call = apiInterface.Login(UserName, Password, DeviceId);
        call.enqueue(new Callback<api_model<Object>>() {
            @Override
            public void onResponse(Call<api_model<Object>> call, Response<api_model<Object>> response) {
                if (Helper.cheak_code(response,context, null)){
                    Interface_Login.onSuccess_Login(response);
                }
                load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<Object>> call, Throwable t) {
                // Same offline check as the other sign-in calls, giving the state_internet string
                // when there is no network.
                if (!Helper.isNetworkConnected(context))
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                else
                    Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
                load.setVisibility(View.INVISIBLE);
            }
        });
    }
    /**
     * All three password strings and the token go to the server as given, with the stored
     * language; nothing here compares the new and confirm values.
     */
    public void api_ChangePassword(final Context context, final View load,String currentPassword,     String newPassword,     String confirmPassword,     String token ) {
        load.setVisibility(View.VISIBLE);
        Interface_ChangePassword=(Interface_ChangePassword) context;
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<api_model<model_get_token>> call = apiInterface.ChangePassword(Prefs.getString("Prefs_lan_server", "ar-IQ"),
                currentPassword,newPassword,confirmPassword, token);
        call.enqueue(new Callback<api_model<model_get_token>>() {
            @Override
            public void onResponse(Call<api_model<model_get_token>> call, Response<api_model<model_get_token>> response) {
                if (Helper.cheak_code(response,context, null)){
                    Interface_ChangePassword.onSuccess_ChangePassword(response);
                }
                load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<model_get_token>> call, Throwable t) {
                load.setVisibility(View.INVISIBLE);
                Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
            }
        });
    }


    /**
     * Each listener receives the raw Response, and only after Helper.cheak_code has accepted it.
     */
    public interface Interface_Identity {
        void onSuccess_Identity(Response<api_model<model_confirmLogin>> response);
    }
    public interface Interface_verfication {
        void onSuccess_verfication(Response<api_model<model_confirmLogin>> response);
    }
    public interface Interface_resend_code {
        void onSuccess_resend_code(Response<api_model<Object>> response);
    }
    public interface Interface_rset_pass {
        void onSuccess_set_pass(Response<api_model<model_get_token>> response);
    }
    public interface Interface_Login {
        void onSuccess_Login(Response<api_model<Object>> response);
    }
    public interface Interface_ChangePassword {
        void onSuccess_ChangePassword(Response<api_model<model_get_token>> response);
    }

}
