/*
 * Builds Envelope2 objects, starting from Envelope2.defaultInstance given to the bl superclass.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EnvelopeBuilder2 extends bl<Envelope2, EnvelopeBuilder2> implements dh {
  EnvelopeBuilder2() {
    super(Envelope2.defaultInstance);
  }
}
