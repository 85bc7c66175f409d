/*
 * Resolves an integer pixel width from the context's default display and a fixed dimension,
 * ignoring the view model it receives.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.content.Context;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.WindowManager;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

final class CardWidthFactory implements ValueProvider {
	@Override
	public final Object resolve(ViewModel viewModel, Context context) {
		Point point = new Point();
		((WindowManager) context.getSystemService("window")).getDefaultDisplay().getSize(point);
		// Two thirds of the smaller of 600dp and the screen width.
		float min = Math.min(TypedValue.complexToDimension(new DimensionValue(!DoubleMath.isMathematicalInteger(600.0)
				? (DoubleMath.roundToInt(76800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 153601).value,
				context.getResources().getDisplayMetrics()), point.x);
		// The int cast truncates toward zero: if min is 1000 pixels, 2000 / 3 is 666.67 and 666 is
		// returned.
		return (int) ((min + min) / 3.0F);
	}
}
