/*
 * Starts one state log for a single shared person. The constructor creates a fresh
 * MessagingListProvider builder and writes the display title, start action, start time in seconds
 * and, if the share has a location origin, the start duration. LocationStateLogger.logState later
 * adds the end fields to the same builder and sends it.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.bh;
import com.google.maps.proto.MessagingListProviderBuilder;
import com.google.maps.proto.MessagingListProvider;

import java.util.concurrent.TimeUnit;

final class PendingStateLog {
  /**
   * Key for this log in the per-person map, taken from the share's getLegacyStatus().
   */
  public final PersonId sharingId;
  public LocationSharer locationShare;
  public long timestampMs;
  /**
   * Shared by start and end steps: presence bits 1, 2, 4 and 8 are set here, bits 16, 32 and 64 by
   * logState.
   */
  public final MessagingListProviderBuilder eventBuilder;
  public boolean logged;
  public final LocationStateLogger logger;

  public PendingStateLog(LocationStateLogger logger, LocationSharer locationShare, int action, long timestampMs) {
    this.logger = logger;
    ThreadType.UI_THREAD.checkOnThread(true);
    this.sharingId = locationShare.getLegacyStatus();
    this.locationShare = locationShare;
    this.timestampMs = timestampMs;
    this.eventBuilder = (MessagingListProviderBuilder)(bl)MessagingListProvider.DEFAULT_INSTANCE.a(br.e, null);

    MessagingListProviderBuilder proto = this.eventBuilder;
    String nickname = locationShare.getDisplayTitle();
    proto.G();
    MessagingListProvider subproto = (MessagingListProvider)proto.b_3;
    // A null display title throws NullPointerException, so no log is created for a share without
    // one.
    if (nickname == null) {
      throw new NullPointerException();
    }
    subproto.bitField0 |= 1;
    subproto.displayTitle = nickname;

    MessagingListProviderBuilder proto2 = this.eventBuilder;
    proto2.G();
    MessagingListProvider subproto2 = (MessagingListProvider)proto2.b_3;
    // Action 0 is rejected; other values are stored minus one, e.g. 1 becomes startAction 0.
    if (action == 0) {
      throw new NullPointerException();
    }
    subproto2.bitField0 |= 2;
    subproto2.startAction = action - 1;

    MessagingListProviderBuilder proto3 = this.eventBuilder;
    long seconds = TimeUnit.MILLISECONDS.toSeconds(
        logger.clock.currentTimeMillis());
    int timestamp = (int)seconds;
    bh.a(timestamp == seconds, "Out of range: %s", seconds);
    proto3.G();
    MessagingListProvider subproto3 = (MessagingListProvider)proto3.b_3;
    subproto3.bitField0 |= 4;
    subproto3.startTimeSeconds = timestamp;
    if (this.locationShare.getLocationOrigin() != null) {
      MessagingListProviderBuilder proto4 = this.eventBuilder;
      // getDurationSince receives elapsedRealtime and its millisecond result is truncated, e.g.
      // 90,500 ms gives 90 seconds; a result beyond the int range makes the comparison passed to
      // bh.a false.
      long seconds2 = TimeUnit.MILLISECONDS.toSeconds(
          this.locationShare.getDurationSince(
              logger.clock.elapsedRealtime()));
      int age = (int)seconds2;
      bh.a(age == seconds2, "Out of range: %s", seconds2);

      proto4.G();
      MessagingListProvider subproto4 = (MessagingListProvider)proto4.b_3;
      subproto4.bitField0 |= 8;
      subproto4.startDurationSeconds = age;
    }
    this.logged = false;
  }
}
