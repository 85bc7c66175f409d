/*
 * Decides whether the camera lock stays engaged, based on how close the event is to the visible
 * map. A fresh instance runs for the fragment's debounced post-update task. It enables the lock
 * when the event is within a screen-derived distance of the visible bounds, and disables it
 * otherwise.
 */
package com.google.android.apps.gmm.majorevents.disruptions;

import android.util.DisplayMetrics;

import com.google.android.apps.gmm.majorevents.util.ApplicationHolder;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.android.apps.gmm.map.lock.CameraLock;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class CameraUpdateRunnable implements Runnable {
    private final MajorEventsFragment fragment;

    CameraUpdateRunnable(MajorEventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ThreadType.UI_THREAD.checkThread(true);
        MajorEventsFragment current = this.fragment;
        // When the fragment is not resumed, the lock is left exactly as it is.
        if (current.resumed) {
            ApplicationHolder applicationHolder = current.controller;
            com.google.android.apps.gmm.majorevents.events.MajorEvent event = this.fragment.majorEvent;
            LatLngBounds2 bounds = CameraUtils.getVisibleBounds(this.fragment.mapProvider.get());
            ThreadType.UI_THREAD.checkThread(true);
            // Keep the lock only while the event is within the visible map area.
            if (bounds != null) {
                DisplayMetrics displayMetrics = applicationHolder.application.getResources().getDisplayMetrics();
                // The distance threshold comes from GeoMath.screenDistance, computed from the
                // visible bounds and the screen's pixel width, height and density.
                if (event.isWithinDistance(bounds,
                        com.google.android.apps.gmm.map.geometry.GeoMath.screenDistance(bounds, displayMetrics.widthPixels,
                        displayMetrics.heightPixels, displayMetrics.density))) {
                    CameraLock cameraLock = this.fragment.mapCameraLock;
                    // The lock is null outside the span between the fragment's e and f, hence the
                    // check in both branches.
                    if (cameraLock != null) {
                        cameraLock.enable();
                    }
                    return;
                }
            }
            // Reached both when visible bounds are unavailable and when the event is too far away;
            // either way the lock is disabled.
            CameraLock cameraLock = this.fragment.mapCameraLock;
            if (cameraLock != null) {
                cameraLock.disable();
            }
        }
    }
}
