package com.google.android.apps.gmm.map.overlay;

/** No-op hit test that always returns false since it has no geometry to test. */
final class NullHitTest implements HitTest {
  @Override
  public final boolean hitTest(SharingDetails tester) {
    return false;
  }
}
