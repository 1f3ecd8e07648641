/*
 * Application-wide constants and mutable static state. It holds server URLs, the key names used
 * with Prefs, integer request and type codes for file handling, and navigation state that
 * bottom_bar reads and writes.
 */
package ir.belroto.habib.Util;

import android.net.Uri;

import java.io.File;

public class keys {

    //****** server key
    public static final String baseUrl = "http://api.service-host.example/api/";
    public static final String url_uploads = "http://admin.service-host.example/Uploads/";
    public static final String url_pic = "http://api.service-host.example/Uploads/";
    public static final String defult_lan = "ar";
    public static final String Prefs_lan_server_defult = "ar-IQ";
    public static final String SMS_NUMBER = "50000000000";
    public static String link_update_app = baseUrl.replace("api/", "") + "apps/";

    //****** sharePrefs key
    public static final String Prefs_lan = "Prefs_lan";
    public static final String Prefs_token = "Prefs_token";
    public static final String Prefs_lan_server = "Prefs_lan_server";
    public static final String Prefs_avatar = "Prefs_avatar";
    public static final String Prefs_mobile = "Prefs_mobile";
    public static final String Prefs_family = "Prefs_family";
    public static final String Prefs_userFullName = "Prefs_userFullName";
    public static final String Prefs_num_notif = "Prefs_num_notif";
    public static final String Prefs_register = "Prefs_register";
    public static final String Prefs_dialog_country_country = "Prefs_dialog_country_country";
    public static final String Prefs_dialog_country_pre = "Prefs_dialog_country_pre";
    public static final String Prefs_Latitude = "Prefs_Latitude";
    public static final String Prefs_Longitude = "Prefs_Longitude";
    public static final String file_aduio = "audio/";
    public static final String file_video = "video/";
    public static final String file_file = "file/";
    public static final String file_save = "/Arbaien_Habib/";

    //****** identi work with file
    public static  Uri Uri_File;
    public static File file_show;
    public static final int download = 1026;
    public static final int FILES_ACCESS = 120;
    public static final int show_file = 78;
    public static final int file = 1027;
    public static final int TYPE_video = 4;
    public static final int TYPE_file = 5;
    public static final int TYPE_audio = 6;
    public static final int play_vedio = 2020;
    public static final int play_audio = 2021;
    public static final int play_file = 2022;

    //****** state country
    public static Integer CountryType = 1;

    //****** show app state
    public static int state_app = 1;

    //****** state bottombar
    public static Integer state_befor_select_bottom_bar = 2;

    //****** selected file
    public static boolean number_promotional_file = false;


    public static Integer id_rozaneh=0;
    public static String title_rozaneh="";
    public static String title_dastavard="";

    /**
     * Key names for values bottom_bar checks before opening main_gozaresh. Prefs_acceptTarh is
     * compared against "true", "false" and "".
     */
    public static String Prefs_userTarh1 = "Prefs_userTarh1";
    public static String Prefs_userTarh2 = "Prefs_userTarh2";
    public static String Prefs_userTarh3 = "Prefs_userTarh3";
    public static String Prefs_adminTarh1 = "Prefs_adminTarh1";
    public static String Prefs_adminTarh2 = "Prefs_adminTarh2";
    public static String Prefs_adminTarh3 = "Prefs_adminTarh3";
    public static String Prefs_acceptTarh = "Prefs_acceptTarh";
    public static String Prefs_isProfileUpdate = "Prefs_isProfileUpdate";
    public static Integer show_file_t = 303;

    //****** navigation
    public static int pos_navigation;

    //****** share_key
    public static String Prefs_cert = "Prefs_cert";
}
