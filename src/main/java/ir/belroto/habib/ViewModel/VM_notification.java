/*
 * Loads notifications for a fragment in two steps: api_get_notifications fetches the whole list
 * and api_get_payam fetches one message by id. Each sends the stored token through APIInterface
 * and reports through its own listener interface, which the fragment must implement. The two
 * listener fields are separate, so the two calls can be pending together without overwriting each
 * other's target. Progress views may be null and are toggled only when present. The list call
 * hands its dialog to cheak_code and shows failures in it, while the single-message call prints
 * the error body or shows a toast.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.Model_Notifications;
import ir.belroto.habib.Model.Model_ShowNotif;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_notification extends ViewModel {
    Interface_get_notification Interface_get_notification;

    /**
     * Precondition: dialog_get_notif must not be null, since onFailure calls show on it without a
     * check.
     */
    public void api_get_notifications(Context context, Fragment fragment, View progress_get_notif, Dialog_Errors dialog_get_notif) {

        if (progress_get_notif != null)
            progress_get_notif.setVisibility(View.VISIBLE);
        // Each call replaces the listener, and the callbacks read this field when they run; the
        // cast throws ClassCastException when the fragment lacks the interface.
        Interface_get_notification = (Interface_get_notification) fragment;

        Call<api_model<List<Model_Notifications>>> response = APIClient.getClient().create(APIInterface.class).GetAllNotifications(
                Prefs.getString("Prefs_token", "")
        );
        response.enqueue(new Callback<api_model<List<Model_Notifications>>>() {
            @Override
            public void onResponse(Call<api_model<List<Model_Notifications>>> call,
                                   Response<api_model<List<Model_Notifications>>> response) {

                // The dialog goes to cheak_code, and the listener is called only when that check
                // passes.
                if (Helper.cheak_code(response, context,dialog_get_notif)) {
                    Interface_get_notification.onSuccess_get_notification(response);
                }
                if (progress_get_notif != null)
                    progress_get_notif.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(@NonNull Call<api_model<List<Model_Notifications>>> call,
                                  @NonNull Throwable t) {
                if (progress_get_notif != null)
                    progress_get_notif.setVisibility(View.INVISIBLE);
                // Concatenating "" makes a missing message appear as the text "null".
                dialog_get_notif.show(t.getMessage() + "");
            }
        });
    }

    public interface Interface_get_notification {
        void onSuccess_get_notification(Response<api_model<List<Model_Notifications>>> response);
    }

    Interface_get_payam Interface_get_payam;

    public void api_get_payam(Context context, Fragment fragment, View progress_get_payam, Integer id) {

        if (progress_get_payam != null)
            progress_get_payam.setVisibility(View.VISIBLE);
        Interface_get_payam = (Interface_get_payam) fragment;

        Call<api_model<Model_ShowNotif>> response = APIClient.getClient().create(APIInterface.class).ShowNotif(
                Prefs.getString("Prefs_token", ""),id
        );
        response.enqueue(new Callback<api_model<Model_ShowNotif>>() {
            @Override
            public void onResponse(Call<api_model<Model_ShowNotif>> call,
                                   Response<api_model<Model_ShowNotif>> response) {

                // With null in place of a dialog, a rejection is handled in the else branch by
                // passing errorBody() to Helper.print_error.
                if (Helper.cheak_code(response, context,null)) {
                    Interface_get_payam.onSuccess_get_payam(response);
                }
                else {
                    Helper.print_error(context,response.errorBody());

                }
                if (progress_get_payam != null)
                    progress_get_payam.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(@NonNull Call<api_model<Model_ShowNotif>> call,
                                  @NonNull Throwable t) {
                if (progress_get_payam != null)
                    progress_get_payam.setVisibility(View.INVISIBLE);
                // The toast prefixes the throwable message, so a message of "timeout" shows as
                // "Failure:timeout".
                Helper.ShowToast(context,"Failure:" + t.getMessage(),false);
            }
        });
    }

    public interface Interface_get_payam {
        void onSuccess_get_payam(Response<api_model<Model_ShowNotif>>
                                         response);
    }

}
