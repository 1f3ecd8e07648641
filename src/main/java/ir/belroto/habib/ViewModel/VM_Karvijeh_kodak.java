/*
 * Loads and submits the model_GetGozareshKodak report. The fragment is cast to a nested listener
 * interface, kept in a field, and called from the Retrofit callbacks. The fetch also puts a
 * lifecycle observer on the fragment that clears the stored listener when that fragment is
 * destroyed. The fetch callbacks skip a null listener, so a reply that lands after the fragment is
 * gone is dropped. The submit sends the model as a multipart request of text/plain parts and other
 * values, followed by the bodies and file parts the caller supplies.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_GetGozareshKodak;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_Karvijeh_kodak extends ViewModel {
    Interface_AddOrUpdateKarvijehPlan Interface_AddOrUpdateKarvijehPlan;
    Interface_GetOneKarvijehPlan Interface_GetOneKarvijehPlan;

    public interface Interface_GetOneKarvijehPlan {
        void onSuccess_GetOneKarvijehPlan(Response<api_model<model_GetGozareshKodak>> response);
    }


    public interface Interface_AddOrUpdateKarvijehPlan {
        void onSuccess_AddOrUpdateKarvijehPlan(Response<api_model<Object>> response);
    }

    /**
     * load may be null. The listener gets the response when cheak_code passes, and null on
     * rejection or on any failure, as long as it is still registered.
     */
    public void api_GetOneKarvijehPlan(Context context, Fragment fragment, View load,
                                       final Dialog_Errors dialog_error) {
        if (load!=null){
            load.setVisibility(View.VISIBLE);
        }
        // The listener is kept in a final local as well, so the observer can later compare it by
        // identity with whatever the field holds.
        final Interface_GetOneKarvijehPlan listener = (Interface_GetOneKarvijehPlan) fragment;
        Interface_GetOneKarvijehPlan = listener;
        fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // Only ON_DESTROY acts. The observer removes itself so it does not stay attached
                // to a dead lifecycle. The identity check stops an older fragment's death from
                // clearing a newer one's listener. Example: fragment A calls, then fragment B
                // calls and replaces the field. When A is destroyed the field holds B, the check
                // fails, and B still receives its reply.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    if (Interface_GetOneKarvijehPlan == listener) {
                        Interface_GetOneKarvijehPlan = null;
                    }
                }
            }
        });
        APIClient.getClient().create(APIInterface.class).GetGozareshKodak(
                Prefs.getString("Prefs_token", "")).enqueue(new Callback<api_model<model_GetGozareshKodak>>() {
            @Override
            public void onResponse(Call<api_model<model_GetGozareshKodak>> call, Response<api_model<model_GetGozareshKodak>> response) {
                // The field is read again at reply time and may have been cleared by the observer,
                // so each delivery is guarded.
                if (Helper.cheak_code(response, context, dialog_error)) {
                    if (Interface_GetOneKarvijehPlan != null) {
                        Interface_GetOneKarvijehPlan.onSuccess_GetOneKarvijehPlan(response);
                    }
                } else if (Interface_GetOneKarvijehPlan != null) {
                    Interface_GetOneKarvijehPlan.onSuccess_GetOneKarvijehPlan(null);
                }
                if (load!=null){
                    load.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<api_model<model_GetGozareshKodak>> call, Throwable t) {
                if (load!=null){
                    load.setVisibility(View.INVISIBLE);
                }
                if (Interface_GetOneKarvijehPlan != null) {
                    Interface_GetOneKarvijehPlan.onSuccess_GetOneKarvijehPlan(null);
                }
            }
        });
    }

    /**
     * Here no lifecycle observer is added and the listener is called without a null check. load
     * must be non-null, as it is used directly.
     */
    public void api_AddOrUpdateKarvijehPlan(Context context, Fragment fragment, View load,
                                            model_GetGozareshKodak model,
                                            List<RequestBody> requestBodies,
                                            List<MultipartBody.Part> parts
    ) {
        load.setVisibility(View.VISIBLE);
        Interface_AddOrUpdateKarvijehPlan = (Interface_AddOrUpdateKarvijehPlan) fragment;
        // Arguments must match the parameter order of AddOrUpdateGozareshKodak exactly. Each
        // String wrapped by RequestBody.create must be non-null, because OkHttp reads its bytes.
        // The three Ghorfe strings are sent as separate text/plain parts.
        APIClient.getClient().create(APIInterface.class).AddOrUpdateGozareshKodak(Prefs.getString("Prefs_token", ""),
                RequestBody.create(MediaType.parse("text/plain"), model.getStartDate()),
                RequestBody.create(MediaType.parse("text/plain"), model.getEndDate()),
                model.getModatTaqbligh(),
                model.getMeghdarSaat(),
                model.getMokhatab(),
                model.getRangamizi(),
                model.getGhesegoyi(),

                model.getSofalgari(),
                model.getSorod(),
                model.getChandrasanei(),
                model.getNamayesh(),
                model.getMosabeghe(),
                model.getKardasti(),
                model.getHediye(),
                model.getSokhanrani(),

                RequestBody.create(MediaType.parse("text/plain"), model.getGhorfe_Makan()),
                RequestBody.create(MediaType.parse("text/plain"), model.getGhorfe_Hamkar()),
                RequestBody.create(MediaType.parse("text/plain"), model.getGhorfe_Tozih()),

                RequestBody.create(MediaType.parse("text/plain"), model.getSayerFaaliat()),
                RequestBody.create(MediaType.parse("text/plain"), model.getTozihat()),
                RequestBody.create(MediaType.parse("text/plain"), model.getLatitude()),
                RequestBody.create(MediaType.parse("text/plain"), model.getLongitute()),
                RequestBody.create(MediaType.parse("text/plain"), model.getMobileDate()),
                requestBodies,
                parts
        ).enqueue(new Callback<api_model<Object>>() {
            @Override
            public void onResponse(Call<api_model<Object>> call, Response<api_model<Object>> response) {
                // With no dialog passed to cheak_code, a rejected reply shows the body's message
                // when one exists, and otherwise the HTTP status code.
                if (Helper.cheak_code(response, context, null)) {
                    Interface_AddOrUpdateKarvijehPlan.onSuccess_AddOrUpdateKarvijehPlan(response);
                } else {
                    if (response.body() != null && response.body().getMessage() != null) {
                        Helper.ShowToast(context, response.body().getMessage() + "", false);
                    } else {
                        Helper.ShowToast(context, response.code() + "", false);
                    }
                }
                load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<Object>> call, Throwable t) {
                // The toast shows the internet string resource when offline, and otherwise
                // "Failure:" with the throwable's message. The spinner is hidden in both cases.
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
