/*
 * Hosts a web portal inside a WebView, loading the URL passed in the launching Intent's "url"
 * extra. onCreate runs casting, Operetion and onclicks in that order: view lookup, then WebView
 * setup and the first load, then download handling and result launchers. Navigation and back
 * presses stay inside the WebView. Non-blob downloads go to another app, and blob downloads are
 * read by in-page script and written to the public Download folder through a JavaScript bridge.
 * Web file inputs are answered through an activity-result launcher. Other helpers prompt for
 * storage and notification access and offer pull-to-refresh.
 */
package ir.belroto.habib.View;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class web_view extends AppCompatActivity {
    WebView webView;
    ActivityResultLauncher<Intent> fileChooserLauncher;
    /**
     * Holds the WebView's pending file-chooser callback from onShowFileChooser until the chooser
     * result is delivered. It is reset to null once answered.
     */
    private ValueCallback<Uri[]> filePathCallback;
    ActivityResultLauncher<Intent> FILES_ACCESS;
    ActivityResultLauncher<Intent> NOTIFICATIONS;
    /**
     * Replaced in Operetion by the Intent's "url" extra before anything is loaded.
     */
    String url_w = "https://web-portal.example/app/";
    SwipeRefreshLayout swipeContainer;
    View loading;
    String htmlContent = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three setup calls depend on this order: the settings and listeners in the later two
        // use the webView field that casting assigns.
        setContentView(R.layout.activity_main);

        casting();
        Operetion();
        onclicks();
    }


    private void Operetion() {
        // Whatever the extra holds replaces the default URL, including null when the extra is
        // missing.
        url_w = getIntent().getStringExtra("url");

        Helper.change_statusbar(this, getResources().getColor(R.color.top_back_main));

        Back_Pressed();
        Helper.Create_Toast(this);

        webView.getSettings().

                setJavaScriptEnabled(true);
        webView.getSettings().

                setAllowFileAccess(true);
        webView.getSettings().

                setDomStorageEnabled(true);
        webView.getSettings().

                setLoadWithOverviewMode(true);
        webView.getSettings().

                setUseWideViewPort(true);
        webView.getSettings().

                setSupportZoom(false);
        webView.getSettings().

                setBuiltInZoomControls(false);
        webView.getSettings().

                setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webView.setHorizontalScrollBarEnabled(false);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // With this mode, cached resources are used even when stale, and the network is used only
        // when nothing is cached.
        webView.getSettings().

                setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webView.getSettings().

                setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebViewClient(new ExtendWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // The WebView expects every chooser callback to be answered. An older pending one
                // gets null, meaning nothing was chosen, before the new one takes its place.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = callback;
                // Returning true tells the WebView that the app now owns the callback.
                // fileChooserLauncher is assigned later in onclicks, but it is only read here when
                // the page opens a chooser.
                fileChooserLauncher.launch(params.createIntent());
                return true;
            }
        });

        webView.loadUrl(url_w);
    }

    private void onclicks() {
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // A blob: URL is only resolvable inside the page that made it, so those are
                // fetched by script in the page. Any other URL is handed to whichever app handles
                // ACTION_VIEW.
                if (!url.startsWith("blob:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return;
                } else
                    webView.evaluateJavascript("fetch('" + url + "').then(response => response.blob()).then(blob => {" +
                            "   const reader = new FileReader();" +
                            "   reader.onload = function() {" +
                            "       const binaryData = reader.result;" +
                            "       console.log('Calling saveBlob with binaryData:', binaryData);" +
                            "       AndroidInterface.saveBlob(binaryData);" +
                            "   };" +
                            "   reader.readAsDataURL(blob);" +
                            "}).catch(error => {" +
                            "   console.log('Error fetching blob:', error);" +
                            "});", null);
            }
        });
        // The script above hands a blob's content back as a data URL ("data:<mime>;base64,...");
        // it is kept in the Download folder.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void saveBlob(String data) {
                // For example, "data:image/png;base64,AAAA" gives the MIME type "image/png" from
                // index 5 up to the ';' and the extension "png". An unknown type yields null, and
                // the file then gets no extension.
                String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(data.substring(5, data.indexOf(';')));
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "habib_" + System.currentTimeMillis() + (ext == null ? "" : "." + ext));
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(Base64.decode(data.substring(data.indexOf(',') + 1), Base64.DEFAULT));
                } catch (IOException e) {
                    // Methods exposed through a JavaScript interface run on a WebView background
                    // thread, so the toast is posted to the UI thread.
                    runOnUiThread(() -> Helper.ShowToast(web_view.this, "Failure:" + e.getMessage(), false));
                }
            }
        }, "AndroidInterface");

        // Launchers must be registered before the activity reaches STARTED. That is why this runs
        // from onCreate.
        fileChooserLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (filePathCallback != null) {
                        Uri[] uris = null;

                        // Check if the result was successful
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                            // Get the selected file URI
                            Uri data = result.getData().getData();
                            // Only the single URI in getData() is passed on. A failed or cancelled
                            // pick leaves uris null, which the page treats as no selection.
                            if (data != null) {
                                // Wrap the single URI in an array as expected by the callback
                                uris = new Uri[]{data};
                            }
                        }

                        // Send the file URIs (or null if no file was selected) to the WebView
                        filePathCallback.onReceiveValue(uris);
                        filePathCallback = null;  // Clear the callback reference
                    }
                }
        );


        // Invoked on return from the app notification settings screen. While POST_NOTIFICATIONS is
        // still denied on Android 13+, it shows a toast and reopens the screen, so the user keeps
        // being sent back until access is granted.
        NOTIFICATIONS = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS) != PERMISSION_GRANTED) {

                    Helper.ShowToast(this, getString(R.string.allow_per), false);
                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName())
                            .putExtra(Settings.EXTRA_CHANNEL_ID, "web_cngmarket_notif");
                    NOTIFICATIONS.launch(intent);


                }
            }

        });


    }


    private void casting() {
        webView = findViewById(R.id.webView1);
        loading = findViewById(R.id.loading);

    }


    /**
     * On Android 11+ it asks for all-files access through the system settings screen. Below that,
     * it requests the legacy read/write storage permissions through PermissionX. It then checks
     * notification access on Android 13+.
     */
    private void permission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {


                // Registering here means this method must run before the activity is started. The
                // callback reopens the settings screen each time the user comes back without
                // granting access.
                FILES_ACCESS = registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(), result -> {
                            if (!Environment.isExternalStorageManager()) {
                                Helper.ShowToast(this, getString(R.string.allow_per), false);

                                Intent retryIntent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                                FILES_ACCESS.launch(retryIntent);

                            }
                        });

                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                // The launch happens right after registration so that FILES_ACCESS is non-null
                // when the callback relaunches it.
                FILES_ACCESS.launch(intent);

            }
        } else {
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(final boolean allGranted,
                                             @NonNull final List<String> grantedList,
                                             @NonNull final List<String> deniedList) {

                            if (!allGranted) {
                                Helper.ShowToast(web_view.this, getString(R.string.allow_per), false);
                            }
                        }


                    });
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS) != PERMISSION_GRANTED) {

                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName())
                        .putExtra(Settings.EXTRA_CHANNEL_ID, "web_cngmarket_notif");
                // This relies on NOTIFICATIONS having been registered in onclicks first.
                NOTIFICATIONS.launch(intent);
            }
        }
    }


    public void Back_Pressed() {
        // Because the callback is enabled and tied to this activity's lifecycle, it takes over
        // every back press while the activity is active.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                try {
                    // Back first steps through the WebView's history and closes the activity only
                    // when no history is left. Any exception also closes it rather than leaving
                    // back unresponsive.
                    if (webView.canGoBack()) {
                        webView.goBack();

                    } else {
                        finish();
                    }
                } catch (Exception e) {
                    finish();
                }
            }

        });
    }


    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This reports true whenever any active network exists, even one without working internet
        // access.
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    private void swipe_refresh() {

        swipeContainer = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
        // The pull gesture starts disabled, so a refresh can only happen once the layout is
        // enabled elsewhere.
        swipeContainer.setEnabled(false);

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Without a network, the spinner is stopped at once instead of attempting a
                // reload.
                if (!isNetworkConnected(web_view.this)) {
                    swipeContainer.setRefreshing(false);
                } else {
                    webView.reload();
                }

            }
        });

        swipeContainer.setColorSchemeResources(android.R.color.black);
    }

    public class ExtendWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops loading the resource that had the certificate error instead of
            // continuing past it.
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The loading overlay is hidden after the first finished page and stays hidden for
            // later navigations.
            loading.setVisibility(View.GONE);
            // Finishing here closes the screen when a page completes while no network is
            // available, for example one served from cache.
            if (!isNetworkConnected(web_view.this)) {
                Helper.ShowToast(web_view.this, getString(R.string.no_internet), false);
                finish();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning false lets the WebView load every link itself, so navigation never leaves
            // the app.
            return false;
        }


    }


}
