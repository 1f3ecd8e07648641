/*
 * Loads and submits the model_GetGozareshBeynolmelal report for the stored token, and reports back
 * to the calling fragment through the two nested interfaces. The fetch sends only the token. The
 * submit flattens the model into one multipart request in which String fields become text/plain
 * parts, and the caller's extra request bodies and file parts are added at the end. Both methods
 * store the fragment, cast to the needed interface, in a field that the Retrofit callbacks read
 * when the reply comes. Both keep the load view visible until that reply or a failure arrives.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_GetGozareshBeynolmelal;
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

public class VM_Karvijeh_beynolmelal extends ViewModel {
    /**
     * These are overwritten by every call and read only at reply time, so a reply reaches
     * whichever fragment made the latest call of that kind.
     */
    Interface_AddOrUpdateKarvijehPlan Interface_AddOrUpdateKarvijehPlan;
    Interface_GetOneKarvijehPlan Interface_GetOneKarvijehPlan;

    public interface Interface_GetOneKarvijehPlan {
        void onSuccess_GetOneKarvijehPlan(Response<api_model<model_GetGozareshBeynolmelal>> response);
    }

    public interface Interface_AddOrUpdateKarvijehPlan {
        void onSuccess_AddOrUpdateKarvijehPlan(Response<api_model<Object>> response);
    }

    /**
     * The endpoint takes no key, only the token. load may be null. The listener gets the response
     * when cheak_code passes and null otherwise.
     */
    public void api_GetOneKarvijehPlan(Context context, Fragment fragment, View load, final Dialog_Errors dialog_error) {
        if (load!=null){
            load.setVisibility(View.VISIBLE);
        }
        Interface_GetOneKarvijehPlan = (Interface_GetOneKarvijehPlan) fragment;
        APIClient.getClient().create(APIInterface.class).GetGozareshBeynolmelal(
                Prefs.getString("Prefs_token", "")).enqueue(new Callback<api_model<model_GetGozareshBeynolmelal>>() {
            @Override
            public void onResponse(Call<api_model<model_GetGozareshBeynolmelal>> call, Response<api_model<model_GetGozareshBeynolmelal>> response) {
                if (Helper.cheak_code(response, context, dialog_error)) {
                    Interface_GetOneKarvijehPlan.onSuccess_GetOneKarvijehPlan(response);
                } else {
                    Interface_GetOneKarvijehPlan.onSuccess_GetOneKarvijehPlan(null);
                }
                if (load!=null){
                    load.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<api_model<model_GetGozareshBeynolmelal>> call, Throwable t) {
                if (load!=null){
                    load.setVisibility(View.INVISIBLE);
                }
                Interface_GetOneKarvijehPlan.onSuccess_GetOneKarvijehPlan(null);
            }
        });
    }

    /**
     * load must be non-null, since it is used without a check. requestBodies and parts are
     * forwarded unchanged after all the model fields, so the caller builds their names and media
     * types.
     */
    public void api_AddOrUpdateGozareshBeynolmelal(Context context, Fragment fragment, View load,
                                                   model_GetGozareshBeynolmelal model,
                                                   List<RequestBody> requestBodies,
                                                   List<MultipartBody.Part> parts
    ) {
        load.setVisibility(View.VISIBLE);
        Interface_AddOrUpdateKarvijehPlan = (Interface_AddOrUpdateKarvijehPlan) fragment;
        // Arguments are positional and must follow the exact parameter order of
        // AddOrUpdateGozareshBeynolmelal. If two values of the same type are swapped, the code
        // still compiles, but each value is sent in the other's place. OkHttp reads the bytes of
        // every String wrapped by RequestBody.create, so each of those getters must return
        // non-null. Non-String getters, and the two boolean is-getters, are passed as they are.
        APIClient.getClient().create(APIInterface.class).AddOrUpdateGozareshBeynolmelal(Prefs.getString("Prefs_token", ""),
                RequestBody.create(MediaType.parse("text/plain"), model.getStartDate()),
                RequestBody.create(MediaType.parse("text/plain"), model.getEndDate()),
                model.getModatTaqbligh(),
                model.getDamane(),
                RequestBody.create(MediaType.parse("text/plain"), model.getMeliat()),
                model.getMosibat(),
                model.getMahfel(),
                model.getChehreBeChehre(),
                model.getMoshavere(),
                model.getKodak(),
                model.getEghameNamaz(),
                model.getBarnameKhademin(),
                RequestBody.create(MediaType.parse("text/plain"), model.getGhorfeFarhangi()),
                RequestBody.create(MediaType.parse("text/plain"), model.getKhedmatresani()),
                model.getPakhshSot(),
                model.isBayaneJomalat(),
                model.isZiarateNiabati(),
                model.getTarvij(),
                model.getSokhanrani_Ahdaf(),
                model.getSokhanrani_Ziarat(),

                model.getSokhanrani_Nafy(),
                model.getSokhanrani_Marefat(),
                model.getSokhanrani_Adab(),
                model.getSokhanrani_Ertebat(),
                model.getSokhanrani_Basirati(),
                model.getSokhanrani_Sabk(),
                model.getSokhanrani_Vahdat(),
                model.getSokhanrani_Tamadon(),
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
                requestBodies,
                parts


        ).enqueue(new Callback<api_model<Object>>() {
            @Override
            public void onResponse(Call<api_model<Object>> call, Response<api_model<Object>> response) {
                // cheak_code gets no dialog here, so rejections surface as toasts.
                if (Helper.cheak_code(response, context, null)) {
                    Interface_AddOrUpdateKarvijehPlan.onSuccess_AddOrUpdateKarvijehPlan(response);
                } else {
                    // Both the body and its message are checked. A reply that cheak_code rejected
                    // with a 200 status and no message therefore shows "200", not "null".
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
                // The listener is not called on failure. The toast shows the internet string
                // resource when offline, and otherwise "Failure:" followed by the throwable's
                // message.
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
