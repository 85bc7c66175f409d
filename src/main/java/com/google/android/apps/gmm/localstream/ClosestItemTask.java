/*
 * Finds the selected area whose bounds overlap the visible bounds by the highest ratio. A best
 * ratio above 0.6 applies that area's stored request and re-inserts the area into selectedAreas.
 * Otherwise a RefreshStreamTask is wrapped in a CancellableRunnable, stored in the fragment's
 * retryTask and run on the UI thread after 500 ms.
 */
package com.google.android.apps.gmm.localstream;

import com.google.android.apps.gmm.localstream.cards.FollowAreaPicker;
import com.google.android.apps.gmm.localstream.cards.RouteEntry;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.Iterator;

/**
 * Selects the area that best overlaps the visible map, or schedules a refresh of the areas.
 */
final class ClosestItemTask implements Runnable {

    private final LocalStreamFragment fragment;

    ClosestItemTask(final LocalStreamFragment context) {
        this.fragment = context;
    }

    @Override
    public final void run() {

        RouteEntry maxEntry = null;
        // Starting at 0.0 means an area with zero overlap is never chosen, and an empty set of
        // areas leaves maxEntry null.
        double maxRatio = 0.0;
        double ratio = 0.0;

        final LocalStreamFragment fragment = this.fragment;
        final FollowAreaPicker fragmentModel = fragment.stream;

        //// Pick the largest overlap
        final LatLngBounds2 viewport = fragmentModel.getVisibleBounds();
        RouteEntry entry;
        for (final Iterator<RouteEntry> it = fragmentModel.selectedAreas.iterator(); it.hasNext(); ) {
            entry = it.next();

            // The strict comparison keeps the first area met when two ratios tie.
            if ((ratio = FollowAreaPicker.computeOverlapRatio(viewport, entry.getArea())) > maxRatio) {
                maxRatio = ratio;
                maxEntry = entry;
            }
        }
        // With ratios 0.3 and 0.7, the 0.7 area wins and is applied; a best ratio of exactly 0.6
        // falls through to the refresh.
        if (maxEntry != null && maxRatio > 0.6) {
            fragmentModel.applyResponse(maxEntry.getRequest());
            // move to most recently used
            fragmentModel.selectedAreas.remove(maxEntry);
            fragmentModel.selectedAreas.add(maxEntry);
        } else {
            //// refresh the areas after a delay
            fragment.retryTask = new CancellableRunnable(new RefreshStreamTask(fragment));
            fragment.uiScheduler.executeDelayed(fragment.retryTask, ThreadType.UI_THREAD, 500L);
        }

    }
}
