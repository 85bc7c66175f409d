/*
 * Holds one flex line's counters and a bounding box in i, n, l and a, which a(...) widens to cover
 * each view passed in.
 */
package com.google.android.flexbox;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public int b;
    public int c;
    public int d;
    public int e;
    public int g;
    public int h;
    public int j;
    public int k;
    public int m;
    public float o;
    public float p;
    /**
     * The box starts inverted, with mins at Integer.MAX_VALUE and maxes at Integer.MIN_VALUE, so
     * the first view sets all four edges outright.
     */
    public int i = Integer.MAX_VALUE;
    public int n = Integer.MAX_VALUE;
    public int l = Integer.MIN_VALUE;
    public int a = Integer.MIN_VALUE;
    public final List<Integer> f = new ArrayList();

    c_2() {
    }

    /**
     * The view's layout params must implement b_2, or the cast throws ClassCastException. Example:
     * left 50, m() of 8 and i of 2 give 50 - 8 - 2 = 40, kept if it is lower than the current left
     * edge.
     */
    final void a(View view, int i, int i2, int i3, int i4) {
        b_2 flexItem = (b_2) view.getLayoutParams();
        this.i = Math.min(this.i, (view.getLeft() - flexItem.m()) - i);
        this.n = Math.min(this.n, (view.getTop() - flexItem.n()) - i2);
        this.l = Math.max(this.l, flexItem.o() + view.getRight() + i3);
        this.a = Math.max(this.a, flexItem.p() + view.getBottom() + i4);
    }
}
