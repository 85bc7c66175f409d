// Stand-in for the maker's utility library: how a map made by ir holds its keys or values.
package com.google.common.c;

public enum jh {
  STRONG,
  WEAK
}
