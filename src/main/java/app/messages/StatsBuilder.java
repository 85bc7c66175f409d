/*
 * Paired with Stats as its second type argument, it hands Stats.DEFAULT_INSTANCE to its base;
 * Stats's index 5 creates it.
 */
package app.messages;

public final class StatsBuilder extends
    com.google.ag.bl<Stats, StatsBuilder> implements com.google.ag.dh {
  StatsBuilder() {
    super(Stats.DEFAULT_INSTANCE);
  }
}
