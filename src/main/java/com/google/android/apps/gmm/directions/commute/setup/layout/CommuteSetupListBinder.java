/*
 * Renders the items of a RowsModel as a list. The no-argument a() builds the container node, whose
 * bx entry refers back to this binder. The four-argument a() turns each item into a child binding
 * and appends it to the binding context, in the order getItems returns the items.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSetupDetailStepModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ItemModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.RowsModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;

class CommuteSetupListBinder extends bs {

  @Override
  protected final h_2 a() {
    return v.j(
        v.J(Integer.valueOf(1)),
        v.l(new bx(this, 0)),
        v.B(Integer.valueOf(-1)),
        v.r(Integer.valueOf(-2)));
  }

  @Override
  protected final void a(int index, di data, Context context, by bindingContext) {
    // Data that is not a RowsModel fails this cast, and an empty item list adds no bindings.
    for (ItemModel item : ((RowsModel) data).getItems()) {
      // Detail steps get CommuteSetupLayout2, and every other item gets CommuteSetupStepLayout.
      if (item instanceof CommuteSetupDetailStepModel) {
        CommuteSetupLayout2 detailLayout = new CommuteSetupLayout2();
        CommuteSetupDetailStepModel detailStep = (CommuteSetupDetailStepModel) item;
        if (detailStep == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ca binding = v.a(detailLayout, detailStep);
        bindingContext.b.add(binding);
        continue;
      }
      CommuteSetupStepLayout stepLayout = new CommuteSetupStepLayout();
      // A null item fails the instanceof test above, so it lands here and ends the pass with a
      // NullPointerException. Bindings added for earlier items remain in the context.
      if (item == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ca binding = v.a(stepLayout, item);
      bindingContext.b.add(binding);
    }
  }
}
