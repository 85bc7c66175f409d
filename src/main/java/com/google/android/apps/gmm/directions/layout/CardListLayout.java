/*
 * Describes a scrollable view tied to the details card list id, sized from the summary model's
 * minimum height and matching its parent in both dimensions. a() fills a four-slot property array
 * and passes it to ScrollableViewDivider.createView. The model it reads is stored in u_3 on the
 * first call and reused after that.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.views.cardlist.ScrollableViewDivider;
import com.google.android.apps.gmm.directions.model.DirectionsSummaryModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class CardListLayout
    extends com.google.android.libraries.curvular.bs<DirectionsSummaryModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[4];
    // Lazily resolves the view model from the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsSummaryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The minimum height is read from the model stored in u_3, so the null check above has to run
    // before this line.
    properties[0] = com.google.android.libraries.curvular.v.C(cm.a(u_3.getMinHeight(), Integer.valueOf(0)));
    // -1 is the Android match-parent layout constant, and slots 1 and 2 both receive it.
    Integer matchParent = -1;
    properties[1] = com.google.android.libraries.curvular.v.r(matchParent);
    properties[2] = com.google.android.libraries.curvular.v.B(matchParent);
    // R.id.details_cardlist is the same id that DirectionsDetailsLayout3 gives its recycler list.
    properties[3] = ScrollableViewDivider.scrollableViewId(Integer.valueOf(R.id.details_cardlist));
    return ScrollableViewDivider.createView(properties);
  }
}
