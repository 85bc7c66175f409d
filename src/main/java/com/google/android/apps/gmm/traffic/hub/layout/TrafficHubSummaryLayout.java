/*
 * Builds a summary notice for a NoticeHeaderModel: a header row with an icon and a title, and an
 * optional subtitle underneath. The outer vertical layout holds the padding and the logging
 * binding. The inner horizontal row places a small icon and then a title that fills the remaining
 * width. Icon, title and subtitle are all read from the lazily created view model proxy, and a
 * single condition on the subtitle drives both its visibility and the gap under the header. The
 * proxy must exist before any getter is referenced, so each read is preceded by the same
 * null-checked creation.
 */
package com.google.android.apps.gmm.traffic.hub.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Views;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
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
 * A layout for the summary notice views in {@link com.google.android.apps.gmm.traffic.hub}.
 */
public class TrafficHubSummaryLayout extends ViewModelBinder<com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderModel> {
    @Override
    protected final PropertyNode getLayout() {
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; both boxed values are reused by the header
        // row and the subtitle.
        LayoutItem[] root = new LayoutItem[7];
        Integer matchParent = -1;
        root[0] = Views.layoutWidth(matchParent);
        Integer wrapContent = -2;
        root[1] = Views.layoutHeight(wrapContent);
        // Orientation 1 is LinearLayout.VERTICAL, which stacks the header row above the subtitle.
        root[2] = Views.orientation(Integer.valueOf(1));
        root[3] = Views.padding((Object) Dimensions.mediumSize());
        EventCode leafVe = EventCode.TRAFFIC_HUB_SUMMARY;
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
        LayoutItem[] header = new LayoutItem[6];
        header[0] = Views.layoutWidth(matchParent);
        header[1] = Views.layoutHeight(wrapContent);
        Integer zero = 0;
        // Orientation 0 is LinearLayout.HORIZONTAL, so the icon and the title sit side by side.
        header[2] = Views.orientation(zero);
        // Creates the view model proxy on first use.
        if (cachedViewModel == null) {
            // The raw type of a parameterized model type gives the plain Class that
            // ViewModelProxies.create needs.
            Type type = getViewModelType();
            cachedViewModel = (com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Dimensions are packed as dp values, either whole or in 1/128 steps.
        header[3] = Evaluators.select(Evaluators.not(cachedViewModel.getSubtitle()), Views.layoutMarginBottomPx(zero),
                Views.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)));
        LayoutItem[] icon = new LayoutItem[4];
        // This repeats the guard before each getter read, so every read stays safe even if the
        // statements above are reordered.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The icon is drawn as a smallSize square.
        icon[0] = Views.src(cachedViewModel.getIcon());
        icon[1] = Views.height((Sizeable) Dimensions.smallSize());
        icon[2] = Views.width((Sizeable) Dimensions.smallSize());
        // 16 is Gravity.CENTER_VERTICAL; the icon and the title share it so they line up in the
        // row.
        Integer centerVertical = 16;
        icon[3] = Views.layoutGravity(centerVertical);
        header[4] = Views.imageView(icon);
        LayoutItem[] title = new LayoutItem[8];
        // With zero width and weight 1, the title takes all of the row's width left after the
        // icon.
        title[0] = Views.layoutWidth(zero);
        title[1] = Views.layoutWeight(Float.valueOf(1.0F));
        title[2] = Views.layoutGravity(centerVertical);
        title[3] = Views.paddingStart(Dimensions.mediumSize());
        // 5 is View.TEXT_ALIGNMENT_VIEW_START, used for both the title and the subtitle.
        Integer viewStart = 5;
        title[4] = Views.textAlignment(viewStart);
        title[5] = Typography.headerLabel();
        title[6] = Typography.headerLabelColor();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        title[7] = Views.text(cachedViewModel.getTitle());
        header[5] = Views.textView(title);
        root[5] = Views.linearLayout(header);
        LayoutItem[] subtitle = new LayoutItem[8];
        subtitle[0] = Views.layoutWidth(wrapContent);
        subtitle[1] = Views.layoutHeight(wrapContent);
        // 40.0 is a whole number, so the subtitle's start margin is packed as (40 << 8) | 1 =
        // 10241, indenting it 40dp from the start.
        subtitle[2] = Views.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
        subtitle[3] = Views.textAlignment(viewStart);
        subtitle[4] = Typography.body1Style();
        subtitle[5] = Typography.black87Color();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitle[6] = Views.text(cachedViewModel.getSubtitle());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The same not(getSubtitle()) condition also picks the header's bottom margin above,
        // either 0px or 4dp (packed as (4 << 8) | 1 = 1025). This keeps the gap under the header
        // tied to the subtitle's visibility.
        subtitle[7] = Views.visibilityToggleGone(Evaluators.not(cachedViewModel.getSubtitle()));
        root[6] = Views.textView(subtitle);
        return Views.linearLayout(root);
    }
}
