/**
 * Stand-in for MVPArt's (modified fork) utils.ArtUtils: the helpers the app calls. Methods without
 * a Context use the Application set by AppDelegate (or, before that, the process's current one).
 */
package me.jessyan.art.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import me.jessyan.art.base.App;
import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.integration.AppManager;

public final class ArtUtils {
    private static volatile Application sApplication;

    private ArtUtils() {
    }

    /** Set by AppDelegate.onCreate. */
    public static void setApplication(Application application) {
        sApplication = application;
    }

    /** The Application: the one AppDelegate saw, else android.app.ActivityThread's current one. */
    @NonNull
    public static Application getApplication() {
        Application app = sApplication;
        if (app == null) {
            try {
                app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No Application available", e);
            }
            if (app == null) throw new IllegalStateException("No Application available yet");
        }
        return app;
    }

    /** The AppComponent of the Application behind {@code context} (which must implement {@link App}). */
    @NonNull
    public static AppComponent obtainAppComponentFromContext(Context context) {
        // A null context falls back to the Application here; MVPArt's ArtUtils rejects a null
        // context with an exception.
        Context app = context != null ? context.getApplicationContext() : getApplication();
        if (app == null) app = getApplication();
        if (!(app instanceof App)) {
            throw new IllegalStateException("Application " + app.getClass().getName() + " does not implement "
                    + App.class.getName());
        }
        return ((App) app).getAppComponent();
    }

    // ---------------------------------------------------------------- navigation

    /** Starts the activity from the current/top activity (AppManager), else from the Application in a new task. */
    public static void startActivity(Class<?> activityClass) {
        AppManager manager = AppManager.getAppManager();
        if (manager != null) {
            manager.startActivity(activityClass);
        } else {
            Intent intent = new Intent(getApplication(), activityClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
        }
    }

    public static void startActivity(Activity activity, Class<?> activityClass) {
        activity.startActivity(new Intent(activity, activityClass));
    }

    /** Shows a short Snackbar on the current activity (a Toast when there is none). */
    public static void snackbarText(String text) {
        AppManager manager = AppManager.getAppManager();
        if (manager != null) {
            android.os.Message msg = new android.os.Message();
            msg.what = AppManager.SHOW_SNACKBAR;
            msg.obj = text;
            msg.arg1 = 0;
            manager.onReceive(msg);
        } else {
            android.widget.Toast.makeText(getApplication(), text, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** Finishes every activity (see AppManager#appExit). */
    public static void exitApp() {
        AppManager manager = AppManager.getAppManager();
        if (manager != null) manager.appExit();
    }

    // ---------------------------------------------------------------- checks & formatting

    /** @return true if any of the objects is null. */
    public static boolean isObjectNull(Object... objects) {
        if (objects == null) return true;
        for (Object o : objects) {
            if (o == null) return true;
        }
        return false;
    }

    /** @return true if the string is neither null nor empty. */
    public static boolean stringNoNull(String s) {
        return s != null && !s.isEmpty();
    }

    /** A password is 6 to 16 letters and/or digits. */
    public static boolean checkPassword(String password) {
        return password != null && password.matches("^[A-Za-z0-9]{6,16}$");
    }

    /** Counts below 10000 as they are; from 10000 on in units of 万 with one decimal: 12345 → "1.2w". */
    public static String getMaxCount(int count) {
        if (count < 10000) return String.valueOf(count);
        BigDecimal w = new BigDecimal(count).divide(new BigDecimal(10000), 1, RoundingMode.DOWN);
        return w.stripTrailingZeros().toPlainString() + "w";
    }

    /** At most two decimals, no trailing zeros, rounded half up: 190.0 → "190", 2.456 → "2.46". */
    public static String doubleToString(double d) {
        DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(d);
    }

    /** A ratio as a percentage with at most two decimals: 0.05 → "5%", 0.125 → "12.5%". */
    public static String doubleToPercent(double d) {
        DecimalFormat format = new DecimalFormat("0.##%", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(d);
    }

    /** The file's bytes in Base64 (no line breaks), or null if it cannot be read. */
    // may be null
    public static String imageToBase64(String path) {
        if (path == null || path.isEmpty()) return null;
        File file = new File(path);
        if (!file.isFile()) return null;
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) break;
                off += n;
            }
            return Base64.encodeToString(data, 0, off, Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- device & package

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context, context.getPackageName());
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context, context.getPackageName());
        if (info == null) return 0;
        return Build.VERSION.SDK_INT >= 28 ? (int) info.getLongVersionCode() : info.versionCode;
    }

    /** @return true if the package is installed. */
    public static boolean isInstallPackage(String packageName) {
        return packageName != null && packageInfo(getApplication(), packageName) != null;
    }

    /** @return true if at least one of the packages is installed. */
    public static boolean isHavaApk(String... packageNames) {
        if (packageNames == null) return false;
        for (String p : packageNames) {
            if (isInstallPackage(p)) return true;
        }
        return false;
    }

    @Nullable
    private static PackageInfo packageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- keyboard

    /** Hides the soft keyboard of the activity's focused view (or its window). */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        View focus = activity.getCurrentFocus();
        if (focus == null) focus = activity.getWindow().getDecorView();
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /** @return true if {@code v} is an EditText and the touch is outside it. */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (!(v instanceof EditText)) return false;
        int[] loc = {0, 0};
        v.getLocationInWindow(loc);
        int left = loc[0], top = loc[1];
        int right = left + v.getWidth(), bottom = top + v.getHeight();
        return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
    }

    /** Hides the keyboard shown for {@code v}; @return what InputMethodManager answered. */
    public static boolean hideInputMethod(Context context, View v) {
        if (context == null || v == null) return false;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm != null && imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
