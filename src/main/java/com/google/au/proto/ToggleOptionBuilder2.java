/*
 * Package-private builder type made by ToggleOption2.a for h of 5, started from
 * ToggleOption2.defaultInstance.
 */
package com.google.au.proto;

public final class ToggleOptionBuilder2 extends com.google.ag.bl<ToggleOption2, ToggleOptionBuilder2> implements com.google.ag.dh {
  ToggleOptionBuilder2() {
    super(ToggleOption2.defaultInstance);
  }
}
