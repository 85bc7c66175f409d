/*
 * Walks a heap graph breadth first from a queue of start nodes, reading each node's referenced ids
 * from a MappedTable and resolving each id through the node map first and then the class map. Each
 * resolved edge goes to a Visitor, and traverse uses ParentAssigner. The nodes' visited flag is
 * the shared state: walk sets it and never enqueues a flagged node again, so clearVisited must run
 * before another walk over the same maps.
 */
package com.google.android.libraries.performance.primes.graph;

import com.google.android.libraries.performance.primes.graph.collect.IntObjectMap;
import com.google.android.libraries.performance.primes.graph.collect.IntObjectMapIterator;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * Encapsulates static functions to traverse object graph and assign dominator tree 
 * parent to each vertex.
 */
public final class GraphTraversal {
	
	/**
	 * Resets visited on every stored entry of both maps; the iterator skips empty and removed
	 * slots.
	 */
	public static void clearVisited(
			IntObjectMap<HeapNode> nodesById, 
			IntObjectMap<ClassObj> verticesById) {
		for (IntObjectMapIterator<HeapNode> nodes =
				new IntObjectMapIterator<HeapNode>(nodesById.keys, nodesById.values); 
			nodes.hasNext();) {

			nodes.next().visited = false;
		}
		for (IntObjectMapIterator<ClassObj> clazzes =
				new IntObjectMapIterator<ClassObj>(verticesById.keys, verticesById.values);
				clazzes.hasNext();) {

			clazzes.next().visited = false;
		}
	}

	public static void traverse(MappedTable table, GraphData graph) {
		walk(
			table,
			graph.nodesById,
			graph.verticesById,
			collectRoots(graph.roots),
			new ParentAssigner());
	}

	public static void walk(
			MappedTable table, 
			IntObjectMap<HeapNode> nodesById, 
			IntObjectMap<ClassObj> verticesById, 
			Deque<HeapNode> deque, 
			Visitor visitor) {

		// deque will contain all the nodes we still need to traverse children for
		while (!deque.isEmpty()) {
			HeapNode parent = deque.removeFirst();
            // Retrieve the referenced objects.
			int refCount = parent.count(table);
			for (int j = 0; j < refCount; j++) {
				int refId = parent.valueAt(table, j);
				// Look the id up among the nodes first, then among the classes.
				Object found = nodesById.values[nodesById.findSlot(refId)];
				if (found == IntObjectMap.sentinel) {
					found = null;
				}
				HeapNode parentNode = (HeapNode) found;
				if (parentNode == null) {
					Object vertex = verticesById.values[verticesById.findSlot(refId)];
					if (vertex == IntObjectMap.sentinel) {
						vertex = null;
					}
					parentNode = (HeapNode) vertex;
				}
				// Ids found in neither map are skipped with no visitor call.
				if (parentNode == null)
					continue;

				// Only unseen nodes with flag bit 1 clear, and for instances a class with flag bit
				// 2 clear, are enqueued; the others are still marked visited and reported, but
				// their own references are never read.
				if ((!parentNode.visited) 
					&& (parentNode.flags & 1) == 0
					&& (!(parentNode instanceof InstanceObj) 
					|| (((InstanceObj) parentNode).instanceClass.flags & 2) == 0)) {

					deque.addLast(parentNode);
				}
				parentNode.visited = true;
				// Called for every resolved edge, including edges to nodes already seen, so a
				// visitor must tolerate repeated children.
				visitor.visit(parent, parentNode);
			}
		}
	}
	
	public static Deque<HeapNode> collectRoots(List<HeapNode> roots) {
		Deque<HeapNode> deque = new ArrayDeque<HeapNode>();
		for (HeapNode root : roots) {
			// Keeps a root unless it is an instance whose class has flag bit 2 set; kept roots are
			// not marked visited here.
			if (!(root instanceof InstanceObj 
					&& (((InstanceObj) root).instanceClass.flags & 2) != 0)) {

				deque.addLast(root);
			}			
		}
		
		return deque;
	}
}
