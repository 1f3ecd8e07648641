/*
 * Fetches one plan from the server by a key and saves an edited plan, and hands each result to the
 * calling fragment through the two nested callback interfaces. Each public method shows the load
 * view, casts the fragment to the matching interface and stores it in a field, then enqueues a
 * Retrofit call that carries the token kept in Prefs under "Prefs_token". The callbacks read that
 * field only when the reply arrives. So if a second call starts before the first returns, both
 * replies go to the fragment stored last.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_KarvijehPlan;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_Karvijeh extends ViewModel {
    /**
     * Both fields are set on each call and read inside the callbacks; a fragment that does not
     * implement the interface makes the cast in the caller throw ClassCastException.
     */
    Interface_AddOrUpdateKarvijehPlan Interface_AddOrUpdateKarvijehPlan;
    Interface_GetOneKarvijehPlan Interface_GetOneKarvijehPlan;

    public interface Interface_GetOneKarvijehPlan {
        void onSuccess_GetOneKarvijehPlan(Response<api_model<model_KarvijehPlan>> response);
    }

    public interface Interface_AddOrUpdateKarvijehPlan {
        void onSuccess_AddOrUpdateKarvijehPlan(Response<api_model<String>> response);
    }

    /**
     * load may be null, and then the spinner steps are skipped. The listener receives the response
     * when cheak_code accepts it and null when it does not, so the fragment must treat null as no
     * plan.
     */
    public void api_GetOneKarvijehPlan(Context context, Fragment fragment, View load, final Dialog_Errors dialog_error, String SaksheghoroofFarhangi) {
        if (load!=null){
            load.setVisibility(View.VISIBLE);
        }
        Interface_GetOneKarvijehPlan = (Interface_GetOneKarvijehPlan) fragment;
        APIClient.getClient().create(APIInterface.class).GetOneKarvijehPlan(
                Prefs.getString("Prefs_token", ""),
                SaksheghoroofFarhangi).enqueue(new Callback<api_model<model_KarvijehPlan>>() {
            @Override
            public void onResponse(Call<api_model<model_KarvijehPlan>> call, Response<api_model<model_KarvijehPlan>> response) {
                if (Helper.cheak_code(response, context, dialog_error)) {
                    Interface_GetOneKarvijehPlan.onSuccess_GetOneKarvijehPlan(response);
                } else {
                    Interface_GetOneKarvijehPlan.onSuccess_GetOneKarvijehPlan(null);
                }
                if (load!=null){
                    load.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<api_model<model_KarvijehPlan>> call, Throwable t) {
                if (load!=null){
                    load.setVisibility(View.INVISIBLE);
                }
                // Offline, the listener gets null and no dialog appears. Online, the dialog shows
                // the throwable's message and the listener is never called, so the fragment must
                // not wait on a callback then. Appending "" turns a null message into the text
                // "null".
                if (!Helper.isNetworkConnected(context)) {
                    Interface_GetOneKarvijehPlan.onSuccess_GetOneKarvijehPlan(null);
                    return;
                }
                dialog_error.show(t.getMessage() + "");
            }
        });
    }

    /**
     * Unlike the fetch, load is dereferenced without a check, so it must not be null. Failures are
     * shown only as toasts, and the listener hears only of success.
     */
    public void api_AddOrUpdateKarvijehPlan(Context context, Fragment fragment, View load, model_KarvijehPlan KarvijehPlan) {
        load.setVisibility(View.VISIBLE);
        Interface_AddOrUpdateKarvijehPlan = (Interface_AddOrUpdateKarvijehPlan) fragment;
        APIClient.getClient().create(APIInterface.class).AddOrUpdateKarvijehPlan(Prefs.getString("Prefs_token", ""),
                KarvijehPlan
        ).enqueue(new Callback<api_model<String>>() {
            @Override
            public void onResponse(Call<api_model<String>> call, Response<api_model<String>> response) {
                if (Helper.cheak_code(response, context, null)) {
                    Interface_AddOrUpdateKarvijehPlan.onSuccess_AddOrUpdateKarvijehPlan(response);
                } else if (response.body() != null) {
                    Helper.ShowToast(context, response.body().getMessage() + "", false);
                } else {
                    Helper.ShowToast(context, response.code() + "", false);
                }
                load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<String>> call, Throwable t) {
                // The string resource is used when there is no connection; otherwise the text is
                // "Failure:" plus the throwable's message.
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
