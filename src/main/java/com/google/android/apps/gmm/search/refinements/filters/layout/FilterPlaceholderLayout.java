/*
 * Builds the template for the empty filler cell that FilterGridLayout appends to complete the last
 * grid row. It copies the first five nodes and the white, grey300-stroked background of an
 * unselected FilterItemLayout cell and adds a fixed false v.k node. It shows no title or image and
 * reads no model data, so it works with the empty PlaceholderViewModel.
 */
package com.google.android.apps.gmm.search.refinements.filters.layout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.az;
import com.google.android.libraries.curvular.drawable.bc;
import com.google.android.libraries.curvular.drawable.bd;
import com.google.android.libraries.curvular.drawable.be;
import com.google.android.libraries.curvular.drawable.bg;
import com.google.android.libraries.curvular.drawable.bh;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

/**
 * Typed on di so it can take the shared PlaceholderViewModel, which has no members to read.
 */
public class FilterPlaceholderLayout extends bs<di> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a()
  {
    com.google.android.libraries.curvular.f.m[] items = new com.google.android.libraries.curvular.f.m[7];
    // Nodes 0 to 4 mirror FilterItemLayout exactly; changing the values in one file but not the
    // other makes placeholders differ from option cells.
    items[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(78.0)
        ? (int) (com.google.common.o.a_2.a(9984.0, RoundingMode.HALF_EVEN) & 16777215) << 8
        | (0x00000011) 
        : 19969));
    items[1] = v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(108.0)
        ? (int) (com.google.common.o.a_2.a(13824.0, RoundingMode.HALF_EVEN) & 16777215) << 8
        | (0x00000011) 
        : 27649));
    items[2] = v.B(Integer.valueOf(-1));
    items[3] = v.c(Float.valueOf(1.0f));
    items[4] = v.k(Integer.valueOf(17));
    // A fixed false where option cells bind per-row values; nothing in this layout depends on a
    // model.
    items[5] = v.k(Boolean.valueOf(false));

    // Same four modifiers and values as the unselected background in FilterItemLayout.
    bg[] gradientModifiers = new bg[4];
    com.google.android.libraries.curvular.j.v fillColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_white);
    gradientModifiers[0] = new bd(new Object[]{
      fillColor}
    , fillColor);
    gradientModifiers[1] = new az(new Object[]{
      Integer.valueOf(0)}
    , Integer.valueOf(0));
    com.google.android.libraries.curvular.j.a_2 cornerRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
        ? (int) (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 16777215) << 8
        | (0x00000011) 
        : 513);
    gradientModifiers[2] = new be(new Object[]{
      cornerRadius}
    , cornerRadius);
    com.google.android.libraries.curvular.j.a_2 strokeWidth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.5)
        ? (int) (com.google.common.o.a_2.a(64.0, RoundingMode.HALF_EVEN) & 16777215) << 8
        | (0x00000011) 
        : 1);
    com.google.android.libraries.curvular.j.v strokeColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey300);
    gradientModifiers[3] = new bc(new Object[]{
      strokeWidth, 
      strokeColor}
    , strokeWidth, 
    strokeColor);

    items[6] = v.a(new bh(gradientModifiers));

    return v.j(items);
  }
}
