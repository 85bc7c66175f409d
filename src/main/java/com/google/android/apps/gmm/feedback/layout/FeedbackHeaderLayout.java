/*
 * Builds a vertical, full-size screen: a toolbar configured from the section model's header, a
 * disclaimer text with margins, a horizontal divider, and a list view. The list's rows are bound
 * through a LayoutBinding back to this binder at index 0. populateLayoutListAdapter supplies those
 * rows by adding one ListItemLayout per item of the FeedbackSectionModel it receives. The header
 * is read from the lazily created cachedViewModel cast to FeedbackSectionModel, so the resolved
 * view model type has to be that class or a subtype.
 */
package com.google.android.apps.gmm.feedback.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.listitem.ListItemLayout;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.feedback.FeedbackConfig;
import com.google.android.apps.gmm.feedback.ui.FeedbackSectionModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FeedbackHeaderLayout extends ViewModelBinder
{

  @Override
  protected final void populateLayoutListAdapter(int position, ViewModel viewModel, Context context, BindingContext2 bindingContext)
  {
    // The cast throws ClassCastException for any other view model type; each of the section's
    // items becomes a row laid out by ListItemLayout.
    FeedbackSectionModel section = (FeedbackSectionModel) viewModel;
    bindingContext.addItems(new ListItemLayout(), section.getItems());
  }

  @Override
  protected final PropertyNode getLayout()
  {
    // Seven children in order: orientation, width, height, toolbar, disclaimer, divider and list.
    // Orientation 1 is vertical and -1 is match_parent.
    Node[] nodes = new Node[7];
    nodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
    Integer matchParent = -1;
    nodes[1] = LayoutFactory.layoutWidth(matchParent);
    nodes[2] = LayoutFactory.layoutHeight(matchParent);
    if (cachedViewModel == null) {
      Type type;
      Class cls;
      type = resolveViewModelType();
      if ((type instanceof ParameterizedType)) {
        cls = (Class) ((ParameterizedType) type).getRawType();
      } else {
        cls = (Class) type;
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create(cls);
    }
    // The toolbar's properties come from the header of the lazily created view model, cast to
    // FeedbackSectionModel.
    ToolbarConfig header = ((FeedbackSectionModel) cachedViewModel).getHeader();
    nodes[3] = GmmToolbarView.toolbar(LayoutFactory.layoutWidth(matchParent), GmmToolbarView.toolbarProperties(header));
    // Dimensions are passed as packed complex values.
    Node[] disclaimerNodes = new Node[8];
    disclaimerNodes[0] = LayoutFactory.layoutWidth(matchParent);
    disclaimerNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    // Worked value for 16.0: 16 × 128 = 2048, masked to 24 bits and shifted left 8 gives 524288,
    // and ORed with 0x11 gives 524305. When the a_2.a check on 16.0 is true, the constant 4097 is
    // used instead.
    disclaimerNodes[2] = LayoutFactory.layoutMarginStart(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    disclaimerNodes[3] = LayoutFactory.layoutMarginEnd(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // The top margin uses the same formula with 8.0, scaled to 1024, or 2049 on the constant
    // branch, so it is half the side and bottom margins.
    disclaimerNodes[4] = LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(8.0)
        ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    disclaimerNodes[5] = LayoutFactory.layoutMarginBottom(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    disclaimerNodes[6] = Typography.subhead2Style();
    disclaimerNodes[7] = LayoutFactory.text(Integer.valueOf(FeedbackConfig.ENROUTE_FEEDBACK_DISCLAIMER));
    nodes[4] = LayoutFactory.textViewBinder(disclaimerNodes);
    nodes[5] = DividerViews.horizontalDivider();
    nodes[6] = LayoutFactory.listViewBinder(LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0)));
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
