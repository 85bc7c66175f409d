// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): a cache of media data on disk.
package com.google.android.b.k.a;

import java.io.File;

public interface a_2 {
  /** The folder that holds the cache's files. */
  File a();

  /** Releases the cache; it is not used afterwards. */
  void b() throws b_2;
}
