package app.messages;

/**
 * Builder for TimedEvent, constructed from TimedEvent.DEFAULT_INSTANCE.
 */
public final class TimedEventBuilder extends com.google.ag.bl<TimedEvent, TimedEventBuilder> implements com.google.ag.dh {

   TimedEventBuilder() {
      super(TimedEvent.DEFAULT_INSTANCE);
   }

}
