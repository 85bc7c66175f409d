// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): the factory of data sources.
package com.google.android.b.k;

public interface m {
  l a();
}
