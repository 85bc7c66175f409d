// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): the default bandwidth meter.
package com.google.android.b.k;

public final class q extends e_2 {
  public q() {}
}
