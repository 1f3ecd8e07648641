/*
 * Sends one model_tarh to the server through AddSelectTarh with the token stored under
 * "Prefs_token", then reports the outcome to the fragment that started the request. The fragment
 * must implement Interface_addSelectTarh, and the progress view stays visible while the request
 * runs. When a response is rejected and a body was parsed, its message is toasted.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_tarh;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_tarh extends ViewModel {
    Interface_addSelectTarh Interface_addSelectTarh;
    /**
     * load must be non-null, since both callbacks call setVisibility on it directly.
     */
    public void api_addSelectTarh(Context context, Fragment fragment, View load, model_tarh model_tarh){
        load.setVisibility(View.VISIBLE);
        Interface_addSelectTarh= (Interface_addSelectTarh) fragment;
        APIInterface APIInterface = APIClient.getClient().create(APIInterface.class);
        retrofit2.Call<api_model<String>> call =
                APIInterface.AddSelectTarh(Prefs.getString("Prefs_token",""),model_tarh);
        call.enqueue(new Callback<api_model<String>>(){
            @Override
            public void onResponse(Call<api_model<String>> call, Response<api_model<String>> response)
            {

                if (Helper.cheak_code(response, context, null)) {
                    Interface_addSelectTarh.onSuccess_addSelectTarh(response);
                }else if (response.body() != null)
                    Helper.ShowToast(context,response.body().getMessage()+"",false);

                load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<String>> call, Throwable t) {
                // Unlike the question and poyesh requests, no connectivity check is made here.
                // Every failure shows "Failure:" and the exception text, which is "null" when the
                // message is null.
                load.setVisibility(View.INVISIBLE);
                    Helper.ShowToast(context, "Failure:" + t.getMessage(), false);

            }
        });
    }

    /**
     * Receives the raw Response only when cheak_code accepts it.
     */
    public interface Interface_addSelectTarh
    {
        void onSuccess_addSelectTarh(Response<api_model<String>> response);
    }
}
