// Stand-in for the support library's FragmentHostCallback under its short name; the same class.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

public abstract class y<E> extends FragmentHostCallback<E> {
  public y(Context context, Handler handler) {
    super(context instanceof Activity ? (Activity) context : null, context, handler);
  }

  y(Activity activity) {
    super(activity, activity, new Handler(android.os.Looper.getMainLooper()));
  }
}
