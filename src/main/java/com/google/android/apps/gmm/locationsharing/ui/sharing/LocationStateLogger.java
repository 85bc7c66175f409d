/*
 * Completes pending location-sharing state logs, held in pendingByAccount by account and then by
 * person. Each PendingStateLog already carries the start fields of a MessagingListProvider;
 * logState adds the end action, the end time and, when the share has a location origin, the end
 * duration. The finished event is wrapped in a ClientEventTask and passed to the EventLogger, then
 * the entry is flagged and removed. Both construction and logState check for the UI thread.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

import com.google.ag.bk;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bh;
import com.google.maps.proto.MessagingListProviderBuilder;
import com.google.maps.proto.MessagingListProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

public final class LocationStateLogger {

  public final Clock clock;
  private final EventLogger taskRunner;
  /**
   * logState only reads and removes entries here; a miss at either level makes it return without
   * logging anything.
   */
  public final HashMap<AccountId, Map<PersonId, PendingStateLog>> pendingByAccount = new HashMap();

  public LocationStateLogger(Clock clock, EventLogger eventLogger) {
    ThreadType.UI_THREAD.checkOnThread(true);
    this.clock = clock;
    this.taskRunner = eventLogger;
  }

  public final void logState(@Nullable AccountId accountId, PersonId sharingId, int action) {
    ThreadType.UI_THREAD.checkOnThread(true);
    // A null accountId is looked up like any other HashMap key.
    Map<PersonId, PendingStateLog> pendingByPerson = pendingByAccount.get(accountId);
    PendingStateLog pending = pendingByPerson == null ? null : pendingByPerson.get(sharingId);
    if (pendingByPerson == null) {
      return;
    }
    if (pending == null) {
      return;
    }
    ThreadType.UI_THREAD.checkOnThread(true);
    // A PendingStateLog may finish only once; calling again on the same object throws instead of
    // sending a duplicate event.
    if (!!pending.logged) {
      throw new IllegalStateException(String.valueOf("Cannot log state for something twice"));
    }
    MessagingListProviderBuilder proto = pending.eventBuilder;
    proto.G();
    MessagingListProvider subproto = (MessagingListProvider)proto.b_3;
    // Action 0 is rejected; any other value is stored one lower, so action 3 becomes endAction 2,
    // the same encoding PendingStateLog uses for startAction.
    if (action == 0) {
      throw new NullPointerException();
    }
    subproto.bitField0 |= 16;
    subproto.endAction = action - 1;
    MessagingListProviderBuilder proto2 = pending.eventBuilder;
    // Wall-clock millis are truncated to whole seconds, e.g. 1,700,000,000,999 ms gives
    // 1,700,000,000; if the int cast loses bits, the comparison handed to bh.a is false.
    long seconds = TimeUnit.MILLISECONDS.toSeconds(
        pending.logger.clock.currentTimeMillis());
    int timestamp = (int)seconds;
    bh.a(timestamp == seconds, "Out of range: %s", seconds);
    proto2.G();
    MessagingListProvider subproto2 = (MessagingListProvider)proto2.b_3;
    subproto2.bitField0 |= 32;
    subproto2.endTimeSeconds = timestamp;
    if (pending.locationShare.getLocationOrigin() != null) {
      MessagingListProviderBuilder proto3 = pending.eventBuilder;
      // The duration is measured against the monotonic elapsedRealtime rather than wall time, and
      // is written with presence bit 64 only when a location origin exists.
      long seconds2 = TimeUnit.MILLISECONDS.toSeconds(
          pending.locationShare.getDurationSince(
              pending.logger.clock.elapsedRealtime()));
      int age = (int)seconds2;
      bh.a(age == seconds2, "Out of range: %s", seconds2);
      proto3.G();
      MessagingListProvider subproto3 = (MessagingListProvider)proto3.b_3;
      subproto3.bitField0 |= 64;
      subproto3.endDurationSeconds = age;
    }
    LocationStateLogger logger = pending.logger;
    ClientEventTask task = new ClientEventTask(logger.clock,
        (MessagingListProvider)(bk)pending.eventBuilder.L());
    logger.taskRunner.logBuilders(task);
    // The flag is set and the entry removed only after logBuilders returns, so an exception there
    // leaves the entry in the map and unflagged.
    pending.logged = true;
    pendingByPerson.remove(sharingId);
  }
}
