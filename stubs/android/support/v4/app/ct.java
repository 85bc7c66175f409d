// Stand-in for the support library's NotificationCompat.Style (short name).
package android.support.v4.app;

public abstract class ct {
  /** The framework style, or null. */
  abstract android.app.Notification.Style toFramework();
}
