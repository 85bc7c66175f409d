// Stand-in for the injection library's AndroidInjection under its short name: a(receiver, context) injects a receiver.
package dagger.a;

import android.content.BroadcastReceiver;
import android.content.Context;

public final class a_2 extends dagger.android.AndroidInjection {
  private a_2() {}

  public static void a(BroadcastReceiver broadcastReceiver, Context context) {
    inject(broadcastReceiver, context);
  }
}
