/*
 * Fetches a list of utilities and sends a reply about one of them, each through its own listener
 * interface taken from the calling fragment. Both methods cast the fragment, store it in a field,
 * attach the Prefs_token, and enqueue a Retrofit call whose callback reads that field. The latest
 * caller therefore receives the result. The fetch tolerates a null load view and shows transport
 * failures in dialog_error. The reply needs a load view and reports problems by toast. Neither
 * listener is called on failure.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.Model_GetUtils;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_abzarha extends ViewModel {
    /**
     * Each field is replaced on every call to its method, so a result goes to whichever fragment
     * called last.
     */
    Interface_GetUtils Interface_GetUtils;
    Interface_ReplyUtil Interface_ReplyUtil;


    public interface Interface_GetUtils {
        void onSuccess_GetUtils(Response<api_model<List<Model_GetUtils>>> response);
    }

    /**
     * load may be null. dialog_error must be non-null because onFailure calls show on it.
     */
    public void api_GetUtils(final Context context, Fragment fragment, final View load, final Dialog_Errors dialog_error) {
        if (load!=null)
            load.setVisibility(View.VISIBLE);
        Interface_GetUtils = (Interface_GetUtils) fragment;
        retrofit2.Call<api_model<List<Model_GetUtils>>> call = APIClient.getClient().create(APIInterface.class).GetUtils(
                Prefs.getString("Prefs_token", "")
        );
        call.enqueue(new Callback<api_model<List<Model_GetUtils>>>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<api_model<List<Model_GetUtils>>> call, @NonNull Response<api_model<List<Model_GetUtils>>> response) {
                // A rejected response calls no listener method.
                if (Helper.cheak_code(response, context, dialog_error))
                    Interface_GetUtils.onSuccess_GetUtils(response);
                if (load!=null)
                    load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(@NonNull Call<api_model<List<Model_GetUtils>>> call, @NonNull Throwable t) {
                if (load!=null)
                    load.setVisibility(View.INVISIBLE);
                // Appending an empty string turns a null exception message into the text "null".
                dialog_error.show(t.getMessage()+"");
            }
        });
    }


    /**
     * Called only when Helper.cheak_code accepts the reply.
     */
    public interface Interface_ReplyUtil {
        void onSuccess_AddClass(Response<api_model<Object>> response);
    }

    /**
     * id, status and text are sent to ReplyUtil in this order with the stored token. load must be
     * non-null.
     */
    public void api_ReplyUtil(final Context context, Fragment fragment, final View load, int id,Boolean status,String text
    ) {
        load.setVisibility(View.VISIBLE);

        Interface_ReplyUtil = (Interface_ReplyUtil) fragment;
        retrofit2.Call<api_model<Object>> call = APIClient.getClient().create(APIInterface.class)
                .ReplyUtil(Prefs.getString("Prefs_token", ""),id,status,text);
        call.enqueue(new Callback<api_model<Object>>() {
            @Override
            public void onResponse(@NonNull Call<api_model<Object>> call, @NonNull Response<api_model<Object>> response) {
                if (Helper.cheak_code(response, context, null))
                    Interface_ReplyUtil.onSuccess_AddClass(response);
                else {
                    // Falls back to the status code only when there is no body. A body with a null
                    // message shows the text "null".
                    if (response.body() != null)
                        Helper.ShowToast(context, response.body().getMessage() + "", false);
                    else
                        Helper.ShowToast(context, response.code() + "", false);
                }
                load.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(@NonNull Call<api_model<Object>> call, @NonNull Throwable t) {
                // Every failure shows the exception message, with no connectivity check first.
                Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
                load.setVisibility(View.INVISIBLE);
            }
        });
    }
}
