/*
 * Declares one action button: a weighted slot that centers a vertical column of an icon-or-spinner
 * frame above a caption label, with flexible spaces on both sides. Layout values are fixed dp
 * amounts, while logging parameters, enabled and loading state, icon, colors and hint come from a
 * TabItem view model. The label carries the shared labelViewId and a max width scaled by
 * 1/buttonCount, which ActionButtonContainerLayout relies on when it checks for wrapped labels and
 * shrinks their text.
 */
package com.google.android.apps.gmm.base.layouts.actionbar;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.TabItem;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.IdentityFloatSpec;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ActionButtonSpec extends ViewModelBinder<TabItem> {
    /**
     * Generated once for the class and given to every button's label; ActionButtonContainerLayout
     * finds labels by this id, so the label must keep it.
     */
    public static final int labelViewId = IdGenerator.generateId();
    /**
     * Number of buttons in the row, as passed by the container spec; it may be null.
     */
    private final Integer buttonCount;

    public ActionButtonSpec(Integer buttonCount) {
        // The count is also handed to the base constructor.
        super(buttonCount);
        this.buttonCount = buttonCount;
    }

    @Override
    protected final PropertyNode getLayout() {
        Float valueOf;
        // Five nodes: height, weight, leading space, the button column, trailing space.
        Node[] r0 = new Node[5];
        Integer matchParent = -1;
        r0[0] = LayoutFactory.layoutHeight(matchParent);
        // The slot and both spaces share a weight of 1, so sibling buttons get equal shares and
        // the column sits centered in its own share.
        Float weight = 1.0f;
        r0[1] = LayoutFactory.layoutWeight(weight);
        r0[2] = LayoutFactory.spaceBinder(LayoutFactory.layoutWeight(weight));
        Node[] linearNodes = new Node[13];
        linearNodes[0] = LayoutFactory.imageBinding(TabItem.ICON_FACTORY);
        // 1 is vertical, stacking the icon frame above the label.
        linearNodes[1] = LayoutFactory.orientation(Integer.valueOf(1));
        Integer wrapContent = -2;
        linearNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        // dp values packed in the TypedValue complex dimension format
        linearNodes[3] = LayoutFactory.minWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(72.0d) ? (DoubleMath.roundToInt(9216.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 18433));
        // 4 dp packs as 4 * 256 + 1 = 1025, used for both start and end padding.
        linearNodes[4] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0d) ? (DoubleMath.roundToInt(512.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025));
        linearNodes[5] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0d) ? (DoubleMath.roundToInt(512.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025));
        // 17 is Gravity.CENTER, the vertical (16) and horizontal (1) centering flags combined,
        // reused for the label.
        Integer center = 17;
        linearNodes[6] = LayoutFactory.gravity(center);
        linearNodes[7] = LayoutFactory.background(Typography.hintTextProperty());
        // Every read of cachedViewModel is preceded by the same lazy-creation guard; after the
        // first one fills it, the later guards do nothing.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = cachedViewModel.getLoggingParams();
        linearNodes[8] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        linearNodes[9] = LayoutFactory.enabled(cachedViewModel.isEnabled());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The double negation leaves the enabled value unchanged, giving a boolean operand for the
        // conjunction below.
        Boolean booleanExpression = Evaluators.not(Evaluators.not(cachedViewModel.isEnabled()));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Clickable only when enabled and not loading.
        linearNodes[10] = LayoutFactory.clickable(Evaluators.andPair(booleanExpression, Evaluators.not(cachedViewModel.isLoading())));
        Node[] frameNodes = new Node[4];
        frameNodes[0] = Typography.iconSize();
        // 16 dp packs as 16 * 256 + 1 = 4097, the icon's top margin and the label's bottom margin.
        frameNodes[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0d) ? (DoubleMath.roundToInt(2048.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097));
        Node[] imageNodes = new Node[3];
        imageNodes[0] = LayoutFactory.imageBinding(TabItem.TEXT_FACTORY);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageNodes[1] = LayoutFactory.src(cachedViewModel.getIcon());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // While loading, the icon is GONE and gives up its space to the progress bar shown below.
        imageNodes[2] = LayoutFactory.visibilityToggleGone(cachedViewModel.isLoading());
        frameNodes[2] = LayoutFactory.imageViewBinder(imageNodes);
        Node[] progressNodes = new Node[1];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The progress bar is shown only while the item is loading.
        progressNodes[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isLoading());
        frameNodes[3] = LayoutFactory.progressBarBinder(progressNodes);
        linearNodes[11] = LayoutFactory.frameLayoutBinder(frameNodes);
        Node[] textNodes = new Node[12];
        // All labels share this id, so state saving is turned off; otherwise saved state from
        // several labels would be stored under the same id.
        textNodes[0] = LayoutFactory.id(Integer.valueOf(labelViewId));
        textNodes[1] = LayoutFactory.saveEnabled(Boolean.valueOf(false));
        textNodes[2] = LayoutFactory.layoutWidth(wrapContent);
        textNodes[3] = LayoutFactory.layoutHeight(matchParent);
        // 10 dp packs as 10 * 256 + 1 = 2561.
        textNodes[4] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0d) ? (DoubleMath.roundToInt(1280.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561));
        textNodes[5] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0d) ? (DoubleMath.roundToInt(2048.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097));
        textNodes[6] = LayoutFactory.gravity(center);
        IdentityFloatSpec identityFloatSpec = new IdentityFloatSpec();
        // The label width factor is 1/n for n > 1 buttons and 1 otherwise; a null, zero, negative
        // or single count gives 1. Example: 4 buttons give 0.25.
        if (this.buttonCount != null) {
            int compare = Float.compare((float) this.buttonCount.intValue(), 1.0f);
            float f = 1.0f;
            if (compare > 0) {
                f = 1.0f / Float.valueOf((float) this.buttonCount.intValue()).floatValue();
            }
            valueOf = Float.valueOf(f);
        } else {
            valueOf = Float.valueOf(1.0f);
        }
        // The max width is the identity value scaled by that factor; ActionButtonContainerLayout
        // lifts this cap briefly to take its one-line reference height.
        textNodes[7] = LayoutFactory.maxWidth(new ScaledFloatSpec(new Object[]{identityFloatSpec, valueOf}, identityFloatSpec, valueOf));
        textNodes[8] = Typography.captionStyle();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Text color, background color and hint are each read from the item.
        textNodes[9] = LayoutFactory.textColor(cachedViewModel.getTextColor());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textNodes[10] = LayoutFactory.backgroundColor(cachedViewModel.getBackgroundColor());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textNodes[11] = LayoutFactory.hint(cachedViewModel.getHint());
        linearNodes[12] = LayoutFactory.textViewBinder(textNodes);
        // The button column sits between the two weighted spaces.
        r0[3] = LayoutFactory.linearLayoutBinder(linearNodes);
        r0[4] = LayoutFactory.spaceBinder(LayoutFactory.layoutWeight(weight));
        return LayoutFactory.linearLayoutBinder(r0);
    }
}
