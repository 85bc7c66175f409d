/*
 * Holds an Android Resources object in a public final field set by a package-private constructor,
 * alongside a static c_2 built from a path string.
 */
package com.google.android.apps.gmm.directions.commute.board.route;

import android.content.res.Resources;

public class ResourceHolder {
   public static final com.google.common.h.c_2 logTag = com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/commute/board/a/l");
   public final Resources resources;

   ResourceHolder(Resources resources) {
      this.resources = resources;
   }
}
