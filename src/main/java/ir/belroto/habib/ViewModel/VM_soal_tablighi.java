/*
 * Sends question requests to a server through Retrofit for a fragment: listing by page, adding,
 * removing, fetching one and editing. Each api_ method shows the given progress view, casts the
 * fragment to the listener interface for that request and keeps it in a field, then enqueues a
 * call that carries the token stored under "Prefs_token", or an empty string when none was saved.
 * When Helper.cheak_code accepts the response, the listener gets the raw Response. The progress
 * view is hidden again on both the response and failure paths. The fragment passed in must
 * implement the interface for the method it calls.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_advertise;
import ir.belroto.habib.Model.model_question;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_soal_tablighi extends ViewModel {

/**
 * Set on each api_GetQuestions call and read only when the response arrives, so if two calls
 * overlap, both results go to the fragment stored last.
 */
Interface_GetQuestions Interface_GetQuestions;
/**
 * load may be null, and page and pageSize are passed to the request unchanged. If the fragment
 * does not implement Interface_GetQuestions, the cast below throws ClassCastException before
 * anything is sent.
 */
public void api_GetQuestions(Context context, Fragment fragment, View load , Dialog_Errors dialog_error, Integer page, Integer pageSize){
if(load != null)load.setVisibility(View.VISIBLE);
    Interface_GetQuestions= (Interface_GetQuestions) fragment;
    // A fresh service proxy is built on each call from the shared client.
    APIInterface APIInterface = APIClient.getClient().create(APIInterface.class);
    retrofit2.Call<api_model<model_advertise>> call =
            APIInterface.GetQuestions(Prefs.getString("Prefs_token",""),page,pageSize);
    call.enqueue(new Callback<api_model<model_advertise>>() {
        @Override
        public void onResponse(Call<api_model<model_advertise>> call, Response<api_model<model_advertise>> response)
            {

            // Unlike the other requests in this class, a rejected response still notifies the
            // listener, with null, so onSuccess_GetQuestions must accept a null argument.
            if (Helper.cheak_code(response, context, dialog_error))
            {
                Interface_GetQuestions.onSuccess_GetQuestions(response);
            }else
            Interface_GetQuestions.onSuccess_GetQuestions(null);

            // INVISIBLE keeps the view's layout space, so the screen does not shift when loading
            // ends.
            if(load != null)load.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onFailure(Call<api_model<model_advertise>> call, Throwable e) {
            if(load != null)load.setVisibility(View.INVISIBLE);
            // dialog_error is used here without a null check, so callers must pass one. Appending
            // "" turns a null exception message into the text "null".
            dialog_error.show(e.getMessage()+"");
        }
    });
}

Interface_AddQuestion Interface_AddQuestion;
/**
 * load must be non-null here, because every path calls setVisibility on it directly.
 */
public void api_AddQuestion(Context context, Fragment fragment, View load, model_question item){
    load.setVisibility(View.VISIBLE);
    Interface_AddQuestion= (Interface_AddQuestion) fragment;
    APIInterface APIInterface = APIClient.getClient().create(APIInterface.class);
    retrofit2.Call<api_model<String>> call =
            APIInterface.AddQuestion(Prefs.getString("Prefs_token",""),item);
    call.enqueue(new Callback<api_model<String>>() {
        @Override
        public void onResponse(Call<api_model<String>> call, Response<api_model<String>> response)
        {

            // cheak_code gets no dialog here; on rejection the body's message is shown instead,
            // when one was parsed (cheak_code has shown the others).
            if (Helper.cheak_code(response, context, null)) {
                Interface_AddQuestion.onSuccess_AddQuestion(response);
            }else if (response.body() != null)
            Helper.ShowToast(context,response.body().getMessage()+"",false);

            load.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onFailure(Call<api_model<String>> call, Throwable t) {
            // With no connection the localized no-internet string is shown; otherwise the
            // exception text follows a "Failure:" prefix.
            if (!Helper.isNetworkConnected(context)) {
                Helper.ShowToast(context, context.getString(R.string.state_internet), false);
            } else
                Helper.ShowToast(context, "Failure:" + t.getMessage(), false);

            load.setVisibility(View.INVISIBLE);
        }
    });
}

Interface_RemoveQuestion Interface_RemoveQuestion;
/**
 * The same rules apply as for api_AddQuestion, except that only the ID is sent to the server.
 */
public void api_RemoveQuestion(Context context, Fragment fragment, View load, Integer ID){
    load.setVisibility(View.VISIBLE);
    Interface_RemoveQuestion= (Interface_RemoveQuestion) fragment;
    APIInterface APIInterface = APIClient.getClient().create(APIInterface.class);
    retrofit2.Call<api_model<String>> call =
            APIInterface.RemoveQuestion(Prefs.getString("Prefs_token",""),ID);
    call.enqueue(new Callback<api_model<String>>() {
        @Override
        public void onResponse(Call<api_model<String>> call, Response<api_model<String>> response)
        {

            // cheak_code is given no dialog here. On rejection only the HTTP status is toasted, so
            // a 404 reply shows "404".
            if (Helper.cheak_code(response, context, null)) {
                Interface_RemoveQuestion.onSuccess_RemoveQuestion(response);
            }else
                Helper.ShowToast(context,response.code()+"",false);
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

Interface_GetQuestion Interface_GetQuestion;
/**
 * load may be null, but dialog_error must be non-null for the failure path.
 */
public void api_GetQuestion(Context context, Fragment fragment, View load , Dialog_Errors dialog_error, Integer ID){
    if(load != null)load.setVisibility(View.VISIBLE);
    Interface_GetQuestion= (Interface_GetQuestion) fragment;
    APIInterface APIInterface = APIClient.getClient().create(APIInterface.class);
    retrofit2.Call<api_model<model_question>> call =
            APIInterface.GetQuestion(Prefs.getString("Prefs_token",""),ID);
    call.enqueue(new Callback<api_model<model_question>>() {
        @Override
        public void onResponse(Call<api_model<model_question>> call, Response<api_model<model_question>> response)
        {
            // The listener is called only when the response is accepted; a rejected response
            // produces no null notification, unlike the question list request.
            if (Helper.cheak_code(response, context, dialog_error))
            {
                Interface_GetQuestion.onSuccess_GetQuestion(response);
            }

            if(load != null)load.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onFailure(Call<api_model<model_question>> call, Throwable e) {
            if(load != null)load.setVisibility(View.INVISIBLE);
            dialog_error.show(e.getMessage()+"");
        }
    });
}

Interface_EditQuestion Interface_EditQuestion;
/**
 * Every path calls setVisibility on load directly, so it must be non-null.
 */
public void api_EditQuestion(Context context, Fragment fragment, View load, model_question model_question){
    load.setVisibility(View.VISIBLE);
    Interface_EditQuestion= (Interface_EditQuestion) fragment;
    APIInterface APIInterface = APIClient.getClient().create(APIInterface.class);
    retrofit2.Call<api_model<String>> call =
            APIInterface.EditQuestion(Prefs.getString("Prefs_token",""),model_question);
    call.enqueue(new Callback<api_model<String>>() {
        @Override
        public void onResponse(Call<api_model<String>> call, Response<api_model<String>> response)
        {

            // A rejected edit gets nothing here beyond cheak_code's own handling: no toast and no
            // listener call.
            if (Helper.cheak_code(response, context, null)) {
                Interface_EditQuestion.onSuccess_EditQuestion(response);
            }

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

    /**
     * These are the listener interfaces, one per request; each receives the raw Retrofit Response
     * so the fragment can read both the body and the status.
     */
    public interface Interface_GetQuestions
    {
        void onSuccess_GetQuestions(Response<api_model<model_advertise>> response);
    }
    public interface Interface_AddQuestion
    {
        void onSuccess_AddQuestion(Response<api_model<String>> response);
    }
    public interface Interface_RemoveQuestion
    {
        void onSuccess_RemoveQuestion(Response<api_model<String>> response);
    }
    public interface Interface_GetQuestion
    {
        void onSuccess_GetQuestion(Response<api_model<model_question>> response);
    }
    public interface Interface_EditQuestion
    {
        void onSuccess_EditQuestion(Response<api_model<String>> response);
    }

}
