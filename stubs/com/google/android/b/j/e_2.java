// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): the default track selector, built on a track selection factory.
package com.google.android.b.j;

public final class e_2 {
  public final b_2 selectionFactory;

  public e_2(b_2 selectionFactory) {
    this.selectionFactory = selectionFactory;
  }
}
