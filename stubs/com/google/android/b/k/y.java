// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): the data source that reads a local file (the cache's files).
package com.google.android.b.k;

public final class y implements l {
  public y() {}
}
