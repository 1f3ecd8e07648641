/*
 * Hosts the app's main screen: every page is a fragment swapped into R.id.framelayout, with a
 * shared top bar, bottom bar, header views and dialogs around it. onCreate runs casting, then
 * Operetion, then onclicks, and that order matters because the later two use the helpers and views
 * that casting assigns. Operetion declares the local database tables, registers the push token,
 * asks for permissions, picks the first fragment and checks the app state with the server. The
 * view-model callbacks below update the notification badge, the update dialog and the certificate
 * download. onBackPressed finds the visible fragment by its tag and then sets the top and bottom
 * bars to match it.
 */
package ir.belroto.habib.View.Main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Dialogs.dialog_player_mp3;
import ir.belroto.habib.Dialogs.dialog_update_app;
import ir.belroto.habib.InterFace.INF_GPS;
import ir.belroto.habib.InterFace.INF_URI;
import ir.belroto.habib.Model.Enum_model.enum_navigation;
import ir.belroto.habib.Model.M_Version;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.model_app_state;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Dialog_Errors;
import ir.belroto.habib.Util.Download_File;
import ir.belroto.habib.Util.GPS;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.bottom_bar;
import ir.belroto.habib.Util.key_detail_sessions;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.Util.top_bar;
import ir.belroto.habib.View.Agents_details.main_agents_frag;
import ir.belroto.habib.View.Notification.main_notification;
import ir.belroto.habib.View.Payam.main_payam;
import ir.belroto.habib.View.Register_one.register_two;
import ir.belroto.habib.View.Selected_State.main_selected;
import ir.belroto.habib.ViewModel.VM_main_index;

import java.io.File;
import java.util.List;
import java.util.Objects;

import org.richit.easiestsqllib.Column;
import org.richit.easiestsqllib.EasiestDB;

import retrofit2.Response;

import ru.nikartm.support.ImageBadgeView;

/**
 * The view-model interfaces let this activity receive network results; api_get_number_Notif in
 * total_call gets the activity itself as its listener.
 */
public class main_index extends AppCompatActivity
        implements INF_GPS, VM_main_index.IN_get_number_Notif,
        VM_main_index.IN_get_GetLastVersion, VM_main_index.IN_get_CreateCertificate {
    /**
     * Read only when a request-code 1027 result arrives, where it is cast to INF_URI. Nothing in
     * this file assigns it, so whatever code sets it must use a fragment that implements INF_URI
     * before a file pick returns.
     */
    public Fragment fragment;
    public top_bar top_bar;
    public Dialog_Errors dialog_error;
    public VM_main_index VM_main_index;
    public GPS GPS;
    public bottom_bar bottom_bar;
    /**
     * Set to true by the first back press on main_selected and cleared 2000 ms later. A second
     * press inside that window exits the process.
     */
    boolean doublepressed = false;
    ImageBadgeView btn_notificatio;
    public Download_File Download_File;
    public TextView name_header, number_header, name_top;
    public EasiestDB easiestDB;
    public dialog_update_app dialog_update_app;
    /**
     * onSuccess_GetLastVersion replaces this with the server's version before the update dialog
     * appears, and the dialog's yes button reads its download URL from here.
     */
    public M_Version update_app = new M_Version();
    ImageView ImageView_header;
    public dialog_player_mp3 dialog_player_mp3;
    INF_URI INF_URI;
    ConstraintLayout con;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // casting has to run before Operetion and onclicks, because both of them use fields that
        // casting assigns, such as VM_main_index, top_bar and dialog_update_app.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_index);
        casting();
        Operetion();
        onclicks();
    }

    private void onclicks() {
        btn_notificatio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The non-empty tag puts the notification page on the back stack, so a back press
                // returns to the page that was showing before.
                ReplaceFragment(new main_notification(), R.id.framelayout, "main_notification");
            }
        });
        dialog_update_app.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local file name is the URL with the keys.link_update_app prefix taken out.
                // For example, a URL of that prefix plus "app.apk" gives the name "app.apk".
                Download_File.oncreate(update_app.getAppUrl(), update_app.getAppUrl().replace(keys.link_update_app, ""), 20, null);
            }
        });


    }

    private void Operetion() {
        // Read before any fragment is shown. The value "1" is the only one that opens register_two
        // on top of the start page.
        String sabtenam = getIntent().getStringExtra("sabtenam");
        // Opens or creates the local database at schema version 5. doneAddingTables ends the table
        // declarations, so every addTableColumns call has to come before it.
        easiestDB = EasiestDB.init(main_index.this, "Arbaien", 5);
        easiestDB
                .addTableColumns("table_1",
                        new Column("id_index", "INTEGER"),
                        new Column("formId", "INTEGER"),
                        new Column("title", "text")
                )
                .addTableColumns("table_2",
                        new Column("ID_ROZANEH", "Integer"),
                        new Column("createDate", "String"),
                        new Column("latitude", "String"),
                        new Column("longitude", "String"),
                        new Column("userId", "String"),
                        new Column("indexName", "Integer"),
                        new Column("description", "String"),
                        new Column("status", "String"),
                        new Column("number", "Integer"),
                        new Column("other", "String"),
                        new Column("name_iran", "String")
                )
                .addTableColumns("table_3",
                        new Column("ID_ROZANEH", "Integer"),
                        new Column("uniqueID", "String"),
                        new Column("name_file", "String"),
                        new Column("name_mimes", "String"),
                        new Column("file_file", "String")
                )
                .doneAddingTables();
        // firebase_token runs before permission, and permission may leave this screen for the
        // system notification settings.
        firebase_token();
        permission();
        Helper.change_statusbar(this, getResources().getColor(R.color.top_back_main));
        Helper.change_view(con);
        top_bar.Operetion();
        // main_selected always goes in first and is tagged, so it stays on the back stack under
        // any page added after it. If both the "sabtenam" and "notif" extras are set,
        // main_notification ends up on top with register_two and main_selected below it.
        ReplaceFragment(new main_selected(), R.id.framelayout, "main_selected");
        if (sabtenam != null && sabtenam.equals("1")) {
            ReplaceFragment(new register_two(), R.id.framelayout, "register_two");
        }
        if (getIntent().getBooleanExtra("notif", false)) {
            ReplaceFragment(new main_notification(), R.id.framelayout, "main_notification");
        }
        // The location request is delayed 500 ms after startup, and its result is not used here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PermissionX.init(main_index.this)
                        .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {

                            }
                        });

            }
        }, 500);

        VM_main_index.Retrofit_app_state(new VM_main_index.Interface_app_state() {
            @Override
            public void onSuccess(Response<model_app_state> response) {
                try {
                    // Only a message equal to "d" shows the error dialog. Any exception while
                    // reading the body, such as a null message, is caught, and then nothing is
                    // shown.
                    if ((response != null && response.body() != null) && response.body().getMassege().equals("d")) {
                        dialog_error.show("لطفا با شرکت تماس بگیرید:\n09000000000");
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onError(String t) {

            }
        });

    }

    private void casting() {

        // con is looked up first because Operetion passes it to Helper.change_view.
        con = findViewById(R.id.con);
        Helper.Create_Toast(this);
        top_bar = new top_bar(this);
        bottom_bar = new bottom_bar(this);
        dialog_error = new Dialog_Errors(this);
        Download_File = new Download_File(this);
        dialog_update_app = new dialog_update_app(this);
        // Taken from ViewModelProvider so the same view-model instance survives configuration
        // changes of this activity.
        VM_main_index = new ViewModelProvider(this).get(VM_main_index.class);
        GPS = new GPS(this);
        btn_notificatio = findViewById(R.id.btn_notificatio);
        name_header = findViewById(R.id.name_header);
        number_header = findViewById(R.id.number_header);
        ImageView_header = findViewById(R.id.ImageView_header);
        name_top = findViewById(R.id.name_top);
        dialog_player_mp3 = new dialog_player_mp3(main_index.this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the activity becomes visible, so the top title is reset even after a
        // fragment has changed it.
        name_top.setText(getString(R.string.t_one));
    }

    public void total_call() {
        // Passing this activity as the listener sends the count to onSuccess_number_Notif below.
        VM_main_index.api_get_number_Notif(this, null, dialog_error);
        // The stored country prefix and mobile number are joined with no separator between them.
        name_header.setText(Prefs.getString("Prefs_dialog_country_pre", "") + Prefs.getString("Prefs_mobile", ""));
        if (!Prefs.getString("Prefs_family", "").equals("")) {
            number_header.setText(Prefs.getString("Prefs_family", ""));
        } else {
            // INVISIBLE keeps the header's layout space when no family value is stored.
            number_header.setVisibility(View.INVISIBLE);
        }
        if (!Prefs.getString("Prefs_avatar", "").equals("")) {
            Helper.image_load(main_index.this, "http://habib-api.example/Uploads/" + Prefs.getString("Prefs_avatar", ""), null, ImageView_header);
        }

    }

    /**
     * Replaces whatever is in the given frame. A non-empty tag also pushes the change onto the
     * back stack under that tag, and an empty tag leaves the stack as it is. The tag must not be
     * null, because equals is called on it. The tags set here are the ones onBackPressed looks up.
     */
    public void ReplaceFragment(Fragment fragment, int frame, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(frame, fragment, tag);
        if (!tag.equals("")) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // The branches are checked in order, and the first visible tagged fragment that matches
        // decides what the back press does.
        FragmentManager FragmentManager = getSupportFragmentManager();
        if (FragmentManager.findFragmentByTag("main_selected") != null && FragmentManager.findFragmentByTag("main_selected").isVisible()) {
            // A second press that comes while the flag is still set exits at once. Otherwise the
            // flag is set, a toast asks for another press, and the early return stops the back
            // stack from being popped.
            if (doublepressed) {
                overridePendingTransition(0, 0);
                System.exit(0);
            }
            doublepressed = true;
            Helper.ShowToast(main_index.this, getString(R.string.back_agin), false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doublepressed = false;
                }
            }, 2000);
            return;
        } else if (FragmentManager.findFragmentByTag("main_frag") != null && FragmentManager.findFragmentByTag("main_frag").isVisible()) {
            // When main_frag is visible, back closes the activity and does not pop fragments.
            finish();
        } else if (main_agents_frag.state_view_main_agents == 2 && FragmentManager.findFragmentByTag("main_agents_frag") != null && FragmentManager.findFragmentByTag("main_agents_frag").isVisible()) {
            ((main_agents_frag) FragmentManager.findFragmentByTag("main_agents_frag")).state_view(1);
            return;
        } else if (main_payam.state_view_main_payam == 2 && FragmentManager.findFragmentByTag("main_payam") != null && FragmentManager.findFragmentByTag("main_payam").isVisible()) {
            ((main_payam) FragmentManager.findFragmentByTag("main_payam")).state_view(1);
            return;
        } else {
            // The first entry is never popped. With one entry or none, and no branch above
            // matching, the back press does nothing.
            if (FragmentManager.getBackStackEntryCount() > 1) {
                FragmentManager.popBackStack();
                // sync the navigation bars with whichever fragment is shown after the pop
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This check stands alone and is not part of the else-if chain below, so a
                        // main_frag match does not stop a later branch from also changing the
                        // bars.
                        if (FragmentManager.findFragmentByTag("main_frag") != null && FragmentManager.findFragmentByTag("main_frag").isVisible()) {
                            bottom_bar.change_view(2, true);
                            keys.pos_navigation = enum_navigation.home_index.INT();
                            top_bar.adapter_navigation.notifyDataSetChanged();
                        }
                        if (FragmentManager.findFragmentByTag("main_selected") != null && FragmentManager.findFragmentByTag("main_selected").isVisible()) {
                            // A position of -1 clears the top navigation selection. Pages that
                            // belong to the bottom bar also set that bar's index, for example 1
                            // for main_request_frag and 3 for main_agents_frag.
                            keys.pos_navigation = -1;
                            top_bar.adapter_navigation.notifyDataSetChanged();
                        } else if (FragmentManager.findFragmentByTag("register_two") != null && FragmentManager.findFragmentByTag("register_two").isVisible()) {
                            bottom_bar.change_view(2, true);
                            keys.pos_navigation = enum_navigation.home_index.INT();
                            top_bar.adapter_navigation.notifyDataSetChanged();
                        } else if (FragmentManager.findFragmentByTag("main_request_frag") != null && FragmentManager.findFragmentByTag("main_request_frag").isVisible()) {
                            keys.pos_navigation = -1;
                            top_bar.adapter_navigation.notifyDataSetChanged();
                            bottom_bar.change_view(1, true);
                        } else if (FragmentManager.findFragmentByTag("main_agents_frag") != null && FragmentManager.findFragmentByTag("main_agents_frag").isVisible()) {
                            keys.pos_navigation = -1;
                            top_bar.adapter_navigation.notifyDataSetChanged();
                            bottom_bar.change_view(3, true);
                        } else if (FragmentManager.findFragmentByTag("main_tarh_tablighi") != null && FragmentManager.findFragmentByTag("main_tarh_tablighi").isVisible()) {
                            keys.pos_navigation = -1;
                            top_bar.adapter_navigation.notifyDataSetChanged();
                        } else if (FragmentManager.findFragmentByTag("main_dastavard") != null && FragmentManager.findFragmentByTag("main_dastavard").isVisible()) {
                            keys.pos_navigation = -1;
                            top_bar.adapter_navigation.notifyDataSetChanged();
                        } else if (FragmentManager.findFragmentByTag("main_gozaresh") != null && FragmentManager.findFragmentByTag("main_gozaresh").isVisible()) {
                            keys.pos_navigation = -1;
                            top_bar.adapter_navigation.notifyDataSetChanged();
                            bottom_bar.change_view(3, true);
                        } else if (FragmentManager.findFragmentByTag("main_services") != null && FragmentManager.findFragmentByTag("main_services").isVisible()) {
                            keys.pos_navigation = -1;
                            top_bar.adapter_navigation.notifyDataSetChanged();
                            bottom_bar.change_view(0, true);
                        } else if (FragmentManager.findFragmentByTag("main_profile") != null && FragmentManager.findFragmentByTag("main_profile").isVisible()) {
                            // The profile page selects bottom index 4 and also marks its top menu
                            // entry.
                            bottom_bar.change_view(4, true);
                            keys.pos_navigation = enum_navigation.molaf_menu.INT();
                            top_bar.adapter_navigation.notifyDataSetChanged();
                        } else if (FragmentManager.findFragmentByTag("asked_questions") != null && FragmentManager.findFragmentByTag("asked_questions").isVisible()) {
                            keys.pos_navigation = enum_navigation.asayel_menu.INT();
                            top_bar.adapter_navigation.notifyDataSetChanged();
                        } else if (FragmentManager.findFragmentByTag("info") != null && FragmentManager.findFragmentByTag("info").isVisible()) {
                            keys.pos_navigation = enum_navigation.ghavanin_menu.INT();
                            top_bar.adapter_navigation.notifyDataSetChanged();
                        } else if (FragmentManager.findFragmentByTag("main_offices") != null && FragmentManager.findFragmentByTag("main_offices").isVisible()) {
                            keys.pos_navigation = enum_navigation.near_menu.INT();
                            top_bar.adapter_navigation.notifyDataSetChanged();
                        } else if (FragmentManager.findFragmentByTag("main_payam") != null && FragmentManager.findFragmentByTag("main_payam").isVisible()) {
                            keys.pos_navigation = enum_navigation.holana_menu.INT();
                            top_bar.adapter_navigation.notifyDataSetChanged();

                        } else if (FragmentManager.findFragmentByTag("main_selected_edu") != null && FragmentManager.findFragmentByTag("main_selected_edu").isVisible()) {
                            keys.pos_navigation = -1;
                            top_bar.adapter_navigation.notifyDataSetChanged();
                            bottom_bar.change_view(1, true);
                        }

                    }
                }, 400);
            }
        }
    }


    @Override
    public void GPS_lat_lang(double lat, double lang) {

    }

    @Override
    public void onSuccess_number_Notif(Response<api_model<Integer>> response) {
        // A null response shows the count cached in Prefs, defaulting to "0". A body with a
        // non-zero count shows it and caches it; for example, 3 shows badge 3 and stores "3". A
        // missing body or a zero count resets both the badge and the cache to 0.
        if (response == null) {
            btn_notificatio.setBadgeValue(Integer.parseInt(Prefs.getString("Prefs_num_notif", "0")));
        } else {
            if (response.body() != null && response.body().getData() != 0) {
                btn_notificatio.setBadgeValue(response.body().getData());
                Prefs.putString("Prefs_num_notif", "" + String.valueOf(response.body().getData()));
            } else {
                btn_notificatio.setBadgeValue(0);
                Prefs.putString("Prefs_num_notif", "0");
            }
        }
    }

    @Override
    public void onSuccess_GetLastVersion(Response<api_model<M_Version>> response) {
        if ((response != null && response.body() != null) && response.body().getData() != null) {
            // The update dialog opens only when the server's version code is greater than 21.
            // Older or equal codes are ignored.
            if (response.body().getData().getAppversionCode() > 21) {

                // Stored before the dialog opens so the yes button downloads this version's URL.
                update_app = response.body().getData();
                dialog_update_app.oncreate(response.body().getData());
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 120 continues the pending Download_File.order only on Android 11 and later,
        // and only if all-files access is now granted. Otherwise a toast asks for the permission.
        if (requestCode == 120) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    Helper.ShowToast(main_index.this, getString(R.string.allow_per), false);
                } else {
                    Download_File.allow_downlaod(Download_File.order);
                }
            }
        } else if (requestCode == 100) {
            // Request code 100 comes back from the settings screen opened by permission(). On
            // Android 13 and later, if notifications are still not allowed, a toast is shown and
            // the settings are opened again after 1 s, this time with startActivity, so that
            // return does not come back here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    Helper.ShowToast(main_index.this, getString(R.string.allow_per), false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName())
                                    .putExtra(Settings.EXTRA_CHANNEL_ID, "belroto");
                            startActivity(intent);
                        }
                    }, 1000);


                }
            }
        } else if (requestCode == 1027) {
            // Request code 1027 passes the picked content URI to the current fragment. A null data
            // intent, such as a cancelled pick, is ignored.
            if (data != null) {
                INF_URI = (INF_URI) fragment;

                Uri path = data.getData();
                INF_URI.SEND_FILE_FRAGMENT(path);
            }

        }
    }

    /**
     * Only on Android 13 and later, and only when notification posting is not granted, it opens
     * the app's notification settings for the "belroto" channel with request code 100, which
     * onActivityResult handles.
     */
    private void permission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {


                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName())
                        .putExtra(Settings.EXTRA_CHANNEL_ID, "belroto");
                startActivityForResult(intent, 100);


            }
        }
    }

    private void firebase_token() {
        // The topic subscription is not tied to the token request, so it is made even if getting
        // the token fails.
        FirebaseMessaging.getInstance().subscribeToTopic("habib");
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                try {
                    // getResult throws when the token task failed, and the surrounding catch then
                    // skips sending the token.
                    String fr = task.getResult();
                    VM_main_index.Retrofit_FirebaseToken(fr, new VM_main_index.Interface_FirebaseToken() {
                        @Override
                        public void onSuccess(Response<api_model<Objects>> response) {
                        }

                        @Override
                        public void onError(String t) {

                        }
                    });
                } catch (Exception es) {
                }
            }
        });
    }

    @Override
    public void onSuccess_CreateCertificate(Response<api_model<String>> response) {
        // On success, the file name is the returned URL with its fixed server prefix removed. That
        // name is saved in key_detail_sessions.pdf and in Prefs so the file can be found later
        // without a server reply, and then the download starts.
        if ((response != null && response.body() != null) && response.body().getData() != null) {
            String link = response.body().getData().replace("http://habib-api.example/cert/", "");
            key_detail_sessions.pdf = link;
            Prefs.putString(keys.Prefs_cert, link);
            Download_File.oncreate(response.body().getData(), link, 5, null);
        } else {

            // Without a usable reply, it falls back to the last saved name, "-1" if none, under
            // Arbaien_Habib/file in external storage. An existing file is opened through
            // keys.Uri_File.
            String link = Prefs.getString(keys.Prefs_cert, "-1");
            File externalStorage = Environment.getExternalStorageDirectory();
            File file = new File(externalStorage.getAbsolutePath() + "/Arbaien_Habib/file/" + link);
            if (file.exists()) {
                keys.Uri_File = Uri.fromFile(new File(externalStorage.getAbsolutePath() + "/Arbaien_Habib/file/" + link));
                Download_File.allow_downlaod(2022);
            } else {
                // When the file is missing, the toast says whether the device is offline or the
                // request failed while online.
                if (!Helper.isNetworkConnected(main_index.this)) {
                    Helper.ShowToast(main_index.this, getString(R.string.state_internet), false);
                } else {
                    Helper.ShowToast(main_index.this, "Failure: 205", false);
                }
            }


        }

    }
}
