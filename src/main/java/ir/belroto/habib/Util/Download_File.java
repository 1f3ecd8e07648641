/*
 * Downloads a file from a URL into a folder under external storage and then opens it. It can also
 * launch the viewer, player or picker that matches an order code. oncreate stores the URL, file
 * name and type code, then calls allow_downlaod(1026); that method gets storage access and reaches
 * file_extended, which dispatches on the stored order. The inner DownloadTask reads url_download,
 * file_name, type and mProgressDialog from the enclosing instance, so those fields must be set
 * before it runs. When it succeeds it calls allow_downlaod again with a new order to open the
 * saved file.
 */
package ir.belroto.habib.Util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import ir.belroto.habib.R;
import ir.belroto.habib.View.Main.main_index;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class Download_File {

    /**
     * Set by allow_downlaod before file_extended switches on it; the switch unboxes it, so
     * file_extended must not run while it is still null.
     */
    public Integer order = null;
    String url_download, file_name;
    Integer type, pos;
    ProgressDialog mProgressDialog;
    Context context;
    String name_class;
    /**
     * Screen size captured once at construction; onPreExecute scales the dialog's text and line
     * spacing from it.
     */
    Point size = new Point(Helper.getScreenSize().x, Helper.getScreenSize().y);

    /**
     * The context must be an Activity for this cast; permission() and some dispatch cases further
     * require a FragmentActivity or main_index.
     */
    public Download_File(Context con) {
        context = con;
        name_class = ((Activity) con).getLocalClassName();


    }


    /**
     * Fields must be stored before allow_downlaod, because file_extended and the download task
     * read them later, possibly after a permission prompt returns.
     */
    public void oncreate(String url, String name, Integer type, Integer pos) {
        url_download = url;
        file_name = name;
        this.type = type;
        this.pos = pos;
        allow_downlaod(1026);


    }

    public void allow_downlaod(Integer order) {
        this.order = order;
        // On API 30 and above, all-files access replaces the runtime storage permissions; without
        // it the settings screen is opened with request code 120 and nothing more happens here,
        // though the order stays stored in the field.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                ((Activity) context).startActivityForResult(intent, 120);
            } else {
                file_extended();
            }

        } else {
            permission();
        }
    }

    /**
     * Requests legacy read and write storage permissions; file_extended runs only if both are
     * granted, otherwise a toast is shown and the stored order is not acted on.
     */
    private void permission() {
        PermissionX.init((FragmentActivity) context).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                if (allGranted) {
                    file_extended();


                } else {
                    Helper.ShowToast(context, context.getString(R.string.allow_per), false);
                }
            }
        });
    }

    /**
     * Ensures the storage folders exist, then acts on the stored order: 1026 downloads, 1027 opens
     * a file chooser, 2020 and 2021 start video or audio playback, and 2022 and 78 open a file in
     * an external viewer.
     */
    private void file_extended() {

        File folder = new File(Environment.getExternalStorageDirectory(), "/Arbaien_Habib/");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        if (folder.exists()) {
            // The audio and file folders are created only inside the branch where the video folder
            // was missing, so they are made together with it.
            folder = new File(Environment.getExternalStorageDirectory(), "/Arbaien_Habib/video/");
            if (!folder.exists()) {
                folder.mkdirs();
                folder = new File(Environment.getExternalStorageDirectory(), "/Arbaien_Habib/audio/");
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                folder = new File(Environment.getExternalStorageDirectory(), "/Arbaien_Habib/file/");
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            }


        }
        // No default case: an order other than the six listed only ensures the folders exist.
        switch (order) {
            case 1026: {
                doFurtherProcessing();

            }
            break;
            case 1027: {
                // The picked file is delivered to the activity's result callback under request
                // code 1027.
                Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
                intent1.setType("*/*");
                Intent chooser = Intent.createChooser(intent1, "Choose a file");
                ((Activity) context).startActivityForResult(chooser, 1027);
            }
            break;
            case 2020: {
                Intent open = new Intent(context, play_video.class);
                context.startActivity(open);
            }
            break;
            // Works only when the context is main_index, since the cast reaches its
            // dialog_player_mp3 field.
            case 2021: {
                ((main_index) context).dialog_player_mp3.oncreate(0);
            }
            break;
            case 2022: {
                File data = Environment.getExternalStorageDirectory();

                // Relies on keys.Uri_File having been set just before, as onPostExecute does for
                // type 5; the FileProvider authority must match the one declared for this app.
                File pdfFile = new File(keys.Uri_File.getPath());
                Uri path = FileProvider.getUriForFile(context, "ir.belroto.habib.fileProvider", pdfFile);
                ContentResolver cR = context.getContentResolver();
                String mime = cR.getType(path);

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(path, mime);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);

            }
            break;
            // Unlike 2022, this case catches failures such as an unsupported file or a missing
            // keys.file_show and shows a toast instead of throwing.
            case 78: {


                try {
                    File data = keys.file_show;

                    Uri pdfFile = FileProvider.getUriForFile(context, "ir.belroto.habib.fileProvider", data);
                    ContentResolver cR = context.getContentResolver();
                    String mime = cR.getType(pdfFile);

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setDataAndType(pdfFile, mime);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(intent);

                } catch (Exception e) {
                    Helper.ShowToast(context, context.getString(R.string.no_format), false);

                }


            }
        }
    }

    private void doFurtherProcessing() {

        // execute this when the downloader must be fired
        final DownloadTask downloadTask = new DownloadTask(context);


        // The dialog starts indeterminate and becomes a 0 to 100 bar only once the task reports
        // progress, which needs a known content length.
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage(context.getString(R.string.downlaod_app_title));
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Not cancelable by back or outside touch, so the Cancel button is the only way to stop
        // the download from the dialog.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setButton(ProgressDialog.BUTTON_NEUTRAL, context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                // Deletes any partial file in the root folder and, for type 4, in the video
                // folder; for types 5 and 6 it only makes sure the target folder exists.
                File firstInput = Environment.getExternalStorageDirectory();
                File applications = new File(firstInput.getAbsolutePath() + "/Arbaien_Habib/" + file_name);
                if (applications.exists())
                    applications.delete();

                if (type == 4) {
                    File video = new File(firstInput.getAbsolutePath() + "/Arbaien_Habib/video/" + file_name);
                    if (video.exists())
                        video.delete();
                }
                if (type == 6) {
                    File audio = new File(Environment.getExternalStorageDirectory(), "/Arbaien_Habib/audio/");
                    if (!audio.exists()) {
                        audio.mkdirs();
                    }
                }if (type == 5) {
                    File audio = new File(Environment.getExternalStorageDirectory(), "/Arbaien_Habib/file/");
                    if (!audio.exists()) {
                        audio.mkdirs();
                    }
                }

                // cancel(true) interrupts the worker; the read loop also checks isCancelled and
                // returns, and AsyncTask then calls onCancelled instead of onPostExecute.
                downloadTask.cancel(true);

            }
        });


        // Only the first argument is used by doInBackground.
        downloadTask.execute(url_download);


    }


    /**
     * Inner, not static, so it reads the outer instance's fields; it returns null on success or a
     * message string on failure.
     */
    @SuppressLint("StaticFieldLeak")
    public class DownloadTask extends AsyncTask<String, Integer, String> {

        Context context;

        public DownloadTask(Context context) {
            this.context = context;


        }

        @Override
        protected String doInBackground(String... sUrl) {
            // keep the CPU awake while downloading
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // Partial wake lock keeps the CPU running while the screen may be off; the finally
            // block releases it on every exit path.
            PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            wakeLock.acquire();
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    // A non-200 reply returns a message, which onPostExecute shows as a download
                    // error toast, and no file is written.
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }
                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();

                // download the file
                input = connection.getInputStream();


            // Type selects the folder: 4 goes to video, 5 to file, 6 to audio, and any other value
            // to the root Arbaien_Habib folder.
            File firstInput = Environment.getExternalStorageDirectory();
            if (type != 4) {
                if (type != 5) {
                    if (type != 6) {


                        output = new FileOutputStream(firstInput.getAbsolutePath() + "/Arbaien_Habib/" + file_name);
                    } else {


                        output = new FileOutputStream(firstInput.getAbsolutePath() + "/Arbaien_Habib/audio/" + file_name);
                    }
                } else {

                    output = new FileOutputStream(firstInput.getAbsolutePath() + "/Arbaien_Habib/file/" + file_name);

                }
            } else {

                output = new FileOutputStream(firstInput.getAbsolutePath() + "/Arbaien_Habib/video/" + file_name);
            }
                // Copies in 4096-byte chunks until read returns -1 at end of stream.
                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // stop when the task has been cancelled
                    if (isCancelled()) {
                        return null;
                    }
                    // total is a long, so total * 100 does not overflow for large files; for
                    // example 2048 of 8192 bytes gives 204800 / 8192 = 25 percent. Progress is
                    // skipped when the length is -1 or 0.
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                // Any failure, including a bad URL or a missing folder, is returned as its text
                // rather than thrown, so onPostExecute reports it.
                return e.toString();
            } finally {
                // Runs after the early returns too, closing the output before the input and
                // swallowing close errors.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
                wakeLock.release();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The dialog's message view and buttons exist only after show(), so the styling below
            // must follow this call.
            mProgressDialog.show();
            TextView message = (TextView) mProgressDialog.findViewById(android.R.id.message);
            // In pixels. For example, a 1080 px wide screen gives 1080 / 25 = 43 px after integer
            // division.
            message.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.x / 25);
            // Adds extra spacing in pixels; a 1920 px tall screen gives 1920 / 50 = 38 px.
            message.setLineSpacing(size.y / 50, 1);
            message.setTypeface(Typeface.createFromAsset(context.getAssets(), "Font/profast.ttf"));
            message.setTextColor(Color.parseColor("#000000"));
            message.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            mProgressDialog.getButton(ProgressDialog.BUTTON_NEUTRAL).setTextSize(TypedValue.COMPLEX_UNIT_PX, size.x / 25);
            mProgressDialog.getButton(ProgressDialog.BUTTON_NEUTRAL).setTextColor(Color.parseColor("#FFFA4252"));
            mProgressDialog.getButton(ProgressDialog.BUTTON_NEUTRAL).setTypeface(Typeface.createFromAsset(context.getAssets(), "Font/profast.ttf"));
        }

        /**
         * Called only when the length is known, which is what switches the bar from indeterminate
         * to determinate.
         */
        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // if we get here, length is known, now set indeterminate to false
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgress(progress[0]);

        }

        @Override
        protected void onPostExecute(String result) {
            // A null result means the copy finished; a cancelled task never gets here.
            mProgressDialog.dismiss();
            if (result != null) {
                Toast.makeText(context, "Download error: " + result, Toast.LENGTH_SHORT).show();
                Log.e("ddd","Download error: " + result);

            } else if (type == 20) {


                // From API 24 on, a file URI cannot be passed to another app, so a content URI
                // with a read grant is used; older versions use a file URI with the package MIME
                // type.
                if (Build.VERSION.SDK_INT >= 24) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                    intent.setData(FileProvider.getUriForFile(context, "ir.belroto.habib.fileProvider", new File(Environment.getExternalStorageDirectory() + "/Arbaien_Habib/" + file_name)));
                    ((Activity) context).startActivity(intent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/Arbaien_Habib/" + file_name)), "application/vnd.android.package-archive");
                    ((Activity) context).startActivity(intent);
                }

            } else if (type == 4) {
                // Playback starts only if the downloaded file exists.
                String video = file_name;
                File data = Environment.getExternalStorageDirectory();
                File videoFile = new File(data.getAbsolutePath() + "/Arbaien_Habib/video/" + video);
                // Each success branch checks that the file exists, stores its URI in
                // keys.Uri_File, then calls allow_downlaod again so the permission check runs
                // before the file is opened.
                if (videoFile.exists() == true) {
                    keys.Uri_File = Uri.fromFile(new File(data.getAbsolutePath() + "/Arbaien_Habib/video/" + video));
                    allow_downlaod(2020);

                }
            } else if (type == 6) {
                String audio = file_name;
                File data = Environment.getExternalStorageDirectory();
                File videoFile = new File(data.getAbsolutePath() + "/Arbaien_Habib/audio/" + audio);
                if (videoFile.exists() == true) {
                    keys.Uri_File = Uri.fromFile(new File(data.getAbsolutePath() + "/Arbaien_Habib/audio/" + audio));
                    allow_downlaod(2021);

                }
            } else if (type == 5) {
                // This branch goes through main_index's own Download_File instance, so the context
                // must be main_index.
                String pdf = file_name;
                File data = Environment.getExternalStorageDirectory();
                File pdfFile = new File(data.getAbsolutePath() + "/Arbaien_Habib/file/" + pdf);
                if (pdfFile.exists() == true) {
                    keys.Uri_File = Uri.fromFile(new File(data.getAbsolutePath() + "/Arbaien_Habib/file/" + pdf));
                    ((main_index) context).Download_File.allow_downlaod(2022);

                }
            }
        }
    }
}
