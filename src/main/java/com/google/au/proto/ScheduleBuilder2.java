/*
 * Created by Schedule2.a at ordinal 4; passes Schedule2.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

public final class ScheduleBuilder2 extends com.google.ag.bl<Schedule2, ScheduleBuilder2>
    implements com.google.ag.dh {

  ScheduleBuilder2() {
    super(Schedule2.DEFAULT_INSTANCE);
  }
}
