/*
 * Shows transit agency information as a vertical list. getLayout declares a full-width,
 * wrap-content vertical linear layout whose children come from an ItemSource over this binder.
 * populateLayoutListAdapter fills each item by adding an AgencyInfoLayout bound to that item's
 * agencies. The binder is raw-typed, so the item type is checked only by the cast at fill time.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.directions.agencyinfo.viewmodel.AgencyInfoViewModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.ItemSource;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

public class TransitAgencyInfoBinder extends ViewModelBinder {

  @Override
  protected final void populateLayoutListAdapter(int position,
      final ViewModel adapterItem, Context context,
      BindingContext2 bindingContext) {
    // Throws ClassCastException for any adapter item that is not an AgencyInfoViewModel; position
    // and context are not used.
    AgencyInfoViewModel model = (AgencyInfoViewModel) adapterItem;
    bindingContext.add(new AgencyInfoLayout(), model.getAgencies());
  }

  @Override
  protected final PropertyNode getLayout() {
    // Children come from the ItemSource over this binder rather than from fixed child nodes.
    return LayoutFactory.linearLayout(
        LayoutFactory.layoutWidth(
            Integer.valueOf(android.view.ViewGroup.LayoutParams.MATCH_PARENT)),
        LayoutFactory.layoutHeight(
            Integer.valueOf(android.view.ViewGroup.LayoutParams.WRAP_CONTENT)),
        LayoutFactory.orientation(Integer.valueOf(LinearLayout.VERTICAL)),
        LayoutFactory.children(new ItemSource(this, 0)));
  }
}
