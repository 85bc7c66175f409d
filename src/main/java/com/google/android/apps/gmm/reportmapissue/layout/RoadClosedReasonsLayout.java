/*
 * Builds the road-closed reason prompt card and fills it with one RoadClosedReasonLayout binding
 * per option in an IssueOptionListModel. getLayout places a radio group, which wraps a list slot
 * bound through LayoutBinding(this, 0), inside a prompt card with a warning icon and the reason
 * prompt string. populateLayoutListAdapter then supplies that slot's children.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import android.content.Context;

import com.google.android.apps.gmm.reportmapissue.model2.IssueOptionItemModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueOptionListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

public class RoadClosedReasonsLayout
  extends ViewModelBinder
{
  @Override
  protected final PropertyNode getLayout()
  {
    return PromptCardLayouts.buildPromptCard(R.drawable.quantum_ic_warning_black_24, R.string.ROAD_CLOSED_REASON_PROMPT, LayoutFactory.radioGroupBinder(LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0))));
  }
  
  @Override
  protected final void populateLayoutListAdapter(int paramInt, ViewModel paramViewModel, Context paramContext, BindingContext2 paramBindingContext)
  {
    // The view model must be an IssueOptionListModel or the cast throws; a count of zero adds no
    // bindings, and getCount() is read again on every pass.
    for (int i = 0; i < ((IssueOptionListModel)paramViewModel).getCount().intValue(); i++) {
      RoadClosedReasonLayout reasonLayout = new RoadClosedReasonLayout();
      IssueOptionItemModel item = ((IssueOptionListModel)paramViewModel).getItem(i);
      // A null item stops population with a NullPointerException, leaving the bindings already
      // added for earlier items in place.
      if (item == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      paramBindingContext.bindings.add(LayoutFactory.viewBinding(reasonLayout, item));
    }
  }
}
