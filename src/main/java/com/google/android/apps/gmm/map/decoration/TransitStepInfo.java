/*
 * Holds display settings for one transit step as public mutable fields with no logic of their own,
 * so callers set and read them directly.
 */
package com.google.android.apps.gmm.map.decoration;

import android.content.res.Resources;
import android.graphics.Paint;

import com.google.android.apps.gmm.directions.traffic.overlay.DrawableCallback;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.au.proto.PixelSize;

import javax.annotation.Nullable;

/**
 * Mutable set of values that describe how a transit step is shown.
 */
public final class TransitStepInfo {
    @Nullable
    public String name;
    @Nullable
    public DrawableCallback drawableCallback;
    @Nullable
    public String headSign;
    @Nullable
    public OverlayManager overlayManager;
    public int color;
    @Nullable
    public PixelSize pixelSize;
    public Resources resources;
    @Nullable
    public Paint paint;
    public float strokeWidth;
    /**
     * Margins are boxed so that null stays distinct from a margin of zero.
     */
    @Nullable
    public Integer marginStart;
    @Nullable
    public Integer marginEnd;
    @Nullable
    public Integer marginTop;
    @Nullable
    public Integer marginBottom;
    /**
     * Starts as true, so a new step is shown until a caller hides it.
     */
    public boolean visible = true;
    /**
     * Final, so the same cache object stays with this instance.
     */
    public final android.support.v4.f.a_2 cache = android.support.v4.f.a_2.a();
}
