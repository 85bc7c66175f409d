/*
 * Describes the select-your-own-area row for an OfflineDownloadsView: a full-width 56dp horizontal
 * row with a tinted download icon followed by a one-line label. Clicks on the row go to the view
 * model's click handler, and the row carries UE3 logging params whose client leaf is
 * SELECT_OWN_AREA. The view model is created lazily into cachedViewModel from the resolved type,
 * the same way OfflineAreaItemLayout does it.
 */
package com.google.android.apps.gmm.offline.management;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ClickHandler;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.PropertyBindings;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.nodes.TextNode;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SelectOwnAreaLayout extends ViewModelBinder<OfflineDownloadsView> {

    @Override
    protected final PropertyNode getLayout() {
        // The label text comes from a string resource, not from the view model.
        TextNode title = LayoutFactory.textResource(R.string.OFFLINE_MAPS_SETTINGS_SELECT_YOUR_OWN_AREA);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click handler is read from the cached view model at the time the layout is built.
        ClickHandler clickHandler = cachedViewModel.getClickHandler();
        EventCode eventCode = EventCode.SELECT_OWN_AREA;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        // The check only logs; the params are used either way.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        Node[] nodeArr = new Node[8];
        // Orientation 0 lays the icon and label side by side; width -1 spans the parent.
        nodeArr[0] = LayoutFactory.orientation(Integer.valueOf(0));
        nodeArr[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // 56dp, packed as a complex dimension value
        nodeArr[2] = LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
        nodeArr[3] = Typography.primaryTextProperty();
        nodeArr[4] = LayoutFactory.onClick(clickHandler);
        // The logging params are attached as a view property only when present; otherwise
        // Node.NONE adds nothing.
        nodeArr[5] = params == null ? Node.NONE
                : PropertyBindings.setProperty(ViewPropertyKey.UE3_PARAMS, params, NoOpBindingListener.INSTANCE);
        // The icon is a 32dp square (8193 = 32 << 8 | 1), centred vertically with a 20dp start
        // margin and tinted with the qu_google_blue_500 colour.
        Node[] imageNodes = new Node[5];
        imageNodes[0] = LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
        imageNodes[1] = LayoutFactory.layoutWidthDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
        Integer centerVertical = 16;
        imageNodes[2] = LayoutFactory.layoutGravity(centerVertical);
        imageNodes[3] = LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        imageNodes[4] = LayoutFactory.imageDrawable(AndroidResource.tintedDrawable(R.drawable.quantum_ic_file_download_black_36,
                AndroidResource.colorResource(R.color.qu_google_blue_500)));
        nodeArr[6] = LayoutFactory.imageView(imageNodes);
        // The label wraps its content, keeps a 20dp gap after the icon and stays on one line, cut
        // with an ellipsis at the end when too long.
        nodeArr[7] = LayoutFactory.textView(LayoutFactory.layoutWidth(Integer.valueOf(-2)),
                LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                LayoutFactory.layoutGravity(centerVertical),
                LayoutFactory.maxLines(Integer.valueOf(1)),
                LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                Typography.body1Style(),
                LayoutFactory.textColor(AndroidResource.colorResource(R.color.qu_grey_900)),
                LayoutFactory.singleLine(Boolean.valueOf(true)), title);
        return LayoutFactory.linearLayout(nodeArr);
    }
}
