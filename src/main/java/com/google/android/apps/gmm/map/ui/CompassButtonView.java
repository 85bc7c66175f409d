package com.google.android.apps.gmm.map.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The compass button over the map. {@link #state} holds one of the {@link CompassState} values.
 */
public class CompassButtonView extends ImageView {
    public int state = CompassState.IDLE;

    /** The camera's heading in degrees clockwise from north, as last posted. */
    public float heading;

    /** The camera's tilt in degrees from straight down, as last posted. */
    public float tilt;

    public CompassButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turns the compass so that it points north under the camera's heading and leans with its tilt. */
    public void updateRotation() {
        setRotation(-heading);
        setRotationX(tilt);
    }
}
