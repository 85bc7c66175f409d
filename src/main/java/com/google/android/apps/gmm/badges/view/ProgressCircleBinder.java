/*
 * Applies bound ProgressCircleProperty values to a ProgressCircleView by changing the drawables
 * that the view creates and stacks. handleWith switches on the property and checks that the target
 * is a ProgressCircleView and that the value has the expected type. It then sets the arc's shape,
 * a paint color, or the center layer's inset, and returns true. When the property, view or value
 * type does not match, it breaks out and returns false. handle, which gets no value, always
 * returns false.
 */
package com.google.android.apps.gmm.badges.view;

import android.graphics.drawable.shapes.ArcShape;
import android.view.View;

import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.Dimension;

import javax.inject.Inject;

public final class ProgressCircleBinder implements EventHandler {

	@Inject
	public ProgressCircleBinder(BadgeViewKey badgeViewKey) {}

	@Override
	public final boolean handle(ViewToken property, ViewProperties<?> viewProperties) {
		// Without a value model there is nothing to apply, so no property is handled here.
		return false;
	}

	@Override
	public final boolean handleWith(ViewToken property, Object valueModel, ViewProperties<?> viewProperties) {
		final View target = viewProperties.view;
		if (property instanceof ProgressCircleProperty) {
			switch ((ProgressCircleProperty) property) {
			case PROGRESS_RATIO:
				if ((target instanceof ProgressCircleView) && valueModel instanceof Number) {
					Number ratio = (Number) valueModel;
					ProgressCircleView view = (ProgressCircleView) target;

					// The ratio is clamped to [0, 1] and scaled to a sweep angle, for example 0.25
					// gives 90 degrees, 1.5 clamps to 360 and -0.2 clamps to 0.
					float degrees = 360.0f * Math.max(0.0f, Math.min(ratio.floatValue(), 1.0f));
					// A start angle of 270 puts the arc's start at the top, because Android arc
					// angles are measured clockwise from the 3 o'clock position, and the sweep
					// then runs clockwise.
					view.progressArc.setShape(new ArcShape(270.0f, degrees));
					return true;
				}
				break;
			case ARC_WIDTH:
				if (target instanceof ProgressCircleView && valueModel instanceof Dimension) {
					Dimension arcWidth = (Dimension) valueModel;
					ProgressCircleView view = (ProgressCircleView) target;
					int widthPixels = AttributeIds.getPixelSize(arcWidth, view);
					// Layer 2 is centerDot in the order ProgressCircleView builds its
					// LayerDrawable. Insetting it by the width on every side leaves that many
					// pixels of the full-size ring and arc visible around the dot.
					view.newLayer.setLayerInset(2, widthPixels, widthPixels, widthPixels, widthPixels);
					return true;
				}
				break;
			case ARC_COLOR:
				if (target instanceof ProgressCircleView && valueModel instanceof ColorValue) {
					ColorValue color = (ColorValue) valueModel;
					ProgressCircleView view = (ProgressCircleView) target;
					view.progressArc.getPaint().setColor(AttributeIds.getColor(color, view));
					return true;
				}
				break;
			case ARC_BACKGROUND_COLOR:
				if (target instanceof ProgressCircleView && valueModel instanceof ColorValue) {
					ColorValue color = (ColorValue) valueModel;
					ProgressCircleView view = (ProgressCircleView) target;
					view.backgroundRing.getPaint().setColor(AttributeIds.getColor(color, view));
					return true;
				}
				break;
			case CENTER_COLOR:
				// CENTER_COLOR is the last case, so a failed type check drops out of the switch
				// and reaches the final return false.
				if (target instanceof ProgressCircleView && valueModel instanceof ColorValue) {
					// Update the middle of the circle progress bar
					ColorValue color = (ColorValue) valueModel;
					ProgressCircleView view = (ProgressCircleView) target;
					view.centerDot.getPaint().setColor(AttributeIds.getColor(color, view));
					return true;
				}
			}
		}

		return false;
	}

}
