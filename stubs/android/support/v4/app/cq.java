// Stand-in for the support library's NotificationCompat.DecoratedCustomViewStyle (short name).
package android.support.v4.app;

public class cq extends ct {
  @Override
  android.app.Notification.Style toFramework() {
    return new android.app.Notification.DecoratedCustomViewStyle();
  }
}
