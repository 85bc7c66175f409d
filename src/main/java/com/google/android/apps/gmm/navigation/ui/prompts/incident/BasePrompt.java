/*
 * Holds one prompt button's text, logging parameters and display flags, copied once from a
 * PromptBuilder, and exposes them to the view layer through PromptStepModel. A tap arrives through
 * getAction, which routes to handleDismiss. That method runs at most once per instance, and either
 * unbinds the owning prompt's view or calls notifyDismissed right away. notifyDismissed first
 * tells the DismissListener whether the dismissal was a timeout. Then, unless suppressed, it tells
 * the owning prompt and posts a RouteInfoPair for the owning prompt's navigation event on its bus.
 * PromptCallback3 and PromptButtonAdapter read and write this instance's public state.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.navigation.service.model.RouteInfoPair;
import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptTextModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.StringSpec;

public class BasePrompt implements PromptStepModel {
    public static final StringSpec cancelText = AndroidResource.cachedString(R.string.PROMPT_CANCEL);

    public static final StringSpec dismissText = AndroidResource.cachedString(R.string.PROMPT_DISMISS);

    public static final StringSpec navigateText = AndroidResource.cachedString(R.string.POI_PROMPT_NAVIGATE);

    public static final StringSpec navigateActionText = AndroidResource.cachedString(R.string.POI_PROMPT_NAVIGATE_ACTION);

    public static final StringSpec addStopText = AndroidResource.cachedString(R.string.POI_PROMPT_ADD_STOP);

    public static final StringSpec addStopActionText = AndroidResource.cachedString(R.string.POI_PROMPT_ADD_STOP_ACTION);

    /**
     * Set true by PromptCallback3.onShown and false after its onDismiss; PromptButtonAdapter
     * reports it through isActionActive.
     */
    public boolean actionActive = false;
    /**
     * When true, notifyDismissed still runs the DismissListener but skips telling the owning
     * prompt and posting the RouteInfoPair.
     */
    public boolean suppressed = false;

    /**
     * Picks the plural form by count, so a count of 1 and a count of 3 can yield different
     * wording.
     */
    public static StringSpec replaceStopText(int count) {
        return AndroidResource.quantityString(R.plurals.POI_PROMPT_REPLACE_STOP, count);
    }

    public static StringSpec replaceStopActionText(int count) {
        return AndroidResource.quantityString(R.plurals.POI_PROMPT_REPLACE_STOP_ACTION, count);
    }

    public final BasePrompt2<? extends NavigationEvent> owningPrompt;

    public final EventLogger reporter;
    @f.a.a_2
    private final PromptTextModel buttonModel;
    @f.a.a_2
    public final StringSpec primaryText;

    @f.a.a_2
    public final StringSpec secondaryText;

    @f.a.a_2
    public final String title;

    @f.a.a_2
    public final int replaceCount;

    @f.a.a_2
    public final DismissListener callback;

    @f.a.a_2
    public final Ue3LoggingParams primaryUe3;

    @f.a.a_2
    public final Ue3LoggingParams clickUe3;
    public final boolean alwaysShown;
    public final boolean dismissible;
    private final boolean hasButton;

    private final boolean dismissOnTap;

    private final ViewVisibilityListener actionProvider;

    /**
     * Whether the action click has been handled so that no more actions are accepted.
     */
    private boolean shown = false;

    /**
     * Passed to the DismissListener. TimedPrompt.getColor sets it true before dismissing, while
     * getAction resets it to false, so a tap reports false.
     */
    public boolean timedOut = false;

    /**
     * Throws NullPointerException naming the field when the builder lacks owningPrompt or
     * reporter; every other value may be null or left at its default.
     */
    public BasePrompt(PromptBuilder prompt) {
        BasePrompt2<? extends NavigationEvent> owner = prompt.owningPrompt;
        if (owner == null) {
            throw new NullPointerException("owningPrompt");
        }
        this.owningPrompt = owner;
        EventLogger logger = prompt.reporter;
        if (logger == null) {
            throw new NullPointerException("reporter");
        }
        this.reporter = logger;
        this.primaryText = prompt.primaryText;
        this.secondaryText = prompt.secondaryText;
        this.title = prompt.title;
        this.replaceCount = prompt.replaceCount;
        this.callback = prompt.callback;
        this.primaryUe3 = prompt.primaryUe3;
        this.clickUe3 = prompt.clickUe3;
        this.alwaysShown = prompt.alwaysShown;
        this.dismissible = prompt.dismissible;
        this.hasButton = prompt.showButton;
        this.dismissOnTap = prompt.exitOnTap;
        this.suppressed = prompt.suppressed;

        // PromptCallback3 holds this prompt so it can flip actionActive and call notifyDismissed;
        // it is handed to the PromptAnimator that getContent returns.
        PromptCallback3 PromptCallback3 = new PromptCallback3(this);
        this.actionProvider = new PromptAnimator(PromptCallback3);
        // Without a button, getTextModel returns null.
        this.buttonModel = hasButton ? new PromptButtonAdapter(this) : null;
    }

    @Override
    @f.a.a_2
    public final StringSpec getPrimaryStyle() {
        return primaryText;
    }

    @Override
    @f.a.a_2
    public final StringSpec getSecondaryStyle() {
        // Falls back to the primary text, so a builder that sets only primaryText shows the same
        // text in both slots.
        return secondaryText == null ? primaryText : secondaryText;
    }

    @Override
    @f.a.a_2
    public final String getActionLabel() {
        return title;
    }

    /**
     * A tap counts as a user choice, so timedOut is cleared before dismissing.
     */
    @Override
    public DefaultInstanceHolder getAction() {
        timedOut = false;
        return handleDismiss();
    }

    @Override
    public final ViewVisibilityListener getContent() {
        return actionProvider;
    }

    @Override
    @f.a.a_2
    public final Ue3LoggingParams getStartLogger() {
        return primaryUe3;
    }

    @Override
    @f.a.a_2
    public final Ue3LoggingParams getEndLogger() {
        return clickUe3;
    }

    /**
     * The Boolean getters map builder flags under other names: isEnabled reports alwaysShown,
     * isClickable reports dismissible, isDismissible reports showButton and isCollapsible reports
     * exitOnTap.
     */
    @Override
    public final Boolean isEnabled() {
        return alwaysShown;
    }

    @Override
    public final Boolean isClickable() {
        return dismissible;
    }

    @Override
    public final Boolean isDismissible() {
        return hasButton;
    }

    @Override
    public final Boolean isCollapsible() {
        return dismissOnTap;
    }

    @Override
    public final Boolean isLegacy() {
        // False until handleDismiss has run, since shown starts false; afterwards it is true only
        // while the owner is visible and the prompt has a button.
        return owningPrompt.ownerVisible && shown && hasButton;
    }

    @Override
    @f.a.a_2
    public final PromptTextModel getTextModel() {
        return buttonModel;
    }

    /**
     * Guarded by shown, so repeated taps, or a tap after a timer expiry, do nothing beyond
     * returning the shared instance.
     */
    protected final DefaultInstanceHolder handleDismiss() {
        if (shown) {
            return DefaultInstanceHolder.INSTANCE;
        }
        shown = true;
        // Here shown is already true, so this tests only ownerVisible and hasButton. In that case
        // the owner's view is unbound and notifyDismissed is not called here;
        // PromptCallback3.onDismiss is its other caller.
        if (isLegacy()) {
            CurvularViews.unbind(owningPrompt);
        } else {
            notifyDismissed();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * The listener runs before the owning prompt is told, and it receives timedOut as it stands at
     * call time.
     */
    protected final void notifyDismissed() {
        if (callback != null) {
            callback.onResult(this.timedOut);
        }
        if (!suppressed) {
            owningPrompt.onDismissed();
            owningPrompt.bus.post(new RouteInfoPair(owningPrompt.navigationEvent));
        }
    }

    @Override
    @f.a.a_2
    public final int getIndex() {
        return replaceCount;
    }
}
