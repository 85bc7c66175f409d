/*
 * Presents the feature highlight to accessibility services as virtual views over one
 * FeatureHighlightView: the card text, the highlighted target, and the dismiss area outside the
 * circle. ExploreByTouchHelper calls getVirtualViewAt for hit testing and getVisibleVirtualViews
 * to list the nodes. It calls the two populate methods to describe them, and a(...) when a service
 * performs an action. All geometry is read live from the view's dismissLabelBounds, targetBounds,
 * outerBounds and circle fields, so these must be current before queries arrive. Clicks go through
 * the same callbacks and animating guard that touch handling uses.
 */
package com.google.android.libraries.material.featurehighlight;

import android.graphics.Rect;
import android.os.Build;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.widget.ExploreByTouchHelper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import com.google.android.apps.maps.R;

import java.util.List;

final class HighlightAccessibilityHelper extends ExploreByTouchHelper {
    private final FeatureHighlightView highlightView;
    /**
     * Scratch rectangle reused by every node populate call; its contents only mean something
     * during one call.
     */
    private final Rect tempBounds = new Rect();
    private final View targetView;
    private final String dismissLabel;
    /**
     * -1 is what hit testing returns for points inside the circle that hit neither the card nor
     * the target; the real node ids start at 1.
     */
    private static final int VIRTUAL_ID_INVALID = -1;
    private static final int VIRTUAL_ID_CARD = 1;
    private static final int VIRTUAL_ID_TARGET = 2;
    private static final int VIRTUAL_ID_OUTSIDE = 3;

    HighlightAccessibilityHelper(FeatureHighlightView highlightView, View targetView) {
        super(highlightView);
        this.highlightView = highlightView;
        this.targetView = targetView;
        this.dismissLabel = highlightView.getResources().getString(R.string.libraries_material_featurehighlight_dismiss);
    }

    /**
     * Checks run in priority order: the card label (only while the card is shown), then the target
     * bounds, then the circle. Example: with radius 100, a point inside outerBounds and 40px from
     * the centre that misses card and target returns -1; the same point 120px away returns
     * VIRTUAL_ID_OUTSIDE.
     */
    @Override
    protected final int getVirtualViewAt(float x, float y) {
        if (!this.highlightView.homePlacesCardProvider.isHidden() && this.highlightView.dismissLabelBounds.contains((int) x, (int) y)) {
            return VIRTUAL_ID_CARD;
        }
        if (this.highlightView.targetBounds.contains((int) x, (int) y)) {
            return VIRTUAL_ID_TARGET;
        }
        // The card and target checks truncate with an int cast, but this check rounds. For x =
        // 9.6, the checks above test 9 and this one tests 10.
        return this.highlightView.outerBounds.contains(Math.round(x), Math.round(y))
                && (float) Math.hypot(this.highlightView.circle.centerX - x, this.highlightView.circle.centerY - y)
                        < this.highlightView.circle.radius ? VIRTUAL_ID_INVALID : VIRTUAL_ID_OUTSIDE;
    }

    /**
     * The list order sets traversal order: the card comes first when visible, then the target,
     * then the outside area. The outside area is listed every time, even though hit testing inside
     * the circle gives -1.
     */
    @Override
    protected final void getVisibleVirtualViews(List<Integer> outIds) {
        if (!this.highlightView.homePlacesCardProvider.isHidden()) {
            outIds.add(Integer.valueOf(VIRTUAL_ID_CARD));
        }
        outIds.add(Integer.valueOf(VIRTUAL_ID_TARGET));
        outIds.add(Integer.valueOf(VIRTUAL_ID_OUTSIDE));
    }

    /**
     * Ids other than the three listed leave the event unchanged. getAccessibilityClassName only
     * exists from API 23, so older versions report the Java class name instead.
     */
    @Override
    protected final void onPopulateEventForVirtualView(int id, AccessibilityEvent event) {
        if (id == VIRTUAL_ID_CARD) {
            event.getText().add(this.highlightView.homePlacesCardProvider.getText());
        } else if (id == VIRTUAL_ID_TARGET) {
            event.setContentDescription(this.targetView.getContentDescription());
            if (Build.VERSION.SDK_INT >= 23) {
                event.setClassName(this.targetView.getAccessibilityClassName());
            } else {
                event.setClassName(this.targetView.getClass().getName());
            }
        } else if (id == VIRTUAL_ID_OUTSIDE) {
            event.setContentDescription(this.dismissLabel);
        }
    }

    /**
     * Each branch first copies its area into tempBounds and then sets the node's text. The single
     * setBoundsInParent call at the end applies whichever bounds the branch picked. The outside
     * node spans the whole view from (0,0) to width by height, so it overlaps the card and target
     * nodes.
     */
    @Override
    protected final void onPopulateNodeForVirtualView(int id, AccessibilityNodeInfoCompat info) {
        CharSequence charSequence;
        if (id == VIRTUAL_ID_CARD) {
            this.tempBounds.set(this.highlightView.dismissLabelBounds);
            charSequence = this.highlightView.homePlacesCardProvider.getText();
            info.a.setText(charSequence);
            CharSequence charSequence1 = this.highlightView.getContentDescription();
            info.a.setContentDescription(charSequence1);
        } else if (id == VIRTUAL_ID_TARGET) {
            this.tempBounds.set(this.highlightView.targetBounds);
            if (this.targetView instanceof TextView) {
                charSequence = ((TextView) this.targetView).getText();
                info.a.setText(charSequence);
            } else {
                charSequence = this.targetView.getContentDescription();
                // A target with no description gets an empty string, so the node never receives
                // null.
                if (charSequence == null) {
                    charSequence = "";
                }
                info.a.setContentDescription(charSequence);
            }
            if (Build.VERSION.SDK_INT >= 23) {
                charSequence = this.targetView.getAccessibilityClassName();
            } else {
                charSequence = this.targetView.getClass().getName();
            }
            info.a.setClassName(charSequence);
            info.a.setClickable(this.targetView.isClickable());
            // 16 is the accessibility click action; when a service performs it, the helper routes
            // it to a(...) below.
            info.a.addAction(16);
        } else if (id == VIRTUAL_ID_OUTSIDE) {
            this.tempBounds.set(0, 0, this.highlightView.getWidth(), this.highlightView.getHeight());
            charSequence = this.dismissLabel;
            info.a.setContentDescription(charSequence);
            info.a.addAction(16);
        } else {
            this.tempBounds.setEmpty();
            info.a.setContentDescription("");
        }
        info.a.setBoundsInParent(this.tempBounds);
    }

    /**
     * Only the click action (16) on the target or the outside area is handled. A target click
     * notifies onTargetClicked unless an animation is running, and then still forwards
     * performClick to the real target. An outside click only notifies. Both return true even while
     * animating, so the action counts as consumed.
     */
    @Override
    protected final boolean a(int virtualViewId, int action) {
        if (action != 16) {
            return false;
        }
        if (virtualViewId == VIRTUAL_ID_TARGET) {
            if (!this.highlightView.animating) {
                this.highlightView.callbacks.onTargetClicked();
            }
            if (this.highlightView.targetView != null) {
                this.highlightView.targetView.performClick();
            }
            return true;
        } else if (virtualViewId != VIRTUAL_ID_OUTSIDE) {
            return false;
        } else {
            if (!this.highlightView.animating) {
                this.highlightView.callbacks.onOutsideTapped();
            }
            return true;
        }
    }
}
