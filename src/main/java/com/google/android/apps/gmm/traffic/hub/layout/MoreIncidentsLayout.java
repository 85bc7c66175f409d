/*
 * Builds a tappable grey row that leads to more traffic incidents, bound to a
 * NoticeHeaderWithActionModel. The root is a frame layout, so the forward arrow and the label
 * overlap and are placed only by gravity and margins. The arrow sits at the start edge, and the
 * label is pushed 56dp in from the start so it clears the arrow. A tap anywhere on the row goes to
 * the model's onActionClicked, and a UE3 leaf element is bound to the row for logging.
 */
package com.google.android.apps.gmm.traffic.hub.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.DrawableIcon;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Views;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ResourceValues;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.tree.LayoutItem;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Displays a "more incidents" view in {@link com.google.android.apps.gmm.traffic.hub}.
 */
public class MoreIncidentsLayout extends ViewModelBinder<com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderWithActionModel> {
    @Override
    protected final PropertyNode getLayout() {
        LayoutItem[] root = new LayoutItem[8];
        // 4.0 is a whole number, so the constant (4 << 8) | 1 = 1025 is used for both the top and
        // bottom padding. The fractional branch would pack 4 × 128 = 512 with the 0x11 tag
        // instead.
        root[0] = Views.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        root[1] = Views.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        // Gives the row a minimum height of 48dp, packed as (48 << 8) | 1 = 12289.
        root[2] = Views.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        // Creates the view model proxy on first use.
        if (cachedViewModel == null) {
            // The raw type of a parameterized model type gives the plain Class that
            // ViewModelProxies.create needs.
            Type type = getViewModelType();
            cachedViewModel = (com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderWithActionModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The handler is set on the root frame, so the arrow and the label share one tap target.
        root[3] = Views.onClick(cachedViewModel.onActionClicked());
        EventCode leafVe = EventCode.TRAFFIC_HUB_MORE_INCIDENTS;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = leafVe;
        Ue3LoggingParams ue3Params = paramsBuilder.build();
        // This logs only when all three identifiers are empty or null; the params are still bound
        // below.
        if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        root[4] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, ue3Params,
                NoOpBindingListener.noOpListener);
        root[5] = Views.backgroundColor(ResourceValues.color(R.color.qu_grey_50));
        LayoutItem[] arrow = new LayoutItem[5];
        arrow[0] = Views.layoutMarginStart(Dimensions.mediumSize());
        Integer wrapContent = -2;
        arrow[1] = Views.layoutWidth(wrapContent);
        arrow[2] = Views.layoutHeight(wrapContent);
        // 8388627 is Gravity.START | Gravity.CENTER_VERTICAL (8388611 + 16). The arrow and the
        // label both use it, so both center vertically against the start edge.
        Integer startCenterVertical = 8388627;
        arrow[3] = Views.layoutGravity(startCenterVertical);
        DrawableValue arrowDrawable = ResourceValues.drawable(R.drawable.quantum_ic_arrow_forward_grey600_18);
        arrow[4] = Views.src(new DrawableIcon(new Object[]{arrowDrawable}, arrowDrawable));
        root[6] = Views.imageView(arrow);
        // Frame children overlap, so this 56dp start margin, packed as (56 << 8) | 1 = 14337, is
        // the only thing keeping the label clear of the arrow. textAlignment 5 is
        // View.TEXT_ALIGNMENT_VIEW_START.
        root[7] = Views.textView(Views.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)),
                Views.layoutMarginEnd(Dimensions.mediumSize()), Views.textAlignment(Integer.valueOf(5)), Views.layoutGravity(startCenterVertical),
                Typography.bodySmall(),
                Views.textColor(ResourceValues.color(R.color.qu_black_alpha_54)),
                Views.textRes(Integer.valueOf(R.string.MORE_TRAFFIC_INCIDENTS)));
        return Views.frameLayout(root);
    }
}
