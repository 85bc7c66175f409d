package com.google.android.apps.gmm.ai.logging;

import com.google.ag.cf;
import com.google.au.proto.LoggingParams;
import com.google.au.proto.LoggingParamsBuilder;

import app.messages.Ping;
import app.messages.PingBuilder;

/**
 * Event carrying a Ping payload rebuilt from the bytes of another message.
 */
public final class EncodedProtoEvent extends ParamsBuilder
{
	  public static EncodedProtoEvent fromSerialized(g.a.a.a.a.c.e_2 message, com.google.android.libraries.d.a_2 clock)
	  {
	    Ping payload;
	    try {
	      if (false)
	        throw (cf) null;

	      // Serializes the given message and parses the bytes as the payload type.
	      com.google.ag.b_2 builder = (PingBuilder)Ping.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
	      // The computed size is stored in aa_3 and sizes the buffer exactly.
	      byte[] arrayOfByte = new byte[message.aa_3 = message.b()];
	      int i = arrayOfByte.length;

	      com.google.ag.b.j_2.a(message, arrayOfByte, i);
	      payload = (Ping)((PingBuilder)builder.a(arrayOfByte, i)).L();
	    }
	    catch (cf exception) {
	      // A parse failure, such as bytes that do not form a Ping, is rethrown unchecked, so
	      // callers need no catch.
	      throw new RuntimeException(exception);
	    }
	    return new EncodedProtoEvent(payload, clock);
	  }

  private final Ping payload;

  private EncodedProtoEvent(Ping payload, com.google.android.libraries.d.a_2 clock)
  {
    super(clock);
    this.payload = payload;
  }

  @Override
  protected final synchronized void populate(LoggingParamsBuilder builder)
  {
    super.populate(builder);

    Ping payload = this.payload;
    builder.G();
    LoggingParams event = (LoggingParams)builder.b_3;
    if (payload == null) {
      throw new NullPointerException();
    }
    // Overwrites any payload already on the request and flags the field as present.
    event.clientInfo = payload;
    event.bitField |= 16384;
  }
}
