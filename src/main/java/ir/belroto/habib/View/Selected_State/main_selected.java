/*
 * Shows the start screen where the user picks one of four menu cards. On creation it asks
 * VM_main_selected for the menus and the activity's view model for the last version. The menus
 * reply is stored in preferences, the local menu table and table_1 of the activity's easiestDB.
 * The four cards are then built with enable flags read back from the local menu table and handed
 * to adapter_main. Card order fixes which app state a tap selects.
 */
package ir.belroto.habib.View.Selected_State;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.items_nav;
import ir.belroto.habib.Model.model_indexes;
import ir.belroto.habib.Model.model_menus_data;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.DataBase;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_main_selected;
import ir.belroto.habib.databinding.FragmentMainSelectedBinding;

import java.util.ArrayList;
import java.util.List;

import org.richit.easiestsqllib.Datum;

import retrofit2.Response;

public class main_selected extends Fragment implements VM_main_selected.Interface_GetMenus {

    Context context;
    VM_main_selected VM_main_selected;
    View view;
    RecyclerView myRecycler;
    View ll_recycler;
    FragmentMainSelectedBinding binding;
    SwipeRefreshLayout swipeContainer;
    List<items_nav> navItems = new ArrayList<>();
    /**
     * Screen size is read once, when the fragment object is created, and is used to scale the
     * recycler padding.
     */
    Point size = new Point(Helper.getScreenSize().x, Helper.getScreenSize().y);
    adapter_main adapter_main;
    View loading_recycler;
    View not_find_pro;
    Dialog_Errors dialog_error;
    /**
     * Index rows from the last menus reply; the same rows are copied into table_1.
     */
    public List<model_indexes> indexes = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_selected, container, false);
        Casting();
        Operetion();
        onClick();
        return view;
    }

    private void Operetion() {

        // Padding scales with screen height. For example, 1600 px gives 20 px on top (1600/80) and
        // 26 px at the bottom (1600/60 with integer division).
        myRecycler.setPadding(0, (size.y / 80), 0, (size.y / 60));

        swipe_refresh();

        ((main_index) context).total_call();

        // The local menu table is created unless the preference holds the marker "cartt".
        if (!Prefs.getString("is_data_menu", "").equals("cartt")) {
            DataBase.create_menu(context);
        }

        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);

        not_find_pro.setVisibility(View.GONE);

        // The reply comes back in onSuccess_GetMenus, which builds the cards.
        VM_main_selected.api_GetMenus(context, main_selected.this,
                loading_recycler, ((main_index) context).dialog_error);

        ((main_index) context).VM_main_index.api_get_GetLastVersion(context,
                loading_recycler,
                ((main_index) context).dialog_error);
        // navItems is emptied here, and onSuccess_GetMenus clears it again before adding cards, so
        // cards are never doubled.
        navItems.clear();
    }

    private void Casting() {
        context = getActivity();
        // Scoped to the activity, so the same VM_main_selected instance is reused while that
        // activity lives.
        VM_main_selected = new ViewModelProvider(((FragmentActivity) context))
                .get(VM_main_selected.class);
        loading_recycler = view.findViewById(R.id.loading_recycler);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        myRecycler = (RecyclerView) view.findViewById(R.id.recycler);
        ll_recycler = view.findViewById(R.id.ll_recycler);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the navigation selection and notifies the top bar adapter so it redraws.
        keys.pos_navigation = -1;
        ((main_index) context).top_bar.adapter_navigation.notifyDataSetChanged();

    }

    private void swipe_refresh() {
        swipeContainer = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        swipeContainer.setEnabled(false);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.black);
    }

    @Override
    public void onSuccess_GetMenus(Response<api_model<model_menus_data>> response) {
        if (response != null && response.body() != null) {
            // Server flags are persisted first so other screens can read them from preferences.
            Prefs.putBoolean(keys.Prefs_isProfileUpdate, response.body().getData().isProfileUpdate());
            DataBase.insert_menu(context, response.body().getData().getMenus());

            // Pre-register state follows the server on every reply: "ok_register" when set, empty
            // otherwise. This overwrites what register_one stored.
            if (response.body().getData().isPreRegister()) {
                Prefs.putString("Prefs_register", "ok_register");
            } else {
                Prefs.putString("Prefs_register", "");
            }

            // Without tarhs data, every tarh key is reset to empty so values from an earlier reply
            // do not linger.
            if (response.body().getData().getTarhs() != null) {
                Prefs.putString(keys.Prefs_userTarh1, response.body().getData().getTarhs().getUserTarh1());
                Prefs.putString(keys.Prefs_userTarh2, response.body().getData().getTarhs().getUserTarh2());
                Prefs.putString(keys.Prefs_userTarh3, response.body().getData().getTarhs().getUserTarh3());
                Prefs.putString(keys.Prefs_adminTarh1, response.body().getData().getTarhs().getAdminTarh1());
                Prefs.putString(keys.Prefs_adminTarh2, response.body().getData().getTarhs().getAdminTarh2());
                Prefs.putString(keys.Prefs_adminTarh3, response.body().getData().getTarhs().getAdminTarh3());
                // acceptTarh may be null; it is stored as text when present and as empty
                // otherwise.
                if (response.body().getData().getTarhs().getAcceptTarh() != null)
                    Prefs.putString(keys.Prefs_acceptTarh, "" + response.body().getData().getTarhs().getAcceptTarh());
                else
                    Prefs.putString(keys.Prefs_acceptTarh, "");
            } else {
                Prefs.putString(keys.Prefs_userTarh1, "");
                Prefs.putString(keys.Prefs_userTarh2, "");
                Prefs.putString(keys.Prefs_userTarh3, "");
                Prefs.putString(keys.Prefs_adminTarh1, "");
                Prefs.putString(keys.Prefs_adminTarh2, "");
                Prefs.putString(keys.Prefs_adminTarh3, "");
                Prefs.putString(keys.Prefs_acceptTarh, "");
            }

            // table_1 is emptied and refilled from this reply so it mirrors the latest index list.
            // Each row stores id and formId as ints in columns 1 and 2 and the title in column 3.
            indexes = response.body().getData().getIndexes();
            ((main_index) context).easiestDB.deleteAllDataFrom("table_1");
            for (int i = 0; i < indexes.size(); i++) {
                ((main_index) context).easiestDB.addDataInTable(
                        0, new Datum(1, indexes.get(i).getId().intValue()), new Datum(2, indexes.get(i).getFormId().intValue()), new Datum(3, indexes.get(i).getTitle())
                );
            }
        }

        // The cards are built, while the screen is still shown, even when the response is null,
        // using whatever enable flags the local menu table already holds.
        if (!isAdded()) return;
        // Cards are rebuilt from scratch each time so repeated replies do not stack them.
        navItems.clear();

        // Order matters: adapter_main treats only positions 0 and 1 as selectable, so the first
        // two cards lead on. Each card's enable flag is looked up by its English menu name.
        navItems.add(new items_nav(getString(R.string.arb), R.drawable.arab,
                "\u0627\u064e\u0644\u0633\u064e\u0651\u0644\u0627\u0645\u064f \u0639\u064e\u0644\u064e\u06cc\u0652\u06a9\u064e \u06cc\u0627 \u0627\u064e\u0628\u0627 \u0639\u064e\u0628\u0652\u062f\u0650\u0627\u0644\u0644\u0651\u0647\u0650 \u0627\u0644\u0652\u062d\u064f\u0633\u064e\u06cc\u0652\u0646 (\u0639)",
                DataBase.get_menu_enName(context, "Arbaeen").getEnable()));

        navItems.add(new items_nav(getString(R.string.shab), R.drawable.shab,
                "\u0627\u0644\u0633\u064e\u0651\u0644\u0627\u0645\u064f \u0639\u0644\u06cc\u06a9\u064e \u06cc\u0627 \u0628\u0642\u06cc\u064e\u0651\u0647\u064e \u0627\u0644\u0644\u0647\u0650",
                DataBase.get_menu_enName(context, "Shaban").getEnable()));

        navItems.add(new items_nav(getString(R.string.moharm), R.drawable.moharm,
                "\u0627\u064e\u0644\u0633\u064e\u0651\u0644\u0627\u0645\u064f \u0639\u064e\u0644\u064e\u06cc\u0652\u06a9\u064e \u06cc\u0627 \u0627\u064e\u0628\u0627 \u0639\u064e\u0628\u0652\u062f\u0650\u0627\u0644\u0644\u0651\u0647\u0650 \u0627\u0644\u0652\u062d\u064f\u0633\u064e\u06cc\u0652\u0646 (\u0639)",
                DataBase.get_menu_enName(context, "Moharam").getEnable()));

        // Fourth card, looked up under "Sayer". adapter_main ignores taps on positions 2 and 3.
        navItems.add(new items_nav(getString(R.string.other), R.drawable.other,
                "\u0627\u0644\u0644\u0651\u0647\u064f\u0645\u064e\u0651 \u0635\u064e\u0644\u0650\u0651 \u0639\u064e\u0644\u06cc \u0645\u064f\u062d\u064e\u0645\u064e\u0651\u062f \u0648\u064e\u0622\u0644\u0650 \u0645\u064f\u062d\u064e\u0645\u064e\u0651\u062f",
                DataBase.get_menu_enName(context, "Sayer").getEnable()));

        // A new adapter wraps the rebuilt list on every reply.
        adapter_main = new adapter_main(context, navItems);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_main);
    }

    private void onClick() {
    }
}
