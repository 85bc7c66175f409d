/*
 * Expands a ChipListModel into one child binding per chip. Each chip's layout is chosen by its
 * text and selectability, and an EmptyChipLayout spacer is inserted between neighbours. The
 * no-argument a() supplies the node tree, while the binding a() fills bindingContext.b in list
 * order.
 */
package com.google.android.apps.gmm.experiences.details.common.layout;

import android.content.Context;

import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipListModel;
import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.v;

/** Layout class for list of chips. */
public class ChipListLayout extends bs {
  @Override
  protected final h_2 a() {
    return v.g(
        v.I(Boolean.valueOf(false)),
        v.j(
            v.l(
                new bx(this, 0))));
  }

  @Override
  protected final void a(int layoutProperty, di viewModel,
      Context context, by bindingContext) {
    // Stays false only for the first chip, so three chips yield chip, spacer, chip, spacer, chip,
    // which is five bindings; an empty list yields none.
    boolean addSpacer = false;
    for (ChipModel chipModel : ((ChipListModel) viewModel).getChips()) {
      if (addSpacer) {
        EmptyChipLayout spacer = new EmptyChipLayout();
        di spacerModel = by.a;
        if (spacerModel == null) {
          throw new NullPointerException("Null viewModel provided");
        }
        ca spacerBinding = v.a(spacer, spacerModel);
        bindingContext.b.add(spacerBinding);
      }
      bs layout;
      // getPrimaryText and isSelectable must be non-null here, because the string is dereferenced
      // and the Boolean is unboxed; empty text wins over the selectable check.
      if (chipModel.getPrimaryText().isEmpty()) {
        layout = new ChipWithoutPrimaryTextLayout();
      } else {
        layout =
            chipModel.isSelectable()
                ? new ChipWithoutEnabledLayout()
                : new ChipWithEnabledLayout();
      }
      if (chipModel == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      ca binding = v.a(layout, chipModel);
      bindingContext.b.add(binding);
      addSpacer = true;
    }
  }
}
