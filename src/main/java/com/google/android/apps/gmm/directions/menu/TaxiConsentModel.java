/*
 * Drives the taxi accurate-price consent header shown with the taxi carousel. Visibility comes
 * from the shared LazyFlag: an overridden flag hides the header, and otherwise it shows while the
 * flag's future is missing or still pending. Tapping the action stores consent for the current
 * account, creates a request that TaxiConsentCallback observes, and re-renders. TaxiConsentUpdater
 * re-renders again whenever the flag's future completes. The carousel presenter serves as the slot
 * model, and as the footer only when the layout is not collapsed.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.google.android.apps.gmm.ad.config.AdsCancelledException;
import com.google.android.apps.gmm.ad.config.AdsConfig;
import com.google.android.apps.gmm.ad.config.AdsDisplayMode;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.directions.DirectionsPlaceholder;
import com.google.android.apps.gmm.directions.futures.FlagListener;
import com.google.android.apps.gmm.directions.futures.LazyFlag;
import com.google.android.apps.gmm.directions.model.DirectionsBannerModel;
import com.google.android.apps.gmm.directions.model.DirectionsTabHeaderModel;
import com.google.android.apps.gmm.directions.model.DirectionsTabsPageModel;
import com.google.android.apps.gmm.directions.model.DirectionsViewModel;
import com.google.android.apps.gmm.directions.routing.TaxiCalloutManager;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.gmm.util.help.HelpLinkSpan;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.VisibilityState;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.maps.gmm.model.Heartbeat;
import com.google.protos.maps.taxi.TaxiType;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class TaxiConsentModel implements DirectionsTabHeaderModel, DirectionsViewModel {
    public final Activity activity;
    public final TaxiCarouselPresenter carouselPresenter;
    public final LazyFlag consentFlag;
    private final Executor executor;
    public final boolean isCollapsed;
    private final HelpContext helpContext;
    @Nullable
    private ListenableFuture<Heartbeat> pendingRequest;
    public final TaxiCalloutManager taxiCalloutManager;
    public final DefaultBase viewFactory;
    public final ViewBinder viewContext;
    public final AdsConfig adsConfig;

    /**
     * Installing the updater replaces any listener an earlier model put on the flag, so only the
     * newest model gets refreshed. A future that is already cached is passed in at once, so a
     * finished lookup still triggers a refresh.
     */
    TaxiConsentModel(Activity activity, Executor executor, DefaultBase viewFactory, ViewBinder viewContext, HelpContext helpContext, EventLogger eventLogger, LazyFlag consentFlag, TaxiCarouselPresenter carouselPresenter, TaxiCalloutManager taxiCalloutManager, AdsConfig adsConfig) {
        this.activity = activity;
        this.executor = executor;
        this.viewFactory = viewFactory;
        this.viewContext = viewContext;
        this.consentFlag = consentFlag;
        // Computed once, so a later rotation or resize does not change it for this model.
        this.isCollapsed = shouldCollapse(activity, adsConfig);
        this.helpContext = helpContext;
        this.carouselPresenter = carouselPresenter;
        this.taxiCalloutManager = taxiCalloutManager;
        this.adsConfig = adsConfig;
        FlagListener taxiConsentUpdater = consentFlag.listener = new TaxiConsentUpdater(this, viewFactory, executor);
        ListenableFuture<Boolean> resultFuture = consentFlag.cachedFuture;
        if (resultFuture != null) {
            taxiConsentUpdater.onResult(resultFuture);
        }
    }

    @Override
    public final Boolean isInfoVisible() {
        boolean loading = false;
        LazyFlag consentFlag = this.consentFlag;
        ThreadType.UI_THREAD.verify(true);
        Boolean result;
        if (consentFlag.overridden) {
            result = false;
        } else {
            ListenableFuture<Boolean> future = this.consentFlag.getFuture();
            if (future != null) {
                if (!future.isDone()) {
                    loading = true;
                }
            } else {
                loading = true;
            }
            result = loading;
        }
        return result;
    }

    @Override
    public final Boolean isDetached() {
        LazyFlag consentFlag = this.consentFlag;
        ThreadType.UI_THREAD.verify(true);
        return consentFlag.overridden ? Boolean.valueOf(false) : isInfoVisible().booleanValue() ? Boolean.valueOf(false) : Boolean.valueOf(false);
    }

    @Override
    public final CharSequence getTitle() {
        Resources resources = this.activity.getResources();
        SpannableHelper spannableHelper = new SpannableHelper(resources);
        SpanBuilder learnMore = new SpanFormatter(spannableHelper, resources.getString(R.string.LEARN_MORE));
        HelpLinkSpan helpLinkSpan = new HelpLinkSpan(this.helpContext, "android_taxi_consent", null);
        // A new SpanFormatter starts without a click span, so this check guards only against
        // attaching a second one.
        if (learnMore.clickSpan != null) {
            throw new IllegalStateException(String.valueOf("Cannot add multiple click listeners to the same span."));
        }
        learnMore.clickSpan = helpLinkSpan;
        SpannableStringBuilder helpLink = learnMore.build("%s");
        SpanBuilder text = new SpanFormatter(spannableHelper, spannableHelper.resources.getString(DirectionsPlaceholder.DIRECTIONS_TAXI_ACCURATE_PRICE_CONSENT_TEXT));
        // Each build("%s") renders the current value, so the appends accumulate in order: text,
        // space, link.
        text.value = text.build("%s").append(" ");
        text.value = text.build("%s").append(helpLink);
        return text.build("%s");
    }

    @Override
    public final DefaultInstanceHolder getAction() {
        // The setting is written only when its key is syncable, and the key is scoped to the
        // current account, so consent is recorded per account.
        PreferenceStore preferenceStore = this.adsConfig.preferenceStore;
        SettingKey settingKey = SettingKey.taxiAccuratePriceConsentGiven;
        AccountId accountId = this.adsConfig.accountStore.get().getAccountId();
        if (settingKey.isSyncable()) {
            preferenceStore.preferences.edit().putBoolean(PreferenceStore.scopedKey(settingKey, accountId), true).apply();
        }
        AdsCancelledException cancelled = new AdsCancelledException();
        ListenableFuture request = new com.google.common.util.a.by<>(cancelled);
        // Once stored, the request makes isSelectedTab report true until the request is done.
        this.pendingRequest = request;
        TaxiConsentCallback callback = new TaxiConsentCallback(this);
        request.addListener(new com.google.common.util.a.bl<>(request, callback), this.executor);
        // Re-renders at once so the header reflects the new pending state.
        CurvularViews.unbind(this);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isSelectedTab() {
        // True only while a request from getAction exists and has not finished.
        ListenableFuture<Heartbeat> resultFuture = this.pendingRequest;
        return Boolean.valueOf((resultFuture == null || resultFuture.isDone()) ? false : true);
    }

    @Override
    public final DirectionsTabsPageModel getSlotModel() {
        return this.carouselPresenter;
    }

    @Override
    @Nullable
    public final DirectionsBannerModel getFooterModel() {
        // A collapsed layout drops the footer; isRevealed reports the same field.
        return !this.isCollapsed ? this.carouselPresenter : null;
    }

    @Override
    public final Boolean isRevealed() {
        return this.isCollapsed;
    }

    @Override
    public final int getPositionOf(View view) {
        int taxiType = TaxiType.forNumber(this.adsConfig.settings.getTaxiParameters().taxiType);
        if ((taxiType == 0 ? TaxiType.DEFAULT_VALUE : taxiType) == 0) {
            throw new NullPointerException();
        }
        return AdsDisplayMode.CIRCLES == AdsDisplayMode.LIST
                ? isDetached().booleanValue() ? view.getMeasuredHeight() : view.getMeasuredHeight() / 3
                : view.getMeasuredHeight();
    }

    @Override
    public final AdsDisplayMode getVisualElement() {
        int taxiType = TaxiType.forNumber(this.adsConfig.settings.getTaxiParameters().taxiType);
        if ((taxiType == 0 ? TaxiType.DEFAULT_VALUE : taxiType) == 0) {
            throw new NullPointerException();
        }
        return AdsDisplayMode.CIRCLES;
    }

    public static boolean shouldCollapse(Activity activity, AdsConfig adsConfig) {
        // The taxi type is read first, and a value resolving to 0 throws NullPointerException.
        int taxiType = TaxiType.forNumber(adsConfig.settings.getTaxiParameters().taxiType);
        if ((taxiType == 0 ? TaxiType.DEFAULT_VALUE : taxiType) == 0) {
            throw new NullPointerException();
        }
        if (AdsDisplayMode.CIRCLES.equals(AdsDisplayMode.LIST)) {
            return false;
        }
        Resources resources = activity.getResources();
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, which always collapses. In
        // portrait a height of 480 dp collapses, while 640 dp or 0 does not.
        if (resources.getConfiguration().orientation == 2) {
            return true;
        }
        // Short screens collapse; an unknown height (0) does not.
        int screenHeightDp = resources.getConfiguration().screenHeightDp;
        return screenHeightDp < 500 && screenHeightDp != 0;
    }

    @Override
    public final DirectionsTabHeaderModel getHeaderModel() {
        return this;
    }

    static {
        // Builds the logging params of the consent element and reports them if they are invalid.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.TAXI_PRICE_CONSENT;
        VisibilityState visibilityState = VisibilityState.VISIBILITY_REPRESSED_COUNTERFACTUAL;
        builder.visualElementParams.setVeType(visibilityState);
        Ue3LoggingParams build = builder.build();
        // The params count as invalid only when server ei, server ved and the client leaf element
        // are all missing; the leaf element is set above.
        if (Strings.isNullOrEmpty(build.serverEi) && Strings.isNullOrEmpty(build.serverVed) && build.clientLeafVe == null) {
            Logger.w("Attempted to build invalid UE3 params.");
        }
    }
}
