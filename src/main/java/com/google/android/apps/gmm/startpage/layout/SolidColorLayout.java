/*
 * Describes a node sized -1, the match-parent value, in both directions and given an ac drawable
 * built from a fixed color integer.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.v;

/**
 * Layout which draws a solid background color for the start page.
 */
public class SolidColorLayout extends bs<di> {
  @Override
  protected final h_2 a() {
    m[] properties = new m[3];
    Integer matchParent = -1;
    properties[0] = v.r(matchParent);
    properties[1] = v.B(matchParent);
    // The color is a fixed integer, so every use of this layout gets the same background.
    properties[2] = v.a(new ac(-1709331));
    return v.e(properties);
  }
}
