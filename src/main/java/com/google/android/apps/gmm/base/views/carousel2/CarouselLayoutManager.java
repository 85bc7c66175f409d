/*
 * Places adapter items in a single row or column, filling outward from a remembered item position
 * and pixel offset until the visible extent is covered, and centering each child across the other
 * axis. Layout and scrolling both run through fillLayout. With no children it builds from
 * pendingPosition and pendingOffset; otherwise it extends past the current first and last
 * children. It then drops children lying wholly outside and records a new pending pair. fillRange
 * and addViewAt do the per-item measuring and placing, and scrollByOffset clamps a scroll at
 * either end before shifting and refilling.
 */
package com.google.android.apps.gmm.base.views.carousel2;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView$LayoutParams;
import android.support.v7.widget.bi;
import android.support.v7.widget.dn;
import android.support.v7.widget.ea;
import android.support.v7.widget.el;
import android.support.v7.widget.ev;
import android.support.v7.widget.fe;
import android.support.v7.widget.fg;
import android.view.View;

/**
 * Lays out items in a single row or column, each centered across the layout axis.
 */
public class CarouselLayoutManager extends el {
    /**
     * Created in the constructor for orientation 0; every start, end, size and shift along the
     * layout axis goes through it.
     */
    public dn orientationHelper;
    /**
     * A value of 0 makes e() true so scrolls arrive through a(dx, ...), and 1 makes f() true so
     * they arrive through b(dy, ...); it also picks which coordinate addViewAt centers.
     */
    public int orientation = 0;
    /** When set, the pending item is placed in the middle instead of at the pending offset. */
    public boolean reverseLayout = false;
    /**
     * Adapter position to build from when there are no children; rewritten at the end of each
     * fillLayout, set by e(int) and clamped by validatePendingPosition.
     */
    public int pendingPosition = 0;
    /**
     * Paired with pendingPosition: the item's start normally, or the distance of its midpoint from
     * the middle when reverseLayout is set; zero after a jump through e(int).
     */
    public int pendingOffset = 0;

    public CarouselLayoutManager() {
        this.orientationHelper = dn.a(this, this.orientation);
    }

    /** Removes all attached children when the adapter changes. */
    @Override
    public final void a(ea oldAdapter, ea newAdapter) {
        // Child count is b.a() minus c.size() on i, zero when i is null; the same expression
        // recurs throughout, and removal walks from the highest index down to zero.
        int i;
        if (this.i != null) {
            bi biVar = this.i;
            i = biVar.b.a() - biVar.c.size();
        } else {
            i = 0;
        }
        for (int i2 = i - 1; i2 >= 0; i2--) {
            this.i.b(i2);
        }
    }

    @Override
    public final RecyclerView$LayoutParams a() {
        // -2 for width and height is the wrap-content value, so each child's size comes from its
        // own measure.
        return new RecyclerView$LayoutParams(-2, -2);
    }

    @Override
    public final boolean bS_() {
        return false;
    }

    @Override
    public void c(ev recycler, fe state) {
        // Clamps pendingPosition into the item range before anything is built from it.
        validatePendingPosition();
        ea adapter = this.r != null ? this.r.g : null;
        int itemCount = adapter != null ? adapter.a() : 0;
        // Both branches call a(recycler) first; fillLayout runs only with at least one item, so it
        // never reads a position from an empty adapter.
        if (itemCount == 0) {
            a(recycler);
        } else {
            a(recycler);
            fillLayout(recycler);
        }
    }

    private void fillLayout(ev recycler) {
        View firstChild;
        View lastChild;
        bi biVar = this.i;
        int childCount;
        if (biVar != null) {
            childCount = biVar.b.a() - biVar.c.size();
        } else {
            childCount = 0;
        }
        // No children means building from the pending pair; otherwise the existing children are
        // extended outward.
        if (childCount == 0) {
            if (this.reverseLayout) {
                // Places the pending item in the middle, then fills both sides of it.
                int totalSpace = this.orientationHelper.c();
                int offset = this.pendingOffset;
                View centerView = recycler.a(this.pendingPosition, false, Long.MAX_VALUE).c;
                super.a(centerView, -1, false);
                b(centerView);
                // Example: totalSpace 1000, pendingOffset 50 and item size 300 give a start of 500
                // + 50 - 150 = 400, so the item's midpoint sits 50 past the middle.
                addViewAt(centerView, totalSpace / 2 + offset - this.orientationHelper.e(centerView) / 2, false);
                // Later items continue from the center item's end and earlier ones grow backward
                // from its start.
                fillRange(recycler, this.pendingPosition + 1, this.orientationHelper.b(centerView), false);
                fillRange(recycler, this.pendingPosition - 1, this.orientationHelper.a(centerView), true);
            } else {
                // The pending item starts at pendingOffset with later items after it; earlier
                // items are then placed backward, ending at that same offset.
                fillRange(recycler, this.pendingPosition, this.pendingOffset, false);
                fillRange(recycler, this.pendingPosition - 1, this.pendingOffset, true);
                bi biVar2 = this.i;
                if (biVar2 != null) {
                    int a3 = biVar2.a(0);
                    firstChild = biVar2.b.b(a3);
                } else {
                    firstChild = null;
                }
                bi biVar3 = this.i;
                int lastIndex = (biVar3 != null ? biVar3.b.a() - biVar3.c.size() : 0) - 1;
                bi biVar4 = this.i;
                if (biVar4 != null) {
                    lastChild = biVar4.b.b(biVar4.a(lastIndex));
                } else {
                    lastChild = null;
                }
                // Fills the space left after the last item with earlier items.
                int gap = this.orientationHelper.b() - this.orientationHelper.b(lastChild);
                // Example: gap 100 with earlier items of size 60 adds two (filled 60, then 120),
                // stops once filled is no longer below gap, then calls a(min(100, 120)) = a(100);
                // reaching position 0 first passes only what was filled.
                if (gap > 0) {
                    int start = this.orientationHelper.a(firstChild);
                    View view2;
                    bi biVar5 = this.i;
                    if (biVar5 != null) {
                        view2 = biVar5.b.b(biVar5.a(0));
                    } else {
                        view2 = null;
                    }
                    fg fgVar = ((RecyclerView$LayoutParams) view2.getLayoutParams()).f;
                    // A child's adapter position is n, or m when n is -1; the same rule is used
                    // wherever a position is read.
                    int position = fgVar.n != -1 ? fgVar.n : fgVar.m;
                    position--;
                    int filled;
                    int size;
                    // Each earlier item is inserted at child index 0 and placed to end where the
                    // previous first child started.
                    for (filled = 0; position >= 0 && gap > filled; filled += size, position--) {
                        View child = recycler.a(position, false, Long.MAX_VALUE).c;
                        super.a(child, 0, false);
                        b(child);
                        size = this.orientationHelper.e(child);
                        start -= size;
                        addViewAt(child, start, false);
                    }
                    this.orientationHelper.a(Math.min(gap, filled));
                }
            }
        } else {
            bi biVar5 = this.i;
            if (biVar5 != null) {
                firstChild = biVar5.b.b(biVar5.a(0));
            } else {
                firstChild = null;
            }
            bi biVar6 = this.i;
            int lastIndex = (biVar6 != null ? biVar6.b.a() - biVar6.c.size() : 0) - 1;
            bi biVar7 = this.i;
            if (biVar7 != null) {
                lastChild = biVar7.b.b(biVar7.a(lastIndex));
            } else {
                lastChild = null;
            }
            // Edges and positions are read before filling, so new children continue exactly from
            // the old first and last edges.
            int start = this.orientationHelper.a(firstChild);
            int end = this.orientationHelper.b(lastChild);
            fg lastHolder = ((RecyclerView$LayoutParams) lastChild.getLayoutParams()).f;
            int lastPosition = lastHolder.n != -1 ? lastHolder.n : lastHolder.m;
            fillRange(recycler, lastPosition + 1, end, false);
            fg fgVar2 = ((RecyclerView$LayoutParams) firstChild.getLayoutParams()).f;
            int firstPosition = fgVar2.n != -1 ? fgVar2.n : fgVar2.m;
            fillRange(recycler, firstPosition - 1, start, true);
        }
        // Recycles children that lie entirely outside the visible area.
        int totalSpace = this.orientationHelper.c();
        int index;
        // Walks from the last index down. A child goes when its start is at or past totalSpace or
        // its end at or before zero; with totalSpace 1000, spans 1000..1200 and -300..0 go, while
        // -10..50 stays.
        for (index = (this.i != null ? this.i.b.a() - this.i.c.size() : 0) - 1; index >= 0; index--) {
            View child;
            bi biVar8 = this.i;
            if (biVar8 != null) {
                child = biVar8.b.b(biVar8.a(index));
            } else {
                child = null;
            }
            int childStart = this.orientationHelper.a(child);
            if (childStart >= totalSpace || this.orientationHelper.b(child) <= 0) {
                g(index);
                recycler.a(child);
            }
        }
        // With no children left the pending pair resets to the first item at offset zero.
        if ((this.i != null ? this.i.b.a() - this.i.c.size() : 0) == 0) {
            this.pendingPosition = 0;
            this.pendingOffset = 0;
        } else if (this.reverseLayout) {
            // Remembers the child crossing the middle and its distance from the middle.
            int center = this.orientationHelper.c() / 2;
            int childIndex = 0;
            View centerChild;
            while (true) {
                // Takes the first child, in index order, whose end lies past the middle.
                if (childIndex >= (this.i != null ? this.i.b.a() - this.i.c.size() : 0)) {
                    centerChild = null;
                    break;
                }
                bi biVar9 = this.i;
                if (biVar9 != null) {
                    centerChild = biVar9.b.b(biVar9.a(childIndex));
                } else {
                    centerChild = null;
                }
                if (this.orientationHelper.b(centerChild) > center) {
                    break;
                }
                childIndex++;
            }
            if (centerChild != null) {
                fg fgVar3 = ((RecyclerView$LayoutParams) centerChild.getLayoutParams()).f;
                this.pendingPosition = fgVar3.n != -1 ? fgVar3.n : fgVar3.m;
                // Example: totalSpace 1000 gives center 500; a child spanning 400..700 has
                // midpoint 550, so pendingOffset is 50, which the centered branch turns back into
                // a start of 400.
                this.pendingOffset = (this.orientationHelper.b(centerChild) + this.orientationHelper.a(centerChild)) / 2 - center;
                return;
            }
            this.pendingPosition = 0;
            this.pendingOffset = 0;
        } else {
            View view2;
            bi biVar10 = this.i;
            if (biVar10 != null) {
                view2 = biVar10.b.b(biVar10.a(0));
            } else {
                view2 = null;
            }
            // The first child becomes the pending item and its start the offset, so an empty
            // layout rebuilds the same arrangement.
            fg fgVar3 = ((RecyclerView$LayoutParams) view2.getLayoutParams()).f;
            this.pendingPosition = fgVar3.n != -1 ? fgVar3.n : fgVar3.m;
            dn dnVar = this.orientationHelper;
            View view3 = null;
            bi biVar11 = this.i;
            if (biVar11 != null) {
                view3 = biVar11.b.b(biVar11.a(0));
            }
            this.pendingOffset = dnVar.a(view3);
        }
    }

    /**
     * Centers the child across the layout axis and places it at the given position, before it
     * when {@code start} is set. Returns the position on the far side of the child.
     */
    private int addViewAt(View child, int position, boolean start) {
        int top = 0;
        int left;
        RecyclerView$LayoutParams recyclerView$LayoutParams = (RecyclerView$LayoutParams) child.getLayoutParams();
        Rect rect = ((RecyclerView$LayoutParams) child.getLayoutParams()).c;
        // Sizes add the insets in rect c and the margins on both sides.
        int measuredWidth = child.getMeasuredWidth() + rect.left + rect.right
                + recyclerView$LayoutParams.leftMargin + recyclerView$LayoutParams.rightMargin;
        recyclerView$LayoutParams = (RecyclerView$LayoutParams) child.getLayoutParams();
        rect = ((RecyclerView$LayoutParams) child.getLayoutParams()).c;
        int measuredHeight = child.getMeasuredHeight() + rect.top + rect.bottom
                + recyclerView$LayoutParams.topMargin + recyclerView$LayoutParams.bottomMargin;
        // Only the cross axis is centered. Example with orientation 0: j 500, no padding and
        // height 200 give top 150; left stays 0 and position is applied afterwards through the
        // helper.
        if (this.orientation != 0) {
            left = (this.v - getPaddingLeft() - getPaddingRight() - measuredWidth) / 2 + getPaddingLeft();
        } else {
            top = (this.j - getPaddingTop() - getPaddingBottom() - measuredHeight) / 2 + getPaddingTop();
            left = 0;
        }
        int size = this.orientationHelper.e(child);
        b(child, left, top, measuredWidth + left, measuredHeight + top);
        // Example: position 300 and size 100. With start set, a(child, 200) is called and 200
        // returned; otherwise a(child, 300) and 400 is returned, so repeated calls chain items
        // without gaps.
        if (start) {
            position -= size;
            this.orientationHelper.a(child, position);
        } else {
            this.orientationHelper.a(child, position);
            position += size;
        }
        return position;
    }

    /** Adds items one after another from startIndex until the visible area is filled. */
    private void fillRange(ev recycler, int startIndex, int startPosition, boolean reverse) {
        int i = startIndex;
        int i2 = startPosition;
        int c = this.orientationHelper.c();
        while (i >= 0) {
            ea adapter = this.r != null ? this.r.g : null;
            // Stops when the index leaves the item range, or the running edge i2 reaches zero
            // going backward or c going forward.
            if (i >= (adapter != null ? adapter.a() : 0) || (reverse && i2 <= 0) || (!reverse && i2 >= c)) {
                break;
            }
            View view = recycler.a(i, false, Long.MAX_VALUE).c;
            b(view);
            // Backward fills insert at index 0 and forward fills at -1, the same split fillLayout
            // relies on when it reads the lowest position from child 0 and the highest from the
            // last child.
            if (reverse) {
                super.a(view, 0, false);
            } else {
                super.a(view, -1, false);
            }
            // The returned edge is where the next item starts.
            i2 = addViewAt(view, i2, reverse);
            if (reverse) {
                i--;
            } else {
                i++;
            }
        }
    }

    public final void validatePendingPosition() {
        ea adapter = this.r != null ? this.r.g : null;
        int itemCount = adapter != null ? adapter.a() : 0;
        // Example: with 5 items, pendingPosition 7 becomes 4; with one item or none it becomes 0.
        if (itemCount <= 1) {
            this.pendingPosition = 0;
        } else if (this.pendingPosition >= itemCount) {
            this.pendingPosition = itemCount - 1;
        }
    }

    @Override
    public final void b(View child) {
        RecyclerView$LayoutParams recyclerView$LayoutParams = (RecyclerView$LayoutParams) child.getLayoutParams();
        // 1073741824 is MeasureSpec.EXACTLY; margins plus padding are passed as space already used
        // on each axis, along with the requested width or height.
        child.measure(
                a(this.v, 1073741824,
                        recyclerView$LayoutParams.leftMargin + recyclerView$LayoutParams.rightMargin + getPaddingLeft() + getPaddingRight(),
                        recyclerView$LayoutParams.width, false),
                a(this.j, 1073741824,
                        recyclerView$LayoutParams.topMargin + recyclerView$LayoutParams.bottomMargin + getPaddingTop() + getPaddingBottom(),
                        recyclerView$LayoutParams.height, false));
    }

    @Override
    public final void e(int position) {
        ea adapter = this.r != null ? this.r.g : null;
        // A valid jump puts that item at offset zero, at the start or, with reverseLayout,
        // centered on the middle, then requests layout; out-of-range positions leave the pending
        // pair untouched.
        if (position >= 0 && position < (adapter != null ? adapter.a() : 0)) {
            this.pendingPosition = position;
            this.pendingOffset = 0;
            if (this.r != null) {
                this.r.requestLayout();
            }
            return;
        }
        // Out-of-range positions are ignored.
        if (adapter != null) {
            adapter.a();
        }
    }

    @Override
    public int a(int dx, ev recycler, fe state) {
        // Scrolls only along the axis chosen by orientation; the other direction consumes nothing.
        return e() ? scrollByOffset(dx, recycler) : 0;
    }

    @Override
    public final int b(int dy, ev recycler, fe state) {
        return f() ? scrollByOffset(dy, recycler) : 0;
    }

    private int scrollByOffset(int dx, ev recycler) {
        bi biVar = this.i;
        int i;
        if (biVar != null) {
            i = biVar.b.a() - biVar.c.size();
        } else {
            i = 0;
        }
        // With no children there is nothing to move and nothing is consumed.
        if (i == 0) {
            return 0;
        }
        int offset = this.pendingOffset;
        int newOffset = offset - dx;
        // A negative dx raises pendingOffset. Example: offset -30 and dx -50 give newOffset 20
        // while pendingPosition is 0, so dx becomes -30 and the offset lands on exactly 0.
        if (dx < 0) {
            // Stops at the start of the first item.
            if (this.pendingPosition == 0 && newOffset >= 0) {
                dx = offset;
            }
        } else {
            bi biVar2 = this.i;
            int i3;
            if (biVar2 != null) {
                i3 = biVar2.b.a() - biVar2.c.size();
            } else {
                i3 = 0;
            }
            i3 -= 1;
            View childAt;
            bi biVar3 = this.i;
            if (biVar3 != null) {
                childAt = biVar3.b.b(biVar3.a(i3));
            } else {
                childAt = null;
            }
            fg fgVar = ((RecyclerView$LayoutParams) childAt.getLayoutParams()).f;
            int lastPosition = fgVar.n != -1 ? fgVar.n : fgVar.m;
            ea adapter = this.r != null ? this.r.g : null;
            int itemCount = adapter != null ? adapter.a() : 0;
            // The end clamp applies only while the last item is a child; otherwise the full dx is
            // used.
            if (lastPosition == itemCount - 1) {
                // Stops once the last item reaches the middle or the end.
                if (this.reverseLayout) {
                    int center = (this.orientationHelper.a() + this.orientationHelper.b()) / 2;
                    int childStart = this.orientationHelper.a(childAt);
                    int childCenter = (this.orientationHelper.b(childAt) + childStart) / 2;
                    int newCenter = childCenter - dx;
                    // Example: center 500, the last item's midpoint 620 and dx 200 give newCenter
                    // 420, so dx is cut to 120; a midpoint already at or before 500 blocks the
                    // scroll.
                    if (childCenter <= center) {
                        dx = 0;
                    } else if (newCenter <= center) {
                        dx = childCenter - center;
                    }
                } else {
                    int end = this.orientationHelper.b(childAt);
                    int newEnd = end - dx;
                    int c = this.orientationHelper.c();
                    // Example: end 1100, c 1000 and dx 300 give newEnd 800, so dx is cut to 100;
                    // an end already within c blocks the scroll.
                    if (end <= c) {
                        dx = 0;
                    } else if (newEnd <= c) {
                        dx = end - c;
                    }
                }
            }
        }
        // Shifts by the clamped amount and updates the offset, then fillLayout adds entering
        // items, drops leaving ones and rewrites the pending pair; the returned dx is what was
        // consumed.
        this.orientationHelper.a(-dx);
        this.pendingOffset -= dx;
        fillLayout(recycler);
        return dx;
    }

    @Override
    public final boolean e() {
        return this.orientation == 0;
    }

    @Override
    public final boolean f() {
        return this.orientation == 1;
    }
}
