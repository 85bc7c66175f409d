/*
 * Builds the node tree for a square tab button whose height follows the screen: a frame holding a
 * tinted, centred icon and a small red dot. getLayout fills a Node array with frame properties and
 * two child binders, reading each bound value from a lazily created TabButtonModel proxy, and
 * hands the array to frameLayoutBinder. Selection drives both the frame's selected flag and the
 * icon tint, while getTitle() drives the dot.
 */
package com.google.android.apps.gmm.home.tabstrip.layout;

import android.graphics.Paint;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.home.tabstrip.viewmodel.TabButtonModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.MinFloatSpec;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.ScreenHeightDimension;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

/**
 * Bound to TabButtonModel, the same type ViewModelTypeResolverImpl returns for this class.
 */
public class TabBadgeLayout extends ViewModelBinder<TabButtonModel> {
    /**
     * Ten root slots: eight frame properties, then the icon binder at index 8 and the dot binder
     * at index 9.
     */
    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[10];
        ScreenHeightDimension screenHeight = new ScreenHeightDimension();
        // 80.0 is a whole number, so isMathematicalInteger is true and the ternary always yields
        // the literal 20481. Every DimensionValue in this file takes its literal branch the same
        // way.
        DimensionValue heightOffset = new DimensionValue(!DoubleMath.isMathematicalInteger(80.0) ? ((DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 20481);
        DifferenceFloatSpec availableHeight = new DifferenceFloatSpec(new Object[]{screenHeight, heightOffset}, screenHeight, heightOffset);
        DimensionValue maxHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(96.0) ? ((DoubleMath.roundToInt(12288.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 24577);
        Float f = 0.23f;
        ScaledFloatSpec scaledHeight = new ScaledFloatSpec(new Object[]{availableHeight, f}, availableHeight, f);
        // Height is the smaller of the 96 value and 0.23 × (screen height − the 80 value). For
        // example, with a screen of 600 in the same units, 0.23 × 520 = 119.6, so the 96 cap wins;
        // at 480, 0.23 × 400 = 92 and the scaled value is used.
        nodes[0] = LayoutFactory.layoutHeight((Sizeable) new MinFloatSpec(new Object[]{maxHeight, scaledHeight}, maxHeight, scaledHeight));
        // The touch-target minimum from ModSpacing keeps a short screen from shrinking the frame
        // below it.
        nodes[1] = LayoutFactory.minHeight(ModSpacing.createTouchTarget48());
        nodes[2] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0) ? ((DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 12289));
        // The view model proxy is created on first use.
        if (cachedViewModel == null) {
            // getViewModelType() may return a ParameterizedType; its raw class is taken because
            // ViewModelFactory.create is passed a Class.
            Type type = getViewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Logging parameters are read once from the proxy and wrapped as a UE3_PARAMS expression
        // with a no-op binding listener.
        Ue3LoggingParams loggingParams = cachedViewModel.getLoggingParams();
        nodes[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
        nodes[4] = LayoutFactory.background(Typography.hintTextProperty());
        // Turning off clipToPadding lets children draw into the frame's padding area.
        nodes[5] = LayoutFactory.clipToPadding(false);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[6] = LayoutFactory.resolveValue(cachedViewModel.getTabIndex());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The frame's selected state and the icon tint below both follow isSelected(), so they
        // change together.
        nodes[7] = LayoutFactory.selected(cachedViewModel.isSelected());
        Node[] nodes2 = new Node[6];
        // The icon is 28 by 28, centred by gravity 17 (Android's Gravity.CENTER), and FIT_CENTER
        // keeps its aspect ratio inside that box.
        nodes2[0] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(28.0) ? ((DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 7169));
        nodes2[1] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(28.0) ? ((DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 7169));
        nodes2[2] = LayoutFactory.layoutGravity(17);
        nodes2[3] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes2[4] = LayoutFactory.src(cachedViewModel.getImage());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isSelected() chooses between the two tint nodes: blue600 is the first option and grey650
        // the second.
        nodes2[5] = Evaluators.selectNode(cachedViewModel.isSelected(), LayoutFactory.tint(AndroidResource.cachedColor(R.color.google_blue600)), LayoutFactory.tint(AndroidResource.cachedColor(R.color.mod_grey650)));
        // The icon's six properties become one ImageView binder, stored at root index 8.
        nodes[8] = LayoutFactory.imageViewBinder(nodes2);
        Node[] nodes3 = new Node[9];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The red dot's visibility toggle is driven by getTitle(), not by the selection state.
        nodes3[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.getTitle());
        nodes3[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(10.0) ? ((DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 2561));
        nodes3[2] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(10.0) ? ((DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 2561));
        nodes3[3] = LayoutFactory.layoutGravity(17);
        // With centre gravity in a FrameLayout, the bottom and start margins move the 10 by 10 dot
        // up and toward the end from the centre.
        nodes3[4] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(11.0) ? ((DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 2817));
        nodes3[5] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(11.0) ? ((DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 2817));
        ColorValue2 badgeColor = AndroidResource.cachedColor(R.color.google_red500);
        // The dot is an oval shape drawable filled with google_red500.
        nodes3[6] = LayoutFactory.backgroundDrawable(DrawableFactory.shapeDrawable(new OvalShapeSpec(new Object[0]), badgeColor, Paint.Style.FILL, null));
        // Being focusable with its own content description lets accessibility focus reach the
        // badge apart from the button.
        nodes3[7] = LayoutFactory.focusable(true);
        nodes3[8] = LayoutFactory.contentDescription(Integer.valueOf(R.string.TAB_BUTTON_BADGE_CONTENT_DESCRIPTION));
        nodes[9] = LayoutFactory.viewBinder(nodes3);
        // All ten nodes go to a single frame layout binder, and that binder is the tree returned.
        return LayoutFactory.frameLayoutBinder(nodes);
    }
}
