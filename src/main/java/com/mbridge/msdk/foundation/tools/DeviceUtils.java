/*
 * Static helpers read model, screen, locale, time zone, memory and connection facts from the
 * platform. The network helpers share activeNetwork, which treats a network that is present but
 * not connected as none. Because of that, getNetworkType and the name helpers agree on when there
 * is no connection. init must run before getDeviceInfoValue can return memory, while the other
 * helpers take a context on each call or need none.
 */
package com.mbridge.msdk.foundation.tools;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.TimeZone;

// Device, locale and network facts from Android's own APIs.
public class DeviceUtils {
    private static Context appContext;
    private static int packageState;

    public static void init(Context context) {
        if (context != null) {
            // Keeping the application context rather than the caller's avoids holding an activity
            // for the life of the process.
            appContext = context.getApplicationContext();
        }
    }

    // 1 enabled, 2 disabled, 0 not installed: the state of the package startInit looks up.
    public static void setPackageState(int state) {
        packageState = state;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager yields null here rather than an exception.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info : null;
    }

    // 0 no network, 9 wifi, else the mobile generation (2 to 5).
    public static int getNetworkType(Context context) {
        try {
            NetworkInfo info = activeNetwork(context);
            if (info == null) {
                return 0;
            }
            // Wifi is checked before the subtype, because a wifi connection's subtype is not a
            // mobile generation.
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return 9;
            }
            // Any subtype not listed falls to default and counts as 3, including unknown ones and
            // other connected non-wifi types whose subtype is unknown; for example, an HSPA link
            // returns 3.
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return 2;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return 4;
                case TelephonyManager.NETWORK_TYPE_NR:
                    return 5;
                default:
                    return 3;
            }
        } catch (Exception e) {
            // Any platform exception here reads as no network, for example a SecurityException
            // when the network-state permission is missing.
            return 0;
        }
    }

    // The connection's own name for the given type ("" for no network).
    public static String getNetworkTypeName(Context context, int type) {
        // Takes a code from getNetworkType: 9 gives the type name and any other nonzero code gives
        // the subtype name. Both names are read fresh, so they can disagree with a code that was
        // read earlier.
        return type == 0 ? "" : type == 9 ? getNetType(context) : getNetSubType(context);
    }

    public static String getNetType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? "" : info.getTypeName();
    }

    public static String getNetSubType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? "" : info.getSubtypeName();
    }

    // Total memory in MB (0 before init).
    public static long getDeviceInfoValue() {
        if (appContext == null) {
            return 0;
        }
        ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // totalMem is in bytes, and the integer division truncates to whole MB, so 3,221,225,472
        // bytes gives 3072.
        return info.totalMem / (1024 * 1024);
    }

    public static String getDeviceInfoText() {
        return Build.DEVICE;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    // This build carries no store channel.
    public static String getChannelId() {
        return "";
    }

    public static String getUserAgent() {
        // Reads the http.agent system property and turns its absence into an empty string, so the
        // result is never null.
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }
}
