/*
 * Describes a progress view for an ActionsModel. A root that fills its parent holds a single child
 * inflated from the viewbinder_gmmprogressbar_internal layout. That child gets the model's text,
 * wrap-content sizes and the value 17.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ActionsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class CommuteSetupProgressLayout2 extends bs<ActionsModel> {

  @Override
  protected final h_2 a() {
    m[] root = new m[3];
    Integer matchParent = -1;
    root[0] = v.B(matchParent);
    root[1] = v.r(matchParent);

    // Progress
    m[] progress = new m[5];
    // These five entries are passed along with the layout resource, so this array and the
    // three-entry root must each be grown if an entry is added.
    progress[0] = v.ad(0);
    // Lazily creates the view model for the bound type.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ActionsModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    progress[1] = v.s(u_3.getText());
    Integer wrapContent = -2;
    progress[2] = v.B(wrapContent);
    progress[3] = v.r(wrapContent);
    progress[4] = v.t(Integer.valueOf(17));
    root[2] = v.a(R.layout.viewbinder_gmmprogressbar_internal, progress);
    return v.e(root);
  }
}
