// Stand-in for the support library's NotificationCompat.Action.Builder (short name).
package android.support.v4.app;

import android.app.PendingIntent;
import android.os.Bundle;

import java.util.ArrayList;

public final class cm {
  /** Generated replies allowed. */
  public boolean a = true;
  /** Extras. */
  public final Bundle b;
  /** The icon. */
  public final int c;
  /** The intent. */
  public final PendingIntent d;
  /** The remote inputs, or null. */
  public ArrayList<cx> e;
  /** Shows a user interface. */
  public boolean g = true;
  /** The title. */
  public final CharSequence h;

  public cm(int icon, CharSequence title, PendingIntent intent) {
    this.c = icon;
    this.h = title;
    this.d = intent;
    this.b = new Bundle();
  }

  public cm addRemoteInput(cx input) {
    if (e == null) {
      e = new ArrayList<>();
    }
    e.add(input);
    return this;
  }
}
