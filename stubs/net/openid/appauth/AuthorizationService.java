// Stand-in for the sign-in library's AuthorizationService (sign-in is not rebuilt): a is the browser
// connection, which binds to no custom-tabs service here, b says the service was disposed. a(request, ...)
// opens the authorization URL in a browser; its result never returns to the app.
package net.openid.appauth;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class AuthorizationService {
  public final Browser a = new Browser();
  public boolean b;
  private final Context context;

  public AuthorizationService(Context context) {
    this.context = context;
  }

  /** The connection to the browser's custom-tabs service. */
  public static final class Browser {
    Browser() {}

    /** The bound client; none is bound by this stand-in. */
    public android.support.c.b_2 b() {
      return null;
    }
  }

  public void a(AuthorizationRequest request, PendingIntent completedIntent, PendingIntent canceledIntent,
      android.support.c.i_2 customTabsIntent) {
    if (b) {
      throw new IllegalStateException("Service has been disposed and rendered inoperable");
    }
    Intent intent = new Intent(Intent.ACTION_VIEW, request.toUri());
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public void dispose() {
    b = true;
  }
}
