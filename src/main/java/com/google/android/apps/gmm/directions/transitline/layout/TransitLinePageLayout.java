/*
 * Builds the bottom sheet for one transit line: a header row with previous and next trip buttons
 * around a chip naming the line, a divider, and a content area whose single child depends on the
 * view model. getLayout reads every header value through viewModel(), which creates the model once
 * and caches it, while populateLayoutListAdapter picks the content child from an error state, a
 * progress bar or the swipeable station pages. The class also owns viewId, which
 * TransitLinePagesLayout assigns to its view pager.
 */
package com.google.android.apps.gmm.directions.transitline.layout;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.ErrorStateLayoutSpec;
import com.google.android.apps.gmm.base.mod.views.ViewComponentFactory;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.viewmodels.common.ErrorStateViewModel;
import com.google.android.apps.gmm.directions.transitline.TransitLineRoot;
import com.google.android.apps.gmm.directions.transitline.model.TransitLineViewModel;
import com.google.android.apps.gmm.home.views.HomeLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.logging.aq;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Bindings for a specified line for a transit station. */
public class TransitLinePageLayout extends ViewModelBinder {

  /** Unique ID of the view holding the pages of this layout. */
  public static final int viewId;

  static {
    // A 56dp dimension is built here but its value is not kept.
    new DimensionValue(!a_2.a(56.0)
        ? (a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337);
    // The id is generated once at class load, so every instance of this layout and
    // TransitLinePagesLayout read the same value.
    viewId = IdGenerator.generateId();
  }

  /** Returns the bound view model, creating one from the type argument when none is bound yet. */
  private TransitLineViewModel viewModel() {
    // cachedViewModel is filled only on the first call; later calls return it, so all getters in
    // getLayout read one instance.
    if (cachedViewModel == null) {
      Type type = viewModelType();
      // The factory takes a Class, so a parameterized type is reduced to its raw class; for
      // example, a type Foo<Bar> gives Foo, while a plain class is passed as is.
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (TransitLineViewModel) cachedViewModel;
  }

  /**
   * Builds a 48 by 48 touch-target image button with its icon centered and MIRROR_IN_RTL set; the
   * flag goes to visibilityToggleB, and the logging code and content description tag the button.
   * The previous and next trip buttons both come from here and differ only in these arguments.
   */
  private static PropertyNode createTripNavButton(int iconId, Boolean enabled,
      DefaultInstanceHolder onClick, aq code, int contentDescriptionId) {
    return LayoutFactory.imageButtonBinder(
        LayoutFactory.layoutWidth((Sizeable) ModSpacing.createTouchTarget48()),
        LayoutFactory.layoutHeight((Sizeable) ModSpacing.createTouchTarget48()),
        LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
        LayoutFactory.onClick(onClick),
        LayoutFactory.visibilityToggleB(enabled),
        Evaluators.createExpression(ViewPropertyKey.MIRROR_IN_RTL, null,
            NoOpBindingListener.INSTANCE),
        LayoutFactory.backgroundDrawable(Typography.hintTextProperty()),
        LayoutFactory.src(Integer.valueOf(iconId)),
        VisualElements.loggingParams(code),
        LayoutFactory.contentDescription(Integer.valueOf(contentDescriptionId)));
  }

  @Override
  protected final void populateLayoutListAdapter(int index, ViewModel viewModel, Context resources,
      BindingContext2 bindingContext) {
    // The cast requires this binder to be bound only to a TransitLineViewModel.
    TransitLineViewModel transitLineViewModel = (TransitLineViewModel) viewModel;
    ErrorStateViewModel lineDetails = transitLineViewModel.getLineDetails();
    // Exactly one layout is added, checked in this order: error details, then the collapsible case
    // with the empty view model, then the pages layout with the whole line model. For example, a
    // model with line details and isCollapsible true still gets the error state.
    if (lineDetails != null) {
      bindingContext.addLayout(new ErrorStateLayoutSpec(), lineDetails);
    } else if (transitLineViewModel.isCollapsible()) {
      bindingContext.addLayout(new ProgressBarLayout(), BindingContext2.emptyViewModel);
    } else {
      bindingContext.addLayout(new TransitLinePagesLayout(), transitLineViewModel);
    }
  }

  /**
   * The bottom content area binds through a LayoutBinding on this binder, which is where the
   * layout chosen in populateLayoutListAdapter is shown.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Here -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and orientation 1 is vertical and 0
    // horizontal; the zero-width space with weight 1 between the chip and the right button takes
    // all leftover width, which pushes that button to the end of the header row.
    return HomeLayouts.homeBottomSheet(
        LayoutFactory.id(Integer.valueOf(R.id.transit_line_page_bottom_sheet)),
        LayoutFactory.layoutHeight(Integer.valueOf(-1)),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        HomeLayouts.bottomSheetMaxHeight(Float.valueOf(0.6f)),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.orientation(Integer.valueOf(1)),
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.layoutHeight(Integer.valueOf(-1)),
            LayoutFactory.backgroundRes(Integer.valueOf(R.drawable.home_bottom_sheet_rounded_corners)),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.orientation(Integer.valueOf(0)),
                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                createTripNavButton(R.drawable.quantum_gm_ic_chevron_left_black_24,
                    viewModel().isRouteSelected(),
                    viewModel().getFirstLabel(),
                    aq.ahO,
                    TransitLineRoot.PREVIOUS_TRIP_CONTENT_DESCRIPTION),
                ChipComponentFactory.assistiveChipWithLabel(
                    AndroidResource.tintedDrawable(
                        R.drawable.quantum_gm_ic_event_black_24,
                        AndroidResource.cachedColor(R.color.google_blue500)),
                    viewModel().getLineName(),
                    viewModel().getHeaderText(),
                    viewModel().getVisualElement(),
                    new ConditionalNode(Evaluators.not(Boolean.valueOf(false)), true, new Node[0])),
                LayoutFactory.spaceBinder(
                    LayoutFactory.layoutWidth(Integer.valueOf(0)),
                    LayoutFactory.layoutWeight(Float.valueOf(1.0f))),
                createTripNavButton(R.drawable.quantum_gm_ic_chevron_right_black_24,
                    viewModel().isHighlighted(),
                    viewModel().getSecondLabel(),
                    aq.ahM,
                    TransitLineRoot.NEXT_TRIP_CONTENT_DESCRIPTION)),
            ViewComponentFactory.buildHorizontalDivider(Boolean.valueOf(false)),
            LayoutFactory.frameLayoutBinder(
                LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0)))));
  }
}
