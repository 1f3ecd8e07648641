/*
 * Sends the two authenticated requests behind the GozareshMarz screen: one fetches a
 * model_GetGozareshMarz and one submits an edited one back as a multipart form. Each method shows
 * the load view and casts the calling fragment to its listener interface, storing it in a field.
 * It then builds the service through APIClient and enqueues the call with the token stored under
 * Prefs_token. Callbacks read the listener field only when the reply arrives, so overlapping calls
 * all report to the fragment that called most recently. Every outcome hides the load view again.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_GetGozareshMarz;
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

public class VM_hozor_marz_g extends ViewModel {
    /**
     * Listener for api_GetOneMarzPlan, replaced on every call and read later by the pending
     * callback.
     */
    Interface_GetOneMarzPlan Interface_GetOneMarzPlan;
    /**
     * Listener for api_AddOrUpdateMarzPlan, replaced on every call in the same way.
     */
    Interface_AddOrUpdateMarzPlan Interface_AddOrUpdateMarzPlan;

    /**
     * Implementations receive null when Helper.cheak_code rejects the reply or the request fails
     * outright, so they must check for null before reading the response.
     */
    public interface Interface_GetOneMarzPlan {
        void onSuccess_GetOneMarzPlan(Response<api_model<model_GetGozareshMarz>> response);
    }

    /**
     * load may be null, since every visibility change is guarded. The fragment must implement
     * Interface_GetOneMarzPlan; otherwise the cast throws ClassCastException while the loader is
     * already showing.
     */
    public void api_GetOneMarzPlan(final Context context, Fragment fragment, final View load,
                                   final Dialog_Errors dialog_error, Integer newsId, Integer performance) {
        if (load != null) {
            load.setVisibility(View.VISIBLE);
        }
        Interface_GetOneMarzPlan = (Interface_GetOneMarzPlan) fragment;
        APIInterface as = APIClient.getClient().create(APIInterface.class);
        as.GetGozareshMarz(Prefs.getString("Prefs_token", ""))
                .enqueue(new Callback<api_model<model_GetGozareshMarz>>() {
                    @Override
                    public void onResponse(Call<api_model<model_GetGozareshMarz>> call,
                                           Response<api_model<model_GetGozareshMarz>> response) {
                        // Both branches notify the listener, so each reply produces exactly one
                        // callback, with null marking a rejected response.
                        if (Helper.cheak_code(response, context, dialog_error) == true) {
                            Interface_GetOneMarzPlan.onSuccess_GetOneMarzPlan(response);
                        } else {
                            Interface_GetOneMarzPlan.onSuccess_GetOneMarzPlan(null);
                        }
                        // The loader is hidden only after the listener has run, so the listener
                        // still sees it visible.
                        if (load != null) {
                            load.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<api_model<model_GetGozareshMarz>> call, Throwable t) {
                        if (load != null) {
                            load.setVisibility(View.INVISIBLE);
                        }
                        // No dialog or toast is shown on a transport failure; the null passed to
                        // the listener is the only signal.
                        Interface_GetOneMarzPlan.onSuccess_GetOneMarzPlan(null);
                    }
                });
    }

    /**
     * Called only when Helper.cheak_code accepts the reply; rejections and failures are reported
     * by toast and never reach this method.
     */
    public interface Interface_AddOrUpdateMarzPlan {
        void onSuccess_AddOrUpdateMarzPlan(Response<api_model<Object>> response);
    }

    /**
     * load is used without a null check, so a view is required. Text values such as getStartDate,
     * getGhorfeh, getTozihat and the coordinates are wrapped as text/plain RequestBody parts. The
     * other getters are passed through unchanged, and twoHundredBooks and multipartImageList are
     * sent as given.
     */
    public void api_AddOrUpdateMarzPlan(final Context context, Fragment fragment, final View load,
                                        model_GetGozareshMarz dataBody, List<RequestBody> twoHundredBooks, List<MultipartBody.Part> multipartImageList) {
        load.setVisibility(View.VISIBLE);
        Interface_AddOrUpdateMarzPlan = (Interface_AddOrUpdateMarzPlan) fragment;
        APIInterface as = APIClient.getClient().create(APIInterface.class);
        // Arguments are positional and must follow the exact order of
        // APIInterface.AddOrUpdateGozareshMarz. Swapping two getters of the same type would still
        // compile but would send each value under the wrong form field.
        as.AddOrUpdateGozareshMarz(Prefs.getString("Prefs_token", ""),
                RequestBody.create(MediaType.parse("text/plain"), dataBody.getStartDate()),
                RequestBody.create(MediaType.parse("text/plain"), dataBody.getEndDate()),
                dataBody.getModatTaqbligh(),
                dataBody.getMokhatab(),
                dataBody.getMosibat(),
                dataBody.getMahfel(),
                dataBody.getChehreBeChehre(),
                dataBody.getMoshavere(),
                dataBody.getEghameNamaz(),
                dataBody.isBadraghe(),
                dataBody.getBarnameVije(),
                RequestBody.create(MediaType.parse("text/plain"), dataBody.getGhorfeh()),
                RequestBody.create(MediaType.parse("text/plain"), dataBody.getKhedmatresani()),
                dataBody.getPakhshSot(),
                dataBody.isBayaneJomalat(),
                dataBody.isNiabati(),
                dataBody.getTarvij(),
                dataBody.getSokhanrani_Ahdaf(),
                dataBody.getSokhanrani_Ziarat(),
                dataBody.getSokhanrani_Nafy(),
                dataBody.getSokhanrani_Marefat(),
                dataBody.getSokhanrani_Adab(),
                dataBody.getSokhanrani_Ertebat(),
                dataBody.getSokhanrani_Basirati(),
                dataBody.getSokhanrani_Sabk(),
                dataBody.getSokhanrani_Jahad(),
                RequestBody.create(MediaType.parse("text/plain"), dataBody.getSokhanrani_Sayer_Matn()),
                dataBody.getSokhanrani_Sayer_Adad(),
                dataBody.getHediey(),
                dataBody.getAhkam_Safar(),
                dataBody.getAhkam_Namaz(),
                dataBody.getAhkam_Ghosl(),
                dataBody.getAhkam_Tayamom(),
                dataBody.getAhkam_Khoms(),
                dataBody.getAhkam_Taghlid(),
                dataBody.getAhkam_Azadari(),
                dataBody.getAhkam_Ejtemaie(),
                RequestBody.create(MediaType.parse("text/plain"), dataBody.getAhkam_Sayer_Matn()),
                dataBody.getAhkam_Sayer_Adad(),
                RequestBody.create(MediaType.parse("text/plain"), dataBody.getSayerFaaliat()),
                RequestBody.create(MediaType.parse("text/plain"), dataBody.getTozihat()),
                RequestBody.create(MediaType.parse("text/plain"), dataBody.getLatitude()),
                RequestBody.create(MediaType.parse("text/plain"), dataBody.getLongitute()),
                RequestBody.create(MediaType.parse("text/plain"), dataBody.getMobileDate()),
                twoHundredBooks, multipartImageList)
                .enqueue(new Callback<api_model<Object>>() {
                    @Override
                    public void onResponse(Call<api_model<Object>> call, Response<api_model<Object>> response) {
                        // No Dialog_Errors is handed to cheak_code here; on rejection this method
                        // shows its own toast instead.
                        if (Helper.cheak_code(response, context, null) == true) {
                            Interface_AddOrUpdateMarzPlan.onSuccess_AddOrUpdateMarzPlan(response);
                        } else {
                            // The server's message is preferred. When there is no body or no
                            // message, the HTTP status is shown instead; a 500 reply with no body,
                            // for example, toasts "500".
                            if (response.body() != null && response.body().getMessage() != null) {
                                Helper.ShowToast(context, "" + response.body().getMessage(), false);
                            } else {
                                Helper.ShowToast(context, "" + response.code(), false);
                            }
                        }
                        load.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onFailure(Call<api_model<Object>> call, Throwable t) {
                        // Connectivity is checked only after the failure, to choose the text: the
                        // localized state_internet string when offline, otherwise "Failure:"
                        // followed by the exception message.
                        if (Helper.isNetworkConnected(context) == false) {
                            Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                        } else {
                            Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
                        }
                        load.setVisibility(View.INVISIBLE);
                    }
                });
    }
}
