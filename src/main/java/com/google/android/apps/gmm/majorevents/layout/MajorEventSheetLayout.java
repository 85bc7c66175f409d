/*
 * Declares the view for one EventGroup: a vertical list with start padding that holds the group
 * title, the subtitle and a nested container of sections. Each section of the real view model is
 * bound with MajorEventItemLayout, which in turn binds its actions with MajorEventsHeaderLayout,
 * giving a group, section and action nesting. Layout properties are read through a proxy created
 * once from the view model type.
 */
package com.google.android.apps.gmm.majorevents.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.majorevents.viewmodel.EventGroup;
import com.google.android.apps.gmm.majorevents.viewmodel.EventSection;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.ChildBinding;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Layout for a major event's sections. */
public class MajorEventSheetLayout extends ViewModelBinder {
  public MajorEventSheetLayout() {}

  @Override
  protected final PropertyNode getLayout() {
    // Unlike the item layout, the title and subtitle paddings here do not depend on each other:
    // the title always has tiny-corner top and hairline bottom padding, and the subtitle has
    // hairline padding on both sides. The outer list sets no explicit width or height, while the
    // nested container is full width and wraps its height.
    return LayoutFactory.linearLayoutBinder(new Node[] {
        LayoutFactory.orientation(Integer.valueOf(1)),
        LayoutFactory.paddingStart(Dimensions.defaultPaddings()),
        LayoutFactory.paddingTop(Dimensions.tinyCornerSize()),
        LayoutFactory.textViewBinder(new Node[] {
            LayoutFactory.visibilityToggleVisible(eventGroup().hasTitle()),
            LayoutFactory.paddingTop(Dimensions.tinyCornerSize()),
            LayoutFactory.paddingBottom(Dimensions.hairlineSize()),
            Typography.subhead2Style(),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87)),
            LayoutFactory.textAlignment(Integer.valueOf(5)),
            LayoutFactory.text(eventGroup().getTitle())}),
        LayoutFactory.textViewBinder(new Node[] {
            LayoutFactory.visibilityToggleVisible(eventGroup().hasSubtitle()),
            LayoutFactory.paddingTop(Dimensions.hairlineSize()),
            LayoutFactory.paddingBottom(Dimensions.hairlineSize()),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87)),
            LayoutFactory.textAlignment(Integer.valueOf(5)),
            LayoutFactory.text(eventGroup().getSubtitle())}),
        LayoutFactory.linearLayoutBinder(new Node[] {
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
            LayoutFactory.orientation(Integer.valueOf(1)),
            LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0))})});
  }

  /** Returns the view model proxy, creating it on first use. */
  private EventGroup eventGroup() {
    // Same lazy proxy creation as in MajorEventItemLayout, with the raw class used for a
    // parameterized type; the cast below relies on the resolver mapping this layout to EventGroup.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (EventGroup) viewModelProxy;
  }

  @Override
  protected final BindingContext2 createLayoutListAdapter(int id, ViewModel vm, Context context) {
    // The id is not read; each call yields one child binding per section, in order.
    EventGroup viewModel = (EventGroup) vm;
    BindingContext2 ans = new BindingContext2();
    for (EventSection section : viewModel.getSections()) {
      MajorEventItemLayout binder = new MajorEventItemLayout();
      // A null section aborts the whole list with this exception.
      if (section == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      ChildBinding binding = LayoutFactory.viewBinding(binder, section);
      ans.bindings.add(binding);
    }
    return ans;
  }
}
