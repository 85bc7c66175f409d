package com.google.android.apps.gmm.map.geometry;

import com.google.common.c.ln;

import java.util.Set;

/**
 * The EdgeUnlinker removes edges no longer within a graph.
 */
public final class EdgeUnlinker {

  /**
   * Unlinks an edge from an intersection.
   *
   * @param edge the edge to unlink.
   * @param labeledIntersections the intersections, indexed by start point.
   * @param incomingIntersections the intersections indexed by end point.
   * @param edges the set of all edges.
   */
  public static void unlinkEdge(Edge edge,
      ln<WorldPoint, Edge> labeledIntersections,
      ln<WorldPoint, Edge> incomingIntersections,
      Set<Edge> edges) {
    // Remove the edge from its start point.
    labeledIntersections.c(edge.getStart(), edge);

    // Remove the edge from its end point.
    incomingIntersections.c(edge.getEnd(), edge);

    // The edge leaves both endpoint indexes and the edge set, so no lookup by start, by end or by
    // membership still finds it.
    edges.remove(edge);
  }
}
