package com.google.android.libraries.performance.primes.graph;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A node in the heap. */
public abstract class HeapNode implements com.android.a.a.g_2 {
  /**
   * Filled by the code that walks the graph; this class never adds to it.
   */
  public final Set<HeapNode> referrers = new HashSet<HeapNode>();

  public boolean visited = false;

  /** Parent in the tree built through {@link #a(com.android.a.a.g_2)}. */
  public HeapNode parent, sibling;

  /** Size of this node plus all nodes below it in the tree; {@code -1} until computed. */
  public int retainedSize = -1;

  public int visitCount;

  public int flags;

  public String label;

  /** Offset of this node's record in the heap dump buffer. */
  public int offset;

  /** Children of this node in the tree. */
  public final List<HeapNode> children = new ArrayList<HeapNode>();

  private Object attachment;

  protected HeapNode(int offset) {
    this.offset = offset;
  }

  /**
   * Returns the name of the {@code index}-th reference.
   */
  @f.a.a_2
  public abstract String nameAt(MappedTable reader, int index);

  /**
   * Describes the {@code index}-th reference for display.
   */
  @f.a.a_2
  public abstract String describeAt(MappedTable reader, int index);

  /**
   * Gets number of references from this object.
   */
  public abstract int count(MappedTable reader);

  /**
   * Reports size of this node in bytes.
   */
  public abstract int byteSize(MappedTable reader);

  /**
   * Gets the reference value of the {@code index}-th reference.
   */
  public abstract int valueAt(MappedTable reader, int index);

  @Override
  public void a(Object value) {
    attachment = value;
  }

  @Override
  public Object a() {
    return attachment;
  }

  @Override
  public Iterable<? extends com.android.a.a.g_2> b() {
    return Collections.emptyList();
  }

  @Override
  public void a(com.android.a.a.g_2 parent) {
    // Sets the parent and appends to its children; calling this twice adds the node twice.
    this.parent = (HeapNode) parent;
    this.parent.children.add(this);
  }

  /**
   * Computes {@link #retainedSize} of {@code root} and of every node below it in the tree.
   */
  public static void computeSizes(HeapNode root, MappedTable reader) {
    // Iterative post-order without recursion. On the first pop a node takes its own byteSize and
    // is pushed back under its children. On the second pop the children are done and their totals
    // are added. A node of 10 bytes with children retaining 4 and 6 retains 20. Every node must
    // start at -1.
    Deque<HeapNode> stack = new ArrayDeque<HeapNode>();
    stack.push(root);
    while (!stack.isEmpty()) {
      HeapNode node = stack.pop();
      if (node.retainedSize != -1) {
        for (HeapNode child : node.children) {
          node.retainedSize += child.retainedSize;
        }
        continue;
      }
      node.retainedSize = node.byteSize(reader);
      stack.push(node);
      for (HeapNode child : node.children) {
        stack.push(child);
      }
    }
  }
}
