package com.google.android.apps.gmm.home.views;

/** Checks on a home sheet's position. */
public final class SheetPositionUtil {
   private SheetPositionUtil() {}

   /**
    * A tap expands the sheet only while it is collapsed and its collapsed (peek) height is at most
    * expandThreshold pixels.
    */
   static boolean canExpandOnTap(ExpandableSheet sheet, int expandThreshold) {
      return sheet.isCollapsed() && sheet.getCollapsedHeight() <= expandThreshold;
   }
}
