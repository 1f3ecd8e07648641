/*
 * Fetches the list of transport entries and sends a reply to one of them, both through Retrofit
 * calls that carry the token stored under Prefs_token. Each method casts the calling fragment to
 * its callback interface and keeps it in a field for the asynchronous callback. A loading view is
 * shown while each call runs and is hidden on every outcome. Only accepted responses reach the
 * fragment: the list request reports failures through the supplied error dialog, while the reply
 * request shows rejections and failures as toasts.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_ayab_zahab extends ViewModel {

    /**
     * Called only with an accepted response; a rejected response produces no callback.
     */
    public interface Interface_GetTransportations {

        void onSuccess_GetTransportations(Response<api_model<List<Model_GetTransportations>>> response);
    }

    Interface_GetTransportations Interface_GetTransportations;

    /**
     * view_load may be null, but dialog_errors is used on failure and must be supplied. mFragment
     * must implement Interface_GetTransportations, or the cast throws.
     */
    public void api_GetTransportations(
            final Context context,
            Fragment mFragment,
            final View view_load,
            final Dialog_Errors dialog_errors) {

        if (view_load != null) {
            view_load.setVisibility(View.VISIBLE);
        }

        Interface_GetTransportations = (Interface_GetTransportations) mFragment;


        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<api_model<List<Model_GetTransportations>>> call =
                apiInterface.GetTransportations(Prefs.getString("Prefs_token", ""));
        call.enqueue(new Callback<api_model<List<Model_GetTransportations>>>() {

            @Override
            public void onResponse(Call<api_model<List<Model_GetTransportations>>> call,
                                   Response<api_model<List<Model_GetTransportations>>> response) {

                if (Helper.cheak_code(response, context, dialog_errors)) {

                    Interface_GetTransportations.onSuccess_GetTransportations(response);


                }

                if (view_load != null)
                    view_load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<List<Model_GetTransportations>>> call, Throwable t) {
                if (view_load != null)
                    view_load.setVisibility(View.INVISIBLE);

                // Concatenating with an empty string turns a null message into the text "null"
                // rather than passing null to show.
                dialog_errors.show(t.getMessage() + "");

            }

        });
    }

    public interface Interface_ReplyTransportation {

        /**
         * The method name differs from the interface name, so implementers override
         * onSuccess_AddClass to receive the result of the reply.
         */
        void onSuccess_AddClass(Response<api_model<Object>> response);
    }

    /**
     * Reassigned on each reply call and read when the response arrives.
     */
    Interface_ReplyTransportation Interface_ReplyTransportation;

    /**
     * view_load is not null-checked here and must be supplied. id, stat and text are passed in
     * that order to ReplyTransportation.
     */
    public void api_ReplyTransportation(
            final Context context,
            Fragment mFragment,
            final View view_load,
            int id, Boolean stat, String text) {

        view_load.setVisibility(View.VISIBLE);

        Interface_ReplyTransportation = (Interface_ReplyTransportation) mFragment;


        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<api_model<Object>> call = apiInterface.ReplyTransportation(
                Prefs.getString("Prefs_token", ""),
                id,
                stat, text);
        call.enqueue(new Callback<api_model<Object>>() {

            @Override
            public void onResponse(Call<api_model<Object>> call, Response<api_model<Object>> response) {

                if (Helper.cheak_code(response, context, null)) {

                    Interface_ReplyTransportation.onSuccess_AddClass(response);

                } else if (response.body() != null) {

                    Helper.ShowToast(
                            context,
                            "" + response.body().getMessage(),
                            false);

                } else {

                    Helper.ShowToast(
                            context,
                            "" + response.code(),
                            false);

                }

                view_load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<Object>> call, Throwable t) {
                // Failures here are not split by connectivity; the throwable's message is shown
                // after a Failure: prefix, and the fragment is not called.
                view_load.setVisibility(View.INVISIBLE);

                Helper.ShowToast(
                        context,
                        "Failure:" + t.getMessage(),
                        false);
            }

        });

    }
}
