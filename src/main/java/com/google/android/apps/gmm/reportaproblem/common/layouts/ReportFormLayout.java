/*
 * Builds the form row for a text field backed by a NumericFieldModel: an input row with a clear
 * button stacked over its end, and an error caption below it. FormFieldLayout.buildContentRow
 * receives the label, input type, required flag, text-change handler, text and further view
 * attributes. A frame layout overlays the image button on that row. Every model value is read
 * through viewModelProxy, which creates the model proxy once and caches it in the viewModel field.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.form.FormFieldLayout;
import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Sizeable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ReportFormLayout extends ViewModelBinder<com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel> {

	@Override
	protected final PropertyNode getLayout() {
		// The input row gets end padding of fabSize, the same size as the clear button, so typed
		// text does not run under the button. imeOptions 33554432 is
		// EditorInfo.IME_FLAG_NO_FULLSCREEN. textDirection is 3 (LTR) when forceLeftToRight() is
		// true and 5 (locale) otherwise. The button's gravity 8388629 is END | CENTER_VERTICAL,
		// which places it at the row's end and centers it vertically, and it is shown only while
		// isClearButtonVisible() holds. The red caption below is shown only while isErrorVisible()
		// holds.
		return 
			LayoutFactory.linearLayoutBinder(
				LayoutFactory.layoutWidth(-1),
				LayoutFactory.layoutHeight(-2),
				LayoutFactory.orientation(1),
				LayoutFactory.frameLayoutBinder(
					LayoutFactory.layoutWidth(-1),
					LayoutFactory.layoutHeight(-2),
					FormFieldLayout.buildContentRow(
						viewModelProxy().getLabel(),
						viewModelProxy().getInputType(),
						viewModelProxy().isRequired(),
						viewModelProxy().getTextChangedHandler(ViewModelFactory.anyArgument()),
						LayoutFactory.text(viewModelProxy().getText()),
						com.google.android.libraries.curvular.Evaluators.createExpression(com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS, viewModelProxy().getUe3Params(), com.google.android.libraries.curvular.NoOpBindingListener.noOpListener),
						LayoutFactory.horizontallyScrolling(viewModelProxy().getHorizontallyScrolling()),
						LayoutFactory.maxLines(viewModelProxy().getMaxLines()),
						LayoutFactory.enabled(viewModelProxy().getInputType()),
						LayoutFactory.animateFirstView(viewModelProxy().getTextChangedHandler(ViewModelFactory.argumentAt(0))),
						LayoutFactory.paddingEnd(Dimensions.fabSize()),
						LayoutFactory.imeOptions(33554432),
						com.google.android.libraries.curvular.Evaluators.selectNode(viewModelProxy().forceLeftToRight(), LayoutFactory.textDirection(3), LayoutFactory.textDirection(5))
					),
					LayoutFactory.imageButtonBinder(
						LayoutFactory.visibilityToggleVisible(viewModelProxy().isClearButtonVisible()),
						LayoutFactory.contentDescription((java.lang.CharSequence) viewModelProxy().getClearButtonContentDescription()),
						LayoutFactory.layoutWidth((Sizeable) Dimensions.fabSize()),
						LayoutFactory.layoutHeight((Sizeable) Dimensions.fabSize()),
						LayoutFactory.layoutGravity(8388629),
						LayoutFactory.layoutMarginEnd(Dimensions.mediumSize()),
						LayoutFactory.scaleType(android.widget.ImageView.ScaleType.FIT_CENTER),
						LayoutFactory.textAppearance(Typography.buttonTextAppearance()),
						LayoutFactory.src(AndroidResource.tintedDrawableSrcIn(com.google.android.apps.maps.R.drawable.ic_omni_box_cancel, AndroidResource.cachedColor(com.google.android.apps.maps.R.color.qu_black_alpha_54))),
						LayoutFactory.addStatesFromChildren(viewModelProxy().getClearButtonAction())
					)
				),
				LayoutFactory.textViewBinder(
					LayoutFactory.layoutMarginStart(Dimensions.contentStartMargin()),
					LayoutFactory.layoutMarginEnd(Dimensions.mediumSize()),
					Typography.captionStyle(),
					LayoutFactory.textColor(AndroidResource.cachedColor(com.google.android.apps.maps.R.color.qu_vanilla_red_500)),
					LayoutFactory.text(viewModelProxy().getErrorText()),
					LayoutFactory.visibilityToggleVisible(viewModelProxy().isErrorVisible())
				)
			)
		;
	}

	// Lazily creates the proxy for the bound view model type.
	private NumericFieldModel viewModelProxy() {
		// The first call builds the proxy, and every later call reuses the cached field.
		if (viewModel == null) {
			Type type = viewModelType();
			// createProxy needs a Class, so for a type such as Foo<Bar> the raw class Foo is used,
			// while a plain class passes through unchanged.
			viewModel = (NumericFieldModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		return viewModel;
	}
}
