/*
 * Builds the declarative layout for a list row that holds one full-width filled button labelled
 * "Choose location" on a white background. getLayout fills a node array with the row's size,
 * touch-target minimum height, background and padding, then appends the button as the last node.
 * The button's click is bound through the inherited viewModel proxy, which is created on first use
 * and kept for later calls.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import com.google.android.apps.gmm.base.mod.components.button.ButtonComponents;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.cardmodel.ListItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ChooseLocationLayout extends ViewModelBinder<ListItem> {
	@Override
	protected final PropertyNode getLayout() {
		// Six slots: five row properties, then the button node in slot 5, so the array size must
		// grow if a property is added.
		Node[] nodes = new Node[6];
		Integer matchParent = -1;
		nodes[0] = LayoutFactory.layoutWidth(matchParent);
		Integer wrapContent = -2;
		nodes[1] = LayoutFactory.layoutHeight(wrapContent);
		nodes[2] = LayoutFactory.minHeight(ModSpacing.createTouchTarget48());
		nodes[3] = LayoutFactory.setBackgroundColor(AndroidResource.cachedColor(R.color.google_white));
		// Padding of 8, 4, 8 and 4 dp, packed as complex dimension values.
		nodes[4] = LayoutFactory.setPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
				new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
				? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
				new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
				new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
				? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
		// Seven button properties; slot 6 is filled only after the view model proxy exists,
		// because the click binding is read from it.
		Node[] buttonNodes = new Node[7];
		buttonNodes[0] = LayoutFactory.layoutHeight(wrapContent);
		buttonNodes[1] = LayoutFactory.layoutWidth(matchParent);
		buttonNodes[2] = LayoutFactory.layoutGravity(Integer.valueOf(17));
		buttonNodes[3] = LayoutFactory.setTextAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Button));
		buttonNodes[4] = LayoutFactory.setText("Choose location");
		buttonNodes[5] = LayoutFactory.setTextColor(AndroidResource.cachedColor(R.color.google_white));
		// Lazily creates the view model proxy that records the bindings.
		if (viewModel == null) {
			// For a generic view model type only the raw class is proxied, so createProxy is
			// always handed a plain Class.
			Type type = getViewModelType();
			viewModel = (ListItem) DefaultInstanceHolder.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// On the proxy, onClick(null) records the click binding rather than handling a click.
		buttonNodes[6] = LayoutFactory.setOnClick(viewModel.onClick(null));
		// The button properties are wrapped by ButtonComponents.filledButton before the button
		// becomes the row's last child.
		nodes[5] = ButtonComponents.filledButton(buttonNodes);
		return LayoutFactory.linearLayout(nodes);
	}
}
