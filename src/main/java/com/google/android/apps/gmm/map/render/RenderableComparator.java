/*
 * Compares two renderables on four keys in turn: layer order, sub-order, priority and identity
 * hash code. Each key is passed with the right operand first.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.overlay.OrderedRenderable;
import com.google.common.c.bx;

import java.util.Comparator;

final class RenderableComparator implements Comparator {
    RenderableComparator() {
    }

    @Override
    public final int compare(Object x, Object y) {
        OrderedRenderable lhs = (OrderedRenderable) x;
        OrderedRenderable rhs = (OrderedRenderable) y;
        return bx.a.a(rhs.getDrawOrder().getLayer().order, lhs.getDrawOrder().getLayer().order).a(rhs.getDrawOrder().getSubOrder(), lhs.getDrawOrder().getSubOrder()).a(rhs.getPriority(), lhs.getPriority()).a(System.identityHashCode(rhs), System.identityHashCode(lhs)).a();
    }
}
