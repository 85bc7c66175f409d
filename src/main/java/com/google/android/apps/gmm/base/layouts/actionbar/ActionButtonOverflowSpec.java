/*
 * Declares an overflow action button as a horizontal row: an icon-or-spinner frame followed by a
 * caption label. Its size and margins are fixed dp values, while logging parameters, enabled
 * state, icon, loading state, label background and hint are read from a TabItem view model. The
 * button is clickable only while the item is enabled and not loading, and the loading flag swaps
 * the icon for a progress bar in the same frame.
 */
package com.google.android.apps.gmm.base.layouts.actionbar;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.TabItem;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ActionButtonOverflowSpec extends ViewModelBinder<TabItem> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] r0 = new Node[12];
        // -2 is WRAP_CONTENT and is reused for the label's width.
        Integer wrapContent = -2;
        r0[0] = LayoutFactory.layoutHeight(wrapContent);
        // dp values packed in the TypedValue complex dimension format
        r0[1] = LayoutFactory.minWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(88.0d) ? (DoubleMath.roundToInt(11264.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 22529));
        // 15 dp gives 15 * 256 + 1 = 3841; the same value is used for the bottom margin.
        r0[2] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0d) ? (DoubleMath.roundToInt(1920.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3841));
        r0[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0d) ? (DoubleMath.roundToInt(1920.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3841));
        // 12 dp gives 12 * 256 + 1 = 3073, also used as the label's start margin.
        r0[4] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0d) ? (DoubleMath.roundToInt(1536.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073));
        // 0 is horizontal, placing the icon frame and the label side by side.
        r0[5] = LayoutFactory.orientation(Integer.valueOf(0));
        r0[6] = LayoutFactory.background(Typography.hintTextProperty());
        // Each read of cachedViewModel is preceded by the same lazy-creation guard; once the first
        // guard has filled it, the later ones do nothing. Any reordering must still keep a guard
        // ahead of whichever read becomes first.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = cachedViewModel.getLoggingParams();
        r0[7] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        r0[8] = LayoutFactory.enabled(cachedViewModel.isEnabled());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The two negations leave the enabled value unchanged, giving a plain boolean operand for
        // the conjunction below.
        Boolean booleanExpression = Evaluators.not(Evaluators.not(cachedViewModel.isEnabled()));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Clickable only when the item is enabled and not loading, so a loading button ignores
        // taps even while it is enabled.
        r0[9] = LayoutFactory.clickable(Evaluators.andPair(booleanExpression, Evaluators.not(cachedViewModel.isLoading())));
        // The frame stacks the icon and the progress bar in one icon-sized slot.
        Node[] frameNodes2 = new Node[3];
        frameNodes2[0] = Typography.iconSize();
        Node[] imageNodes = new Node[4];
        imageNodes[0] = Typography.iconSize();
        imageNodes[1] = LayoutFactory.imageBinding(TabItem.TEXT_FACTORY);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageNodes[2] = LayoutFactory.src(cachedViewModel.getIcon());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The icon is hidden with INVISIBLE rather than GONE while loading, so it keeps its space
        // in the frame.
        imageNodes[3] = LayoutFactory.visibilityToggleInvisible(cachedViewModel.isLoading());
        frameNodes2[1] = LayoutFactory.imageViewBinder(imageNodes);
        Node[] progressNodes = new Node[2];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The progress bar shows only while loading, so the icon and the spinner take turns in the
        // same slot.
        progressNodes[0] = LayoutFactory.visibilityToggleVisibleOrInvisible(cachedViewModel.isLoading());
        progressNodes[1] = Typography.iconSize();
        frameNodes2[2] = LayoutFactory.progressBarBinder(progressNodes);
        r0[10] = LayoutFactory.frameLayoutBinder(frameNodes2);
        // Label: wrap-content width, full row height, a 12 dp start margin, caption style, the
        // item's background color and hint.
        Node[] textNodes = new Node[6];
        textNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        // -1 is MATCH_PARENT, so the label fills the row's height.
        textNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        textNodes[2] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0d) ? (DoubleMath.roundToInt(1536.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073));
        textNodes[3] = Typography.captionStyle();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textNodes[4] = LayoutFactory.backgroundColor(cachedViewModel.getBackgroundColor());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textNodes[5] = LayoutFactory.hint(cachedViewModel.getHint());
        r0[11] = LayoutFactory.textViewBinder(textNodes);
        // Root row holding the twelve nodes above.
        return LayoutFactory.linearLayoutBinder(r0);
    }
}
