/*
 * Builds the summary page: a white CardView that stacks a title, a sliding tab strip and three
 * optional lists of countries, cities and places, one above the other. getLayout reads every bound
 * value (title, tab listener, tab position and the three lists) from one SummaryPageModel, which
 * viewModel() stores in the inherited cachedViewModel on its first call. The strip's list adapter
 * is a LayoutBinding to this binder at slot 0. populateLayoutListAdapter, the override that
 * receives such a slot, binds MapsActivitySummaryItemLayout to the page's tabs, so the tab tiles
 * are drawn by MapsActivitySummaryCardLayout. PlaceListLayout renders the countries and cities,
 * and SummaryListLayout renders the places.
 */
package com.google.android.apps.gmm.mapsactivity.summary.layout;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;

import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabAttribute;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabView;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.SummaryPageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Extends the raw ViewModelBinder, so only the casts in viewModel() and populateLayoutListAdapter
 * fix the model to SummaryPageModel; a model of any other class fails there with
 * ClassCastException.
 */
public final class MapsActivitySummaryLayout extends ViewModelBinder {
  // Dimension values are packed ints: value << 8 plus a low flag byte, or the value in 1/128 steps.
  @Override
  protected final PropertyNode getLayout() {
    // The nesting is FrameLayout, then CardView, then a vertical LinearLayout (orientation 1), all
    // MATCH_PARENT (-1). Children follow declaration order: title, tab strip, countries, cities,
    // places. The title and each list section begin with a ConditionalNode whose condition is
    // isEmpty3 of that same value. Every size except the strip height carries low byte 0x11, for
    // example the 20 top padding gives 5121 = 20 << 8 | 1 with 2560.0 = 20 × 128. The strip's 88
    // uses 0x12 and 22530 = 88 << 8 | 2. The tabs' gravity 1 is CENTER_HORIZONTAL, and alignment 4
    // centers the title, which is cut at the end after 2 lines.
    return LayoutFactory.frameLayoutBinder(
        new Node[] {
            LayoutFactory.layoutWidth(
                -1),
            LayoutFactory.layoutHeight(
                -1),
            new ViewTypeNode(
                CardView.class,
                new Node[] {
                    Evaluators.createExpression(
                        CompatProperty.CARD_BACKGROUND_COLOR,
                        AndroidResource.cachedColor(
                            R.color.google_white),
                        NoOpBindingListener.noOpListener),
                    Evaluators.createExpression(
                        CompatProperty.USE_COMPAT_PADDING,
                        true,
                        NoOpBindingListener.noOpListener),
                    LayoutFactory.layoutWidth(
                        -1),
                    LayoutFactory.layoutHeight(
                        -1),
                    Evaluators.createExpression(
                        CompatProperty.CONTENT_PADDING_TOP,
                        new DimensionValue(!a_2.a(20.0)
                            ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121),
                        NoOpBindingListener.noOpListener),
                    LayoutFactory.linearLayoutBinder(
                        new Node[] {
                            LayoutFactory.layoutWidth(
                                -1),
                            LayoutFactory.layoutHeight(
                                -1),
                            LayoutFactory.orientation(
                                1),
                            LayoutFactory.textViewBinder(
                                new Node[] {
                                    new ConditionalNode(
                                        Evaluators.isEmpty3(
                                            viewModel().getTitle()),
                                        true,
                                        new Node[0]),
                                    LayoutFactory.layoutWidth(
                                        -1),
                                    LayoutFactory.layoutHeight(
                                        -2),
                                    LayoutFactory.layoutMarginStart(
                                        new DimensionValue(!a_2.a(16.0)
                                            ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                                    LayoutFactory.layoutMarginEnd(
                                        new DimensionValue(!a_2.a(16.0)
                                            ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                                    LayoutFactory.textAlignment(
                                        4),
                                    LayoutFactory.maxLines(
                                        Integer.valueOf(2)),
                                    LayoutFactory.ellipsize(
                                        TextUtils.TruncateAt.END),
                                    LayoutFactory.textAppearance(
                                        AndroidResource.cachedTheme(
                                            R.style.TextAppearance_GoogleMaterial_Headline5)),
                                    LayoutFactory.textColor(
                                        AndroidResource.cachedColor(
                                            R.color.google_grey900)),
                                    LayoutFactory.text(
                                        viewModel().getTitle())
                                }),
                            new ViewTypeNode(
                                SlidingTabView.class,
                                new Node[] {
                                    LayoutFactory.layoutWidth(
                                        -1),
                                    LayoutFactory.fixedLayoutHeight(
                                        (Sizeable) new DimensionValue(!a_2.a(88.0)
                                            ? (a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 22530)),
                                    LayoutFactory.layoutMarginTop(
                                        new DimensionValue(!a_2.a(2.0)
                                            ? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                                    LayoutFactory.layoutMarginBottom(
                                        new DimensionValue(!a_2.a(5.0)
                                            ? (a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
                                    Evaluators.createExpression(
                                        SlidingTabAttribute.TABS_FULL_WIDTH,
                                        true,
                                        NoOpBindingListener.noOpListener),
                                    LayoutFactory.layoutGravity(
                                        1),
                                    Evaluators.createExpression(
                                        SlidingTabAttribute.ON_TAB_SELECTED_LISTENER,
                                        viewModel().getOnTabSelectedListener(),
                                        NoOpBindingListener.noOpListener),
                                    Evaluators.createExpression(
                                        SlidingTabAttribute.SELECTED_INDICATOR_HEIGHT,
                                        new DimensionValue(!a_2.a(8.0)
                                            ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
                                        NoOpBindingListener.noOpListener),
                                    Evaluators.createExpression(
                                        SlidingTabAttribute.SELECTED_INDICATOR_COLOR,
                                        AndroidResource.cachedColor(
                                            R.color.google_red500),
                                        NoOpBindingListener.noOpListener),
                                    Evaluators.createExpression(
                                        SlidingTabAttribute.SLIDING_TAB_POSITION,
                                        viewModel().getPositionOffset(),
                                        NoOpBindingListener.noOpListener),
                                    LayoutFactory.listAdapter(
                                        new LayoutBinding(this,
                                            0))
                                }),
                            LayoutFactory.frameLayoutBinder(
                                new Node[] {
                                    new ConditionalNode(
                                        Evaluators.isEmpty3(
                                            viewModel().getCountries()),
                                        true,
                                        new Node[0]),
                                    LayoutFactory.layoutWidth(
                                        -1),
                                    LayoutFactory.layoutHeight(
                                        -2),
                                    LayoutFactory.layoutMarginTop(
                                        new DimensionValue(!a_2.a(16.0)
                                            ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                                    LayoutFactory.bindingWithSourceAndDefault(
                                        new PlaceListLayout(),
                                        viewModel().getCountries())
                                }),
                            LayoutFactory.frameLayoutBinder(
                                new Node[] {
                                    new ConditionalNode(
                                        Evaluators.isEmpty3(
                                            viewModel().getCities()),
                                        true,
                                        new Node[0]),
                                    LayoutFactory.layoutWidth(
                                        -1),
                                    LayoutFactory.layoutHeight(
                                        -2),
                                    LayoutFactory.layoutMarginTop(
                                        new DimensionValue(!a_2.a(16.0)
                                            ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                                    LayoutFactory.bindingWithSourceAndDefault(
                                        new PlaceListLayout(),
                                        viewModel().getCities())
                                }),
                            LayoutFactory.frameLayoutBinder(
                                new Node[] {
                                    new ConditionalNode(
                                        Evaluators.isEmpty3(
                                            viewModel().getPlaces()),
                                        true,
                                        new Node[0]),
                                    LayoutFactory.layoutWidth(
                                        -1),
                                    LayoutFactory.layoutHeight(
                                        -2),
                                    LayoutFactory.layoutMarginTop(
                                        new DimensionValue(!a_2.a(16.0)
                                            ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                                    LayoutFactory.bindingWithSourceAndDefault(
                                        new SummaryListLayout(),
                                        viewModel().getPlaces())
                                })
                        })
                })
        });
  }

  /**
   * Fills the list adapter that getLayout declares with LayoutBinding(this, 0), which is the only
   * slot it requests. The body does not look at slot. It reads the tabs from the viewModel
   * argument rather than from cachedViewModel, and that argument must be a SummaryPageModel or the
   * cast throws.
   */
  @Override
  protected final void populateLayoutListAdapter(int slot,
      ViewModel viewModel,
      Context context,
      BindingContext2 bindingContext) {
    // The item binder is typed for SummaryTabModel, so getTabs() supplies those models, and every
    // item nests a MapsActivitySummaryCardLayout bound to its own tab model.
    bindingContext.bind(new MapsActivitySummaryItemLayout(),
        ((SummaryPageModel) viewModel).getTabs());
  }

  // Creates the cached view model on first use and returns it.
  private SummaryPageModel viewModel() {
    // Runs the factory once per binder instance. Every later call sees the same object, including
    // all the viewModel() calls in getLayout: title twice, listener, position, and each of the
    // three lists twice.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      // A parameterized type is reduced to its raw Class before ViewModelFactory.create is called,
      // and the result is stored as a plain ViewModel.
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The narrowing cast throws ClassCastException if the stored object is not a SummaryPageModel.
    return (SummaryPageModel) cachedViewModel;
  }
}
