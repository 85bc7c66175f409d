/*
 * Builds the binding tree for a floating action button, plus the size, translation and show/hide
 * helpers used with it. createFabSpecWithOptions nests an outer frame that carries gravity,
 * optional padding and optional translation around an inner clickable frame. That inner frame
 * holds optional animated-icon nodes and a margined frame layering a background, a second image
 * and the main icon, with every bound value read from one ItemStyle. Dimension helpers pack dp
 * amounts into TypedValue complex ints, and getFabTranslation unpacks one to place the button
 * against a sheet.
 */
package com.google.android.apps.gmm.base.layouts.fab;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.place.api.PlacePage;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

public class FabSpecs {
    /**
     * Placeholder used as the image binding of the outer frame in every spec built here.
     */
    public static final Placeholder defaultSpec = new Placeholder();
    /**
     * Picked per icon by isLoading: fade-out dims the main icon while loading and fade-in restores
     * it otherwise; each holds only its flag, so one instance can serve many views.
     */
    private static final ViewVisibilityListener fadeOutTransition = new FadeTransition(true);
    private static final ViewVisibilityListener fadeInTransition = new FadeTransition(false);
    public static final ViewVisibilityListener slideInTransition = new SlideTransition(true);
    public static final ViewVisibilityListener slideOutTransition = new SlideTransition(false);

    /**
     * Uses 12 dp for both margins of the icon frame, turns on scale translation and passes no
     * animated-icon nodes.
     */
    public static PropertyNode createFabSpec(ItemStyle itemStyle, boolean enableSpan) {
        return createFabSpecWithOptions(itemStyle, enableSpan, true, true, null, null, twelveDpSize(), twelveDpPadding());
    }

    /**
     * Same defaults as createFabSpec, except that the caller supplies the icon frame's end and
     * bottom margins.
     */
    public static PropertyNode createFabSpecWithIcons(ItemStyle itemStyle, boolean enableSpan, @Nullable PropertyNode avdIcon, @Nullable PropertyNode avdIconAlternate, Dimension fabMarginEndDimension, Dimension fabMarginBottomDimension) {
        return createFabSpecWithOptions(itemStyle, enableSpan, true, true, null, null, fabMarginEndDimension, fabMarginBottomDimension);
    }

    /**
     * Switched-off options and null icon nodes become Node.NONE, so both child arrays keep their
     * sizes of 8 and 17 and every child keeps its slot.
     */
    public static PropertyNode createFabSpecWithOptions(ItemStyle itemStyle, boolean enableSpan, boolean enableScale, boolean enableBinding, @Nullable PropertyNode avdIcon, @Nullable PropertyNode avdIconAlternate, Dimension fabMarginEndDimension, Dimension fabMarginBottomDimension) {
        Node num = Node.NONE;
        // Index 7 is left for the inner frame, which is stored last, once its own 17 children
        // exist.
        Node[] nodeArr = new Node[8];
        nodeArr[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        nodeArr[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr[2] = LayoutFactory.layoutGravity(itemStyle.getMinLines());
        nodeArr[3] = LayoutFactory.clipChildren(Boolean.valueOf(false));
        nodeArr[4] = LayoutFactory.imageBinding(defaultSpec);
        nodeArr[5] = true != enableSpan ? num : LayoutFactory.padding(itemStyle.getSpan());
        nodeArr[6] = true == enableScale ? LayoutFactory.translationY((Number) itemStyle.getScale()) : num;
        Node[] nodeArr2 = new Node[17];
        // Minimum 48 dp each way; by the packing rule noted at twelveDpSize, a whole dp amount is
        // stored as dp << 8 | 1, so 48 gives 12288 + 1 = 12289.
        nodeArr2[0] = LayoutFactory.minWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        nodeArr2[1] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        nodeArr2[2] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        nodeArr2[3] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr2[4] = LayoutFactory.layoutGravity(itemStyle.getMinLines());
        nodeArr2[5] = LayoutFactory.clipChildren(Boolean.valueOf(false));
        // Getters feed attributes that differ from their names: id from getMaxLines, enabled from
        // isDivided, onClick from getColor, clickable from isChecked, onLongClick from getTint,
        // longClickable from isVisible.
        nodeArr2[6] = LayoutFactory.id(itemStyle.getMaxLines());
        nodeArr2[7] = LayoutFactory.contentDescription((CharSequence) itemStyle.getTitle());
        nodeArr2[8] = LayoutFactory.enabled(itemStyle.isDivided());
        nodeArr2[9] = LayoutFactory.onClick(itemStyle.getColor());
        nodeArr2[10] = LayoutFactory.clickable(itemStyle.isChecked());
        nodeArr2[11] = LayoutFactory.onLongClick(itemStyle.getTint());
        nodeArr2[12] = LayoutFactory.longClickable(itemStyle.isVisible());
        Ue3LoggingParams ue3Params = itemStyle.getAction();
        nodeArr2[13] = Evaluators.withProperty(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.INSTANCE);
        // avdIcon sits at index 14, before the icon frame, and avdIconAlternate at index 16, after
        // it.
        nodeArr2[14] = avdIcon == null ? num : avdIcon;
        // The icon frame is sized from getPaddingInsets on both axes. Its first layer shows
        // getStartIcon over getEndIcon at alpha getElevation. Its second shows getIcon at alpha
        // getAlpha, sized from getMargin when that is non-null and from getPaddingInsets
        // otherwise, faded by isLoading and drawn FIT_CENTER when isCollapsed holds, else CENTER.
        nodeArr2[15] = LayoutFactory.frameLayoutBinder(LayoutFactory.clipChildren(Boolean.valueOf(false)), LayoutFactory.layoutWidth((Sizeable) itemStyle.getPaddingInsets()), LayoutFactory.layoutHeight((Sizeable) itemStyle.getPaddingInsets()), LayoutFactory.layoutGravity(Integer.valueOf(8388613)), LayoutFactory.layoutMarginEnd(fabMarginEndDimension), LayoutFactory.layoutMarginBottom(fabMarginBottomDimension),
                LayoutFactory.frameLayoutBinder(LayoutFactory.alpha((Number) itemStyle.getElevation()), LayoutFactory.imageViewBinder(LayoutFactory.src(itemStyle.getStartIcon())), LayoutFactory.backgroundDrawable(itemStyle.getEndIcon())),
                LayoutFactory.frameLayoutBinder(LayoutFactory.alpha((Number) itemStyle.getAlpha()),
                        LayoutFactory.imageViewBinder(
                                Evaluators.selectNode(Evaluators.isNull(itemStyle.getMargin()), LayoutFactory.layoutWidth((Sizeable) itemStyle.getPaddingInsets()), LayoutFactory.layoutWidth((Sizeable) itemStyle.getMargin())),
                                Evaluators.selectNode(Evaluators.isNull(itemStyle.getMargin()), LayoutFactory.layoutHeight((Sizeable) itemStyle.getPaddingInsets()), LayoutFactory.layoutHeight((Sizeable) itemStyle.getMargin())),
                                LayoutFactory.layoutGravity(Integer.valueOf(17)),
                                Evaluators.selectNode(itemStyle.isLoading(), LayoutFactory.onPreDrawApply(fadeOutTransition), LayoutFactory.onPreDrawApply(fadeInTransition)),
                                LayoutFactory.src(itemStyle.getIcon()),
                                Evaluators.selectNode(itemStyle.isCollapsed(), LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER), LayoutFactory.scaleType(ImageView.ScaleType.CENTER)))));
        nodeArr2[16] = avdIconAlternate == null ? num : avdIconAlternate;
        nodeArr[7] = LayoutFactory.frameLayoutBinder(nodeArr2);
        return LayoutFactory.frameLayoutBinder(nodeArr);
    }

    // Dimension values are packed in TypedValue's complex format with the dip unit.
    public static DimensionValue twelveDpSize() {
        // A whole dp amount takes the integer branch: 12 << 8 | 1 = 3072 + 1 = 3073.
        return new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
    }

    /**
     * Same 3073 as twelveDpSize; createFabSpec uses it as the bottom margin.
     */
    public static DimensionValue twelveDpPadding() {
        return new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
    }

    /**
     * 16 << 8 | 1 = 4097.
     */
    public static DimensionValue sixteenDpSize() {
        return new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    }

    /**
     * Adds 12 dp to half the gap between 64 dp and fabInsetSize. For 56, (64 - 56) / 2 + 12 = 16,
     * which is whole, giving 4097; for 57 the result is 15.5, so the mantissa is round(15.5 × 128)
     * = 1984, stored as 1984 << 8 | 0x11.
     */
    public static DimensionValue insetSizeFor(double fabInsetSize) {
        double insetDp = (64.0 - fabInsetSize) / 2.0 + 12.0;
        return new DimensionValue(!DoubleMath.isMathematicalInteger(insetDp)
                ? (DoubleMath.roundToInt(insetDp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) insetDp & 0xffffff) << 8 | 1);
    }

    /**
     * Composes 12 dp with half of (button size minus cornerRadius), where the button is 56 dp when
     * useMiniSize is set and 64 dp otherwise; a mini button with a 16 dp radius gives 12 + (56 -
     * 16) × 0.5 = 32 dp.
     */
    public static Dimension createSizeSpec(Dimension cornerRadius, boolean useMiniSize) {
        double fabSizeDp;
        if (useMiniSize) {
            fabSizeDp = 56;
        } else {
            fabSizeDp = 64;
        }
        Dimension[] dimensions = new Dimension[2];
        dimensions[0] = new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
        // Both sizes are whole: 56 << 8 | 1 = 14337, and 64 << 8 | 1 = 16385.
        DimensionValue fabDimensionValue = new DimensionValue(!DoubleMath.isMathematicalInteger(fabSizeDp)
                ? (DoubleMath.roundToInt(fabSizeDp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) fabSizeDp & 0xffffff) << 8 | 1);
        DifferenceFloatSpec difference = new DifferenceFloatSpec(new Object[]{fabDimensionValue, cornerRadius}, fabDimensionValue, cornerRadius);
        Float half = 0.5f;
        dimensions[1] = new ScaledFloatSpec(new Object[]{difference, half}, difference, half);
        return new SumFloatSpec(dimensions, dimensions);
    }

    /**
     * A PlacePage gets a PlacePageFrameLayout, and any other view a plain FrameLayout. Child
     * clipping is off so the button can draw past the frame's bounds, and touches on the frame are
     * relayed to the target.
     */
    public static ViewGroup wrapInFrameLayout(View targetView) {
        FrameLayout frameLayout;
        if (targetView instanceof PlacePage) {
            frameLayout = new PlacePageFrameLayout(targetView.getContext(), (PlacePage) targetView);
        } else {
            frameLayout = new FrameLayout(targetView.getContext());
        }
        frameLayout.addView(targetView);
        frameLayout.setClipChildren(false);
        frameLayout.setOnTouchListener(new FabTouchListener(targetView));
        return frameLayout;
    }

    /**
     * Outside HIDDEN the result is minus half of 64 dp in pixels: at density 2, -128 / 2 = -64. In
     * HIDDEN on a landscape tablet, that -64 is scaled by sheetStateAlpha. Otherwise the result
     * starts at -(128 + 24) = -152, adds the COLLAPSED offset times sheetStateAlpha and is capped
     * at -64, so an offset of 200 at alpha 0.5 gives -52, which is capped to -64.
     */
    public static float getFabTranslation(Context context, SheetPositionHelper positionHelper, SheetState currentState, float sheetStateAlpha) {
        float fabTranslation;
        if (currentState == SheetState.HIDDEN) {
            int fabSizePx = Math.round(context.getResources().getDisplayMetrics().density * 64.0f);
            float halfFabHeight = ((float) (-fabSizePx)) / 2.0f;
            AppFlags periodicFlags = AppFlags.fromContext(context);
            if (periodicFlags.tabletLayout && periodicFlags.isLandscape) {
                fabTranslation = halfFabHeight * sheetStateAlpha;
            } else {
                // Unpacks twelveDpSize through TypedValue, so this relies on that method keeping
                // the complex packing.
                int fabOffsetPx = TypedValue.complexToDimensionPixelOffset(twelveDpSize().value, context.getResources().getDisplayMetrics());
                fabTranslation = Math.min(((float) (-(fabSizePx + fabOffsetPx))) + positionHelper.getOffsetFor(SheetState.COLLAPSED) * sheetStateAlpha, halfFabHeight);
            }
        } else {
            fabTranslation = ((float) (-Math.round(context.getResources().getDisplayMetrics().density * 64.0f))) / 2.0f;
        }
        return fabTranslation;
    }

    /**
     * Showing targets alpha 1 and scale 1 over 250 ms; hiding targets alpha 0 and scale 0.5 over
     * 167 ms. Each call builds a new instance.
     */
    public static ViewVisibilityListener createVisibilityTransition(boolean show) {
        float targetAlpha;
        float targetScale;
        int animDuration;
        if (show) {
            targetAlpha = 1.0f;
            targetScale = 1.0f;
        } else {
            targetAlpha = 0.0f;
            targetScale = 0.5f;
        }
        if (show) {
            animDuration = 250;
        } else {
            animDuration = 167;
        }
        return new FadeScaleTransition(show, targetAlpha, targetScale, animDuration);
    }

    /**
     * Both animation listeners act only on views for which curvular returns a view model.
     */
    static boolean hasCurvularBinding(View view) {
        return CurvularViews.getViewModel(view) != null;
    }

    /**
     * The same 12 dp as twelveDpSize, as a plain int.
     */
    public static int getMarginDp() {
        return 12;
    }
}
