package com.google.android.libraries.material.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A progress bar drawn by this library's drawables. A style with a progress drawable (a horizontal
 * one) gives the linear kinds (type 1): an AnimatedProgressDrawable and an AnimationHost; any
 * other gives the ring (type 0): a plain ProgressDrawable and ringDrawable as the indeterminate one.
 */
public class MaterialProgressBar extends ProgressBar {
    private static final int[] STYLE_ATTRS = {android.R.attr.progressDrawable, android.R.attr.indeterminate};

    public int progressType;
    public int indeterminateType;
    public ProgressRingDrawable ringDrawable;

    public MaterialProgressBar(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    /** Reads the kind of bar from the style, and makes and sets its drawables. */
    public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(attrs, STYLE_ATTRS, defStyleAttr, defStyleRes);
        try {
            int type = array.hasValue(0) ? 1 : 0;
            progressType = type;
            indeterminateType = type;
            if (array.hasValue(1)) {
                setIndeterminate(array.getBoolean(1, isIndeterminate()));
            }
        } finally {
            array.recycle();
        }
        int strokeWidth = Math.round(2 * context.getResources().getDisplayMetrics().density);
        ringDrawable = new ProgressRingDrawable(0, strokeWidth, new int[] {0xff000000});
        setProgressDrawable(progressType != 0 ? new AnimatedProgressDrawable(ringDrawable) : new ProgressDrawable());
        setIndeterminateDrawable(indeterminateType != 0 ? new AnimationHost() : ringDrawable);
    }

    /** Redraws the bar with what was changed on its drawables. */
    public final void refreshDrawables() {
        getProgressDrawable().invalidateSelf();
        getIndeterminateDrawable().invalidateSelf();
        invalidate();
    }
}
