/*
 * Manages poyesh records for a fragment through Retrofit: listing all, adding, deleting, fetching
 * one by ID and editing. Each api_ method shows the progress view, stores the fragment cast to
 * that request's listener in a field, and enqueues a call authorized with the token under
 * "Prefs_token". Responses accepted by Helper.cheak_code go to the listener unchanged. Read
 * requests report failures through dialog_error, while write requests use toasts, with a
 * no-internet message when the device is offline. The progress view is hidden again on every
 * completion path.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_Poyesh;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_yaran_habib extends ViewModel {

    /**
     * Overwritten by each api_GetPoyeshes call and read when its response arrives, so overlapping
     * calls deliver every result to the latest fragment.
     */
    Interface_GetPoyeshes Interface_GetPoyeshes;
    /**
     * load may be null, but dialog_error must be non-null for the failure path. There is no
     * paging: the whole list is requested in one call.
     */
    public void api_GetPoyeshes(Context context, Fragment fragment, View load , Dialog_Errors dialog_error){
        if(load != null)load.setVisibility(View.VISIBLE);
        Interface_GetPoyeshes= (Interface_GetPoyeshes) fragment;
        APIInterface APIInterface = APIClient.getClient().create(APIInterface.class);
        retrofit2.Call<api_model<List<model_Poyesh>>> call =
                APIInterface.GetPoyeshes(Prefs.getString("Prefs_token",""));
        call.enqueue(new Callback<api_model<List<model_Poyesh>>>() {
            @Override
            public void onResponse(Call<api_model<List<model_Poyesh>>> call, Response<api_model<List<model_Poyesh>>> response)
            {
                // The listener is called only when the response is accepted; a rejection sends no
                // null notification, unlike the question list request.
                if (Helper.cheak_code(response, context, dialog_error))
                {
                    Interface_GetPoyeshes.onSuccess_GetPoyeshes(response);
                }

                if(load != null)load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<List<model_Poyesh>>> call, Throwable e) {
                if(load != null)load.setVisibility(View.INVISIBLE);
                // Appending "" passes the text "null" instead of a null reference when the
                // exception has no message.
                dialog_error.show(e.getMessage()+"");
            }
        });
    }

    Interface_AddPoyesh Interface_AddPoyesh;
    /**
     * load must be non-null, and item is sent as the request body exactly as given.
     */
    public void api_AddPoyesh(Context context, Fragment fragment, View load, model_Poyesh item){
        load.setVisibility(View.VISIBLE);
        Interface_AddPoyesh= (Interface_AddPoyesh) fragment;
        APIInterface APIInterface = APIClient.getClient().create(APIInterface.class);
        retrofit2.Call<api_model<String>> call =
                APIInterface.AddPoyesh(Prefs.getString("Prefs_token",""),item);
        call.enqueue(new Callback<api_model<String>>() {
            @Override
            public void onResponse(Call<api_model<String>> call, Response<api_model<String>> response)
            {

                // On rejection the body's message is shown when a body was parsed; cheak_code has
                // shown the others.
                if (Helper.cheak_code(response, context, null)) {
                    Interface_AddPoyesh.onSuccess_AddPoyesh(response);
                }else if (response.body() != null)
                    Helper.ShowToast(context,response.body().getMessage()+"",false);

                load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<String>> call, Throwable t) {
                // With no connection the localized no-internet string is shown; otherwise
                // "Failure:" is prefixed to the exception message.
                if (!Helper.isNetworkConnected(context)) {
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                } else
                    Helper.ShowToast(context, "Failure:" + t.getMessage(), false);

                load.setVisibility(View.INVISIBLE);
            }
        });
    }

    Interface_DeletePoyesh Interface_DeletePoyesh;
    /**
     * The same rules apply as for api_AddPoyesh, except that only the ID is sent to the server.
     */
    public void api_DeletePoyesh(Context context, Fragment fragment, View load, Integer ID){
        load.setVisibility(View.VISIBLE);
        Interface_DeletePoyesh= (Interface_DeletePoyesh) fragment;
        APIInterface APIInterface = APIClient.getClient().create(APIInterface.class);
        retrofit2.Call<api_model<String>> call =
                APIInterface.DeletePoyesh(Prefs.getString("Prefs_token",""),ID);
        call.enqueue(new Callback<api_model<String>>() {
            @Override
            public void onResponse(Call<api_model<String>> call, Response<api_model<String>> response)
            {

                // A rejected delete shows the server's message when a body was parsed, rather than
                // the status code that question removal shows.
                if (Helper.cheak_code(response, context, null)) {
                    Interface_DeletePoyesh.onSuccess_DeletePoyesh(response);
                }else if (response.body() != null)
                    Helper.ShowToast(context,response.body().getMessage()+"",false);

                load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<String>> call, Throwable t) {
                if (!Helper.isNetworkConnected(context)) {
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                } else
                    Helper.ShowToast(context, "Failure:" + t.getMessage(), false);

                load.setVisibility(View.INVISIBLE);
            }
        });
    }

    Interface_GetOnePoyesh Interface_GetOnePoyesh;
    /**
     * load may be null and dialog_error must be non-null. If the fragment lacks
     * Interface_GetOnePoyesh, the cast throws ClassCastException before any request is sent.
     */
    public void api_GetOnePoyesh(Context context, Fragment fragment, View load , Dialog_Errors dialog_error, Integer ID){
        if(load != null)load.setVisibility(View.VISIBLE);
        Interface_GetOnePoyesh= (Interface_GetOnePoyesh) fragment;
        APIInterface APIInterface = APIClient.getClient().create(APIInterface.class);
        retrofit2.Call<api_model<model_Poyesh>> call =
                APIInterface.GetOnePoyesh(Prefs.getString("Prefs_token",""),ID);
        call.enqueue(new Callback<api_model<model_Poyesh>>() {
            @Override
            public void onResponse(Call<api_model<model_Poyesh>> call, Response<api_model<model_Poyesh>> response)
            {
                if (Helper.cheak_code(response, context, dialog_error))
                {
                    Interface_GetOnePoyesh.onSuccess_GetOnePoyesh(response);
                }

                // The view is hidden only after the listener returns, so it stays visible while
                // the fragment handles the result.
                if(load != null)load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<model_Poyesh>> call, Throwable e) {
                if(load != null)load.setVisibility(View.INVISIBLE);
                dialog_error.show(e.getMessage()+"");
            }
        });
    }

    Interface_EditPoyesh Interface_EditPoyesh;
    /**
     * Every path calls setVisibility on load directly, so it must be non-null.
     */
    public void api_EditPoyesh(Context context, Fragment fragment, View load, model_Poyesh model_Poyesh){
        load.setVisibility(View.VISIBLE);
        Interface_EditPoyesh= (Interface_EditPoyesh) fragment;
        APIInterface APIInterface = APIClient.getClient().create(APIInterface.class);
        retrofit2.Call<api_model<String>> call =
                APIInterface.EditPoyesh(Prefs.getString("Prefs_token",""),model_Poyesh);
        call.enqueue(new Callback<api_model<String>>() {
            @Override
            public void onResponse(Call<api_model<String>> call, Response<api_model<String>> response)
            {

                // A rejected edit produces no toast here and no listener call.
                if (Helper.cheak_code(response, context, null)) {
                    Interface_EditPoyesh.onSuccess_EditPoyesh(response);
                }

                load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<String>> call, Throwable t) {
                // Same offline check as the other write requests: the no-internet string when
                // disconnected, otherwise "Failure:" with the exception text.
                if (!Helper.isNetworkConnected(context)) {
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                } else
                    Helper.ShowToast(context, "Failure:" + t.getMessage(), false);

                load.setVisibility(View.INVISIBLE);
            }
        });
    }
    /**
     * These are the listener interfaces for the five requests; each method receives the raw
     * Response so the fragment can read both the body and the status.
     */
    public interface Interface_GetPoyeshes
    {
        void onSuccess_GetPoyeshes(Response<api_model<List<model_Poyesh>>> response);
    }
    public interface Interface_AddPoyesh
    {
        void onSuccess_AddPoyesh(Response<api_model<String>> response);
    }
    public interface Interface_DeletePoyesh
    {
        void onSuccess_DeletePoyesh(Response<api_model<String>> response);
    }
    public interface Interface_GetOnePoyesh
    {
        void onSuccess_GetOnePoyesh(Response<api_model<model_Poyesh>> response);
    }
    public interface Interface_EditPoyesh
    {
        void onSuccess_EditPoyesh(Response<api_model<String>> response);
    }

}
