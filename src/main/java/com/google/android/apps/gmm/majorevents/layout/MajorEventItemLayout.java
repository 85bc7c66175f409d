/*
 * Declares the view for one EventSection: a full-width vertical list holding the title, the
 * subtitle, and a nested container filled with the section's actions. Text, visibility and padding
 * are read through a proxy of the view model type that eventSection() creates once.
 * createLayoutListAdapter then fills the nested container by binding each EventAction of the real
 * view model with MajorEventsHeaderLayout, so the actions appear in list order under the two text
 * lines.
 */
package com.google.android.apps.gmm.majorevents.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.majorevents.viewmodel.EventAction;
import com.google.android.apps.gmm.majorevents.viewmodel.EventSection;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.ChildBinding;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A layout for items within MajorEventSheetLayout.
 */
public class MajorEventItemLayout extends ViewModelBinder {
  public MajorEventItemLayout() {}

  /**
   * Width -1 and height -2 are the Android MATCH_PARENT and WRAP_CONTENT values, orientation 1 is
   * vertical, and text alignment 5 is view-start.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Each text view is hidden when its field is absent. With both shown, the gap between them is
    // the title's hairline bottom padding, because the subtitle's top padding is then zero; a
    // subtitle without a title gets tiny-corner top padding instead. The nested container's
    // LayoutBinding passes this binder with id 0, and createLayoutListAdapter ignores the id.
    return LayoutFactory.linearLayoutBinder(new Node[] {
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.orientation(Integer.valueOf(1)),
        LayoutFactory.paddingBottom(Dimensions.tinyCornerSize()),
        LayoutFactory.textViewBinder(new Node[] {
            LayoutFactory.visibilityToggleVisible(eventSection().hasTitle()),
            Typography.subheadStyle(),
            LayoutFactory.fontFamily(Typography.mediumTypeface),
            LayoutFactory.paddingTop(Dimensions.tinyCornerSize()),
            // Without a subtitle the bottom padding is a zero-length dimension.
            Evaluators.selectNode(eventSection().hasSubtitle(),
                LayoutFactory.paddingBottom(Dimensions.hairlineSize()),
                LayoutFactory.paddingBottom(new DimensionValue(
                    !com.google.common.o.a_2.a(0.0)
                        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 1))),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87)),
            LayoutFactory.textAlignment(Integer.valueOf(5)),
            LayoutFactory.text(eventSection().getTitle())}),
        LayoutFactory.textViewBinder(new Node[] {
            LayoutFactory.visibilityToggleVisible(eventSection().hasSubtitle()),
            // Below a title the top padding is a zero-length dimension.
            Evaluators.selectNode(eventSection().hasTitle(),
                LayoutFactory.paddingTop(new DimensionValue(
                    !com.google.common.o.a_2.a(0.0)
                        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 1)),
                LayoutFactory.paddingTop(Dimensions.tinyCornerSize())),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87)),
            LayoutFactory.textAlignment(Integer.valueOf(5)),
            LayoutFactory.text(eventSection().getSubtitle())}),
        LayoutFactory.linearLayoutBinder(new Node[] {
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
            LayoutFactory.orientation(Integer.valueOf(1)),
            LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0))})});
  }

  /** Returns the view model proxy, creating it on first use. */
  private EventSection eventSection() {
    // Built once and cached in the inherited viewModelProxy field; for a parameterized type such
    // as Foo<Bar> the raw class Foo is used.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cast holds only while the type resolver maps this layout class to EventSection.
    return (EventSection) viewModelProxy;
  }

  @Override
  protected final BindingContext2 createLayoutListAdapter(int id, ViewModel vm, Context context) {
    // The id is not read; every call binds the section's full action list.
    EventSection viewModel = (EventSection) vm;
    BindingContext2 ans = new BindingContext2();
    for (EventAction action : viewModel.getActions()) {
      MajorEventsHeaderLayout binder = new MajorEventsHeaderLayout();
      // A null action fails the whole list with this exception, and the binder created just above
      // is dropped.
      if (action == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      ChildBinding binding = LayoutFactory.viewBinding(binder, action);
      ans.bindings.add(binding);
    }
    return ans;
  }
}
