/*
 * Fetches the city list with the stored token and server language, and passes a response that
 * passes Helper.cheak_code to the fragment that asked.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_city;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_City extends ViewModel {
    /**
     * Kept in a field, so a second call replaces the listener that the first call's reply will
     * use.
     */
    VM_City.Interface_get_city Interface_get_city;

    /**
     * fragmentclass must implement Interface_get_city or the cast throws ClassCastException; load
     * stays visible until a reply or failure arrives.
     */
    public void api_get_city(final Context context, Fragment fragmentclass, final View load, final Dialog_Errors dialog_error) {
        load.setVisibility(View.VISIBLE);
        Interface_get_city=(Interface_get_city) fragmentclass;
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // Token defaults to an empty string and language to "ar-IQ" when nothing is stored.
        Call<api_model<List<model_city>>> call = apiInterface.get_city(Prefs.getString("Prefs_token",""),
                Prefs.getString("Prefs_lan_server", "ar-IQ"));
        call.enqueue(new Callback<api_model<List<model_city>>>() {
            @Override
            public void onResponse(Call<api_model<List<model_city>>> call, Response<api_model<List<model_city>>> response) {
                // Errors found by Helper.cheak_code are handled there through dialog_error, and
                // the listener is called only when it passes.
                if (Helper.cheak_code(response,context, dialog_error)){
                    Interface_get_city.onSuccess_get_city(response);
                }
                load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<List<model_city>>> callz, Throwable t) {
                load.setVisibility(View.INVISIBLE);
                // The empty-string prefix turns a null failure message into the text "null"
                // instead of passing null.
                dialog_error.show(""+t.getMessage());
            }
        });
    }



    public interface Interface_get_city {
        void onSuccess_get_city(Response<api_model<List<model_city>>> response);
    }
}
