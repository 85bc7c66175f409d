package app.messages;

/**
 * Builder for Ping, constructed from Ping.DEFAULT_INSTANCE.
 */
public final class PingBuilder extends com.google.ag.bl<Ping, PingBuilder> implements com.google.ag.dh {

   PingBuilder() {
      super(Ping.DEFAULT_INSTANCE);
   }

}
