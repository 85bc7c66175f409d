package com.google.android.libraries.performance.primes.graph;

/**
 * Called by walk for every reference followed, after the child is marked visited.
 */
public interface Visitor {	
	/** Visits object by performing some traverser specific operations */
	void visit(HeapNode parent, HeapNode child);
}
