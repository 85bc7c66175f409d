/*
 * UI-thread step posted by StarredPlacesCounter once the count is stored; it passes that counter's
 * StarredPlacesItem to ed.a.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.libraries.curvular.ed;

final class StarredPlacesRefresher implements Runnable {
    private final StarredPlacesCounter task;

    StarredPlacesRefresher(StarredPlacesCounter task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ed.a(this.task.item);
    }
}
