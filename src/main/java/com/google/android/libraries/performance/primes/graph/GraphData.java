/*
 * Bundles what a heap walk reads: nodes and class objects keyed by int id, the root list, and node
 * lists grouped by a string key.
 */
package com.google.android.libraries.performance.primes.graph;

import com.google.android.libraries.performance.primes.graph.collect.IntObjectMap;
import java.util.List;
import java.util.Map;

public final class GraphData {
	public final IntObjectMap<ClassObj> verticesById;
	public final IntObjectMap<HeapNode> nodesById;
	public final List<HeapNode> roots;
	public final Map<String, List<HeapNode>> nodesByName;
	
	public GraphData(
			IntObjectMap<ClassObj> verticesById,
			IntObjectMap<HeapNode> nodesById, 
			List<HeapNode> roots,
			Map<String, List<HeapNode>> nodesByName) {

		// The caller's collections are stored as given, so changes through these fields are seen
		// by every holder.
		this.verticesById = verticesById;
		this.nodesById = nodesById;
		this.roots = roots;
		this.nodesByName = nodesByName;
	}
}
