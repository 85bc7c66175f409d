/*
 * Declares the area detail screen as a node tree: a full-size vertical column with a
 * colour-resource background, the view model's toolbar, and an inner full-size column holding a
 * clickable map frame and a footer. The frame holds a map view with gestures off and an
 * OfflineRegionOverlayView at a fixed height. It routes taps to onManageAreaClick and carries
 * AREA_DETAIL_MAP logging params. View-model methods are reached through a lazily created proxy of
 * the page's view-model type.
 */
package com.google.android.apps.gmm.offline.management;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.offline.layout.bindings.OfflineMapProperties;
import com.google.android.apps.gmm.offline.views.OfflineRegionOverlayView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.PropertyBindings;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewSpecs;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.nodes.LayoutNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class OfflineAreaDetailPage extends OfflineMenuSpec {
	@Override
	protected final LayoutNode createLayout() {
		// Six slots are filled in order: width, height, orientation, background, toolbar include,
		// then the inner column. matchParent -1 and vertical 1 are reused by every node that needs
		// them.
		Node[] nodes = new Node[6];
		Integer matchParent = -1;
		nodes[0] = ViewSpecs.layoutWidth(matchParent);
		nodes[1] = ViewSpecs.layoutHeight(matchParent);
		Integer vertical = 1;
		nodes[2] = ViewSpecs.orientation(vertical);
		nodes[3] = ViewSpecs.background(AndroidResource.color(R.color.qu_grey_white_1000));
		ToolbarLayout toolbarLayout = new ToolbarLayout();
		// Creates the proxy only once. For a parameterized view-model type such as Foo<Bar> the
		// raw class Foo is used, since a ParameterizedType is not a Class and cannot be cast to
		// one.
		if (viewModelProxy == null) {
			Type type = getViewModelType();
			viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		nodes[4] = ViewSpecs.include(toolbarLayout, viewModelProxy.getToolbarModel(), new Node[0]);
		Node[] nodes2 = new Node[5];
		nodes2[0] = ViewSpecs.layoutWidth(matchParent);
		nodes2[1] = ViewSpecs.layoutHeight(matchParent);
		nodes2[2] = ViewSpecs.orientation(vertical);
		Node[] nodes3 = new Node[8];
		nodes3[0] = ViewSpecs.contentDescription(Integer.valueOf(R.string.OFFLINE_AREA_DETAIL_MAP_DESCRIPTION));
		nodes3[1] = ViewSpecs.clickable(Boolean.valueOf(true));
		// Same lazy guard as above; by this point the proxy is already set, so it is reused.
		if (viewModelProxy == null) {
			Type type = getViewModelType();
			viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Taps on the map frame go to onManageAreaClick, which acts only for the five complete or
		// update states it lists.
		nodes3[2] = ViewSpecs.onClick(viewModelProxy.onManageAreaClick());
		EventCode code = EventCode.AREA_DETAIL_MAP;
		ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
		paramsBuilder.clientLeafVe = code;
		Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();
		// Warns when serverEi, serverVed and clientLeafVe are all missing; the params are bound
		// below either way.
		if (Strings.isNullOrEmpty(ue3LoggingParams.serverEi) && Strings.isNullOrEmpty(ue3LoggingParams.serverVed)
				&& ue3LoggingParams.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		nodes3[3] = PropertyBindings.bind(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams, NoOpBindingListener.INSTANCE);
		nodes3[4] = ViewSpecs.layoutWidth(matchParent);
		// 200dp packed as a complex dimension value
		nodes3[5] = ViewSpecs.fixedHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(200.0)
				? (DoubleMath.roundToInt(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 51201));
		nodes3[6] = MapViewContainer.createMapView(ViewSpecs.property(OfflineMapProperties.MAP_BINDING),
				MapViewContainer.gesturesEnabled(Boolean.valueOf(false)));
		Class<OfflineRegionOverlayView> overlayClass = OfflineRegionOverlayView.class;
		Node[] overlayNodes = {ViewSpecs.property(OfflineMapProperties.OVERLAY_BINDING)};
		nodes3[7] = new ViewTypeNode(overlayClass, overlayNodes);

		nodes2[3] = ViewSpecs.frameLayout(nodes3);
		// The footer comes from the base spec's buildFooter at full width and sits under the map
		// frame in the inner column.
		nodes2[4] = this.buildFooter(ViewSpecs.layoutWidth(matchParent));
		nodes[5] = ViewSpecs.linearLayout(nodes2);

		return ViewSpecs.linearLayout(nodes);
	}

	/**
	 * Uses orientation 0 for the base spec's content, in contrast to the value 1 used for this
	 * page's own columns.
	 */
	@Override
	protected final Property2<ViewModel> contentOrientation() {
		return ViewSpecs.orientation(Integer.valueOf(0));
	}
}
