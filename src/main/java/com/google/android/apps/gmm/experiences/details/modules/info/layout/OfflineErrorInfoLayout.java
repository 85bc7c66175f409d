/*
 * Builds the offline-error view for the info module. A frame holds swipe-refresh and scroll-view
 * nodes, a progress bar shown while the model reports loading, and a block with a title, body text
 * and a retry button that is shown only when the model reports an error. getLayout collects eight
 * nodes and passes them to frameLayoutBinder. Every binding reads from one InfoToggleModel proxy,
 * created on first need. isErrorVisible drives both the error block's visibility and the frame's
 * top margin, and onRetry is wired to the button's click.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.layout;

import com.google.android.apps.gmm.base.components.BaseDimensions;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.experiences.details.common.ExperienceDetailsStyles;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoToggleModel;
import com.google.android.apps.gmm.gsashared.common.views.progressbar.ProgressBarLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.ResourceValues;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class OfflineErrorInfoLayout extends ViewModelBinder<InfoToggleModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Eight slots, filled in order; the last one holds the nested error block built further
        // down.
        Node[] nChildren = new Node[8];
        nChildren[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nChildren[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Lazily creates the proxy used to reference view model properties.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (InfoToggleModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Packed dp values: whole numbers use the compact form, others are rounded to 1/128 dp.
        nChildren[2] = Evaluators.selectNode(viewModelProxy.isErrorVisible(),
                LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
        // The margin node just above is picked at bind time by isErrorVisible: 2049 (from whole
        // 8.0) when it is true, and 1 (from whole 0.0) when it is false. Here 48.0 is whole, so
        // padding uses 12289.
        nChildren[3] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        // Both the swipe-refresh and scroll-view nodes take their look from shared specs with the
        // same argument 0.
        nChildren[4] = LayoutFactory.swipeRefreshLayoutBinder(ExperienceDetailsStyles.getTintedSpec(0));
        nChildren[5] = LayoutFactory.scrollViewBinder(ExperienceDetailsStyles.getOutlinedSpec(0));
        PropertyContainer progressBar = ProgressBarLayout.createSpec();
        Node[] progressChildren = new Node[2];
        // The progress bar reuses the standard height, so its space matches the retry button sized
        // below.
        progressChildren[0] = LayoutFactory.layoutHeightOf((Sizeable) BaseDimensions.standardHeight());
        // Repeats the lazy guard; when the earlier guard has already set viewModelProxy, this
        // block is skipped and the same proxy is reused.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (InfoToggleModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The bar's visibility follows isLoading independently of isErrorVisible; the code sets no
        // rule between the two.
        progressChildren[1] = LayoutFactory.visibilityToggleVisible(viewModelProxy.isLoading());
        nChildren[6] = progressBar.with(progressChildren);
        // Five nodes for the error block: orientation, visibility, then title, body and retry
        // button in display order.
        Node[] nChildren2 = new Node[5];
        nChildren2[0] = LayoutFactory.orientation(Integer.valueOf(1));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (InfoToggleModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The whole block, including the retry button, is hidden whenever isErrorVisible is false.
        nChildren2[1] = LayoutFactory.visibilityToggleVisible(viewModelProxy.isErrorVisible());
        Node[] nChildren3 = new Node[3];
        nChildren3[0] = ExperienceDetailsStyles.getSubtitleStyle();
        nChildren3[1] = LayoutFactory.textAlignment(4);
        // The title and body text are fixed string resources, not values from the view model.
        nChildren3[2] = LayoutFactory.text(ResourceValues.string(R.string.MAPS_OFFLINE_TITLE));
        nChildren2[2] = LayoutFactory.textViewBinder(nChildren3);
        // Same alignment value as the title, but the body text style differs.
        nChildren2[3] = LayoutFactory.textViewBinder(ExperienceDetailsStyles.getBodyTextStyle(), LayoutFactory.textAlignment(4),
                LayoutFactory.text(ResourceValues.string(R.string.EXPERIENCE_SHEET_LOAD_ERROR_TEXT_NOT_AVAILABLE_OFFLINE)));
        // Eight nodes for the retry button: size, style, alignment, gravity, color, tracking
        // element, click handler and label.
        Node[] nChildren4 = new Node[8];
        nChildren4[0] = LayoutFactory.layoutHeightOf((Sizeable) BaseDimensions.standardHeight());
        // This body style carries no color, so the explicit textColor two entries below is what
        // applies.
        nChildren4[1] = ExperienceDetailsStyles.getBodyTextStyleNoColor();
        nChildren4[2] = LayoutFactory.textAlignment(4);
        nChildren4[3] = LayoutFactory.gravity(17);
        nChildren4[4] = LayoutFactory.textColor(ResourceValues.color(R.color.google_blue500));
        nChildren4[5] = VisualElements.visualElement(aq.ql);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (InfoToggleModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // onRetry is read from the proxy, so the click handler is whatever the bound model
        // supplies.
        nChildren4[6] = LayoutFactory.onClick(viewModelProxy.onRetry());
        nChildren4[7] = LayoutFactory.text(ResourceValues.string(R.string.TRY_AGAIN));
        nChildren2[4] = LayoutFactory.textViewBinder(nChildren4);
        nChildren[7] = LayoutFactory.linearLayoutBinder(nChildren2);
        // Child order in the array is the order the frame receives them, so the error block is
        // added last.
        return LayoutFactory.frameLayoutBinder(nChildren);
    }
}
