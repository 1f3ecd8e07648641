/*
 * Wraps two Marz plan endpoints: fetching one plan, and adding or updating a plan from a
 * model_Marz. Each method keeps the fragment as a listener, enqueues a call with the stored token,
 * and hides the loading view when the reply or failure arrives. api_GetOneMarzPlan gives its
 * listener null on a rejected reply or an offline failure. api_AddOrUpdateMarzPlan calls its
 * listener only on an accepted reply and reports every other outcome by toast.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_Marz;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_hozor_marz extends ViewModel {

    /**
     * Each field is replaced on every call and read when the reply arrives, so overlapping calls
     * deliver to the fragment passed last.
     */
    Interface_GetOneMarzPlan Interface_GetOneMarzPlan;
    Interface_AddOrUpdateMarzPlan Interface_AddOrUpdateMarzPlan;

    /**
     * The listener gets the accepted response, or null on a rejection or an offline failure. An
     * online failure shows dialog_error instead, which must then be non-null.
     */
    public void api_GetOneMarzPlan(Context context, Fragment fragment, View load, Dialog_Errors dialog_error, Integer UserId, Integer year) {

        if (load != null)
            load.setVisibility(View.VISIBLE);
        Interface_GetOneMarzPlan = (Interface_GetOneMarzPlan) fragment;
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        // The token is read from preferences on each call, so a changed token applies to the next
        // request.
        Call<api_model<model_Marz>> call = apiService.GetOneMarzPlan(Prefs.getString("Prefs_token", ""));

        call.enqueue(new Callback<api_model<model_Marz>>() {
            @Override
            public void onResponse(Call<api_model<model_Marz>> call, Response<api_model<model_Marz>> response) {
                Boolean cheak = Helper.cheak_code(response, context, dialog_error);
                if (cheak) {
                    Interface_GetOneMarzPlan.onSuccess_GetOneMarzPlan(response);
                } else {
                    Interface_GetOneMarzPlan.onSuccess_GetOneMarzPlan(null);
                }
                if (load != null)
                    load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<model_Marz>> call, Throwable t) {
                // The loading view is hidden before the listener or dialog runs, so both of them
                // see it already hidden.
                if (load != null)
                    load.setVisibility(View.INVISIBLE);

                if (!Helper.isNetworkConnected(context)) {
                    Interface_GetOneMarzPlan.onSuccess_GetOneMarzPlan(null);
                } else {
                    dialog_error.show("" + t.getMessage());
                }
            }
        });
    }

    public interface Interface_GetOneMarzPlan {
        void onSuccess_GetOneMarzPlan(Response<api_model<model_Marz>> response);
    }

    /**
     * load must be non-null here because it is used without a check. The model object is sent as
     * the request body.
     */
    public void api_AddOrUpdateMarzPlan(Context context, Fragment fragment, View load, model_Marz model) {

        load.setVisibility(View.VISIBLE);
        Interface_AddOrUpdateMarzPlan = (Interface_AddOrUpdateMarzPlan) fragment;
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        Call<api_model<String>> call = apiService.AddOrUpdateMarzPlan(Prefs.getString("Prefs_token", ""), model);

        call.enqueue(new Callback<api_model<String>>() {
            @Override
            public void onResponse(Call<api_model<String>> call, Response<api_model<String>> response) {
                Boolean cheak = Helper.cheak_code(response, context, null);
                if (cheak) {
                    Interface_AddOrUpdateMarzPlan.onSuccess_AddOrUpdateMarzPlan(response);
                } else if (response.body() != null) {
                    // Reads the message from the body of a rejected reply; one without a parsed
                    // body was already shown by cheak_code.
                    Helper.ShowToast(context, "" + response.body().getMessage(), false);
                }
                load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<String>> call, Throwable t) {

                // When offline, the toast shows the state_internet string resource. Otherwise it
                // shows the exception message with a "Failure:" prefix. In both cases the listener
                // is not called.
                if (!Helper.isNetworkConnected(context)) {
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                } else {
                    Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
                }
                load.setVisibility(View.INVISIBLE);
            }
        });
    }

    public interface Interface_AddOrUpdateMarzPlan {
        void onSuccess_AddOrUpdateMarzPlan(Response<api_model<String>> response);
    }

}
