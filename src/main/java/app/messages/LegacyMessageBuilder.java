package app.messages;

/**
 * Builder for the deprecated LegacyMessage, constructed from LegacyMessage.DEFAULT_INSTANCE.
 */
public final class LegacyMessageBuilder extends com.google.ag.bl<LegacyMessage, LegacyMessageBuilder> implements com.google.ag.dh {

   LegacyMessageBuilder() {
      super(LegacyMessage.DEFAULT_INSTANCE);
   }

}
