/*
 * Hit tester whose hitTest always throws NoSuchMethodError instead of answering.
 */
package com.google.android.apps.gmm.map.overlay;

public class StubHitTest implements HitTest {
  @Override
  public final boolean hitTest(SharingDetails tester) {
    throw new NoSuchMethodError();
  }
}
