/*
 * Header form of the offline region promotion, with the same state and flow as OfflinePromoCard.
 * promoData, isReady and hasNonRecommended are set by OfflinePromoModelDataListener,
 * OfflinePromoModelRefreshTask and OfflinePromoModelDownloadListener. getHeaderAction queues a
 * long toast and, when promoData is present, stores the region with a completion listener that
 * posts the refresh task. isHeaderVisible combines all three fields, so the header reports visible
 * only after data arrives and before a store completes or any non-RECOMMENDED region is seen.
 */
package com.google.android.apps.gmm.suggest.list;

import android.app.Activity;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.region.CacheSizeLimits;
import com.google.android.apps.gmm.offline.region.OfflineUtils;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.suggest.model2.SuggestHeader;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.maps.gmm.proto3.OfflineRegionStatus;
import com.google.maps.gmm.proto3.Payload2;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class OfflinePromoModel implements SuggestHeader {
    public final LocationProvider locationProvider;
    /**
     * Boxed Boolean that isHeaderVisible unboxes, so it must not be null; the constructor sets it
     * to false.
     */
    public Boolean isReady;
    private final ToastManager toastManager;
    public final MapController mapController;
    @Nullable
    public OfflineRegionStatus promoData;
    private final CacheSizeLimits cacheSizeLimits;
    public final ExecutorProvider uiExecutor;
    public boolean hasNonRecommended;
    public final OfflineManager offlineManager;
    private final Activity activity;

    @Inject
    public OfflinePromoModel(OfflineManager offlineManager, MapController mapController, LocationProvider locationProvider, CacheSizeLimits cacheSizeLimits, Activity activity, ExecutorProvider uiExecutor, ToastManager toastManager) {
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
    }

    @Override
    public final DefaultInstanceHolder getHeaderAction() {
        // The toast is queued before the store request and even when promoData is null, so the
        // user always sees the notification message.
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
            // When the store completes, the listener posts OfflinePromoModelRefreshTask, which
            // sets isReady and so hides the header.
            this.offlineManager.storeRegion(this.promoData.payload, new OfflinePromoModelConfirmListener(this));
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final CharSequence getHeaderSubtext() {
        // Empty until promoData arrives; after that, the promo string is formatted with the region
        // name.
        String text = "";
        if (this.promoData != null) {
            text = this.activity.getString(R.string.OFFLINE_ONBOARDING_SEARCH_SUGGEST_PROMO_TEXT, this.promoData.name);
        }
        return text;
    }

    @Override
    public final CharSequence getHeaderText() {
        // Size is 0 without promoData, and a null schedule is replaced by
        // Payload2.DEFAULT_INSTANCE before estimating.
        long size = 0;
        if (this.promoData != null) {
            size = OfflineUtils.estimateSize(this.promoData.startTimeMillis, (this.promoData.schedule == null) ? Payload2.DEFAULT_INSTANCE : this.promoData.schedule, this.cacheSizeLimits);
        }
        return this.activity.getString(R.string.OFFLINE_ONBOARDING_SEARCH_SUGGEST_PROMO_SUBTEXT, Long.valueOf(size));
    }

    @Override
    public final Boolean isHeaderVisible() {
        // Example: promoData set, isReady false and hasNonRecommended false gives true; once the
        // refresh task sets isReady true, or the download listener sets hasNonRecommended, it
        // gives false.
        return Boolean.valueOf(this.promoData != null && !this.isReady.booleanValue() && !this.hasNonRecommended);
    }
}
