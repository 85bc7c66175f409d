/*
 * Shows a loading state: a progress bar followed by eight grey, rounded placeholder bars that fade
 * in and out. getLayout stacks these in a vertical column and builds the bars in pairs through
 * buildPulseBlock, each pair being one 75%-wide bar and then one 65%-wide bar. Every bar carries a
 * PulseStartListener, attached through onPreDrawApply, which calls startPulse with its pair's
 * delay. As a result the four pairs pulse in a wave, 160ms apart. No view model getters are read;
 * only the logging binding and the animation are dynamic.
 */
package com.google.android.apps.gmm.traffic.hub.layout;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Paint;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.animation2.BezierInterpolator;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.Views;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.ResourceValues;
import com.google.android.libraries.curvular.drawable.ScaledDimension;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.tree.LayoutItem;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.widget.ProgressBarNode;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Displays a progress bar and pulsing placeholder blocks while traffic data is loading.
 */
public class PulsingPlaceholderLayout extends ViewModelBinder<ViewModel> {
    /**
     * Length of one full fade cycle. It is package-visible and read by startPulse.
     */
    static final int ANIMATION_DURATION_MS = 1320;
    /**
     * Fractions of the row's width taken by the first and second bar of each pair; the rest of the
     * row goes to an empty spacer.
     */
    private static final float BLOCK1_PROPORTION = 0.75f;
    private static final float BLOCK2_PROPORTION = 0.65f;
    private static final float END_ROUNDNESS = 0.5f;
    /**
     * These listeners are shared by every layout instance and hold only their delay. The delays
     * step by 160ms, one step per pair: 0, 160, 320 and 480.
     */
    private static final ViewVisibilityListener noDelayListener = new PulseStartListener(0);
    private static final ViewVisibilityListener delay160Listener = new PulseStartListener(160);
    private static final ViewVisibilityListener delay320Listener = new PulseStartListener(320);
    private static final ViewVisibilityListener delay480Listener = new PulseStartListener(480);
    // 12dp, packed as a whole dp value or in 1/128 steps.
    private static final DimensionValue placeholderInset = new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);

    @Override
    protected final PropertyNode getLayout() {
        // Twelve slots: two layout properties, the logging binding, the progress bar, and then the
        // eight placeholder rows.
        LayoutItem[] root = new LayoutItem[12];
        root[0] = Views.layoutWidth(Integer.valueOf(-1));
        root[1] = Views.orientation(Integer.valueOf(1));
        EventCode leafVe = EventCode.TRAFFIC_HUB_LOADING;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = leafVe;
        Ue3LoggingParams ue3Params = paramsBuilder.build();
        // This logs only when all three identifiers are empty or null; the binding below happens
        // either way.
        if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        root[2] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, ue3Params,
                NoOpBindingListener.noOpListener);
        ColorValue progressColor = ResourceValues.color(R.color.qu_google_blue_500);
        // The progress bar is given visibilityToggleGone(false), is shifted 4dp up by
        // translationY, and leaves 18dp below it. Both values are whole numbers: (-4 << 8) | 1 =
        // -1023 and (18 << 8) | 1 = 4609.
        LayoutItem[] progressBar = {Views.visibilityToggleGone(Boolean.valueOf(false)),
                Views.translationY(new DimensionValue(!DoubleMath.isMathematicalInteger(-4.0)
                ? (DoubleMath.roundToInt(-512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -1023)),
                Views.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609))};
        root[3] = new ProgressBarNode(progressBar, progressColor);
        // Each pair is a 75% bar with 12dp below it, followed by a 65% bar with 42dp below it, so
        // the larger gap is what separates one pair from the next.
        root[4] = buildPulseBlock(BLOCK1_PROPORTION, 12, noDelayListener);
        root[5] = buildPulseBlock(BLOCK2_PROPORTION, 42, noDelayListener);
        root[6] = buildPulseBlock(BLOCK1_PROPORTION, 12, delay160Listener);
        root[7] = buildPulseBlock(BLOCK2_PROPORTION, 42, delay160Listener);
        root[8] = buildPulseBlock(BLOCK1_PROPORTION, 12, delay320Listener);
        root[9] = buildPulseBlock(BLOCK2_PROPORTION, 42, delay320Listener);
        root[10] = buildPulseBlock(BLOCK1_PROPORTION, 12, delay480Listener);
        root[11] = buildPulseBlock(BLOCK2_PROPORTION, 42, delay480Listener);
        return Views.linearLayout(root);
    }

    /**
     * Builds one horizontal row: a colored bar whose width fraction is firstBlockWeight, and an
     * invisible spacer that takes the remainder. Both widths come from weights on zero-width
     * views. onPreDraw is attached to the bar itself, so the pulse animates the bar rather than
     * the whole row.
     */
    private static Node buildPulseBlock(float firstBlockWeight, int spacingDp, ViewVisibilityListener onPreDraw) {
        LayoutItem[] row = new LayoutItem[6];
        row[0] = Views.layoutWidth(Integer.valueOf(-1));
        row[1] = Views.layoutMarginStart(Dimensions.mediumSize());
        row[2] = Views.layoutMarginEnd(Dimensions.mediumSize());
        double spacing = spacingDp;
        // spacingDp is an int widened to double, so it is always whole and the else branch packs
        // it. For example, 12 gives (12 << 8) | 1 = 3073, and 42 gives 10753. A fractional value
        // would instead be scaled by 128, rounded half-even and tagged with 0x11.
        row[3] = Views.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(spacing)
                ? (DoubleMath.roundToInt(spacing * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) spacing & 0xffffff) << 8 | 1));
        LayoutItem[] block = new LayoutItem[5];
        ColorValue blockColor = ResourceValues.color(R.color.qu_grey_300);
        DimensionValue inset = PulsingPlaceholderLayout.placeholderInset;
        Float roundness = END_ROUNDNESS;
        // The bar is rounded on all four corners. The corner size is a ScaledDimension built from
        // the 12dp inset and END_ROUNDNESS 0.5, and the bar is filled with grey 300.
        block[0] = Views.background(DrawableFactory.create(ShapeFactory.roundedRectangle(new ScaledDimension(new Object[]{inset, roundness}, inset, roundness), true, true,
                true, true), blockColor, Paint.Style.FILL, null));
        // The bar is 12dp tall, the same placeholderInset value that sizes its corners.
        block[1] = Views.height((Sizeable) PulsingPlaceholderLayout.placeholderInset);
        Integer zero = 0;
        block[2] = Views.layoutWidth(zero);
        block[3] = Views.layoutWeight(Float.valueOf(firstBlockWeight));
        block[4] = Views.onPreDrawApply(onPreDraw);
        row[4] = Views.view(block);
        // The spacer's weight is 1 − firstBlockWeight, for example 1 − 0.75 = 0.25. Bar and spacer
        // weights therefore sum to 1, and the bar spans 75% of the row.
        row[5] = Views.view(Views.layoutWidth(zero), Views.layoutHeight(zero), Views.layoutWeight(Float.valueOf(1.0F - firstBlockWeight)));
        return Views.linearLayout(row);
    }

    /**
     * Fades the view's alpha from 1 to 0.2 and back to 1 over 1320ms, using a symmetric cubic
     * Bezier ease. Each call creates and starts a new animator.
     */
    static void startPulse(View viewFinderView, int startDelay) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(viewFinderView, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("alpha", new float[]{1.0f, 0.2f, 1.0f})});
        int i = ANIMATION_DURATION_MS;
        animator.setInterpolator(BezierInterpolator.createInterpolator(0.33f, 0.0f, 0.66f, 1.0f));
        animator.setDuration((long) i);
        // Android applies the start delay only before the first cycle. Because every cycle lasts
        // 1320ms, a view delayed 320ms stays 320ms behind an undelayed one on every repeat.
        animator.setStartDelay((long) startDelay);
        // 1 is ValueAnimator.RESTART and -1 is INFINITE, so the fade loops forever and each cycle
        // starts again from alpha 1.
        animator.setRepeatMode(1);
        animator.setRepeatCount(-1);
        animator.start();
    }
}
