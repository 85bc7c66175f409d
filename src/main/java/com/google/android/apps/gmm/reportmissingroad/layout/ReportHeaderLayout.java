/*
 * Builds the labeled row that the report screen places under the map and divider. The row's icon,
 * label text and visibility come from a NumericFieldModel, and its body is a full-width frame
 * holding ReportFormLayout bound to that same model. ReportMainLayout binds this layout to
 * getController(), and ViewModelTypeResolverImpl maps this class to NumericFieldModel, which
 * matches its ViewModelBinder type argument.
 */
package com.google.android.apps.gmm.reportmissingroad.layout;

import static com.google.android.libraries.curvular.LayoutFactory.bindingWithBinder;
import static com.google.android.libraries.curvular.LayoutFactory.frameLayoutBinder;
import static com.google.android.libraries.curvular.LayoutFactory.imageBinding;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginTop;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.visibility;

import android.view.ViewGroup;

import com.google.android.apps.gmm.base.layouts.form.LabeledRowLayout;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.reportaproblem.common.layouts.ReportFormLayout;
import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;
import com.google.android.apps.gmm.reportmissingroad.viewmodel.ReportMainModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Labeled row that wraps the numeric field form. */
class ReportHeaderLayout extends ViewModelBinder<NumericFieldModel> {

	@Override
	protected final PropertyNode getLayout() {
		DrawableValue drawable = viewModel().getIcon();
		// The label color is a fixed grey resource rather than a model value, so across models
		// only the icon, the label text and the visibility change.
		ColorValue labelColor = AndroidResource.resource(R.color.qu_grey_700);
		String label = viewModel().getLabel();
		// The nodes after the body tag the row with ReportMainModel.headerStyle, give it a medium
		// top margin and bind its visibility to the model, so the whole row, form included, hides
		// together.
		return LabeledRowLayout.buildLabeledRow(
			drawable,
			labelColor,
			label,
			frameLayoutBinder(
			    layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
			    bindingWithBinder(new ReportFormLayout(), viewModel(), new Node[0])),
			imageBinding(ReportMainModel.headerStyle),
			layoutMarginTop(Dimensions.mediumSize()),
			visibility(viewModel().getVisibility()));
	}

	/** Lazily creates the proxy view model the layout is built against. */
	private NumericFieldModel viewModel() {
		// The proxy is created on the first call and kept in viewModel, so every getter in
		// getLayout reads from one instance. A parameterized type is reduced to its raw class
		// because the proxy factory is given a Class.
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (NumericFieldModel) ViewModelProxies.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		return (NumericFieldModel) viewModel;
	}
}
