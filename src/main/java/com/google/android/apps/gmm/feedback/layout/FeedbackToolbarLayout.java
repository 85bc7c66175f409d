/*
 * Builds a vertical, horizontally centered screen on a grey-white background. It holds a toolbar
 * from the FeedbackListModel's header, a trailing spacer, and a full-width list with no divider
 * drawable. List rows come back through a LayoutBinding to this binder at index 0.
 * populateLayoutListAdapter fills those rows with one FeedbackListItemLayout per item of the list
 * model.
 */
package com.google.android.apps.gmm.feedback.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.feedback.ui.FeedbackListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class FeedbackToolbarLayout extends ViewModelBinder
{

  @Override
  protected final void populateLayoutListAdapter(int position, ViewModel viewModel, Context context, BindingContext2 bindingContext)
  {
    FeedbackListModel list = (FeedbackListModel) viewModel;
    // Each item of the list model is bound with FeedbackListItemLayout; the cast above throws
    // ClassCastException for any other view model type.
    bindingContext.addItems(new FeedbackListItemLayout(), list.getItems());
  }

  @Override
  protected final PropertyNode getLayout()
  {
    Node[] nodes = new Node[6];
    nodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
    // Gravity 1 centers the children horizontally.
    nodes[1] = LayoutFactory.gravity(Integer.valueOf(1));
    nodes[2] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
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
    // The header comes from the lazily created view model cast to FeedbackListModel, so the
    // resolved type has to be that class or a subtype.
    ToolbarConfig header = ((FeedbackListModel) cachedViewModel).getHeader();
    Node[] toolbarNodes = new Node[2];
    toolbarNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    toolbarNodes[1] = GmmToolbarView.toolbarProperties(header);
    nodes[3] = GmmToolbarView.toolbar(toolbarNodes);
    // The spacer adds Dimensions.tinySize() of trailing space between the toolbar and the list.
    nodes[4] = LayoutFactory.padding(new SpacerPairLayout(), SpacerPairLayout.ofTrailing(Dimensions.tinySize()), new Node[0]);
    Node[] listNodes = new Node[3];
    listNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // No divider drawable is given to the list; each FeedbackListItemLayout row adds its own
    // divider.
    listNodes[1] = LayoutFactory.divider((DrawableValue) null);
    listNodes[2] = LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0));
    nodes[5] = LayoutFactory.listViewBinder(listNodes);
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
