package com.google.android.libraries.performance.primes.graph;

/** Assigns child to referrers associations */
public final class ChildLinker implements Visitor {

	@Override
	public void visit(HeapNode parent, HeapNode child) {
		// Called once per reference, so a parent referring twice is added twice.
		child.referrers.add(parent);
	}

}
