/*
 * Builder started from Envelope.DEFAULT_INSTANCE; case 4 of Envelope.a creates it.
 */
package com.google.au.a.a.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EnvelopeBuilder extends bl<Envelope, EnvelopeBuilder> implements dh {
   EnvelopeBuilder() {
      super(Envelope.DEFAULT_INSTANCE);
   }
}
