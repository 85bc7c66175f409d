/*
 * Builds the header above an incident list as a linear layout with start and end margins, a
 * minimum height and UE3 logging parameters. Its two children are a fixed all-caps title and a
 * description read from the bound model. The node array is filled slot by slot and passed to
 * linearLayoutBinder in that order, so the title comes before the description. The description is
 * read through viewModelProxy, which is created on first use from the binder's view model type.
 */
package com.google.android.apps.gmm.traffic.hub.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.PropertyBindings;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * This layout is the header that sits on top of a list of incidents.
 */
public class IncidentListHeaderLayout extends ViewModelBinder<NoticeHeaderModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Eight slots, one per property or child. Every index from 0 to 7 is assigned below, so adding
    // a property means enlarging the array.
    Node[] nodes = new Node[8];
    nodes[0] = LayoutFactory.orientation(1);
    nodes[1] = LayoutFactory.gravity(16);
    nodes[2] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
    nodes[3] = LayoutFactory.layoutMarginEnd(Dimensions.mediumSize());
    // 76dp
    nodes[4] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(76.0)
        ? (DoubleMath.roundToInt(9728.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 19457));
    // The logging params carry only a client leaf element; serverEi and serverVed are left unset.
    aq listHeaderElement = aq.agh;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = listHeaderElement;
    Ue3LoggingParams params = paramsBuilder.build();
    // The error is logged only when both bf.a checks pass and clientLeafVe is null. Logging does
    // not stop the build, and the params are bound in slot 5 either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    nodes[5] = PropertyBindings.bind(ViewPropertyKey.UE3_PARAMS, params, BindingMode.DEFAULT);
    nodes[6] = LayoutFactory.textViewBinder(
        LayoutFactory.textRes(R.string.TRAFFIC_INCIDENT_LIST_TITLE),
        Typography.body2Style(),
        LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_87)),
        LayoutFactory.allCaps(true));
    Node[] descriptionNodes = new Node[4];
    // The proxy is created only once, from the raw class of the view model type (a parameterized
    // type is reduced to its raw type), and is then kept in viewModelProxy.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (NoticeHeaderModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    descriptionNodes[0] = LayoutFactory.textValue(viewModelProxy.getDescription());
    descriptionNodes[1] = Typography.body1Style();
    descriptionNodes[2] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_54));
    // 4sp
    descriptionNodes[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026));
    // The description takes the last slot, directly after the title in slot 6.
    nodes[7] = LayoutFactory.textViewBinder(descriptionNodes);
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
