/*
 * Uploads a model_GozareshKarevan report as a multipart request and fetches the saved one, handing
 * results back to the calling fragment through two nested callback interfaces. Each api_ method
 * casts the given fragment to the matching interface and stores it in a field. It then builds an
 * APIInterface from APIClient, passes the value kept in Prefs under Prefs_token, and enqueues the
 * call so the caller returns at once. A view is made visible before the request and hidden again
 * in whichever callback Retrofit runs. The two listener fields are the only state the methods keep
 * between the call and its callback.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_GozareshKarevan;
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

public class VM_rohani_karevan_g extends ViewModel {

    public VM_rohani_karevan_g() {
    }

    /**
     * Written by api_AddOrUpdateKarevanPlan just before the call is enqueued and read later in
     * onResponse; a second submit before the first finishes replaces it, so both responses reach
     * the newer fragment.
     */
    Interface_AddOrUpdateKarevanPlan addOrUpdateListener;
    /**
     * The fragment receives this only when Helper.cheak_code accepts the response; rejected
     * replies and transport failures end in a toast with no callback.
     */
    public interface Interface_AddOrUpdateKarevanPlan {
        void onSuccess_AddOrUpdateKarevanPlan(Response<api_model<Object>> response);
    }

    /**
     * items and ax go through unchanged as extra multipart parts. String fields of the report are
     * wrapped as text/plain bodies, and the other getters are passed as they are. Java binds these
     * arguments by position, so the order here must match the parameters of
     * APIInterface.AddOrUpdateGozareshKarevan one for one; a new field has to be added at the same
     * place in both.
     */
    public void api_AddOrUpdateKarevanPlan(Context context, Fragment fragment, View btn_submitt, model_GozareshKarevan gozareshKarevan, List<RequestBody> items, List<MultipartBody.Part> ax) {
        btn_submitt.setVisibility(View.VISIBLE);
        // Throws ClassCastException at this point if the fragment does not implement
        // Interface_AddOrUpdateKarevanPlan, before any request is built.
        addOrUpdateListener= (Interface_AddOrUpdateKarevanPlan) fragment;
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        Call<api_model<Object>> call = apiService.AddOrUpdateGozareshKarevan(Prefs.getString("Prefs_token", ""),
                RequestBody.create(MediaType.parse("text/plain"), gozareshKarevan.getStartDate()),
                RequestBody.create(MediaType.parse("text/plain"), gozareshKarevan.getEndDate()),
                gozareshKarevan.getModatTaqbligh(),
                gozareshKarevan.getMokhatab(),
                RequestBody.create(MediaType.parse("text/plain"), gozareshKarevan.getMokhatabType()),
                gozareshKarevan.getMosibat(),
                gozareshKarevan.getMahfel(),
                gozareshKarevan.getChehreBeChehre(),
                gozareshKarevan.getMoshavere(),
                gozareshKarevan.getEghameNamaz(),
                gozareshKarevan.getTojihi(),
                gozareshKarevan.isBadraghe(),
                gozareshKarevan.isTashkilGoroh(),
                gozareshKarevan.isZiarateNiabati(),
                gozareshKarevan.getTarvij(),
                RequestBody.create(MediaType.parse("text/plain"), gozareshKarevan.getMoarefiAmaken()),
                gozareshKarevan.getSokhanrani_Ahdaf(),
                gozareshKarevan.getSokhanrani_Ziarat(),
                gozareshKarevan.getSokhanrani_Nafy(),
                gozareshKarevan.getSokhanrani_Marefat(),
                gozareshKarevan.getSokhanrani_Adab(),
                gozareshKarevan.getSokhanrani_Ertebat(),
                gozareshKarevan.getSokhanrani_Basirati(),
                gozareshKarevan.getSokhanrani_Sabk(),
                RequestBody.create(MediaType.parse("text/plain"), gozareshKarevan.getSokhanrani_Sayer_Matn()),
                gozareshKarevan.getSokhanrani_Sayer_Adad(),
                gozareshKarevan.getHediye(),
                gozareshKarevan.getAhkam_Safar(),
                gozareshKarevan.getAhkam_Namaz(),
                gozareshKarevan.getAhkam_Ghosl(),
                gozareshKarevan.getAhkam_Tayamom(),
                gozareshKarevan.getAhkam_Khoms(),
                gozareshKarevan.getAhkam_Taghlid(),
                gozareshKarevan.getAhkam_Azadari(),
                gozareshKarevan.getAhkam_Ejtemaie(),
                RequestBody.create(MediaType.parse("text/plain"), gozareshKarevan.getAhkam_Sayer_Matn()),
                gozareshKarevan.getAhkam_Sayer_Adad(),
                RequestBody.create(MediaType.parse("text/plain"), gozareshKarevan.getSayerFaaliat()),
                RequestBody.create(MediaType.parse("text/plain"), gozareshKarevan.getTozihat()),
                RequestBody.create(MediaType.parse("text/plain"), gozareshKarevan.getLatitude()),
                RequestBody.create(MediaType.parse("text/plain"), gozareshKarevan.getLongitute()),
                RequestBody.create(MediaType.parse("text/plain"), gozareshKarevan.getMobileDate()), items, ax);

        call.enqueue(new Callback<api_model<Object>>() {
            @Override
            public void onResponse(Call<api_model<Object>> call, Response<api_model<Object>> response) {
                // A rejected reply shows the server's message when a body was parsed. Retrofit
                // leaves body() null for non-2xx codes, so such a reply shows only the status code
                // as text; for example, a 500 toasts "500".
                if (Helper.cheak_code(response, context, null)) {
                    addOrUpdateListener.onSuccess_AddOrUpdateKarevanPlan(response);
                } else {
                    if (response.body() != null && response.body().getMessage() != null) {
                        Helper.ShowToast(context, "" + response.body().getMessage(), false);
                    } else {
                        Helper.ShowToast(context, "" + response.code(), false);
                    }
                }
                // Sits after both branches so the view is hidden whether or not the server
                // accepted the report.
                btn_submitt.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<Object>> call, Throwable t) {
                // Failures are split by connectivity: offline shows the state_internet string,
                // otherwise the exception message is shown with a Failure: prefix.
                if (!Helper.isNetworkConnected(context))
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                else
                    Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
                btn_submitt.setVisibility(View.INVISIBLE);
            }
        });
    }

    Interface_GetOneKarevanPlan getOneListener;
    public interface Interface_GetOneKarevanPlan {
        void onSuccess_GetOneKarevanPlan(Response<api_model<model_GozareshKarevan>> response);
    }

    /**
     * view_loadingList may be null; every visibility change on it is guarded, so callers without a
     * loading view can pass null.
     */
    public void api_GetOneKarevanPlan(Context context, Fragment fragment, View view_loadingList, Dialog_Errors dialog_errors, Integer year, Integer month) {
        if (view_loadingList != null)
            view_loadingList.setVisibility(View.VISIBLE);
        getOneListener = (Interface_GetOneKarevanPlan) fragment;
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<api_model<model_GozareshKarevan>> call =  apiService.GetGozareshKarevan(Prefs.getString("Prefs_token", ""));
        call.enqueue(new Callback<api_model<model_GozareshKarevan>>() {
            @Override
            public void onResponse(Call<api_model<model_GozareshKarevan>> call, Response<api_model<model_GozareshKarevan>> response) {
                // The listener is called in every outcome: with the response when accepted, and
                // with null when rejected or when the call fails, so the fragment must check for
                // null before reading the body.
                if (Helper.cheak_code(response, context, dialog_errors)) {
                    getOneListener.onSuccess_GetOneKarevanPlan(response);
                } else {
                    getOneListener.onSuccess_GetOneKarevanPlan(null);//return null even if has error but not internet error
                }
                if (view_loadingList != null)
                    view_loadingList.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<model_GozareshKarevan>> call, Throwable t) {
                if (view_loadingList != null)
                    view_loadingList.setVisibility(View.INVISIBLE);
                getOneListener.onSuccess_GetOneKarevanPlan(null);
            }
        });
    }

}
