/*
 * Saves a model_GetGozareshOmomi report as one request body and loads the saved report, reporting
 * back to the calling fragment through two nested callback interfaces. Both api_ methods cast the
 * fragment to their interface, store it in a field, and enqueue a Retrofit call carrying the
 * Prefs_token value. Saving calls back only on success and shows toasts for errors. Loading always
 * calls back, passing null for any reply that is not accepted.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_GetGozareshOmomi;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_rohani_omomi extends ViewModel {

    public VM_rohani_omomi() {
    }

    Interface_AddOrUpdateGozareshOmomi addOrUpdateListener;
    public interface Interface_AddOrUpdateGozareshOmomi {
        void onSuccess_AddOrUpdateGozareshOmomi(Response<api_model<String>> response);
    }

    /**
     * The report object itself goes as the request body; its encoding is decided by the
     * APIInterface declaration and APIClient's converter. The fragment must implement
     * Interface_AddOrUpdateGozareshOmomi or the cast throws.
     */
    public void api_AddOrUpdateGozareshOmomi(Context context, Fragment fragment, View btn_submitt, model_GetGozareshOmomi gozareshOmomi) {
        btn_submitt.setVisibility(View.VISIBLE);
        addOrUpdateListener= (Interface_AddOrUpdateGozareshOmomi) fragment;
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<api_model<String>> call = apiService.AddOrUpdateGozareshOmomi(Prefs.getString("Prefs_token",""),gozareshOmomi);
        call.enqueue(new Callback<api_model<String>>() {
            @Override
            public void onResponse(Call<api_model<String>> call, Response<api_model<String>> response) {
                // When the reply is rejected the listener is skipped. The toast shows the server
                // message if a body was parsed, else the status code as text, such as "403".
                if (Helper.cheak_code(response, context,null)) {
                    addOrUpdateListener.onSuccess_AddOrUpdateGozareshOmomi(response);
                } else {
                    if (response.body() != null && response.body().getMessage() != null){
                        Helper.ShowToast(context, "" + response.body().getMessage(), false);
                    }else{
                        Helper.ShowToast(context, ""+response.code() , false);
                    }

                }
                btn_submitt.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onFailure(Call<api_model<String>> call, Throwable t) {
                // Offline failures show the state_internet string; others show the exception
                // message prefixed with Failure:, and the view is hidden either way.
                if (!Helper.isNetworkConnected(context))
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                else
                    Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
                btn_submitt.setVisibility(View.INVISIBLE);
            }
        });
    }


    Interface_GetGozareshOmomi getListener;
    public interface Interface_GetGozareshOmomi {
        void onSuccess_GetGozareshOmomi(Response<api_model<model_GetGozareshOmomi>> response);
    }
    /**
     * view_loadingList may be null; each visibility change is guarded.
     */
    public void api_GetGozareshOmomi(Context context, Fragment fragment, View view_loadingList, Dialog_Errors dialog_errors, Integer year, Integer month) {
        if (view_loadingList != null)
            view_loadingList.setVisibility(View.VISIBLE);
        getListener = (Interface_GetGozareshOmomi) fragment;
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<api_model<model_GetGozareshOmomi>> call =  apiService.GetGozareshOmomi(Prefs.getString("Prefs_token", ""));
        call.enqueue(new Callback<api_model<model_GetGozareshOmomi>>() {
            @Override
            public void onResponse(Call<api_model<model_GetGozareshOmomi>> call, Response<api_model<model_GetGozareshOmomi>> response) {
                // The fragment is called in every outcome, with null for both rejected replies and
                // failed calls, so it must check for null.
                if (Helper.cheak_code(response, context, dialog_errors)) {
                    getListener.onSuccess_GetGozareshOmomi(response);
                } else {
                    getListener.onSuccess_GetGozareshOmomi(null);//return null even if has error but not internet error
                }
                if (view_loadingList != null)
                    view_loadingList.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<model_GetGozareshOmomi>> call, Throwable t) {
                if (view_loadingList != null)
                    view_loadingList.setVisibility(View.INVISIBLE);
                getListener.onSuccess_GetGozareshOmomi(null);
            }
        });
    }
}
