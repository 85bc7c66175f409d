/*
 * Created by Time2.a at ordinal 4; passes Time2.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

public final class TimeBuilder extends com.google.ag.bl<Time2, TimeBuilder>
    implements com.google.ag.dh {

  TimeBuilder() {
    super(Time2.DEFAULT_INSTANCE);
  }
}
