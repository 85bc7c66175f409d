// Stand-in for the maker's utility library: a future that its owner completes by hand.
package com.google.common.util.a;

public class cx<V> extends n<V> {
  public cx() {}
}
