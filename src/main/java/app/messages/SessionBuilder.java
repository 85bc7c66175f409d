package app.messages;

/**
 * Builder for MetricsSnapshot, constructed from MetricsSnapshot.defaultInstance.
 */
public final class SessionBuilder extends com.google.ag.bl<MetricsSnapshot, SessionBuilder> implements com.google.ag.dh {

   SessionBuilder() {
      super(MetricsSnapshot.defaultInstance);
   }

}
