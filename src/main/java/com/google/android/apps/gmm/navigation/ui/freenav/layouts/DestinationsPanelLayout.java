/*
 * Builds the free-navigation destinations panel as a declarative view tree and fills its card list
 * from the sheet's cards. getLayout assembles a sliding panel holding a vertical column: a
 * clickable header, then a frame that layers a shadow strip over a recycler view. The recycler's
 * LayoutBinding points back at this binder, and populateLayoutListAdapter supplies one
 * FreeNavCardLayout spec per FreeNavCard. getLayout reads the FreeNavSheet through the lazily
 * created viewModel proxy, while populateLayoutListAdapter receives the sheet as an argument. The
 * sheet's expanded state drives both the header's UE3 logging params and the panel's alpha.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.layouts;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.home.views.HomeLayouts;
import com.google.android.apps.gmm.navigation.ui.freenav.sheet.FreeNavCard;
import com.google.android.apps.gmm.navigation.ui.freenav.sheet.FreeNavSheet;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSource;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewAnimationSpec;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.ScrollListener;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Declared without a type argument, so each use of viewModel below casts it to FreeNavSheet.
 */
public class DestinationsPanelLayout extends ViewModelBinder {

  /**
   * Taken once from IdGenerator when the class loads and given to the sliding panel root; it is
   * private, unlike the recycler's id.
   */
  private static final int PRIMARY_VIEW_ID = IdGenerator.newId();
  /**
   * Given to the recycler view of cards; being public, the same id is readable outside this class.
   */
  public static final int SECONDARY_VIEW_ID = IdGenerator.newId();
  /**
   * Shared by the header frame and the header icon, so changing it moves both; which operand of
   * the conditional supplies the value depends on the a_2.a test.
   */
  public static final Dimension panelPadding = new DimensionValue(!com.google.common.o.a_2.a(40.0)
      ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241);

  /**
   * Appends one binding spec per card to context2.specs, in the order getCards returns them, and
   * does the same for any itemViewType. An empty card list adds nothing. A null card throws
   * NullPointerException partway through, after the specs for earlier cards have already been
   * added.
   */
  @Override
  protected final void populateLayoutListAdapter(int itemViewType, ViewModel vm, Context context, BindingContext2 context2) {
    for (FreeNavCard item : ((FreeNavSheet) vm).getCards())
    {
      // A fresh layout is created for each card, so no binder instance is shared between items.
      FreeNavCardLayout cardLayout = new FreeNavCardLayout();
      if (item == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      // Pairs this card's layout with the card itself as its view model.
      BindingSpec localBindingSpec = LayoutFactory.viewBinding(cardLayout, item);
      context2.specs.add(localBindingSpec);
    }
  }

  /**
   * Builds the tree bottom-up: the header frame first, then the panel root's own properties, then
   * the recycler and the shadow, which nest into the column and finally into the sliding panel.
   * Only the first of the repeated viewModel null checks can create the proxy; every later check
   * finds it already set.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Eight slots filled in order: the frame's own attributes first, then its two children, the
    // icon and the divider.
    Node[] headerProperties = new Node[8];
    Integer matchParent = -1;
    headerProperties[0] = LayoutFactory.width(matchParent);
    headerProperties[1] = LayoutFactory.padding((Sizeable) panelPadding);
    headerProperties[2] = DayNightPalettes.cardBackground();
    // The view model proxy is created lazily on first access.
    if (viewModel == null) {
      Type type = getViewModelType();
      // A parameterized view model type is reduced to its raw class, because the factory is given
      // a Class.
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The whole header is the click target, using the sheet's click action and the panel's content
    // description string.
    headerProperties[3] = LayoutFactory.onClick(((FreeNavSheet) viewModel).getClickAction());
    headerProperties[4] = LayoutFactory.contentDescription(Integer.valueOf(R.string.DESTINATIONS_PANEL_CONTENT_DESCRIPTION));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This Boolean selects between the expanded and collapsed UE3 params built below.
    Boolean expanded = ((FreeNavSheet) viewModel).isExpanded();
    // Expanded and collapsed states log under different client leaf VE values, aq.sj and aq.si
    // respectively.
    aq expandedVeType = aq.sj;
    ParamsBuilder2 expandedBuilder = Ue3LoggingParams.builder();
    expandedBuilder.clientLeafVe = expandedVeType;
    Ue3LoggingParams expandedParams = expandedBuilder.build();
    // Only logs an error and does not throw; expandedParams is still bound on the next line.
    if (bf.a(expandedParams.serverEi) && bf.a(expandedParams.serverVed) && expandedParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    PropertyContainer expandedLogging = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, expandedParams,
        BindingSource.STATIC);
    aq collapsedVeType = aq.si;
    ParamsBuilder2 collapsedBuilder = Ue3LoggingParams.builder();
    collapsedBuilder.clientLeafVe = collapsedVeType;
    Ue3LoggingParams collapsedParams = collapsedBuilder.build();
    if (bf.a(collapsedParams.serverEi) && bf.a(collapsedParams.serverVed) && collapsedParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // When expanded holds, the header carries expandedParams, otherwise collapsedParams; both are
    // static bindings under the same UE3_PARAMS key.
    headerProperties[5] = Evaluators.ifElse(expanded, expandedLogging,
        Evaluators.bind(ViewPropertyKey.UE3_PARAMS, collapsedParams,
            BindingSource.STATIC));
    // Header icon with a fixed width and panelPadding, drawn unscaled at its center and tinted
    // with the secondary palette color.
    headerProperties[6] = LayoutFactory.imageView(LayoutFactory.fixedWidth((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(72.0)
            ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433)),
        LayoutFactory.padding((Sizeable) panelPadding), LayoutFactory.imageResource(Integer.valueOf(R.drawable.ic_tabsheet_explore)),
        LayoutFactory.scaleType(ImageView.ScaleType.CENTER), LayoutFactory.colorFilter(DayNightPalettes.secondaryColor()));
    // Full-width strip with the divider background, placed inside the header frame by its layout
    // gravity rather than stacked below the icon.
    headerProperties[7] = LayoutFactory.view(LayoutFactory.width(matchParent),
        LayoutFactory.padding((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(1.0)
            ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
        LayoutFactory.layoutGravity(Integer.valueOf(80)), DayNightPalettes.dividerBackground());
    // As a frame layout, the header overlaps its icon and divider instead of stacking them.
    Node header = LayoutFactory.frameLayout(headerProperties);

    Node[] panelProperties = new Node[6];
    panelProperties[0] = LayoutFactory.id(Integer.valueOf(PRIMARY_VIEW_ID));
    // The panel root takes PRIMARY_VIEW_ID and an expanded height fraction of 0.3, and fills its
    // parent in both directions.
    panelProperties[1] = HomeLayouts.expandedHeightFraction(Float.valueOf(0.3F));
    panelProperties[2] = LayoutFactory.width(matchParent);
    panelProperties[3] = LayoutFactory.height(matchParent);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The same isExpanded value drives opacity: when expanded the panel animates to alpha 0.67,
    // otherwise back to 1.0.
    Boolean dimmed = ((FreeNavSheet) viewModel).isExpanded();
    ViewAnimationSpec dimmedAnimation = LayoutFactory.animation();
    dimmedAnimation.alpha = 0.67F;
    PropertyContainer dimmedBinding = Evaluators.bind(ViewAttribute.ANIMATE, dimmedAnimation,
        BindingSource.STATIC);
    ViewAnimationSpec opaqueAnimation = LayoutFactory.animation();
    opaqueAnimation.alpha = 1.0F;
    panelProperties[4] = Evaluators.ifElse(dimmed, dimmedBinding,
        Evaluators.bind(ViewAttribute.ANIMATE, opaqueAnimation,
            BindingSource.STATIC));

    // Vertical column with the header on top and the list frame below; it fills the width and
    // wraps its height.
    Node[] columnProperties = new Node[6];
    columnProperties[0] = LayoutFactory.width(matchParent);
    Integer wrapContent = -2;
    columnProperties[1] = LayoutFactory.height(wrapContent);
    columnProperties[2] = LayoutFactory.orientation(Integer.valueOf(1));
    columnProperties[3] = DayNightPalettes.panelBackground();
    columnProperties[4] = header;
    Node[] listProperties = new Node[2];
    // Ties the recycler's items to this binder with item view type 0.
    LayoutBinding cardBinding = new LayoutBinding(this, 0);
    Node[] recyclerProperties = new Node[6];
    recyclerProperties[0] = LayoutFactory.id(Integer.valueOf(SECONDARY_VIEW_ID));
    recyclerProperties[1] = LayoutFactory.width(matchParent);
    recyclerProperties[2] = LayoutFactory.height(wrapContent);
    // With clipToPadding off, items may draw into the recycler's padding area.
    recyclerProperties[3] = LayoutFactory.clipToPadding(Boolean.valueOf(false));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The sheet supplies both the item animator and the scroll listener, so card animations and
    // scroll handling are controlled there.
    recyclerProperties[4] = LayoutFactory.itemAnimator(((FreeNavSheet) viewModel).getItemAnimator());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ScrollListener scrollListener = ((FreeNavSheet) viewModel).getScrollListener();
    recyclerProperties[5] = Evaluators.bind(CompatProperty.ON_SCROLL_LISTENER, scrollListener,
        BindingSource.STATIC);
    listProperties[0] = GmmRecyclerView.recyclerView(cardBinding, recyclerProperties);
    // Shadow strip whose visibility follows isShadowVisible and whose drawable switches between
    // the day and night variants.
    Node[] shadowProperties = new Node[5];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    shadowProperties[0] = LayoutFactory.visibility(((FreeNavSheet) viewModel).isShadowVisible());
    shadowProperties[1] = LayoutFactory.width(matchParent);
    shadowProperties[2] = LayoutFactory.padding((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    shadowProperties[3] = LayoutFactory.layoutGravity(Integer.valueOf(48));
    DrawableValue dayShadow = AndroidResource.drawable(R.drawable.generic_below_shadow);
    DrawableValue nightShadow = AndroidResource.drawable(R.drawable.generic_below_shadow_nightmode);
    shadowProperties[4] = LayoutFactory.background(new DayNightDrawable(dayShadow, nightShadow));
    // Added after the recycler, so within the frame the shadow draws on top of the list.
    listProperties[1] = LayoutFactory.view(shadowProperties);
    columnProperties[5] = LayoutFactory.frameLayout(listProperties);
    panelProperties[5] = LayoutFactory.linearLayout(columnProperties);

    // HomeLayouts.slidingPanel wraps the whole tree; the node it returns is the entire panel.
    PropertyNode root = HomeLayouts.slidingPanel(panelProperties);

    return root;
  }
}
