/*
 * Builder for Metrics, seeded with Metrics.DEFAULT_INSTANCE via the bl constructor.
 */
package app.messages;

public final class MetricsBuilder extends com.google.ag.bl<Metrics, MetricsBuilder>
    implements com.google.ag.dh {
  MetricsBuilder() {
    super(Metrics.DEFAULT_INSTANCE);
  }
}
