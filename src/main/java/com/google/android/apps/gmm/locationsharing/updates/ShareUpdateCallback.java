/*
 * RPC callback for a batch update of several shares that reconciles local share state, interprets
 * the per-share statuses and reports one integer outcome. Both paths first walk the sent shares,
 * unhiding each one whose cached copy is hidden and otherwise invalidating the account's shares.
 * On success the statuses choose the outcome. Visible entries are marked, and their offering names
 * are stored as a StringSetSharingOp in sharingCache. A batch with outcome 0 also writes UE3
 * logging. Each path then calls the listener, and an outcome it leaves unhandled goes to the last
 * FailureListener in failureListeners or, if that list is empty, to a short toast.
 */
package com.google.android.apps.gmm.locationsharing.updates;

import android.widget.Toast;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.reporting.Ue3Logger;
import com.google.android.apps.gmm.locationsharing.cache.SharingActions;
import com.google.android.apps.gmm.locationsharing.cache.SharingEventLogger;
import com.google.android.apps.gmm.locationsharing.cache.SharingOpResult;
import com.google.android.apps.gmm.locationsharing.cache.SnapshotListener;
import com.google.android.apps.gmm.locationsharing.cache.StringSetSharingOp;
import com.google.android.apps.gmm.locationsharing.cache.ops.SharingOp;
import com.google.android.apps.gmm.locationsharing.model.AccountType;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.shared.account.UserAccount;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.a.ao;
import com.google.common.a.bf;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.common.logging.aq;
import com.google.maps.fuel.ShareStatus;
import com.google.maps.fuel.ShareStatusCode;
import com.google.maps.fuel.UpdateSharesResponse;
import com.google.maps.offering.detail.OfferingDetails;
import com.google.maps.offering.detail.StorageEntry;

import java.util.ArrayList;
import java.util.List;

import org.b.a.u;

public final class ShareUpdateCallback implements RpcCallback {
  private final UserAccount account;
  /**
   * Only its size is read. It is the count of statuses the response must carry, and a size of one
   * turns some status codes into outcomes 2 or 3 instead of 1.
   */
  private final List<?> expected;
  /**
   * Called once at the end of each path. It must not be null, because neither path checks it, and
   * its boolean return decides whether the failure fallback runs.
   */
  private final SharesListener listener;
  private final LocationSharingManager state;
  /**
   * Entries that were sent. Each is mapped to a PersonId so its cached share can be restored or
   * invalidated after the call, and each must yield a non-null PersonId.
   */
  private final ArrayList<StorageEntry> shares;

  public ShareUpdateCallback(LocationSharingManager state, UserAccount account, ArrayList<StorageEntry> shares,
      List<?> expected, SharesListener listener) {
    this.state = state;
    this.account = account;
    this.shares = shares;
    this.expected = expected;
    this.listener = listener;
  }

  @Override
  public final void onFailure(NetRequest req, RequestError error) {
    LocationSharingManager state = this.state;
    UserAccount account = this.account;
    List<StorageEntry> shares = this.shares;
    int size = shares.size();
    // For each sent share, a hidden cached share is unhidden, while any other case, including no
    // cached share, invalidates all shares for the account. With two visible shares,
    // invalidateShares therefore runs twice.
    for (int i = 0; i < size; i++) {
      PersonId personId = PersonId.fromEntry(shares.get(i));
      // fromEntry must give a PersonId for every sent entry; a null stops the loop with
      // NullPointerException before the listener is told.
      if (personId == null) {
        throw new NullPointerException();
      }
      LocationSharer sharer = state.sharingApi.getShare(account, personId);
      if (sharer != null && sharer.isHidden()) {
        state.sharingApi.unhideShare(account, personId);
      } else {
        state.sharingApi.invalidateShares(account);
      }
    }
    // When the listener returns false, only the last registered FailureListener is called, and the
    // toast is shown only when that list is empty.
    if (!listener.onSharesUpdated(1, null)) {
      if (!this.state.failureListeners.isEmpty()) {
        this.state.failureListeners.getLast().onSharesFailed(1);
      } else {
        Toast.makeText(this.state.application, R.string.UPDATE_SHARES_OPERATION_FAILED, Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public final void onSuccess(NetRequest req, Object response) {
    UpdateSharesResponse resp = (UpdateSharesResponse) response;
    LocationSharingManager state = this.state;
    UserAccount account = this.account;
    List<StorageEntry> shares = this.shares;
    int size = shares.size();
    // Same cleanup as onFailure. It runs before the response is examined, so it happens whatever
    // the statuses say.
    for (int i = 0; i < size; i++) {
      PersonId personId = PersonId.fromEntry(shares.get(i));
      if (personId == null) {
        throw new NullPointerException();
      }
      LocationSharer sharer = state.sharingApi.getShare(account, personId);
      if (sharer != null && sharer.isHidden()) {
        state.sharingApi.unhideShare(account, personId);
      } else {
        state.sharingApi.invalidateShares(account);
      }
    }
    List<ShareStatus> statuses = resp.shareStatuses;
    // 0 means every share was applied; any other value is reported as a failure.
    int outcome;
    // A count mismatch logs a warning, invalidates the account's shares and starts outcome at 1,
    // but the switch below can still overwrite it. For example, with one expected share and two
    // statuses whose ordinals are 1 then 2, outcome ends as 2.
    if (statuses.size() != expected.size()) {
      Logger.warn("Unexpected response from server. Expected %d shares but received %d.",
          Integer.valueOf(expected.size()), Integer.valueOf(statuses.size()));
      this.state.sharingApi.invalidateShares(this.account);
      outcome = 1;
    } else {
      outcome = 0;
    }
    eh names = en.g();
    // A status only ever sets outcome and never resets it to 0, so one failing status fails the
    // batch. With more than one expected share every failing ordinal gives 1; outcomes 2 and 3
    // appear only when exactly one share was expected.
    for (ShareStatus status : statuses) {
      ShareStatusCode code = ShareStatusCode.forNumber(status.status);
      // Numbers that forNumber does not recognise are handled as UNKNOWN_STATUS and take whichever
      // branch that constant's ordinal selects.
      if (code == null) {
        code = ShareStatusCode.UNKNOWN_STATUS;
      }
      switch (code.ordinal()) {
        case 0:
        case 3:
          outcome = 1;
          continue;
        // Ordinal 1 leaves outcome unchanged. The entry, or the default entry when it is absent,
        // gets setLocationVisible with false, and its offering name is collected only when
        // payloadCase is 1.
        case 1:
          {
            SharingActions sharingApi = this.state.sharingApi;
            StorageEntry entry = status.entry;
            if (entry == null) {
              entry = StorageEntry.defaultInstance;
            }
            sharingApi.setLocationVisible(entry, this.account, false);
            StorageEntry checkedEntry = status.entry;
            if (checkedEntry == null) {
              checkedEntry = StorageEntry.defaultInstance;
            }
            if (checkedEntry.payloadCase == 1) {
              StorageEntry namedEntry = status.entry;
              if (namedEntry == null) {
                namedEntry = StorageEntry.defaultInstance;
              }
              names.b((namedEntry.payloadCase == 1
                  ? (OfferingDetails) namedEntry.payload
                  : OfferingDetails.DEFAULT_INSTANCE).name);
            }
            continue;
          }
        // Ordinal 2 gives outcome 2 for a single-share request and 1 for a batch. Ordinal 4 below
        // follows the same rule with 3.
        case 2:
          if (expected.size() == 1) {
            outcome = 2;
            continue;
          }
          outcome = 1;
          continue;
        case 4:
          if (expected.size() == 1) {
            outcome = 3;
            continue;
          }
          outcome = 1;
          continue;
        // Any other ordinal leaves outcome as it was.
        default:
          continue;
      }
    }
    // Holds the names gathered from ordinal-1 statuses; nothing is stored when none of them
    // carried an OfferingDetails payload.
    en builtNames = (en) names.a();
    if (!builtNames.isEmpty()) {
      // The op is stamped from the same clock and stored with the account wrapped in Optional.of;
      // a null account throws NullPointerException before the put.
      StringSetSharingOp op = new StringSetSharingOp(new u(this.state.clock.b()), builtNames);
      SnapshotListener<SharingOp, SharingOpResult> sharingCache = this.state.sharingCache;
      UserAccount opAccount = this.account;
      if (opAccount == null) {
        throw new NullPointerException();
      }
      sharingCache.put(op, Optional.of(opAccount));
    }
    // UE3 logging runs only for outcome 0, so a count mismatch or any failing status suppresses
    // all of it.
    if (outcome == 0) {
      SharingEventLogger eventLogger = this.state.config;
      ao mapper = ShareMapper.INSTANCE;
      if (statuses == null) {
        throw new NullPointerException();
      }
      if (mapper == null) {
        throw new NullPointerException();
      }
      // personIds is built from statuses and ShareMapper and read as PersonIds. Null PersonIds are
      // skipped in the loop below.
      Iterable personIds = new gz(statuses, mapper);
      // The aq.zg impression is logged once, before the per-person loop.
      aq batchVe = aq.zg;
      Ue3Logger batchLogger = eventLogger.ue3Logger;
      ParamsBuilder2 batchBuilder = Ue3LoggingParams.builder();
      batchBuilder.clientLeafVe = batchVe;
      Ue3LoggingParams batchParams = batchBuilder.build();
      // The warning fires only when clientLeafVe is null and both server fields pass bf.a. The
      // params are logged either way, and every block below repeats this check.
      if (bf.a(batchParams.serverEi) && bf.a(batchParams.serverVed) && batchParams.clientLeafVe == null) {
        Logger.warn("Attempted to build invalid UE3 params.");
      }
      batchLogger.logImpression(batchParams);
      // Tracks whether the aq.zp pair was logged, so at most one such pair is written per batch
      // however many non-TOKEN people there are.
      boolean nonTokenLogged = false;
      // For each person, the aq.zp pair is written for the first non-TOKEN person, then an
      // impression and an interaction are chosen by the type's ordinal.
      for (PersonId personId : (Iterable<PersonId>) personIds) {
        if (personId != null) {
          // Logged once for the first share that does not go to a token.
          if (personId.type != AccountType.TOKEN && !nonTokenLogged) {
            aq nonTokenVe = aq.zp;
            Ue3Logger impressionLogger = eventLogger.ue3Logger;
            ParamsBuilder2 impressionBuilder = Ue3LoggingParams.builder();
            impressionBuilder.clientLeafVe = nonTokenVe;
            Ue3LoggingParams impressionParams = impressionBuilder.build();
            if (bf.a(impressionParams.serverEi) && bf.a(impressionParams.serverVed)
                && impressionParams.clientLeafVe == null) {
              Logger.warn("Attempted to build invalid UE3 params.");
            }
            impressionLogger.logImpression(impressionParams);
            Ue3Logger interactionLogger = eventLogger.ue3Logger;
            ParamsBuilder2 interactionBuilder = Ue3LoggingParams.builder();
            interactionBuilder.clientLeafVe = nonTokenVe;
            Ue3LoggingParams interactionParams = interactionBuilder.build();
            if (bf.a(interactionParams.serverEi) && bf.a(interactionParams.serverVed)
                && interactionParams.clientLeafVe == null) {
              Logger.warn("Attempted to build invalid UE3 params.");
            }
            interactionLogger.logInteraction(interactionParams);
            nonTokenLogged = true;
          }
          // Ordinals 0 to 3 each have their own VE (zj, zq, zi, zm) and log an impression followed
          // by an interaction; other ordinals log nothing. For example, two non-TOKEN people with
          // ordinals 0 and 5 produce the zp pair once, the zj pair once and nothing for the second
          // person.
          switch (personId.type.ordinal()) {
            case 0:
              {
                aq typeVe = aq.zj;
                Ue3Logger impressionLogger = eventLogger.ue3Logger;
                ParamsBuilder2 impressionBuilder = Ue3LoggingParams.builder();
                impressionBuilder.clientLeafVe = typeVe;
                Ue3LoggingParams impressionParams = impressionBuilder.build();
                if (bf.a(impressionParams.serverEi) && bf.a(impressionParams.serverVed)
                    && impressionParams.clientLeafVe == null) {
                  Logger.warn("Attempted to build invalid UE3 params.");
                }
                impressionLogger.logImpression(impressionParams);
                Ue3Logger interactionLogger = eventLogger.ue3Logger;
                ParamsBuilder2 interactionBuilder = Ue3LoggingParams.builder();
                interactionBuilder.clientLeafVe = typeVe;
                Ue3LoggingParams interactionParams = interactionBuilder.build();
                if (bf.a(interactionParams.serverEi) && bf.a(interactionParams.serverVed)
                    && interactionParams.clientLeafVe == null) {
                  Logger.warn("Attempted to build invalid UE3 params.");
                }
                interactionLogger.logInteraction(interactionParams);
                continue;
              }
            case 1:
              {
                aq typeVe = aq.zq;
                Ue3Logger impressionLogger = eventLogger.ue3Logger;
                ParamsBuilder2 impressionBuilder = Ue3LoggingParams.builder();
                impressionBuilder.clientLeafVe = typeVe;
                Ue3LoggingParams impressionParams = impressionBuilder.build();
                if (bf.a(impressionParams.serverEi) && bf.a(impressionParams.serverVed)
                    && impressionParams.clientLeafVe == null) {
                  Logger.warn("Attempted to build invalid UE3 params.");
                }
                impressionLogger.logImpression(impressionParams);
                Ue3Logger interactionLogger = eventLogger.ue3Logger;
                ParamsBuilder2 interactionBuilder = Ue3LoggingParams.builder();
                interactionBuilder.clientLeafVe = typeVe;
                Ue3LoggingParams interactionParams = interactionBuilder.build();
                if (bf.a(interactionParams.serverEi) && bf.a(interactionParams.serverVed)
                    && interactionParams.clientLeafVe == null) {
                  Logger.warn("Attempted to build invalid UE3 params.");
                }
                interactionLogger.logInteraction(interactionParams);
                continue;
              }
            case 2:
              {
                aq typeVe = aq.zi;
                Ue3Logger impressionLogger = eventLogger.ue3Logger;
                ParamsBuilder2 impressionBuilder = Ue3LoggingParams.builder();
                impressionBuilder.clientLeafVe = typeVe;
                Ue3LoggingParams impressionParams = impressionBuilder.build();
                if (bf.a(impressionParams.serverEi) && bf.a(impressionParams.serverVed)
                    && impressionParams.clientLeafVe == null) {
                  Logger.warn("Attempted to build invalid UE3 params.");
                }
                impressionLogger.logImpression(impressionParams);
                Ue3Logger interactionLogger = eventLogger.ue3Logger;
                ParamsBuilder2 interactionBuilder = Ue3LoggingParams.builder();
                interactionBuilder.clientLeafVe = typeVe;
                Ue3LoggingParams interactionParams = interactionBuilder.build();
                if (bf.a(interactionParams.serverEi) && bf.a(interactionParams.serverVed)
                    && interactionParams.clientLeafVe == null) {
                  Logger.warn("Attempted to build invalid UE3 params.");
                }
                interactionLogger.logInteraction(interactionParams);
                continue;
              }
            case 3:
              {
                aq typeVe = aq.zm;
                Ue3Logger impressionLogger = eventLogger.ue3Logger;
                ParamsBuilder2 impressionBuilder = Ue3LoggingParams.builder();
                impressionBuilder.clientLeafVe = typeVe;
                Ue3LoggingParams impressionParams = impressionBuilder.build();
                if (bf.a(impressionParams.serverEi) && bf.a(impressionParams.serverVed)
                    && impressionParams.clientLeafVe == null) {
                  Logger.warn("Attempted to build invalid UE3 params.");
                }
                impressionLogger.logImpression(impressionParams);
                Ue3Logger interactionLogger = eventLogger.ue3Logger;
                ParamsBuilder2 interactionBuilder = Ue3LoggingParams.builder();
                interactionBuilder.clientLeafVe = typeVe;
                Ue3LoggingParams interactionParams = interactionBuilder.build();
                if (bf.a(interactionParams.serverEi) && bf.a(interactionParams.serverVed)
                    && interactionParams.clientLeafVe == null) {
                  Logger.warn("Attempted to build invalid UE3 params.");
                }
                interactionLogger.logInteraction(interactionParams);
                continue;
              }
            default:
              continue;
          }
        }
      }
      // The closing aq.zt impression and interaction are written once after the loop, even when no
      // PersonIds were read.
      aq endVe = aq.zt;
      Ue3Logger impressionLogger = eventLogger.ue3Logger;
      ParamsBuilder2 impressionBuilder = Ue3LoggingParams.builder();
      impressionBuilder.clientLeafVe = endVe;
      Ue3LoggingParams impressionParams = impressionBuilder.build();
      if (bf.a(impressionParams.serverEi) && bf.a(impressionParams.serverVed)
          && impressionParams.clientLeafVe == null) {
        Logger.warn("Attempted to build invalid UE3 params.");
      }
      impressionLogger.logImpression(impressionParams);
      Ue3Logger interactionLogger = eventLogger.ue3Logger;
      ParamsBuilder2 interactionBuilder = Ue3LoggingParams.builder();
      interactionBuilder.clientLeafVe = endVe;
      Ue3LoggingParams interactionParams = interactionBuilder.build();
      if (bf.a(interactionParams.serverEi) && bf.a(interactionParams.serverVed)
          && interactionParams.clientLeafVe == null) {
        Logger.warn("Attempted to build invalid UE3 params.");
      }
      interactionLogger.logInteraction(interactionParams);
    }
    // Statuses are passed only for outcome 0; for any other outcome the listener receives null.
    boolean handled = listener.onSharesUpdated(outcome, outcome != 0 ? null : statuses);
    // Outcome 0 never triggers the fallback, whether or not the listener handled it. Otherwise the
    // last FailureListener gets the outcome, or a toast is shown.
    if (outcome != 0 && !handled) {
      if (!this.state.failureListeners.isEmpty()) {
        this.state.failureListeners.getLast().onSharesFailed(outcome);
      } else {
        Toast.makeText(this.state.application, R.string.UPDATE_SHARES_OPERATION_FAILED, Toast.LENGTH_SHORT).show();
      }
    }
  }
}
