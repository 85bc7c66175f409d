/*
 * Holds eleven providers, one per dependency type, and checks each at construction, so a missing
 * argument fails at once with its position instead of at first use. No provider is resolved here;
 * each is only stored in a public final field. The constructor's parameter names do not match the
 * fields they fill: the assignments, not the names, decide which provider lands where, so reorder
 * parameters and indexes together.
 */
package com.google.android.apps.gmm.settings.connectedaccounts;

import com.google.android.apps.gmm.ad.api.AdsConfig;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.firstparty.FirstPartyAuthApi;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.curvular.DefaultBase;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class ConnectedAccountsControllerFactory {
    public final f.b.b_2<ConnectedAccountsFactory> presenterFactoryProvider;
    public final f.b.b_2<BaseFragmentActivity> fragmentProvider;
    public final f.b.b_2<AccountManager2> loginProvider;
    public final f.b.b_2<EventLogger> ueProvider;
    public final f.b.b_2<Lazy<AnalyticsLogger>> analyticsProvider;
    public final f.b.b_2<FirstPartyAuthApi> sessionProvider;
    public final f.b.b_2<Executor> executorProvider;
    public final f.b.b_2<OverlayManager> directionsProvider;
    public final f.b.b_2<AdsConfig> adProvider;
    public final f.b.b_2<ServerParameters> networkProvider;
    public final f.b.b_2<DefaultBase> viewProvider;

    /**
     * Indexes run from 1 to 11 in parameter order, so the number in the error names the argument.
     * For example, a null third argument, executor, throws with "Argument index: 3".
     */
    @f.b.a_2
    public ConnectedAccountsControllerFactory(
            f.b.b_2<BaseFragmentActivity> parentFragment,
            f.b.b_2<FirstPartyAuthApi> eventBus,
            f.b.b_2<Executor> executor,
            f.b.b_2<AccountManager2> accountToken,
            f.b.b_2<OverlayManager> directionsService,
            f.b.b_2<ServerParameters> networkService,
            f.b.b_2<DefaultBase> errorHandler,
            f.b.b_2<AdsConfig> visualElementManager,
            f.b.b_2<Lazy<AnalyticsLogger>> adConfig,
            f.b.b_2<EventLogger> analyticsLogger,
            f.b.b_2<ConnectedAccountsFactory> loggerProvider) {

        this.fragmentProvider = checkNotNull(parentFragment, 1);
        this.sessionProvider = checkNotNull(eventBus, 2);
        this.executorProvider = checkNotNull(executor, 3);
        this.loginProvider = checkNotNull(accountToken, 4);
        this.directionsProvider = checkNotNull(directionsService, 5);
        this.networkProvider = checkNotNull(networkService, 6);
        this.viewProvider = checkNotNull(errorHandler, 7);
        this.adProvider = checkNotNull(visualElementManager, 8);
        this.analyticsProvider = checkNotNull(adConfig, 9);
        this.ueProvider = checkNotNull(analyticsLogger, 10);
        this.presenterFactoryProvider = checkNotNull(loggerProvider, 11);
    }

    /**
     * Returns its argument unchanged so each check can sit inline in an assignment; only null
     * throws, with the index appended to the message.
     */
    static <T> T checkNotNull(T value, int index) {
        if (value == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(index).toString());
        }
        return value;
    }
}
