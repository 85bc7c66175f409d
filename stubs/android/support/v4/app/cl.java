// Stand-in for the support library's NotificationCompat.Action (short name).
package android.support.v4.app;

import android.app.PendingIntent;
import android.os.Bundle;

public class cl {
  public final int icon;
  public final CharSequence title;
  public final PendingIntent actionIntent;
  public final Bundle extras;
  public final cx[] remoteInputs;
  public final cx[] dataOnlyRemoteInputs;
  public final boolean allowGeneratedReplies;
  public final int semanticAction;
  public final boolean showsUserInterface;

  public cl(int icon, CharSequence title, PendingIntent intent) {
    this(icon, title, intent, new Bundle(), null, null, true, 0, true);
  }

  public cl(int icon, CharSequence title, PendingIntent intent, Bundle extras,
      cx[] remoteInputs, cx[] dataOnlyRemoteInputs, boolean allowGeneratedReplies,
      int semanticAction, boolean showsUserInterface) {
    this.icon = icon;
    this.title = title;
    this.actionIntent = intent;
    this.extras = extras != null ? extras : new Bundle();
    this.remoteInputs = remoteInputs;
    this.dataOnlyRemoteInputs = dataOnlyRemoteInputs;
    this.allowGeneratedReplies = allowGeneratedReplies;
    this.semanticAction = semanticAction;
    this.showsUserInterface = showsUserInterface;
  }

  @SuppressWarnings("deprecation")
  android.app.Notification.Action toFramework() {
    android.app.Notification.Action.Builder builder =
        new android.app.Notification.Action.Builder(icon, title, actionIntent);
    builder.addExtras(extras);
    // semanticAction is not passed on here, while the library sets it on the framework action
    // where the platform supports it.
    builder.setAllowGeneratedReplies(allowGeneratedReplies);
    for (cx[] inputs : new cx[][] {remoteInputs, dataOnlyRemoteInputs}) {
      if (inputs != null) {
        for (android.app.RemoteInput input : cx.a(inputs)) {
          builder.addRemoteInput(input);
        }
      }
    }
    return builder.build();
  }
}
