/*
 * Loads and saves a karevan plan for a fragment. api_GetOneKarevanPlan fetches one plan by planId
 * and karevanPlanId with the stored token, and api_AddOrUpdateKarevanPlan posts a whole
 * model_KarevanPlan. Each method casts the fragment to its listener interface, stores it in a
 * field and lets the enqueued Retrofit callback report through it. The read path treats being
 * offline as a normal outcome, passing null to the listener instead of showing an error dialog.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_KarevanPlan;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_rohani_karevan extends ViewModel {
    /**
     * progress may be null; dialog_Errors must not be null whenever the request fails while the
     * device still reports a network connection.
     */
    public void api_GetOneKarevanPlan(Context context, Fragment fragment, View progress, Dialog_Errors dialog_Errors,
                                      Integer planId, Integer karevanPlanId) {

        if (progress != null)
            progress.setVisibility(View.VISIBLE);
        // Throws ClassCastException if the fragment lacks Interface_GetOneKarevanPlan; a later
        // call replaces the field that the callback reads.
        Interface_GetOneKarevanPlan = (Interface_GetOneKarevanPlan) fragment;

        Call<api_model<model_KarevanPlan>> response = APIClient.getClient().create(APIInterface.class).GetOneKarevanPlan(
                Prefs.getString("Prefs_token", ""),
                planId, karevanPlanId
        );
        response.enqueue(new Callback<api_model<model_KarevanPlan>>() {
            @Override
            public void onResponse(Call<api_model<model_KarevanPlan>> call, Response<api_model<model_KarevanPlan>> response) {

                // The listener is called in both branches, with null when cheak_code rejects the
                // response, so the fragment must handle a null response.
                if (Helper.cheak_code(response, context, dialog_Errors)) {
                    Interface_GetOneKarevanPlan.onSuccess_GetOneKarevanPlan(response);
                } else
                    Interface_GetOneKarevanPlan.onSuccess_GetOneKarevanPlan(null);

                if (progress != null)
                    progress.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(@NonNull Call<api_model<model_KarevanPlan>> call, @NonNull Throwable t) {
                if (progress != null)
                    progress.setVisibility(View.INVISIBLE);
                // Connectivity decides the outcome: offline, the listener gets null just as for a
                // rejected response; online, the throwable message appears in the dialog, as
                // "null" when the throwable has no message.
                if (!Helper.isNetworkConnected(context))
                    Interface_GetOneKarevanPlan.onSuccess_GetOneKarevanPlan(null);
                else
                    dialog_Errors.show(t.getMessage() + "");
            }
        });
    }

    Interface_GetOneKarevanPlan Interface_GetOneKarevanPlan;

    public interface Interface_GetOneKarevanPlan {
        void onSuccess_GetOneKarevanPlan(Response<api_model<model_KarevanPlan>> response);
    }


    public void api_AddOrUpdateKarevanPlan(Context context, Fragment fragment, View progress,
                                           model_KarevanPlan model_KarevanPlan) {

        // progress must not be null here, since both callbacks hide it without a check.
        progress.setVisibility(View.VISIBLE);
        Interface_AddOrUpdateKarevanPlan = (Interface_AddOrUpdateKarevanPlan) fragment;

        Call<api_model<String>> response = APIClient.getClient().create(APIInterface.class).AddOrUpdateKarevanPlan(
                Prefs.getString("Prefs_token", ""),
                model_KarevanPlan
        );
        response.enqueue(new Callback<api_model<String>>() {
            @Override
            public void onResponse(Call<api_model<String>> call,
                                   Response<api_model<String>> response) {

                // cheak_code gets no dialog; success reaches the listener, and a rejected response
                // that carries a body is shown as a toast.
                if (Helper.cheak_code(response, context, null)) {
                    Interface_AddOrUpdateKarevanPlan.onSuccess_AddOrUpdateKarevanPlan(response);
                } else if (response.body() != null) {
                    // On a rejected response the message is read from body(); it is null for
                    // non-2xx responses, which cheak_code has shown.
                    Helper.ShowToast(context, response.body().getMessage() + "", false);
                }

                progress.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(@NonNull Call<api_model<String>> call,
                                  @NonNull Throwable t) {
                progress.setVisibility(View.INVISIBLE);
                // Offline shows the state_internet string; otherwise the toast reads "Failure:"
                // plus the message, for example "Failure:timeout".
                if (!Helper.isNetworkConnected(context))
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                else
                    Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
            }
        });
    }

    Interface_AddOrUpdateKarevanPlan Interface_AddOrUpdateKarevanPlan;

    public interface Interface_AddOrUpdateKarevanPlan {
        void onSuccess_AddOrUpdateKarevanPlan(Response<api_model<String>> response);
    }
}
