// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.content.pm;

public class ShortcutManagerCompat {
  public ShortcutManagerCompat() {}
  public static boolean isRequestPinShortcutSupported(android.app.Activity a0) { return false; }
  public static void requestPinShortcut(android.app.Activity a0, android.support.v4.content.pm.ShortcutInfoCompat a1, android.content.IntentSender a2) {}
  public static void requestPinShortcut(android.content.Context a0, android.support.v4.content.pm.ShortcutInfoCompat a1, android.content.IntentSender a2) {}
}
