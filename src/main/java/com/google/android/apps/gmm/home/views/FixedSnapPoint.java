/*
 * Snap point that always reports the constant offset given to its constructor, whatever the
 * sheet's size.
 */
package com.google.android.apps.gmm.home.views;

public final class FixedSnapPoint implements SnapPoint {
   private final int offset;

   public FixedSnapPoint(int offset) {
      this.offset = offset;
   }

   @Override
   public final int computeSnapOffset() {
      return this.offset;
   }
}
