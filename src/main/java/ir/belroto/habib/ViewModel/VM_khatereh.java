/*
 * Drives the GetMemories, GetMemory, AddMemory, EditMemory and RemoveMemory requests for fragment
 * screens. Each api_ method shows the load view and casts the fragment to the matching listener
 * interface, storing it in a field. It then creates the service from APIClient and enqueues a call
 * carrying the token stored under Prefs_token. The two read calls pass a Dialog_Errors to
 * Helper.cheak_code and show transport errors in that dialog. The three write calls report
 * rejections and failures as toasts and notify their listener only for accepted replies. Because
 * each callback reads its field when the reply lands, the fragment that called last receives the
 * result.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_advertise;
import ir.belroto.habib.Model.model_memory;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Part;

public class VM_khatereh extends ViewModel {
    /**
     * One listener field per request. Each field is overwritten by its own method and read later
     * by that method's pending callback.
     */
    Interface_GetMemories Interface_GetMemories;
    Interface_AddMemory Interface_AddMemory;
    Interface_RemoveMemory Interface_RemoveMemory;
    Interface_GetMemory Interface_GetMemory;
    Interface_EditMemory Interface_EditMemory;

    //<editor-fold desc="api_GetMemories">
    public interface Interface_GetMemories {
        /**
         * Receives the accepted reply, or null when Helper.cheak_code rejects it; transport
         * failures go to the dialog instead and never reach this method.
         */
        void onSuccess_GetMemories(Response<api_model<model_advertise>> response);
    }

    /**
     * take and skip are forwarded unchanged to GetMemories after the token. load may be null, but
     * dialog_error must not be, because the failure path calls show on it.
     */
    public void api_GetMemories(final Context context, Fragment fragment, final View load, final Dialog_Errors dialog_error, Integer take, Integer skip) {
        if (load != null) {
            load.setVisibility(View.VISIBLE);
        }
        Interface_GetMemories = (Interface_GetMemories) fragment;
        APIInterface as = APIClient.getClient().create(APIInterface.class);
        as.GetMemories(Prefs.getString("Prefs_token", ""), take, skip).enqueue(new Callback<api_model<model_advertise>>() {
            @Override
            public void onResponse(Call<api_model<model_advertise>> call, Response<api_model<model_advertise>> response) {
                if (Helper.cheak_code(response, context, dialog_error)) {
                    Interface_GetMemories.onSuccess_GetMemories(response);
                } else {
                    // Passing null keeps the screen informed of a rejected reply, whereas a
                    // failure reaches only the dialog.
                    Interface_GetMemories.onSuccess_GetMemories(null);
                }
                if (load != null) {
                    load.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<api_model<model_advertise>> call, Throwable t) {
                if (load != null) {
                    load.setVisibility(View.INVISIBLE);
                }
                // "" + t.getMessage() turns a null exception message into the text "null" rather
                // than throwing.
                dialog_error.show("" + t.getMessage());
            }
        });
    }
    //</editor-fold>

    public interface Interface_AddMemory {
        /**
         * Invoked only when cheak_code accepts the reply.
         */
        void onSuccess_AddMemory(Response<api_model<String>> response);
    }

    /**
     * load must be non-null. The five strings title, shortDescription, description, userName and
     * userJob become text/plain parts in that order. image and id are handed to AddMemory as they
     * are. The fragment must implement Interface_AddMemory, or the cast throws after the loader is
     * shown.
     */
    public void api_AddMemory(final Context context, Fragment fragment, final View load, @Part MultipartBody.Part image, String title, String shortDescription, String description, String  userName,String  userJob, int id) {
        load.setVisibility(View.VISIBLE);
        Interface_AddMemory = (Interface_AddMemory) fragment;
        APIInterface as = APIClient.getClient().create(APIInterface.class);
        as.AddMemory(Prefs.getString("Prefs_token", ""), image,
                RequestBody.create(MediaType.parse("text/plain"), title),
                RequestBody.create(MediaType.parse("text/plain"), shortDescription),
                RequestBody.create(MediaType.parse("text/plain"), description),
                RequestBody.create(MediaType.parse("text/plain"), userName),
                RequestBody.create(MediaType.parse("text/plain"), userJob),
                id)
                .enqueue(new Callback<api_model<String>>() {
                    @Override
                    public void onResponse(Call<api_model<String>> call, Response<api_model<String>> response) {
                        if (Helper.cheak_code(response, context, null)) {
                            Interface_AddMemory.onSuccess_AddMemory(response);
                        } else {
                            // On rejection only the status code is shown; a 403, for example,
                            // toasts "403", and the body's message is not read.
                            Helper.ShowToast(context, "" + response.code(), false);
                        }
                        load.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onFailure(Call<api_model<String>> call, Throwable t) {
                        // The network state is checked after the failure to choose the text:
                        // state_internet when offline, otherwise "Failure:" followed by the
                        // exception message.
                        if (Helper.isNetworkConnected(context) == false) {
                            Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                        } else {
                            Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
                        }
                        load.setVisibility(View.INVISIBLE);
                    }
                });
    }




    //<editor-fold desc="api_GetMemory">
    public interface Interface_GetMemory {
        /**
         * Only accepted replies reach this method. A rejected reply leaves the listener uncalled,
         * unlike api_GetMemories, which passes null.
         */
        void onSuccess_GetMemory(Response<api_model<model_memory>> response);
    }

    /**
     * id is forwarded to GetMemory after the token. load may be null, but dialog_error must be
     * non-null because the failure path uses it.
     */
    public void api_GetMemory(final Context context, Fragment fragment, final View load, final Dialog_Errors dialog_error, Integer id) {
        if (load != null) {
            load.setVisibility(View.VISIBLE);
        }
        Interface_GetMemory = (Interface_GetMemory) fragment;
        APIInterface as = APIClient.getClient().create(APIInterface.class);
        as.GetMemory(Prefs.getString("Prefs_token", ""), id).enqueue(new Callback<api_model<model_memory>>() {
            @Override
            public void onResponse(Call<api_model<model_memory>> call, Response<api_model<model_memory>> response) {
                if (Helper.cheak_code(response, context, dialog_error)) {
                    Interface_GetMemory.onSuccess_GetMemory(response);
                }
                if (load != null) {
                    load.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<api_model<model_memory>> call, Throwable t) {
                if (load != null) {
                    load.setVisibility(View.INVISIBLE);
                }
                dialog_error.show("" + t.getMessage());
            }
        });
    }
    //</editor-fold>

    //<editor-fold desc="api_RemoveMemory">
    public interface Interface_RemoveMemory {
        /**
         * Called only when cheak_code accepts the removal reply.
         */
        void onSuccess_RemoveMemory(Response<api_model<String>> response);
    }

    /**
     * load must be non-null; id is sent to RemoveMemory as it is.
     */
    public void api_RemoveMemory(final Context context, Fragment fragment, final View load, Integer id) {
        load.setVisibility(View.VISIBLE);
        Interface_RemoveMemory = (Interface_RemoveMemory) fragment;
        APIInterface as = APIClient.getClient().create(APIInterface.class);
        as.RemoveMemory(Prefs.getString("Prefs_token", ""), id)
                .enqueue(new Callback<api_model<String>>() {
                    @Override
                    public void onResponse(Call<api_model<String>> call, Response<api_model<String>> response) {
                        if (Helper.cheak_code(response, context, null)) {
                            Interface_RemoveMemory.onSuccess_RemoveMemory(response);
                        } else {
                            // Rejections show only the numeric status code.
                            Helper.ShowToast(context, "" + response.code(), false);
                        }
                        load.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onFailure(Call<api_model<String>> call, Throwable t) {
                        if (Helper.isNetworkConnected(context) == false) {
                            Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                        } else {
                            Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
                        }
                        load.setVisibility(View.INVISIBLE);
                    }
                });
    }
    //</editor-fold>

    //<editor-fold desc="api_EditMemory">
    public interface Interface_EditMemory {
        /**
         * Called only for accepted edit replies; rejections and failures end in toasts.
         */
        void onSuccess_EditMemory(Response<api_model<String>> response);
    }

    /**
     * id comes right after the token and id_city goes last, matching EditMemory's positional
     * order. Both are ints, so swapping them would compile without complaint. load must be
     * non-null.
     */
    public void api_EditMemory(final Context context, Fragment fragment, final View load, int id, @Part MultipartBody.Part image, String title, String shortDescription, String description, String  userName,String  userJob, int id_city) {
        load.setVisibility(View.VISIBLE);
        Interface_EditMemory = (Interface_EditMemory) fragment;
        APIInterface as = APIClient.getClient().create(APIInterface.class);
        as.EditMemory(Prefs.getString("Prefs_token", ""),id, image,
                RequestBody.create(MediaType.parse("text/plain"), title),
                RequestBody.create(MediaType.parse("text/plain"), shortDescription),
                RequestBody.create(MediaType.parse("text/plain"), description),
                RequestBody.create(MediaType.parse("text/plain"), userName),
                RequestBody.create(MediaType.parse("text/plain"), userJob),
                id_city)
                .enqueue(new Callback<api_model<String>>() {
                    @Override
                    public void onResponse(Call<api_model<String>> call, Response<api_model<String>> response) {
                        if (Helper.cheak_code(response, context, null)) {
                            Interface_EditMemory.onSuccess_EditMemory(response);
                        } else {
                            Helper.ShowToast(context, "" + response.code(), false);
                        }
                        // The loader is hidden on every reply, accepted or not.
                        load.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onFailure(Call<api_model<String>> call, Throwable t) {
                        if (Helper.isNetworkConnected(context) == false) {
                            Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                        } else {
                            Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
                        }
                        load.setVisibility(View.INVISIBLE);
                    }
                });
    }
    //</editor-fold>
}
