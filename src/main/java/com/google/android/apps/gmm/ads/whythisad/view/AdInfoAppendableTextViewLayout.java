/*
 * Lays out exactly two children so that the second view sits right after the end of the first
 * child's last line of text, like an inline suffix. onMeasure measures both children and narrows
 * the text when the suffix cannot fit beside its last line. It also records that line's width and
 * top in followingWidth and followingTopOffset. onLayout reads those fields and the cached child
 * references to place both views, so it depends on a prior onMeasure. In right-to-left layout
 * direction the horizontal positions are mirrored.
 */
package com.google.android.apps.gmm.ads.whythisad.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.gmm.shared.util.Logger;

import javax.annotation.Nullable;

public class AdInfoAppendableTextViewLayout extends ViewGroup {

    private static final String TAG = AdInfoAppendableTextViewLayout.class.getSimpleName();
    /**
     * Child references cached by onMeasure; onLayout positions nothing while either one is null.
     */
    private View textView = null;
    private View followingView = null;
    /**
     * Horizontal offset of the following view. It is the ceiling of the text's last line width, or
     * the whole measured width when the first child is not a TextView.
     */
    private int followingWidth = 0;
    /**
     * Top of the text's last line, used as the vertical origin of the following view; it stays 0
     * unless the first child is a TextView with at least one line.
     */
    private int followingTopOffset = 0;

    public AdInfoAppendableTextViewLayout(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // A wrong child count throws, while the checks below only log.
        if (getChildCount() != 2) {
            String message = "This layout needs exactly two children.";
            throw new IllegalArgumentException(String.valueOf(message));
        }
        this.textView = getChildAt(0);
        // A first child that is not a TextView is only logged; measuring goes on through the
        // non-TextView branches below.
        if (!(this.textView instanceof TextView)) {
            View view = this.textView;
            if (view != null) {
                int length = String.valueOf(view.getClass()).length();
                StringBuilder stringBuilder = new StringBuilder(length + 57);
                stringBuilder.append("Expecting a text view as the first child. Got a ");
                stringBuilder.append(String.valueOf(view.getClass()));
                stringBuilder.append(" instead.");
                Logger.logException(new IllegalArgumentException(stringBuilder.toString()));
            }
        }
        this.followingView = getChildAt(1);
        if (this.textView == null || this.followingView == null) {
            String textViewState = this.textView == null ? "NULL" : "NOT null";
            String followingViewState = this.followingView == null ? "NULL" : "NOT null";
            int length = String.valueOf(textViewState).length();
            StringBuilder stringBuilder = new StringBuilder((length + 64) + String.valueOf(followingViewState).length());
            stringBuilder.append("Child nodes cannot be null. Text view is ");
            stringBuilder.append(textViewState);
            stringBuilder.append(" and Following view is ");
            stringBuilder.append(followingViewState);
            Logger.logException(new IllegalArgumentException(stringBuilder.toString()));
            setMeasuredDimension(0, 0);
            return;
        }
        // The cast relies on FrameLayout.LayoutParams from generateLayoutParams and
        // generateDefaultLayoutParams; children given other params fail here. The following view
        // is measured first so its width is known before the text gets its width budget.
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) this.followingView.getLayoutParams();
        int childMeasureSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec, (getPaddingLeft() + getPaddingRight()) + 0, marginLayoutParams.width);
        int childMeasureSpec2 = ViewGroup.getChildMeasureSpec(heightMeasureSpec, (getPaddingTop() + getPaddingBottom()) + 0, marginLayoutParams.height);
        this.followingView.measure(childMeasureSpec, childMeasureSpec2);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so on this first pass the text may take up to
        // the full width.
        this.textView.measure(MeasureSpec.makeMeasureSpec(widthSize, Integer.MIN_VALUE), heightMeasureSpec);
        // Narrow the text view when the following view does not fit after its last line.
        if ((this.textView instanceof TextView)) {
            Layout layout = ((TextView) this.textView).getLayout();
            int lineCount = layout.getLineCount();
            if (lineCount != 0) {
                lineCount--;
                float lineMax = layout.getLineMax(lineCount);
                int ellipsisCount = layout.getEllipsisCount(lineCount);
                int visibility = this.followingView.getVisibility();
                int requiredWidth = ((int) lineMax) + this.followingView.getMeasuredWidth();
                // The text is re-measured narrower when its last line is ellipsized, or when the
                // suffix is not GONE (8) and would overflow. For example, with width 300, a last
                // line of 250 and a suffix of 80, 330 > 300, so the text is re-measured at most
                // 220 wide and words wrap to new lines.
                if (ellipsisCount > 0 || (requiredWidth > widthSize && visibility != 8)) {
                    this.textView.measure(MeasureSpec.makeMeasureSpec(widthSize - this.followingView.getMeasuredWidth(), Integer.MIN_VALUE), heightMeasureSpec);
                }
            }
        } else {
            // With no text layout to inspect, the first child always gets the width left over
            // after the following view.
            this.textView.measure(MeasureSpec.makeMeasureSpec(widthSize - this.followingView.getMeasuredWidth(), Integer.MIN_VALUE), heightMeasureSpec);
        }
        int measuredHeight = this.textView.getMeasuredHeight();
        int measuredWidth = this.textView.getMeasuredWidth();
        // When the following view is GONE, the text's own size is the result.
        if (this.followingView.getVisibility() != 8) {
            View view = this.textView;
            if ((view instanceof TextView)) {
                Layout layout = ((TextView) view).getLayout();
                int lineCount = layout.getLineCount();
                if (lineCount > 0) {
                    int lastLine = lineCount - 1;
                    this.followingWidth = (int) Math.ceil((double) layout.getLineMax(lastLine));
                    this.followingTopOffset = layout.getLineTop(lastLine);
                }
            } else {
                this.followingWidth = view.getMeasuredWidth();
            }
            // The width grows so the suffix fits after the last line. For example, a last line of
            // 120.4 gives followingWidth 121, and with a suffix of 80 the width is at least 201.
            measuredWidth = Math.max(measuredWidth, this.followingWidth + this.followingView.getMeasuredWidth());
        }
        setMeasuredDimension(resolveDimension(widthSize, widthMode, measuredWidth), resolveDimension(heightSize, heightMode, measuredHeight));
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View view = this.textView;
        if (view != null && this.followingView != null) {
            int measuredHeight = view.getMeasuredHeight();
            int measuredWidth = this.textView.getMeasuredWidth();
            // Layout direction 1 is right-to-left, and the text is then placed against the right
            // edge.
            if (getLayoutDirection() == 1) {
                this.textView.layout((right - measuredWidth) - left, 0, right, measuredHeight);
            } else {
                this.textView.layout(0, 0, measuredWidth, measuredHeight);
            }
            // The following view is placed right after the end of the text's last line.
            if (this.followingView.getVisibility() != 8) {
                View following = this.followingView;
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) following.getLayoutParams();
                int followingMeasuredWidth = following.getMeasuredWidth();
                int followingMeasuredHeight = following.getMeasuredHeight();
                // Only the top margin of the following view is applied; its other margins are not
                // read.
                int followingTop = this.followingTopOffset + marginLayoutParams.topMargin;
                if (getLayoutDirection() == 1) {
                    // In right-to-left layout, followingWidth is counted from the right edge, so
                    // the suffix ends where the last line's text ends on the left.
                    int followingRight = right - this.followingWidth;
                    following.layout((followingRight - followingMeasuredWidth) - left, followingTop, followingRight, followingMeasuredHeight + followingTop);
                } else {
                    following.layout(this.followingWidth, followingTop, this.followingWidth + followingMeasuredWidth, followingMeasuredHeight + followingTop);
                }
            }
        }
    }

    /**
     * Resolves a measured size from its spec. AT_MOST (Integer.MIN_VALUE) caps desired at size,
     * EXACTLY (1073741824) returns size, and any other mode returns desired. For example, AT_MOST
     * 200 with desired 260 gives 200.
     */
    private static int resolveDimension(int size, int mode, int desired) {
        if (mode == Integer.MIN_VALUE) {
            return Math.min(desired, size);
        }
        return mode != 1073741824 ? desired : size;
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        // FrameLayout params carry margins, which the MarginLayoutParams casts in onMeasure and
        // onLayout need.
        return new FrameLayout.LayoutParams(getContext(), attributeSet);
    }

    @Override
    protected final LayoutParams generateDefaultLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        return new FrameLayout.LayoutParams(new LayoutParams(-2, -2));
    }
}
