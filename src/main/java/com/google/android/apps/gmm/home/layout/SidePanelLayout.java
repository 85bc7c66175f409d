/*
 * Builds the side panel as a tree of curvular nodes: a full-size collapsible view holding a frame
 * with the close button and a horizontal row with the card-stream sheet and its right-hand shadow.
 * getLayout reads the lazily created TabItemModel for the close click handler, the showing state,
 * the scroll listener and the scroll position, and closeButtonCard supplies the card inside the
 * close button. The recycler view's items come from createLayoutListAdapter, which copies the
 * model's cards in order. A top padding made from 80 dp and the shared AppStyleConfig instance is
 * built once at class load.
 */
package com.google.android.apps.gmm.home.layout;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.views.sidepanel.SidePanelBindings;
import com.google.android.apps.gmm.home.tabmodel.TabItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AbstractCardModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.ScrollListener;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SidePanelLayout extends ViewModelBinder {
  /**
   * Top padding of the side sheet, built once in the static block from a fixed 80 dp value and the
   * shared AppStyleConfig instance.
   */
  private static final Dimension panelPadding;

  // Dimension values: whole dp as (dp << 8) | 1, otherwise (dp * 128 rounded) << 8 | 0x11.
  static {
    // Two parts, the fixed 80 dp value and the app style config, both handed to SumFloatSpec as
    // its parts.
    Dimension[] paddingParts = new Dimension[2];
    // 80 is a whole number, so the value is 80 << 8 | 1 = 20480 + 1 = 20481, and the fractional
    // branch is not taken.
    paddingParts[0] = new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
        ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481);
    // AppStyleConfig.instance is shared static state: it is created here with false only when
    // nothing has set it before this class loads, otherwise the existing instance is reused as the
    // padding part.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    paddingParts[1] = AppStyleConfig.instance;
    panelPadding = new SumFloatSpec(paddingParts, paddingParts);
  }

  /**
   * Side panel with a close button card and a collapsible view holding the card stream.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Close button width is built from the FAB size and 5 dp (5 << 8 | 1 = 1281); the height below
    // uses the FAB size and 8 dp (8 << 8 | 1 = 2049).
    Dimension[] closeButtonWidth = {
        Dimensions.fabSize(),
        new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
            ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)};
    Dimension[] closeButtonHeight = {
        Dimensions.fabSize(),
        new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)};
    // Lazily creates the view model for the binder's type argument.
    if (viewModel == null) {
      // The type argument may be a plain Class or a ParameterizedType; for the latter its raw type
      // is taken so ViewModelFactory always receives a Class.
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The id here matches the closeButtonViewIdAttr passed to the collapsible view below, which
    // ties that view to this button; collapseSidePanel() is called while the layout is built and
    // its return value becomes the click handler.
    Node closeButton = LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutWidthDimen((Sizeable) new SumFloatSpec(closeButtonWidth, closeButtonWidth)),
        LayoutFactory.layoutHeightDimen((Sizeable) new SumFloatSpec(closeButtonHeight, closeButtonHeight)),
        LayoutFactory.id(R.id.side_panel_close_button),
        LayoutFactory.onClick(((TabItemModel) viewModel).collapseSidePanel()),
        closeButtonCard());
    // Once the first block has created the model, this and the later null checks find viewModel
    // set and do nothing; each one guards the cast that follows it.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Negation of isShowing, attached to the collapsible row through a ConditionalNode.
    Boolean collapsibleCondition = Evaluators.not(((TabItemModel) viewModel).isShowing());
    // Binding for the card-stream recycler view, made from this binder with id 0.
    LayoutBinding cardStreamBinding = new LayoutBinding(this, 0);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Listener from the model, set as the recycler view's ON_SCROLL_LISTENER property, while
    // ITEM_ANIMATOR is set to null.
    ScrollListener scrollListener = ((TabItemModel) viewModel).getScrollListener();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Negation of isScrolledFromTop, attached to the 2 dp below-shadow image (2 << 8 | 1 = 513),
    // so that node depends on the card stream's scroll position.
    Boolean shadowCondition = Evaluators.not(((TabItemModel) viewModel).isScrolledFromTop());
    // Cached drawable wrapped by the LargeScreenDrawable that backs the 3 dp (3 << 8 | 1 = 769)
    // right-hand shadow view.
    DrawableValue rightShadow = AndroidResource.cachedDrawable(R.drawable.generic_right_shadow);
    // Collapsed exposure is 48 dp, encoded as 48 << 8 | 1 = 12288 + 1 = 12289; the same 48 dp is
    // the sheet's end margin, and collapsibleViewIdAttr names the id given to the linear layout
    // inside.
    return SidePanelBindings.collapsibleView(
        LayoutFactory.layoutHeight(-1),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.id(R.id.side_panel),
        SidePanelBindings.closeButtonViewIdAttr(R.id.side_panel_close_button),
        SidePanelBindings.collapsedExposurePixelsAttr(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
        SidePanelBindings.collapsibleViewIdAttr(R.id.side_panel_collapsible_view),
        LayoutFactory.frameLayoutBinder(
            LayoutFactory.layoutHeight(-1),
            LayoutFactory.layoutWidth(-1),
            closeButton,
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.layoutHeight(-1),
                LayoutFactory.layoutWidth(-2),
                LayoutFactory.orientation(0),
                LayoutFactory.id(R.id.side_panel_collapsible_view),
                new ConditionalNode(collapsibleCondition, true),
                // Side sheet with the card stream and its top shadow.
                LayoutFactory.frameLayoutBinder(
                    LayoutFactory.layoutHeight(-1),
                    LayoutFactory.layoutWidthDimen(
                        (Sizeable) AndroidResource.cachedDimen(R.dimen.tablet_landscape_side_sheet_width)),
                    LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                    LayoutFactory.paddingTop(panelPadding),
                    LayoutFactory.backgroundColor(
                        AndroidResource.cachedColor(R.color.qu_grey_100)),
                    LayoutFactory.focusable(true),
                    GmmRecyclerView.createView(
                        cardStreamBinding,
                        LayoutFactory.id(R.id.side_panel_card_stream_container),
                        LayoutFactory.layoutHeight(-1),
                        LayoutFactory.layoutWidth(-1),
                        Evaluators.createExpression(
                            CompatProperty.ITEM_ANIMATOR,
                            null,
                            NoOpBindingListener.INSTANCE),
                        Evaluators.createExpression(
                            CompatProperty.ON_SCROLL_LISTENER,
                            scrollListener,
                            NoOpBindingListener.INSTANCE)),
                    LayoutFactory.imageViewBinder(
                        LayoutFactory.layoutWidth(-1),
                        LayoutFactory.layoutHeightDimen(
                            (Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                        LayoutFactory.srcResource(R.drawable.generic_below_shadow),
                        new ConditionalNode(shadowCondition, true))),
                // Right-hand shadow of the side sheet.
                LayoutFactory.view(
                    LayoutFactory.layoutHeight(-1),
                    LayoutFactory.layoutWidthDimen(
                        (Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                            ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
                    LayoutFactory.backgroundDrawable(
                        new LargeScreenDrawable(new Object[] {rightShadow}, rightShadow))))));
  }

  /** Card view holding the close arrow icon. */
  private Node closeButtonCard() {
    // Card width is built from the small spacing and 9 dp (9 << 8 | 1 = 2305), while the icon
    // inside is only the small spacing wide.
    Dimension[] cardWidth = {
        Dimensions.smallSpacing(),
        new DimensionValue(!DoubleMath.isMathematicalInteger(9.0)
            ? (DoubleMath.roundToInt(1152.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2305)};
    // Left arrow tinted with the semi-transparent black color, then wrapped in a
    // LargeScreenDrawable as the image source.
    DrawableValue arrowIcon = AndroidResource.tintedDrawable(
        R.drawable.quantum_ic_arrow_left_white_48,
        AndroidResource.cachedColor(R.color.qu_black_alpha_54));
    // The start margin of -3 dp is whole, so it encodes as (-3 << 8) | 1 = -768 | 1 = -767; the
    // icon's top and bottom padding of 10 dp encode as 10 << 8 | 1 = 2561.
    return new ViewTypeNode(
        CardView.class,
        LayoutFactory.layoutWidthDimen((Sizeable) new SumFloatSpec(cardWidth, cardWidth)),
        LayoutFactory.layoutHeight(-1),
        LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(-3.0)
            ? (DoubleMath.roundToInt(-384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -767)),
        LayoutFactory.layoutGravity(8388611),
        Evaluators.createExpression(
            CompatProperty.CARD_BACKGROUND_COLOR,
            AndroidResource.cachedColor(R.color.qu_grey_white_1000),
            NoOpBindingListener.INSTANCE),
        Evaluators.createExpression(
            CompatProperty.USE_COMPAT_PADDING,
            true,
            NoOpBindingListener.INSTANCE),
        LayoutFactory.imageViewBinder(
            LayoutFactory.layoutWidthDimen((Sizeable) Dimensions.smallSpacing()),
            LayoutFactory.layoutHeight(-1),
            LayoutFactory.layoutGravity(8388629),
            LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP),
            LayoutFactory.padding(
                0,
                new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                    ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561),
                0,
                new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                    ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
            LayoutFactory.src(new LargeScreenDrawable(new Object[] {arrowIcon}, arrowIcon))));
  }

  /**
   * Fills the card stream: copies each card of the TabItemModel into a new BindingContext2 in
   * iteration order; contextId and context are not read, and an empty card list yields an empty
   * adapter.
   */
  @Override
  protected final BindingContext2 createLayoutListAdapter(
      int contextId, ViewModel model, Context context) {
    // A model that is not a TabItemModel fails here with ClassCastException.
    TabItemModel tabItemModel = (TabItemModel) model;
    BindingContext2 adapter = new BindingContext2();
    for (AbstractCardModel card : tabItemModel.getCards()) {
      // A null card stops the loop with a NullPointerException reading "Null item provided", so no
      // adapter is returned even if earlier cards were already added.
      if (card == null) {
        throw new NullPointerException(String.valueOf("Null item provided"));
      }
      adapter.items.add(card);
    }
    // The returned adapter is new on every call, so repeated calls do not share item lists.
    return adapter;
  }
}
