/*
 * Builds, in code, a Curvular view tree for a collapsible side panel. The tree has a root
 * collapsible view, a close button card with a left arrow, and a wider panel whose white, padded
 * frame holds a recycler view of cards. One TabItemModel, created lazily by getTabItemModel, backs
 * every model-driven binding in getLayout: the close button's click, the recycler's scroll
 * listener and two conditional nodes. createLayoutListAdapter fills the recycler's adapter from
 * the same model type's card list. Dimensions are packed DimensionValue ints, and two-part sizes
 * are combined through the sum helper.
 */
package com.google.android.apps.gmm.home.layout;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.views.sidepanel.SidePanelBindings;
import com.google.android.apps.gmm.home.tabmodel.TabItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutItem;
import com.google.android.libraries.curvular.LayoutListAdapter;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorModifier;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.CornerRadiusModifier;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.GradientDrawableSpec;
import com.google.android.libraries.curvular.drawable.GradientModifier;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Bound by the Curvular framework, which calls getLayout to describe the views and
 * createLayoutListAdapter to supply list items; the inherited viewModel field holds the model that
 * both depend on.
 */
public class HomeSidePanelLayout extends ViewModelBinder {

  /**
   * Top padding of the card stream frame: the sum of a fixed 80 dp value and the shared
   * AppStyleConfig, computed once when the class loads.
   */
  private static final Dimension sidePanelStyle;

  // Packed dp values: whole numbers use the integer form, fractions fall back to 1/128 units.
  static {
    // Two slots: the fixed offset first, the app style config second, summed below.
    Dimension[] dimensions = new Dimension[2];
    // Every literal here and in getLayout is a whole number of dp, so isMathematicalInteger
    // returns true and the ternary takes the precomputed integer constant. The rounding branch is
    // never evaluated; its argument is the dp value times 128 (80 × 128 = 10240).
    dimensions[0] = new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
        ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481);
    // The AppStyleConfig singleton is created only if nothing has made it yet, so the second slot
    // is never null and an existing instance keeps its settings.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    dimensions[1] = AppStyleConfig.instance;
    // The same array is passed as both constructor arguments, the same way the sum helper builds
    // every other sum in this class.
    sidePanelStyle = new SumFloatSpec(dimensions, dimensions);
  }

  /**
   * Returns the whole tree as one expression, where the nesting of calls is the nesting of views.
   * The root's close button and collapsible view id attributes name R.id.side_panel_close_button
   * and R.id.side_panel_collapsible_view. These must match the ids given to the two child frames
   * below, or the side panel cannot find them. The root also keeps 48 dp exposed when collapsed.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Traced sizes: the close button frame is the 48 dp touch target plus 10 dp wide and plus 8 dp
    // tall. Its card is 24 + 14 = 38 dp wide, pulled 12 dp toward the start by a negative margin,
    // and holds a 24 dp arrow with 10 dp top and bottom padding. The collapsible frame is the side
    // sheet width plus 5 dp, with a 13 dp shadow strip at its end. Its inner frame is exactly the
    // side sheet width with 48 dp start padding. On Lollipop and later that frame gets an 8 dp
    // rounded white gradient clipped to its outline; older versions get flat white and the
    // non-rounded shadow.
    return
    SidePanelBindings.collapsibleView(
        LayoutFactory.layoutHeight(MATCH_PARENT),
        LayoutFactory.layoutWidth(MATCH_PARENT),
        LayoutFactory.id(R.id.side_panel),
        SidePanelBindings.closeButtonViewIdAttr(R.id.side_panel_close_button),
        SidePanelBindings.collapsedExposurePixelsAttr(new DimensionValue(
            !DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 12289)),
        SidePanelBindings.collapsibleViewIdAttr(R.id.side_panel_collapsible_view),
        LayoutFactory.frameLayoutBinder(
            LayoutFactory.layoutHeight(MATCH_PARENT),
            LayoutFactory.layoutWidth(MATCH_PARENT),
            LayoutFactory.frameLayoutBinder(
                LayoutFactory.layoutWidth((Sizeable) sum(ModSpacing.createTouchTarget48(),
                    new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 2561))),
                LayoutFactory.layoutHeight((Sizeable) sum(ModSpacing.createTouchTarget48(),
                    new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 2049))),
                LayoutFactory.id(R.id.side_panel_close_button),
                LayoutFactory.onClick(getTabItemModel().collapseSidePanel()),
                new ViewTypeNode(CardView.class, new Node[] {
                    LayoutFactory.layoutWidth((Sizeable) sum(
                        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 6145),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 3585))),
                    LayoutFactory.layoutHeight(MATCH_PARENT),
                    Evaluators.createExpression(
                        CompatProperty.CARD_CORNER_RADIUS,
                        new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                            ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 1537),
                        NoOpBindingListener.INSTANCE),
                    LayoutFactory.layoutMarginStart(new DimensionValue(
                        !DoubleMath.isMathematicalInteger(-12.0)
                            ? (DoubleMath.roundToInt(-1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : -3071)),
                    LayoutFactory.layoutGravity(Gravity.START),
                    Evaluators.createExpression(
                        CompatProperty.CARD_BACKGROUND_COLOR,
                        AndroidResource.cachedColor(R.color.google_white),
                        NoOpBindingListener.INSTANCE),
                    Evaluators.createExpression(
                        CompatProperty.USE_COMPAT_PADDING,
                        true,
                        NoOpBindingListener.INSTANCE),
                    LayoutFactory.imageViewBinder(
                        LayoutFactory.layoutWidth((Sizeable) new DimensionValue(
                            !DoubleMath.isMathematicalInteger(24.0)
                                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 6145)),
                        LayoutFactory.layoutHeight(MATCH_PARENT),
                        LayoutFactory.layoutGravity(Gravity.END | Gravity.CENTER_VERTICAL),
                        LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP),
                        LayoutFactory.padding(0,
                            new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 2561),
                            0,
                            new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 2561)),
                        LayoutFactory.src(
                            largeScreenDrawable(
                                AndroidResource.tintedDrawable(
                                    R.drawable.quantum_ic_arrow_left_white_48,
                                    AndroidResource.cachedColor(R.color.google_grey800)))))})),
            LayoutFactory.frameLayoutBinder(
                LayoutFactory.layoutHeight(MATCH_PARENT),
                LayoutFactory.layoutWidth((Sizeable) sum(
                    AndroidResource.cachedDimen(R.dimen.tablet_landscape_side_sheet_width),
                    new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 1281))),
                LayoutFactory.orientation(LinearLayout.HORIZONTAL),
                LayoutFactory.id(R.id.side_panel_collapsible_view),
                new ConditionalNode(
                    Evaluators.not(getTabItemModel().isShowing()),
                    true,
                    new Node[0]),
                LayoutFactory.viewBinder(
                    LayoutFactory.layoutGravity(Gravity.END),
                    LayoutFactory.layoutHeight(MATCH_PARENT),
                    LayoutFactory.layoutWidth((Sizeable) new DimensionValue(
                        !DoubleMath.isMathematicalInteger(13.0)
                            ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 3329)),
                    LayoutFactory.background(largeScreenDrawable(
                        AndroidResource.cachedDrawable(
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                                ? R.drawable.home_side_panel_shadow_rounded_corners
                                : R.drawable.home_side_panel_shadow)))),
                LayoutFactory.frameLayoutBinder(
                    LayoutFactory.layoutHeight(MATCH_PARENT),
                    LayoutFactory.layoutWidth((Sizeable)
                        AndroidResource.cachedDimen(R.dimen.tablet_landscape_side_sheet_width)),
                    LayoutFactory.paddingStart(new DimensionValue(
                        !DoubleMath.isMathematicalInteger(48.0)
                            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 12289)),
                    LayoutFactory.paddingTop(sidePanelStyle),
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                        ? new CompositeProperty(new Node[] {
                            LayoutFactory.backgroundDrawable(
                                new GradientDrawableSpec(new GradientModifier[] {
                                    cornerRadius(new DimensionValue(
                                        !DoubleMath.isMathematicalInteger(8.0)
                                            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                            : 2049)),
                                    solidColor(AndroidResource.cachedColor(R.color.google_white))})),
                            LayoutFactory.clipToOutline(true)})
                        : LayoutFactory.backgroundColor(
                            AndroidResource.cachedColor(R.color.google_white)),
                    LayoutFactory.focusable(true),
                    GmmRecyclerView.createView(
                        new LayoutBinding(this, 0),
                        LayoutFactory.id(R.id.side_panel_card_stream_container),
                        LayoutFactory.layoutHeight(MATCH_PARENT),
                        LayoutFactory.layoutWidth(MATCH_PARENT),
                        Evaluators.createExpression(
                            CompatProperty.ITEM_ANIMATOR,
                            null,
                            NoOpBindingListener.INSTANCE),
                        Evaluators.createExpression(
                            CompatProperty.ON_SCROLL_LISTENER,
                            getTabItemModel().getScrollListener(),
                            NoOpBindingListener.INSTANCE)),
                    LayoutFactory.imageViewBinder(
                        LayoutFactory.layoutWidth(MATCH_PARENT),
                        LayoutFactory.layoutHeight((Sizeable) new DimensionValue(
                            !DoubleMath.isMathematicalInteger(2.0)
                                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 513)),
                        LayoutFactory.imageResource(R.drawable.generic_below_shadow),
                        new ConditionalNode(
                            Evaluators.not(getTabItemModel().isScrolledFromTop()),
                            true,
                            new Node[0]))))));
  }

  // Creates the bound view model on first use from the binder's declared view model type.
  private TabItemModel getTabItemModel() {
    // The inherited viewModel field is the cache. Only the first call creates a model; every later
    // call, including the several made while getLayout builds its nodes, returns that same
    // instance.
    if (viewModel == null) {
      Type type = getViewModelType();
      // A parameterized view model type is reduced to its raw class, because
      // ViewModelFactory.create is given a Class; a plain class type is passed through unchanged.
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cast assumes the declared view model type is TabItemModel or a subtype; any other type
    // fails here with a ClassCastException.
    return (TabItemModel) viewModel;
  }

  /**
   * Combines two dimensions into one SumFloatSpec, used for sizes such as the touch target plus 10
   * dp. The two-element array is passed as both constructor arguments.
   */
  private static SumFloatSpec sum(Dimension first, Dimension second) {
    Dimension[] dimensions = new Dimension[2];
    dimensions[0] = first;
    dimensions[1] = second;
    return new SumFloatSpec(dimensions, dimensions);
  }

  /**
   * Wraps a drawable in LargeScreenDrawable, passing it both inside a one-element argument array
   * and directly. It is used for the arrow icon and the shadow strip background.
   */
  private static LargeScreenDrawable largeScreenDrawable(DrawableValue drawable) {
    Object[] args = {drawable};
    return new LargeScreenDrawable(args, drawable);
  }

  /**
   * Same wrapping pattern, used for the 8 dp corner radius of the Lollipop background gradient.
   */
  private static CornerRadiusModifier cornerRadius(DimensionValue radius) {
    Object[] args = {radius};
    return new CornerRadiusModifier(args, radius);
  }

  /**
   * Same wrapping pattern, used for the gradient's solid white fill.
   */
  private static ColorModifier solidColor(ColorValue color) {
    Object[] args = {color};
    return new ColorModifier(args, color);
  }

  /**
   * Builds the recycler's adapter from the model's card list. The model argument is cast to
   * TabItemModel, so it must be the kind of model this binder creates.
   */
  @Override
  protected final LayoutListAdapter createLayoutListAdapter(
      int type,
      ViewModel model,
      Context androidContext) {
    TabItemModel tabItemModel = (TabItemModel) model;
    LayoutListAdapter adapter = new LayoutListAdapter();
    // Items are appended in the order getCards returns them, so the adapter's item order follows
    // that list.
    for (LayoutItem item : tabItemModel.getCards()) {
      // A null card ends the loop with a NullPointerException carrying "Null item provided". Cards
      // added before it remain in an adapter that is never returned.
      if (item == null) {
        throw new NullPointerException(String.valueOf("Null item provided"));
      }
      adapter.items.add(item);
    }
    // An empty card list yields an empty adapter rather than null.
    return adapter;
  }
}
