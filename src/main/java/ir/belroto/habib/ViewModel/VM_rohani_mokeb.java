/*
 * Saves a model_MokebPlan as a single request body and loads one for a given year and month,
 * reporting back to the calling fragment through two nested callback interfaces. Each api_ method
 * casts the fragment to its interface, keeps it in a field, and enqueues a Retrofit call that
 * carries the Prefs_token value. The save path calls back only on success and shows toasts
 * otherwise. The load path calls back with null when a reply is rejected and when the device is
 * offline.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_MokebPlan;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_rohani_mokeb extends ViewModel {

    public VM_rohani_mokeb() {
    }

    Interface_AddOrUpdateMokebPlan addOrUpdateListener;
    public interface Interface_AddOrUpdateMokebPlan {
        void onSuccess_AddOrUpdateMokebPlan(Response<api_model<String>> response);
    }

    /**
     * The whole mokebPlan object is handed to AddOrUpdateMokebPlan; how it is encoded depends on
     * that APIInterface declaration and the converter APIClient installs.
     */
    public void api_AddOrUpdateMokebPlan(Context context, Fragment fragment, View btn_submitt, model_MokebPlan mokebPlan) {
        btn_submitt.setVisibility(View.VISIBLE);
        addOrUpdateListener= (Interface_AddOrUpdateMokebPlan) fragment;
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<api_model<String>> call = apiService.AddOrUpdateMokebPlan(Prefs.getString("Prefs_token",""),mokebPlan);
        call.enqueue(new Callback<api_model<String>>() {
            @Override
            public void onResponse(Call<api_model<String>> call, Response<api_model<String>> response) {
                // A rejected reply shows the server message, or only the numeric code when body()
                // is null, as Retrofit leaves it for non-2xx replies. The listener is not called
                // in that case.
                if (Helper.cheak_code(response, context,null)) {
                    addOrUpdateListener.onSuccess_AddOrUpdateMokebPlan(response);
                } else {
                    if (response.body() != null && response.body().getMessage() != null) {
                        Helper.ShowToast(context, ""+response.body().getMessage(), false);
                    } else {
                        Helper.ShowToast(context, ""+response.code(), false);
                    }
                }
                // Reached on both branches, so the submit-time view is always hidden once a reply
                // arrives.
                btn_submitt.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<String>> call, Throwable t) {
                if (!Helper.isNetworkConnected(context))
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                else
                    Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
                btn_submitt.setVisibility(View.INVISIBLE);
            }
        });
    }


    Interface_GetGozareshMokeb getListener;
    public interface Interface_GetGozareshMokeb {
        void onSuccess_GetGozareshMokeb(Response<api_model<model_MokebPlan>> response);
    }

    /**
     * view_loadingList may be null and is checked before each visibility change; dialog_errors is
     * used on the failure path below.
     */
    public void api_GetGozareshMokeb(Context context, Fragment fragment, View view_loadingList, Dialog_Errors dialog_errors, Integer year, Integer month) {
        if (view_loadingList != null)
            view_loadingList.setVisibility(View.VISIBLE);
        getListener = (Interface_GetGozareshMokeb) fragment;
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        // year and month are forwarded as arguments of GetOneMokebPlan along with the token.
        Call<api_model<model_MokebPlan>> call =  apiService.GetOneMokebPlan(Prefs.getString("Prefs_token", ""), year, month);
        call.enqueue(new Callback<api_model<model_MokebPlan>>() {
            @Override
            public void onResponse(Call<api_model<model_MokebPlan>> call, Response<api_model<model_MokebPlan>> response) {
                if (Helper.cheak_code(response, context, dialog_errors)) {
                    getListener.onSuccess_GetGozareshMokeb(response);
                } else {
                    getListener.onSuccess_GetGozareshMokeb(null);//return null even if has error but not internet error
                }
                if (view_loadingList != null)
                    view_loadingList.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<model_MokebPlan>> call, Throwable t) {
                if (view_loadingList != null)
                    view_loadingList.setVisibility(View.INVISIBLE);
                // Offline failures give the fragment null. Any other failure shows its message in
                // dialog_errors and does not call the listener, so the fragment gets no callback
                // for that request; dialog_errors must be non-null on this path or a
                // NullPointerException follows.
                if (!Helper.isNetworkConnected(context))
                    getListener.onSuccess_GetGozareshMokeb(null);
                else
                    dialog_errors.show("" + t.getMessage());
            }
        });
    }
}
