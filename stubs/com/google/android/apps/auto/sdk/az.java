// Stand-in for the car host's menu library (Android Auto SDK): one row of the car drawer menu,
// built by ba.
package com.google.android.apps.auto.sdk;

import android.graphics.Bitmap;

public final class az {
  /** The row's icon as a bitmap; set only when b is 0. */
  public Bitmap a;
  /** The row's icon as a drawable resource id, or 0. */
  public int b;
  /** Whether a checkbox row is checked. */
  public boolean d;
  /** The subtitle. */
  public CharSequence i;
  /** The title, never empty in a built row. */
  public CharSequence j;
  /** The row's kind: 0 a plain row, 1 a checkbox, 2 a row that opens a submenu. */
  public int k;
}
