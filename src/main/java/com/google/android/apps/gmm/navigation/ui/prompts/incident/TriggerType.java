package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.common.logging.UiElementValue;
import com.google.common.logging.UiElements;

/** Kind of trigger for the prompt, with the UE3 elements logged for it. */
enum TriggerType {
    /**
     * The arguments go in the order base, secondary, tertiary, shown, dismissed. Swapping two of
     * them logs the wrong element for that event.
     */
    OPPORTUNISTIC(
            UiElements.OPPORTUNISTIC_BASE,
            UiElements.OPPORTUNISTIC_SECONDARY,
            UiElements.OPPORTUNISTIC_TERTIARY,
            UiElements.OPPORTUNISTIC_SHOWN,
            UiElements.OPPORTUNISTIC_DISMISSED
    ),
    /**
     * Every trigger source other than opportunistic is logged with these elements.
     */
    EXPLICIT(
            UiElements.EXPLICIT_BASE,
            UiElements.EXPLICIT_SECONDARY,
            UiElements.EXPLICIT_TERTIARY,
            UiElements.EXPLICIT_SHOWN,
            UiElements.EXPLICIT_DISMISSED
    );

    /**
     * Each element is stored once and read by the prompt for its own params, its two sub-prompts
     * and its shown and dismissed events.
     */
    private TriggerType(
            UiElementValue baseLogElement,
            UiElementValue secondaryLogElement,
            UiElementValue tertiaryLogElement,
            UiElementValue shownLogElement,
            UiElementValue dismissedLogElement) {
        this.baseLogElement = baseLogElement;
        this.secondaryLogElement = secondaryLogElement;
        this.tertiaryLogElement = tertiaryLogElement;
        this.shownLogElement = shownLogElement;
        this.dismissedLogElement = dismissedLogElement;
    }

    /** Logged as the prompt's own UE3 params. */
    public final UiElementValue baseLogElement;
    /** Logged with the prompt that has no button. */
    public final UiElementValue secondaryLogElement;
    /** Logged with the prompt that has a button. */
    public final UiElementValue tertiaryLogElement;
    /** Logged when the prompt is shown. */
    public final UiElementValue shownLogElement;
    /** Logged when the prompt is dismissed. */
    public final UiElementValue dismissedLogElement;
}
