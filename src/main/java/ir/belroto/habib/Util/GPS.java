/*
 * Gets a single latitude/longitude pair for a caller, reporting success through the callback and
 * failure through a toast, and hides the loading view in both cases. Control runs from oncreate
 * through the permission check or the PermissionX request into locate, which ends in deliver or
 * fail. locate uses a cached fix when one exists and registers a listener only when none does. The
 * listener and a 30-second timeout share the done flag, so whichever runs first finishes the
 * request and the other does nothing.
 */
package ir.belroto.habib.Util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import ir.belroto.habib.InterFace.INF_GPS;

import java.util.List;

/**
 * One location fix for a report form: shows the loading view, asks for the location permission
 * when needed, takes the last known GPS/network location (or waits for one update), hides the
 * loading view and hands the fix to INF_GPS.GPS_lat_lang.
 */
public class GPS {
    /**
     * Wait for a fresh update in milliseconds, so 30000 is 30 seconds before the timeout gives up.
     */
    private static final long TIMEOUT_MS = 30000;
    /**
     * Used for permission checks, the location service and toasts; it must also be a
     * FragmentActivity whenever permission still has to be requested.
     */
    Activity activity;

    public GPS(Activity activity) {
        this.activity = activity;
    }

    /**
     * load may be null; callback is called only on success, and failures end in a toast instead.
     */
    public void oncreate(final INF_GPS callback, final View load) {
        if (load != null) {
            load.setVisibility(View.VISIBLE);
        }
        if (granted()) {
            locate(callback, load);
            return;
        }
        // The cast throws ClassCastException if the activity is not a FragmentActivity.
        PermissionX.init((FragmentActivity) activity)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // Re-checks granted() rather than trusting allGranted, so coarse
                        // permission alone is enough to continue.
                        if (granted()) {
                            locate(callback, load);
                        } else {
                            fail(load, "دسترسی به موقعیت مکانی داده نشد");
                        }
                    }
                });
    }

    private boolean granted() {
        // Either permission counts; with coarse only, the network provider can still supply a fix.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * locate is reached only after granted() returned true, which is why the lint check is
     * suppressed.
     */
    @SuppressLint("MissingPermission")
    private void locate(final INF_GPS callback, final View load) {
        final LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            fail(load, "موقعیت مکانی در دسترس نیست");
            return;
        }
        Location last = null;
        try {
            // Exceptions are swallowed so a missing provider or refused permission just falls
            // through to the network cache.
            last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException | IllegalArgumentException ignored) {
        }
        if (last == null) {
            try {
                last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } catch (SecurityException | IllegalArgumentException ignored) {
            }
        }
        if (last != null) {
            deliver(callback, load, last);
            return;
        }

        String provider = null;
        // GPS is chosen when both providers are enabled.
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        }
        if (provider == null) {
            fail(load, "لطفا موقعیت مکانی (GPS) را روشن کنید");
            return;
        }

        final Handler handler = new Handler(Looper.getMainLooper());
        // A one-element array lets the anonymous listener and timeout runnable share a mutable
        // flag; both run on the main looper, so they never overlap.
        final boolean[] done = {false};
        final LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                // Ignores any update that arrives after the request already finished.
                if (done[0]) return;
                done[0] = true;
                manager.removeUpdates(this);
                // Cancels the pending timeout; this handler posts nothing else, so the null token
                // removes only that runnable.
                handler.removeCallbacksAndMessages(null);
                deliver(callback, load, location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }
        };
        try {
            // Zero time and distance mean the first update is delivered at once.
            manager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            fail(load, "موقعیت مکانی در دسترس نیست");
            return;
        }
        // no fix within the timeout: stop waiting so the form is usable again
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (done[0]) return;
                done[0] = true;
                // Unregisters the listener so a late fix cannot call the callback after the
                // failure toast.
                manager.removeUpdates(listener);
                fail(load, "موقعیت مکانی پیدا نشد، دوباره تلاش کنید");
            }
        }, TIMEOUT_MS);
    }

    private void deliver(INF_GPS callback, View load, Location location) {
        if (load != null) {
            load.setVisibility(View.GONE);
        }
        callback.GPS_lat_lang(location.getLatitude(), location.getLongitude());
    }

    private void fail(View load, String message) {
        if (load != null) {
            load.setVisibility(View.GONE);
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
