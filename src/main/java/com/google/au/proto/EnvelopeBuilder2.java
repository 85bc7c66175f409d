/*
 * Constructor passes Envelope.DEFAULT_INSTANCE to bl; Envelope's a method creates it for code 5.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EnvelopeBuilder2 extends
    bl<Envelope, EnvelopeBuilder2> implements dh
     {

  EnvelopeBuilder2() {
    super(Envelope.DEFAULT_INSTANCE);
  }
}
