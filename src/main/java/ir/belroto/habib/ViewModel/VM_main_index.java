/*
 * Issues the GetNumberOfUnReadNotification, GetLastVersion, CreateCertificate, app_state and
 * UpdateToken requests. The three api_ methods cast the passed Context itself to their listener
 * interface and store it in a field. They then enqueue a call with the token under Prefs_token and
 * hide the load view when it ends. The two Retrofit_ methods take a callback argument instead and
 * keep no state. They forward every HTTP reply to onSuccess without Helper.cheak_code, and
 * transport failures to onError.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.M_Version;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_app_state;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_main_index extends ViewModel {

    /**
     * Listeners taken from the Context on each call; the callback reads whichever was stored last.
     */
    IN_get_number_Notif IN_get_number_Notif;
    IN_get_GetLastVersion IN_get_GetLastVersion;
    IN_get_CreateCertificate IN_get_CreateCertificate;


    //<editor-fold desc="api_number_Notif">
    public interface IN_get_number_Notif {
          /**
           * Gets the accepted reply, or null after a network failure when Prefs_num_notif already
           * holds text.
           */
          void onSuccess_number_Notif(Response<api_model<Integer>> response);
    }

    /**
     * The context must implement IN_get_number_Notif, or the cast throws ClassCastException; load
     * may be null.
     */
    public void api_get_number_Notif(final Context context, final View load, final Dialog_Errors dialog_error) {
        if (load != null) {
            load.setVisibility(View.VISIBLE);
        }
        IN_get_number_Notif = (IN_get_number_Notif) context;
        APIInterface as = APIClient.getClient().create(APIInterface.class);
        as.GetNumberOfUnReadNotification(Prefs.getString("Prefs_token", "")).enqueue(new Callback<api_model<Integer>>() {
            @Override
            public void onResponse(Call<api_model<Integer>> call, Response<api_model<Integer>> response) {
                if (Helper.cheak_code(response, context, dialog_error)) {
                    IN_get_number_Notif.onSuccess_number_Notif(response);
                }
                if (load != null) {
                    load.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<api_model<Integer>> call, Throwable t) {
                if (load != null) {
                    load.setVisibility(View.INVISIBLE);
                }
                // On failure, if Prefs_num_notif holds no text the error dialog appears. Otherwise
                // the listener receives null and no dialog is shown.
                if (Prefs.getString("Prefs_num_notif", "").equals("")) {
                    dialog_error.show("" + t.getMessage());
                } else {
                    IN_get_number_Notif.onSuccess_number_Notif(null);
                }
            }
        });
    }
    //</editor-fold>


    //<editor-fold desc="api_GetLastVersion">
    public interface IN_get_GetLastVersion {
        void onSuccess_GetLastVersion(Response<api_model<M_Version>> response);
    }

    /**
     * load is used unguarded, so a view is required, and the context must implement
     * IN_get_GetLastVersion.
     */
    public void api_get_GetLastVersion(final Context context, final View load, final Dialog_Errors dialog_error) {
        load.setVisibility(View.VISIBLE);
        IN_get_GetLastVersion = (IN_get_GetLastVersion) context;
        APIInterface as = APIClient.getClient().create(APIInterface.class);
        as.GetLastVersion(Prefs.getString("Prefs_token", ""))
                .enqueue(new Callback<api_model<M_Version>>() {
                    @Override
                    public void onResponse(Call<api_model<M_Version>> call, Response<api_model<M_Version>> response) {
                        if (Helper.cheak_code(response, context, dialog_error)) {
                            IN_get_GetLastVersion.onSuccess_GetLastVersion(response);
                        }
                        load.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onFailure(Call<api_model<M_Version>> call, Throwable t) {
                        load.setVisibility(View.INVISIBLE);
                        // The same Prefs_num_notif key gates this path. When it holds text the
                        // listener gets null; otherwise the failure ends with only the loader
                        // hidden and nothing reported.
                        if (!Prefs.getString("Prefs_num_notif", "").equals("")) {
                            IN_get_GetLastVersion.onSuccess_GetLastVersion(null);
                        }
                    }
                });
    }

    //</editor-fold>


    //<editor-fold desc="Retrofit_app_state">
    public interface Interface_app_state {
         void onSuccess(Response<model_app_state> response);
         void onError(String error);
    }


    /**
     * Sends the literal "habib" as the only argument, with no session token. callback must be
     * non-null.
     */
    public void Retrofit_app_state(final Interface_app_state callback){
        APIInterface as = APIClient.getClient().create(APIInterface.class);
        as.app_state("habib").enqueue(new Callback<model_app_state>() {
            @Override
            public void onResponse(Call<model_app_state> call, Response<model_app_state> response) {
                // Every HTTP reply, error statuses included, goes to onSuccess, so the caller must
                // inspect the response itself.
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<model_app_state> call, Throwable t) {
                  // Throwable.getMessage() may return null, so onError can receive null.
                  callback.onError(t.getMessage());
            }
        });
    }
    //</editor-fold>

    //<editor-fold desc="Retrofit_FirebaseToken">
    public interface Interface_FirebaseToken {
        void onSuccess(Response<api_model<Objects>> response);
        void onError(String error);
    }


    /**
     * token is sent after the stored Prefs_token value. Replies reach onSuccess unfiltered, and
     * failures reach onError with the exception message.
     */
    public void Retrofit_FirebaseToken(String token, final Interface_FirebaseToken callback){
        APIInterface as = APIClient.getClient()
                .create(APIInterface.class);
        as.UpdateToken(Prefs.getString("Prefs_token", ""), token)
                .enqueue(new Callback<api_model<Objects>>() {
                    @Override
                    public void onResponse(Call<api_model<Objects>> call, Response<api_model<Objects>> response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<api_model<Objects>> call, Throwable t) {
                        callback.onError(t.getMessage());
                    }
                });
    }
    //</editor-fold>

    //<editor-fold desc="api_CreateCertificate">
    public interface IN_get_CreateCertificate {
        void onSuccess_CreateCertificate(Response<api_model<String>> response);
    }

    /**
     * load may be null; the context must implement IN_get_CreateCertificate.
     */
    public void api_get_CreateCertificate(final Context context, final View load, final Dialog_Errors dialog_error) {
        if (load != null) {
            load.setVisibility(View.VISIBLE);
        }
        IN_get_CreateCertificate = (IN_get_CreateCertificate) context;
        APIInterface as = APIClient.getClient().create(APIInterface.class);
        as.CreateCertificate(Prefs.getString("Prefs_token", ""))
         .enqueue(new Callback<api_model<String>>() {
            @Override
            public void onResponse(Call<api_model<String>> call, Response<api_model<String>> response) {
                if (Helper.cheak_code(response, context, dialog_error)) {
                    IN_get_CreateCertificate.onSuccess_CreateCertificate(response);
                } else {
                    // On rejection the body's message is toasted directly; when there is no body,
                    // the status code is shown, for example "404".
                    if (response.body()!=null) {
                        Helper.ShowToast(context, response.body().getMessage(), false);
                    } else
                    {
                        Helper.ShowToast(context, "" + response.code(), false);
                    }
                }
                if (load != null) {
                    load.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<api_model<String>> call, Throwable t) {
                // A failure is signalled to the listener as null, and the listener is called
                // before the loader is hidden.
                IN_get_CreateCertificate.onSuccess_CreateCertificate(null);
                if (load != null) {
                    load.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
    //</editor-fold>

}
