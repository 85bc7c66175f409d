/*
 * Renders axis labels like SimpleTickRenderer but treats the first and last tick specially. Each
 * tick state records whether it is first, last or in between, and that mode drives both the text
 * alignment and a half-segment shift of the label position. createTickState sets the mode, and
 * initTickState and updateTickState use it to set the start and end x of the label's movement.
 * getTickAlign uses the same mode to choose alignment.
 */
package com.google.android.libraries.aplos.chart.common.axis.renders;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.util.AttributeSet;

import com.google.android.libraries.aplos.chart.common.axis.TickDirection;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;

/**
 * Tick renderer that justifies the first and last labels toward the outside of the axis.
 */
public class OuterJustifiedTickRenderer<D> extends SimpleTickRenderer<D> {
    public OuterJustifiedTickRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected final Paint.Align getTickAlign(
            int tickDirection, float rotationDegrees, TickRenderState<D> tickRenderState) {
        // The cast relies on tick states being built by createTickState, which makes
        // LabelledTickState objects.
        int alignmentMode = ((LabelledTickState) tickRenderState).alignmentMode;
        Align textAlign = null;

        switch (tickDirection) {
            case TickDirection.BOTTOM:
            case TickDirection.TOP:
                // Horizontal axes justify only unrotated labels: the first is left-aligned and the
                // last right-aligned.
                if (rotationDegrees == 0) {
                    switch (alignmentMode) {
                        case 0:
                            textAlign = Align.LEFT;
                            break;
                        case 1:
                            textAlign = Align.RIGHT;
                            break;
                    }
                }
                break;
            // Every other direction is treated as vertical, where only labels turned exactly 90 or
            // -90 degrees are justified.
            default:
                if (rotationDegrees == 90) {
                    switch (alignmentMode) {
                        case 0:
                            textAlign = Align.LEFT;
                            break;
                        case 1:
                            textAlign = Align.RIGHT;
                            break;
                    }
                } else if (rotationDegrees == -90) {
                    // Flip the text align for -90 degrees.
                    switch (alignmentMode) {
                        case 0:
                            textAlign = Align.RIGHT;
                            break;
                        case 1:
                            textAlign = Align.LEFT;
                            break;
                    }
                }
                break;
        }

        // Middle ticks, other angles and unmatched modes leave textAlign null and use the
        // inherited alignment.
        if (textAlign == null) {
            // Fall back to the base implementation for all other cases.
            textAlign = super.getTickAlign(tickDirection, rotationDegrees, tickRenderState);
        }

        return textAlign;
    }

    @Override
    protected final TickRenderState<D> createTickState(
            D domainValue, CharSequence label, int position, int totalLabels) {
        LabelledTickState tickRenderState = new LabelledTickState<>(domainValue, label);
        // Alignment modes: 0 for the first tick, 1 for the last tick, 2 for all others.
        if (position == 0) {
            tickRenderState.alignmentMode = 0;
        } else if (position == totalLabels - 1) {
            tickRenderState.alignmentMode = 1;
        } else {
            tickRenderState.alignmentMode = 2;
        }
        return tickRenderState;
    }

    @Override
    protected final void updateTickState(TickRenderState<D> newState, TickRenderState<D> oldState,
            AxisScale<D> scale, int tickDirection) {
        super.updateTickState(newState, oldState, scale, tickDirection);

        // Copy over information from the oldState. Our alignment mode is unchanged when
        // we are updating.
        ((LabelledTickState) newState).alignmentMode =
                ((LabelledTickState) oldState).alignmentMode;

        // Computed after copying the mode, since the half-segment shift depends on it.
        float labelX = computeLabelX((LabelledTickState) newState, scale, tickDirection);
        // The move restarts from wherever the label is now and ends at its position on the new
        // scale.
        newState.startX = newState.currentX;
        newState.endX = labelX;
    }

    @Override
    protected final void initTickState(TickRenderState<D> tickRenderState, AxisScale<D> scale,
            AxisScale<D> storedScale, int tickDirection) {
        super.initTickState(tickRenderState, scale, storedScale, tickDirection);
        LabelledTickState labelledTickState = (LabelledTickState) tickRenderState;

        // This is the target position on the new scale; labelx starts equal to it and is replaced
        // by the position on the previous scale when that scale holds the value.
        float labelX = computeLabelX(labelledTickState, scale, tickDirection);
        float labelx = labelX;

        if (storedScale != null) {
            // Start from the old scale's position if it has the tick.
            if (storedScale.contains((D) labelledTickState.value)) {
                labelx = computeLabelX(labelledTickState, storedScale, tickDirection);
            }
        }

        // Start and current x both take the old position, so the label begins where it was and
        // moves to endX on the new scale; a new value starts at its final place.
        tickRenderState.startX = labelx;
        tickRenderState.currentX = labelx;

        tickRenderState.startX = tickRenderState.currentX;
        tickRenderState.endX = labelX;
    }


    /**
     * Computes the label position for a tick. When the scale has segments, the first and last
     * labels are shifted by half a segment.
     */
    @SuppressWarnings("rawtypes")
    private static float computeLabelX(
            LabelledTickState labelledTickState,
            AxisScale scale,
            int tickDirection) {
        // Example with segment length 40 and a tick at 100: on a horizontal axis the first label
        // moves to 80 and the last to 120. On vertical axes the shifts are reversed, and middle
        // ticks stay at 100.
        float labelX = Math.round(scale.apply(labelledTickState.value));
        float segmentLength = scale.getSegmentLength();

        @SuppressWarnings("rawtypes")
        int alignmentMode = labelledTickState.alignmentMode;
        // A zero or negative segment length leaves every label at its rounded scale position.
        if (segmentLength > 0) {
            switch (tickDirection) {
                case TickDirection.BOTTOM:
                case TickDirection.TOP:
                    switch (alignmentMode) {
                        case 0:
                            labelX -= (segmentLength / 2);
                            break;
                        case 1:
                            labelX += (segmentLength / 2);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    switch (alignmentMode) {
                        case 0:
                            labelX += (segmentLength / 2);
                            break;
                        case 1:
                            labelX -= (segmentLength / 2);
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
        return labelX;
    }
}
