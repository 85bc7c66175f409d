/*
 * Shows a promotion row suggesting an offline region download, and starts the download when
 * getTextColor is invoked. promoData starts null and is filled by OfflinePromoDataListener, which
 * then unbinds the card so the region name and estimated size texts are rebuilt. getTextColor
 * queues a long toast and, when promoData is present, asks OfflineManager to store the region's
 * payload; OfflinePromoConfirmListener then posts OfflinePromoRefreshTask to the UI thread, which
 * sets isReady and unbinds again. OfflinePromoDownloadListener sets hasNonRecommended when any
 * loaded region is not RECOMMENDED.
 */
package com.google.android.apps.gmm.suggest.list;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.region.CacheSizeLimits;
import com.google.android.apps.gmm.offline.region.OfflineUtils;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.suggest.model2.SuggestTextItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.gmm.proto3.OfflineRegionStatus;
import com.google.maps.gmm.proto3.Payload2;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class OfflinePromoCard implements SuggestTextItem {
    private final CharSequence buttonText;
    public final LocationProvider locationProvider;
    /**
     * Starts false and becomes true in OfflinePromoRefreshTask, which runs on the UI thread after
     * a store completes.
     */
    public Boolean isReady;
    private final ToastManager toastManager;
    public final MapController mapController;
    @Nullable
    public OfflineRegionStatus promoData;
    private final DrawableValue icon;
    private final CacheSizeLimits cacheSizeLimits;
    /**
     * Public so OfflinePromoConfirmListener can post the refresh task back to the UI thread
     * through it.
     */
    public final ExecutorProvider uiExecutor;
    /**
     * Built once in the constructor and returned by both getStartIcon and getEndIcon.
     */
    private final Ue3LoggingParams ue3Params;
    /**
     * Set true by OfflinePromoDownloadListener once a loaded region is not RECOMMENDED.
     */
    public boolean hasNonRecommended;
    private final CharSequence title;
    public final OfflineManager offlineManager;
    private final Activity activity;

    @Inject
    public OfflinePromoCard(OfflineManager offlineManager, MapController mapController, LocationProvider locationProvider, CacheSizeLimits cacheSizeLimits, Activity activity, ExecutorProvider uiExecutor, ToastManager toastManager) {
        this.offlineManager = offlineManager;
        this.promoData = null;
        this.isReady = false;
        this.hasNonRecommended = false;
        this.cacheSizeLimits = cacheSizeLimits;
        this.activity = activity;
        this.uiExecutor = uiExecutor;
        this.mapController = mapController;
        this.locationProvider = locationProvider;
        this.toastManager = toastManager;
        // Title and button text are resolved once here, unlike the promo texts, which depend on
        // promoData and are formatted on each call.
        this.title = activity.getString(R.string.OFFLINE_ONBOARDING_SEARCH_SUGGEST_PROMO_TITLE);
        this.buttonText = activity.getString(R.string.OFFLINE_ONBOARDING_SEARCH_SUGGEST_PROMO_BUTTON_TEXT);
        ColorValue2 dayColor = AndroidResource.cachedColor(R.color.google_blue600);
        ColorValue2 nightColor = AndroidResource.cachedColor(R.color.mod_dark_blue400);
        // DayNightColor tints the download icon google_blue600 by day and mod_dark_blue400 at
        // night.
        this.icon = AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_get_app_black_24, new DayNightColor(dayColor, nightColor));
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.OFFLINE_SEARCH_SUGGEST_PROMO;
        Ue3LoggingParams params = builder.build();
        // The message is logged only when clientLeafVe on the built params is null and both server
        // fields pass the bf.a check; it logs but does not throw, so the params are stored either
        // way.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && (params.clientLeafVe == null)) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.ue3Params = params;
    }

    @Override
    public final DrawableValue getImageSpec() {
        return this.icon;
    }

    @Override
    public final CharSequence getAccessibilityText() {
        // Size stays 0 until promoData arrives, so the subtext is still formatted, with 0, before
        // any status is known.
        long size = 0;
        if (this.promoData != null) {
            // A null schedule is replaced by Payload2.DEFAULT_INSTANCE, so estimateSize is always
            // given a payload.
            size = OfflineUtils.estimateSize(this.promoData.startTimeMillis, (this.promoData.schedule == null) ? Payload2.DEFAULT_INSTANCE : this.promoData.schedule, this.cacheSizeLimits);
        }
        return this.activity.getString(R.string.OFFLINE_ONBOARDING_SEARCH_SUGGEST_PROMO_SUBTEXT, Long.valueOf(size));
    }

    @Override
    public final Ue3LoggingParams getEndIcon() {
        return this.ue3Params;
    }

    @Override
    public final CharSequence getPrimaryText() {
        return this.title;
    }

    @Override
    public final CharSequence getSecondaryText() {
        // Empty until promoData arrives; after that, the promo string is formatted with the
        // region's name.
        String text = "";
        if (this.promoData != null) {
            text = this.activity.getString(R.string.OFFLINE_ONBOARDING_SEARCH_SUGGEST_PROMO_TEXT, this.promoData.name);
        }
        return text;
    }

    @Override
    public final Ue3LoggingParams getStartIcon() {
        return this.ue3Params;
    }

    @Override
    public final CharSequence getTertiaryText() {
        return this.buttonText;
    }

    @Override
    public final DefaultInstanceHolder getTextColor() {
        // Acts as the card's action: the toast is queued first and regardless of promoData, so it
        // appears even when no region is stored.
        ToastBuilder builder = Toast2.builder(this.toastManager);
        if (ToastDuration.LONG == null) {
            throw new NullPointerException();
        }
        builder.duration = ToastDuration.LONG;
        builder.text = this.activity.getString(R.string.OFFLINE_ONBOARDING_SEARCH_SUGGEST_YOU_WILL_BE_NOTIFIED);
        ToastQueue queue = builder.manager.queue;
        Toast2 toast = new Toast2(builder);
        toast.queue.enqueue(toast);
        if (this.promoData != null) {
            // A new completion listener is created for each call; when the store completes, it
            // posts the refresh task that sets isReady.
            this.offlineManager.storeRegion(this.promoData.payload, new OfflinePromoConfirmListener(this));
        }
        return DefaultInstanceHolder.INSTANCE;
    }
}
