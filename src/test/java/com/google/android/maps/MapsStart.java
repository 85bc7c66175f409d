package com.google.android.maps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, not a test: the manifest's application is created, its
 * launcher activity is launched with the action and data URI given by -Dstart.action and
 * -Dstart.data, the views it shows are printed (class, id, text) and its window is written as a
 * PNG to -Dstart.png (target/start.png). Run: mvn test -Dtest=MapsStart [-Dstart.action=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class MapsStart {

  @Test
  public void start() throws Exception {
    Application application = RuntimeEnvironment.getApplication();
    System.out.println("application: " + application.getClass().getName());
    Intent launcher =
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
    Intent intent = new Intent(System.getProperty("start.action", Intent.ACTION_MAIN));
    String data = System.getProperty("start.data", "");
    if (!data.isEmpty()) {
      intent.setData(Uri.parse(data));
    }
    intent.setComponent(launcher.getComponent());
    System.out.println("intent: " + intent);
    Class<? extends Activity> activityClass =
        Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    View window = activity.getWindow().getDecorView();
    print(window, "");
    Bitmap bitmap =
        Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(bitmap));
    File png = new File(System.getProperty("start.png", "target/start.png"));
    try (OutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("window: " + png.getAbsolutePath());
  }

  /** Prints each shown view, indented by depth: class, id name and text. */
  private static void print(View view, String indent) {
    if (!view.isShown()) {
      return;
    }
    StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
    if (view.getId() != View.NO_ID) {
      try {
        line.append(" id=").append(view.getResources().getResourceName(view.getId()));
      } catch (Resources.NotFoundException e) {
        line.append(" id=0x").append(Integer.toHexString(view.getId()));
      }
    }
    if (view instanceof TextView) {
      line.append(" text=\"").append(((TextView) view).getText()).append('"');
    }
    System.out.println(line);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i), indent + "  ");
      }
    }
  }
}
