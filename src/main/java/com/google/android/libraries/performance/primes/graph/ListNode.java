package com.google.android.libraries.performance.primes.graph;

import java.util.List;

/**
 * A node whose children are a fixed list of nodes.
 */
public final class ListNode extends HeapNode {
	/**
	 * Children come only from this list; the table-based accessors below return placeholders.
	 */
	private final List<HeapNode> children2;

	/**
     * Creates a new instance, containing the given list of nodes.
     */
	public ListNode(List<HeapNode> children) {
		super(0);
		this.children2 = children;
	}
	
	@Override
	public Iterable<? extends com.android.a.a.g_2> b() {
		return children2;
	}

	@Override
	public int count(MappedTable data) {
		// A count of -1 makes walk's loop run zero times, so walk never follows these children;
		// only b() exposes them.
		return -1;
	}

	@Override
	public int valueAt(MappedTable data, int i) {
		return -1;
	}

	@Override
	public String nameAt(MappedTable data, int i) {
		return null;
	}

	@Override
	public String describeAt(MappedTable data, int i) {
		return null;
	}

	@Override
	public int byteSize(MappedTable data) {
		// Contributes no bytes of its own.
		return 0;
	}
}
