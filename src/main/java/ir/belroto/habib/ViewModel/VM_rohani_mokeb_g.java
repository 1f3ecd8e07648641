/*
 * Uploads a model_GetGozareshMokeb report as a multipart request and fetches the saved one,
 * passing results to the calling fragment through two nested callback interfaces. Each api_ method
 * first makes a view visible, casts the fragment to the matching interface, and stores it in a
 * field. It then enqueues a Retrofit call built from APIClient with the Prefs_token value.
 * Whichever callback Retrofit runs hides that view again, and on success hands the response to the
 * stored fragment.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_GetGozareshMokeb;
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

public class VM_rohani_mokeb_g extends ViewModel {

    public VM_rohani_mokeb_g() {
    }

    /**
     * Written just before each submit is enqueued and read in onResponse; overlapping submits all
     * report to the fragment that called last.
     */
    Interface_AddOrUpdateMokebPlan addOrUpdateListener;
    /**
     * A separate type from the interface of the same name in VM_rohani_mokeb, with
     * api_model<Object> in place of api_model<String>; a fragment implementing one does not
     * satisfy the cast to the other.
     */
    public interface Interface_AddOrUpdateMokebPlan {
        void onSuccess_AddOrUpdateMokebPlan(Response<api_model<Object>> response);
    }

    /**
     * items and ax are appended unchanged as extra multipart parts. String fields are wrapped as
     * text/plain bodies, and the remaining getters are passed as they are. Arguments bind by
     * position, so the order must track the parameters of APIInterface.AddOrUpdateGozareshMokeb
     * exactly; swapping two values of the same type would compile and send them under each other's
     * names.
     */
    public void api_AddOrUpdateMokebPlan(Context context, Fragment fragment, View btn_submitt, model_GetGozareshMokeb mokebPlan, List<RequestBody> items, List<MultipartBody.Part> ax) {
        btn_submitt.setVisibility(View.VISIBLE);
        // Fails with ClassCastException here if the fragment lacks Interface_AddOrUpdateMokebPlan,
        // after the view was already made visible.
        addOrUpdateListener= (Interface_AddOrUpdateMokebPlan) fragment;
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        Call<api_model<Object>> call = apiService.AddOrUpdateGozareshMokeb(Prefs.getString("Prefs_token", ""),
                RequestBody.create(MediaType.parse("text/plain"), mokebPlan.getStartDate()),
                RequestBody.create(MediaType.parse("text/plain"), mokebPlan.getEndDate()),
                mokebPlan.getModatTaqbligh(),
                mokebPlan.getMokhatab(),
                mokebPlan.getSokhanrani_Ahdaf(),
                mokebPlan.getSokhanrani_Ziarat(),
                mokebPlan.getSokhanrani_Nafy(),
                mokebPlan.getSokhanrani_Marefat(),
                mokebPlan.getSokhanrani_Adab(),
                mokebPlan.getSokhanrani_Ertebat(),
                mokebPlan.getSokhanrani_Basirati(),
                mokebPlan.getSokhanrani_Sabk(),
                mokebPlan.getSokhanrani_Jahad(),
                RequestBody.create(MediaType.parse("text/plain"), mokebPlan.getSokhanrani_Sayer_Matn()),
                mokebPlan.getSokhanrani_Sayer_Adad(),
                mokebPlan.getBargozariDoa(),
                mokebPlan.getChehreBeChehre(),
                mokebPlan.getAhkam_Safar(),
                mokebPlan.getAhkam_Namaz(),
                mokebPlan.getAhkam_Ghosl(),
                mokebPlan.getAhkam_Tayamom(),
                mokebPlan.getAhkam_Khoms(),
                mokebPlan.getAhkam_Taghlid(),
                mokebPlan.getAhkam_Azadari(),
                mokebPlan.getAhkam_Ejtemaie(),
                RequestBody.create(MediaType.parse("text/plain"), mokebPlan.getAhkam_Sayer_Matn()),
                mokebPlan.getAhkam_Sayer_Adad(),
                mokebPlan.getMoshavere(),
                mokebPlan.getFazaSazi(),
                mokebPlan.getEghameNamaz(),
                RequestBody.create(MediaType.parse("text/plain"), mokebPlan.getEjrayeBarnameVije()),
                RequestBody.create(MediaType.parse("text/plain"), mokebPlan.getGhorfeh()),
                RequestBody.create(MediaType.parse("text/plain"), mokebPlan.getKhedmatresani()),
                mokebPlan.isTashkilGoroh(),
                mokebPlan.getHediye(),
                mokebPlan.getPakhshSot(),
                mokebPlan.isBayaneJomalat(),
                mokebPlan.getBadraghe(),
                mokebPlan.getKhatmeQuraan(),
                mokebPlan.getSherVaHamkhani(),
                RequestBody.create(MediaType.parse("text/plain"), mokebPlan.getSayerFaaliat()),
                RequestBody.create(MediaType.parse("text/plain"), mokebPlan.getTozihat()),
                RequestBody.create(MediaType.parse("text/plain"), mokebPlan.getLatitude()),
                RequestBody.create(MediaType.parse("text/plain"), mokebPlan.getLongitute()),
                RequestBody.create(MediaType.parse("text/plain"), mokebPlan.getMobileDate()), items, ax);

        call.enqueue(new Callback<api_model<Object>>() {
            @Override
            public void onResponse(Call<api_model<Object>> call, Response<api_model<Object>> response) {
                // Only an accepted reply reaches the fragment. Otherwise a toast shows the server
                // message, or the HTTP code when no body was parsed; for example, a 404 shows
                // "404".
                if (Helper.cheak_code(response, context, null)) {
                    addOrUpdateListener.onSuccess_AddOrUpdateMokebPlan(response);
                } else {
                    if (response.body() != null && response.body().getMessage() != null) {
                        Helper.ShowToast(context, "" + response.body().getMessage(), false);
                    } else {
                        Helper.ShowToast(context, "" + response.code(), false);
                    }
                }
                // Placed after both branches so the view is hidden on every reply.
                btn_submitt.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<Object>> call, Throwable t) {
                // With no connection the state_internet string is shown; any other failure shows
                // its exception message after Failure:.
                if (!Helper.isNetworkConnected(context))
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                else
                    Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
                btn_submitt.setVisibility(View.INVISIBLE);
            }
        });
    }


    /**
     * Set by api_GetGozareshMokeb before the call is enqueued and read by both callbacks; a later
     * call replaces it.
     */
    Interface_GetGozareshMokeb getListener;
    public interface Interface_GetGozareshMokeb {
        void onSuccess_GetGozareshMokeb(Response<api_model<model_GetGozareshMokeb>> response);
    }

    /**
     * view_loadingList may be null, since each visibility change checks it; the request carries
     * only the token.
     */
    public void api_GetGozareshMokeb(Context context, Fragment fragment, View view_loadingList, Dialog_Errors dialog_errors, Integer year, Integer month) {
        if (view_loadingList != null)
            view_loadingList.setVisibility(View.VISIBLE);
        getListener = (Interface_GetGozareshMokeb) fragment;
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<api_model<model_GetGozareshMokeb>> call = apiService.GetGozareshMokeb(Prefs.getString("Prefs_token", ""));
        call.enqueue(new Callback<api_model<model_GetGozareshMokeb>>() {
            @Override
            public void onResponse(Call<api_model<model_GetGozareshMokeb>> call, Response<api_model<model_GetGozareshMokeb>> response) {
                // Every outcome calls the listener: the response when Helper.cheak_code accepts
                // it, and null when it is rejected or the call fails. The fragment therefore
                // cannot tell a rejected reply from a network failure.
                if (Helper.cheak_code(response, context, dialog_errors)) {
                    getListener.onSuccess_GetGozareshMokeb(response);
                } else {
                    getListener.onSuccess_GetGozareshMokeb(null);//return null even if has error but not internet error
                }
                if (view_loadingList != null)
                    view_loadingList.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<model_GetGozareshMokeb>> call, Throwable t) {
                if (view_loadingList != null)
                    view_loadingList.setVisibility(View.INVISIBLE);
                getListener.onSuccess_GetGozareshMokeb(null);
            }
        });
    }
}
