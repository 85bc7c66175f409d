/*
 * Builds the layout tree for the body inside a local-guide card: a full-width linear layout with
 * horizontal padding that holds two text views. Their text, tint, gravity and alignment come from
 * an AppComponent view model. getLayout fills fixed-size Node arrays slot by slot, turns each
 * array into a node through a LayoutProperties factory, and nests the two text-view nodes in the
 * root array. The view model is created from the binder's type argument on first access and reused
 * after that.
 */
package com.google.android.apps.gmm.ugc.localguide.layouts;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.ugc.localguide.viewmodel.AppComponent;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutProperties;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class LocalGuideCardContentLayout extends ViewModelBinder<AppComponent> {
  @Override
  protected final PropertyNode getLayout() {
    // Five slots, 0 to 4: padding, width, gravity and the two text views; adding a node without
    // enlarging the array throws ArrayIndexOutOfBoundsException.
    Node[] rootProperties = new Node[5];
    rootProperties[0] = LayoutProperties.horizontalPadding(LocalGuideCardLayout.PADDING);
    // -1 is Android's MATCH_PARENT, so the row spans its parent's width.
    rootProperties[1] = LayoutProperties.layoutWidth(Integer.valueOf(-1));
    // The view model is resolved from the binder's type argument on first use.
    if (viewModel == null) {
      // The factory takes a Class, so a parameterized type argument is reduced to its raw class; a
      // plain Class is passed as is.
      Type type = getViewModelType();
      viewModel = (AppComponent) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Gravity follows isSelected(), with one value for a selected component and the other
    // otherwise.
    rootProperties[2] = Evaluators.selectNode(viewModel.isSelected(),
        LayoutProperties.gravity(Integer.valueOf(1)),
        LayoutProperties.gravity(Integer.valueOf(8388611)));

    Node[] textProperties = new Node[7];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AppComponent) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textProperties[0] = LayoutProperties.text(viewModel.getText());
    textProperties[1] = LayoutProperties.verticalPadding(LocalGuideCardLayout.PADDING);
    // -2 is Android's WRAP_CONTENT; the same boxed value also sizes the secondary text view.
    Integer wrapContent = -2;
    textProperties[2] = LayoutProperties.layoutWidth(wrapContent);
    textProperties[3] = Typography.subheadStyle();
    textProperties[4] = LayoutProperties.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    textProperties[5] = LayoutProperties.singleLine(Boolean.valueOf(true));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AppComponent) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The primary line is tinted with getIconColor(), while the secondary line below uses
    // getIconTint().
    textProperties[6] = LayoutProperties.iconTint(viewModel.getIconColor());
    rootProperties[3] = LayoutProperties.textView(textProperties);

    Node[] secondaryTextProperties = new Node[5];
    secondaryTextProperties[0] = LayoutProperties.layoutWidth(wrapContent);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AppComponent) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Alignment of the secondary line also switches on isSelected(), like the root gravity.
    secondaryTextProperties[1] = Evaluators.selectNode(viewModel.isSelected(),
        LayoutProperties.textAlignment(Integer.valueOf(4)),
        LayoutProperties.textAlignment(Integer.valueOf(5)));
    secondaryTextProperties[2] = Typography.subheadStyle();
    secondaryTextProperties[3] = LayoutProperties.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AppComponent) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    secondaryTextProperties[4] = LayoutProperties.iconTint(viewModel.getIconTint());
    rootProperties[4] = LayoutProperties.textView(secondaryTextProperties);
    // Each call builds a new tree from new Node arrays.
    return LayoutProperties.linearLayout(rootProperties);
  }
}
