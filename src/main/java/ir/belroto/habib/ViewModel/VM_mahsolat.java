/*
 * Loads the Model_GetProducts list and sends an accept-or-reject reply for a single product. Both
 * requests are authenticated with the token stored under Prefs_token. Each method casts the
 * calling fragment to its listener, stores it in a field that the callback reads later, shows the
 * load view and hides it when the call ends. The listener is invoked only after Helper.cheak_code
 * accepts the reply; other outcomes surface through Dialog_Errors or toasts.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.Model_GetProducts;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_mahsolat extends ViewModel {
    /**
     * Listener fields, overwritten on each call, so the latest caller receives the reply.
     */
    Interface_GetProducts Interface_GetProducts;
    Interface_ReplyProduct Interface_ReplyProduct;


    public interface Interface_GetProducts {
        void onSuccess_GetProducts(Response<api_model<List<Model_GetProducts>>> response);
    }

    /**
     * load may be null, but dialog_error must not be, since onFailure calls show on it. A rejected
     * reply leaves the listener uncalled and only hides the loader.
     */
    public void api_GetProducts(final Context context, Fragment fragment, final View load, final Dialog_Errors dialog_error) {
        if (load != null) {
            load.setVisibility(View.VISIBLE);
        }
        Interface_GetProducts = (Interface_GetProducts) fragment;
        APIInterface as = APIClient.getClient().create(APIInterface.class);
        as.GetProducts(Prefs.getString("Prefs_token", ""))
                .enqueue(new Callback<api_model<List<Model_GetProducts>>>() {
                    @Override
                    public void onResponse(Call<api_model<List<Model_GetProducts>>> call,
                                           Response<api_model<List<Model_GetProducts>>> response) {
                        if (Helper.cheak_code(response, context, dialog_error) == true) {
                            Interface_GetProducts.onSuccess_GetProducts(response);
                        }
                        if (load != null) {
                            load.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<api_model<List<Model_GetProducts>>> call, Throwable t) {
                        if (load != null) {
                            load.setVisibility(View.INVISIBLE);
                        }
                        dialog_error.show("" + t.getMessage());
                    }
                });
    }

    public interface Interface_ReplyProduct {
        /**
         * Receives the accepted reply of api_ReplyProduct; rejections and failures never reach it.
         */
        void onSuccess_AddClass(Response<api_model<Object>> response);
    }

    /**
     * id, accept and reason are forwarded as they are after the token, so a null Boolean for
     * accept is passed on unchanged. load must be non-null.
     */
    public void api_ReplyProduct(final Context context, Fragment fragment, final View load, int id,
                                 Boolean accept, String reason) {
        load.setVisibility(View.VISIBLE);

        Interface_ReplyProduct = (Interface_ReplyProduct) fragment;
        APIInterface as = APIClient.getClient().create(APIInterface.class);
        as.ReplyProduct(Prefs.getString("Prefs_token", ""),
                id,
                accept,
                reason)
                .enqueue(new Callback<api_model<Object>>() {
                    @Override
                    public void onResponse(Call<api_model<Object>> call, Response<api_model<Object>> response) {
                        if (Helper.cheak_code(response, context, null) == true) {
                            Interface_ReplyProduct.onSuccess_AddClass(response);
                        } else if (response.body() != null) {
                            Helper.ShowToast(context, "" + response.body().getMessage(), false);
                        } else {
                            Helper.ShowToast(context, "" + response.code(), false);
                        }
                        load.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onFailure(Call<api_model<Object>> call, Throwable t) {
                        // Every failure toasts "Failure:" followed by the exception text; no
                        // connectivity check is made here.
                        load.setVisibility(View.INVISIBLE);
                        Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
                    }
                });
    }
}
