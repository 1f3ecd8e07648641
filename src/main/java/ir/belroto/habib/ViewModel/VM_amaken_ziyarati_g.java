/*
 * Loads a stored report and submits a new or updated report as a multipart request, both
 * authorised with the token stored under Prefs_token. Each method casts the given fragment to its
 * callback interface, keeps it in a field, shows the loading view and enqueues a Retrofit call
 * whose callback hides that view again. Loading reports every outcome to the fragment, using null
 * for any rejected response or failure, so each request produces exactly one callback. Submitting
 * wraps the report's text fields as plain-text bodies and passes its other fields and the file
 * parts straight to AddOrUpdateGozareshAmaken. Only an accepted response reaches the fragment, and
 * everything else becomes a toast.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_GetGozareshAmaken;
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

public class VM_amaken_ziyarati_g extends ViewModel {

    /**
     * Declared separately from the interface of the same name in VM_amaken_ziyarati and carries a
     * report model; a null response means the load did not succeed.
     */
    public interface Interface_GetOneAmakenPlan {

        void onSuccess_GetOneAmakenPlan(Response<api_model<model_GetGozareshAmaken>> response);
    }

    /**
     * Overwritten on every load call; the callback reads it at reply time, so it notifies the most
     * recently passed fragment.
     */
    Interface_GetOneAmakenPlan Interface_GetOneAmakenPlan;

    public VM_amaken_ziyarati_g() {

    }

    /**
     * Although it shares its name with the plan loader, this method calls GetGozareshAmaken.
     * view_load may be null, and fragment must implement this class's own
     * Interface_GetOneAmakenPlan.
     */
    public void api_GetOneAmakenPlan(
            final Context context,
            Fragment fragment,
            final View view_load,
            final Dialog_Errors dialog_errors,
            Integer id,
            Integer programId) {

        if (view_load != null)
            view_load.setVisibility(View.VISIBLE);

        Interface_GetOneAmakenPlan = (Interface_GetOneAmakenPlan) fragment;

        APIClient.getClient().create(APIInterface.class)
                .GetGozareshAmaken(Prefs.getString("Prefs_token", ""))
                .enqueue(new Callback<api_model<model_GetGozareshAmaken>>() {

                    @Override
                    public void onResponse(
                            Call<api_model<model_GetGozareshAmaken>> call,
                            Response<api_model<model_GetGozareshAmaken>> response) {

                        if (Helper.cheak_code(response, context, dialog_errors))
                            Interface_GetOneAmakenPlan.onSuccess_GetOneAmakenPlan(response);
                        else
                            Interface_GetOneAmakenPlan.onSuccess_GetOneAmakenPlan(null);

                        if (view_load != null)
                            view_load.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onFailure(Call<api_model<model_GetGozareshAmaken>> call, Throwable t) {

                        // Failures never open a dialog here, whether or not the device is online;
                        // the fragment gets null and decides what to show.
                        if (view_load != null) view_load.setVisibility(View.INVISIBLE);

                        Interface_GetOneAmakenPlan.onSuccess_GetOneAmakenPlan(null);
                    }

                });

    }

    public interface Interface_AddOrUpdateAmakenPlan {

        void onSuccess_AddOrUpdateAmakenPlan(Response<api_model<Object>> response);
    }

    Interface_AddOrUpdateAmakenPlan Interface_AddOrUpdateAmakenPlan;

    /**
     * view_load must be non-null. files and pubs_image are forwarded to the request as given,
     * without being inspected.
     */
    public void api_AddOrUpdateAmakenPlan(
            final Context context,
            Fragment fragment,
            final View view_load,
            model_GetGozareshAmaken model,
            List<RequestBody> files,
            List<MultipartBody.Part> pubs_image) {

        view_load.setVisibility(View.VISIBLE);

        Interface_AddOrUpdateAmakenPlan = (Interface_AddOrUpdateAmakenPlan) fragment;

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        // String fields are wrapped as text/plain request bodies so each multipart part carries
        // the raw text, while the other getters are passed as they are. The arguments are
        // positional and must stay in the same order as the parameters of
        // AddOrUpdateGozareshAmaken.
        Call<api_model<Object>> call = apiInterface.AddOrUpdateGozareshAmaken(
                Prefs.getString("Prefs_token", ""),
                RequestBody.create(MediaType.parse("text/plain"), model.getStartDate()),
                RequestBody.create(MediaType.parse("text/plain"), model.getEndDate()),
                model.getModatTaqbligh(),
                model.getMokhatab(),
                model.getMosibat(),
                model.getMahfel(),
                model.getChehreBeChehre(),
                model.getMoshavere(),
                model.getEghameNamaz(),
                RequestBody.create(MediaType.parse("text/plain"), model.getKhedmatresani()),
                model.isNiabati(),
                model.getTarvij(),
                model.getSokhanrani_Ahdaf(),
                model.getSokhanrani_Ziarat(),
                model.getSokhanrani_Nafy(),
                model.getSokhanrani_Marefat(),
                model.getSokhanrani_Adab(),
                model.getSokhanrani_Ertebat(),
                model.getSokhanrani_Basirati(),
                model.getSokhanrani_Sabk(),
                model.getSokhanrani_Jahad(),
                RequestBody.create(MediaType.parse("text/plain"), model.getSokhanrani_Sayer_Matn()),
                model.getSokhanrani_Sayer_Adad(),
                model.getHediye(),
                model.getAhkam_Safar(),
                model.getAhkam_Namaz(),
                model.getAhkam_Ghosl(),
                model.getAhkam_Tayamom(),
                model.getAhkam_Khoms(),
                model.getAhkam_Taghlid(),
                model.getAhkam_Azadari(),
                model.getAhkam_Ejtemaie(),
                RequestBody.create(MediaType.parse("text/plain"), model.getAhkam_Sayer_Matn()),
                model.getAhkam_Sayer_Adad(),
                RequestBody.create(MediaType.parse("text/plain"), model.getSayerFaaliat()),
                RequestBody.create(MediaType.parse("text/plain"), model.getTozihat()),
                RequestBody.create(MediaType.parse("text/plain"), model.getLatitude()),
                RequestBody.create(MediaType.parse("text/plain"), model.getLongitute()),
                RequestBody.create(MediaType.parse("text/plain"), model.getMobileDate()),
                files,
                pubs_image
        );

        call.enqueue(new Callback<api_model<Object>>() {

            @Override
            public void onResponse(Call<api_model<Object>> call, Response<api_model<Object>> response) {

                if (Helper.cheak_code(response, context, null)) {
                    Interface_AddOrUpdateAmakenPlan.onSuccess_AddOrUpdateAmakenPlan(response);
                } else {
                    // Falls back to the HTTP status code when there is no body or the body has no
                    // message, so a missing message never shows up as the text "null".
                    if (response.body() != null && response.body().getMessage() != null)
                        Helper.ShowToast(context,
                                "" + response.body().getMessage(), false);
                    else
                        Helper.ShowToast(context,
                                "" + response.code(), false);
                }

                view_load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<Object>> call, Throwable t) {
                // A missing connection shows the state_internet string; any other failure shows
                // the throwable's message after a Failure: prefix.
                if (!Helper.isNetworkConnected(context)) {
                    Helper.ShowToast(context,
                            context.getString(R.string.state_internet), false);
                } else {
                    Helper.ShowToast(context,
                            "Failure:" + t.getMessage(), false);
                }

                view_load.setVisibility(View.INVISIBLE);
            }

        });
    }
}
