/*
 * Builds the layout for one person row in the shortcut list. A full-width vertical container holds
 * a horizontal row (avatar image, then title text), a horizontal divider below it, a click-action
 * node and UE3 logging params. Row values come from a view model that is created from the binder's
 * view-model type on first use. Sizes are packed into DimensionValue ints.
 */
package com.google.android.apps.gmm.locationsharing.widget;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Ue3Params;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class LocationSharingItemLayout
				extends ViewModelBinder<LocationSharingItemModel> {
	public LocationSharingItemLayout() {
	}

	@Override
	protected final PropertyNode getLayout() {
		// Eight top-level nodes in order: width, height, orientation, background, row, divider,
		// click action and logging params.
		Node[] nodes = new Node[8];
		// -1 and -2 are the Android LayoutParams values MATCH_PARENT and WRAP_CONTENT.
		Integer matchParent = -1;
		nodes[0] = LayoutFactory.layoutWidth(matchParent);
		Integer wrapContent = -2;
		nodes[1] = LayoutFactory.layoutHeight(wrapContent);
		// Orientation 1 is vertical for the outer container; the row below uses 0, which is
		// horizontal.
		nodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
		nodes[3] = LayoutFactory.background(Typography.primaryTextProperty());
		Node[] rowNodes = new Node[7];
		rowNodes[0] = LayoutFactory.layoutWidth(matchParent);
		rowNodes[1] = LayoutFactory.layoutHeight(wrapContent);
		rowNodes[2] = LayoutFactory.orientation(Integer.valueOf(0));
		// Dimensions in dp; values that are not whole numbers use the fixed-point form.
		rowNodes[3] = LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(10.0)
				? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
		// Gravity 16 is Gravity.CENTER_VERTICAL, which centres the avatar and title vertically
		// within the row.
		rowNodes[4] = LayoutFactory.gravity(Integer.valueOf(16));
		Node[] imageNodes = new Node[4];
		// Each packed size is either the value times 128, masked to 24 bits and placed above a
		// 0x11 low byte, or a literal. For example, 16641 is (65 << 8) | 1, and the other branch
		// uses 8320, which is 65 times 128.
		imageNodes[0] = LayoutFactory.width((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(65.0)
				? (com.google.common.o.a_2.a(8320.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16641));
		imageNodes[1] = LayoutFactory.height((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(65.0)
				? (com.google.common.o.a_2.a(8320.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16641));
		imageNodes[2] = LayoutFactory.margin((Object) new DimensionValue(!com.google.common.o.a_2.a(10.0)
				? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
		// Lazily creates the proxy view model used to build the bindings.
		if (viewModel == null) {
			// Creation happens at most once per binder; the later checks in this method, and on
			// later calls, find the field already set.
			Type type = getViewModelType();
			// For a generic type such as Foo<T>, the raw class Foo is passed to the factory,
			// because the factory takes a Class.
			viewModel = (LocationSharingItemModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The avatar image model drives the web image view, which sits first in the row.
		imageNodes[3] = WebImageView.imageModel(viewModel.getAvatar());
		rowNodes[5] = WebImageView.webImageView(imageNodes);
		Node[] textNodes = new Node[6];
		textNodes[0] = LayoutFactory.layoutWidth(wrapContent);
		textNodes[1] = LayoutFactory.layoutHeight(wrapContent);
		// 5121 is (20 << 8) | 1, and 2560 is 20 times 128; this start padding separates the title
		// from the avatar.
		textNodes[2] = LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(20.0)
				? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (LocationSharingItemModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		textNodes[3] = LayoutFactory.text(viewModel.getTitle());
		textNodes[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_black_1000));
		// 4609 is (18 << 8) | 1, and 2304 is 18 times 128.
		textNodes[5] = LayoutFactory.textSize(new DimensionValue(!com.google.common.o.a_2.a(18.0)
				? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
		rowNodes[6] = LayoutFactory.textView(textNodes);
		nodes[4] = LayoutFactory.linearLayoutBinder(rowNodes);
		// The divider is a sibling of the row inside the vertical container, so it is drawn below
		// the row.
		nodes[5] = DividerViews.horizontalDivider();
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (LocationSharingItemModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The click-action node is built from whatever the model's getClickAction returns when the
		// layout is built.
		nodes[6] = VisualElements.create(viewModel.getClickAction());
		aq veType = aq.AT;
		ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
		paramsBuilder.clientLeafVe = veType;
		Ue3LoggingParams params = paramsBuilder.build();
		// Invalid params are only logged; the UE3 node below is still created with them.
		if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
			Logger.error("Attempted to build invalid UE3 params.");
		}
		nodes[7] = Ue3Params.create(ViewPropertyKey.UE3_PARAMS, params, Evaluators.DEFAULT);
		// The whole row is returned as one linear-layout binder wrapping all eight nodes.
		return LayoutFactory.linearLayoutBinder(nodes);
	}
}
