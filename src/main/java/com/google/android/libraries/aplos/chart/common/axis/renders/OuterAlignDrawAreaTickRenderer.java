/*
 * Renders axis ticks whose labels sit inside the draw area next to its edge, with the tick line
 * broken around each label. layoutTickLabel measures each label to record the span it covers along
 * the axis and the room it needs across it. drawTickLabel places the label, and drawTickLine draws
 * a short inner stub plus a long line that starts past the label. alignmentFor and anchorFor pick
 * text alignment and anchor from the tick direction and rotation, and createLabel uses them so
 * measuring and drawing agree.
 */
package com.google.android.libraries.aplos.chart.common.axis.renders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.google.android.libraries.aplos.chart.common.IntPoint;
import com.google.android.libraries.aplos.chart.common.axis.TickDirection;
import com.google.android.libraries.aplos.chart.common.axis.TickLabelConfig;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.chart.common.scale.Range;
import com.google.android.libraries.aplos.chart.text.MultilineText;
import com.google.android.libraries.aplos.chart.text.Placement;
import com.google.android.libraries.aplos.chart.text.RotatedTextRenderer;
import com.google.android.libraries.aplos.chart.text.TextMetrics;
import com.google.android.libraries.aplos.chart.text.TextRenderer;

public class OuterAlignDrawAreaTickRenderer<D> extends BaseTickRenderer<D> {
    /**
     * Reused by every drawTickLabel call and reset there; it gives the text renderer the rectangle
     * the label is laid out in.
     */
    private Rect tickBounds = new Rect();
    private TextRenderer labelPainter = new RotatedTextRenderer();

    public OuterAlignDrawAreaTickRenderer(Context context, AttributeSet attrs) {
        // Nothing to do.
    }

    @Override
    protected final void drawTickLabel(Canvas canvas, TickRenderState<D> tickRenderState,
            Rect drawAreaBox, Rect componentBox, int tickDirection, TextPaint p) {
        // In this renderer currentY carries the label rotation in degrees, not a coordinate.
        float rotationDegrees = tickRenderState.currentY;
        float xPos = Math.round(tickRenderState.currentX);
        // Anchor position of the label.
        float yPos;

        Align textAlign = alignmentFor(tickDirection, rotationDegrees);
        int anchor = anchorFor(tickDirection, rotationDegrees);
        TickLabelConfig renderParams = this.renderParams;
        // Labels are pushed in by the outer padding only when an inner padding exists; otherwise
        // they touch the draw area edge.
        int margin = renderParams.tickInnerPadding > 0
                ? this.renderParams.tickOuterPadding
                : 0;
        switch (tickDirection) {
        case TickDirection.BOTTOM:
            yPos = (float) (drawAreaBox.top + margin);
            // Horizontal axes bound the label by the component box horizontally and the draw area
            // vertically; vertical axes swap these.
            tickBounds.set(componentBox.left, drawAreaBox.top, componentBox.right,
                    drawAreaBox.bottom);
            break;
        case TickDirection.LEFT:
            // On a vertical axis the tick coordinate runs along y, so it moves into yPos, and x is
            // fixed by the margin from the draw area's right edge.
            yPos = xPos;
            xPos = (float) (drawAreaBox.right - margin);
            tickBounds.set(drawAreaBox.left, componentBox.top, drawAreaBox.right,
                    componentBox.bottom);
            break;
        case TickDirection.TOP:
            yPos = (float) (drawAreaBox.bottom - margin);
            tickBounds.set(componentBox.left, drawAreaBox.top, componentBox.right,
                    drawAreaBox.bottom);
            break;
        default:
            yPos = xPos;
            xPos = (float) (drawAreaBox.left + margin);
            tickBounds.set(drawAreaBox.left, componentBox.top, drawAreaBox.right,
                    componentBox.bottom);
            break;
        }

        CharSequence tickLabel = tickRenderState.label;

        // Ticks without a label draw nothing here; the drawLabels flag is passed on to the text
        // renderer.
        if (tickLabel != null) {
            labelPainter.drawText(tickLabel, canvas, xPos, yPos, tickBounds, p, textAlign, anchor,
                    rotationDegrees, renderParams.drawLabels);
        }
    }

    /**
     * Measures a label with the same alignment and anchor that drawTickLabel uses, so the layout
     * sizes match what is drawn.
     */
    private final TextMetrics createLabel(float rotationDegrees, int direction,
            CharSequence tickLabel, TextPaint p) {
        MultilineText multilineText = MultilineText.of(tickLabel);
        Align textAlign = alignmentFor(direction, rotationDegrees);
        int anchor = anchorFor(direction, rotationDegrees);
        return labelPainter.layout(multilineText, p, textAlign, anchor, rotationDegrees);
    }

    @Override
    protected final void layoutTickLabel(TickRenderState<D> tickRenderState, AxisScale<D> scale,
            int direction, TextPaint p) {
        // The tick's pixel coordinate on the axis, which the label offsets are added to.
        float currentTickCoord = scale.apply(tickRenderState.value);
        CharSequence tickLabel = tickRenderState.label;
        float leftX;
        if (tickLabel != null) {
            // Rotation is read from endY here, while drawing reads it from currentY.
            TextMetrics textMetrics = createLabel(tickRenderState.endY, direction, tickLabel, p);
            if (direction == TickDirection.BOTTOM || direction == TickDirection.TOP) {
                // On horizontal axes the position range is the label's extent along x, and the
                // offset height adds the outer padding for the gap across the axis.
                leftX = currentTickCoord + textMetrics.getOffsetX();
                tickRenderState.position = new Range<Float>(leftX, leftX + textMetrics.getSpanWidth());
                tickRenderState.offset = new IntPoint(textMetrics.getWidth(),
                        textMetrics.getHeight() + renderParams.tickOuterPadding);
            } else {
                // Vertical axes use the label's y offset and span height, and add the outer
                // padding to the width instead.
                leftX = currentTickCoord + textMetrics.getOffsetY();
                tickRenderState.position = new Range<Float>(leftX, leftX + textMetrics.getSpanHeight());
                tickRenderState.offset = new IntPoint(
                        textMetrics.getWidth() + renderParams.tickOuterPadding,
                        textMetrics.getHeight());
            }
        } else {
            // With no label the tick covers a single point and needs no extra room.
            leftX = currentTickCoord;
            tickRenderState.position = new Range<Float>(leftX, leftX);
            tickRenderState.offset = new IntPoint(0, 0);
        }
    }

    @Override
    protected final void drawTickLine(Canvas canvas, TickRenderState<D> tickRenderState,
            Rect drawAreaBox, Rect componentBox, int direction, Paint linePaint) {
        int outerGap;
        int secondaryLineStart;
        float xPos = Math.round(tickRenderState.currentX);
        float rotationAngle = tickRenderState.currentY;
        CharSequence tickLabel = tickRenderState.label;
        // Measured with the config's label paint rather than the paint used to draw the label.
        TextMetrics textMetrics = createLabel(rotationAngle, direction,
                tickLabel, renderParams.labelPaint);
        int textHeight = textMetrics.getHeight();
        int textWidth = textMetrics.getWidth();
        TickLabelConfig renderParams = this.renderParams;
        int innerGap = renderParams.tickInnerPadding;
        // When the measured label is empty, the long line starts right after the inner gap, with
        // no space left for text.
        if (textHeight == 0 || textWidth == 0) {
            outerGap = 0;
            secondaryLineStart = 0;
        } else {
            // Example: inner 3 and outer 5 give an outerGap of 2, and secondaryLineStart is also 2
            // because the inner gap is positive.
            outerGap = renderParams.tickOuterPadding - innerGap;
            secondaryLineStart = innerGap > 0 ? outerGap : 0;
        }

        int labelDirectionAxisLength;

        switch (direction) {
        case TickDirection.BOTTOM:
            labelDirectionAxisLength = textHeight;
            // The short stub covers the inner gap from the draw area's top edge inward, and is
            // drawn only when there is an inner gap.
            if (innerGap > 0) {
                canvas.drawLine(xPos, drawAreaBox.top + innerGap,
                        xPos, drawAreaBox.top,
                        linePaint);
            }

            // The long line starts below the label: with top 100, inner 3, gaps of 2 and text
            // height 10, it starts at 117 and runs to the component's bottom.
            canvas.drawLine(xPos,
                    (drawAreaBox.top + innerGap) + secondaryLineStart + labelDirectionAxisLength
                            + outerGap, xPos, componentBox.bottom, linePaint);
            break;
        case TickDirection.LEFT:
            labelDirectionAxisLength = textWidth;
            if (innerGap > 0) {
                canvas.drawLine(drawAreaBox.right - innerGap,
                        xPos, drawAreaBox.right, xPos, linePaint);
            }
            // Left axes measure the skipped space leftward from the draw area's right edge, using
            // the label width.
            canvas.drawLine(
                    (drawAreaBox.right - innerGap) - secondaryLineStart - labelDirectionAxisLength
                            - outerGap,
                    xPos,
                    componentBox.left, xPos, linePaint);

            break;
        case TickDirection.TOP:
            labelDirectionAxisLength = textHeight;
            if (innerGap > 0) {
                canvas.drawLine(xPos,
                        drawAreaBox.bottom - innerGap,
                        xPos,
                        drawAreaBox.bottom,
                        linePaint);
            }

            // Top axes mirror the bottom case, measuring upward from the draw area's bottom edge.
            canvas.drawLine(xPos,
                    (drawAreaBox.bottom - innerGap) - secondaryLineStart - labelDirectionAxisLength
                            - outerGap,
                    xPos,
                    componentBox.top,
                    linePaint);
            break;
        // RIGHT and other directions measure rightward from the draw area's left edge, using the
        // label width.
        default:
            labelDirectionAxisLength = textWidth;
            if (innerGap > 0) {
                canvas.drawLine(drawAreaBox.left + innerGap, xPos, drawAreaBox.left, xPos,
                        linePaint);
            }
            canvas.drawLine(
                    drawAreaBox.left + innerGap + secondaryLineStart + labelDirectionAxisLength
                            + outerGap,
                    xPos,
                    componentBox.right,
                    xPos,
                    linePaint);

            break;
        }
    }

    /**
     * Horizontal axes centre unrotated labels and align rotated ones by the sign of the angle,
     * with top and bottom opposite. Vertical axes centre labels turned exactly 90 or -90 degrees;
     * otherwise left axes align RIGHT and right axes align LEFT.
     */
    private static Align alignmentFor(int direction, float rotationDegrees) {
        Align textAlign;
        switch (direction) {
            case TickDirection.BOTTOM:
                if (rotationDegrees == 0) {
                    textAlign = Align.CENTER;
                } else {
                    textAlign = (rotationDegrees > 0) ? Align.LEFT : Align.RIGHT;
                }
                break;
            case TickDirection.LEFT:
                textAlign = (rotationDegrees == 90) || (rotationDegrees == -90) ?
                        Align.CENTER : Align.RIGHT;
                break;
            case TickDirection.TOP:
                if (rotationDegrees == 0) {
                    textAlign = Align.CENTER;
                } else {
                    textAlign = (rotationDegrees > 0) ? Align.RIGHT : Align.LEFT;
                }
                break;
            default: // TickDirection.RIGHT
                textAlign =
                        (rotationDegrees == 90) || (rotationDegrees == -90)
                                ? Align.CENTER
                                : Align.LEFT;
                break;
        }
        return textAlign;
    }

    /**
     * Unrotated labels anchor at START on bottom axes and at END on top axes. Vertical axes anchor
     * at START or END only for exactly 90 or -90 degrees, opposite for left and right. Every other
     * case uses CENTER.
     */
    private static int anchorFor(int direction, float rotationDegrees) {
        int anchor;
        switch (direction) {
            case TickDirection.BOTTOM:
                anchor = (rotationDegrees == 0) ? Placement.START : Placement.CENTER;
                break;
            case TickDirection.LEFT:
                if (rotationDegrees == 90) {
                    anchor = Placement.START;
                } else if (rotationDegrees == -90) {
                    anchor = Placement.END;
                } else {
                    anchor = Placement.CENTER;
                }
                break;
            case TickDirection.TOP:
                anchor = (rotationDegrees == 0) ? Placement.END : Placement.CENTER;
                break;
            default: // TickDirection.RIGHT
                anchor = rotationDegrees == 90
                        ? Placement.END
                        : rotationDegrees == -90
                                ? Placement.START
                                : Placement.CENTER;
                break;
        }
        return anchor;
    }
}
