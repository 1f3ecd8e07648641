/*
 * Fetches a news list and a single notification from the server and hands each accepted response
 * back to a fragment through a callback interface that the fragment implements. Each request
 * method shows the optional loading view, casts the fragment to the matching interface and stores
 * it in a field, builds a Retrofit service from APIClient, attaches the token saved under
 * Prefs_token, and enqueues the call. The enqueued callbacks read that field only when the reply
 * arrives. Both success and failure hide the loading view again.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.Model_ShowNotif;
import ir.belroto.habib.Model.NewsModel;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_akhbar extends ViewModel {

    /**
     * Implemented by the fragment passed to api_GetNews; its method is called only when
     * Helper.cheak_code accepts the response.
     */
    public interface Interface_GetNews {

        void onSuccess_GetNews(Response<api_model<List<NewsModel>>> response);
    }

    /**
     * Holds the fragment from the latest api_GetNews call, and the callback reads it when the
     * reply arrives, so a second call made before the first returns redirects both results to the
     * newer fragment.
     */
    Interface_GetNews Interface_GetNews;

    /**
     * view_load may be null, and then no loading view is toggled, but dialog_errors is used in
     * onFailure and must be supplied. mFragment must implement Interface_GetNews, or the cast
     * throws ClassCastException before any request is queued.
     */
    public void api_GetNews(
            final Context context,
            Fragment mFragment,
            final View view_load,
            final Dialog_Errors dialog_errors) {


        if (view_load != null) {

            view_load.setVisibility(View.VISIBLE);


        }

        Interface_GetNews = (Interface_GetNews) mFragment;


        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // When no token has been stored, Prefs.getString falls back to its empty default and the
        // request is still sent.
        Call<api_model<List<NewsModel>>> call = apiInterface.GetNews(Prefs.getString("Prefs_token", ""));
        call.enqueue(new Callback<api_model<List<NewsModel>>>() {

            @Override
            public void onResponse(Call<api_model<List<NewsModel>>> call, Response<api_model<List<NewsModel>>> response) {

                // A rejected response produces no callback, so the fragment is not notified,
                // though the loading view below is still hidden.
                if (Helper.cheak_code(response, context, dialog_errors)) {

                    Interface_GetNews.onSuccess_GetNews(response);


                }
                if (view_load != null) {
                    view_load.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<api_model<List<NewsModel>>> call, Throwable t) {
                if (view_load != null) {
                    view_load.setVisibility(View.INVISIBLE);
                }

                // Concatenating with an empty string turns a null exception message into the text
                // "null" rather than passing null to show.
                dialog_errors.show(t.getMessage() + "");
            }

        });

    }

    public interface Interface_get_payam {

        void onSuccess_get_payam(Response<api_model<Model_ShowNotif>> response);
    }

    Interface_get_payam Interface_get_payam;

    /**
     * This request takes no error dialog: rejected responses go to Helper.print_error and
     * transport failures become a toast. id selects the notification and is passed straight to
     * ShowNotif.
     */
    public void api_get_payam(
            final Context context,
            Fragment mFragment,
            final View view_load,
            Integer id) {

        if (view_load != null) {

            view_load.setVisibility(View.VISIBLE);
        }

        Interface_get_payam = (VM_akhbar.Interface_get_payam) mFragment;


        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<api_model<Model_ShowNotif>> call = apiInterface.ShowNotif(Prefs.getString("Prefs_token", ""), id);
        call.enqueue(new Callback<api_model<Model_ShowNotif>>() {

            @Override
            public void onResponse(Call<api_model<Model_ShowNotif>> call, Response<api_model<Model_ShowNotif>> response) {

                // No dialog is passed here; on rejection the raw error body is handed to
                // Helper.print_error instead.
                if (Helper.cheak_code(response, context, null)) {

                    Interface_get_payam.onSuccess_get_payam(response);


                } else {

                    Helper.print_error(context, response.errorBody());
                }

                if (view_load != null) {
                    view_load.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<api_model<Model_ShowNotif>> call, Throwable t) {
                if (view_load != null) {

                    view_load.setVisibility(View.INVISIBLE);
                }

                // On a transport failure the toast is the only report, and the fragment's callback
                // is not invoked.
                Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
            }

        });

    }
}
