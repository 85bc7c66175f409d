package com.google.android.libraries.performance.primes.graph.collect;

import android.support.v4.g.w;

/**
 * A TrieNode represents a string character in the trie.
 */
public final class TrieNode<E> {
  /**
   * Null until a longer key adds a child here; a null value means no key ends at this node.
   */
  public w<TrieNode<E>> children;
  public E value;

  TrieNode() {}
}
