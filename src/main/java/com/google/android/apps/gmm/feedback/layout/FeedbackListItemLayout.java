/*
 * Builds one vertical list row from an ExtendedItem view model, made of a list-item spec followed
 * by a divider. Each value the spec needs is read from cachedViewModel: checked state, click
 * listener, leading icon, title, subtitle and data provider. Before each read, the view model is
 * created lazily if it is still null. The icon is wrapped in its own image view with the enabled
 * style before being handed to the spec.
 */
package com.google.android.apps.gmm.feedback.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.divider.BaseDividerLayout;
import com.google.android.apps.gmm.base.layouts.listitem.ListItemLayout2;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.ActionHandler;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class FeedbackListItemLayout extends ViewModelBinder<ExtendedItem>
{

  @Override
  protected final PropertyNode getLayout()
  {
    // Three children: orientation 1 (vertical), the list-item spec and the divider.
    Node[] nodes = new Node[3];
    nodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
    // The view model is created from the resolved type, with a parameterized type reduced to its
    // raw class. Each later null check reuses the cached instance once it is set.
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
    Boolean checked = cachedViewModel.isChecked();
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
    ActionHandler listener = cachedViewModel.getListener();
    // One boxed false is passed in three argument slots of createSpec.
    Boolean falseFlag = false;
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
    // The row icon is the DrawableValue returned by getLeadingIcon(). It is shown with the enabled
    // style, and no extra nodes are added (iconNodes is empty).
    DrawableValue icon = cachedViewModel.getLeadingIcon();
    Node[] iconNodes = new Node[0];
    Property2 iconSource = LayoutFactory.src(icon);
    PropertyNode iconView = LayoutFactory.imageViewBinder(Typography.enabledStyle(), iconSource).addAll(iconNodes);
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
    CharSequence title = cachedViewModel.getTitle();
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
    CharSequence subtitle = cachedViewModel.getSubtitle();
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
    // createSpec takes its arguments by position: checked state, listener, icon view, title and
    // subtitle at fixed places, falseFlag in three slots and null in the seventh. The integers 2
    // and 5 pass through unchanged, and the view model's data provider comes last.
    nodes[1] = ListItemLayout2.createSpec(checked, listener, falseFlag, iconView, title, falseFlag, null, 2, subtitle, falseFlag, 5, cachedViewModel.getDataProvider());
    // The divider is enabled with true and gets Dimensions.tinySize() padding above and below.
    nodes[2] = BaseDividerLayout.buildDividerLayout(Boolean.valueOf(true), LayoutFactory.paddingTop(Dimensions.tinySize()), LayoutFactory.paddingBottom(Dimensions.tinySize()));
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
