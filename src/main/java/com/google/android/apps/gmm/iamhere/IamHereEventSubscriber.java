/*
 * One subscriber class serves three handlers, chosen by handlerIndex, and each handler treats the
 * payload as an IamHereController. Each handler acts only while the controller is started and its
 * bj feature parameter is set. Location events store a new lastFix, and visibility events keep the
 * focused flag current. The third handler runs only while focused: it logs an event, shows the
 * blue-dot tutorial if it isn't visible, and refreshes the controller state.
 */
package com.google.android.apps.gmm.iamhere;

import com.google.android.apps.gmm.map.events.VisibilityFlags;
import com.google.android.apps.gmm.map.location.rawlocationevents.AndroidLocationEvent;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.android.apps.gmm.mylocation.marker.VisualOverlay;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.common.logging.aq;
import com.google.maps.entity.TutorialType;

public final class IamHereEventSubscriber<T> extends TypedEvent<T> {
    /**
     * Set once at construction; 0 handles location events, 1 visibility flags, 2 the focused-only
     * action, and any other value throws on the first event.
     */
    private final int handlerIndex;

    IamHereEventSubscriber(int handlerIndex, Class<?> cls, T obj, ThreadType threadType) {
        super(cls, obj, threadType);
        this.handlerIndex = handlerIndex;
    }

    @Override
    public final void handleEvent(Object obj) {
        switch (this.handlerIndex) {
            case 0:
                IamHereController iamHereController = (IamHereController) this.payload;
                AndroidLocationEvent androidLocationEvent = (AndroidLocationEvent) obj;
                // An event with no location is skipped, so lastFix keeps its previous value.
                if (iamHereController.started.get() && iamHereController.configParams.getEnableFeatureParameters().bj && androidLocationEvent.getLocation() != null) {
                    LocationFixBuilder locationFixBuilder = new LocationFixBuilder().copyFrom(androidLocationEvent.getLocation());
                    // A location that copyFrom leaves without a latLng throws here, and no fix is
                    // stored.
                    if (locationFixBuilder.latLng == null) {
                        throw new IllegalStateException("latitude and longitude must be set");
                    }
                    iamHereController.lastFix = new LocationFix(locationFixBuilder);
                }
                return;
            case 1:
                IamHereController iamHereController2 = (IamHereController) this.payload;
                boolean z4 = ((VisibilityFlags) obj).visible;
                // Writes focused only when the value changes; the third handler reads it to decide
                // whether to act.
                if (iamHereController2.started.get() && iamHereController2.configParams.getEnableFeatureParameters().bj && iamHereController2.focused != z4) {
                    iamHereController2.focused = z4;
                    return;
                }
                return;
            case 2:
                IamHereController iamHereController3 = (IamHereController) this.payload;
                if (iamHereController3.started.get() && iamHereController3.configParams.getEnableFeatureParameters().bj && iamHereController3.focused) {
                    // CG is the log code unless a visual overlay is present, in which case the
                    // overlay's visual element is logged instead.
                    aq eventCode = aq.CG;
                    VisualOverlay visualOverlay = iamHereController3.myLocationStateProvider.get().getTutorial().getOverlay().getVisualOverlay();
                    if (visualOverlay != null) {
                        eventCode = visualOverlay.getVisualElement();
                    }
                    iamHereController3.logger.log(iamHereController3.buildLogParams(eventCode));
                    VisualOverlay visualOverlay2 = iamHereController3.myLocationStateProvider.get().getTutorial().getOverlay().getVisualOverlay();
                    if (visualOverlay2 != null) {
                        visualOverlay2.getVisualElement();
                    }
                    // The tutorial is shown only when its visibility isn't VISIBLE, so an already
                    // visible tutorial isn't shown again.
                    if (iamHereController3.tutorialProvider.get().getVisibility(TutorialType.BLUE_DOT) != TutorialVisibility.VISIBLE) {
                        iamHereController3.tutorialProvider.get().show(TutorialType.BLUE_DOT);
                    }
                    // Runs after logging and the tutorial step, so the refreshed state sees the
                    // tutorial already requested.
                    iamHereController3.refreshState();
                    return;
                }
                return;
            default:
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
