/*
 * Chooses the slide animation for a maneuver's card area by comparing its card visibility with the
 * next maneuver's. The slide distance is 48 plus the style resolver's size for the current form.
 * There are four outcomes. The default GuidedNavLayout4 style is used when the turn is hidden or
 * both maneuvers agree. A slide from minus the distance to zero is used when there is no next
 * maneuver or only this one shows a card. A slide from zero to minus the distance is used when
 * only the next one shows a card.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;
import android.content.res.Configuration;

import com.google.android.apps.gmm.base.views.animation.AnimationBuilder;
import com.google.android.apps.gmm.base.views.animation.ViewAnimation;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

final class OrientationPaddingFunction implements ValueProvider {
	@Override
	public final Object resolve(ViewModel viewModel, Context context) {
		final ManeuverViewModel maneuverViewModel = (ManeuverViewModel) viewModel;
		final Configuration configuration = context.getResources().getConfiguration();
		// Landscape counts the same as a tablet configuration when picking the size.
		boolean isTablet = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
				|| ViewModelBinder.isTabletConfiguration(configuration);
		// The distance is 32 + 16 = 48 plus the resolver's size. With a size of 40 it is 88, so
		// the offset used below is -88.
		final int paddingPixels = 32 + 16
				+ maneuverViewModel.getStyleResolver().getSize(isTablet, maneuverViewModel.isTurnVisible().booleanValue(),
						maneuverViewModel.isCompact().booleanValue());

		// Dimensions are packed: whole values as-is with unit 1, fractional ones in 1/128 steps with unit 0x11.
		final ViewAnimation build;
		// A hidden turn gets no slide, whatever the next maneuver shows.
		if (!maneuverViewModel.isTurnVisible().booleanValue()) {
			build = GuidedNavLayout4.defaultLabelStyle;
		} else if (maneuverViewModel.getNext() == null) {
			double offset = -paddingPixels;
			AnimationBuilder builder = GuidedNavLayout4.stepCueDimensions;
			// -88 is a whole number, so it takes the unit-1 path: its low 24 bits, 0xFFFFA8, are
			// shifted left by 8 and ORed with 1. The 1/128 path applies only to fractional
			// offsets.
			DimensionValue start = new DimensionValue(!DoubleMath.isMathematicalInteger(offset)
					? (DoubleMath.roundToInt(offset * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
					: ((int) offset & 0xffffff) << 8 | 1);
			// Zero is a whole number, so it packs to just the unit 1.
			DimensionValue end = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
					? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
			// The builder is the shared static GuidedNavLayout4.stepCueDimensions, so each call
			// overwrites its offsets before wrapping it in a new ViewAnimation.
			builder.startOffset = start;
			builder.endOffset = end;
			build = new ViewAnimation(builder);
		} else if (maneuverViewModel.isCardVisible().equals(maneuverViewModel.getNext().isCardVisible())) {
			build = GuidedNavLayout4.defaultLabelStyle;
		} else if (maneuverViewModel.isCardVisible().booleanValue()) {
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
		ViewAnimation build2 = build;
		return build2;
	}
}
