/*
 * Builds the view tree for a SpannableModel: a vertical, full-width column holding a divider, a
 * horizontal row and a second divider. getLayout creates the view model on first use from the
 * binder's resolved type, then reads its text, two icons and two click actions. buildSummary turns
 * each icon and action into an image view, and a weighted text view sits between the two icons.
 * Sizes are packed DimensionValue codes built inline. buildDivider returns a new divider node each
 * time it is called.
 */
package com.google.android.apps.gmm.base.layouts;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.viewmodels.SpannableModel;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder for SpannableModel; getLayout is final, so subclasses keep this exact tree.
 */
public class LayoutBinder extends ViewModelBinder<SpannableModel> {
    @Override
    protected final PropertyNode getLayout() {
        // The view model is created on the first call and cached. A parameterized type is reduced
        // to its raw class first, so SomeModel<String> becomes SomeModel, and that class goes to
        // ViewModelFactory; later calls reuse the cached instance.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SpannableModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence text = cachedViewModel.getText();
        // The same lazy-creation check comes before each of the getters that follow, so they all
        // read the one cached instance.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SpannableModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DrawableValue buttonIcon = cachedViewModel.getButtonIcon();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SpannableModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DrawableValue menuIcon = cachedViewModel.getMenuIcon();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SpannableModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DefaultInstanceHolder menuClickAction = cachedViewModel.getMenuClickAction();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SpannableModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DefaultInstanceHolder buttonClickAction = cachedViewModel.getButtonClickAction();
        // Eight children of the outer column, in on-screen order: orientation 1 (vertical), width
        // -1 (match parent), height -2 (wrap content), start and end padding, then divider, row,
        // divider.
        Node[] nodeArr = new Node[8];
        nodeArr[0] = LayoutFactory.orientation(Integer.valueOf(1));
        nodeArr[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Packed dp values: whole numbers as (dp << 8) | 0x01, others in 1/128 dp as (units << 8) | 0x11.
        DimensionValue dimensionValue = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? ((DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 4097);
        // Like the line above, 16 is a whole number, so the value is (16 << 8) | 1 = 4097; 80
        // gives 20481 and 24 gives 6145. The 1/128 dp branch (16 × 128 = 2048) does not run for
        // these constants.
        DimensionValue dimensionValue2 = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? ((DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 4097);
        DimensionValue dimensionValue3 = new DimensionValue(!DoubleMath.isMathematicalInteger(80.0) ? ((DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 20481);
        DimensionValue dimensionValue4 = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? ((DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 6145);
        // OrientedDimen receives four dimensions, here 16, 16, 80 and 24 dp; OrientedDimen itself
        // decides which one applies.
        nodeArr[3] = LayoutFactory.paddingStart(new OrientedDimen(dimensionValue, dimensionValue2, dimensionValue3, dimensionValue4));
        DimensionValue dimensionValue5 = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? ((DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 4097);
        DimensionValue dimensionValue6 = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? ((DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 4097);
        DimensionValue dimensionValue7 = new DimensionValue(!DoubleMath.isMathematicalInteger(80.0) ? ((DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 20481);
        DimensionValue dimensionValue8 = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? ((DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 6145);
        // End padding uses the same four values as start padding, so the column is padded the same
        // on both sides.
        nodeArr[4] = LayoutFactory.paddingEnd(new OrientedDimen(dimensionValue5, dimensionValue6, dimensionValue7, dimensionValue8));
        nodeArr[5] = buildDivider();
        // Inner row: orientation 0 is horizontal, with 8 dp (2049) top and bottom padding. Its
        // three children are icon, text, icon.
        Node[] nodeArr2 = new Node[8];
        nodeArr2[0] = LayoutFactory.orientation(Integer.valueOf(0));
        nodeArr2[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr2[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr2[3] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? ((DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 2049));
        nodeArr2[4] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? ((DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 2049));
        // The leading icon shows buttonIcon and its click runs menuClickAction. The trailing icon
        // in slot 7 pairs menuIcon with buttonClickAction.
        nodeArr2[5] = buildSummary(buttonIcon, menuClickAction);
        // The text has weight 1 and the icons weight 0, so the text takes all the width the icons
        // leave. Gravity 1 centres it horizontally between them.
        nodeArr2[6] = LayoutFactory.textViewBinder(new Node[]{LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutWeight(Float.valueOf(1.0f)), LayoutFactory.gravity(Integer.valueOf(1)), Typography.body1Style(), Typography.black87Color(), LayoutFactory.text(text)});
        nodeArr2[7] = buildSummary(menuIcon, buttonClickAction);
        // The row goes in slot 6, between the dividers in slots 5 and 7.
        nodeArr[6] = LayoutFactory.linearLayoutBinder(nodeArr2);
        nodeArr[7] = buildDivider();
        return LayoutFactory.linearLayoutBinder(nodeArr);
    }

    /**
     * Builds one icon view at wrap-content size with weight 0, so it keeps its own width in the
     * row. It shows drawable and runs clickAction on tap.
     */
    private static PropertyNode buildSummary(DrawableValue drawable, DefaultInstanceHolder clickAction) {
        Node[] nodeArr = new Node[5];
        nodeArr[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        nodeArr[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr[2] = LayoutFactory.layoutWeight(Float.valueOf(0.0f));
        nodeArr[3] = LayoutFactory.src(drawable);
        nodeArr[4] = LayoutFactory.onClick(clickAction);
        return LayoutFactory.imageViewBinder(nodeArr);
    }

    /**
     * Builds a new horizontal divider with 8 dp ((8 << 8) | 1 = 2049) margins above and below.
     * getLayout calls it twice, so each divider gets its own node.
     */
    private static PropertyNode buildDivider() {
        return DividerViews.horizontalDivider(LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? ((DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 2049)), LayoutFactory.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? ((DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 2049)));
    }
}
