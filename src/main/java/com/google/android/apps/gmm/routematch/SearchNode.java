/*
 * Immutable step of the route-matching search: a position on a candidate, the route distance
 * reached there, the accumulated badness and whether it finishes the matched run. Parent links
 * chain each node back to the seed it grew from, and RouteMatcher walks them both to build matches
 * and to find candidates used nearby. Nodes compare by badness alone.
 */
package com.google.android.apps.gmm.routematch;

import com.google.common.a.ay;
import com.google.common.a.az;

final class SearchNode implements Comparable {
    public final double badness;
    public final SegmentPosition position;
    /**
     * True only for nodes that finish the covered run; RouteMatcher's search returns the first
     * such node it polls.
     */
    public final boolean routeComplete;
    public final double distance;
    /**
     * Null for seed nodes, where every parent chain ends.
     */
    @f.a.a_2
    public final SearchNode parent;

    SearchNode(SearchNode previous, SegmentPosition newPosition, double newDistanceAlongRoute, double newBadness, boolean routeComplete) {
        this.parent = previous;
        this.position = newPosition;
        this.distance = newDistanceAlongRoute;
        this.badness = newBadness;
        this.routeComplete = routeComplete;
    }

    /**
     * Labels the node and its parent by the low 16 bits of their identity hash codes as four hex
     * digits, e.g. a hash of 0x12345678 gives 5678, so ids can repeat across nodes; the parent id
     * is null for a seed.
     */
    public final String toString() {
        ay localHelper = new ay(getClass().getSimpleName());
        String str = "id";
        String valueOf = String.format("%04X", Integer.valueOf(System.identityHashCode(this) & 65535));
        az holder = new az();
        localHelper.a.b = holder;
        localHelper.a = holder;
        holder.c = valueOf;
        holder.a = str;
        SearchNode searchNode = this.parent;
        String str2 = "parent id";
        valueOf = searchNode != null ? String.format("%04X", Integer.valueOf(System.identityHashCode(searchNode) & 65535)) : null;
        holder = new az();
        localHelper.a.b = holder;
        localHelper.a = holder;
        holder.c = valueOf;
        holder.a = str2;
        str2 = "distanceAlongRoute";
        valueOf = String.valueOf(this.distance);
        holder = new az();
        localHelper.a.b = holder;
        localHelper.a = holder;
        holder.c = valueOf;
        holder.a = str2;
        str2 = "badness";
        valueOf = String.valueOf(this.badness);
        holder = new az();
        localHelper.a.b = holder;
        localHelper.a = holder;
        holder.c = valueOf;
        holder.a = str2;
        str = "completeRouteMatched";
        valueOf = String.valueOf(this.routeComplete);
        az completeHolder = new az();
        localHelper.a.b = completeHolder;
        localHelper.a = completeHolder;
        completeHolder.c = valueOf;
        completeHolder.a = str;
        String valueOf2 = this.position.toString();
        az pointHolder = new az();
        localHelper.a.b = pointHolder;
        localHelper.a = pointHolder;
        pointHolder.c = valueOf2;
        pointHolder.a = "routeMatchPoint";
        return localHelper.toString();
    }

    /**
     * Only badness counts: two nodes with equal badness compare as 0 whatever their positions or
     * distances.
     */
    public final int compareTo(Object obj) {
        return Double.compare(this.badness, ((SearchNode) obj).badness);
    }
}
