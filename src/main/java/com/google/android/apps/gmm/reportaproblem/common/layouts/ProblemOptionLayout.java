/*
 * Builds the view tree for one item row backed by an ItemModel. The row is a vertical linear
 * layout that wraps its height and holds a single-line text view with the item's text, followed by
 * the node that ReportedPlaceLayout.createNode builds from the same model proxy. Model values are
 * read through viewModelProxy, which creates that proxy once and caches it.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.reportaproblem.common.form.ItemModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ProblemOptionLayout extends ViewModelBinder<com.google.android.apps.gmm.reportaproblem.common.form.ItemModel> {

	@Override
	protected final PropertyNode getLayout() {
		// Height -2 is Android's WRAP_CONTENT, so the row grows only as tall as its children.
		// maxLines(1) keeps long item text on a single line. The text view's visibility follows
		// getRowState().isHidden(), while the ReportedPlaceLayout node below it is added
		// unconditionally.
		return 
			LayoutFactory.linearLayoutBinder(
				LayoutFactory.layoutWidth(-1),
				LayoutFactory.layoutHeight(-2),
				LayoutFactory.orientation(1),
				LayoutFactory.textViewBinder(
					LayoutFactory.layoutMarginStart(Dimensions.contentStartMargin()),
					LayoutFactory.layoutWidth(-1),
					LayoutFactory.layoutHeight(-2),
					Typography.body1Style(),
					LayoutFactory.maxLines(1),
					com.google.android.libraries.curvular.Evaluators.selectNode(true, LayoutFactory.paintFlags(17), LayoutFactory.paintFlags(1)),
					LayoutFactory.text(viewModelProxy().getText()),
					LayoutFactory.visibilityToggleGone(viewModelProxy().getRowState().isHidden())
				),
				ReportedPlaceLayout.createNode(viewModelProxy())
			)
		;
	}

	// Lazily creates the proxy for the bound view model type.
	private ItemModel viewModelProxy() {
		// The proxy is created on the first call only, and each later call returns the cached one.
		if (viewModel == null) {
			Type type = viewModelType();
			// A parameterized type is reduced to its raw class because createProxy takes a Class.
			viewModel = (ItemModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		return viewModel;
	}
}
