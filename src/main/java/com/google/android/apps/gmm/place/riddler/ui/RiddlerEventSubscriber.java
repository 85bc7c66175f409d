/*
 * Routes event-bus events to a RiddlerPageController by an integer index fixed at construction.
 * RiddlerPageController.onResumeEvent creates one subscriber per event class, with indexes 0 to 4,
 * each carrying the controller's holder as payload. Most branches do nothing when the
 * riddlerPageRefresh server flag is on. Otherwise they re-derive the selected question with
 * updateRiddlerState, record in pageState what triggered the update, and unbind the controller.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import com.google.au.proto.ProfileAction;
import com.google.android.libraries.curvular.CurvularViews;

public final class RiddlerEventSubscriber<T> extends com.google.android.apps.gmm.shared.eventbus.EventSubscriber<T> {
    /**
     * Selects the branch in handleEvent. It must match the index used at registration in
     * onResumeEvent; otherwise the cast of event or payload fails or the default branch throws.
     */
    private final int eventType;

    RiddlerEventSubscriber(int eventType, Class<?> eventClass, T target, com.google.android.apps.gmm.shared.util.threading.ThreadKind threadKind) {
        super(eventClass, target, threadKind);
        this.eventType = eventType;
    }

    @Override
    public final void handleEvent(Object event) {
        switch (this.eventType) {
            // PlaceVisitEvent: acts only when the visited feature id equals the attached place's
            // id, counting a visible time before recomputing state.
            case 0:
                RiddlerControllerHolder riddlerControllerHolder = (RiddlerControllerHolder) this.payload;
                com.google.android.apps.gmm.place.events.PlaceVisitEvent visitEvent = (com.google.android.apps.gmm.place.events.PlaceVisitEvent) event;
                RiddlerPageController riddlerPageController = riddlerControllerHolder.controller;
                if (!riddlerPageController.serverConfigProvider.get().getEnableFeatureParameters().riddlerPageRefresh && visitEvent.featureId.equals(riddlerPageController.placeSource.get().getFeatureId())) {
                    riddlerPageController.riddlerDataStore.addVisibleTime();
                    riddlerPageController.updateRiddlerState();
                    CurvularViews.unbind(riddlerPageController);
                    // Both paths return; pageState changes only when a question is still selected
                    // after the update.
                    if (riddlerPageController.isPending().booleanValue()) {
                        riddlerPageController.pageState = ProfileAction.ACTION_FOUR;
                        return;
                    }
                    return;
                }
                return;
            // RiddlerSyncEvent: starts another background sync, which startSync skips when ba.a
            // matches the selected account against NO_ACCOUNT.
            case 1:
                RiddlerControllerHolder riddlerControllerHolder2 = (RiddlerControllerHolder) this.payload;
                riddlerControllerHolder2.controller.startSync();
                return;
            // RiddlerDismissedEvent: setting dismissed forces isHidden to return false.
            case 2:
                RiddlerPageController riddlerPageController2 = ((RiddlerControllerHolder) this.payload).controller;
                riddlerPageController2.dismissed = true;
                CurvularViews.unbind(riddlerPageController2);
                return;
            case 3:
                RiddlerControllerHolder riddlerControllerHolder3 = (RiddlerControllerHolder) this.payload;
                com.google.android.apps.gmm.review.api.ReviewStatusEvent reviewEvent = (com.google.android.apps.gmm.review.api.ReviewStatusEvent) event;
                RiddlerPageController riddlerPageController3 = riddlerControllerHolder3.controller;
                com.google.android.apps.gmm.base.placedata.Place currentPlace = riddlerPageController3.placeSource.get();
                com.google.android.apps.gmm.base.placedata.Place updatedPlace = reviewEvent.placeRef.get();
                // Ignored when the refresh flag is on, when either place is missing, or when the
                // review concerns a different feature id.
                if (riddlerPageController3.serverConfigProvider.get().getEnableFeatureParameters().riddlerPageRefresh || currentPlace == null || updatedPlace == null || !currentPlace.getFeatureId().equals(updatedPlace.getFeatureId())) {
                    return;
                }
                // Status 1 clears scrolledForward and re-enables rating times; status 2 disables
                // them; any other status only refreshes the state below.
                switch (reviewEvent.status) {
                    case 1:
                        riddlerPageController3.scrolledForward = false;
                        riddlerPageController3.riddlerDataStore.setRatingTimesEnabled(true);
                        break;
                    case 2:
                        riddlerPageController3.riddlerDataStore.setRatingTimesEnabled(false);
                        break;
                }
                riddlerPageController3.updateRiddlerState();
                if (riddlerPageController3.isPending().booleanValue()) {
                    riddlerPageController3.pageState = ProfileAction.ACTION_THREE;
                }
                riddlerPageController3.cachedAnimation = null;
                CurvularViews.unbind(riddlerPageController3);
                return;
            case 4:
                RiddlerPageController riddlerPageController4 = ((RiddlerControllerHolder) this.payload).controller;
                // RiddlerAnsweredEvent: skipped when riddlerPageRefresh or riddlerRefreshDisabled
                // is set, or while isHidden returns true.
                if (riddlerPageController4.serverConfigProvider.get().getEnableFeatureParameters().riddlerPageRefresh || riddlerPageController4.serverConfigProvider.get().getUgcParameters().riddlerRefreshDisabled || riddlerPageController4.isHidden().booleanValue()) {
                    return;
                }
                riddlerPageController4.riddlerDataStore.refreshRatingTimes();
                riddlerPageController4.updateRiddlerState();
                if (riddlerPageController4.isPending().booleanValue()) {
                    riddlerPageController4.pageState = ProfileAction.ACTION_FIVE;
                }
                riddlerPageController4.cachedAnimation = null;
                CurvularViews.unbind(riddlerPageController4);
                return;
            // Reached only when eventType lies outside 0 to 4.
            default:
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
