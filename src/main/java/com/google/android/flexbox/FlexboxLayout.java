/*
 * Measures children in two passes, then places them using the lines that measuring stored.
 * onMeasure measures each visible child and splits the children into lines when wrapping is on or
 * a child asks to start a line. It then grows items into each line's free space and stretches
 * cross sizes, re-measuring only the children it changed. onLayout relies on the same lines list,
 * so it must follow onMeasure. It spreads lines by align-content and items by justify-content,
 * reversing the main direction for flex-directions 1 and 3 and the line order for wrap value 2.
 */
package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A view group that lays its children out in lines along a main axis, wrapping to a new line when
 * one is full, as a CSS flexible box does. Setters change the fields and request a layout.
 */
public class FlexboxLayout extends ViewGroup {
    /** align-content: 0 start, 1 end, 2 center, 3 space between, 4 space around, 5 stretch. */
    public int a = 5;
    /** align-items: 0 start, 1 end, 2 center, 3 baseline (as start), 4 stretch. */
    public int b = 4;
    /** flex-direction: 0 row, 1 row reversed, 2 column, 3 column reversed. */
    public int c;
    /** flex-wrap: 0 one line, 1 wrap, 2 wrap with the lines in reverse order. */
    public int d;
    /** justify-content: 0 start, 1 end, 2 center, 3 space between, 4 space around. */
    public int e;

    /** The lines of the last measure: children, main size used and cross size of each. */
    private final List<Line> lines = new ArrayList<>();

    /**
     * One line of items: its children in order, their summed main size with margins, the largest
     * cross size with margins, and the sum of their positive grow factors.
     */
    private static final class Line {
        final List<View> views = new ArrayList<>();
        int mainSize;
        int crossSize;
        float totalGrow;
    }

    public FlexboxLayout(Context context) {
        super(context);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * flex-direction 0 and 1 are rows, so the main axis is horizontal; 2 and 3 are columns.
     */
    private boolean horizontal() {
        return c < 2;
    }

    private int main(View v, boolean withMargins) {
        MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();
        return horizontal()
            ? v.getMeasuredWidth() + (withMargins ? lp.leftMargin + lp.rightMargin : 0)
            : v.getMeasuredHeight() + (withMargins ? lp.topMargin + lp.bottomMargin : 0);
    }

    private int cross(View v, boolean withMargins) {
        MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();
        return horizontal()
            ? v.getMeasuredHeight() + (withMargins ? lp.topMargin + lp.bottomMargin : 0)
            : v.getMeasuredWidth() + (withMargins ? lp.leftMargin + lp.rightMargin : 0);
    }

    /**
     * Sizes are clamped at zero so that a stretch subtracting margins larger than the line never
     * passes a negative size to makeMeasureSpec.
     */
    private void measureExactly(View v, int mainSize, int crossSize) {
        int w = horizontal() ? mainSize : crossSize;
        int h = horizontal() ? crossSize : mainSize;
        v.measure(MeasureSpec.makeMeasureSpec(Math.max(w, 0), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(Math.max(h, 0), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean horizontal = horizontal();
        int mainSpec = horizontal ? widthMeasureSpec : heightMeasureSpec;
        int crossSpec = horizontal ? heightMeasureSpec : widthMeasureSpec;
        int mainPadding = horizontal ? getPaddingLeft() + getPaddingRight()
            : getPaddingTop() + getPaddingBottom();
        int crossPadding = horizontal ? getPaddingTop() + getPaddingBottom()
            : getPaddingLeft() + getPaddingRight();
        // With no main-axis limit the limit becomes Integer.MAX_VALUE, so no line ever fills and
        // growth gets no free space.
        int mainLimit = MeasureSpec.getMode(mainSpec) == MeasureSpec.UNSPECIFIED
            ? Integer.MAX_VALUE : MeasureSpec.getSize(mainSpec) - mainPadding;

        // Lines are rebuilt on every measure; onLayout reads this list afterwards.
        lines.clear();
        Line line = new Line();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Gone children are never added to a line, so they take no space and onLayout never
            // positions them.
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            FlexboxLayout$LayoutParams lp = (FlexboxLayout$LayoutParams) child.getLayoutParams();
            int size = main(child, true);
            // A line breaks only when wrapping is on (d is 1 or 2) and the line already has an
            // item. For example, with a limit of 300, a line at 200 and a child of 150, 350
            // exceeds 300, so a new line starts. A child wider than the limit still gets a line of
            // its own.
            boolean full = d != 0 && !line.views.isEmpty() && line.mainSize + size > mainLimit;
            if (full || (lp.k() && !line.views.isEmpty())) {
                lines.add(line);
                line = new Line();
            }
            line.views.add(child);
            line.mainSize += size;
            line.crossSize = Math.max(line.crossSize, cross(child, true));
            // Negative grow factors add nothing to the line total.
            line.totalGrow += Math.max(lp.d(), 0f);
        }
        // Adds the line still open after the loop. With no visible children the list stays empty
        // and the size comes from padding alone.
        if (!line.views.isEmpty()) {
            lines.add(line);
        }

        // Items that grow share the free space of their line; then, with align-items stretch, items
        // without a fixed cross size take the line's cross size.
        int usedMain = 0;
        for (Line l : lines) {
            // Free space can be negative when a line overflows. The free > 0 test below then skips
            // growth.
            int free = mainLimit == Integer.MAX_VALUE ? 0 : mainLimit - l.mainSize;
            for (View child : l.views) {
                FlexboxLayout$LayoutParams lp = (FlexboxLayout$LayoutParams) child.getLayoutParams();
                int mainSize = main(child, false);
                int crossSize = cross(child, false);
                boolean changed = false;
                if (free > 0 && l.totalGrow > 0 && lp.d() > 0) {
                    // Each growing item takes its share of the free space, truncated to whole
                    // pixels. For example, with free space 100 and grow factors 1 and 3, the
                    // extras are 25 and 75. With free space 10 and three factors of 1, each item
                    // gets 3 and 1 pixel stays unused.
                    int extra = (int) (free * lp.d() / l.totalGrow);
                    mainSize += extra;
                    // The line's main size includes the growth so that usedMain and onLayout's
                    // free main space see it.
                    l.mainSize += extra;
                    changed = true;
                }
                // A negative value is MATCH_PARENT or WRAP_CONTENT, meaning the child has no fixed
                // cross size and may be stretched.
                int crossParam = horizontal ? lp.height : lp.width;
                int alignSelf = lp.f() == -1 ? b : lp.f();
                if (alignSelf == 4 && crossParam < 0) {
                    // Stretch fills the line's cross size less the child's own cross margins. For
                    // example, a line of 80 with top and bottom margins of 5 gives 70.
                    crossSize = l.crossSize - (cross(child, true) - cross(child, false));
                    changed = true;
                }
                // Re-measuring only changed children leaves every other child with its first
                // measurement.
                if (changed) {
                    measureExactly(child, mainSize, crossSize);
                }
            }
            // The widest line sets the main size, and the lines' cross sizes add up to the cross
            // size.
            usedMain = Math.max(usedMain, l.mainSize);
        }
        int usedCross = 0;
        for (Line l : lines) {
            usedCross += l.crossSize;
        }
        int mainResult = resolveSize(usedMain + mainPadding, mainSpec);
        int crossResult = resolveSize(usedCross + crossPadding, crossSpec);
        if (horizontal) {
            setMeasuredDimension(mainResult, crossResult);
        } else {
            setMeasuredDimension(crossResult, mainResult);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        boolean horizontal = horizontal();
        boolean reverse = c == 1 || c == 3;
        int width = right - left;
        int height = bottom - top;
        int mainStart = horizontal ? getPaddingLeft() : getPaddingTop();
        int mainEnd = horizontal ? width - getPaddingRight() : height - getPaddingBottom();
        int crossStart = horizontal ? getPaddingTop() : getPaddingLeft();
        int crossEnd = horizontal ? height - getPaddingBottom() : width - getPaddingRight();

        int lineCount = lines.size();
        int usedCross = 0;
        for (Line l : lines) {
            usedCross += l.crossSize;
        }
        // Leftover cross space is clamped at zero, so overflowing lines get no negative offsets or
        // gaps.
        int freeCross = Math.max(crossEnd - crossStart - usedCross, 0);
        float crossPos = crossStart;
        float crossGap = 0;
        float lineExtra = 0;
        if (lineCount > 0) {
            // Example with 60 free and 3 lines: end starts at 60; center starts at 30; space
            // between puts a gap of 30 between lines; space around uses a gap of 20 and starts at
            // 10; stretch adds 20 to each line. Value 0 and unknown values start at the top.
            switch (a) {
                case 1: crossPos += freeCross; break;
                case 2: crossPos += freeCross / 2f; break;
                case 3: crossGap = lineCount > 1 ? (float) freeCross / (lineCount - 1) : 0; break;
                case 4: crossGap = (float) freeCross / lineCount; crossPos += crossGap / 2; break;
                case 5: lineExtra = (float) freeCross / lineCount; break;
                default: break;
            }
        }
        for (int li = 0; li < lineCount; li++) {
            // Wrap value 2 walks the lines from last to first while crossPos still moves forward,
            // so the last line is placed first.
            Line l = lines.get(d == 2 ? lineCount - 1 - li : li);
            float lineCross = l.crossSize + lineExtra;
            int n = l.views.size();
            int freeMain = Math.max(mainEnd - mainStart - l.mainSize, 0);
            float pos = 0;
            float gap = 0;
            // Example with 90 free and 4 items: end starts at 90; center starts at 45; space
            // between puts a gap of 30 between items; space around uses a gap of 22.5 and starts
            // at 11.25.
            switch (e) {
                case 1: pos = freeMain; break;
                case 2: pos = freeMain / 2f; break;
                case 3: gap = n > 1 ? (float) freeMain / (n - 1) : 0; break;
                case 4: gap = (float) freeMain / n; pos = gap / 2; break;
                default: break;
            }
            for (View child : l.views) {
                FlexboxLayout$LayoutParams lp = (FlexboxLayout$LayoutParams) child.getLayoutParams();
                int marginBefore = horizontal ? lp.leftMargin : lp.topMargin;
                int crossMarginBefore = horizontal ? lp.topMargin : lp.leftMargin;
                int childMain = main(child, false);
                int childCross = cross(child, false);
                int alignSelf = lp.f() == -1 ? b : lp.f();
                float crossFree = lineCross - cross(child, true);
                // Align-self 1 puts the item at the line's end and 2 centers it. Every other
                // value, including baseline and stretch, sits at the line's start; stretch was
                // already sized in onMeasure.
                float crossOffset = alignSelf == 1 ? crossFree : alignSelf == 2 ? crossFree / 2 : 0;
                int m = (int) (pos + marginBefore);
                // Reversed directions count from mainEnd backwards. For example, with mainEnd 500,
                // offset 10 and a child of 100, the child starts at 390.
                int mainPos = reverse ? mainEnd - m - childMain : mainStart + m;
                int crossPosChild = (int) (crossPos + crossOffset + crossMarginBefore);
                if (horizontal) {
                    child.layout(mainPos, crossPosChild, mainPos + childMain, crossPosChild + childCross);
                } else {
                    child.layout(crossPosChild, mainPos, crossPosChild + childCross, mainPos + childMain);
                }
                // The running offset advances by the child's size with margins plus the justify
                // gap, and it stays a float so fractional gaps do not build up rounding error.
                pos += main(child, true) + gap;
            }
            // The next line starts after this line's cross size, including any stretch extra, plus
            // the align-content gap.
            crossPos += lineCross + crossGap;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only FlexboxLayout$LayoutParams pass, so every child reaching the casts in measure and
        // layout carries one; other params are replaced through generateLayoutParams.
        return p instanceof FlexboxLayout$LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new FlexboxLayout$LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new FlexboxLayout$LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // The attributes are read through MarginLayoutParams, which takes only sizes and margins,
        // so every flex setting starts at its default.
        return new FlexboxLayout$LayoutParams(new MarginLayoutParams(getContext(), attrs));
    }
}
