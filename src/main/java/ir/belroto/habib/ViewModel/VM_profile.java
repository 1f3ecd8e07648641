/*
 * Reads and updates the user's profile for a fragment. api_GetOneMarzPlan requests the profile
 * using the stored token and calls Interface_GetProfile with the response, or with null when
 * cheak_code rejects it. api_EditUser wraps its many profile fields as text/plain request bodies,
 * adds the two image parts and posts them through APIInterface.EditUser. It reports success
 * through Interface_EditUser and problems through toasts. Each method casts the fragment to its
 * listener and keeps it in a field that the asynchronous callback reads later.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_GetProfile;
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

public class VM_profile extends ViewModel {
    /**
     * progress may be null and is made visible only when present.
     */
    public void api_GetOneMarzPlan(Context context, Fragment fragment, View progress, Dialog_Errors dialog_Errors,
                                   Integer planId, Integer marzPlanId) {

        if (progress != null)
            progress.setVisibility(View.VISIBLE);
        // The cast throws ClassCastException if the fragment does not implement
        // Interface_GetProfile; a later call replaces this field, and a pending callback then
        // reaches the newer fragment.
        Interface_GetProfile = (Interface_GetProfile) fragment;

        Call<api_model<model_GetProfile>> response = APIClient.getClient().create(APIInterface.class).GetProfile(
                Prefs.getString("Prefs_token", "")
        );
        response.enqueue(new Callback<api_model<model_GetProfile>>() {
            @Override
            public void onResponse(Call<api_model<model_GetProfile>> call, Response<api_model<model_GetProfile>> response) {

                // On rejection the listener still runs, but with null, so the fragment must treat
                // a null response as having no profile data; dialog_Errors is also handed to
                // cheak_code.
                if (Helper.cheak_code(response, context, dialog_Errors)) {
                    Interface_GetProfile.onSuccess_GetProfile(response);
                } else
                    Interface_GetProfile.onSuccess_GetProfile(null);
            }

            @Override
            public void onFailure(@NonNull Call<api_model<model_GetProfile>> call, @NonNull Throwable t) {
                // Concatenating "" gives show a non-null string, the text "null" when the
                // throwable has no message; this callback reports only through the dialog.
                dialog_Errors.show(t.getMessage() + "");
            }
        });
    }

    Interface_GetProfile Interface_GetProfile;

    public interface Interface_GetProfile {
        void onSuccess_GetProfile(Response<api_model<model_GetProfile>> response);
    }


    /**
     * Precondition: progress must not be null, since it is shown here and hidden in both callbacks
     * without a check. Arguments map by position onto APIInterface.EditUser, so adding or
     * reordering a field means changing that call in the same order.
     */
    public void api_EditUser(Context context, Fragment fragment, View progress,
                             String click,
                             String TitleComment,
                             @Nullable String Name,
                             @Nullable String LastName,
                             @Nullable String Mobile,
                             @Nullable String Country,
                             @Nullable String Ostan,
                             @Nullable String City,
                             @Nullable String State,
                             @Nullable String clientAddDate,
                             @Nullable String clientTransfeDate,
                             @Nullable Integer GroupId,
                             @Nullable String IdentityCode,
                             MultipartBody.Part AvatarImagefilePart,
                             @Nullable String NationalCode,
                             MultipartBody.Part NationalCodeImagefilePart,
                             @Nullable String ClientGuideId,
                             @Nullable String CityId,
                             @Nullable String GenderId,
                             @Nullable String AdwardId,
                             @Nullable String PositionMovazefId,
                             @Nullable String OrganDelegationId,
                             @Nullable String OrganMantagheyeForhangianId,
                             @Nullable String FirstOnlineKarevanId,
                             @Nullable String OriginalKarevanForhangiId,
                             @Nullable String Tahsil,
                             @Nullable String MarriageDate,
                             @Nullable String Password,
                             @Nullable String Mah,
                             @Nullable String Sal,
                             @Nullable String Shenasname,
                             @Nullable String DaryafteKarevanForhangiBoodId
    ) {
        progress.setVisibility(View.VISIBLE);
        Interface_EditUser = (Interface_EditUser) fragment;

        // Each string field is wrapped as its own text/plain RequestBody and sent in a fixed
        // order. GroupId stays an Integer, and the two image parts are passed in as the given
        // MultipartBody.Part objects, so Retrofit encodes them according to the parameter types
        // declared on APIInterface.EditUser.
        Call<api_model<String>> responseCall = APIClient.getClient().create(APIInterface.class).EditUser(
                Prefs.getString("Prefs_token",""),
                RequestBody.create(MediaType.parse("text/plain"), click),
                RequestBody.create(MediaType.parse("text/plain"), TitleComment),
                RequestBody.create(MediaType.parse("text/plain"), Name),
                RequestBody.create(MediaType.parse("text/plain"), LastName),
                RequestBody.create(MediaType.parse("text/plain"), Mobile),
                RequestBody.create(MediaType.parse("text/plain"), Country),
                RequestBody.create(MediaType.parse("text/plain"), Ostan),
                RequestBody.create(MediaType.parse("text/plain"), City),
                RequestBody.create(MediaType.parse("text/plain"), State),
                RequestBody.create(MediaType.parse("text/plain"), clientAddDate),
                RequestBody.create(MediaType.parse("text/plain"), clientTransfeDate),
                GroupId,
                RequestBody.create(MediaType.parse("text/plain"), IdentityCode),
                AvatarImagefilePart,
                RequestBody.create(MediaType.parse("text/plain"), NationalCode),
                NationalCodeImagefilePart,
                RequestBody.create(MediaType.parse("text/plain"), ClientGuideId),
                RequestBody.create(MediaType.parse("text/plain"), CityId),
                RequestBody.create(MediaType.parse("text/plain"), GenderId),
                RequestBody.create(MediaType.parse("text/plain"), AdwardId),
                RequestBody.create(MediaType.parse("text/plain"), PositionMovazefId),
                RequestBody.create(MediaType.parse("text/plain"), OrganDelegationId),
                RequestBody.create(MediaType.parse("text/plain"), OrganMantagheyeForhangianId),
                RequestBody.create(MediaType.parse("text/plain"), FirstOnlineKarevanId),
                RequestBody.create(MediaType.parse("text/plain"), OriginalKarevanForhangiId),
                RequestBody.create(MediaType.parse("text/plain"), Tahsil),
                RequestBody.create(MediaType.parse("text/plain"), MarriageDate),
                RequestBody.create(MediaType.parse("text/plain"), Password),
                // IdentityCode is sent a second time at this position
                RequestBody.create(MediaType.parse("text/plain"), IdentityCode),
                RequestBody.create(MediaType.parse("text/plain"), Mah),
                RequestBody.create(MediaType.parse("text/plain"), Sal),
                RequestBody.create(MediaType.parse("text/plain"), Shenasname),
                RequestBody.create(MediaType.parse("text/plain"), DaryafteKarevanForhangiBoodId)
        );
        responseCall.enqueue(new Callback<api_model<String>>() {
            @Override
            public void onResponse(Call<api_model<String>> call, Response<api_model<String>> response) {

                // Success goes to Interface_EditUser; the else-if covers responses that cheak_code
                // rejects but that still carry a parsed body.
                if (Helper.cheak_code(response, context,null)) {
                    Interface_EditUser.onSuccess_EditUser(response);
                } else if (response.body() != null) {
                    // On a rejected response the message is read from body(); for non-2xx
                    // responses body() is null, and cheak_code has shown it.
                    Helper.ShowToast(context, "" + response.body().getMessage(), false);
                }

                // Progress is hidden after both branches, so it clears whichever way the response
                // was handled.
                progress.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(@NonNull Call<api_model<String>> call, @NonNull Throwable t) {
                progress.setVisibility(View.INVISIBLE);
                // With no network the state_internet resource string is shown; otherwise the
                // throwable message follows "Failure:", for example "Failure:timeout".
                if (!Helper.isNetworkConnected(context))
                    Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                else
                    Helper.ShowToast(context, "Failure:" + t.getMessage(), false);
            }
        });
    }

    /**
     * Holds the fragment from the latest api_EditUser call; the callback reads it when the
     * response arrives.
     */
    Interface_EditUser Interface_EditUser;

    public interface Interface_EditUser {
        /**
         * Called only after cheak_code accepts the response, and always with that response object.
         */
        void onSuccess_EditUser(Response<api_model<String>> response);
    }

}
