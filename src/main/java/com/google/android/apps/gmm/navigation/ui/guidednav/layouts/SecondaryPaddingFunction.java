/*
 * Chooses the slide animation for a maneuver's secondary area by comparing its dimmed state with
 * the next maneuver's. The slide distance is 48 plus the style resolver's size, always requested
 * with the first flag true. The default style is used when the turn is hidden or both maneuvers
 * share the dimmed state. The slide runs from minus the distance to zero when there is no next
 * maneuver or only this one is dimmed. It runs from zero to minus the distance when only the next
 * one is dimmed.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.views.animation.AnimationBuilder;
import com.google.android.apps.gmm.base.views.animation.ViewAnimation;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

final class SecondaryPaddingFunction implements ValueProvider {
	@Override
	public final Object resolve(ViewModel viewModel, Context context){
		final ManeuverViewModel maneuverViewModel = (ManeuverViewModel) viewModel;
		// With a size of 40 the distance is 88, so the offsets below are -88 and zero. Both are
		// whole numbers and pack on the unit-1 path.
		final int paddingPixels = 32 + 16 + maneuverViewModel.getStyleResolver().getSize(true,
				maneuverViewModel.isTurnVisible().booleanValue(), maneuverViewModel.isCompact().booleanValue());

		// Dimensions are packed: whole values as-is with unit 1, fractional ones in 1/128 steps with unit 0x11.
		final ViewAnimation build;
		if (!maneuverViewModel.isTurnVisible().booleanValue()) {
			build = GuidedNavLayout4.defaultLabelStyle;
		} else if (maneuverViewModel.getNext() == null) {
			double offset = -paddingPixels;
			AnimationBuilder builder = GuidedNavLayout4.stepCueDimensions;
			// The negative offset packs as its low 24 bits shifted left by 8 with unit 1. Zero
			// packs to just 1.
			DimensionValue start = new DimensionValue(!DoubleMath.isMathematicalInteger(offset)
					? (DoubleMath.roundToInt(offset * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
					: ((int) offset & 0xffffff) << 8 | 1);
			DimensionValue end = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
					? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
			// Both offsets are written into the shared static stepCueDimensions builder before it
			// is wrapped, so each call replaces the previous values.
			builder.startOffset = start;
			builder.endOffset = end;
			build = new ViewAnimation(builder);
		} else if (maneuverViewModel.isDimmed().equals(maneuverViewModel.getNext().isDimmed())) {
			build = GuidedNavLayout4.defaultLabelStyle;
		} else if (maneuverViewModel.isDimmed().booleanValue()) {
			double offset = -paddingPixels;
			AnimationBuilder builder = GuidedNavLayout4.stepCueDimensions;
			DimensionValue start = new DimensionValue(!DoubleMath.isMathematicalInteger(offset)
					? (DoubleMath.roundToInt(offset * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
					: ((int) offset & 0xffffff) << 8 | 1);
			DimensionValue end = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
					? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
			builder.startOffset = start;
			builder.endOffset = end;
			build = new ViewAnimation(builder);
		} else {
			// Reached only when the next maneuver alone is dimmed, so the slide runs from zero to
			// -distance.
			AnimationBuilder builder = GuidedNavLayout4.stepCueDimensions;
			DimensionValue start = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
					? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
			double offset = -paddingPixels;
			DimensionValue end = new DimensionValue(!DoubleMath.isMathematicalInteger(offset)
					? (DoubleMath.roundToInt(offset * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
					: ((int) offset & 0xffffff) << 8 | 1);
			builder.startOffset = start;
			builder.endOffset = end;
			build = new ViewAnimation(builder);
		}
		return build;
	}
}
