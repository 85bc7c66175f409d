package com.google.android.apps.gmm.map.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The compass button over the map. {@link #state} holds one of the {@link CompassState} values.
 */
public class CompassButtonView extends ImageView {
    public int state = CompassState.IDLE;

    public CompassButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
