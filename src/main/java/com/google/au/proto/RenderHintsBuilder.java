/*
 * Builder for RenderHints; it starts from RenderHints.defaultInstance.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RenderHintsBuilder extends
    bl<RenderHints, RenderHintsBuilder> implements dh {

  RenderHintsBuilder() {
    super(RenderHints.defaultInstance);
  }
}
