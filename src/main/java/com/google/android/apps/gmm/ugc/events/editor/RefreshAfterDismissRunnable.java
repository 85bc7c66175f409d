/*
 * Runnable that, when run, calls get on the fragment's viewBinderProvider and then
 * CurvularViews.unbind on the fragment's eventsViewModel.
 */
package com.google.android.apps.gmm.ugc.events.editor;

final class RefreshAfterDismissRunnable implements Runnable {

    private final EventEditFragment target;

    @Override
    public final void run() {
        EventEditFragment fragment = this.target;
        fragment.viewBinderProvider.get();
        com.google.android.libraries.curvular.CurvularViews.unbind(
            fragment.eventsViewModel);
    }

    RefreshAfterDismissRunnable(EventEditFragment f) {
        this.target = f;
    }
}
