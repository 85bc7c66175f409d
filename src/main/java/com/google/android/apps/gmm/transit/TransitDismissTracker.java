/*
 * Decides whether the user's dismiss behaviour should hold back transit notifications, using a
 * persisted list of timestamps kept in a TransitTagList. The list is loaded lazily on the first
 * synchronized call and cached in dismissData. Each time a new time is accepted, the list is
 * rebuilt and stored under key "3". New times are always added at the end, so index 0 is the
 * oldest and the last entry is the newest. The list acts as a sliding window: up to
 * dismissThrottleCount entries fill freely, and after that a new entry is accepted only once the
 * oldest entry is at least dismissThrottleDays old.
 */
package com.google.android.apps.gmm.transit;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.cn;
import com.google.ag.dp;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.EventType;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.proto.TransitTagList;
import com.google.android.apps.gmm.transit.proto.TransitTagListBuilder;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.ClientSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Tracks user dismissal interactions with transit notifications */
public class TransitDismissTracker {

  private final ClockProvider eventLogger;
  private final Clock clock;
  private final ServerParameters configProvider;
  private final TransitNotificationsConfig config;

  /**
   * Null until loadDismissData first runs, then the cached list that every query reads; each
   * accepted time replaces it with a newly built message.
   */
  private TransitTagList dismissData;

  @f.b.a_2
  public TransitDismissTracker(ClockProvider eventLogger,
      Clock clock,
      ServerParameters configProvider,
      TransitNotificationsConfig config) {
    this.eventLogger = eventLogger;
    this.clock = clock;
    this.configProvider = configProvider;
    this.config = config;
  }

  /**
   * Reads storage only while dismissData is null, so later calls return at once. A missing stored
   * value falls back to the default instance, which means callers can read items without a null
   * check.
   */
  private final synchronized void loadDismissData() {
    ThreadType.UI_THREAD.verifyThread(false);
    if (dismissData == null) {
      TransitTagList dismissDataBuffer = (TransitTagList) eventLogger.load(
          EventType.TRANSIT_DISMISS_TRACKER, "3",
          (dp) TransitTagList.DEFAULT_INSTANCE
              .a(br.d, null));
      dismissDataBuffer = dismissDataBuffer == null ? TransitTagList.DEFAULT_INSTANCE
          : dismissDataBuffer;
      if (dismissDataBuffer == null) {
        throw new NullPointerException();
      }
      dismissData = dismissDataBuffer;
    }
  }

  /** @return The most recent dismissal time in milliseconds, or -1 if none are recorded. */
  public final synchronized long getLastDismissTime() {
    loadDismissData();
    // The last element is the newest because isDismissThrottled adds each new time at the end; for
    // example, [1000, 5000] returns 5000.
    List dismissTimeList = dismissData.items;
    return dismissTimeList.size() == 0 ? -1L
        : (Long) dismissTimeList.get(dismissTimeList.size() - 1);
  }

  /**
   * @return Whether we should throttle notifying the user based on dismiss behavior. The current
   *     time is recorded whenever this returns false.
   */
  public final synchronized boolean isDismissThrottled() {
    long timestamp = clock.currentTimeMillis();
    boolean throttled = true;
    loadDismissData();
    List dismissTimeList = dismissData.items;
    ClientSettings preferences = config.serverConfig.getNotificationsParameters().clientSettings;
    // Below the count limit nothing is throttled: with a count of 3 and two stored times, the
    // current time is appended, giving three, and false is returned. A missing ClientSettings
    // falls back to its default instance. The count limit comes from config, while the day window
    // below comes from configProvider.
    if (dismissTimeList.size()
        < (preferences == null ? ClientSettings.DEFAULT_INSTANCE : preferences)
            .dismissThrottleCount) {
      TransitTagListBuilder builder = (TransitTagListBuilder) dismissData
          .a(br.e, null);
      builder.G();
      bk instance = builder.b_3;
      ds.a.a(instance.getClass()).b(instance, dismissData);
      builder.G();
      TransitTagList dismissDataLocal = (TransitTagList) builder
          .b_3;
      if (!dismissDataLocal.items.a()) {
        dismissDataLocal.items = bk.a(dismissDataLocal.items);
      }
      // Appending at the end keeps the list in call order, which getLastDismissTime and the
      // oldest-entry check below rely on.
      dismissDataLocal.items.a(timestamp);
      dismissData = (TransitTagList) builder.L();
      eventLogger.store(EventType.TRANSIT_DISMISS_TRACKER, "3", dismissData);
      throttled = false;
    } else {
      // At or above the count limit, the oldest entry decides. Example: with a 7-day window and
      // stored times at days 1, 5 and 6, a call on day 9 gives a difference of 8 days, which is at
      // least 7. Day 1 is then dropped and the list becomes days 5, 6 and 9.
      long timestampDiff = timestamp - (Long) dismissTimeList.get(0);
      ClientSettings thresholdSettings = configProvider.getNotificationsParameters().clientSettings;
      // Days are converted to milliseconds; for example, 7 days is 604,800,000 ms.
      long sendThreshold = TimeUnit.DAYS.toMillis(
          (thresholdSettings == null ? ClientSettings.DEFAULT_INSTANCE : thresholdSettings)
              .dismissThrottleDays);
      if (timestampDiff >= sendThreshold) {
        TransitTagListBuilder builder = (TransitTagListBuilder) dismissData
            .a(br.e, null);
        builder.G();
        bk instance = builder.b_3;
        ds.a.a(instance.getClass()).b(instance, dismissData);
        builder.G();
        TransitTagList outDismissData = (TransitTagList) builder
            .b_3;
        // The builder's list is emptied and refilled with every stored time except the oldest, so
        // the window keeps its length. If the list was already longer than the count limit, each
        // accepted call still drops only one entry.
        outDismissData.items = TransitTagList.N();
        Iterable dismissTimesTail = dismissTimeList.subList(1, dismissTimeList.size());
        builder.G();
        TransitTagList dismissDataLocal = (TransitTagList) builder
            .b_3;
        if (!dismissDataLocal.items.a()) {
          dismissDataLocal.items = bk.a(dismissDataLocal.items);
        }

        com.google.ag.bt.a(dismissTimesTail);
        List list = dismissDataLocal.items;
        // The copy goes element by element, by the tail's runtime type. On a null element it
        // removes everything added in this pass and throws; for example, a null third element
        // gives "Element at index 2 is null."
        if (dismissTimesTail instanceof cn) {
          List underlying = ((cn) dismissTimesTail).c();
          cn output = (cn) list;
          int outputOriginalSize = list.size();
          for (Object element : underlying) {
            if (element == null) {
              int outputSize = output.size() - outputOriginalSize;
              StringBuilder buf = new StringBuilder(37);
              buf.append("Element at index ").append(outputSize).append(" is null.");
              String str = buf.toString();
              for (int i = output.size() - 1; i >= outputOriginalSize; i--) {
                output.remove(i);
              }
              throw new NullPointerException(str);
            }
            if (element instanceof com.google.ag.q) {
              output.a((com.google.ag.q) element);
            } else {
              output.add((String) element);
            }
          }
        } else if (dismissTimesTail instanceof dq) {
          list.addAll((Collection) dismissTimesTail);
        } else {
          // For a plain ArrayList target, the capacity is grown once to the current size plus the
          // tail size before adding.
          if ((list instanceof ArrayList) && (dismissTimesTail instanceof Collection)) {
            ArrayList arrayList = (ArrayList) list;
            int minCapacity = list.size();
            int size = ((Collection) dismissTimesTail).size() + minCapacity;
            arrayList.ensureCapacity(size);
          }
          int outputOriginalSize = list.size();
          for (Object element : dismissTimesTail) {
            if (element == null) {
              int outputSize = list.size() - outputOriginalSize;
              StringBuilder buf = new StringBuilder(37);
              buf.append("Element at index ").append(outputSize).append(" is null.");
              String str = buf.toString();
              for (int i = list.size() - 1; i >= outputOriginalSize; i--) {
                list.remove(i);
              }
              throw new NullPointerException(str);
            }
            list.add(element);
          }
        }

        builder.G();
        TransitTagList dismissDataBuilderLocal = (TransitTagList) builder
            .b_3;
        if (!dismissDataBuilderLocal.items.a()) {
          dismissDataBuilderLocal.items = bk.a(dismissDataBuilderLocal.items);
        }
        dismissDataBuilderLocal.items.a(timestamp);
        dismissData = (TransitTagList) builder.L();
        eventLogger.store(EventType.TRANSIT_DISMISS_TRACKER, "3", dismissData);
        throttled = false;
      }
    }
    // Stays true only when the list is full and the oldest entry is still inside the window; in
    // that case nothing is recorded or stored.
    return throttled;
  }
}
