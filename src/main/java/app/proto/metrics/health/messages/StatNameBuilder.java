/*
 * Builder that gives StatName.DEFAULT_INSTANCE to its base class, which loads StatName first.
 */
package app.proto.metrics.health.messages;

public final class StatNameBuilder extends com.google.ag.bl<StatName, StatNameBuilder> implements com.google.ag.dh {
    StatNameBuilder() {
        super(StatName.DEFAULT_INSTANCE);
    }
}
