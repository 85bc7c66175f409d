/*
 * Reacts to a ContainerSet event by choosing which map container the overlay layout treats as
 * active, and then asks that layout to refresh its map container. The event payload is the
 * MapOverlayLayout, and the event object is the set of candidate containers.
 */
package com.google.android.apps.gmm.base.layout;

import com.google.android.apps.gmm.base.views.map.ContainerSet;
import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Subscribes to {@code ContainerSet} instances and selects the first container that is visible and
 * belongs to the current context.
 */
public final class ActiveContainerSelector<T> extends TypedEvent<T> {
    private final int handlerIndex;

    ActiveContainerSelector(Class<?> type, T subscriber, ThreadType threadType) {
        super(type, subscriber, threadType);
        this.handlerIndex = 0;
    }

    @Override
    public final void handleEvent(Object obj) {
        MapOverlayLayout overlayLayout = (MapOverlayLayout) this.payload;
        ContainerSet containerSet = (ContainerSet) obj;
        // Cleared first so that, when no container qualifies, the refresh below runs with no
        // active container rather than a stale one.
        overlayLayout.layout.activeMapContainer = null;
        for (MapViewContainer mapViewContainer : containerSet.containers) {
            // Takes the first container in set order that is not the layout's own map child view,
            // is VISIBLE (0), and has the same Context as the layout. For example, a visible
            // container that belongs to another context is skipped.
            if (mapViewContainer != overlayLayout.layout.mapChild.view
                && mapViewContainer.getVisibility() == 0
                && overlayLayout.layout.getContext() == mapViewContainer.getContext()) {
                overlayLayout.layout.activeMapContainer = mapViewContainer;
                overlayLayout.layout.refreshMapContainer();
                return;
            }
        }
        // Reached only when nothing matched, so the refresh still runs with activeMapContainer
        // left null.
        overlayLayout.layout.refreshMapContainer();
    }
}
