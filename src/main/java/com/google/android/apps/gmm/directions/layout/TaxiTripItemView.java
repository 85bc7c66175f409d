/*
 * Builds the view for one taxi option in a directions list as a curvular LayoutFactory node tree
 * bound to a DirectionsListItemModel proxy. getLayout stacks two placeholder columns made by
 * buildIconView under the real item column inside one frame layout. It ties the real column's
 * visibility, and a conditional node on each placeholder, to the model's loading flag, so a single
 * tree covers both the loading and the loaded state. Every binding reads the model through
 * viewModel(), which creates the proxy once and reuses it. All sizes go through dp and sp, which
 * pack a number and a unit flag into one int for DimensionValue.
 */
package com.google.android.apps.gmm.directions.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.layout.departure.PulseLoadingAnimator;
import com.google.android.apps.gmm.directions.model.DirectionsListItemModel;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.TaxiTripItemLinearLayout;
import com.google.android.apps.gmm.directions.views.TransitVehicleItem;
import com.google.android.apps.gmm.directions.views.TransitVehicleItemBinder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.FixedColor;
import com.google.android.libraries.curvular.drawable.ScaledDrawable;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder whose layout is built once from LayoutFactory nodes; values such as the title, selection
 * state and icons are bound lazily through calls on the model proxy rather than read at build
 * time.
 */
class TaxiTripItemView extends ViewModelBinder<DirectionsListItemModel> {
  /**
   * Side length of the circular icon area, shared by the real icon and both placeholders so they
   * line up; dp(50.0) packs to 50 << 8 | 0x01 = 12801.
   */
  private static final Dimension iconDimension = dp(50.0);

  /**
   * Padding handed to both TaxiPanelLayout.createFilledContainer calls in buildIconView; sp(16.0)
   * packs to 16 << 8 | 0x02 = 4098.
   */
  private static final DimensionValue paddingDimension = sp(16.0);

  /**
   * Public so code that holds this binder can reach it; attachListener is given a reference to
   * this binder and can therefore read it.
   */
  public final PulseLoadingAnimator animationTiming = new PulseLoadingAnimator(700L, 1000L);

  /**
   * Created once per binder and attached only to the second placeholder column in getLayout, so
   * the same listener instance is reused on every bind of that column.
   */
  private final View.OnAttachStateChangeListener attachListener =
      new TaxiItemAttachListener(this);

  /**
   * The returned root is a frame layout, so its three children overlap: the two placeholder
   * columns are drawn first and the real item column last, on top. The real column carries
   * visibilityToggleGone on isLoading, added with addProperties after its own nodes, so while
   * loading it is removed and the placeholders stay visible in its place.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Selection tick shown only while the item is selected and not loading. The same node object
    // is placed twice: once over the icon stack and once at the end of the title row inside the
    // taxi_trip_selection_tick container, so both copies follow the same visibility rule.
    PropertyNode tickNode =
        LayoutFactory.frameLayout(
            LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
            LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
            // top | end
            LayoutFactory.layoutGravity(Integer.valueOf(8388661)),
            LayoutFactory.padding((Object) dp(4.0)),
            LayoutFactory.background(Integer.valueOf(R.drawable.taxi_tab_tick_background)),
            LayoutFactory.visibleIf(
                Evaluators.andPair(
                    viewModel().isSelected(),
                    Evaluators.not(viewModel().isLoading()))),
            LayoutFactory.imageView(
                LayoutFactory.width((Sizeable) TaxiPanelLayout.paddingSmall),
                LayoutFactory.height((Sizeable) TaxiPanelLayout.paddingSmall),
                LayoutFactory.layoutGravity(17),
                LayoutFactory.imageResource(R.drawable.quantum_ic_done_white_18)));
    // Shared style for the two subtitle text views at the bottom of the item; both bind the same
    // getSubtitle text, caps width at 150 dp and apply the body2 style last, after the size and
    // colour set here.
    CompositeProperty subtitleStyle =
        new CompositeProperty(
            new Node[] {
              LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
              LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
              LayoutFactory.maxWidth(dp(150.0)),
              LayoutFactory.gravity(1),
              new CompositeProperty(
                  new Node[] {
                    LayoutFactory.textSize(sp(14.0)),
                    LayoutFactory.typeface(Typography.regularTypeface)
                  }),
              LayoutFactory.text(viewModel().getSubtitle()),
              LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_54)),
              Typography.body2Style()
            });
    // Icon and size are held in locals because each is passed twice to ScaledDrawable below, once
    // in its key array and once as its own argument.
    DrawableValue subtitleIcon = TravelModeIcons.inlineIcon;
    DimensionValue subtitleIconSize = sp(14.0);
    // The ItemLayoutTransition on this root applies to changes among its children, which happen
    // when the loading flag toggles the real column and the placeholders' conditional nodes.
    return LayoutFactory.frameLayout(
        LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
        LayoutFactory.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT),
        LayoutFactory.layoutTransition(new ItemLayoutTransition(new Object[0])),
        buildIconView(
            new FixedColor(-789259),
            new ConditionalNode(Evaluators.not(viewModel().isLoading()), true, new Node[0])),
        buildIconView(
            new FixedColor(-1841174),
            new ConditionalNode(Evaluators.not(viewModel().isLoading()), true, new Node[0]),
            LayoutFactory.onAttachStateChangeListener(this.attachListener)),
        (PropertyNode)
            new ViewTypeNode(
                    TaxiTripItemLinearLayout.class,
                    new Node[] {
                      LayoutFactory.orientation(1),
                      LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                      LayoutFactory.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT),
                      LayoutFactory.paddingTop(dp(8.0)),
                      LayoutFactory.paddingBottom(dp(12.0)),
                      LayoutFactory.marginStart(Dimensions.mediumSize()),
                      LayoutFactory.marginEnd(Dimensions.mediumSize()),
                      LayoutFactory.gravity(17),
                      LayoutFactory.onClickListener(viewModel().getClickListener()),
                      LayoutFactory.contentDescription(viewModel().getContentDescription()),
                      Evaluators.mergeNodes(
                          ViewPropertyKey.UE3_PARAMS,
                          viewModel().getLoggingParams(aq.nu),
                          NoOpBindingListener.DEFAULT),
                      LayoutFactory.frameLayout(
                          LayoutFactory.id(Integer.valueOf(R.id.taxi_trip_icon)),
                          LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                          LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                          LayoutFactory.frameLayout(
                              LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                              LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                              LayoutFactory.layoutGravity(49),
                              LayoutFactory.paddingBottom(Dimensions.tinySize()),
                              LayoutFactory.clipChildren(Boolean.valueOf(false)),
                              LayoutFactory.frameLayout(
                                  LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                                  LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                                  LayoutFactory.layoutGravity(17),
                                  LayoutFactory.margin(dp(2.0)),
                                  LayoutFactory.padding((Object) dp(2.0)),
                                  Evaluators.selectNode(
                                      viewModel().isSelected(),
                                      LayoutFactory.background(
                                          Integer.valueOf(R.drawable.taxi_icon_border)),
                                      LayoutFactory.background(
                                          Integer.valueOf(R.drawable.taxi_icon_border_unselected))),
                                  CircularMaskedLinearLayout.create(
                                      LayoutFactory.layoutWidth(
                                          ViewGroup.LayoutParams.WRAP_CONTENT),
                                      LayoutFactory.layoutHeight(
                                          ViewGroup.LayoutParams.WRAP_CONTENT),
                                      LayoutFactory.frameLayout(
                                          LayoutFactory.width((Sizeable) iconDimension),
                                          LayoutFactory.height((Sizeable) iconDimension),
                                          LayoutFactory.backgroundColor(
                                              viewModel().getIconBackgroundColor()),
                                          LayoutFactory.imageView(
                                              LayoutFactory.width((Sizeable) iconDimension),
                                              LayoutFactory.height((Sizeable) iconDimension),
                                              LayoutFactory.background(
                                                  Integer.valueOf(R.drawable.town)),
                                              LayoutFactory.image(viewModel().getIconImage()),
                                              LayoutFactory.scaleType(
                                                  ImageView.ScaleType.CENTER_INSIDE))))),
                              tickNode),
                          LayoutFactory.textView(
                              LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                              LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                              LayoutFactory.layoutGravity(81),
                              LayoutFactory.paddingBottom(dp(2.0)),
                              LayoutFactory.paddingStart(Dimensions.tinySize()),
                              LayoutFactory.paddingEnd(Dimensions.tinySize()),
                              LayoutFactory.invisibleUnless(
                                  Evaluators.andPair(
                                      viewModel().isSelected(),
                                      Evaluators.not(
                                          Evaluators.isNull(viewModel().getCategoryText())))),
                              LayoutFactory.background(
                                  Integer.valueOf(R.drawable.taxi_category_pill)),
                              buildTextStyle(),
                              Typography.captionStyle(),
                              LayoutFactory.text(viewModel().getCategoryText()))),
                      LayoutFactory.frameLayout(
                          LayoutFactory.id(Integer.valueOf(R.id.taxi_trip_no_icon)),
                          LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                          LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                          LayoutFactory.marginStart(Dimensions.mediumSize()),
                          LayoutFactory.marginEnd(Dimensions.mediumSize()),
                          LayoutFactory.textView(
                              LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                              LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                              LayoutFactory.layoutGravity(81),
                              LayoutFactory.paddingBottom(dp(2.0)),
                              LayoutFactory.paddingStart(Dimensions.tinySize()),
                              LayoutFactory.paddingEnd(Dimensions.tinySize()),
                              Evaluators.selectNode(
                                  Evaluators.andPair(
                                      viewModel().isSelected(),
                                      Evaluators.not(
                                          Evaluators.isNull(viewModel().getCategoryText()))),
                                  LayoutFactory.background(
                                      Integer.valueOf(R.drawable.taxi_category_pill)),
                                  LayoutFactory.background(
                                      Integer.valueOf(R.drawable.taxi_category_pill_border))),
                              buildTextStyle(),
                              Evaluators.selectNode(
                                  Evaluators.andPair(
                                      viewModel().isSelected(),
                                      Evaluators.not(
                                          Evaluators.isNull(viewModel().getCategoryText()))),
                                  LayoutFactory.textColor(
                                      AndroidResource.color(R.color.qu_grey_white_1000)),
                                  LayoutFactory.textColor(
                                      AndroidResource.color(R.color.qu_black_alpha_54))),
                              LayoutFactory.text(viewModel().getCategoryText()))),
                      new ViewTypeNode(
                          GmmLinearLayout.class,
                          new Node[] {
                            LayoutFactory.orientation(0),
                            LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                            LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                            LayoutFactory.gravity(1),
                            GmmLinearLayout.childSpacing(dp(2.0)),
                            LayoutFactory.textView(
                                LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                                LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                                LayoutFactory.contentDescription(
                                    viewModel().getTitleContentDescription()),
                                new CompositeProperty(
                                    new Node[] {
                                      LayoutFactory.textSize(sp(16.0)),
                                      LayoutFactory.typeface(Typography.titleTypeface)
                                    }),
                                LayoutFactory.text(viewModel().getTitle()),
                                Evaluators.selectNode(
                                    viewModel().isSelected(),
                                    LayoutFactory.textColor(
                                        AndroidResource.color(R.color.qu_google_blue_500)),
                                    Typography.black87Color())),
                            new ViewTypeNode(
                                TransitVehicleItem.class,
                                new Node[] {
                                  LayoutFactory.goneIf(
                                      Evaluators.isNull(viewModel().getVehicleIcon())),
                                  Evaluators.mergeNodes(
                                      DirectionsBindingKey.DIRECTIONS_ICON,
                                      viewModel().getVehicleIcon(),
                                      TransitVehicleItemBinder.INSTANCE),
                                  Evaluators.mergeNodes(
                                      DirectionsBindingKey.DIRECTIONS_ICON_SIZE,
                                      Dimensions.mediumSize(),
                                      TransitVehicleItemBinder.INSTANCE)
                                }),
                            LayoutFactory.frameLayout(
                                LayoutFactory.id(Integer.valueOf(R.id.taxi_trip_selection_tick)),
                                LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                                LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                                tickNode)
                          }),
                      LayoutFactory.frameLayout(
                          LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                          LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                          LayoutFactory.textView(
                              subtitleStyle,
                              LayoutFactory.goneIf(viewModel().showsSubtitleIcon())),
                          LayoutFactory.textView(
                              subtitleStyle,
                              LayoutFactory.drawableStart(
                                  new ScaledDrawable(
                                      new Object[] {subtitleIcon, subtitleIconSize},
                                      subtitleIcon,
                                      subtitleIconSize)),
                              LayoutFactory.drawablePadding(sp(2.0)),
                              LayoutFactory.visibleIf(viewModel().showsSubtitleIcon())))
                    })
                .addProperties(new Node[] {LayoutFactory.visibilityToggleGone(viewModel().isLoading())}));
  }

  /**
   * Caption typeface at 11 sp for the category text; a new CompositeProperty is made on each call,
   * so each of the two category text views gets its own instance.
   */
  private static Node buildTextStyle() {
    Node[] nodes = {LayoutFactory.typeface(Typography.captionTypeface),
        LayoutFactory.textSize(sp(11.0))};
    return new CompositeProperty(nodes);
  }

  /**
   * Builds one placeholder column with the same orientation, padding, margins, gravity, click
   * listener, content description and logging parameters as the real item column, so a placeholder
   * takes the same footprint and still responds and logs like the item. Every filled part uses
   * backgroundColor; the callers pass fixed colours, one per placeholder. extraNodes are appended
   * after the base nodes through addProperties, which is how getLayout adds the loading condition
   * and, for the second column, the attach listener.
   */
  private final PropertyNode buildIconView(
      ColorValue backgroundColor, Node... extraNodes) {
    // Circle of iconDimension filled with the placeholder colour, standing in for the real icon.
    // It reuses the taxi_trip_icon id and the same clipChildren(false) setting as the real icon
    // container.
    PropertyNode iconNode =
        LayoutFactory.frameLayout(
            LayoutFactory.id(Integer.valueOf(R.id.taxi_trip_icon)),
            LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
            LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
            LayoutFactory.layoutGravity(49),
            LayoutFactory.clipChildren(Boolean.valueOf(false)),
            CircularMaskedLinearLayout.create(
                LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                LayoutFactory.frameLayout(
                    LayoutFactory.width((Sizeable) iconDimension),
                    LayoutFactory.height((Sizeable) iconDimension),
                    LayoutFactory.backgroundColor(backgroundColor))));
    // Below the circle come two filled blocks from TaxiPanelLayout.createFilledContainer, sized
    // with 72 dp and 80 dp and the shared paddingDimension; childSpacing puts
    // Dimensions.tinySize() between the circle and the blocks.
    return new ViewTypeNode(
            TaxiTripItemLinearLayout.class,
            new Node[] {
              LayoutFactory.orientation(Integer.valueOf(1)),
              LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
              LayoutFactory.layoutHeight(Integer.valueOf(ViewGroup.LayoutParams.MATCH_PARENT)),
              LayoutFactory.paddingTop(dp(8.0)),
              LayoutFactory.paddingBottom(dp(12.0)),
              LayoutFactory.marginStart(Dimensions.mediumSize()),
              LayoutFactory.marginEnd(Dimensions.mediumSize()),
              GmmLinearLayout.childSpacing(Dimensions.tinySize()),
              LayoutFactory.gravity(Integer.valueOf(17)),
              LayoutFactory.onClickListener(viewModel().getClickListener()),
              LayoutFactory.contentDescription(viewModel().getContentDescription()),
              Evaluators.mergeNodes(
                  ViewPropertyKey.UE3_PARAMS,
                  viewModel().getLoggingParams(aq.nu),
                  NoOpBindingListener.DEFAULT),
              iconNode,
              TaxiPanelLayout.createFilledContainer(backgroundColor, dp(72.0), paddingDimension),
              TaxiPanelLayout.createFilledContainer(backgroundColor, dp(80.0), paddingDimension)
            })
        .addProperties(extraNodes);
  }

  /** Resolves the view model proxy on first use and caches it. */
  private DirectionsListItemModel viewModel() {
    // Every binding in getLayout calls viewModel(), so without this check each call would create a
    // separate proxy and the bindings would not share one model.
    if (cachedViewModel == null) {
      // A generic view model type arrives as a ParameterizedType, which is not a Class, so its raw
      // type is taken before being passed to ViewModelFactory.create; a plain Class is cast and
      // used directly.
      Type type = getViewModelType();
      cachedViewModel =
          (DirectionsListItemModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return cachedViewModel;
  }

  /** Packs a dp value: whole numbers as {@code value << 8 | 0x01}, others in 1/128 steps. */
  private static DimensionValue dp(double value) {
    // Whole values are shifted left 8 bits and tagged 0x01; for example dp(4.0) gives 4 << 8 |
    // 0x01 = 1025. Fractional values are scaled by 128, rounded half-even, kept to the low 24 bits
    // and tagged 0x11; for example dp(2.5) gives 2.5 * 128 = 320, then 320 << 8 | 0x11 = 81937.
    // Because of the 24-bit mask a fractional value keeps only the low 24 bits of value * 128, and
    // for whole values the 8-bit shift drops the top 8 bits of the int.
    return new DimensionValue(
        !DoubleMath.isMathematicalInteger(value)
            ? (DoubleMath.roundToInt(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : ((int) value) << 8 | 0x01);
  }

  /** Packs an sp value: whole numbers as {@code value << 8 | 0x02}, others in 1/128 steps. */
  private static DimensionValue sp(double value) {
    // Same packing as dp with tags 0x02 and 0x12; for example sp(14.0) gives 14 << 8 | 0x02 =
    // 3586. HALF_EVEN rounding sends a fractional value whose scaled form ends in .5 to the even
    // neighbour, so 0.01171875 * 128 = 1.5 rounds to 2, not 1.
    return new DimensionValue(
        !DoubleMath.isMathematicalInteger(value)
            ? (DoubleMath.roundToInt(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
            : ((int) value) << 8 | 0x02);
  }
}
