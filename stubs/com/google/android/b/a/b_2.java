// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): the factory of the player's analytics collector. It records nothing.
package com.google.android.b.a;

public final class b_2 {
  public b_2() {}
}
