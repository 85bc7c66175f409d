/*
 * Defers work for a ChevronPromoCard: when run, it wraps the stored presenter and card in a
 * PostToUiRunnable and passes that to presenter.myLocationService.execute.
 */
package com.google.android.apps.gmm.directions.menu;

final class PostSelectionRunnable implements Runnable {
    private final DirectionsDependencies2 presenter;
    private final ChevronPromoCard item;

    PostSelectionRunnable(DirectionsDependencies2 presenter, ChevronPromoCard item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final void run() {
        DirectionsDependencies2 presenter = this.presenter;
        ChevronPromoCard item = this.item;
        presenter.myLocationService.execute(new PostToUiRunnable(presenter, item));
    }

}
