/*
 * Refreshes the editor's view binder and unbinds its events view model, the same pair of calls
 * PlaceSearchListener makes after a place change.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.libraries.curvular.CurvularViews;

final class ScreenRefresher implements Runnable {
    private final EventEditFragment owner;

    ScreenRefresher(EventEditFragment eventEditFragment) {
        this.owner = eventEditFragment;
    }

    @Override
    public final void run() {
        this.owner.viewBinderProvider.refresh();
        CurvularViews.unbind(this.owner.eventsViewModel);
    }
}
