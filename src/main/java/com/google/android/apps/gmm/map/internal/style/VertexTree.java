/*
 * Bounding-box tree over a polyline's vertices for proximity queries. Vertices are grouped eight
 * per leaf, and each leaf box also takes in the first vertex of the next group. Inner boxes are
 * the union of their two children, stored heap-style so node n has children 2n+1 and 2n+2.
 * NodeIterator and VertexIterator walk only the overlapping parts. getRanges turns matching leaves
 * into path segments, while findNearest and collectNearby test each returned segment against a
 * point and radius, keeping the best hit or the closest few through Candidate.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.geometry.PathSegment;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.RoutePoint;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.common.c.en;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

import javax.annotation.Nullable;

public final class VertexTree {
    /**
     * Leaves occupy indices from (1 << (levels - 1)) - 1 upward; inner slots with no leaf under
     * them stay null.
     */
    public final BoundingBox[] nodes;
    public int levels;
    public Polyline path;

    public VertexTree(Polyline polyline) {
        this.path = polyline;
        int[] coordinates = polyline.coords;
        int vertexCount = coordinates.length / 2;
        // Each leaf bounds a run of 8 vertices.
        int leafCount = (8 + vertexCount) - 1 >> 3;
        // levels is 1 plus the bits needed to number the leaves: 20 vertices give leafCount (8 +
        // 20 - 1) >> 3 = 3 and levels 3, so nodes has 6 slots, with inner nodes 0 to 2 and leaves
        // 3 to 5; an empty polyline gives no leaves, levels 1 and an empty array.
        int levels = 1;
        for (int i = 1; i < leafCount; i += i) {
            levels++;
        }
        this.levels = levels;
        // Inner nodes are stored heap-ordered, followed by the leaves.
        BoundingBox[] nodes = new BoundingBox[((leafCount + (1 << (this.levels - 1))) - 1)];
        WorldPoint point = new WorldPoint();
        int baseNode = (1 << (this.levels - 1)) - 1;
        int currentNode = baseNode - 1;
        // Each vertex is first added to the current leaf, then every multiple of 8 opens a new
        // leaf, so vertex 8 extends leaf 3 and also starts leaf 4; a leaf thus spans vertices 8k
        // to 8k+8 and covers the segment that crosses into the next leaf.
        for (int index = 0; index < vertexCount; index++) {
            point.x = coordinates[index + index];
            point.y = coordinates[index + index + 1];
            point.z = 0;
            if (index > 0) {
                nodes[currentNode].expandTo(point.x, point.y);
            }
            if ((index & 7) == 0) {
                currentNode++;
                nodes[currentNode] = new BoundingBox(point);
            }
        }
        int valueLevel = this.levels - 2;
        // Levels are filled bottom-up so both children exist before their parent copies the left
        // box and widens it by the right box's two corners.
        for (int nodeLevel = valueLevel; nodeLevel >= 0; nodeLevel--) {
            int levelSize = 1 << nodeLevel;
            int levelEnd = (1 << nodeLevel + 1) - 1;
            for (int nodeIndex = levelSize - 1; nodeIndex < levelEnd; nodeIndex++) {
                int leafIndex = nodeIndex + nodeIndex + 1;
                if (leafIndex >= nodes.length) {
                    break;
                }
                BoundingBox leftChild = nodes[leafIndex];
                // Leaves are filled left to right, so the first absent child means the rest of
                // this level has none either; a parent with only a left child keeps just its copy.
                if (leftChild == null) {
                    break;
                }
                nodes[nodeIndex] = new BoundingBox(leftChild);
                int rightChildIndex = leafIndex + 1;
                if (rightChildIndex >= nodes.length) {
                    break;
                }
                BoundingBox rightChild = nodes[rightChildIndex];
                if (rightChild == null) {
                    break;
                }
                BoundingBox current = nodes[nodeIndex];
                current.expandTo(rightChild.minX, rightChild.minY);
                current.expandTo(rightChild.maxX, rightChild.maxY);
            }
        }
        this.nodes = nodes;
    }

    /**
     * Consecutive overlapping leaves are merged into one PathSegment, from the first leaf's first
     * vertex to the last leaf's first vertex plus 9, capped at the vertex count; with levels 3 and
     * 20 vertices, leaves 3 and 4 give 0 and min(8 + 9, 20) = 17.
     */
    public final List<PathSegment> getRanges(com.google.android.apps.gmm.map.geometry.BoundingBox bounds) {
        int startOffset = -1;
        ArrayList<PathSegment> ranges = new ArrayList<>();
        // -2 makes the first leaf always open a new run; startOffset only records that some leaf
        // was seen.
        int lastNode = -2;
        int firstNode = -1;
        // Starting at the first leaf index means no leaf is skipped.
        NodeIterator nodeIterator = new NodeIterator(this, bounds, (1 << (this.levels - 1)) - 1);
        while (nodeIterator.hasNext()) {
            int node = ((Integer) nodeIterator.next()).intValue();
            if (node - lastNode > 1) {
                if (firstNode >= 0) {
                    ranges.add(new PathSegment(this.path, firstNode - ((1 << (31 - Integer.numberOfLeadingZeros(firstNode + 1))) - 1) << (((this.levels + 3) - (31 - Integer.numberOfLeadingZeros(firstNode + 1))) - 1), Math.min(((lastNode - ((1 << (31 - Integer.numberOfLeadingZeros(lastNode + 1))) - 1)) << (((this.levels + 3) - (31 - Integer.numberOfLeadingZeros(lastNode + 1))) - 1)) + 8 + 1, this.path.coords.length / 2)));
                }
                firstNode = node;
            }
            lastNode = node;
            startOffset = firstNode;
        }
        if (startOffset >= 0) {
            ranges.add(new PathSegment(this.path, firstNode - ((1 << (31 - Integer.numberOfLeadingZeros(firstNode + 1))) - 1) << (((this.levels + 3) - (31 - Integer.numberOfLeadingZeros(firstNode + 1))) - 1), Math.min(((lastNode - ((1 << (31 - Integer.numberOfLeadingZeros(lastNode + 1))) - 1)) << (((this.levels + 3) - (31 - Integer.numberOfLeadingZeros(lastNode + 1))) - 1)) + 8 + 1, this.path.coords.length / 2)));
        }
        return ranges;
    }

    /**
     * i is the start vertex and must be a valid vertex index; i2 is how many points to return. One
     * point goes through findNearest, and more go through collectNearby with sorted output.
     */
    public final List<RoutePoint> findNearby(WorldPoint worldPoint, double d, int i, int i2, boolean z, boolean z2) {
        if (i < 0 || i >= this.path.coords.length / 2) {
            throw new IllegalArgumentException(String.valueOf("startVertexIndex is out of range."));
        }
        if (i2 <= 0) {
            return Collections.emptyList();
        } else if (i2 == 1) {
            RoutePoint routePoint = findNearest(worldPoint, d, i, (this.path.coords.length / 2) - 1);
            return routePoint == null ? Collections.emptyList() : en.a(routePoint);
        } else {
            return collectNearby(worldPoint, d, i, i2, z, true);
        }
    }

    @Nullable
    public final RoutePoint findNearest(WorldPoint worldPoint, double d, int i, int i2) {
        Candidate nearestCandidate = new Candidate();
        int previous = -2;
        // The query box radius is d plus 1, truncated to int, which for non-negative d is never
        // below d: d = 2.5 gives 3.
        VertexIterator vertexIterator = new VertexIterator(this, com.google.android.apps.gmm.map.geometry.BoundingBox.fromCenterRadius(worldPoint, (int) (1.0d + d)), i, i2);
        WorldPoint worldPoint2 = new WorldPoint();
        WorldPoint worldPoint3 = new WorldPoint();
        WorldPoint worldPoint4 = new WorldPoint();
        while (vertexIterator.hasNext()) {
            int current = ((Integer) vertexIterator.next()).intValue();
            worldPoint2.x = this.path.coords[current + current];
            worldPoint2.y = this.path.coords[current + current + 1];
            worldPoint2.z = 0;
            // A step of 0 or 1 continues the run, so a vertex returned twice gives a zero-length
            // segment; worldPoint4 holds the previous vertex as the segment start.
            if (current - previous <= 1) {
                WorldPoint.closestPointOnSegment(worldPoint4, worldPoint2, worldPoint, true, worldPoint3);
                double sqrt2 = (float) Math.sqrt(worldPoint.distanceSquaredTo(worldPoint3));
                // Distances are rounded to float. The strict comparison keeps the earlier hit on
                // ties; when the closest point is the segment's end vertex the hit is indexed by
                // that vertex, otherwise by the segment's start.
                if (sqrt2 <= d && sqrt2 < nearestCandidate.distance) {
                    nearestCandidate.point.x = worldPoint3.x;
                    nearestCandidate.point.y = worldPoint3.y;
                    nearestCandidate.point.z = worldPoint3.z;
                    nearestCandidate.distance = sqrt2;
                    if (worldPoint3.equals(worldPoint2)) {
                        previous = current;
                    }
                    nearestCandidate.index = previous;
                }
                worldPoint4.x = worldPoint2.x;
                worldPoint4.y = worldPoint2.y;
                worldPoint4.z = worldPoint2.z;
                previous = current;
                continue;
            }
            // A new run of vertices starts here; it becomes the start of the next segment.
            worldPoint4.x = worldPoint2.x;
            worldPoint4.y = worldPoint2.y;
            worldPoint4.z = 0;
            if (vertexIterator.hasNext()) {
                previous = current;
                continue;
            }
            // A lone vertex that ends the iteration is tested as a point by itself.
            double sqrt = (float) Math.sqrt(worldPoint.distanceSquaredTo(worldPoint2));
            if (sqrt <= d && sqrt < nearestCandidate.distance) {
                nearestCandidate.point.x = worldPoint2.x;
                nearestCandidate.point.y = worldPoint2.y;
                nearestCandidate.point.z = worldPoint2.z;
                nearestCandidate.distance = sqrt;
                nearestCandidate.index = current;
            }
            break;
        }
        // Returns null when nothing lay within d; worldPoint4 and worldPoint2 are handed over as
        // scratch and overwritten with the heading segment.
        return nearestCandidate.index >= 0 ? nearestCandidate.buildResult(this.path, i2, worldPoint4, worldPoint2) : null;
    }

    /**
     * Keeps up to i2 hits within d of worldPoint, scanning from vertex i to the end of the path.
     * With z set, a hit landing on a segment endpoint is kept only if it equals the previous
     * segment's closest point (initially vertex i) or lies on the path's last vertex. z2 asks for
     * the results nearest first.
     */
    public final List<RoutePoint> collectNearby(WorldPoint worldPoint, double d, int i, int i2, boolean z, boolean z2) {
        int previous = -2;
        // Reverse order makes the head the farthest kept candidate, which offerCandidate evicts
        // first.
        PriorityQueue<Candidate> priorityQueue = new PriorityQueue<>(Math.min(11, i2), Collections.reverseOrder());
        WorldPoint worldPoint2 = new WorldPoint();
        WorldPoint worldPoint3 = new WorldPoint();
        WorldPoint worldPoint4 = new WorldPoint();
        WorldPoint worldPoint5 = new WorldPoint(this.path.coords[i + i], this.path.coords[i + i + 1], 0);
        VertexIterator vertexIterator = new VertexIterator(this, com.google.android.apps.gmm.map.geometry.BoundingBox.fromCenterRadius(worldPoint, (int) (1.0d + d)), i);
        while (vertexIterator.hasNext()) {
            int current = ((Integer) vertexIterator.next()).intValue();
            worldPoint3.x = this.path.coords[current + current];
            worldPoint3.y = this.path.coords[current + current + 1];
            worldPoint3.z = 0;
            if (current - previous <= 1) {
                WorldPoint.closestPointOnSegment(worldPoint4, worldPoint3, worldPoint, true, worldPoint2);
                double sqrt2 = (float) Math.sqrt(worldPoint.distanceSquaredTo(worldPoint2));
                if (sqrt2 <= d) {
                    if (z) {
                        if (worldPoint2.equals(worldPoint5) || !worldPoint2.equals(worldPoint3) && !worldPoint2.equals(worldPoint4) || current == (this.path.coords.length / 2) - 1 && worldPoint2.equals(worldPoint3)) {
                            offerCandidate(priorityQueue, worldPoint2, sqrt2, worldPoint2.equals(worldPoint3) ? current : previous, i2);
                        }
                    } else {
                        offerCandidate(priorityQueue, worldPoint2, sqrt2, worldPoint2.equals(worldPoint3) ? current : previous, i2);
                    }
                }
                worldPoint4.x = worldPoint3.x;
                worldPoint4.y = worldPoint3.y;
                worldPoint4.z = worldPoint3.z;
                // worldPoint5 takes this segment's closest point every time, whether or not the
                // hit was offered.
                worldPoint5.x = worldPoint2.x;
                worldPoint5.y = worldPoint2.y;
                worldPoint5.z = worldPoint2.z;
                previous = current;
                continue;
            }
            // A new run of vertices starts here; it becomes the start of the next segment.
            worldPoint4.x = worldPoint3.x;
            worldPoint4.y = worldPoint3.y;
            worldPoint4.z = 0;
            if (vertexIterator.hasNext()) {
                previous = current;
                continue;
            }
            double sqrt = (float) Math.sqrt(worldPoint.distanceSquaredTo(worldPoint3));
            if (sqrt <= d) {
                offerCandidate(priorityQueue, worldPoint3, sqrt, current, i2);
            }
            break;
        }
        int size = priorityQueue.size();
        com.google.common.c.bf.a(size, "initialArraySize");
        List<RoutePoint> results = new ArrayList<>(size);
        // Polling the max-heap yields the farthest first, so reversing gives nearest first;
        // without z2 the list follows the queue's internal heap order, which PriorityQueue does
        // not keep sorted.
        if (z2) {
            for (Candidate poll = priorityQueue.poll(); poll != null; poll = priorityQueue.poll()) {
                results.add(poll.buildResult(this.path, (this.path.coords.length / 2) - 1, worldPoint4, worldPoint3));
            }
            Collections.reverse(results);
        } else {
            Iterator it = priorityQueue.iterator();
            while (it.hasNext()) {
                results.add(((Candidate) it.next()).buildResult(this.path, (this.path.coords.length / 2) - 1, worldPoint4, worldPoint3));
            }
        }
        return results;
    }

    /**
     * Bounded insert: below maxSize a new Candidate is added, and at capacity the new hit replaces
     * the farthest one only if it is strictly closer, reusing that object. Example: with maxSize 2
     * holding 3 and 5, offering 4 evicts 5; offering 4 again is then dropped because 4 <= 4.
     */
    private static void offerCandidate(PriorityQueue<Candidate> priorityQueue, WorldPoint worldPoint, double distance, int index, int maxSize) {
        Candidate candidate;
        if (priorityQueue.size() < maxSize) {
            candidate = new Candidate();
        } else {
            // The queue is full: reuse the farthest candidate if the new one is closer.
            Candidate farthest = priorityQueue.peek();
            if (farthest == null) {
                throw new NullPointerException();
            }
            if (farthest.distance <= distance) {
                return;
            }
            candidate = priorityQueue.poll();
            if (candidate == null) {
                throw new NullPointerException();
            }
        }
        candidate.point.x = worldPoint.x;
        candidate.point.y = worldPoint.y;
        candidate.point.z = worldPoint.z;
        candidate.distance = distance;
        candidate.index = index;
        priorityQueue.offer(candidate);
    }
}
