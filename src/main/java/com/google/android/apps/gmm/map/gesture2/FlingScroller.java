/*
 * Turns a four-part fling velocity into total offsets by asking an Android Scroller how far a
 * fling of that speed travels, then hands out fractions of those offsets as the scroller advances.
 * start must run before getOffset: start computes the totals for the combined x/y motion, the
 * scale part and the last part, and each distance query aborts and restarts the shared scroller.
 * The last query in start is the one for the largest of the three, so the scroller is left running
 * that fling. getOffset uses its progress over that distance as the fraction applied to all four
 * outputs.
 */
package com.google.android.apps.gmm.map.gesture2;

import android.content.Context;
import android.widget.Scroller;

import com.google.android.apps.gmm.map.camera2.animation.FlingConstraint;

import java.util.Arrays;

public class FlingScroller implements FlingConstraint {
    private final float densityScale;
    public int duration;
    /**
     * One eighth of the screen height in pixels; it converts the scale velocity into pixel units
     * for the scroller.
     */
    private final float maxDistance;
    public int position;
    public final Scroller scroller;
    public float scale;
    private float velocityX;
    public float verticalScale;
    private float velocityY;

    public FlingScroller(Context context) {
        this.scroller = new Scroller(context);
        float density = context.getResources().getDisplayMetrics().density;
        // For example, a screen 1600 pixels tall gives a maxDistance of 200.
        this.maxDistance = ((float) context.getResources().getDisplayMetrics().heightPixels) * 0.125f;
        // Twice the display density; it converts the last velocity part into pixel units.
        this.densityScale = density + density;
    }

    @Override
    public final void start(float[] velocity) {
        float dx = velocity[0];
        float dy = velocity[1];
        float ds = velocity[2];
        float dh = velocity[3];
        // Keeps the scale velocity at most 15, shrinking all components alike.
        float factor = ds != 0.0f ? Math.abs(15.0f / ds) : 1.0f;
        if (factor < 1.0f) {
            dx *= factor;
            dy *= factor;
            ds *= factor;
            dh *= factor;
        }
        // The x/y motion is flung as a single speed along its direction: dx = 300 and dy = 400
        // give xd = 500.
        int xd = (int) Math.round(Math.hypot(dx, dy));
        int sd = Math.round(this.maxDistance * ds);
        int hd = Math.round(this.densityScale * dh);
        int distance = computeFlingDistance(xd, Integer.MAX_VALUE);
        // The travelled distance is split back along the original direction. With xd = 500 and a
        // distance of 1000, dx = 300 and dy = 400 become 600 and 800.
        this.velocityX = xd != 0 ? (((float) distance) * dx) / ((float) xd) : 0.0f;
        this.velocityY = xd != 0 ? (((float) distance) * dy) / ((float) xd) : 0.0f;
        // Bounded to plus or minus four maxDistance, so scale stays within -4..4 after the
        // division.
        this.scale = ((float) computeFlingDistance(sd, (int) (this.maxDistance * 4.0f))) / this.maxDistance;
        this.verticalScale = ((float) computeFlingDistance(hd, Integer.MAX_VALUE)) / this.densityScale;
        int mx = Math.max(xd, Math.max(Math.abs(sd), Math.abs(hd)));
        // The last fling run here must be the largest one, because getOffset reads the scroller's
        // position against duration.
        if (mx == xd) {
            this.duration = computeFlingDistance(xd, Integer.MAX_VALUE);
        } else if (mx == Math.abs(sd)) {
            this.duration = computeFlingDistance(Math.abs(sd), (int) (this.maxDistance * 4.0f));
        } else {
            this.duration = computeFlingDistance(Math.abs(hd), Integer.MAX_VALUE);
        }
        this.position = 0;
    }

    @Override
    public final void getOffset(float[] delta) {
        // A zero duration gives all-zero offsets and avoids dividing by zero.
        if (this.duration == 0) {
            Arrays.fill(delta, 0.0f);
            return;
        }
        this.scroller.computeScrollOffset();
        this.position = this.scroller.getCurrX();
        float fraction = ((float) this.position) / ((float) this.duration);
        delta[0] = (0.0f + this.velocityX) * fraction + 0.0f;
        delta[1] = (0.0f + this.velocityY) * fraction + 0.0f;
        delta[2] = (0.0f + this.scale) * fraction + 0.0f;
        delta[3] = fraction * (0.0f + this.verticalScale) + 0.0f;
    }

    @Override
    public final float getScale() {
        return this.scale;
    }

    @Override
    public final boolean hasVelocity() {
        return (this.velocityX == 0.0f && this.velocityY == 0.0f) ? false : true;
    }

    @Override
    public final boolean hasZoom() {
        return this.scale != 0.0f;
    }

    @Override
    public final boolean hasVerticalScale() {
        return this.verticalScale != 0.0f;
    }

    @Override
    public final boolean isFinished() {
        return this.position == this.duration;
    }

    @Override
    public final void abort() {
        this.scroller.abortAnimation();
        // Forces isFinished to return true.
        this.position = this.duration;
    }

    private final int computeFlingDistance(int d0, int dMax) {
        // Aborts first so an earlier fling on the shared scroller does not affect this query.
        this.scroller.abortAnimation();
        Scroller scroller = this.scroller;
        int i = -dMax;
        // Flings from 0 with speed d0, and x is bounded to plus or minus dMax.
        scroller.fling(0, 0, d0, 0, i, dMax, Integer.MIN_VALUE, Integer.MAX_VALUE);
        return this.scroller.getFinalX();
    }
}
