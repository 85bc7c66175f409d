/*
 * Runnable that, each time it runs, wraps the stored card in a new PromoDismissRunnable and hands
 * it to the controller's scheduler for the UI thread, whatever thread runs this runnable.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class PostToUiRunnable implements Runnable {
    private final DirectionsDependencies2 controller;
    private final ChevronPromoCard item;

    PostToUiRunnable(DirectionsDependencies2 directionsDependencies2, ChevronPromoCard chevronPromoCard) {
        this.controller = directionsDependencies2;
        this.item = chevronPromoCard;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.controller.scheduler.schedule(new PromoDismissRunnable(this.item), ThreadType.UI_THREAD);
    }
}
