/*
 * Implements the explore home delegate by subscribing a passive-assist provider to the trigger
 * listener, clearing discovery map highlights, and declining every map tap. registerListener and
 * unregisterListener add and remove one provider instance, so calls to them should be paired. The
 * provider reads serverParameters and highlightsHost back from this host when updates arrive, and
 * serverParameters is injected into the field rather than through the constructor.
 */
package com.google.android.apps.gmm.home.exploremap.impl;

import com.google.android.apps.gmm.discovery.highlights.HighlightType;
import com.google.android.apps.gmm.discovery.highlights.HighlightsHost;
import com.google.android.apps.gmm.home.exploremap.api.ExploreHomeDelegate;
import com.google.android.apps.gmm.passiveassist.api.PassiveAssistListener;
import com.google.android.apps.gmm.passiveassist.api.TriggerListener;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import dagger.Lazy;
import javax.inject.Inject;

public final class ExploreMapHost implements ExploreHomeDelegate {

    @Inject
    public ServerParameters serverParameters;

    /**
     * One instance for the host's lifetime, which lets removeListener match what addListener
     * received.
     */
    private final PassiveAssistListener passiveAssistListener = new ExploreMapPassiveAssistProvider(this);

    public final Lazy<HighlightsHost> highlightsHost;

    private final Lazy<TriggerListener> triggerListener;

    @Inject
    public ExploreMapHost(Lazy<HighlightsHost> highlightsHost, Lazy<TriggerListener> triggerListener) {
        this.highlightsHost = highlightsHost;
        this.triggerListener = triggerListener;
    }

    @Override
    public final void registerListener() {
        this.triggerListener.get().addListener(this.passiveAssistListener);
    }

    @Override
    public final void unregisterListener() {
        this.triggerListener.get().removeListener(this.passiveAssistListener);
    }

    @Override
    public final void clearHighlights() {
        this.highlightsHost.get().getHighlightsController().onTypeDeselected(HighlightType.DISCOVERY_MAP_HIGHLIGHTS_SET);
    }

    @Override
    public final boolean consumeMapTap() {
        return false;
    }
}
