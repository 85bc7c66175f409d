/*
 * Search node for PathMatcher.findPath. Each node links to its parent and carries depth,
 * accumulated distance and accumulated turning, which the search uses to prune; pathNodes rebuilds
 * the route from the root to the node.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.map.geometry.GeometryUtil2;
import com.google.android.apps.gmm.routematch.Candidate;

import java.util.ArrayList;
import java.util.List;

final class PathNode {
   public final Candidate node;
   private final PathNode parent;
   public final int depth;
   public final double distance;
   public final float bearingChange;

   PathNode(Candidate node, double offset) {
      this.node = node;
      this.parent = null;
      this.depth = 0;
      this.distance = node.getLength() + offset;
      this.bearingChange = 0.0F;
   }

   /**
    * Adds the difference between this segment's starting bearing and its parent's, so
    * bearingChange sums the turning from the root.
    */
   PathNode(Candidate node, PathNode parent) {
      this.node = node;
      this.parent = parent;
      this.depth = parent.depth + 1;
      this.distance = parent.distance + node.getLength();
      float parentBearingChange = parent.bearingChange;
      Candidate parentNode = parent.node;
      this.bearingChange = parentBearingChange + GeometryUtil2.angleDifference((float) node.bearingAt(0.0D), (float) parentNode.bearingAt(0.0D));
   }

   /**
    * Recurses up to the root, so the list comes out root first and each call builds a new list.
    */
   final List<Candidate> pathNodes() {
      List<Candidate> nodes;
      if (this.parent != null) {
         nodes = this.parent.pathNodes();
         nodes.add(this.node);
      } else {
         nodes = new ArrayList<>();
         nodes.add(this.node);
      }

      return nodes;
   }
}
