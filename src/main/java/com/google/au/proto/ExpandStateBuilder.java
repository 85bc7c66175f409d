/*
 * Builder for ExpandState; it starts from ExpandState.defaultInstance.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ExpandStateBuilder extends
    bl<ExpandState, ExpandStateBuilder> implements dh {

  ExpandStateBuilder() {
    super(ExpandState.defaultInstance);
  }
}
