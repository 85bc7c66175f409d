/*
 * Adapts the placecard menu layout to list a place's EV ports. The footer becomes a linear layout
 * holding a button and an empty header section, and the action row gets extra top padding. Section
 * 1 is filled with one EvPortLayout binding per port, at most three. Every other section falls
 * through to PlacecardMenuLayout.
 */
package com.google.android.apps.gmm.search.traversal.layouts;

import android.content.Context;

import com.google.android.apps.gmm.place.evinfo.evport.EvInfoViewModel;
import com.google.android.apps.gmm.place.evinfo.evport.EvPortLayout;
import com.google.android.apps.gmm.search.placecards.layouts.PlacecardMenuLayout;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardBaseModel;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.o.a_2;

import java.math.RoundingMode;
import java.util.List;

/**
 * Placecard layout that lists up to three EV ports of a place.
 */
class EvPortListLayout extends PlacecardMenuLayout {
  /**
   * The footer is built here in full without calling the parent's version; the button binder gets
   * two rules whose values are null.
   */
  @Override
  protected final PropertyNode buildFooterSection() {
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.buttonBinder(
            new Rule(AttributeIds.get(12), null), new Rule(AttributeIds.get(20), null)),
        emptyHeaderSection());
  }

  /**
   * Starts from the parent's action row and appends a paddingTop node, so changes to the parent
   * row still carry through here.
   */
  @Override
  protected final PropertyNode buildActionRow(PlaceCardBaseModel placeModel) {
    // 4dp top padding.
    return super.buildActionRow(placeModel)
        .add(LayoutFactory.paddingTop(new DimensionValue(!a_2.a(4.0)
            ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)));
  }

  @Override
  protected final void addSectionItems(
      int sectionPositionIndex, PlaceCardBaseModel placeModel, Context context,
      BindingContext bindingContext) {
    switch (sectionPositionIndex) {
      case 1:
        List<EvInfoViewModel> portViewModels = placeModel.getLayoutState().getEvPortViewModels();
        if (portViewModels != null) {
          // The bound is the smaller of the list size and 3: five ports yield three bindings, two
          // ports yield two, and a null list adds none.
          for (int i = 0; i < Math.min(portViewModels.size(), 3); ++i) {
            EvPortLayout viewBinder = new EvPortLayout();
            EvInfoViewModel model = portViewModels.get(i);
            // A null entry stops the section with NullPointerException instead of being skipped;
            // bindings already added for earlier ports stay in bindingContext.
            if (model == null) {
              throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec spec = LayoutFactory.viewBinding(viewBinder, model);
            // Each binding is appended to the shared bindingContext in the list's order.
            bindingContext.bindings.add(spec);
          }
        }
        break;

      default:
        super.addSectionItems(
            sectionPositionIndex, placeModel, context, bindingContext);
        break;
    }
  }
}
