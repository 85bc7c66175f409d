/*
 * Turns card gesture callbacks into page state changes and RiddlerCardEvent dispatches. An open
 * dispatches a tap, a drag updates the stored offsets, and a reset installs a slide-out animation.
 * A finished swipe logs the gesture and slides the card away.
 */
package com.google.android.apps.gmm.place.riddler.ui;

final class RiddlerSwipeCallback implements ViewAnimationCallback {
    private final RiddlerPage page;

    RiddlerSwipeCallback(RiddlerPage riddlerPage) {
        this.page = riddlerPage;
    }

    @Override
    public final void onOpen() {
        this.page.eventDispatcher.dispatch(RiddlerCardEvent.EVENT_TAP);
    }

    @Override
    public final void onClose() {
        this.page.animation = null;
    }

    @Override
    public final void setProgress(float dragX, float dragY) {
        RiddlerPage riddlerPage = this.page;
        // Drag offsets are stored before EVENT_DRAG, so listeners read the current position.
        riddlerPage.dragX = dragX;
        riddlerPage.dragY = dragY;
        riddlerPage.eventDispatcher.dispatch(RiddlerCardEvent.EVENT_DRAG);
    }

    @Override
    public final void onReset() {
        // The animation is set before dispatching, so EVENT_SWIPE handlers already see it.
        this.page.animation = new SlideOutRotateAnimation();
        this.page.eventDispatcher.dispatch(RiddlerCardEvent.EVENT_SWIPE);
    }

    @Override
    public final void onFinish() {
        RiddlerPage riddlerPage = this.page;
        // Nothing happens when no question is selected.
        if (riddlerPage.isPending().booleanValue()) {
            com.google.android.apps.gmm.interaction.api.InteractionLogger interactionLogger = riddlerPage.interactionLogger;
            com.google.android.apps.gmm.interaction.model.GestureAction gestureAction = new com.google.android.apps.gmm.interaction.model.GestureAction(com.google.common.logging.directions.bw.SWIPE);
            com.google.android.apps.gmm.interaction.model.LoggingParamsBuilder paramsBuilder = com.google.android.apps.gmm.interaction.model.LoggingParams.builder();
            paramsBuilder.visualElementType = com.google.common.logging.aq.Ug;
            paramsBuilder.serverEi = riddlerPage.serverEi;
            paramsBuilder.serverVed = riddlerPage.riddlerCard.serverVed;
            com.google.android.apps.gmm.interaction.model.LoggingParams params = paramsBuilder.build();
            // An error is reported when the params carry no ei, no ved and no visual element type,
            // but the gesture is still logged.
            if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.visualElementType == null) {
                com.google.android.apps.gmm.shared.util.Logs.reportError("Attempted to build invalid UE3 params.");
            }
            interactionLogger.logGesture(gestureAction, params);
            riddlerPage.slideCard(-1, true);
            // The final drag is kept as previousDragX, which RiddlerSlideAnimator turns into the
            // card's starting offset and then clears.
            riddlerPage.previousDragX = riddlerPage.dragX;
            riddlerPage.dragX = 0.0f;
            riddlerPage.dragY = 0.0f;
            riddlerPage.updateLayout();
        }
    }
}
