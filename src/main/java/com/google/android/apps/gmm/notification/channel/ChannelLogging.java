/*
 * Abstract holder of two values, an ao over Route3 and Schedule2 and an ej, each exposed through
 * one getter.
 */
package com.google.android.apps.gmm.notification.channel;

import com.google.au.proto.Route3;
import com.google.au.proto.Schedule2;
import com.google.common.a.ao;
import com.google.common.logging.proto.ej;

public abstract class ChannelLogging {

  public abstract ao<Route3, Schedule2> getResponseMap();

  public abstract ej getLoggingEvent();
}
