/*
 * Builds a card layout around one linear layout. Its twelve property nodes hold sizing, styling, a
 * click handler, logging parameters and two SqueezedLabelView children showing the bound
 * TextModel's title and subtitle. Every read of the model goes through cachedViewModel, which is
 * created from the resolved type on first need. The title, subtitle and click handler therefore
 * come from one instance.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.startpage.viewmodel.TextModel;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.VisualElementType;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A card layout with two {@link SqueezedLabelView} labels stacked vertically; the whole card is
 * clickable.
 */
public class SqueezedLabelCardLayout extends ViewModelBinder<TextModel> {

	@Override
	protected final PropertyNode getLayout() {
		// The card holds a single child: the linear layout built from nodeArr2.
		Node[] nodeArr = new Node[1];
		Node[] nodeArr2 = new Node[12];
		// Shared by the outer layout and both labels, so all three take the same width value.
		Integer minusOne = -1;
		nodeArr2[0] = LayoutFactory.layoutWidth(minusOne);
		nodeArr2[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
		nodeArr2[2] = LayoutFactory.orientation(Integer.valueOf(1));
		nodeArr2[3] = Typography.iconColorAttribute();
		// The two default-padding values and the two tiny-size values each feed two separate
		// properties, so changing one of those helpers alters two properties at once.
		nodeArr2[4] = LayoutFactory.layoutGravity(Dimensions.defaultPaddings());
		nodeArr2[5] = LayoutFactory.layerType(Dimensions.defaultPaddings());
		nodeArr2[6] = LayoutFactory.layoutMargin(Dimensions.tinySize());
		nodeArr2[7] = LayoutFactory.inputType(Dimensions.tinySize());
		// Lazily creates the model, reducing a parameterized view model type to its raw class, so
		// getClickHandler below has an instance to call even when nothing was bound.
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (TextModel) ViewModelFactory
					.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The handler is attached to the outer linear layout, not to either label.
		nodeArr2[8] = LayoutFactory.onClick(cachedViewModel.getClickHandler());
		VisualElementType eventCode = VisualElementType.SQUEEZED_LABEL_CARD;
		com.google.android.apps.gmm.ai.logging.ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
		paramsBuilder.clientLeafVe = eventCode;
		com.google.android.apps.gmm.ai.logging.Ue3LoggingParams ue3Params = paramsBuilder.build();
		// A message is logged only when all three identifiers are empty; the parameters are bound
		// to the layout in either case.
		if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		nodeArr2[9] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.noOpListener);
		// The title label has three properties and no color override, unlike the subtitle, which
		// adds the black54 color on top of the subhead style.
		Node[] nodeArr4 = new Node[3];
		nodeArr4[0] = LayoutFactory.layoutWidth(minusOne);
		nodeArr4[1] = Typography.largeSheetTitleStyle();
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (TextModel) ViewModelFactory
					.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Class<SqueezedLabelView> firstLabelView = SqueezedLabelView.class;
		nodeArr4[2] = LayoutFactory.text(cachedViewModel.getTitle());
		// The labels go into indexes 10 and 11, after every property of the outer layout, with the
		// title ahead of the subtitle.
		nodeArr2[10] = new ViewTypeNode(firstLabelView, nodeArr4);
		Node[] nodeArr6 = new Node[4];
		nodeArr6[0] = LayoutFactory.layoutWidth(minusOne);
		nodeArr6[1] = Typography.subheadStyle();
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (TextModel) ViewModelFactory
					.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Class<SqueezedLabelView> secondLabelView = SqueezedLabelView.class;
		nodeArr6[2] = LayoutFactory.text(cachedViewModel.getSubtitle());
		nodeArr6[3] = Typography.black54Color();
		nodeArr2[11] = new ViewTypeNode(secondLabelView, nodeArr6);
		nodeArr[0] = LayoutFactory.linearLayoutBinder(nodeArr2);
		// CardLayouts wraps the single-child array into the card node returned to the binder.
		return CardLayouts.createCardLayout(nodeArr);
	}

}
