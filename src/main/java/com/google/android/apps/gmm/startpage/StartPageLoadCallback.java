/*
 * Receives the outcome of one start page fetch and turns it into per-UI-type card results for a
 * listener. An error is reported once for each configured CardUiType. A response for the selected
 * account is stored, logged and split into cards for each UI type. A null response, a response for
 * another account, or a cancellation asks the listener to refresh through notifyListener, which
 * runs NotifyCancelRunnable on the UI thread. Both onResponse and onCancelled first apply the
 * request's prefetch policy to the owning StartPageLoader's refresher. Equality and hash depend
 * only on the listener.
 */
package com.google.android.apps.gmm.startpage;

import com.google.ag.ca;
import com.google.android.apps.gmm.ai.events.LoggingKeyEvent;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.startpage.cache.EmptyValue;
import com.google.android.apps.gmm.startpage.cache.StartPageRequest;
import com.google.android.apps.gmm.startpage.cache.StartPageResultBuilder;
import com.google.android.apps.gmm.startpage.cards.StartPageListener;
import com.google.android.apps.gmm.startpage.cards2.StartPageCardUtil;
import com.google.common.a.ba;
import com.google.maps.protos.api.RouteResponse;
import com.google.protos.startpage.api.CardItem;
import com.google.protos.startpage.api.CardTypeConfig;
import com.google.protos.startpage.api.CardUiType;
import com.google.protos.startpage.api.LabelConfig;
import com.google.protos.startpage.api.PrefetchPolicy;
import com.google.ah.messages.ReportBatch;
import com.google.ah.messages.ReportDetails;
import com.google.protos.startpage.api.TokenConfig;

import java.util.Arrays;
import java.util.List;

final class StartPageLoadCallback implements StartPageRequestListener {
    private final StartPageRequest page;
    private final StartPageLoader owner;
    /**
     * Nullable. Each notification step checks it, so with a null listener a response is still
     * stored, marked fetched and logged, but no results are delivered.
     */
    @f.a.a_2
    public final StartPageListener listener;

    public StartPageLoadCallback(
            StartPageLoader owner, StartPageRequest page, StartPageListener listener) {
        this.owner = owner;
        this.page = page;
        this.listener = listener;
    }

    @Override
    public final void onResponse(@f.a.a_2 RouteResponse value, boolean complete, @f.a.a_2 NetworkError error) {
        // The UI thread is checked before the request and the loader's refresher are written.
        ThreadType.UI_THREAD.checkThread(true);
        // The latest response is stored on the request even when it is null or arrives with an
        // error.
        this.page.cachedResponse = value;
        // Applied before branching, so a GMM_PREFETCH_ON_STARTUP request marks the refresher
        // STATE_DONE on the error, success and fallback paths alike.
        applyPrefetchPolicy(this.page);
        if (error != null) {
            if (this.listener != null) {
                // Error results carry no cards: one result per configured UI type is delivered,
                // each holding the error and the complete flag as allowStale.
                StartPageResultBuilder builder = new StartPageResultBuilder().forRequest(this.page);
                builder.allowStale = complete;
                builder.error = error;
                // Missing request details or a missing card config fall back to default instances,
                // so the loop reads the default's UI types instead of dereferencing null.
                ReportDetails config =
                        this.page.request.quaternaryRef != null
                                ? this.page.request.quaternaryRef : ReportDetails.DEFAULT_INSTANCE;
                for (CardUiType uiType : new ca<>((config.cardConfig != null
                        ? config.cardConfig : CardTypeConfig.DEFAULT_INSTANCE).uiTypes, CardTypeConfig.UI_TYPE_CONVERTER)) {
                    builder.uiType = uiType;
                    this.listener.onCardChanged(builder.build());
                }
                return;
            }
            return;
        } else if (value != null) {
            // Route points are pushed to the directions overlay before the account check, so they
            // are updated even when the cards are then discarded.
            this.owner.directionsProvider.get().updatePoints(value.points);
            ReportBatch cardCache = value.summary != null ? value.summary : ReportBatch.DEFAULT_INSTANCE;
            AccountId account = this.owner.loginProvider.get().getSelectedAccount();
            // A response fetched for an account other than the one now selected is not stored; the
            // listener is only asked to refresh.
            if (!AccountId.isSameAccount(this.page.getAppState(), account)) {
                this.page.getAppState();
                notifyListener();
                return;
            }
            long now = this.owner.clock.currentTimeMillis();
            // The fetch time is stored in whole seconds, for example 12,345 ms becomes 12.
            this.owner.pageStore.markFetched(this.page, now / 1000L);
            StartPageRequestManager startPageRequestManager = this.owner.fetcher;
            AccountId accountId = this.page.getAppState();
            TokenConfig labelConfig = cardCache.first != null ? cardCache.first : TokenConfig.DEFAULT_INSTANCE;
            // The config token is saved only when mask 1 of the token config's bit field is set
            // and the setting key is persisted; the preference key is scoped to the request's
            // account.
            if (!(labelConfig == null || (labelConfig.bitField0 & 1) == 0)) {
                String token = labelConfig.token;
                PreferenceStore preferenceStore = startPageRequestManager.settings;
                SettingKey settingKey = SettingKey.START_PAGE_CONFIG_TOKEN;
                if (settingKey.isPersisted()) {
                    String key = PreferenceStore.keyFor(settingKey, accountId);
                    preferenceStore.preferences.edit().putString(key, token).apply();
                }
            }
            // A logging event carrying the batch key is posted for every accepted response,
            // whether or not a listener exists.
            this.owner.eventBus.post(new LoggingKeyEvent(cardCache.key));
            if (this.listener != null) {
                StartPageListener target = this.listener;
                StartPageResultBuilder proposalBuilder = new StartPageResultBuilder().forRequest(this.page);
                proposalBuilder.allowStale = complete;
                proposalBuilder.cardLayout = cardCache;
                // fromCache takes the response's own complete flag, while allowStale takes the
                // complete argument; these are separate inputs.
                proposalBuilder.fromCache = value.complete;
                LabelConfig labelConfig3 = cardCache.second != null ? cardCache.second : LabelConfig.DEFAULT_INSTANCE;
                // A label handler is attached only when mask 1 of the label type is set; otherwise
                // handler is null.
                proposalBuilder.handler = (labelConfig3.labelType & 1) != 0 ? new EmptyValue(cardCache.second != null ? cardCache.second.label : LabelConfig.DEFAULT_INSTANCE.label) : null;
                ReportDetails config2 =
                        this.page.request.quaternaryRef != null
                                ? this.page.request.quaternaryRef : ReportDetails.DEFAULT_INSTANCE;
                // Each UI type gets its own card subset, picked from the batch by a matcher built
                // from that UI type and this request. The same builder is reused, and only uiType
                // and cards are reset before each build.
                for (CardUiType uiType2 : new ca<>((config2.cardConfig != null
                        ? config2.cardConfig : CardTypeConfig.DEFAULT_INSTANCE).uiTypes, CardTypeConfig.UI_TYPE_CONVERTER)) {
                    List<CardItem> cards = StartPageCardUtil.cardsFor(cardCache, StartPageCardUtil.matcherFor(uiType2, this.page));
                    proposalBuilder.uiType = uiType2;
                    proposalBuilder.cards = cards;
                    target.onCardChanged(proposalBuilder.build());
                }
                return;
            }
            return;
        } else {
            // A null response with no error is handled like a cancellation.
            notifyListener();
            return;
        }
    }

    @Override
    public final void onCancelled() {
        // Cancellation still applies the prefetch policy, so a startup-prefetch request's
        // refresher reaches STATE_DONE even without data.
        applyPrefetchPolicy(this.page);
        notifyListener();
    }

    private final void applyPrefetchPolicy(StartPageRequest startPageRequest) {
        ReportDetails config =
                startPageRequest.request.quaternaryRef != null
                        ? startPageRequest.request.quaternaryRef : ReportDetails.DEFAULT_INSTANCE;
        PrefetchPolicy policy = PrefetchPolicy.forNumber(
                (config.cardConfig != null
                        ? config.cardConfig : CardTypeConfig.DEFAULT_INSTANCE).prefetchPolicy);
        // An unknown policy number maps to null and is treated as FETCH_ON_DEMAND, which leaves
        // the refresher state unchanged.
        if ((policy != null ? policy : PrefetchPolicy.FETCH_ON_DEMAND) == PrefetchPolicy.GMM_PREFETCH_ON_STARTUP) {
            this.owner.pageState.state = RefreshStates.STATE_DONE;
        }
    }

    private final void notifyListener() {
        if (this.listener != null) {
            Runnable callback = new NotifyCancelRunnable(this);
            // Runs inline when already on the UI thread and otherwise posts to the executor for
            // the UI thread, so onRefresh is called on the UI thread either way.
            if (ThreadType.UI_THREAD.isCurrentThread()) {
                callback.run();
            } else {
                this.owner.executor.execute(callback, ThreadType.UI_THREAD);
            }
        }
    }

    /**
     * Only the listener is hashed, so callbacks for different requests or loaders that share a
     * listener hash and compare equal.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.listener});
    }

    @Override
    public final boolean equals(@f.a.a_2 Object obj) {
        if (obj != null && obj.getClass() == getClass()) {
            return ba.a(((StartPageLoadCallback) obj).listener, this.listener);
        }
        return false;
    }
}
