/*
 * Sharing layer that draws a friend's location accuracy as a filled circle and an outline circle.
 * Each state update copies the position and the accuracy in meters; a nonzero accuracy creates the
 * circles when they are missing, and the update task sizes and shows them. Detaching clears both
 * circles and the icon provider's caches. The synchronized methods share the position, accuracy
 * and circle fields.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.api.geometry.ImmutableWorldPoint;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.mylocation.marker.IndicatorKind;
import com.google.android.apps.gmm.mylocation.marker.LegacyStatus;
import com.google.android.apps.gmm.mylocation.marker.LocationIconProvider;
import com.google.android.apps.gmm.renderer.RenderLayer;
import com.google.android.apps.maps.R;
import com.google.common.collect.ImmutableList;
import javax.annotation.Nullable;

public final class FriendAccuracyOverlay implements SharingLayer {
    /**
     * Radius in meters from the last update; zero creates no circles, but existing circles are
     * still updated and get radius zero.
     */
    private double accuracy;
    private final LocationIconProvider iconProvider;
    private final WorldPoint position = new WorldPoint();
    private final MapTaskRunner taskRunner;
    private final Runnable updateTask = new CallbackRunnable(this);

    @Nullable
    private LegacyStatus fillCircle;
    @Nullable
    private LegacyStatus lineCircle;

    FriendAccuracyOverlay(LocationIconProvider iconProvider, MapTaskRunner taskRunner) {
        this.iconProvider = iconProvider;
        this.taskRunner = taskRunner;
    }

    @Override
    public synchronized void onStateUpdated(MarkerState state) {
        AccuracyState accuracyState = AccuracyState.class.cast(state.getExtras().get(AccuracyState.class));
        if (accuracyState == null) {
            throw new NullPointerException();
        }
        WorldPoint worldPoint = this.position;
        ImmutableWorldPoint position = state.getPosition();
        WorldPoint worldPoint2 = new WorldPoint(position.x, position.y, position.z);
        worldPoint.x = worldPoint2.x;
        worldPoint.y = worldPoint2.y;
        worldPoint.z = worldPoint2.z;
        this.accuracy = accuracyState.getAccuracyInMeters();
        if (this.accuracy != 0.0d) {
            createCircles();
        }
        // Nothing is posted until both circles exist, so a zero accuracy before the first nonzero
        // one has no visible effect.
        if (this.fillCircle != null && this.lineCircle != null) {
            this.taskRunner.postDelayed(this.updateTask);
            this.taskRunner.runPending();
        }
    }

    @Override
    public void onStateRemoved(MarkerState markerState) {
    }

    @Override
    public synchronized void onDetach() {
        LegacyStatus legacyStatus = this.fillCircle;
        LegacyStatus legacyStatus2 = this.lineCircle;
        // The circles are cleared and dropped together, and the task posted, only if both exist;
        // the icon caches are cleared either way.
        if (legacyStatus != null && legacyStatus2 != null) {
            legacyStatus.clear();
            legacyStatus2.clear();
            this.fillCircle = null;
            this.lineCircle = null;
            this.taskRunner.postToMain(this.updateTask);
        }
        this.iconProvider.clearCaches();
    }

    @Override
    public void onAttach() {
    }

    @Override
    public ImmutableList<TimedAnimator> getItems(int defaultDuration) {
        // Returns a single AccuracyTransition that uses the default duration and the standard
        // interpolator.
        return ImmutableList.of(new AccuracyTransition((int) (float) defaultDuration, MotionInterpolators.STANDARD_INTERPOLATOR));
    }

    /**
     * Sets both circles to the current position with the same radius and makes them visible; it
     * does nothing if either circle is missing.
     */
    synchronized void updateCircles() {
        LegacyStatus fillCircle = this.fillCircle;
        LegacyStatus strokeCircle = this.lineCircle;
        double accuracy = this.accuracy;
        if (fillCircle != null && strokeCircle != null) {
            // Converts the accuracy radius from meters to world units at the point's latitude.
            double d = Math.atan(Math.exp(this.position.y * 5.8516723170686385E-9d)) + -0.7853981633974483d;
            // The meters are divided by the cosine of the latitude, so the same accuracy gives a
            // larger radius farther from the equator.
            float f = (float) (accuracy * ((536870912.0d) / (Math.cos((d + d) * 57.29577951308232d * 0.017453292519943295d) * (2.0015115070354454E7d))));
            fillCircle.setCenterAndRadius(this.position, f);
            strokeCircle.setCenterAndRadius(this.position, f);
            fillCircle.setVisible(true);
            strokeCircle.setVisible(true);
        }
    }

    private synchronized void createCircles() {
        // Creates both circles when either one is missing, using fill and line colors on the same
        // render layer, then posts the update task.
        if (this.fillCircle == null || this.lineCircle == null) {
            this.fillCircle = this.iconProvider.getOverlayProvider(R.color.new_location_accuracy_fill, false, RenderLayer.FRIEND_ACCURACY_CIRCLE, IndicatorKind.kindFour);
            this.lineCircle = this.iconProvider.getOverlayProvider(R.color.new_location_accuracy_line, true, RenderLayer.FRIEND_ACCURACY_CIRCLE, IndicatorKind.kindFive);
            this.taskRunner.post(this.updateTask);
        }
    }
}
