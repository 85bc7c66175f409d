/*
 * Binds a SegmentCardModel to the card header. It builds a frame layout whose nodes set its id,
 * size and background, send clicks to the model's layout spec, and attach the model's UE3 logging
 * parameters to the view. It also nests a SegmentRowLayout bound to the model's row model. A check
 * before each getter call fills viewModel when it is unset, so every read uses the same instance.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for the summary row at the top of a segment card.
 */
public class SegmentHeaderLayout extends ViewModelBinder<SegmentCardModel> {

	@Override
	protected final PropertyNode getLayout() {
		Node[] arrayOfNode = new Node[7];
		arrayOfNode[0] = LayoutFactory.id(Integer.valueOf(R.id.header));
		arrayOfNode[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
		arrayOfNode[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
		arrayOfNode[3] = LayoutFactory.background(Typography.primaryTextProperty());
		// When no view model is set, one is created from the binder's declared type argument,
		// using the raw class if that type is parameterized. This gives the getters below a
		// receiver, and the later checks then find it set and skip creation.
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (SegmentCardModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		arrayOfNode[4] = LayoutFactory.onClick(viewModel.getLayoutSpec());
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (SegmentCardModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Ue3LoggingParams loggingParams = viewModel.getLoggingParams();
		arrayOfNode[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
				loggingParams, NoOpBindingListener.noOpListener);
		// The header content is a full segment row: getSegmentRow() is passed as the source of a
		// new SegmentRowLayout, with no extra nodes.
		SegmentRowLayout rowLayout = new SegmentRowLayout();
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (SegmentCardModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		arrayOfNode[6] = LayoutFactory.bindingWithSource(rowLayout,
				viewModel.getSegmentRow(), new Node[0]);
		return LayoutFactory.frameLayoutBinder(arrayOfNode);
	}
}
