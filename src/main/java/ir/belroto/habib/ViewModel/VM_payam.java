/*
 * Loads and sends chat messages for a fragment: api_GetChats fetches one page of chats chosen by
 * take and page, and api_AddChat posts a dto_AddChat. Both read the stored token from Prefs, cast
 * the fragment to the matching listener interface and enqueue the Retrofit call, so the result
 * arrives later in a callback instead of as a return value. The listener is called only when
 * Helper.cheak_code accepts the response.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.dto_AddChat;
import ir.belroto.habib.Model.model_GetChats;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_payam extends ViewModel {
    /**
     * take and page are forwarded unchanged to APIInterface.GetChats; progress may be null, but
     * dialog_Errors is used without a null check in onFailure.
     */
    public void api_GetChats(Context context, Fragment fragment, View progress, Dialog_Errors dialog_Errors, Integer take, Integer page) {

        if (progress!=null)
            progress.setVisibility(View.VISIBLE);
        // The cast throws ClassCastException for a fragment that lacks Interface_GetChats; the
        // callback reads this field when it runs, so the fragment from the newest call receives
        // the result.
        Interface_GetChats = (Interface_GetChats) fragment;

        Call<api_model<model_GetChats>> response = APIClient.getClient().create(APIInterface.class).GetChats(Prefs.getString("Prefs_token",""), take, page
        );
        response.enqueue(new Callback<api_model<model_GetChats>>() {
            @Override
            public void onResponse(Call<api_model<model_GetChats>> call, Response<api_model<model_GetChats>> response) {

                // dialog_Errors is handed to cheak_code here, unlike api_AddChat, which passes
                // null and shows the server message itself.
                if (Helper.cheak_code(response, context, dialog_Errors)) {
                    Interface_GetChats.onSuccess_GetChats(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<api_model<model_GetChats>> call, @NonNull Throwable t) {
                if (progress!=null)
                    progress.setVisibility(View.INVISIBLE);
                dialog_Errors.show(t.getMessage()+"");
            }
        });
    }

    Interface_GetChats Interface_GetChats;

    public interface Interface_GetChats {
        void onSuccess_GetChats(Response<api_model<model_GetChats>> response);
    }


    Interface_AddChat Interface_AddChat;

    public void api_AddChat(Context context, Fragment fragment, View progress,
                            dto_AddChat model_AddChat) {

        // Unlike api_GetChats, progress must not be null here, because it is shown and later
        // hidden without a check.
        progress.setVisibility(View.VISIBLE);
        Interface_AddChat = (Interface_AddChat) fragment;

        Call<api_model<String>> response = APIClient.getClient().create(APIInterface.class).AddChat(Prefs.getString("Prefs_token",""), model_AddChat
        );
        response.enqueue(new Callback<api_model<String>>() {
            @Override
            public void onResponse(Call<api_model<String>> call,
                                   Response<api_model<String>> response) {

                if (Helper.cheak_code(response, context,null)) {
                    Interface_AddChat.onSuccess_AddChat(response);
                }
                else if (response.body() != null) {
                    // On a rejected response the server message is read from body(); Retrofit
                    // leaves it null for non-2xx responses, which cheak_code has shown.
                    Helper.ShowToast(context,response.body().getMessage()+"",false);
                }
                progress.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(@NonNull Call<api_model<String>> call,
                                  @NonNull Throwable t) {
                progress.setVisibility(View.INVISIBLE);
                // The toast depends on connectivity: with no network the state_internet string
                // resource is shown, otherwise "Failure:" plus the throwable message, for example
                // "Failure:timeout".
                if (!Helper.isNetworkConnected(context))
                    Helper.ShowToast(context,context.getString(R.string.state_internet),false);
                else
                    Helper.ShowToast(context,"Failure:" + t.getMessage(),false);
            }
        });
    }

    public interface Interface_AddChat {
        void onSuccess_AddChat(Response<api_model<String>> response);
    }

}
