/*
 * Builds the declarative layout for the journey-sharing promo: a full-width, wrap-height frame
 * whose theme and logging parameters come from a lazily created GuidedNavViewModel, with one
 * styled text view as its child. getLayout fills a five-node array in order: width, height, theme,
 * logging binding, text view. It then hands that array to Views.layoutFrameLayout.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingOptions;
import com.google.android.libraries.curvular.PropertyBindings;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Views;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class JourneySharingPromoLayout extends ViewModelBinder<GuidedNavViewModel> {
	@Override
	protected final PropertyNode getLayout() {
		Node[] nodes = new Node[5];
		// -1 and -2 are Android's ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT values.
		Integer matchParent = -1;
		nodes[0] = Views.layoutWidth(matchParent);
		Integer wrapContent = -2;
		nodes[1] = Views.layoutHeight(wrapContent);
		// The view model is created only when the field is still null. ViewModelFactory builds it
		// from the binder's declared view-model type, using the raw class when that type is
		// parameterized. Later calls reuse the cached instance.
		if (this.cachedViewModel == null) {
			Type type = getViewModelType();
			this.cachedViewModel = (GuidedNavViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		GuidedNavViewModel viewModel = this.cachedViewModel;
		// finishCreation runs after the model is obtained and before its getters feed the theme
		// and logging nodes.
		ViewModelFactory.finishCreation();
		nodes[2] = Views.theme(viewModel.getTheme());
		if (this.cachedViewModel == null) {
			Type type = getViewModelType();
			this.cachedViewModel = (GuidedNavViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The color scheme getter returns the Ue3LoggingParams that are bound onto the view under
		// the UE3_PARAMS key.
		Ue3LoggingParams ue3Params = this.cachedViewModel.getColorScheme();
		// The text view that follows uses whole-number dimensions, so each one packs on the unit-1
		// path: a margin of 10 becomes (10 << 8) | 1 = 2561, and 16 becomes (16 << 8) | 1 = 4097.
		nodes[3] = PropertyBindings.bind(ViewPropertyKey.UE3_PARAMS, ue3Params, BindingOptions.DEFAULT);
		// Dimensions are packed: whole values as-is with unit 1, fractional ones in 1/128 steps with unit 0x11.
		nodes[4] = Views.layoutTextView(Views.layoutWidth(matchParent),
				Views.layoutHeight(wrapContent),
				// top | start
				Views.layoutGravity(8388659),
				Views.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
						? (DoubleMath.roundToInt(10.0 * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
						: ((int) 10.0 & 0xffffff) << 8 | 1)),
				Views.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
						? (DoubleMath.roundToInt(16.0 * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
						: ((int) 16.0 & 0xffffff) << 8 | 1)),
				Views.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
						? (DoubleMath.roundToInt(16.0 * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
						: ((int) 16.0 & 0xffffff) << 8 | 1)),
				Typography.titleRegularStyle(),
				Typography.black87Color(),
				Views.includeFontPadding(false),
				Views.lineSpacingMultiplier(Float.valueOf(1.2F)),
				Views.textAlignment(!DeviceFlags.supportsRtl ? 1 : 5),
				Views.text(R.string.JOURNEY_SHARING_PROMO_TEXT));
		// The array order is the order in which the nodes were filled: the frame's attributes
		// first, then its single text-view child.
		return Views.layoutFrameLayout(nodes);
	}
}
