/*
 * Builder for ContextSignals, seeded with ContextSignals.defaultInstance through a package-private
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContextSignalsBuilder
 extends  bl<ContextSignals, ContextSignalsBuilder> implements dh {

  ContextSignalsBuilder() {
    super(ContextSignals.defaultInstance);
  }
}
