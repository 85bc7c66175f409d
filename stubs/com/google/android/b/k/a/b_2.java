// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): the error of a cache operation.
package com.google.android.b.k.a;

import java.io.IOException;

public class b_2 extends IOException {
  public b_2(String message) {
    super(message);
  }
}
