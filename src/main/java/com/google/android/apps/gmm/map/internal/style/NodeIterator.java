/*
 * Walks the leaves of a VertexTree whose boxes overlap a query rectangle and yields their node
 * indices in ascending order. It keeps a LIFO deque of right subtrees still to visit: advance
 * descends left first, pushes the right child, and drops any subtree whose box is null, out of
 * range or disjoint from the query. Leaves before the leaf index given to the constructor are
 * skipped, and next returns the current leaf before moving on.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

final class NodeIterator implements Iterator {
    private final com.google.android.apps.gmm.map.geometry.BoundingBox bounds;
    private int current;
    private final Deque<Integer> frontier;
    private final int maxIndex;
    private final VertexTree tree;

    /**
     * The iterator is empty from the start when the given leaf index is past the node array or its
     * slot is null.
     */
    public NodeIterator(VertexTree vertexTree, com.google.android.apps.gmm.map.geometry.BoundingBox worldRect, int i) {
        this.tree = vertexTree;
        this.frontier = new ArrayDeque();
        this.bounds = worldRect;
        this.maxIndex = i;
        this.frontier.add(0);
        this.current = -1;
        if (i < vertexTree.nodes.length && vertexTree.nodes[i] != null) {
            advance();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.current >= 0;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    private final void advance() {
        if (!this.frontier.isEmpty()) {
            Integer pollFirst = this.frontier.pollFirst();
            if (pollFirst == null) {
                throw new NullPointerException();
            }
            this.current = pollFirst.intValue();
            while (true) {
                VertexTree vertexTree = this.tree;
                int i = this.current;
                if (i < vertexTree.nodes.length) {
                    BoundingBox boundingBox = vertexTree.nodes[i];
                    if (boundingBox != null) {
                        WorldPoint worldPoint = this.bounds.max;
                        WorldPoint worldPoint2 = this.bounds.min;
                        // Only descend into nodes whose bounds overlap the query.
                        if (boundingBox.minX <= worldPoint.x && boundingBox.minY <= worldPoint.y && boundingBox.maxX >= worldPoint2.x && boundingBox.maxY >= worldPoint2.y) {
                            // Nodes below (1 << (levels - 1)) - 1 are inner nodes; reaching an
                            // overlapping leaf ends the step with current pointing at it.
                            if (i < (1 << (vertexTree.levels - 1)) - 1) {
                                int rightChild = i + i + 2;
                                // depth is the tree level of rightChild, and the test below finds
                                // the first leaf under it. Example: with levels 3 (leaves 3 to 5)
                                // and node 0, rightChild 2 has depth 1 and first leaf ((2 - 1) <<
                                // 1) + 3 = 5, so a start leaf of 5 skips leaves 3 and 4.
                                int depth = 31 - Integer.numberOfLeadingZeros(rightChild + 1);
                                // Skip the left subtree if it lies entirely before the start leaf.
                                if ((rightChild - ((1 << depth) - 1) << (vertexTree.levels - depth - 1)) + ((1 << (vertexTree.levels - 1)) - 1) <= this.maxIndex) {
                                    this.current = rightChild;
                                    continue;
                                }
                                this.frontier.offerFirst(Integer.valueOf(rightChild));
                                int node = this.current;
                                this.current = node + node + 1;
                                continue;
                            }
                            return;
                        }
                    }
                }
                // On a pruned or absent node, the walk resumes with the most recently pushed right
                // subtree, or finishes with current set to -1.
                if (this.frontier.isEmpty()) {
                    this.current = -1;
                    return;
                }
                Integer pollFirst2 = this.frontier.pollFirst();
                if (pollFirst2 == null) {
                    throw new NullPointerException();
                }
                this.current = pollFirst2.intValue();
            }
        }
        this.current = -1;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new IndexOutOfBoundsException();
        }
        int i = this.current;
        advance();
        return Integer.valueOf(i);
    }
}
