// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): the cache evictor that never evicts.
package com.google.android.b.k.a;

public final class r {
  public r() {}
}
