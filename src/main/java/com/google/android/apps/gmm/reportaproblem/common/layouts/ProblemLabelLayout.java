/*
 * Builds the declarative view tree for a read-only label: a vertical linear layout that fills its
 * parent and holds a title line above a value line, both read from a LabelModel. getLayout
 * assembles the nodes from LayoutFactory and Typography helpers. Every model value it needs is
 * read through viewModelProxy, which creates the proxy for the bound type on first use and keeps
 * it in the viewModel field for later calls.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.reportaproblem.common.form.LabelModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ProblemLabelLayout extends ViewModelBinder<com.google.android.apps.gmm.reportaproblem.common.form.LabelModel> {

	@Override
	protected final PropertyNode getLayout() {
		// Width and height -1 are Android's MATCH_PARENT, and orientation 1 is vertical, so the
		// title sits above the value. Start and end padding are built from the same expression, so
		// both sides match. The value line switches both its style and its color on
		// isValueEmpty(). An empty value gets caption style in qu_black_alpha_54; otherwise it
		// gets body1 style in qu_grey_black_1000.
		return 
			LayoutFactory.linearLayoutBinder(
				LayoutFactory.orientation(1),
				LayoutFactory.layoutWidth(-1),
				LayoutFactory.layoutHeight(-1),
				LayoutFactory.paddingTop(Dimensions.mediumSize()),
				// 20dp, packed as a complex dimension value
				LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(20.0)
						? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
				LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(20.0)
						? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
				LayoutFactory.textViewBinder(
					Typography.subheadStyle(),
					LayoutFactory.text(viewModelProxy().getTitle())
				),
				LayoutFactory.textViewBinder(
					com.google.android.libraries.curvular.Evaluators.selectNode(viewModelProxy().isValueEmpty(), Typography.captionStyle(), Typography.body1Style()),
					com.google.android.libraries.curvular.Evaluators.selectNode(viewModelProxy().isValueEmpty(), LayoutFactory.textColor(AndroidResource.cachedColor(com.google.android.apps.maps.R.color.qu_black_alpha_54)), LayoutFactory.textColor(AndroidResource.cachedColor(com.google.android.apps.maps.R.color.qu_grey_black_1000))),
					LayoutFactory.text(viewModelProxy().getValue())
				)
			)
		;
	}

	// Lazily creates the proxy for the bound view model type.
	private LabelModel viewModelProxy() {
		// Only the first call creates the proxy, and later calls return the cached instance.
		if (viewModel == null) {
			Type type = viewModelType();
			// createProxy takes a Class, so a parameterized type such as Foo<Bar> is reduced to
			// its raw class Foo, while a plain class is cast as it is.
			viewModel = (LabelModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		return viewModel;
	}
}
