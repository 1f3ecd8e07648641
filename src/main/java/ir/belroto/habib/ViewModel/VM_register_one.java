/*
 * Drives a pre-registration step for a fragment. api_GetPreRegister loads pre-registration data
 * with the stored token and passes the response to Interface_GetPreRegister when cheak_code
 * accepts it. api_send_PreRegister sends the name, last name and IsHaji value as text/plain
 * bodies, together with the national code and an image part, and reports success through
 * Interface_send_PreRegister. Each method takes its listener from the fragment by a cast and keeps
 * it in its own field, and the Retrofit callback reads that field when the response comes in.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_PreRegister;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_register_one extends ViewModel {
    /**
     * progress may be null and is toggled only when present; dialog_Errors must not be null, since
     * onFailure calls show on it directly.
     */
    public void api_GetPreRegister(Context context, Fragment fragment, View progress, Dialog_Errors dialog_Errors) {

        if (progress!=null)
            progress.setVisibility(View.VISIBLE);
        // Throws ClassCastException if the fragment lacks Interface_GetPreRegister.
        Interface_GetPreRegister = (Interface_GetPreRegister) fragment;

        Call<api_model<model_PreRegister>> response = APIClient.getClient().create(APIInterface.class).GetPreRegister(Prefs.getString("Prefs_token",""));
        response.enqueue(new Callback<api_model<model_PreRegister>>() {
            @Override
            public void onResponse(Call<api_model<model_PreRegister>> call, Response<api_model<model_PreRegister>> response) {

                // On rejection the listener is skipped, and this method does nothing further
                // beyond what cheak_code does with the dialog.
                if (Helper.cheak_code(response, context, dialog_Errors)) {
                    Interface_GetPreRegister.onSuccess_GetPreRegister(response);
                }

                if (progress!=null)
                    progress.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(@NonNull Call<api_model<model_PreRegister>> call, @NonNull Throwable t) {
                if (progress!=null)
                    progress.setVisibility(View.INVISIBLE);
                dialog_Errors.show(t.getMessage()+"");
            }
        });
    }

    Interface_GetPreRegister Interface_GetPreRegister;

    public interface Interface_GetPreRegister {
        void onSuccess_GetPreRegister(Response<api_model<model_PreRegister>> response);
    }


    /**
     * progress must not be null here. NationalCode is sent as the Integer itself and the image
     * part as given; only the three strings are wrapped in text/plain bodies.
     */
    public void api_send_PreRegister(Context context, Fragment fragment, View progress,

                                     String Name,
                                     String LastName,

                                     String IsHaji,
                                     Integer NationalCode,
                                     MultipartBody.Part CopyNationalCodeImagefilePart) {

        progress.setVisibility(View.VISIBLE);
        Interface_send_PreRegister = (Interface_send_PreRegister) fragment;

        Call<api_model<String>> response = APIClient.getClient().create(APIInterface.class).PreRegister(
                Prefs.getString("Prefs_token",""),
                RequestBody.create(MediaType.parse("text/plain"), Name),
                RequestBody.create(MediaType.parse("text/plain"), LastName),

                RequestBody.create(MediaType.parse("text/plain"), IsHaji),
                NationalCode,
                CopyNationalCodeImagefilePart
        );
        response.enqueue(new Callback<api_model<String>>() {
            @Override
            public void onResponse(Call<api_model<String>> call,
                                   Response<api_model<String>> response) {

                // No dialog is passed, so a rejected response leads to neither a listener call nor
                // a toast from this method.
                if (Helper.cheak_code(response, context, null)) {
                    Interface_send_PreRegister.onSuccess_send_PreRegister(response);
                }
                progress.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(@NonNull Call<api_model<String>> call,
                                  @NonNull Throwable t) {
                progress.setVisibility(View.INVISIBLE);
                // With no network the state_internet string is shown; otherwise "Failure:" is
                // followed by the throwable message.
                if (!Helper.isNetworkConnected(context))
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                else
                    Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
            }
        });
    }

    Interface_send_PreRegister Interface_send_PreRegister;

    public interface Interface_send_PreRegister {
        void onSuccess_send_PreRegister(Response<api_model<String>> response);
    }
}
