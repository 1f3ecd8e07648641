/*
 * Loads the app's startup data (model_init) with the stored token and server language, and hands a
 * reply that passes Helper.cheak_code to the requesting fragment through Interface_get_init.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_init;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_Init extends ViewModel {
    /**
     * Overwritten on each call, so only the latest fragment receives the reply.
     */
    VM_Init.Interface_get_init Interface_get_init;

    /**
     * fragment must implement Interface_get_init or the cast throws ClassCastException; load is
     * visible until the reply or failure arrives.
     */
    public void api_get_init(final Context context, Fragment fragment, final View load, final Dialog_Errors dialog_error) {
        load.setVisibility(View.VISIBLE);
        Interface_get_init=(Interface_get_init) fragment;
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // Token defaults to an empty string and language to "ar-IQ" when none is stored in
        // preferences.
        Call<api_model<model_init>> call = apiInterface.get_Init(Prefs.getString("Prefs_token",""),
                Prefs.getString("Prefs_lan_server", "ar-IQ"));
        call.enqueue(new Callback<api_model<model_init>>() {
            @Override
            public void onResponse(Call<api_model<model_init>> call, Response<api_model<model_init>> response) {
                // Rejected replies are handled inside Helper.cheak_code through dialog_error; the
                // listener is not called for them.
                if (Helper.cheak_code(response,context, dialog_error)){
                    Interface_get_init.onSuccess_get_init(response);
                }
                load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<model_init>> callz, Throwable t) {
                load.setVisibility(View.INVISIBLE);
                // The throwable's message goes straight to the error dialog, and
                // Throwable.getMessage can return null.
                dialog_error.show(t.getMessage());
            }
        });
    }


    public interface Interface_get_init {
        void onSuccess_get_init(Response<api_model<model_init>> response);
    }

}
