/*
 * Loads and saves a plan through two Retrofit requests, each authorised with the token stored
 * under Prefs_token. Each method stores the calling fragment, cast to its callback interface, in a
 * field that the asynchronous callback reads later. The load path reports to the fragment even
 * when things go wrong, passing null for a rejected response or for a failure while offline. The
 * save path reports only success to the fragment and shows any other outcome as a toast.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_AmakenPlan;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_amaken_ziyarati extends ViewModel {

    /**
     * Implementers must handle a null argument, which stands for a rejected response or a failed
     * request with no network connection.
     */
    public interface Interface_GetOneAmakenPlan {

        void onSuccess_GetOneAmakenPlan(Response<api_model<model_AmakenPlan>> response);
    }

    /**
     * Reassigned on each load call, so the fragment from the most recent call receives any pending
     * result.
     */
    Interface_GetOneAmakenPlan Interface_GetOneAmakenPlan;

    public VM_amaken_ziyarati() {


    }

    /**
     * view_load may be null. fragment must implement Interface_GetOneAmakenPlan, or the cast
     * throws before the request is queued.
     */
    public void api_GetOneAmakenPlan(
            final Context context,
            Fragment fragment,
            final View view_load,
            final Dialog_Errors dialog_errors,
            Integer id,
            Integer programId) {

        if (view_load != null) {

            view_load.setVisibility(View.VISIBLE);

        }

        Interface_GetOneAmakenPlan = (Interface_GetOneAmakenPlan) fragment;


        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<api_model<model_AmakenPlan>> call = apiInterface.GetOneAmakenPlan(Prefs.getString("Prefs_token", ""));
        call.enqueue(new Callback<api_model<model_AmakenPlan>>() {

            @Override
            public void onResponse(Call<api_model<model_AmakenPlan>> call, Response<api_model<model_AmakenPlan>> response) {

                if (Helper.cheak_code(response, context, dialog_errors)) {

                    Interface_GetOneAmakenPlan.onSuccess_GetOneAmakenPlan(response);

                }else {

                    // Null is passed instead of the rejected response, so the fragment gets one
                    // signal for every outcome that was not accepted.
                    Interface_GetOneAmakenPlan.onSuccess_GetOneAmakenPlan(null);
                }

                if (view_load != null) {
                    view_load.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<api_model<model_AmakenPlan>> call, Throwable t) {
                if (view_load != null) {
                    view_load.setVisibility(View.INVISIBLE);
                }


                // Offline failures reach the fragment as null with no dialog; any other failure
                // shows the throwable's message in dialog_errors and leaves the fragment
                // unnotified.
                if (!Helper.isNetworkConnected(context)) {

                    Interface_GetOneAmakenPlan.onSuccess_GetOneAmakenPlan(null);
                } else {

                    dialog_errors.show(t.getMessage() + "");

                }
            }

        });

    }

    public interface Interface_AddOrUpdateAmakenPlan {

        void onSuccess_AddOrUpdateAmakenPlan(Response<api_model<String>> response);
    }

    Interface_AddOrUpdateAmakenPlan Interface_AddOrUpdateAmakenPlan;

    /**
     * view_load is used without a null check here, so it must be non-null. The model is handed
     * unchanged to AddOrUpdateAmakenPlan.
     */
    public void api_AddOrUpdateAmakenPlan(
            final Context context,
            Fragment fragment,
            final View view_load,
            model_AmakenPlan model) {

        view_load.setVisibility(View.VISIBLE);

        Interface_AddOrUpdateAmakenPlan = (Interface_AddOrUpdateAmakenPlan) fragment;

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<api_model<String>> call = apiInterface.AddOrUpdateAmakenPlan(
                Prefs.getString("Prefs_token", ""),
                model

        );

        call.enqueue(new Callback<api_model<String>>() {

            @Override
            public void onResponse(Call<api_model<String>> call, Response<api_model<String>> response) {

                if (Helper.cheak_code(response, context, null)) {

                    Interface_AddOrUpdateAmakenPlan.onSuccess_AddOrUpdateAmakenPlan(response);
                } else if (response.body() != null) {
                    Helper.ShowToast(
                            context,
                            "" + response.body().getMessage(),
                            false);
                } else {
                    Helper.ShowToast(
                            context,
                            "" + response.code(),
                            false);
                }

                view_load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<String>> call, Throwable t) {
                // A missing connection is shown with the state_internet string resource, and any
                // other failure is shown with the throwable's message after a Failure: prefix.
                if (!Helper.isNetworkConnected(context)) {
                    Helper.ShowToast(
                            context,
                            context.getString(R.string.state_internet),
                            false);
                } else {

                    Helper.ShowToast(
                            context,
                            "Failure:" + t.getMessage(),
                            false);
                }

                view_load.setVisibility(View.INVISIBLE);
            }

        });
    }

}
