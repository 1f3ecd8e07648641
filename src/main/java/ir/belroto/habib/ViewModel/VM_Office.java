/*
 * Fetches offices filtered by city, position and category, and passes the response to the calling
 * fragment through Interface_get_office. The fragment is cast and stored in a field before the
 * request is enqueued. The callback reads that field, so only the most recent caller is notified.
 * The load view must be non-null and stays visible until either callback runs.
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
import ir.belroto.habib.Model.model_office;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_Office extends ViewModel {

    Interface_get_office Interface_get_office;

    public interface Interface_get_office {
        void onSuccess_get_office(Response<api_model<data_model<model_office>>> response);
    }

    /**
     * Filter arguments are boxed, so any may be null. They are passed to get_Office unchanged and
     * in this order.
     */
    public void api_get_office(final Context context, Fragment fragment, final View load, final Dialog_Errors dialog_error,
                               Boolean propertyCity,Integer cityId, Double latitude , Double longitude, Boolean isExpertAdvice, Integer categoryId, Integer subCategoryId) {
        load.setVisibility(View.VISIBLE);
        Interface_get_office = (Interface_get_office) fragment;
        // Besides the token, the saved server language is sent, falling back to ar-IQ when none is
        // stored.
        Call<api_model<data_model<model_office>>> call = APIClient.getClient().create(APIInterface.class).get_Office(
                Prefs.getString("Prefs_token", ""),
                Prefs.getString("Prefs_lan_server", "ar-IQ"),
                propertyCity,cityId,
                latitude,
                longitude,
                isExpertAdvice,categoryId,subCategoryId
        );
        call.enqueue(new Callback<api_model<data_model<model_office>>>() {
            @Override
            public void onResponse(@NonNull Call<api_model<data_model<model_office>>> call, @NonNull Response<api_model<data_model<model_office>>> response) {
                // A rejected response calls no listener method, so the fragment gets no callback.
                // Any error display depends on Helper.cheak_code and dialog_error.
                if (Helper.cheak_code(response, context, dialog_error))
                    Interface_get_office.onSuccess_get_office(response);
                load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(@NonNull Call<api_model<data_model<model_office>>> call, @NonNull Throwable t) {
                load.setVisibility(View.INVISIBLE);
                // Transport failures go to the dialog, not the listener, so dialog_error must be
                // non-null.
                dialog_error.show(t.getMessage() + "\n");
            }
        });
    }
}
