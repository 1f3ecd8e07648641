/*
 * Wraps five education endpoints (lessons, sessions, session presence, classes and adding a class)
 * as asynchronous Retrofit calls that report back to the calling fragment. Each method shows the
 * optional loading view, casts the fragment to the matching nested listener interface and keeps it
 * in a field, then enqueues a request that carries the stored token. When the reply arrives,
 * Helper.cheak_code decides whether the listener is called, and every success and failure path
 * hides the loading view again. Transport failures go to dialog_error, except in api_AddClass,
 * which reports them with a toast.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.Model_Classes;
import ir.belroto.habib.Model.Model_GetLessons;
import ir.belroto.habib.Model.Model_Sessions;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_education extends ViewModel {

    /**
     * Each listener field is overwritten by its api_ method and read only when the reply comes
     * back, so if two calls of the same method overlap, both replies go to the fragment passed
     * last.
     */
    Interface_GetLessons Interface_GetLessons;
    Interface_GetSessions Interface_GetSessions;
    Interface_AddSessionPresence Interface_AddSessionPresence;
    Interface_GetClasses Interface_GetClasses;
    Interface_AddClass Interface_AddClass;

    /**
     * load may be null, but dialog_error is used without a check in the failure path, so it must
     * be non-null whenever a request can fail.
     */
    public void api_GetLessons(Context context, Fragment fragment, View load, Dialog_Errors dialog_error, Integer id) {

        if (load != null)
            load.setVisibility(View.VISIBLE);
        // The cast throws ClassCastException if the fragment does not implement
        // Interface_GetLessons, and in that case no request is sent.
        Interface_GetLessons = (Interface_GetLessons) fragment;
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        // The token is read from preferences on each call, so a changed token applies to the next
        // request.
        Call<api_model<List<Model_GetLessons>>> call = apiService.GetLessons(Prefs.getString("Prefs_token", ""), id);
        call.enqueue(new Callback<api_model<List<Model_GetLessons>>>() {
            @Override
            public void onResponse(Call<api_model<List<Model_GetLessons>>> call, Response<api_model<List<Model_GetLessons>>> response) {
                // Only a reply accepted by cheak_code reaches the listener; a rejected reply
                // produces no callback at all.
                Boolean cheak = Helper.cheak_code(response, context, dialog_error);
                if (cheak) {
                    Interface_GetLessons.onSuccess_GetLessons(response);
                }
                // INVISIBLE hides the loading view but keeps its layout space, unlike GONE.
                if (load != null)
                    load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<List<Model_GetLessons>>> call, Throwable t) {
                if (load != null)
                    load.setVisibility(View.INVISIBLE);
                // The "" + prefix turns a null exception message into the text "null" instead of
                // passing null to the dialog.
                dialog_error.show("" + t.getMessage());
            }
        });
    }

    public interface Interface_GetLessons {
        void onSuccess_GetLessons(Response<api_model<List<Model_GetLessons>>> response);
    }

    /**
     * Follows the same flow as api_GetLessons for the sessions of id. A single class cannot
     * implement both Interface_GetSessions and Interface_GetLessons, because both declare
     * onSuccess_GetLessons and the two signatures erase to the same type.
     */
    public void api_GetSessions(Context context, Fragment fragment, View load, Dialog_Errors dialog_error, Integer id) {

        if (load != null)
            load.setVisibility(View.VISIBLE);
        Interface_GetSessions = (Interface_GetSessions) fragment;
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        Call<api_model<List<Model_Sessions>>> call = apiService.GetSessions(Prefs.getString("Prefs_token", ""), id);
        call.enqueue(new Callback<api_model<List<Model_Sessions>>>() {
            @Override
            public void onResponse(Call<api_model<List<Model_Sessions>>> call, Response<api_model<List<Model_Sessions>>> response) {
                Boolean cheak = Helper.cheak_code(response, context, dialog_error);
                if (cheak) {
                    Interface_GetSessions.onSuccess_GetLessons(response);
                }
                if (load != null)
                    load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<List<Model_Sessions>>> call, Throwable t) {
                if (load != null)
                    load.setVisibility(View.INVISIBLE);
                dialog_error.show("" + t.getMessage());
            }
        });
    }

    public interface Interface_GetSessions {
        void onSuccess_GetLessons(Response<api_model<List<Model_Sessions>>> response);
    }


    /**
     * Records presence for session_id. Unlike the fetch methods, a rejected reply that has a
     * parsed body shows its server message in a toast.
     */
    public void api_AddSessionPresence(Context context, Fragment fragment, View load, Dialog_Errors dialog_error, Integer session_id) {

        if (load != null)
            load.setVisibility(View.VISIBLE);
        Interface_AddSessionPresence = (Interface_AddSessionPresence) fragment;
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        Call<api_model<String>> call = apiService.AddSessionPresence(Prefs.getString("Prefs_token", ""), session_id);
        call.enqueue(new Callback<api_model<String>>() {
            @Override
            public void onResponse(Call<api_model<String>> call, Response<api_model<String>> response) {
                Boolean cheak = Helper.cheak_code(response, context, dialog_error);
                if (cheak) {
                    Interface_AddSessionPresence.onSuccess_AddSessionPresence(response);
                } else if (response.body() != null) {
                    // A rejected response without a parsed body was already shown by cheak_code.
                    Helper.ShowToast(context, "" + response.body().getMessage(), false);
                }

                if (load != null)
                    load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<String>> call, Throwable t) {
                if (load != null)
                    load.setVisibility(View.INVISIBLE);
                dialog_error.show("" + t.getMessage());
            }
        });
    }

    public interface Interface_AddSessionPresence {
        void onSuccess_AddSessionPresence(Response<api_model<String>> response);
    }

    public interface Interface_GetClasses {
        void onSuccess_GetClasses(Response<api_model<List<Model_Classes>>> response);
    }

    /**
     * The request carries only the token and takes no id, so the returned classes depend on that
     * token alone.
     */
    public void api_GetClasses(Context context, Fragment fragment, View load, Dialog_Errors dialog_error) {

        if (load != null)
            load.setVisibility(View.VISIBLE);
        Interface_GetClasses = (Interface_GetClasses) fragment;
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        Call<api_model<List<Model_Classes>>> call = apiService.GetClasses(Prefs.getString("Prefs_token", ""));
        call.enqueue(new Callback<api_model<List<Model_Classes>>>() {
            @Override
            public void onResponse(Call<api_model<List<Model_Classes>>> call, Response<api_model<List<Model_Classes>>> response) {
                Boolean cheak = Helper.cheak_code(response, context, dialog_error);
                if (cheak) {
                    Interface_GetClasses.onSuccess_GetClasses(response);
                }
                if (load != null)
                    load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<List<Model_Classes>>> call, Throwable t) {
                if (load != null)
                    load.setVisibility(View.INVISIBLE);
                dialog_error.show("" + t.getMessage());
            }
        });
    }


    public interface Interface_AddClass {
        void onSuccess_AddClass(Response<api_model<Object>> response);
    }

    /**
     * load must be non-null here because it is used without a check. ActionType and ClassId are
     * passed straight through to the request.
     */
    public void api_AddClass(Context context, Fragment fragment, View load, int ActionType, int ClassId) {

        load.setVisibility(View.VISIBLE);
        Interface_AddClass = (Interface_AddClass) fragment;
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        Call<api_model<Object>> call = apiService.AddClass(Prefs.getString("Prefs_token", ""),ActionType,ClassId);
        call.enqueue(new Callback<api_model<Object>>() {
            @Override
            public void onResponse(Call<api_model<Object>> call, Response<api_model<Object>> response) {
                // No dialog is given to cheak_code here. A rejected reply with a body is reported
                // by the toast below, and the listener runs only for an accepted reply.
                Boolean cheak = Helper.cheak_code(response, context, null);
                if (cheak) {
                    Interface_AddClass.onSuccess_AddClass(response);
                } else if (response.body() != null) {
                    Helper.ShowToast(context, "" + response.body().getMessage(), false);
                }
                load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<Object>> call, Throwable t) {
                load.setVisibility(View.INVISIBLE);
                // Failures always end in a toast with a "Failure:" prefix, and the listener is
                // never called on this path.
                Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
            }
        });
    }
}
