/*
 * Builds a single text row for a LabelModel: a container holding the model's rating value, an
 * optional bullet separator, the model's text, and a second optional bullet. Both text views use
 * the same layout resource, caption style, colour and v.X value, and differ only in what goes to
 * v.d. Subclasses pick the bullets by overriding the two hook methods, which both return false
 * here, so a plain instance shows neither bullet.
 */
package com.google.android.apps.gmm.base.hybridmap.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.hybridmap.viewmodels.LabelModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BulletedTextLayout
        extends bs<LabelModel>
{
  public BulletedTextLayout() {}

  @Override
  protected final h_2 a()
  {
    m[] arrayOfPropertyNode1 = new m[4];
    arrayOfPropertyNode1[0] = Typography.captionStyle();
    arrayOfPropertyNode1[1] = v.c(b_2.a(R.color.qu_black_alpha_54));
    arrayOfPropertyNode1[2] = v.X(Integer.valueOf(5));
    arrayOfPropertyNode1[3] = v.d("  •  ");
    // One bullet node is built up front and reused for whichever of the leading or trailing slots
    // is turned on.
    h_2 localPropertyNode = v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, arrayOfPropertyNode1);
    m[] arrayOfPropertyNode2 = new m[6];
    arrayOfPropertyNode2[0] = v.r(Integer.valueOf(-2));
    arrayOfPropertyNode2[1] = v.B(Integer.valueOf(-2));
    // Lazily resolves the view model from the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (LabelModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    arrayOfPropertyNode2[2] = v.c(u_3.getRating());
    // When a bullet is off, m.e fills its slot so the array still has six entries.
    arrayOfPropertyNode2[3] = (hasLeadingBullet() ? localPropertyNode : m.e);
    m[] arrayOfPropertyNode3 = new m[4];
    arrayOfPropertyNode3[0] = Typography.captionStyle();
    arrayOfPropertyNode3[1] = v.c(b_2.a(R.color.qu_black_alpha_54));
    arrayOfPropertyNode3[2] = v.X(Integer.valueOf(5));
    // Skipped once the lookup above has set u_3.
    if (u_3 == null) {
      Type type = b();
      u_3 = (LabelModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    arrayOfPropertyNode3[3] = v.d(u_3.getText());
    arrayOfPropertyNode2[4] = v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, arrayOfPropertyNode3);
    arrayOfPropertyNode2[5] = (hasTrailingBullet() ? localPropertyNode : m.e);
    return v.j(arrayOfPropertyNode2);
  }

  protected boolean hasTrailingBullet()
  {
    return false;
  }

  protected boolean hasLeadingBullet()
  {
    return false;
  }
}
