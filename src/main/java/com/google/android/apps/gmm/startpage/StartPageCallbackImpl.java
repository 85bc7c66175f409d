/*
 * Carries the result of a start page selection across a camera animation. The entity, bounds,
 * query, metadata and flags are captured when the callback is built. They are passed to the
 * fragment's handleResultWhenVisible when the animation finishes.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.camera2.animation.AnimationCallback;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.ah.messages.ControlPosition;
import com.google.ah.messages.StopRecord;

final class StartPageCallbackImpl implements AnimationCallback {
    private final StartPageFragment4 page;
    private final CameraPosition entity;
    private final LatLngBounds2 latLng;
    private final String query;
    private final StopRecord metadata;
    private final ControlPosition flags;

    StartPageCallbackImpl(StartPageFragment4 page, CameraPosition entity, LatLngBounds2 latLng, String query, StopRecord metadata, ControlPosition flags) {
        this.page = page;
        this.entity = entity;
        this.latLng = latLng;
        this.query = query;
        this.metadata = metadata;
        this.flags = flags;
    }

    /**
     * Nothing needs to happen when the animation starts, because all values were captured in the
     * constructor.
     */
    @Override
    public final void onStart() {
    }

    /**
     * Cancel does nothing here. The result is handed over only from onFinish.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onFinish() {
        // The captured values are forwarded unchanged, so any of them may reach the fragment as
        // null if it was built that way.
        this.page.handleResultWhenVisible(this.entity, this.latLng, this.query, this.metadata, this.flags);
    }
}
