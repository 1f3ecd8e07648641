/*
 * Fetches the menu list from the server for a fragment and returns the result through
 * Interface_GetMenus, which the fragment must implement. A progress view is shown before the
 * request and hidden in both callbacks. When the server rejects the call or the request fails, the
 * menus stored in DataBase decide the outcome: with none stored an error dialog is shown,
 * otherwise the listener gets null.
 */
package ir.belroto.habib.ViewModel;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_menus_data;
import ir.belroto.habib.Util.DataBase;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.Retrofit.APIClient;
import ir.belroto.habib.Util.Retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VM_main_selected extends ViewModel {
    Interface_GetMenus Interface_GetMenus;
    public void api_GetMenus(Context context, Fragment fragment, View progress, Dialog_Errors dialog_Errors) {

        progress.setVisibility(View.VISIBLE);
        // The cast throws ClassCastException if the fragment lacks Interface_GetMenus; the
        // callbacks read this field when they run, so a later call with another fragment redirects
        // a pending result.
        Interface_GetMenus = (Interface_GetMenus) fragment;

        Call<api_model<model_menus_data>> response = APIClient.getClient().create(APIInterface.class).GetMenus(Prefs.getString("Prefs_token","")
        );
        response.enqueue(new Callback<api_model<model_menus_data>>() {
            @Override
            public void onResponse(Call<api_model<model_menus_data>> call, Response<api_model<model_menus_data>> response) {

                if (Helper.cheak_code(response, context, null)) {
                    Interface_GetMenus.onSuccess_GetMenus(response);
                } else {
                    // cheak_code gets no dialog here, so this branch handles the rejection itself:
                    // the fixed message appears only when zero menus are stored, and null is
                    // passed when stored menus exist.
                    if (DataBase.get_menu(context).size() == 0)
                        dialog_Errors.show("برای بار اول باید آنلاین باشید!");
                    else
                        Interface_GetMenus.onSuccess_GetMenus(null);

                }
                progress.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(@NonNull Call<api_model<model_menus_data>> call, @NonNull Throwable t) {
                progress.setVisibility(View.INVISIBLE);

                // Concatenating "" turns a null throwable message into the text "null" before it
                // reaches show.
                if (DataBase.get_menu(context).size() == 0)
                    dialog_Errors.show(t.getMessage() + "");
                else
                    Interface_GetMenus.onSuccess_GetMenus(null);

            }
        });
    }

    public interface Interface_GetMenus {
        void onSuccess_GetMenus(Response<api_model<model_menus_data>> response);
    }
}
