/*
 * Wraps the Iran list and Iran form endpoints (list, add, delete, fetch one and edit) as Retrofit
 * calls that report to the calling fragment through nested listener interfaces. Each method stores
 * the fragment in a listener field, enqueues a request with the stored token, and hides the
 * optional loading view when the reply or failure arrives. The list, add and edit methods pass
 * null to their listener when cheak_code rejects the reply, so those fragments must handle a null
 * response. The add and edit methods also pass null when a failure happens while the device is
 * offline. The add and edit requests send text fields as text/plain multipart parts together with
 * file parts.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.IranListModel;
import ir.belroto.habib.Model.OneIranForm;
import ir.belroto.habib.Model.api_model;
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

public class VM_gozaresh_rozaneh extends ViewModel {

    /**
     * These fields are reassigned on every call and read only when the reply arrives, so
     * overlapping calls of one method deliver to the fragment passed last.
     */
    Interface_AddIranForm Interface_AddIranForm;
    Interface_GetIranList Interface_GetIranList;
    Interface_DeleteIranForm Interface_DeleteIranForm;
    Interface_OneIranForm Interface_OneIranForm;
    Interface_EditIranForm Interface_EditIranForm;

    /**
     * Fetches the list for user_id. The listener receives either the accepted response or null on
     * rejection, so it must null-check its argument before reading the body.
     */
    public void api_GetIranList(Context context, Fragment fragment, View load, Dialog_Errors dialog_error, int user_id) {

        if (load != null)
            load.setVisibility(View.VISIBLE);
        Interface_GetIranList = (Interface_GetIranList) fragment;
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        // The token is read from preferences on each call, so a changed token applies to the next
        // request.
        Call<api_model<List<IranListModel>>> call = apiService.GetIranList(Prefs.getString("Prefs_token", ""), user_id);
        call.enqueue(new Callback<api_model<List<IranListModel>>>() {
            @Override
            public void onResponse(Call<api_model<List<IranListModel>>> call, Response<api_model<List<IranListModel>>> response) {
                Boolean cheak = Helper.cheak_code(response, context, dialog_error);
                if (cheak) {
                    Interface_GetIranList.onSuccess_GetIranList(response);
                } else {
                    Interface_GetIranList.onSuccess_GetIranList(null);
                }
                if (load != null)
                    load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<List<IranListModel>>> call, Throwable t) {
                if (load != null)
                    load.setVisibility(View.INVISIBLE);
                else
                    Interface_GetIranList.onSuccess_GetIranList(null);
            }
        });
    }

    public interface Interface_AddIranForm {
        void onSuccess_AddIranForm(Response<api_model<String>> response);
    }

    public interface Interface_GetIranList {
        void onSuccess_GetIranList(Response<api_model<List<IranListModel>>> response);
    }

    /**
     * Submits a new form as multipart. Here date, time, duration, time_lesson and address become
     * text/plain parts, classid, imitalic and location_id are sent as plain values, and files are
     * sent as their own parts.
     */
    public void api_AddIranForm(Context context, Fragment fragment, View load, String date, String time, String duration, int classid,
                                String time_lesson, boolean imitalic, int location_id, String address, List<MultipartBody.Part> files) {

        if (load != null)
            load.setVisibility(View.VISIBLE);
        Interface_AddIranForm = (Interface_AddIranForm) fragment;
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        // The "" + prefix makes a null date, time or duration become the text "null". time_lesson
        // and address are passed unchanged, and OkHttp's RequestBody.create reads their bytes, so
        // they must be non-null.
        Call<api_model<String>> call = apiService.AddIranForm(Prefs.getString("Prefs_token", ""), RequestBody.create(MediaType.parse("text/plain"), "" + date),
                RequestBody.create(MediaType.parse("text/plain"), "" + time),
                RequestBody.create(MediaType.parse("text/plain"), "" + duration), classid,
                RequestBody.create(MediaType.parse("text/plain"), time_lesson), imitalic, location_id,
                RequestBody.create(MediaType.parse("text/plain"), address), files);


        call.enqueue(new Callback<api_model<String>>() {
            @Override
            public void onResponse(Call<api_model<String>> call, Response<api_model<String>> response) {
                // No dialog is passed here, so the fragment learns of a rejection only through the
                // null argument to its listener.
                Boolean cheak = Helper.cheak_code(response, context, null);
                if (cheak) {
                    Interface_AddIranForm.onSuccess_AddIranForm(response);
                } else {
                    Interface_AddIranForm.onSuccess_AddIranForm(null);
                }
                if (load != null)
                    load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<String>> call, Throwable t) {

                // An offline failure reaches the listener as null, the same value as a rejection,
                // so the fragment cannot tell the two apart from the argument. An online failure
                // only shows a toast and does not call the listener.
                if (!Helper.isNetworkConnected(context)) {
                    Interface_AddIranForm.onSuccess_AddIranForm(null);
                } else {
                    Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
                }

                if (load != null)
                    load.setVisibility(View.INVISIBLE);
            }
        });
    }


    /**
     * Deletes form id. load must be non-null because it is used without a check. The listener runs
     * only on an accepted reply, and every other outcome ends in a toast.
     */
    public void api_DeleteIranForm(Context context, Fragment fragment, View load, Integer id) {

        load.setVisibility(View.VISIBLE);
        Interface_DeleteIranForm = (Interface_DeleteIranForm) fragment;
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        Call<api_model<String>> call = apiService.DeleteIranForm(Prefs.getString("Prefs_token", ""), id);

        call.enqueue(new Callback<api_model<String>>() {
            @Override
            public void onResponse(Call<api_model<String>> call, Response<api_model<String>> response) {
                Boolean cheak = Helper.cheak_code(response, context, null);
                if (cheak) {
                    Interface_DeleteIranForm.onSuccess_DeleteIranForm(response);
                } else {
                    // A rejected reply's message is shown only when the reply carries a body.
                    if (response.body() != null)
                        Helper.ShowToast(context, "" + response.body().getMessage(), false);
                }
                load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<String>> call, Throwable t) {

                // When offline, the toast shows the state_internet string resource instead of the
                // exception text.
                if (!Helper.isNetworkConnected(context)) {
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                } else {
                    Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
                }

                load.setVisibility(View.INVISIBLE);
            }
        });
    }

    public interface Interface_DeleteIranForm {
        void onSuccess_DeleteIranForm(Response<api_model<String>> response);
    }



    /**
     * Loads one form by id. Unlike the list, add and edit methods, a rejection produces no
     * callback. A network failure goes to dialog_error, which must therefore be non-null.
     */
    public void api_OneIranForm(Context context, Fragment fragment, View load, Dialog_Errors dialog_error, Integer id) {

        if (load != null)
            load.setVisibility(View.VISIBLE);
        Interface_OneIranForm = (Interface_OneIranForm) fragment;
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        Call<api_model<OneIranForm>> call = apiService.OneIranForm(Prefs.getString("Prefs_token", ""), id);
        call.enqueue(new Callback<api_model<OneIranForm>>() {
            @Override
            public void onResponse(Call<api_model<OneIranForm>> call, Response<api_model<OneIranForm>> response) {
                Boolean cheak = Helper.cheak_code(response, context, dialog_error);
                if (cheak) {
                    Interface_OneIranForm.onSuccess_OneIranForm(response);
                }
                if (load != null)
                    load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<OneIranForm>> call, Throwable t) {
                if (load != null)
                    load.setVisibility(View.INVISIBLE);
                // The "" + prefix turns a null exception message into the text "null".
                dialog_error.show("" + t.getMessage());
            }
        });
    }

    public interface Interface_OneIranForm {
        void onSuccess_OneIranForm(Response<api_model<OneIranForm>> response);
    }


    /**
     * Edits form Id. lesson_topic and address are wrapped as text/plain parts and must be
     * non-null, while class_id, dayholiday and deliver_type are sent as plain values and file is
     * sent as its own parts.
     */
    public void api_EditIranForm(Context context, Fragment fragment, View load, int Id, int class_id, String lesson_topic,
                                 boolean dayholiday, int deliver_type, String address, List<MultipartBody.Part> file) {

        if (load != null)
            load.setVisibility(View.VISIBLE);
        Interface_EditIranForm = (Interface_EditIranForm) fragment;
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        Call<api_model<String>> call = apiService.EditIranForm(Prefs.getString("Prefs_token", ""), Id,
                class_id, RequestBody.create(MediaType.parse("text/plain"), lesson_topic),
                dayholiday, deliver_type, RequestBody.create(MediaType.parse("text/plain"), address),
                file);

        call.enqueue(new Callback<api_model<String>>() {
            @Override
            public void onResponse(Call<api_model<String>> call, Response<api_model<String>> response) {
                // As in api_AddIranForm, a rejection reaches the listener as null and no dialog is
                // passed to cheak_code.
                Boolean cheak = Helper.cheak_code(response, context, null);
                if (cheak) {
                    Interface_EditIranForm.onSuccess_EditIranForm(response);
                } else {
                    Interface_EditIranForm.onSuccess_EditIranForm(null);
                }
                if (load != null)
                    load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<api_model<String>> call, Throwable t) {

                // An offline failure gives the listener null. An online failure only shows a
                // toast, so in that case a fragment waiting for the callback never receives one.
                if (!Helper.isNetworkConnected(context)) {
                    Interface_EditIranForm.onSuccess_EditIranForm(null);
                } else {
                    Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
                }

                if (load != null)
                    load.setVisibility(View.INVISIBLE);
            }
        });
    }

    public interface Interface_EditIranForm {
        void onSuccess_EditIranForm(Response<api_model<String>> response);
    }

}
