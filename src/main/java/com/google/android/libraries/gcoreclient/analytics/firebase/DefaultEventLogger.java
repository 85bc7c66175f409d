/*
 * Public entry point to the Firebase event logger; it only forwards the context.
 */
package com.google.android.libraries.gcoreclient.analytics.firebase;

import android.content.Context;

public final class DefaultEventLogger extends FirebaseEventLogger {
  public DefaultEventLogger(Context context) {
    super(context);
  }
}
