/*
 * Describes a home-screen card for one transit station as a declarative view tree and feeds its
 * departure rows. The layout method builds the tree once from a view model that `model()` creates
 * on first use and caches in the inherited `viewModel` field. Header views find one another
 * through two shared placeholders. The departure list and divider depend on whether the model's
 * stations are empty, and `bindCard` supplies up to four departures as child rows. Those rows use
 * a sub-layout chosen by the model's transit type.
 */
package com.google.android.apps.gmm.home.cards.transit.station;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts;
import com.google.android.apps.gmm.home.cards.transit.common.TransitLayoutFactory;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.model.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

/** Card for showing a transit station */
public class TransitStationCard extends ViewModelBinder {

  /**
   * Passed to the title's `imageBinding` so that it acts as that view's reference. The distance
   * line's positioning rule then points at it to place itself relative to the title. It is static,
   * so every card instance uses the same object.
   */
  private static final Placeholder emptyPlaceholder = new Placeholder();
  /**
   * Passed to the icon's `imageBinding`, and named in the positioning rules of both the title and
   * the distance text. Those two texts are therefore placed in relation to the icon.
   */
  private static final Placeholder defaultPlaceholder = new Placeholder();

  /**
   * Kept so the layout can size the card's width from it. The same object also goes to the
   * superclass.
   */
  private final Sizeable sizeable;

  /**
   * Package-private, so instances are created only from within this package.
   */
  TransitStationCard(Sizeable sizeable) {
    super(sizeable);
    this.sizeable = sizeable;
  }

  /** Lazily resolves the view model used while building the layout. */
  private TransitStationModel model() {
    // Creates the model only on the first call. Later calls in the layout body reuse the cached
    // instance, so every bound property reads from the same object.
    if (viewModel == null) {
      // When `viewModelType()` returns a parameterized type, such as a generic model, only its raw
      // class is given to the factory. A plain `Class` is passed as is.
      Type type = viewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Throws a `ClassCastException` if the cached or created model is not a `TransitStationModel`.
    return (TransitStationModel) viewModel;
  }

  // Dimension values are packed: whole dp values as (dp << 8 | 1), others as rounded 1/128 dp units.
  @Override
  protected final PropertyNode __layout__BODY() {
    // Builds one tinted time-table icon. It is used only by the "all departures" chip, where it is
    // wrapped with itself as both the content and the fallback of the `LargeScreenDrawable`.
    DrawableValue timeTableIcon = AndroidResource.tintedDrawable(
        R.drawable.ic_transit_time_table, AndroidResource.cachedColor(R.color.google_blue600));
    // Builds a `CardView` holding a vertical layout. Tapping that layout calls the model's
    // directions action, and the layout's content description is the model's summary. A header
    // `relativeLayout` places the title, icon and distance text; next come a divider and the
    // departure list, both tied to the same stations-empty condition, then a pair of chips. The
    // distance text gets a bottom inset of 16 when the stations are empty and no bottom padding
    // otherwise. Each packed dimension passes `a_2.a` a value 128 times the dp figure, for example
    // 8 and 1024. Its fallback constant is the dp figure shifted left 8 bits with the low bit set:
    // 8 << 8 | 1 = 2049, and 24 gives 6145. The second chip reuses `onDirectionsClick`, so it does
    // the same thing as tapping the card body; the first chip calls `onWalkHereClick`.
    return new ViewTypeNode(
        CardView.class,
        LayoutFactory.layoutWidth(this.sizeable),
        LayoutFactory.layoutHeight(-2),
        Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS,
            new DimensionValue(!a_2.a(8.0)
                ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
            NoOpBindingListener.noOpListener),
        Evaluators.createExpression(CompatProperty.USE_COMPAT_PADDING,
            true, NoOpBindingListener.noOpListener),
        Evaluators.createExpression(CompatProperty.PREVENT_CORNER_OVERLAP,
            false, NoOpBindingListener.noOpListener),
        Evaluators.createExpression(CompatProperty.CARD_ELEVATION,
            new DimensionValue(!a_2.a(2.0)
                ? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513),
            NoOpBindingListener.noOpListener),
        LayoutFactory.linearLayout(
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.orientation(1),
            Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
                model().getCardStyle(),
                NoOpBindingListener.noOpListener),
            LayoutFactory.onClick(model().onDirectionsClick()),
            LayoutFactory.background(Typography.primaryTextProperty()),
            LayoutFactory.focusable(true),
            LayoutFactory.contentDescription(model().getSummary()),
            LayoutFactory.relativeLayout(
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.paddingTop(
                    new DimensionValue(!a_2.a(11.0)
                        ? (a_2.a(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817)),
                LayoutFactory.paddingStart(
                    ModSpacing.createInset16()),
                LayoutFactory.paddingEnd(
                    ModSpacing.createInset16()),
                LayoutFactory.textView(
                    LayoutFactory.imageBinding(emptyPlaceholder),
                    LayoutFactory.layoutWidth(-2),
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.relativeLayoutRules(
                        new Rule(AttributeIds.relativeRule(20), null),
                        new Rule(AttributeIds.relativeRule(10), null),
                        new Rule(AttributeIds.relativeRule(16), defaultPlaceholder)),
                    LayoutFactory.textAlignment(5),
                    LayoutFactory.maxLines(2),
                    LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                    LayoutFactory.textAppearance(AndroidResource.cachedTheme(
                        R.style.TextAppearance_GoogleMaterial_Body1)),
                    LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey800)),
                    LayoutFactory.text(model().getTitle())
                ),
                LayoutFactory.imageView(
                    LayoutFactory.imageBinding(defaultPlaceholder),
                    LayoutFactory.layoutWidth(
                        new DimensionValue(!a_2.a(24.0)
                            ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                    LayoutFactory.layoutHeight(
                        new DimensionValue(!a_2.a(24.0)
                            ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                    LayoutFactory.relativeLayoutRules(
                        new Rule(AttributeIds.relativeRule(21), null),
                        new Rule(AttributeIds.relativeRule(10), null)),
                    LayoutFactory.layoutMarginTop(
                        new DimensionValue(!a_2.a(6.0)
                            ? (a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
                    LayoutFactory.layoutMarginBottom(
                        new DimensionValue(!a_2.a(6.0)
                            ? (a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
                    LayoutFactory.layoutMarginStart(
                        ModSpacing.createInset16()),
                    LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER),
                    LayoutFactory.src(model().getImageIcon())
                ),
                LayoutFactory.textView(
                    LayoutFactory.layoutWidth(-2),
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.relativeLayoutRules(
                        new Rule(AttributeIds.relativeRule(20), null),
                        new Rule(AttributeIds.relativeRule(3), emptyPlaceholder),
                        new Rule(AttributeIds.relativeRule(16), defaultPlaceholder)),
                    LayoutFactory.layoutMarginTop(
                        new DimensionValue(!a_2.a(1.0)
                            ? (a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
                    Evaluators.conditional(
                        Evaluators.isEmpty(model().getStations()),
                        LayoutFactory.paddingBottom(ModSpacing.createInset16()),
                        LayoutFactory.paddingBottom(0)),
                    LayoutFactory.textAlignment(5),
                    Typography.singleLineEllipsisStyle(),
                    LayoutFactory.textAppearance(AndroidResource.cachedTheme(
                        R.style.TextAppearance_GoogleMaterial_Caption)),
                    LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650)),
                    LayoutFactory.textAndVisibility(model().getDistanceText())
                )
            ),
            DividerViews.horizontalDivider(
                LayoutFactory.layoutMarginTop(
                    new DimensionValue(!a_2.a(11.0)
                        ? (a_2.a(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817)),
                LayoutFactory.layoutMarginBottom(
                    new DimensionValue(!a_2.a(8.0)
                        ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                new ConditionalNode(
                    Evaluators.isEmpty(model().getStations()),
                    true)),
            LayoutFactory.linearLayout(
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.layoutMarginBottom(
                    new DimensionValue(!a_2.a(6.0)
                        ? (a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
                LayoutFactory.orientation(1),
                new ConditionalNode(
                    Evaluators.isEmpty(model().getStations()),
                    true),
                LayoutFactory.listAdapter(
                    new LayoutBinding(this, 0))),
            HomeCardLayouts.buildChipPair(
                ChipComponentFactory.assistiveChipWithLabel(
                    model().getButtonIcon(),
                    Evaluators.resolveString(model().getButtonTextRes()),
                    model().onWalkHereClick(),
                    model().getTertiaryUe3Params()),
                ChipComponentFactory.assistiveChipWithLabel(
                    new LargeScreenDrawable(new Object[] {timeTableIcon}, timeTableIcon),
                    Evaluators.resolveString(Integer.valueOf(R.string.NEARBY_STATIONS_ALL_DEPARTURES_BUTTON)),
                    model().onDirectionsClick(),
                    model().getSecondaryUe3Params()),
                LayoutFactory.layoutMarginBottom(
                    new DimensionValue(!a_2.a(14.0)
                        ? (a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
                LayoutFactory.paddingStart(
                    ModSpacing.createInset16()),
                LayoutFactory.paddingEnd(
                    ModSpacing.createInset16()))
        )
    );
  }

  /**
   * Supplies the child rows for the card's departure list. It runs with the model being bound,
   * which is cast to `TransitStationModel` each time it is used.
   */
  @Override
  protected final void bindCard(int viewType, ViewModel model, Context context,
      BindingContext bindingContext) {
    // Chooses the row layout from the model's transit type. The factory may return null for a type
    // it does not handle.
    ViewModelBinder transitLayoutFactory = TransitLayoutFactory.createLayoutForDisplayType(
        ((TransitStationModel) model).getTransitType());
    // When no layout matches the transit type, no children are added. In that case the card shows
    // no departure rows, even if the model has stations.
    if (transitLayoutFactory != null) {
      // The departure list must not be null, because its size is read right away.
      List<StationDeparture> departures = ((TransitStationModel) model).getStations();
      // Passes at most the first four departures. For example, six departures become `subList(0,
      // 4)`, which is entries 0 to 3. Three or four departures pass through unchanged, and an
      // empty list adds no rows. `subList` is a view of the model's list, not a copy.
      bindingContext.addChildren(transitLayoutFactory,
          departures.size() > 4 ? departures.subList(0, 4) : departures);
    }
  }
}
