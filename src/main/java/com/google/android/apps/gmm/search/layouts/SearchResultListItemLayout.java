/*
 * Builds a full-width FrameLayout holding two rows of the same height that swap on the
 * ToggleModel's isToggled flag: the default row is gone and the offline row is visible when the
 * flag is set. Both rows show the same search-results subtitle text from buildResultSubtitleStyle,
 * fire the model's onClick and carry UE3 logging params with the same client leaf code. In the
 * default row the click and params sit on the subtitle view. In the offline row they sit on the
 * row itself, which also adds a grey-tinted offline icon and an offline-state label after the
 * subtitle.
 */
package com.google.android.apps.gmm.search.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.offline.resources.OfflineResources;
import com.google.android.apps.gmm.search.model.ToggleModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingScope;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for a row with a search results button that can also show an offline state indicator.
 */
public class SearchResultListItemLayout extends ViewModelBinder<ToggleModel> {
    // Values are Android complex dimensions in dp.
    public static final Dimension listItemPadding = new OrientedDimen(
            new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                    ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337),
            new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                    ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337),
            new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
                    ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385),
            new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
                    ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385));

    @Override
    protected final PropertyNode getLayout() {
        // Four slots: width, background, then the default row and the offline row as the frame's
        // two children.
        Node[] frameAttributes = new Node[4];
        Integer matchParent = -1;
        frameAttributes[0] = LayoutFactory.layoutWidth(matchParent);
        frameAttributes[1] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        Node[] defaultRow = new Node[4];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ToggleModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Paired with visibilityToggleVisible on the offline row below, both on isToggled, so only
        // one row shows for a given flag value.
        defaultRow[0] = LayoutFactory.visibilityToggleGone(viewModelProxy.isToggled());
        defaultRow[1] = LayoutFactory.layoutWidth(matchParent);
        // The cast requires the OrientedDimen in listItemPadding to implement Sizeable; otherwise
        // it throws ClassCastException when the layout is built.
        defaultRow[2] = LayoutFactory.layoutHeightSize((Sizeable) listItemPadding);
        Node[] subtitleAttributes = new Node[3];
        subtitleAttributes[0] = LayoutFactory.background(Typography.primaryTextProperty());
        // Client-side logging params are identified only by the leaf VE code; no server ei or ved
        // is set here.
        aq eventCode = aq.abR;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        // Invalid params are only logged, not rejected; the params are bound below either way.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        subtitleAttributes[1] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, params, BindingScope.DEFAULT);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ToggleModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // In this row only the subtitle text view is clickable, not the whole row.
        subtitleAttributes[2] = LayoutFactory.onClick(viewModelProxy.onClick());
        // The three attributes are appended to the shared subtitle style via addAll.
        defaultRow[3] = buildResultSubtitleStyle(subtitleAttributes);
        frameAttributes[2] = LayoutFactory.linearLayoutBinder(defaultRow);
        // Ten slots, all filled below; no orientation is set, so the LinearLayout keeps its
        // default horizontal direction and the subtitle, icon and label sit side by side.
        Node[] toggledRow = new Node[10];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ToggleModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        toggledRow[0] = LayoutFactory.visibilityToggleVisible(viewModelProxy.isToggled());
        toggledRow[1] = LayoutFactory.layoutWidth(matchParent);
        toggledRow[2] = LayoutFactory.layoutHeightSize((Sizeable) listItemPadding);
        // 16 is Android's Gravity.CENTER_VERTICAL, reused for the offline label.
        Integer centerVertical = 16;
        toggledRow[3] = LayoutFactory.gravity(centerVertical);
        // Background, logging params and click handler go on the whole row here, unlike the
        // default row.
        toggledRow[4] = LayoutFactory.background(Typography.primaryTextProperty());
        aq toggledEventCode = aq.abR;
        ParamsBuilder2 toggledBuilder = Ue3LoggingParams.builder();
        toggledBuilder.clientLeafVe = toggledEventCode;
        Ue3LoggingParams toggledParams = toggledBuilder.build();
        if (Strings.isNullOrEmpty(toggledParams.serverEi) && Strings.isNullOrEmpty(toggledParams.serverVed)
                && toggledParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        toggledRow[5] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, toggledParams, BindingScope.DEFAULT);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ToggleModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        toggledRow[6] = LayoutFactory.onClick(viewModelProxy.onClick());
        // Plain subtitle with no extra attributes; its zero width and weight 1 make it take the
        // width left after the icon and label.
        toggledRow[7] = buildResultSubtitleStyle(new Node[0]);
        Node[] imageAttributes = new Node[3];
        imageAttributes[0] = Typography.enabledStyle();
        imageAttributes[1] = LayoutFactory.layoutMarginStart(Dimensions.tinySize());
        ColorValue2 iconColor = AndroidResource.cachedColor(R.color.qu_grey_600);
        // The offline icon is tinted with the grey colour resource.
        imageAttributes[2] = LayoutFactory.src(AndroidResource.tintedDrawableSrcIn(OfflineResources.offlineDrawable,
                iconColor));
        toggledRow[8] = LayoutFactory.imageViewBinder(imageAttributes);
        // The label wraps its width and fills the row height, truncating to one line with an
        // ellipsis; end padding keeps it off the row edge.
        toggledRow[9] = LayoutFactory.textViewBinder(LayoutFactory.layoutMarginStart(Dimensions.tinySize()),
                LayoutFactory.paddingEnd(Dimensions.defaultPaddings()),
                LayoutFactory.layoutWidth(-2),
                LayoutFactory.layoutHeight(matchParent), LayoutFactory.gravity(centerVertical),
                Typography.singleLineEllipsisStyle(), Typography.black54Color(),
                LayoutFactory.textResource(R.string.OFFLINE_PLACE_STATE));
        frameAttributes[3] = LayoutFactory.linearLayoutBinder(toggledRow);
        return LayoutFactory.frameLayoutBinder(frameAttributes);
    }

    /**
     * Creates the single-line search-results text view used by both rows. Width 0 with weight 1
     * makes it take the remaining space in a horizontal LinearLayout. The given styles are
     * appended after these base attributes, so an empty array returns the base style alone.
     */
    private static PropertyNode buildResultSubtitleStyle(Node... styles) {
        return LayoutFactory.textViewBinder(LayoutFactory.layoutWidth(0),
                LayoutFactory.layoutHeight(-1),
                LayoutFactory.layoutWeight(1.0F),
                LayoutFactory.paddingStart(Dimensions.defaultPaddings()),
                LayoutFactory.gravity(16),
                LayoutFactory.text(AndroidResource.cachedString(R.string.SEARCH_LIST_RESULTS)),
                LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue600)),
                LayoutFactory.maxLines(1),
                LayoutFactory.ellipsize(TextUtils.TruncateAt.END)).addAll(styles);
    }
}
