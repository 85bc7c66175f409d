package com.google.android.apps.gmm.place.attribution.view;

/** A single action linked to by the attributions data. */
public interface AttributionAction {
    /**
     * Runs the click behavior. It is called both from a span click and from onAttributionClick.
     */
    void execute();
}
