/*
 * Handles the result of the update-shares activity. It gets its collaborators through
 * UpdateSharesListener, logs sharing and UE3 events that depend on whether a share target was
 * supplied and on the result code, and, on RESULT_OK only, can refresh and then parses the shares
 * and starts the apply chain. The chain runs in order: AccountLookupRunnable on the background
 * pool, then ShareUpdateRunnable2 on the UI thread, then ShareSendRunnable once the sharing client
 * is ready. Only accountName, shareRequestId, shareRequest and shouldRefresh come from the
 * constructor. The transient collaborators must be filled before onResult reads them, or it throws
 * NullPointerException.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.gmm.activityresult.request.ActivityRequestType;
import com.google.android.apps.gmm.activityresult.request.ActivityResultHandler;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.locationsharing.cache.LocationSharingEventLogger;
import com.google.android.apps.gmm.locationsharing.cache.SharingActions;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import com.google.android.apps.gmm.locationsharing.settings.LocationSharingSettingsManager;
import com.google.android.apps.gmm.locationsharing.target.ShareIntents;
import com.google.android.apps.gmm.locationsharing.sharing.ShareLoggingExtras;
import com.google.android.apps.gmm.locationsharing.target.ShareTarget;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.common.a.bf;
import com.google.common.h.c_2;
import com.google.common.logging.aq;
import com.google.common.logging.df;
import com.google.common.logging.v;

public class UpdateSharesResultHandler implements ActivityResultHandler {

    public static final c_2 LOGGER = c_2.a("com/google/android/apps/gmm/locationsharing/intent/q");
    /**
     * Raw id captured at construction; AccountLookupRunnable turns it back into an AccountId, so a
     * missing account is noticed then.
     */
    public final String accountName;
    /**
     * ShareSendRunnable compares this against the intent builder's pendingRequestCodes to decide
     * whether to write the shares.
     */
    public final int shareRequestId;
    @f.a.a_2
    private final ShareTarget shareRequest;
    /**
     * Read only on RESULT_OK, where it makes onResult call sharesManager.refresh() before the
     * shares are parsed.
     */
    private final boolean shouldRefresh;
    @f.a.a_2
    @f.b.a_2
    public transient ActivityDependencies sharesManager;
    @f.a.a_2
    @f.b.a_2
    public transient AnalyticsLogger eventLogger;
    @f.a.a_2
    @f.b.a_2
    public transient LocationSharingSettingsManager settings;
    @f.a.a_2
    @f.b.a_2
    public transient AccountManager2 accountManager;
    @f.a.a_2
    @f.b.a_2
    public transient ExecutorProvider executor;
    @f.a.a_2
    @f.b.a_2
    public transient SharingActions shareClient;
    @f.a.a_2
    @f.b.a_2
    public transient com.google.android.libraries.d.a_2 dataStore;
    @f.a.a_2
    @f.b.a_2
    public transient LocationShareIntentBuilder shareFilter;
    @f.a.a_2
    @f.b.a_2
    public transient ShareUpdater shareController;
    @f.a.a_2
    @f.b.a_2
    public transient LocationSharingEventLogger shareLogger;

    /**
     * A null rawId throws UnsupportedOperationException, so every constructed handler has a
     * non-null accountName; a null accountId throws NullPointerException when rawId is read.
     */
    public UpdateSharesResultHandler(
            int shareRequestId,
            boolean shouldRefresh,
            @f.a.a_2 ShareTarget shareRequest,
            AccountId accountId) {
        this.shareRequestId = shareRequestId;
        this.shouldRefresh = shouldRefresh;
        this.shareRequest = shareRequest;
        String str = accountId.rawId;
        if (str != null) {
            this.accountName = str;
            return;
        } else {
            throw new UnsupportedOperationException();
        }
    }
    @Override
    public final ActivityRequestType getRequestType() {
        // Always UPDATE_SHARES, whatever the fields hold.
        return ActivityRequestType.UPDATE_SHARES;
    }
    @Override
    public final void onResult(Activity activity, int resultCode, Intent data) {
        ShareTarget shareRequest;
        ParamsBuilder2 builder;
        Ue3LoggingParams params;

        // Must run before the checks below, because they read fields that only this call can fill.
        ComponentFinder.findComponent(UpdateSharesListener.class, activity).onUpdateShares(this);
        SharingActions shareClient = this.shareClient;
        // Each collaborator is copied to a local and checked in turn; the first one still null
        // throws before any logging or scheduling happens.
        if (shareClient == null) {
            throw new NullPointerException();
        }
        com.google.android.libraries.d.a_2 dataStore = this.dataStore;
        if (dataStore == null) {
            throw new NullPointerException();
        }
        AccountManager2 accountManager = this.accountManager;
        if (accountManager == null) {
            throw new NullPointerException();
        }
        LocationShareIntentBuilder shareFilter = this.shareFilter;
        if (shareFilter == null) {
            throw new NullPointerException();
        }
        ActivityDependencies sharesManager = this.sharesManager;
        if (sharesManager == null) {
            throw new NullPointerException();
        }
        ExecutorProvider executor = this.executor;
        if (executor == null) {
            throw new NullPointerException();
        }
        LocationSharingSettingsManager settings = this.settings;
        if (settings == null) {
            throw new NullPointerException();
        }
        AnalyticsLogger eventLogger = this.eventLogger;
        if (eventLogger == null) {
            throw new NullPointerException();
        }
        ShareUpdater shareController = this.shareController;
        if (shareController == null) {
            throw new NullPointerException();
        }
        LocationSharingEventLogger shareLogger = this.shareLogger;
        if (shareLogger == null) {
            throw new NullPointerException();
        }

        shareRequest = this.shareRequest;
        // logSharingEvent runs for every result code, using the logging extras carried in the
        // returned Intent.
        ShareLoggingExtras extras = ShareIntents.readLoggingExtras(data);
        shareLogger.logSharingEvent(extras.loggingSource, extras.loggingEntryPoint, extras.loggingContext, v.q, df.VISIBILITY_VISIBLE);
        // With a share target, six fixed impressions are logged first, and then interactions
        // chosen by the result code and the Intent extras.
        if (shareRequest != null) {
            builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = aq.zw;
            params = builder.build();
            // Every such check only writes a log message; the impression or interaction below it
            // is logged either way.
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            shareLogger.ue3Logger.logImpression(params);
            builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = aq.zB;
            params = builder.build();
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            shareLogger.ue3Logger.logImpression(params);
            builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = aq.zx;
            params = builder.build();
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            shareLogger.ue3Logger.logImpression(params);
            builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = aq.zA;
            params = builder.build();
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            shareLogger.ue3Logger.logImpression(params);
            builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = aq.zy;
            params = builder.build();
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            shareLogger.ue3Logger.logImpression(params);
            builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = aq.zz;
            params = builder.build();
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            shareLogger.ue3Logger.logImpression(params);
            // Only RESULT_OK is treated as success; every other code, including cancel, takes the
            // zz interaction below.
            if (resultCode == Activity.RESULT_OK) {
                Boolean IS_PERSISTENT_EXTRA;
                // A missing is_persistent extra becomes null rather than false, so the code below
                // can tell absent from false.
                if (data.hasExtra("is_persistent")) {
                    IS_PERSISTENT_EXTRA = data.getBooleanExtra("is_persistent", false);
                } else {
                    IS_PERSISTENT_EXTRA = null;
                }
                // Duration is checked only for presence; its value is never read.
                Long DURATION_EXTRA = data.hasExtra("duration") ? Long.valueOf(data.getLongExtra("duration", 0L)) : null;

                // Exactly one interaction is chosen: is_persistent true gives zB; otherwise a
                // missing is_persistent or a missing duration gives zA; is_persistent false with a
                // duration gives zx. Example: is_persistent false and duration 3600000 gives zx,
                // while is_persistent false with no duration gives zA.
                if ((IS_PERSISTENT_EXTRA != null) && ((boolean)IS_PERSISTENT_EXTRA)) {
                    builder = Ue3LoggingParams.builder();
                    builder.clientLeafVe = aq.zB;
                    params = builder.build();
                    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                    }
                    shareLogger.ue3Logger.logInteraction(params);
                } else if ((IS_PERSISTENT_EXTRA == null) || (DURATION_EXTRA == null)) {
                    builder = Ue3LoggingParams.builder();
                    builder.clientLeafVe = aq.zA;
                    params = builder.build();
                    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                    }
                    shareLogger.ue3Logger.logInteraction(params);
                } else {
                    builder = Ue3LoggingParams.builder();
                    builder.clientLeafVe = aq.zx;
                    params = builder.build();
                    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                    }
                    shareLogger.ue3Logger.logInteraction(params);
                }

                // Logged on every RESULT_OK in this branch, after whichever of the three
                // interactions was chosen.
                builder = Ue3LoggingParams.builder();
                builder.clientLeafVe = aq.zy;
                params = builder.build();
                if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                shareLogger.ue3Logger.logInteraction(params);
            } else {
                builder = Ue3LoggingParams.builder();
                builder.clientLeafVe = aq.zz;
                params = builder.build();
                if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                shareLogger.ue3Logger.logInteraction(params);
            }
        } else {
            // Without a share target, a single zv impression is logged before the result code is
            // checked.
            builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = aq.zv;
            params = builder.build();
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            shareLogger.ue3Logger.logImpression(params);
            if (resultCode == Activity.RESULT_OK) {
                Boolean IS_PERSISTENT_EXTRA;
                if (data.hasExtra("is_persistent")) {
                    IS_PERSISTENT_EXTRA = data.getBooleanExtra("is_persistent", false);
                } else {
                    IS_PERSISTENT_EXTRA = null;
                }

                // Only an explicit is_persistent of true logs the zv interaction; a false or
                // missing extra logs nothing here.
                if ((IS_PERSISTENT_EXTRA != null) && ((boolean)IS_PERSISTENT_EXTRA)) {
                    builder = Ue3LoggingParams.builder();
                    builder.clientLeafVe = aq.zv;
                    params = builder.build();
                    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                    }
                    shareLogger.ue3Logger.logInteraction(params);
                }

                // Audience events are logged for every successful result in this branch, whether
                // or not the share is persistent.
                shareLogger.logAudienceEvents(ShareIntents.getShareTargets(data), true);
            } else {
                // On a non-OK result, three impressions are logged (zp, zm, zr), and zr is then
                // also logged as an interaction.
                builder = Ue3LoggingParams.builder();
                builder.clientLeafVe = aq.zp;
                params = builder.build();
                if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                shareLogger.ue3Logger.logImpression(params);
                builder = Ue3LoggingParams.builder();
                builder.clientLeafVe = aq.zm;
                params = builder.build();
                if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                shareLogger.ue3Logger.logImpression(params);
                builder = Ue3LoggingParams.builder();
                builder.clientLeafVe = aq.zr;
                params = builder.build();
                if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                shareLogger.ue3Logger.logImpression(params);
                builder = Ue3LoggingParams.builder();
                builder.clientLeafVe = aq.zr;
                params = builder.build();
                if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                shareLogger.ue3Logger.logInteraction(params);
            }
        }
        // All logging above has already run; from here on, only RESULT_OK leads to any change in
        // shares.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (shouldRefresh) {
            // The refresh is requested before parsing and before the background chain is
            // scheduled.
            sharesManager.refresh();
        }
        // Parsed on the calling thread, using the same shareRequest that chose the logging path;
        // the result is handed to the chain unchanged.
        ShareRequestResult result = ShareRequestBuilder.buildShares(data, dataStore, true, this.shareRequest);
        // The account lookup runs on the background pool, and the UI-thread step is scheduled only
        // after the account resolves.
        executor.execute(
                new AccountLookupRunnable(
                        this,
                        accountManager,
                        executor,
                        result,
                        settings,
                        shareClient,
                        shareFilter,
                        shareController,
                        activity,
                        eventLogger),
                ThreadType.BACKGROUND_THREADPOOL);
        return;
    }
}
