/*
 * Builds a node for a TextItem from a four-slot property array passed to v.j. Three slots are set
 * from by.b and Dimensions.largePaddings(). The fourth embeds a ThumbUpLayout bound to the same
 * TextItem held in u_3, with no extra properties.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.base.layouts.profileactivity.ThumbUpLayout;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.cardmodel.TextItem;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.by;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout wrapping a {@link ThumbUpLayout} bound to the {@link TextItem}.
 */
public class ProfileCardLayout extends bs<TextItem> {

  @Override
  protected final h_2 a() {
    m[] properties = new m[4];
    properties[0] = v.b(by.b);
    properties[1] = v.a(by.b);
    properties[2] = v.i(Dimensions.largePaddings());
    ThumbUpLayout thumbUpLayout = new ThumbUpLayout();
    // Resolve the view model proxy from the bound type on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (TextItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // u_3 must be resolved before this point because it is the item the nested ThumbUpLayout is
    // bound to; the empty m[0] array adds no properties to that child.
    properties[3] = v.a(thumbUpLayout, (TextItem) u_3, new m[0]);
    return v.j(properties);
  }
}
