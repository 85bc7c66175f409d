/*
 * Copies one loaded sharing state per account into that account's SharerState on the UI thread.
 * After that it completes the controller's load future, notifies listeners and refreshes the
 * controller's state. For each account the options table is rebuilt from scratch, and each record
 * becomes a PersonSharer keyed by person. Error ids and token timestamps are merged into the
 * existing collections. Records received too long ago, or whose key is already present, are
 * skipped.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.model.SharingStates;
import com.google.android.apps.gmm.locationsharing.proto2.LocationShareOptionsList;
import com.google.android.apps.gmm.locationsharing.proto2.LocationSharingEntry;
import com.google.android.apps.gmm.locationsharing.proto2.LocationSharingError;
import com.google.android.apps.gmm.locationsharing.proto2.LocationSharingOptions;
import com.google.android.apps.gmm.locationsharing.proto2.LocationSharingRecord;
import com.google.android.apps.gmm.locationsharing.proto2.LocationSharingState;
import com.google.android.apps.gmm.locationsharing.proto2.LocationTimestamp;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.Map;

/**
 * Applies the loaded sharing states to the controller on the UI thread, then marks it as loaded,
 * notifies its listeners and refreshes its state.
 */
final class ApplyResponseTask implements Runnable {

  private final ResponseHandler handler;
  private final Map<AccountId, LocationSharingState> entries;

  ApplyResponseTask(
      ResponseHandler task,
      Map<AccountId, LocationSharingState> entries) {
    this.handler = task;
    this.entries = entries;
  }

  @Override
  public final void run() {
    // One clock reading serves every account, so all age checks in this run compare against the
    // same instant.
    long now = handler.manager.clock.now();
    for (Map.Entry<AccountId, LocationSharingState> entry : entries.entrySet()) {
      SharerState sharer = handler.manager.getSharerState(entry.getKey());
      LocationSharingState state = entry.getValue();
      SharingStateMap sharerTable = sharer.sharerTable;
      LocationShareOptionsList options = state.options == null
          ? LocationShareOptionsList.DEFAULT_INSTANCE
          : state.options;
      ThreadType.UI_THREAD.assertOn(true);
      // Clearing first means options absent from the new state do not carry over from an earlier
      // load.
      sharerTable.states.clear();
      for (LocationSharingOptions option : options.options) {
        PersonId optionId = PersonId.fromProto(option.sharingError == null
            ? LocationSharingError.DEFAULT_INSTANCE
            : option.sharingError);
        // A missing person id for an option aborts the whole run, so the load future is not
        // completed and listeners are not notified.
        if (optionId == null) {
          throw new NullPointerException();
        }
        SharingState sharingOptions = sharerTable.getOrCreate(optionId);
        sharingOptions.isVisible = option.reportEnabled;
        sharingOptions.isDirty = option.alertsEnabled;
        sharingOptions.isActive = option.sharingEnabled;
        sharingOptions.scale = option.accuracyMeters;
      }
      sharer.lastUpdate = state.updatedMillis - now;
      Map<PersonId, PersonSharer> sharesBySharer = sharer.sharesBySharer;
      for (LocationSharingEntry entryRec : state.entries) {
        PersonId sharerId = PersonId.fromProto(entryRec.error == null
                ? LocationSharingError.DEFAULT_INSTANCE
                : entryRec.error);
        if (sharerId != null) {
          LocationSharingRecord record = entryRec.record == null
              ? LocationSharingRecord.DEFAULT_INSTANCE
              : entryRec.record;
          LocationSharer sharingState =
              SharingStates.create(sharerId, record, handler.manager.config, handler.manager.clock);
          // A key already present is kept as is and the new record is only logged, so the first
          // record for a key wins.
          if (!sharesBySharer.containsKey(sharingState.getLegacyStatus())) {
            long updateTime = sharingState.getReceivedAtMillis();
            // The comparison is strict: with a receive time of 1000 and a grace of G, the record
            // is kept when now equals 1000 + G and dropped from 1000 + G + 1 on.
            if (updateTime + LocationSharingController.RECEIVE_GRACE_MS < now) {
              continue;
            }
            PersonSharerFactory factory = handler.manager.sharerFactory;
            ThreadType.UI_THREAD.assertOn(true);
            PersonSharer personSharer = new PersonSharer(
                sharingState, factory.clock, factory.sharerRegistry, factory.settings);
            // Transient state is cleared when the account's whole state was last updated at least
            // STALE_THRESHOLD_MS before now.
            if (now - state.updatedMillis >= LocationSharingController.STALE_THRESHOLD_MS) {
              entry.getKey();
              personSharer.clearTransientState();
            }
            // Expiry is cleared if the record's update time lies in the future or is older than
            // the configured staleMillis.
            if (sharingState.getUpdatedAtMillis() > now
                || now - sharingState.getUpdatedAtMillis()
                > handler.manager.settings.getLocationSharingParameters().staleMillis) {
              personSharer.clearExpiry();
            }
            sharesBySharer.put(sharingState.getLegacyStatus(), personSharer);
          } else {
            Logger.logMessage("Trying to reconstruct duplicate sharer from disk.");
          }
        }
      }
      for (LocationSharingError error : state.errors) {
        PersonId sharerId = PersonId.fromProto(error);
        if (sharerId != null) {
          // sharerIds is a set, so an id repeated across loads is kept once; ids are only added
          // here, never cleared.
          sharer.sharerIds.add(sharerId);
        }
      }
      for (LocationTimestamp timestamp : state.timestamps) {
        // A token seen again overwrites its earlier timestamp.
        sharer.timestamps.put(timestamp.token, timestamp.timestampMillis);
      }
      sharer.version = state.statusCode;
    }
    // The future is completed only after every account is applied, so code waiting on it never
    // sees a partly applied load.
    handler.manager.loadFuture.set(null);
    handler.manager.notifyChanged();
    handler.manager.refreshState();
  }
}
