/*
 * Holds the Placeholder that the home-setting layouts use to refer to one shared card, along with
 * the root relative-layout style that wraps a layout's nodes.
 */
package com.google.android.apps.gmm.personalplaces.homesetting;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public final class HomeSettingStyles {
	/**
	 * It is assigned once in the static initializer, so every layout that references it gets the
	 * same instance.
	 */
	public static final Placeholder defaultCardStyle;

	static {
		defaultCardStyle = new Placeholder();
	}

	/**
	 * The root is full width with wrap-content height, a min height of 56.0 (constant 14337) and a
	 * white background. The caller's nodes are appended after these four style nodes, in the order
	 * given.
	 */
	static PropertyNode buildStyle(Node... nodes) {
		Node[] styleNodes = new Node[4];
		styleNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
		styleNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
		styleNodes[2] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
				? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
		styleNodes[3] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.google_white));
		return LayoutFactory.relativeLayoutBinder(styleNodes).addAll(nodes);
	}
}
