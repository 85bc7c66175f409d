package com.google.android.libraries.social.sendkit.dependencies.clearcut;

import android.content.Context;

import com.google.android.libraries.gcoreclient.logging.d_2;
import com.google.android.libraries.gcoreclient.logging.e_2;

public final class ClearcutSinkFactory implements PayloadSinkFactory {

  private static final String TAG = ClearcutSinkFactory.class.getSimpleName();

  private final Context context;
  /**
   * May be null; then every sink created here drops its payloads.
   */
  private final e_2 clearcutFactory;

  public ClearcutSinkFactory(Context context, e_2 clearcutLogger) {
    this.context = context;
    this.clearcutFactory = clearcutLogger;
  }

  @Override
  public final PayloadSink createSink(String name) {
    // Always returns a sink, even when no logger could be made.
    return new ClearcutSink(createClearcutLogger(name));
  }

  /**
   * Creates a Clearcut logger. Returns null if no logger factory is set or the logger cannot be
   * created.
   */
  private final d_2 createClearcutLogger(String accountName) {
    if (clearcutFactory != null) {
      try {
        // "SENDKIT" is the same for every sink; only the account name varies per call.
        return clearcutFactory.a(context, "SENDKIT", accountName);
      } catch (UnsupportedOperationException e) {
        // Logger creation is not supported; no logger is used.
      }

    }
    return null;
  }

}
