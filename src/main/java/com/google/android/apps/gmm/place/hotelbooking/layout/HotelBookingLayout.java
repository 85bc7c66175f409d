/*
 * Builds the declarative view tree for a hotel booking panel and binds each dynamic piece of it to
 * a single RatesTabModel. getLayout calls boundViewModel many times. The first call creates the
 * model through ViewModelFactory from the binder's resolved type and stores it in the inherited
 * cachedViewModel field, so later calls read that same instance. Model flags such as
 * isRatesTabEnabled, isHeaderVisible, isFooterVisible, isPriceVisible, isRatesLoading,
 * isFeesVisible and isSoldOut decide which sections show. The price row carries a LayoutBinding
 * tagged with clickActionId, and handleAction, given that id, binds HotelBookingTitleLayout2 to
 * the model's rates.
 */
package com.google.android.apps.gmm.place.hotelbooking.layout;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.RippleFactory;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.hotels.datepicker.layout.DatePickerTheme;
import com.google.android.apps.gmm.hotels.datepicker.layout.HotelDatePickerLayout;
import com.google.android.apps.gmm.hotels.datepicker.layout.HotelDatePickerLayout2;
import com.google.android.apps.gmm.hotels.datepicker.layout.ScreenSize;
import com.google.android.apps.gmm.hotels.datepicker.layout.WidthMode;
import com.google.android.apps.gmm.place.hotelbooking.model.RatesTabModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Relies on the ViewModelBinder base for the cachedViewModel field and the resolveViewModelType
 * method that the lazy model creation uses.
 */
public class HotelBookingLayout extends ViewModelBinder {
  // Action id handled in handleAction to bind the rates child layout.
  private static final Integer clickActionId = 1;

  /** Returns the bound view model, creating it from the binder's type argument on first use. */
  private RatesTabModel boundViewModel() {
    // The null check means the model is created at most once per binder. Without it, each
    // boundViewModel call inside getLayout would go back to ViewModelFactory.create.
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      // A parameterized type such as Model<T> cannot be cast to Class, so its raw type is taken,
      // and a plain Class is used as is. A resolved type that is a ViewModel but not a
      // RatesTabModel fails with ClassCastException at the cast on return.
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (RatesTabModel) this.cachedViewModel;
  }

  /**
   * Returns the whole tree as one nested expression. The numeric arguments are Android constants:
   * -1 and -2 are MATCH_PARENT and WRAP_CONTENT, orientation 1 is vertical and 0 horizontal, and
   * gravity 16 centres vertically while 17 centres.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The outer column holds the title, then two date-picker frames under opposite conditions on
    // isRatesTabEnabled (HotelDatePickerLayout when true, HotelDatePickerLayout2 when false), then
    // the rates list. In that list, the divider before the price row is gone when the footer is
    // visible or the price is not, so it shows only when the footer is hidden and the price is
    // visible. The arrow row shows while isRatesLoading. The clickable white_50 frames come after
    // the list and after the column, so FrameLayout draws them on top, and they take taps while
    // isFeesVisible or isSoldOut holds. The list itself turns non-clickable while isFeesVisible.
    return LayoutFactory.frameLayoutBinder(new Node[] {LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.linearLayoutBinder(new Node[] {LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutDirection(Integer.valueOf(3)), LayoutFactory.backgroundDrawable(RippleFactory.createRipple()), LayoutFactory.orientation(Integer.valueOf(1)), VisualElements.element(aq.Pr), LayoutFactory.bindingWithSource(new HotelBookingTitleLayout(), boundViewModel().getInlineBookingModel(), new Node[0]), LayoutFactory.frameLayoutBinder(new Node[] {new ConditionalNode(boundViewModel().isRatesTabEnabled(), true, new Node[0]), LayoutFactory.bindingWithSource(new HotelDatePickerLayout(DatePickerTheme.WHITE, ScreenSize.NARROW), boundViewModel().getDatePicker(), new Node[0]).withPaddings(LayoutFactory.paddingBottom(new DimensionValue((!com.google.common.o.a_2.a(9.0D) ? (com.google.common.o.a_2.a(1152.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 2305))), LayoutFactory.paddingStart(Dimensions.defaultPaddings()), LayoutFactory.paddingEnd(Dimensions.defaultPaddings()))}), LayoutFactory.frameLayoutBinder(new Node[] {new ConditionalNode(Evaluators.not(boundViewModel().isRatesTabEnabled()), true, new Node[0]), LayoutFactory.bindingWithSource(new HotelDatePickerLayout2(WidthMode.NARROW), boundViewModel().getDatePicker(), new Node[0]).withPaddings(LayoutFactory.paddingBottom(new DimensionValue((!com.google.common.o.a_2.a(9.0D) ? (com.google.common.o.a_2.a(1152.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 2305))), LayoutFactory.paddingStart(Dimensions.defaultPaddings()), LayoutFactory.paddingEnd(Dimensions.defaultPaddings()))}), LayoutFactory.frameLayoutBinder(new Node[] {LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.linearLayoutBinder(new Node[] {LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutDirection(Integer.valueOf(3)), LayoutFactory.orientation(Integer.valueOf(1)), Evaluators.selectExpression(boundViewModel().isFeesVisible(), LayoutFactory.clickable(Boolean.valueOf(false)), LayoutFactory.clickable(Boolean.valueOf(true))), DividerViews.horizontalDivider(new Node[] {LayoutFactory.visibilityToggleVisible(boundViewModel().isHeaderVisible()), LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings())}), LayoutFactory.frameLayoutBinder(new Node[] {new ConditionalNode(Evaluators.not(boundViewModel().isHeaderVisible()), true, new Node[0]), LayoutFactory.bindingWithSourceAndDefault(new HotelItemLayout(), boundViewModel().getFeesInfo())}), LayoutFactory.linearLayoutBinder(new Node[] {LayoutFactory.visibilityToggleVisible(boundViewModel().isFooterVisible()), LayoutFactory.orientation(Integer.valueOf(1)), DividerViews.horizontalDivider(), LayoutFactory.bindingWithSourceAndDefault(new HotelTipLayout(), boundViewModel().getPriceInfo()), DividerViews.horizontalDivider()}), DividerViews.horizontalDivider(new Node[] {LayoutFactory.visibilityToggleGone(Evaluators.orPair(boundViewModel().isFooterVisible(), Evaluators.not(boundViewModel().isPriceVisible()))), LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings())}), LayoutFactory.linearLayoutBinder(new Node[] {LayoutFactory.visibilityToggleVisible(boundViewModel().isPriceVisible()), LayoutFactory.orientation(Integer.valueOf(1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutBinding(new LayoutBinding(this, clickActionId.intValue()))}), LayoutFactory.bindingWithSource(new NoAvailabilityLayout(), boundViewModel(), new Node[0]), LayoutFactory.linearLayoutBinder(new Node[] {LayoutFactory.orientation(Integer.valueOf(0)), LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.visibilityToggleVisible(boundViewModel().isRatesLoading()), LayoutFactory.minHeight(Dimensions.fabSize()), LayoutFactory.backgroundDrawable(RippleFactory.createRipple()), LayoutFactory.clickable(Boolean.valueOf(true)), LayoutFactory.onClick(boundViewModel().getOnClick()), LayoutFactory.imageViewBinder(new Node[] {LayoutFactory.layoutHeight((Sizeable) Dimensions.smallSpacing()), LayoutFactory.layoutWidth((Sizeable) Dimensions.smallSpacing()), LayoutFactory.layoutGravity(Integer.valueOf(16)), LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings()), LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.quantum_ic_arrow_forward_googblue_24)), LayoutFactory.scaleType(ImageView.ScaleType.CENTER)}), LayoutFactory.textViewBinder(new Node[] {LayoutFactory.layoutMarginStart(new DifferenceFloatSpec(new Object[] {new DifferenceFloatSpec(new Object[] {Dimensions.largePaddings(), Dimensions.defaultPaddings()}, Dimensions.largePaddings(), Dimensions.defaultPaddings()), Dimensions.smallSpacing()}, new DifferenceFloatSpec(new Object[] {Dimensions.largePaddings(), Dimensions.defaultPaddings()}, Dimensions.largePaddings(), Dimensions.defaultPaddings()), Dimensions.smallSpacing())), LayoutFactory.layoutMarginEnd(Dimensions.defaultPaddings()), LayoutFactory.layoutWeight(Float.valueOf(1.0F)), LayoutFactory.minHeight(Dimensions.fabSize()), LayoutFactory.gravity(Integer.valueOf(16)), Typography.singleLineEllipsisStyle(), LayoutFactory.textAppearance(R.style.quantum_text_button_white), LayoutFactory.textAlignment(5), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_googblue)), VisualElements.element(aq.Ps), LayoutFactory.text(boundViewModel().getTitle())}), LayoutFactory.textViewBinder(new Node[] {LayoutFactory.visibilityToggleGone(Evaluators.not(boundViewModel().getSubtitle())), LayoutFactory.layoutWeight(Float.valueOf(1.0F)), LayoutFactory.layoutMarginEnd(Dimensions.fabSize()), LayoutFactory.gravity(Integer.valueOf(16)), Typography.singleLineEllipsisStyle(), LayoutFactory.textAppearance(R.style.quantum_text_menu_grey), LayoutFactory.textAlignment(6), LayoutFactory.text(boundViewModel().getSubtitle())})})}), LayoutFactory.frameLayoutBinder(new Node[] {LayoutFactory.visibilityToggleVisible(boundViewModel().isFeesVisible()), LayoutFactory.styledGroup(R.layout.viewbinder_gmmprogressbar_internal, new Node[] {LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutGravity(Integer.valueOf(17)), LayoutFactory.visibility(Integer.valueOf(0))}), LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.white_50)), LayoutFactory.clickable(Boolean.valueOf(true))})})}), LayoutFactory.frameLayoutBinder(new Node[] {LayoutFactory.visibilityToggleVisible(boundViewModel().isSoldOut()), LayoutFactory.styledGroup(R.layout.viewbinder_gmmprogressbar_internal, new Node[] {LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutGravity(Integer.valueOf(17)), LayoutFactory.visibility(Integer.valueOf(0))}), LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.white_50)), LayoutFactory.clickable(Boolean.valueOf(true))})});
  }

  /**
   * Only clickActionId, the id given to the price row's LayoutBinding, has an effect here, and
   * every other action id is ignored.
   */
  @Override
  protected final void handleAction(int actionId, ViewModel viewModel, Context context, BindingContext2 bindingContext)
  {
    // The cast assumes the caller passes the RatesTabModel this layout is bound to. Any other
    // model type throws ClassCastException before the id is checked.
    RatesTabModel ratesTabModel = (RatesTabModel)viewModel;
    if (actionId == clickActionId.intValue()) {
      // The child layout is bound to getRates of the model passed into this call, not to the
      // instance held by boundViewModel.
      bindingContext.bindChild(new HotelBookingTitleLayout2(), ratesTabModel.getRates());
    }
  }
}
