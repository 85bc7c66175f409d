/*
 * Created by Stop4.a at ordinal 4; passes Stop4.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

public final class StopBuilder4 extends com.google.ag.bl<Stop4, StopBuilder4>
    implements com.google.ag.dh {

  StopBuilder4() {
    super(Stop4.DEFAULT_INSTANCE);
  }
}
