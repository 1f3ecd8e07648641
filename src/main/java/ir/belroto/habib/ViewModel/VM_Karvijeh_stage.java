/*
 * Fetches and submits one stage report through Retrofit and returns results to the calling
 * fragment via two listener interfaces. Each api_ method casts the fragment to its interface and
 * keeps it in a field. It then enqueues a call with the stored Prefs_token, and the callback uses
 * that field when the reply arrives. Calling again before a reply therefore redirects the earlier
 * result to the later caller. The fetch always answers its listener, with null on failure. The
 * submit calls its listener only on acceptance and otherwise shows a toast.
 */
package ir.belroto.habib.ViewModel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_GetGozareshStage;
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

public class VM_Karvijeh_stage extends ViewModel {
    /**
     * Each listener field is overwritten on every call to its method and read later from the
     * network callback.
     */
    Interface_GetOneKarvijehPlan Interface_GetOneKarvijehPlan;
    Interface_AddOrUpdateKarvijehPlan Interface_AddOrUpdateKarvijehPlan;

    /**
     * The response argument is null whenever the fetch was rejected or failed.
     */
    public interface Interface_GetOneKarvijehPlan {
        void onSuccess_GetOneKarvijehPlan(Response<api_model<model_GetGozareshStage>> response);
    }

    /**
     * A null load skips all progress-view changes. dialog_error goes to Helper.cheak_code.
     */
    public void api_GetOneKarvijehPlan(final Context context, Fragment fragment, final View load, final Dialog_Errors dialog_error) {
        if (load != null)
            load.setVisibility(View.VISIBLE);
        // A fragment that does not implement Interface_GetOneKarvijehPlan makes this cast throw
        // before anything is sent.
        Interface_GetOneKarvijehPlan = (Interface_GetOneKarvijehPlan) fragment;
        retrofit2.Call<api_model<model_GetGozareshStage>> call = APIClient.getClient().create(APIInterface.class)
                .GetGozareshStage(Prefs.getString("Prefs_token", ""));
        call.enqueue(new Callback<api_model<model_GetGozareshStage>>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<api_model<model_GetGozareshStage>> call, @NonNull Response<api_model<model_GetGozareshStage>> response) {
                // Both outcomes notify the listener, so the fragment can rely on one callback per
                // request. Rejection arrives as null.
                if (Helper.cheak_code(response, context, dialog_error))
                    Interface_GetOneKarvijehPlan.onSuccess_GetOneKarvijehPlan(response);
                else
                    Interface_GetOneKarvijehPlan.onSuccess_GetOneKarvijehPlan(null);
                if (load != null)
                    load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(@NonNull Call<api_model<model_GetGozareshStage>> call, @NonNull Throwable t) {
                if (load != null)
                    load.setVisibility(View.INVISIBLE);
                // Failures carry no error detail to the listener, only null.
                Interface_GetOneKarvijehPlan.onSuccess_GetOneKarvijehPlan(null);
            }
        });
    }

    /**
     * Notified only when the submitted stage report is accepted.
     */
    public interface Interface_AddOrUpdateKarvijehPlan {
        void onSuccess_AddOrUpdateKarvijehPlan(Response<api_model<Object>> response);
    }

    /**
     * Unlike the fetch, this method needs a non-null load because it toggles it unconditionally.
     */
    @SuppressLint("WrongConstant")
    public void api_AddOrUpdateKarvijehPlan(final Context context, Fragment fragment, final View load, model_GetGozareshStage data, List<RequestBody> otherkarvijeh, List<MultipartBody.Part> voice) {
        load.setVisibility(View.VISIBLE);

        // The cast throws ClassCastException if the fragment lacks
        // Interface_AddOrUpdateKarvijehPlan.
        Interface_AddOrUpdateKarvijehPlan = (Interface_AddOrUpdateKarvijehPlan) fragment;
        // The order of arguments must match AddOrUpdateGozareshStage exactly, since Retrofit binds
        // them by position. Text fields become text/plain RequestBody parts, while the stage
        // count, topic and place take the slots used for pardekhan data in the sibling report. The
        // extra karvijeh bodies and voice parts come last.
        retrofit2.Call<api_model<Object>> call = APIClient.getClient().create(APIInterface.class)
                .AddOrUpdateGozareshStage(Prefs.getString("Prefs_token", ""),
                        RequestBody.create(MediaType.parse("text/plain"), data.getStartDate()),
                        RequestBody.create(MediaType.parse("text/plain"), data.getEndDate()),
                        data.getModatTaqbligh(),
                        data.getMokhatab(),
                        RequestBody.create(MediaType.parse("text/plain"), data.getMokhatabType()),
                        data.getMosibat(),
                        data.getChehreBeChehre(),
                        data.getEghameNamaz(),
                        data.getStageTedad(),
                        RequestBody.create(MediaType.parse("text/plain"), data.getStageMozo()),
                        RequestBody.create(MediaType.parse("text/plain"), data.getStageMakan()),
                        data.getSokhanrani_Ahdaf(),
                        data.getSokhanrani_Ziarat(),
                        data.getSokhanrani_Nafy(),
                        data.getSokhanrani_Marefat(),
                        data.getSokhanrani_Adab(),
                        data.getSokhanrani_Ertebat(),
                        data.getSokhanrani_Basirati(),
                        data.getSokhanrani_Sabk(),
                        data.getSokhanrani_Jahad(),
                        RequestBody.create(MediaType.parse("text/plain"), data.getSokhanrani_Sayer_Matn()),
                        data.getSokhanrani_Sayer_Adad(),
                        data.getHediye(),
                        data.getAhkam_Safar(),
                        data.getAhkam_Namaz(),
                        data.getAhkam_Ghosl(),
                        data.getAhkam_Tayamom(),
                        data.getAhkam_Khoms(),
                        data.getAhkam_Taghlid(),
                        data.getAhkam_Azadari(),
                        data.getAhkam_Ejtemaie(),
                        RequestBody.create(MediaType.parse("text/plain"), data.getAhkam_Sayer_Matn()),
                        data.getAhkam_Sayer_Adad(),
                        RequestBody.create(MediaType.parse("text/plain"), data.getSayerFaaliat()),
                        RequestBody.create(MediaType.parse("text/plain"), data.getTozihat()),
                        RequestBody.create(MediaType.parse("text/plain"), data.getLatitude()),
                        RequestBody.create(MediaType.parse("text/plain"), data.getLongitute()),
                        RequestBody.create(MediaType.parse("text/plain"), data.getMobileDate()),
                        otherkarvijeh, voice);
        call.enqueue(new Callback<api_model<Object>>() {
            @Override
            public void onResponse(@NonNull Call<api_model<Object>> call, @NonNull Response<api_model<Object>> response) {
                // With a null dialog, a rejected response is reported only by the toast in the
                // else branch.
                if (Helper.cheak_code(response, context, null))
                    Interface_AddOrUpdateKarvijehPlan.onSuccess_AddOrUpdateKarvijehPlan(response);
                else {
                    // Shows the server message when present, otherwise the status code, such as
                    // "404" for a reply with no body.
                    if (response.body() != null && response.body().getMessage() != null)
                        Helper.ShowToast(context, response.body().getMessage() + "", false);
                    else
                        Helper.ShowToast(context, response.code() + "", false);
                }
                // Hidden on both branches so the progress view clears for every response.
                load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(@NonNull Call<api_model<Object>> call, @NonNull Throwable t) {
                // Offline failures get the state_internet string. Other failures show the
                // exception message after "Failure:".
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
