package com.google.android.apps.gmm.map.overlay;

/** Polymorphic handler for user input.  */
public interface HitTest {
  /**
   * Returns true when the tester's query hits this geometry.
   */
  boolean hitTest(SharingDetails tester);
}
