/*
 * Mutable set of settings that BasePrompt and TimedPrompt copy in their constructors. One
 * constructor starts empty apart from the two required references. The other copies an existing
 * prompt so it can be adjusted and rebuilt.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodels.Dimensions;
import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.libraries.curvular.drawable.StringSpec;

public final class PromptBuilder {
    public final BasePrompt2<? extends NavigationEvent> owningPrompt;
    public final EventLogger reporter;

    @f.a.a_2
    public StringSpec primaryText;
    @f.a.a_2
    public StringSpec secondaryText;
    @f.a.a_2
    public String title;
    @f.a.a_2
    public int replaceCount;
    @f.a.a_2
    public DismissListener callback;
    @f.a.a_2
    public Ue3LoggingParams primaryUe3;
    @f.a.a_2
    public Ue3LoggingParams clickUe3;
    public boolean alwaysShown;
    public boolean dismissible;
    public boolean showButton;
    public boolean exitOnTap;
    public boolean suppressed;
    /**
     * Non-null only when a TimedPrompt should be built; ContinueNavPrompt chooses between
     * TimedPrompt and BasePrompt on this field.
     */
    @f.a.a_2
    public Dimensions progressTimer;

    /**
     * Both references are checked here, so a BasePrompt built from this builder passes its own
     * null checks.
     */
    public PromptBuilder(BasePrompt2<? extends NavigationEvent> pair, EventLogger reporter) {
        if (pair == null) {
            throw new NullPointerException("owningPrompt");
        }
        this.owningPrompt = pair;
        if (reporter == null) {
            throw new NullPointerException("reporter");
        }
        this.reporter = reporter;
    }

    /**
     * showButton and exitOnTap are not copied and stay false. progressTimer is carried over only
     * from a TimedPrompt, so copying a TimedPrompt keeps the timed variant.
     */
    public PromptBuilder(BasePrompt prompt) {
        this.owningPrompt = prompt.owningPrompt;
        this.reporter = prompt.reporter;
        this.primaryText = prompt.primaryText;
        this.secondaryText = prompt.secondaryText;
        this.title = prompt.title;
        this.replaceCount = prompt.replaceCount;
        this.callback = prompt.callback;
        this.primaryUe3 = prompt.primaryUe3;
        this.clickUe3 = prompt.clickUe3;
        this.alwaysShown = prompt.alwaysShown;
        this.dismissible = prompt.dismissible;
        this.suppressed = prompt.suppressed;
        if (prompt instanceof TimedPrompt) {
            this.progressTimer = ((TimedPrompt) prompt).progressTimer;
        }
    }
}
