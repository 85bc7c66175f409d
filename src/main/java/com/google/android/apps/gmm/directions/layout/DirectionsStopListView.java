/*
 * Chooses which row layouts fill the directions panel list for one DirectionsPanelModel.
 * populateLayoutListAdapter reads the primary and secondary row models and appends (layout, view
 * model) bindings to b.specs in display order; the shared BindingContext is its only output. A
 * compact primary row with a secondary row yields three rows: the start point, the toggle header,
 * and then either an endpoint field (when the secondary row shows its header) or a stop address
 * row (when it does not). Any other case yields an endpoint field for the primary row followed by
 * a transparent spacer bound to the panel model.
 */
package com.google.android.apps.gmm.directions.layout;

import static com.google.android.libraries.curvular.Layouts.numberPickerBinder;
import static com.google.android.libraries.curvular.Layouts.tableRowBinder;
import static com.google.android.libraries.curvular.Layouts.viewBinding;

import android.content.Context;
import com.google.android.apps.gmm.directions.model.DirectionsPanelModel;
import com.google.android.apps.gmm.directions.model.DirectionsRowModel;
import com.google.android.apps.gmm.directions.viewmodel.ToggleViewModel;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

/**
 * Lists the rows of the directions panel, depending on whether the primary row is compact and on
 * the header state of the secondary row.
 */
public class DirectionsStopListView extends ViewModelBinder {

  @Override
  protected final PropertyNode getLayout() {
    // The list layout is a table row wrapping a number picker, whose content comes from a
    // LayoutBinding on this binder.
    return tableRowBinder(
        numberPickerBinder(new LayoutBinding(this, 0)));
  }

  @Override
  protected final void populateLayoutListAdapter(
      int width,
      ViewModel viewModel,
      Context applicationContext,
      BindingContext b) {

    // The cast expects the caller to pass a DirectionsPanelModel; any other view model throws
    // ClassCastException here.
    DirectionsPanelModel panelModel = (DirectionsPanelModel) viewModel;
    DirectionsRowModel primaryModel = panelModel.getPrimaryModel();
    DirectionsRowModel secondaryModel = panelModel.getSecondaryModel();

    // A null secondaryModel fails this test and the next one, so it always ends in the final
    // branch.
    if (primaryModel.isCompact() && secondaryModel != null && secondaryModel.isShowingHeader()) {
      DirectionsStartPointExtendedLayout startLayout = new DirectionsStartPointExtendedLayout();
      if (primaryModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      // The order of the adds is the order of the rows: start point first, then the header bound
      // to the toggle model, then the secondary row.
      b.specs.add(viewBinding(startLayout, primaryModel));

      DirectionsHeaderLayout headerLayout = new DirectionsHeaderLayout();
      ToggleViewModel toggleModel = panelModel.getToggleModel();
      // A panel without a toggle model throws here, after the start row has already been added to
      // b.specs.
      if (toggleModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      b.specs.add(viewBinding(headerLayout, toggleModel));

      EndpointFieldLayout endpointLayout = new EndpointFieldLayout();
      if (secondaryModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      b.specs.add(viewBinding(endpointLayout, secondaryModel));

    } else if (primaryModel.isCompact() && secondaryModel != null && !secondaryModel.isShowingHeader()) {
      // These are the same first two rows as above; only the third differs, using a
      // StopAddressRowView for a secondary model that hides its header.
      DirectionsStartPointExtendedLayout startLayout = new DirectionsStartPointExtendedLayout();
      if (primaryModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      b.specs.add(viewBinding(startLayout, primaryModel));

      DirectionsHeaderLayout headerLayout = new DirectionsHeaderLayout();
      ToggleViewModel toggleModel = panelModel.getToggleModel();
      if (toggleModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      b.specs.add(viewBinding(headerLayout, toggleModel));

      StopAddressRowView stopRowView = new StopAddressRowView();
      if (secondaryModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      b.specs.add(viewBinding(stopRowView, secondaryModel));

    } else {
      // The fallback covers a non-compact primary row or a null secondary model: only the primary
      // endpoint field and a spacer are added, so no secondary row appears.
      EndpointFieldLayout endpointLayout = new EndpointFieldLayout();
      if (primaryModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      b.specs.add(viewBinding(endpointLayout, primaryModel));

      TransparentSpacerView spacerView = new TransparentSpacerView();
      if (panelModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      // The spacer is bound to the whole panel model rather than to a row model.
      b.specs.add(viewBinding(spacerView, panelModel));
    }
  }
}
