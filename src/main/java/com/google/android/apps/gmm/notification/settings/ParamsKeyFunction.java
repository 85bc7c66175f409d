package com.google.android.apps.gmm.notification.settings;

import com.google.au.proto.RetrySettings;
import com.google.common.base.Function;

/** Reads the {@code wifiOnly} flag from the notification parameters. */
final class ParamsKeyFunction implements Function {
  /**
   * Shared stateless instance; the private constructor keeps it the only one.
   */
  public static final Function INSTANCE = new ParamsKeyFunction();

  private ParamsKeyFunction() {}

  @Override
  public final Object apply(Object retrySettings) {
    // WALKING is offered only while this flag is true.
    return ((RetrySettings) retrySettings).wifiOnly;
  }
}
