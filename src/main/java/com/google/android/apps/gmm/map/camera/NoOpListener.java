/*
 * Raw-typed Visitor whose visit does nothing and whose isActive always returns false.
 */
package com.google.android.apps.gmm.map.camera;

final class NoOpListener implements Visitor {
  @Override
  public final void visit(
      Object feature, Object projection) {

  }

  @Override
  public final boolean isActive() {
    return false;
  }
}
