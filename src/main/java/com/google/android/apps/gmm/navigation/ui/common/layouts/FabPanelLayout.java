/*
 * Builds a frame that holds a floating action button and a badge card, both sized and placed from
 * a NavigationDialogViewModel. The view model is created lazily into cachedViewModel, and its
 * dialog flags choose between two heights for the frame and two margin sets for the card. The
 * button is pinned to the bottom-start corner and takes its spec from the view model. The card is
 * visible only while isDialogShown() holds. Children are not clipped, so the button and the card
 * can draw past the frame's bounds.
 */
package com.google.android.apps.gmm.navigation.ui.common.layouts;

import com.google.android.apps.gmm.base.layouts.NewBadgeCardLayout;
import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationDialogViewModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FabPanelLayout extends ViewModelBinder<NavigationDialogViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Five frame properties, in order: height, width, the clip flag, the button and the badge
        // card; the array size must match the slots filled below.
        Node[] nodes = new Node[5];
        // Creates the view model from the binder's resolved type argument, taking the raw class
        // when the type is parameterized (Foo<Bar> becomes Foo). Each later copy of this check
        // does nothing once the field is set, but it keeps every read below from seeing null.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationDialogViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Frame height: when isDialogEnabled holds, isDialogVisible() picks between 68 and 60;
        // otherwise -2 (wrap content). 68.0 is a whole number, so the literal 17409 = 68 << 8 | 1
        // is taken, and 60 gives 15361 = 60 << 8 | 1.
        Boolean isDialogEnabled = this.cachedViewModel.isDialogEnabled();
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationDialogViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Packed dimensions: whole values as value << 8 | unit, others in 1/128 steps with flag 0x10 set.
        nodes[0] = Evaluators.selectExpression(isDialogEnabled,
                Evaluators.selectExpression(this.cachedViewModel.isDialogVisible(),
                        LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(68.0)
                                ? (DoubleMath.roundToInt(8704.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 17409)),
                        LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(60.0)
                                ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361))),
                LayoutFactory.layoutHeight(Integer.valueOf(-2)));
        // -2 makes the width wrap its content.
        nodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        // Unclipped children let the button and the card extend outside the frame.
        nodes[2] = LayoutFactory.clipChildren(false);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationDialogViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Spec for the floating button, built from the view model with twelve-dp padding and a
        // zero dimension: 0.0 is a whole number, so the literal 1 = 0 << 8 | 1 is used. Layer type
        // 1 and gravity 8388691 (the platform's bottom|start value) are added afterwards.
        nodes[3] = FabSpecs.createFabSpecWithIcons(this.cachedViewModel, true, null, null, FabSpecs.twelveDpPadding(),
                new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))
                .addAll(LayoutFactory.layerType(Integer.valueOf(1)), LayoutFactory.layoutGravity(Integer.valueOf(8388691)));
        // Seven properties for the badge card, passed to NewBadgeCardLayout on the last step.
        Node[] nodes1 = new Node[7];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationDialogViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The card's visibility follows isDialogShown(), not isDialogVisible(), which drives its
        // margins.
        nodes1[0] = LayoutFactory.visibilityToggleVisible(this.cachedViewModel.isDialogShown());
        nodes1[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodes1[2] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        // The card wraps its content in both directions and sits at the top (gravity 48).
        nodes1[3] = LayoutFactory.layoutGravity(Integer.valueOf(48));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationDialogViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Start margin of 34 or 30, chosen by isDialogVisible(): 8705 = 34 << 8 | 1 and 7681 = 30
        // << 8 | 1.
        nodes1[4] = Evaluators.selectExpression(this.cachedViewModel.isDialogVisible(),
                LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(34.0)
                        ? (DoubleMath.roundToInt(4352.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8705)),
                LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(30.0)
                        ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681)));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationDialogViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Bottom margin of 49 or 43, chosen by the same flag: 12545 = 49 << 8 | 1 and 11009 = 43
        // << 8 | 1.
        nodes1[5] = Evaluators.selectExpression(this.cachedViewModel.isDialogVisible(),
                LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(49.0)
                        ? (DoubleMath.roundToInt(6272.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12545)),
                LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(43.0)
                        ? (DoubleMath.roundToInt(5504.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 11009)));
        // The text in the card is capped at four lines.
        nodes1[6] = LayoutFactory.maxLines(Integer.valueOf(4));
        // The card built from these seven properties becomes the frame's last child, so it is
        // drawn above the button.
        nodes[4] = NewBadgeCardLayout.createNewBadgeCard(nodes1);
        return LayoutFactory.frameLayoutBinder(nodes);
    }
}
