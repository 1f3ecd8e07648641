/*
 * Loads and saves one pardekhan report over Retrofit and hands results back to the calling
 * fragment through two listener interfaces. Each api_ method casts the fragment to the matching
 * interface, stores it in a field, builds a call carrying the stored Prefs_token, and enqueues it.
 * The enqueued callback reads that field later, so a second call made before the first answers
 * sends the first result to the newer fragment. A load view is shown before the request and hidden
 * once either callback runs. The fetch reports any failure as a null response, while the save
 * shows toasts and calls its listener only on success.
 */
package ir.belroto.habib.ViewModel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_GetGozareshPardekhan;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_Karvijeh_parekhan extends ViewModel {
    /**
     * Listener for the fetch. api_GetOneKarvijehPlan sets it and its callback reads it, so it
     * always holds whichever fragment called last.
     */
    Interface_GetOneKarvijehPlan Interface_GetOneKarvijehPlan;
    Interface_AddOrUpdateKarvijehPlan Interface_AddOrUpdateKarvijehPlan;

    /**
     * Receives the fetched report, or null when the status check rejects the response or the
     * request fails, so implementers must null-check the argument.
     */
    public interface Interface_GetOneKarvijehPlan {
        void onSuccess_GetOneKarvijehPlan(Response<api_model<model_GetGozareshPardekhan>> response);
    }

    /**
     * load may be null, in which case no progress view is toggled. dialog_error is passed on to
     * Helper.cheak_code for the response check.
     */
    public void api_GetOneKarvijehPlan(final Context context, Fragment fragment, final View load, final Dialog_Errors dialog_error) {
        if (load!=null)
            load.setVisibility(View.VISIBLE);
        // Throws ClassCastException here, before any request is sent, if the fragment does not
        // implement Interface_GetOneKarvijehPlan.
        Interface_GetOneKarvijehPlan = (Interface_GetOneKarvijehPlan) fragment;
        retrofit2.Call<api_model<model_GetGozareshPardekhan>> call = APIClient.getClient().create(APIInterface.class)
                .GetGozareshPardekhan(Prefs.getString("Prefs_token", ""));
        call.enqueue(new Callback<api_model<model_GetGozareshPardekhan>>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<api_model<model_GetGozareshPardekhan>> call, @NonNull Response<api_model<model_GetGozareshPardekhan>> response) {
                // Passing null on a rejected response, as onFailure also does, means the fragment
                // gets exactly one callback per request whatever the outcome.
                if (Helper.cheak_code(response, context, dialog_error))
                    Interface_GetOneKarvijehPlan.onSuccess_GetOneKarvijehPlan(response);
                else
                    Interface_GetOneKarvijehPlan.onSuccess_GetOneKarvijehPlan(null);
                if (load!=null)
                    load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(@NonNull Call<api_model<model_GetGozareshPardekhan>> call, @NonNull Throwable t) {
                if (load!=null)
                    load.setVisibility(View.INVISIBLE);
                // A transport or parsing failure is reported exactly like a rejected response: a
                // null argument, with no message passed along.
                Interface_GetOneKarvijehPlan.onSuccess_GetOneKarvijehPlan(null);
            }
        });
    }


    /**
     * Listener for the save. It is called only when Helper.cheak_code accepts the response, never
     * on failure.
     */
    public interface Interface_AddOrUpdateKarvijehPlan {
        void onSuccess_AddOrUpdateKarvijehPlan(Response<api_model<Object>> response);
    }

    /**
     * load is required here because it is shown and hidden with no null check. data supplies every
     * report field.
     */
    @SuppressLint("WrongConstant")
    public void api_AddOrUpdateKarvijehPlan(final Context context, Fragment fragment, final View load, model_GetGozareshPardekhan data, List<RequestBody> otherkarvijeh, List<MultipartBody.Part> voice) {
        load.setVisibility(View.VISIBLE);

        // The cast fails with ClassCastException if the fragment does not implement
        // Interface_AddOrUpdateKarvijehPlan.
        Interface_AddOrUpdateKarvijehPlan = (Interface_AddOrUpdateKarvijehPlan) fragment;
        // Arguments are positional and must stay in the order AddOrUpdateGozareshPardekhan
        // declares them. String fields are wrapped as text/plain request bodies so they go out as
        // plain multipart parts, and the other getters are passed as returned. otherkarvijeh and
        // voice follow the report fields as lists of extra parts.
        retrofit2.Call<api_model<Object>> call = APIClient.getClient().create(APIInterface.class)
                .AddOrUpdateGozareshPardekhan(Prefs.getString("Prefs_token", ""),
                        RequestBody.create(MediaType.parse("text/plain"), data.getStartDate()),
                        RequestBody.create(MediaType.parse("text/plain"), data.getEndDate()),
                        data.getModatTaqbligh(),
                        data.getMokhatab(),
                        RequestBody.create(MediaType.parse("text/plain"), data.getMokhatabType()),
                        data.getMosibat(),
                        data.getChehreBeChehre(),
                        data.getEghameNamaz(),
                        data.getPardekhaniTedad(),
                        RequestBody.create(MediaType.parse("text/plain"), data.getPardekhaniMozo()),
                        RequestBody.create(MediaType.parse("text/plain"), data.getPardekhaniMakan()),
                        data.getSokhanrani_Ahdaf(),
                        data.getSokhanrani_Ziarat(),
                        data.getSokhanrani_Nafy(),
                        data.getSokhanrani_Marefat(),
                        data.getSokhanrani_Adab(),
                        data.getSokhanrani_Ertebat(),
                        data.getSokhanrani_Basirati(),
                        data.getSokhanrani_Sabk(),
                        data.getSokhanrani_Jahad(),
                        RequestBody.create(MediaType.parse("text/plain"), data.getSokhanrani_Sayer_Matn()),
                        data.getSokhanrani_Sayer_Adad(),
                        data.getHediye(),
                        data.getAhkam_Safar(),
                        data.getAhkam_Namaz(),
                        data.getAhkam_Ghosl(),
                        data.getAhkam_Tayamom(),
                        data.getAhkam_Khoms(),
                        data.getAhkam_Taghlid(),
                        data.getAhkam_Azadari(),
                        data.getAhkam_Ejtemaie(),
                        RequestBody.create(MediaType.parse("text/plain"), data.getAhkam_Sayer_Matn()),
                        data.getAhkam_Sayer_Adad(),
                        RequestBody.create(MediaType.parse("text/plain"), data.getSayerFaaliat()),
                        RequestBody.create(MediaType.parse("text/plain"), data.getTozihat()),
                        RequestBody.create(MediaType.parse("text/plain"), data.getLatitude()),
                        RequestBody.create(MediaType.parse("text/plain"), data.getLongitute()),
                        RequestBody.create(MediaType.parse("text/plain"), data.getMobileDate()),
                        otherkarvijeh, voice);
        call.enqueue(new Callback<api_model<Object>>() {
            @Override
            public void onResponse(@NonNull Call<api_model<Object>> call, @NonNull Response<api_model<Object>> response) {
                // No dialog is given to the check, so a rejected save is shown to the user only
                // through the toasts below.
                if (Helper.cheak_code(response, context, null))
                    Interface_AddOrUpdateKarvijehPlan.onSuccess_AddOrUpdateKarvijehPlan(response);
                else {
                    // The server's message is preferred. Without a body or message, the HTTP
                    // status code is shown instead: for example, a 500 reply, whose body Retrofit
                    // leaves null, shows "500".
                    if (response.body() != null && response.body().getMessage()!=null)
                        Helper.ShowToast(context, response.body().getMessage() + "", false);
                    else
                        Helper.ShowToast(context, response.code() + "", false);
                }
                // The view is hidden after both branches, so it does not stay visible once any
                // response arrives.
                load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(@NonNull Call<api_model<Object>> call, @NonNull Throwable t) {
                // A missing connection is shown with the state_internet string. Any other failure
                // shows "Failure:" followed by the exception message.
                if (!Helper.isNetworkConnected(context)) {
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                } else {
                    Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
                }
                load.setVisibility(View.INVISIBLE);
            }
        });
    }
}
