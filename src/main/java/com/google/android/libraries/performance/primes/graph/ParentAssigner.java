/*
 * Stores the first parent reported for a child in its sibling field, skipping children with flag
 * bit 1 or an instance class with flag bit 2.
 */
package com.google.android.libraries.performance.primes.graph;

/** Assigns dominator tree parent */
final class ParentAssigner implements Visitor {
	@Override
	public void visit(HeapNode parent, HeapNode child) {
		if (child.sibling == null
				&& (child.flags & 1) == 0
				&& (!(child instanceof InstanceObj) 
						|| (((InstanceObj) child).instanceClass.flags & 2) == 0)) 
		{
			child.sibling = parent;
		}
	}
}
