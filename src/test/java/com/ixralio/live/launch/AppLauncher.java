/*
 * Boots the app under Robolectric as a launcher tap would, against a StubServer that serves files
 * from the stub.data directory. It then prints the SDK level, the application and activity
 * classes, every shown non-empty text view, an optional PNG of the window and how many requests
 * the stub answered. startServer has to run first, because it points the api.url and HTTP proxy
 * properties at the stub before the app starts. launch then resolves and runs the launcher
 * activity, pumps the main looper and walks the view tree through dump.
 */
package com.ixralio.live.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import server.StubServer;

/**
 * Not a test (its name matches no surefire pattern): starts the app the way a launcher would,
 * under Robolectric, answered by stubs/server on 127.0.0.1 with stubs/server/data, and prints what
 * the screen shows. Run it with:
 *   mvn -q test-compile exec:exec@launch-app
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real drawing, so the screen can be saved as a PNG
public class AppLauncher {
  /**
   * Shared by all three methods: startServer creates it before launch runs, and stopServer stops
   * it afterwards.
   */
  private static StubServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    server = new StubServer(new File(System.getProperty("stub.data", "stubs/server/data")));
    System.setProperty("api.url", server.url());
    // uploads to the storage domain (oss.endpoint, an http address) reach stubs/server as their proxy
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", server.url().replaceAll(".*:|/", ""));
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  @Test
  public void launch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (intent == null) {
      throw new AssertionError("no MAIN/LAUNCHER activity in the manifest of " + app.getPackageName());
    }
    // the launcher entry is an activity-alias (MainActivity.changeLogo switches them): start its target
    android.content.pm.ActivityInfo info = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
    // For an alias, ActivityInfo puts the real class in targetActivity; a plain activity leaves
    // that null and is named by name. In either case asSubclass throws if the class does not
    // extend Activity.
    Class<? extends Activity> launcher = Class.forName(
        info.targetActivity != null ? info.targetActivity : info.name).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
    // Twenty rounds of a 100 ms sleep followed by a looper idle give background replies about two
    // seconds to post their results to the main thread before the screen is read.
    for (int i = 0; i < 20; i++) { // let the start requests come back
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idle();
    }

    StringBuilder out = new StringBuilder();
    out.append("== app started under Robolectric (sdk ").append(android.os.Build.VERSION.SDK_INT).append(")\n");
    out.append("application: ").append(app.getClass().getName()).append('\n');
    out.append("launcher activity: ").append(activity.getClass().getName())
        .append("  title: ").append(activity.getTitle()).append('\n');
    out.append("visible text on screen:\n");
    dump(activity.getWindow().getDecorView(), out);
    // A PNG is written only when launcher.screenshot holds a file path; an empty value counts as
    // unset.
    String png = System.getProperty("launcher.screenshot");
    if (png != null && !png.isEmpty()) {
      View root = activity.getWindow().getDecorView();
      // Math.max keeps the bitmap at least 1x1, because createBitmap rejects a zero width or
      // height when the decor view has not been laid out.
      android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(
          Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
      root.draw(new android.graphics.Canvas(bitmap));
      try (java.io.FileOutputStream file = new java.io.FileOutputStream(png)) {
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, file);
      }
      out.append("screenshot (").append(bitmap.getWidth()).append('x').append(bitmap.getHeight())
          .append("): ").append(png).append('\n');
    }
    out.append("requests served: ").append(server.requests().size()).append('\n');
    System.out.print(out);
    System.out.flush();
  }

  /**
   * Walks the tree depth first and appends one line per shown TextView that has text, as "
   * [ClassName #id] text". A hidden view cuts off its whole subtree, because isShown is also false
   * for every child of a hidden parent.
   */
  private static void dump(View view, StringBuilder out) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.length() > 0) {
        out.append("  [").append(view.getClass().getSimpleName()).append(idName(view)).append("] ")
            .append(text).append('\n');
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        dump(group.getChildAt(i), out);
      }
    }
  }

  /**
   * Returns " #entryName" for a view with an id, and an empty string when it has no id or the
   * resources cannot name it (getResourceEntryName throws).
   */
  private static String idName(View view) {
    if (view.getId() == View.NO_ID) {
      return "";
    }
    try {
      return " #" + view.getResources().getResourceEntryName(view.getId());
    } catch (RuntimeException e) {
      return "";
    }
  }
}
