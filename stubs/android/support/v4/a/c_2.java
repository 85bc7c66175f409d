// Stand-in for the support library's ContextCompat under its short name; the same class.
package android.support.v4.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class c_2 extends android.support.v4.content.ContextCompat {
  protected c_2() {}

  /** Whether the permission is granted (0) or not (-1). */
  public static int a(Context context, String permission) {
    return checkSelfPermission(context, permission);
  }

  /** A drawable resource. */
  public static Drawable a(Context context, int id) {
    return getDrawable(context, id);
  }

  /** Starts an activity with the given start options. */
  public static void a(Context context, android.content.Intent intent, android.os.Bundle options) {
    context.startActivity(intent, options);
  }

  /** A colour resource. */
  public static int c(Context context, int id) {
    return getColor(context, id);
  }
}
