/*
 * Immutable singly linked nodes that pair a Dimension with a screen size in dp, as used by
 * FlexDimension's chain. Construction needs the tail first, and each new head must have a larger
 * size than its next node. Equality and hashing walk the whole chain.
 */
package com.google.android.apps.gmm.car.binding;

import com.google.android.libraries.curvular.drawable.Dimension;

public final class FlexDimensionNode {

  public final Dimension value;
  public final int screenSizeDp;
  @f.a.a_2
  public final FlexDimensionNode next;

  public FlexDimensionNode(Dimension value, int screenSizeDp, @f.a.a_2 FlexDimensionNode next) {
    // The size must be greater than next.screenSizeDp, so sizes decrease from the head to the
    // tail, despite what the message says. For example, 600 then 0 is accepted.
    if (next != null && screenSizeDp <= next.screenSizeDp) {
      throw new IllegalStateException(String.valueOf("targetScreenSizeDp values for a list of FlexDimensionNode must be strictly ascending"));
    }
    if (value == null) {
      throw new NullPointerException();
    }
    this.value = value;
    this.screenSizeDp = screenSizeDp;
    this.next = next;
  }

  @Override
  public final boolean equals(@f.a.a_2 Object obj) {
    return (obj instanceof FlexDimensionNode) && matchesChain((FlexDimensionNode) obj);
  }

  /**
   * Walks both chains in step. The result is true only if every pair has an equal value and size
   * and both chains end on the same step. A null other gives false, because the loop never runs
   * and otherNode stays null.
   */
  final boolean matchesChain(@f.a.a_2 FlexDimensionNode other) {
    FlexDimensionNode thisNode = this;
    FlexDimensionNode otherNode = other;
    boolean preliminaryEquals = true;
    while (otherNode != null) {
      if (thisNode.value.equals(otherNode.value) && thisNode.screenSizeDp == otherNode.screenSizeDp) {
        FlexDimensionNode thisNext = thisNode.next;
        if (thisNext == null) {
          break;
        }
        thisNode = thisNext;
        otherNode = otherNode.next;
      } else {
        preliminaryEquals = false;
        break;
      }
    }
    boolean equals;
    // If this chain is longer, otherNode runs out and becomes null. If the other chain is longer,
    // otherNode.next is non-null when this chain ends. Both cases give false.
    if (preliminaryEquals && otherNode != null && otherNode.next == null) {
      equals = true;
    } else {
      equals = false;
    }
    return equals;
  }

  @Override
  public final int hashCode() {
    // The hash recurses down the chain: (size + value hash) * 31 + next's hash, so the same chains
    // hash alike.
    int cum = screenSizeDp + value.hashCode();
    FlexDimensionNode node = next;
    return node != null ? (cum * 31 + node.hashCode()) : cum;
  }
}
