/*
 * Dispatches event-bus events to a SearchBoxBroadcaster, with the int passed at construction
 * choosing the case. Case 0 derives navigation state and travel mode from a NavigationTarget; case
 * 1 refreshes voice-action availability and assistant configuration from new server parameters.
 * Either case feeds the broadcaster's BroadcastGate, and only when the gate reports a change are
 * sticky broadcasts requested, with false, so they are scheduled for after startup completes.
 */
package com.google.android.apps.gmm.appsearch;

import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.android.apps.gmm.navigation.service.state.ReroutePlan;
import com.google.android.apps.gmm.shared.events.EventSubscriber;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper;
import com.google.maps.model.navigation.directions.TravelMode;

public final class ConfigChangeSubscriber<T> extends EventSubscriber<T> {
    private final int eventType;

    ConfigChangeSubscriber(int eventType, Class<?> eventClass, T payload) {
        super(eventClass, payload);
        this.eventType = eventType;
    }

    @Override
    public final void handleEvent(Object event) {
        // z becomes the second argument to updateNavigation; it stays true only when there is a
        // reroute plan without reroute info.
        boolean z = true;
        switch (this.eventType) {
            case 0:
                SearchBoxBroadcaster searchBoxBroadcaster = (SearchBoxBroadcaster) this.target;
                NavigationTarget navigationTarget = (NavigationTarget) event;
                boolean isHeavyweight = false;
                TravelMode travelMode = null;
                // Three outcomes: reroute info present gives (true, false, travel mode of the
                // selected route); only a reroute plan gives (false, true, the plan's travel
                // mode); neither gives (false, false, null).
                if (navigationTarget.rerouteInfo == null) {
                    if (navigationTarget.reroutePlan != null) {
                        ReroutePlan plan = navigationTarget.reroutePlan;
                        if (plan == null) {
                            throw new NullPointerException();
                        }
                        travelMode = plan.travelMode;
                    } else {
                        z = false;
                    }
                } else {
                    isHeavyweight = true;
                    z = false;
                    RerouteInfo info = navigationTarget.rerouteInfo;
                    if (info == null) {
                        throw new NullPointerException();
                    }
                    NavigationProgress progress = info.progress;
                    travelMode = progress.routes[progress.selection.getIndex()].directions.travelMode;
                }
                if (searchBoxBroadcaster.broadcastGate.updateNavigation(isHeavyweight, z, travelMode)) {
                    searchBoxBroadcaster.sendStickyBroadcasts(false);
                    return;
                }
                return;
            case 1:
                SearchBoxBroadcaster searchBoxBroadcaster2 = (SearchBoxBroadcaster) this.target;
                ServerParametersWrapper wrapper = (ServerParametersWrapper) event;
                // Both updates run as separate statements before the check, so the gate records
                // both values even when the first already changed.
                boolean voiceAvailabilityChanged = searchBoxBroadcaster2.broadcastGate.updateVoiceActions(com.google.android.apps.gmm.voice.actions.support.VoiceActionChecker.isEnabled(searchBoxBroadcaster2.application, wrapper.serverParameters.getEnableFeatureParameters()));
                boolean assistantConfigurationChanged = searchBoxBroadcaster2.broadcastGate.updateAssistant(wrapper.serverParameters.getAssistantParameters().assistantConfig);
                if (voiceAvailabilityChanged || assistantConfigurationChanged) {
                    searchBoxBroadcaster2.sendStickyBroadcasts(false);
                    return;
                }
                return;
            default:
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
