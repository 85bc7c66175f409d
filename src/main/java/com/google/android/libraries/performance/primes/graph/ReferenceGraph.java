/*
 * Supplies the outgoing edges and per-node attachment used when walking the heap graph. For a
 * HeapNode, b(Object) resolves each reference value to a node through GraphData's nodesById table,
 * falling back to verticesById, and returns only the values that resolve; ListNode objects supply
 * their own edges and anything else has none. b(Object, Object) links two nodes, and the two a
 * methods store and read each node's attachment.
 */
package com.google.android.libraries.performance.primes.graph;

import com.google.android.libraries.performance.primes.graph.collect.IntObjectMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Reference graph adapter for walking the heap. */
public final class ReferenceGraph implements com.android.a.a.b_2 {

  /** Table reader associated with {@link #tables}. */
  private final MappedTable reader;

  /** Object tables to walk over. */
  private final GraphData tables;

  /**
   * Create a new graph adapter.
   */
  public ReferenceGraph(MappedTable table, GraphData tables) {
    if (table == null) {
      throw new NullPointerException();
    }
    this.reader = table;
    this.tables = tables;
  }

  /**
   * Calls from's a with to; for a HeapNode this makes to the parent of from and adds from to to's
   * children.
   */
  @Override
  public void b(Object from, Object to) {
    ((com.android.a.a.g_2) from).a((com.android.a.a.g_2) to);
  }

  @Override
  public Iterable b(Object object) {

    Iterable heapNode;
    if (((com.android.a.a.g_2) object) instanceof ListNode) {
      heapNode = ((com.android.a.a.g_2) object).b();
    } else if (((com.android.a.a.g_2) object) instanceof HeapNode) {
      HeapNode node = (HeapNode) ((com.android.a.a.g_2) object);
      int count = node.count(reader);
      List<HeapNode> children = new ArrayList<HeapNode>(count);
      for (int i = 0; i < count; ++i) {
        int value = node.valueAt(reader, i);
        IntObjectMap nodes = tables.nodesById;
        // A slot holding IntObjectMap.EMPTY counts as no match.
        Object found = nodes.values[nodes.indexOf(value)];
        if (found == IntObjectMap.EMPTY) {
          found = null;
        }
        HeapNode child = (HeapNode) found;
        if (child == null) {
          IntObjectMap vertices = tables.verticesById;
          Object vertex = vertices.values[vertices.indexOf(value)];
          if (vertex == IntObjectMap.EMPTY) {
            vertex = null;
          }
          child = (HeapNode) vertex;
        }
        // References held by instances whose class has flag bit 2 set are skipped.
        if (child != null && (!(node instanceof InstanceObj)
            || (((InstanceObj) node).instanceClass.flags & 2) == 0)) {
          // Unresolved values are dropped, so the list can be shorter than count; a value that
          // resolves twice is added twice.
          children.add(child);
        }
      }
      heapNode = children;
    } else {
      heapNode = Collections.emptyList();
    }
    return heapNode;
  }

  @Override
  public Object a(Object object) {
    return ((com.android.a.a.g_2) object).a();
  }

  @Override
  public void a(Object object, Object value) {
    ((com.android.a.a.g_2) object).a(value);
  }

}
