/*
 * Describes the commute tab tooltip to the tutorial system: whether it may be shown, whether it is
 * still wanted, and how to show or log it. Eligibility combines a flag fixed at construction from
 * server parameters with the strip's current selection. Visibility depends only on whether the
 * tooltip has been shown before. tryShow anchors the tooltip to the commute tab button and logs a
 * visual-element impression, or, for a repressed visit, logs only a counterfactual impression.
 */
package com.google.android.apps.gmm.home.tooltip;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.tooltip.TooltipBuilder;
import com.google.android.apps.gmm.base.views.tooltip.TooltipStyle;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.home.tabstrip.assist.api.TabStripController;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.apps.maps.R;
import com.google.au.proto.AssistiveContentEntry;
import com.google.au.proto.RateLimitConfig;
import com.google.au.proto.TransitCardCategory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.VeVisibility;
import com.google.common.util.a.ax;
import com.google.maps.entity.TutorialType;
import dagger.Lazy;
import javax.inject.Inject;

public final class CommuteTabTutorial implements TutorialRequest {
    private final Activity activity;
    /**
     * Fixed at construction. It is false unless passive assist is on and the server's layout
     * config allows bursts.
     */
    private final boolean passiveAssistEnabled;
    private final Lazy<TabStripController> tabStripProvider;
    public final Lazy<TutorialManager> tutorialProvider;
    private final TooltipBuilder tooltipBuilder;
    private final Lazy<EventLogger> ue3Provider;

    @Inject
    public CommuteTabTutorial(Lazy<TabStripController> stripProvider, TooltipBuilder tooltipBuilder2, Lazy<TutorialManager> tutorialProvider2, Lazy<EventLogger> loggerProvider, BaseFragmentActivity activity2, HomeConfig config, ServerParameters serverParameters) {
        this.tabStripProvider = stripProvider;
        this.tooltipBuilder = tooltipBuilder2;
        this.tutorialProvider = tutorialProvider2;
        this.ue3Provider = loggerProvider;
        this.activity = activity2;
        boolean enabled;
        if (config.isPassiveAssistEnabled()) {
            AssistiveContentEntry assistiveContentEntry = serverParameters.getPassiveAssistParameters().assistiveContent;
            // Missing proto messages fall back to their default instances, so a response without
            // these fields still yields an allowBursts value.
            if (assistiveContentEntry == null) {
                assistiveContentEntry = AssistiveContentEntry.DEFAULT_INSTANCE;
            }
            RateLimitConfig rateLimitConfig = assistiveContentEntry.layout;
            if (rateLimitConfig == null) {
                rateLimitConfig = RateLimitConfig.DEFAULT_INSTANCE;
            }
            enabled = rateLimitConfig.allowBursts;
        } else {
            enabled = false;
        }
        this.passiveAssistEnabled = enabled;
    }

    @Override
    public final int getVisitType() {
        return TutorialTypeIds.TYPE_ACTIVE;
    }

    @Override
    public final boolean isForced() {
        return false;
    }

    @Override
    public final boolean isEligible() {
        // Offered only while the flag is set and the explore tab is selected.
        return this.passiveAssistEnabled && this.tabStripProvider.get().getSelectedTab() == TransitCardCategory.EXPLORE;
    }

    @Override
    public final TutorialType getType() {
        return TutorialType.COMMUTE_TAB_TOOLTIP;
    }

    @Override
    public final TutorialVisibility getVisibility() {
        // VISIBLE only if the tooltip has never been shown; any earlier showing gives NONE.
        return this.tutorialProvider.get().getShownCount(TutorialType.COMMUTE_TAB_TOOLTIP) == 0 ? TutorialVisibility.VISIBLE : TutorialVisibility.NONE;
    }

    @Override
    public final boolean tryShow(TutorialVisibility visibility) {
        boolean result;
        // The leaf visual element is set before branching so that both logged impressions carry
        // it.
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = EventCode.COMMUTE_TAB_TOOLTIP;
        if (visibility == TutorialVisibility.VISIBLE) {
            View commuteTabButton = this.activity.findViewById(R.id.commute_tab_strip_button);
            // Without the button on screen, nothing is shown or logged and false is returned.
            if (commuteTabButton != null) {
                // A -4 dp offset in pixels, for example -12 at density 3.
                int xOffsetDp = Math.round(this.activity.getResources().getDisplayMetrics().density * -4.0f);
                // Dismissing the tooltip, including by a touch outside it, runs
                // CommuteTabTooltipTask to report the visible duration.
                this.tooltipBuilder.create(this.activity.getString(R.string.COMMUTE_TAB_TOOLTIP_PROMO_TEXT), commuteTabButton).positionAbove().dismissOnOutsideTouch().onDismiss(new CommuteTabTooltipTask(this), ax.INSTANCE).showArrow().setOffset(xOffsetDp).setStyle(TooltipStyle.DEFAULT).show();
                EventLogger eventLogger = this.ue3Provider.get();
                Ue3LoggingParams params = paramsBuilder.build();
                // Invalid parameters are only reported; the impression is logged anyway.
                if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                    Logger.logError("Attempted to build invalid UE3 params.");
                }
                eventLogger.logImpression(params);
                result = true;
            } else {
                result = false;
            }
        } else if (visibility == TutorialVisibility.REPRESSED) {
            EventLogger eventLogger = this.ue3Provider.get();
            VeVisibility repressed = VeVisibility.VISIBILITY_REPRESSED_COUNTERFACTUAL;
            paramsBuilder.visualElementParams.setVisibility(repressed);
            Ue3LoggingParams params = paramsBuilder.build();
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            eventLogger.logImpression(params);
            result = true;
        } else {
            // Any other visibility shows and logs nothing.
            result = false;
        }
        return result;
    }
}
