/*
 * Shows one offline region as a list row. The helper text is the display name from the region's
 * proto, and OfflineRegionViews supplies both the leading icon and the status badge. A click opens
 * that region through the OfflineProvider. The provider is only resolved from its Provider when a
 * click happens, so building the card resolves nothing. There is no trailing icon and there are no
 * logging params: both getters return null.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.offline.api.OfflineProvider;
import com.google.android.apps.gmm.offline.region.OfflineRegionViews;
import com.google.android.apps.gmm.offline.region.RegionDownloadState;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class OfflineMapCard implements ExtendedItem {
    private final Activity activity;
    private final AccountManager2 eventLogger;
    private final Provider<OfflineProvider> offlineManagerProvider;
    private final com.google.android.apps.gmm.offline.region.OfflineRegion offlineRegion;
    /**
     * Passed to OfflineRegionViews.getIconFor, where it picks which variant of the leading icon is
     * drawn.
     */
    private final boolean showProgress;

    public OfflineMapCard(Activity activity, AccountManager2 eventLogger, Provider<OfflineProvider> offlineManagerProvider,
            com.google.android.apps.gmm.offline.region.OfflineRegion offlineRegion, boolean showProgress) {
        this.activity = activity;
        this.eventLogger = eventLogger;
        this.offlineManagerProvider = offlineManagerProvider;
        this.offlineRegion = offlineRegion;
        this.showProgress = showProgress;
    }

    @Override
    public Boolean isEnabled() {
        return true;
    }

    @Override
    public CharSequence getHelperText() {
        // Read from the proto on every call, so the text tracks whatever proto the region holds at
        // that moment.
        return this.offlineRegion.getProto().displayName;
    }

    @Override
    public DrawableValue getLeadingIcon() {
        return OfflineRegionViews.getIconFor(this.offlineRegion, this.showProgress);
    }

    @Override
    public CharSequence getBadge() {
        CharSequence text;
        Activity activity = this.activity;
        com.google.android.apps.gmm.offline.region.OfflineRegion offlineRegion = this.offlineRegion;

        // A region in any state other than RECOMMENDED gets its status text with true as the third
        // argument. A RECOMMENDED region passes null there instead.
        if (offlineRegion.getRegionState() != RegionDownloadState.RECOMMENDED) {
            text = OfflineRegionViews.getStatusText(activity, offlineRegion, true);
        } else {
            text = OfflineRegionViews.getStatusText(activity, offlineRegion, null);
        }

        return text;
    }

    @Override
    public DefaultInstanceHolder onClick() {
        // While eventLogger reports inactive, a click does nothing. It still returns the shared
        // INSTANCE, so the caller gets the same result either way.
        if (!this.eventLogger.isActive()) {
            return DefaultInstanceHolder.INSTANCE;
        }
        // The provider is looked up on each click instead of being held as a field.
        OfflineProvider outer = this.offlineManagerProvider.get();
        com.google.android.apps.gmm.offline.region.OfflineRegion offlineRegion = this.offlineRegion;
        outer.showRegion(offlineRegion);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @Nullable
    public DrawableValue getTrailingIcon() {
        return null;
    }

    @Override
    public Ue3LoggingParams getLoggingParams() {
        return null;
    }
}
