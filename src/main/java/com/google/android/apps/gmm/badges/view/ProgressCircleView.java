/*
 * Draws a circular progress indicator from three ShapeDrawables stacked in one LayerDrawable. The
 * stack is a full oval ring at the bottom, the progress arc above it and a center oval on top. The
 * center layer is inset so that only a ring of the two lower layers shows. ProgressCircleBinder
 * later replaces the arc's shape, the paint colors and that inset.
 */
package com.google.android.apps.gmm.badges.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;

import javax.annotation.Nullable;

/**
 * A widget that displays a progress circle.
 */
public class ProgressCircleView extends View {
	/** Drawable for the outline ring in the background */
	public final ShapeDrawable backgroundRing, progressArc, centerDot;
	/**
	 * The layer order is 0 backgroundRing, 1 progressArc, 2 centerDot. ProgressCircleBinder relies
	 * on index 2 being the center dot when it applies ARC_WIDTH.
	 */
	public final LayerDrawable newLayer;

	public ProgressCircleView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		backgroundRing = new ShapeDrawable(new OvalShape());
		// The arc starts without a shape and gets an ArcShape when a PROGRESS_RATIO value is
		// bound.
		progressArc = new ShapeDrawable();
		centerDot = new ShapeDrawable(new OvalShape());
		
		newLayer = new LayerDrawable(new Drawable[] {
			backgroundRing,
			progressArc,
			centerDot 
		});
		// The default ring thickness is 12 pixels on every side of the center dot, until an
		// ARC_WIDTH binding replaces it.
		newLayer.setLayerInset(2, 12, 12, 12, 12);

		// These are opaque default colors, replaced when ARC_COLOR, ARC_BACKGROUND_COLOR or
		// CENTER_COLOR is bound.
		progressArc.getPaint().setColor(0xFF0000FF);
		backgroundRing.getPaint().setColor(0xFFCCCCCC);
		centerDot.getPaint().setColor(0xFFFFFFFF);
	}

	@Override
	protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// The whole layer stack is sized to the rectangle passed into onLayout, and each inset is
		// applied inside those bounds.
		newLayer.setBounds(left, top, right, bottom);
	}
	
	@Override
	public final void draw(Canvas canvas) {
		super.draw(canvas);
		// The layers are drawn after super.draw, so they paint over the view's own background.
		newLayer.draw(canvas);
	}
}
