package com.google.android.libraries.performance.primes.graph.collect;

import android.support.v4.g.w;

import java.nio.charset.Charset;

/**
 * Enables associating arbitrary values with strings.
 */
public final class StringTrie<E> {
  public final TrieNode<E> root = new TrieNode<E>();

  /**
   * Associates the specified value with the provided key if 
   * the key is not already associated with a value.
   * 
   * @return the existing value or null if none is set.
   */
  public E put(String s, E value) {
    // An empty key would end at root, so it is rejected.
    if (s.length() <= 0) {
      throw new IllegalArgumentException();
    }
    if (value == null) {
      throw new NullPointerException();
    }
    // One trie level per byte, so a character of several bytes spans several levels.
    byte[] data = s.getBytes(Charset.defaultCharset());
    E oldVal = null;
    TrieNode<E> node = root;
    for (int i = 0; i < data.length; i++) {
      if (node.children == null) {
        node.children = new w<TrieNode<E>>();
      }
      TrieNode<E> child = node.children.a(data[i], null);
      // Missing levels are created along the way, so the loop always ends at the node for the full
      // key.
      if (child == null) {
        child = new TrieNode<E>();
        node.children.b(data[i], child);
      }
      node = child;
    }
    // The first value wins; a later put leaves it and returns it.
    if (node.value == null) {
      node.value = value;
    } else {
      oldVal = node.value;
    }
    return oldVal;
  }
}
