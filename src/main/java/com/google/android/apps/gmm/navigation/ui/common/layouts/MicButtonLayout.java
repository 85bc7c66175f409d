/*
 * Builds the navigation microphone image button. Its size, gravity, end margin and icon are chosen
 * from the compact-mode and small-screen flags of NavigationModeViewModel, and the margin also
 * depends on the shared landscape flag. The view model is created lazily into cachedViewModel
 * before each read. The button also carries a hint string, a background from Typography, a fixed
 * view id and UE3 logging parameters whose client leaf is the NAVIGATION_MICROPHONE event code.
 */
package com.google.android.apps.gmm.navigation.ui.common.layouts;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationModeViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class MicButtonLayout extends ViewModelBinder<NavigationModeViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Creates the view model from the binder's type argument, taking the raw class when the
        // type is parameterized. Later copies of this check do nothing once the field is set.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationModeViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Read once, as the outer condition for the button size.
        Boolean compactMode = this.cachedViewModel.isCompactMode();
        // Size: the first branch of compactMode picks 48 (12289 = 48 << 8 | 1) or 56 (14337 = 56
        // << 8 | 1) by isSmallScreen(); the second branch is 36 (9217 = 36 << 8 | 1).
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationModeViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Packed dimensions: whole values as value << 8 | unit, others in 1/128 steps with flag 0x10 set.
        CompositeProperty compositeProperty = Evaluators.selectNode(compactMode,
                Evaluators.selectExpression(this.cachedViewModel.isSmallScreen(),
                        LayoutFactory.layoutSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                        LayoutFactory.layoutSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337))),
                LayoutFactory.layoutSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
                        ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationModeViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Small screens use gravity 8388629 (end with vertical centring); other screens use 17
        // (centred).
        Property2<Integer> gravityProperty = Evaluators.selectExpression(this.cachedViewModel.isSmallScreen(), LayoutFactory.layoutGravity(Integer.valueOf(8388629)), LayoutFactory.layoutGravity(Integer.valueOf(17)));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationModeViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // End margin: on small screens it is 22 (5633 = 22 << 8 | 1) or FabSpecs.sixteenDpSize(),
        // chosen by IS_LANDSCAPE; on other screens it is zero (literal 1 = 0 << 8 | 1).
        Property2<?> marginProperty = Evaluators.selectExpression(this.cachedViewModel.isSmallScreen(),
                Evaluators.selectExpression(ViewModelBinder.IS_LANDSCAPE,
                        LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(22.0)
                                ? (DoubleMath.roundToInt(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633)),
                        LayoutFactory.layoutMarginEnd(FabSpecs.sixteenDpSize())),
                LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
        // Nine properties for the image view. The size, gravity and margin were built above so
        // they can be placed here in order.
        Node[] nodes = new Node[9];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationModeViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Visibility follows isVisible() from the view model.
        nodes[0] = LayoutFactory.visibilityToggleVisible(this.cachedViewModel.isVisible());
        nodes[1] = compositeProperty;
        nodes[2] = gravityProperty;
        nodes[3] = marginProperty;
        nodes[4] = LayoutFactory.background(Typography.hintTextProperty());
        nodes[5] = LayoutFactory.hint(AndroidResource.cachedString(R.string.MENU_MIC_BUTTON));
        EventCode eventCode = EventCode.NAVIGATION_MICROPHONE;
        // Only clientLeafVe is set on the builder before build().
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams loggingParams = paramsBuilder.build();
        // Logs an error when bf.a holds for both serverEi and serverVed and clientLeafVe is null.
        // Building does not stop: the same params are still bound below.
        if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        // The params are attached under UE3_PARAMS with a no-op binding listener.
        nodes[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationModeViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The compact flag is read again, this time to choose the icon.
        Boolean compactMode2 = this.cachedViewModel.isCompactMode();
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationModeViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Icon: in the first branch of compactMode, small screens get ic_mic_white_circled_48 and
        // other screens ic_mic_white_circled; in the second branch it is quantum_ic_mic_white_36.
        nodes[7] = Evaluators.selectNode(compactMode2, Evaluators.selectNode(this.cachedViewModel.isSmallScreen(), LayoutFactory.src(Integer.valueOf((int) R.drawable.ic_mic_white_circled_48)), LayoutFactory.src(Integer.valueOf((int) R.drawable.ic_mic_white_circled))), LayoutFactory.src(Integer.valueOf((int) R.drawable.quantum_ic_mic_white_36)));
        nodes[8] = LayoutFactory.id(Integer.valueOf((int) R.id.navigation_microphone));
        return LayoutFactory.imageViewBinder(nodes);
    }
}
