/*
 * Fetches one page of transaction types for a type id and passes the response to the calling
 * fragment through Interface_get_TransactionType. The fragment is cast and stored in a field
 * before the call is enqueued, and the callback reads that field. The load view is shown during
 * the request. Afterwards it is set to GONE rather than INVISIBLE, so it also gives up its layout
 * space.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.data_model;
import ir.belroto.habib.Model.model_get_TransactionType;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_TransactionType extends ViewModel {

    Interface_get_TransactionType Interface_get_TransactionType;

    public interface Interface_get_TransactionType {
        void onSuccess_get_TransactionType(Response<api_model<data_model<model_get_TransactionType>>> response);
    }

    /**
     * typeId, page and pageSize are forwarded to get_TransactionType in this order without any
     * range check.
     */
    public void api_TransactionType(final Context context, Fragment fragment, final View load, final Dialog_Errors dialog_error,
                               Integer typeId,Integer page, Integer pageSize) {
        load.setVisibility(View.VISIBLE);
        Interface_get_TransactionType = (Interface_get_TransactionType) fragment;
        // The token and the saved server language, defaulting to ar-IQ, go first.
        Call<api_model<data_model<model_get_TransactionType>>> call = APIClient.getClient().create(APIInterface.class).get_TransactionType(
                Prefs.getString("Prefs_token", ""),
                Prefs.getString("Prefs_lan_server", "ar-IQ"),
                typeId,
                page,
                pageSize
        );
        call.enqueue(new Callback<api_model<data_model<model_get_TransactionType>>>() {
            @Override
            public void onResponse(@NonNull Call<api_model<data_model<model_get_TransactionType>>> call, @NonNull Response<api_model<data_model<model_get_TransactionType>>> response) {
                // No dialog is passed, and a rejected response calls no listener, so the fragment
                // hears nothing in that case.
                if (Helper.cheak_code(response, context, null))
                    Interface_get_TransactionType.onSuccess_get_TransactionType(response);
                load.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<api_model<data_model<model_get_TransactionType>>> call, @NonNull Throwable t) {
                // A failure only hides the progress view. No listener call or message follows.
                load.setVisibility(View.GONE);
            }
        });
    }
}
