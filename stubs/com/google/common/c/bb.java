// Stand-in for the maker's utility library: a map whose values, like its keys, are each held once.
package com.google.common.c;

import java.util.Map;

public interface bb<K, V> extends Map<K, V> {}
