package com.google.android.apps.gmm.notification.ranking;

import com.google.android.apps.gmm.notification.events.log.proto.ActionType;
import com.google.android.apps.gmm.notification.events.log.proto.Event;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.clock.Clock;
import com.google.common.base.Optional;
import com.google.au.proto.Time2;

import java.util.concurrent.TimeUnit;

/**
 * Computes scores for notification events.
 */
public class NotificationScorer {

  private final Clock clock;

  public static final com.google.common.h.c_2 LOGGER =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/notification/b/a");

  public NotificationScorer(Clock clock) {
    this.clock = clock;
  }

  /**
   * Sums the weights of the given events. Each event is weighted by its action type and, if a
   * decay window in seconds is present, decayed linearly with its age over that window.
   */
  final double computeWeightedScore(
      Iterable<Event> events,
      Time2 weights,
      Optional<Long> decayWindow) {
    double score = 0.0;
    long now = clock.currentTimeMillis();
    for (Event event : events) {
      double weight = 1.0;
      if (decayWindow.isPresent()) {
        // Age in milliseconds, floored at 0 so an event stamped in the future gets full weight. It
        // is held as a float, so very large ages lose precision.
        float eventAge = Math.max(0, Math.min(now - event.timestampMillis, Long.MAX_VALUE));
        // Linear decay clamped to [0, 1]. For example, a 60 s window is 60000 ms: an age of 15000
        // ms gives 1 - 15000/60000 = 0.75, and any age of 60000 ms or more gives 0.
        weight = Math.max(0.0f, Math.min(1.0f - 1.0f / TimeUnit.SECONDS
            .toMillis(decayWindow.get()) * eventAge, 1.0f));
      }

      // forNumber returns null for ids it does not know. Mapping those to UNKNOWN keeps the
      // ordinal() call below from throwing.
      ActionType actionType = ActionType.forNumber(event.actionType);
      if (actionType == null) {
        actionType = ActionType.UNKNOWN;
      }
      // Picks the configured weight for the action type.
      switch (actionType.ordinal()) {
          // Cases depend on ActionType declaration order, so reordering ActionType changes which
          // weight field applies. Ordinal 0 and UNKNOWN fall through to the default.
          case 1:
            weight *= weights.minute;
            break;
          case 2:
            weight *= weights.millis;
            break;
          case 3:
            weight *= weights.second;
            break;
          case 4:
            weight *= weights.zoneOffset;
            break;
          default:
            // Unsupported actions are logged and add nothing to the score.
            Logger.logMessage("Unsupported weight %s", actionType);
            weight *= 0;
      }
      score += weight;
    }
    // An empty events iterable gives 0.0.
    return score;
  }
}
