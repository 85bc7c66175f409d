/*
 * Constant attribute arrays plus the positions used to read values from a TypedArray built from
 * them. All three arrays hold the same three entries, so each index here (0, 1 or 2) is in range
 * for any of them.
 */
package com.google.android.libraries.messaging.lighter.ui.avatar;

public final class AvatarAttrs {
   public static final int borderIndex;
   public static final int colorIndex;
   public static final int offsetIndex;
   public static final int paddingIndex;
   public static final int shapeIndex;
   /**
    * Set at its declaration rather than in the static block. It shares position 1 with borderIndex
    * and paddingIndex.
    */
   public static final int sizeIndex = 1;
   public static final int strokeIndex;
   public static final int[] attrs;
   public static final int[] attrsForLayout;
   public static final int[] attrsForStyle;

   static {
      shapeIndex = 0;
      borderIndex = 1;
      colorIndex = 2;
      strokeIndex = 0;
      paddingIndex = 1;
      offsetIndex = 0;
      attrs = new int[]{2130772092, 2130772093, 2130772094};
      attrsForStyle = new int[]{2130772092, 2130772093, 2130772094};
      attrsForLayout = new int[]{2130772092, 2130772093, 2130772094};
   }
}
