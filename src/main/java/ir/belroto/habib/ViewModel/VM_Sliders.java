/*
 * Fetches the slider list and reports to the calling fragment through a listener with separate
 * success and error methods. The fragment is cast and kept in a field that the enqueued callback
 * reads later, so the last caller gets the result. No progress view is toggled here.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.Model_Sliders;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_Sliders extends ViewModel {

    //GetSliders
    Interface_api_GetSliders Interface_api_GetSliders;

    public interface Interface_api_GetSliders {
        void onSuccess_GetSliders(Response<api_model<List<Model_Sliders>>> response);
        void onError_GetSliders(String error);
    }

    /**
     * Throws ClassCastException if the fragment does not implement Interface_api_GetSliders.
     */
    public void api_get_GetSliders(final Context context, Fragment fragment, final Dialog_Errors dialog_error) {
        Interface_api_GetSliders = (Interface_api_GetSliders) fragment;
        retrofit2.Call<api_model<List<Model_Sliders>>> call = APIClient.getClient().create(APIInterface.class)
                .GetSliders(Prefs.getString("Prefs_token", ""));
        call.enqueue(new Callback<api_model<List<Model_Sliders>>>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<api_model<List<Model_Sliders>>> call, @NonNull Response<api_model<List<Model_Sliders>>> response) {
                // A rejected response goes to onError_GetSliders with the HTTP reason phrase.
                // Concatenating with an empty string turns a null phrase into the text "null".
                if (Helper.cheak_code(response, context, dialog_error))
                    Interface_api_GetSliders.onSuccess_GetSliders(response);
                else
                    Interface_api_GetSliders.onError_GetSliders("" + response.message());
            }

            @Override
            public void onFailure(@NonNull  Call<api_model<List<Model_Sliders>>> call, @NonNull Throwable t) {
                // t.getMessage() may be null, and here it is passed on as is.
                Interface_api_GetSliders.onError_GetSliders(t.getMessage());
            }
        });
    }
}
