/*
 * Builds a full-size node that extends ShareHeaderLayout. Its third attribute comes from the
 * inherited c(), and its fourth nests a new ShareScreenLayout fed by the ShareSheetModel's
 * getTargetList(), after u_3 is resolved lazily from b().
 */
package com.google.android.apps.gmm.sharing.layout;

import com.google.android.apps.gmm.sharing.model.ShareSheetModel;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class SharingSectionLayout extends ShareHeaderLayout {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    m[] attributes = new m[4];
    Integer matchParent = -1;
    attributes[0] = v.B(matchParent);
    attributes[1] = v.r(matchParent);
    // c() is inherited from ShareHeaderLayout and supplies one attribute of this node.
    attributes[2] = c();
    ShareScreenLayout screenLayout = new ShareScreenLayout();
    // Resolve the view model lazily from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ShareSheetModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    attributes[3] = v.a(screenLayout, u_3.getTargetList(), new m[0]);
    return v.e(attributes);
  }
}
