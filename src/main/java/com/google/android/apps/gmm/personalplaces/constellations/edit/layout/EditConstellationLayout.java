/*
 * Declares the edit-constellation screen as a vertical linear layout. A toolbar sits on top, and
 * below it a TouchInterceptFrameLayout takes the remaining height and holds an item shuffler, a
 * recycler view and the floating action button layout. The shuffler is made visible, and the
 * recycler hidden, by the same isCustomOrderingEnabled value, so only one list shows at a time.
 * Both lists are filled by populateLayoutListAdapter, which emits an optional name editor, an
 * optional ordering toggle, one row per item, a title row and an optional spacer. The static
 * builders supply shared style properties that EditFormLayout reuses.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.layout;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.draganddrop.ItemShuffler;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.mod.views.appbar.ModGmmToolbarView;
import com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel.ConstellationEditPageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ListBindingContext;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.LinearLayoutManagerProvider;
import com.google.android.libraries.curvular.v7support.ScrollListenerBinding;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Extends the raw ViewModelBinder, so viewModelProxy is typed as ViewModel and every use below has
 * to be cast to ConstellationEditPageModel.
 */
public class EditConstellationLayout
    extends ViewModelBinder {

  /**
   * Shared view ids. EditFormLayout tags the description edit text with DESCRIPTION_EDIT_TEXT, and
   * TouchInterceptFrameLayout looks up the title and description views from the root by these
   * exact instances, so the views must carry these same objects.
   */
  public static final Placeholder RECYCLER_VIEW = new Placeholder();
  public static final Placeholder ITEM_SHUFFLER = new Placeholder();
  public static final Placeholder TITLE_EDIT_TEXT = new Placeholder();
  public static final Placeholder DESCRIPTION_EDIT_TEXT = new Placeholder();

  static {
    new Placeholder();
    new Placeholder();
  }

  @Override
  protected final PropertyNode getLayout() {
    // Four slots: orientation, background, toolbar, then the content frame.
    Node[] properties = new Node[4];
    properties[0] = LayoutFactory.orientation(Integer.valueOf(1));
    properties[1] = LayoutFactory.background(AndroidResource.cachedColor(R.color.qu_grey_100));
    Node[] toolbarProperties = new Node[3];
    Integer matchParent = -1;
    toolbarProperties[0] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    toolbarProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    // The proxy is created lazily from getViewModelType, using the raw class when that type is
    // parameterized. Each later null check in this method finds it already set.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The toolbar's properties come from the page model's getToolbarProperties; the toolbar spans
    // the width and wraps its height.
    toolbarProperties[2] = ModGmmToolbarView.toolbarProperties(
        ((ConstellationEditPageModel) viewModelProxy).getToolbarProperties());
    properties[2] = ModGmmToolbarView.toolbar(toolbarProperties);
    Node[] contentProperties = new Node[5];
    // A height of zero with weight 1 makes the content frame take all the height the toolbar
    // leaves in the linear layout.
    contentProperties[0] = LayoutFactory.layoutHeight(Integer.valueOf(0));
    contentProperties[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    // Eight shuffler properties. The shuffler fills the frame and is visible only while custom
    // ordering is enabled.
    Node[] shufflerProperties = new Node[8];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    shufflerProperties[0] = LayoutFactory.visible(
        ((ConstellationEditPageModel) viewModelProxy).isCustomOrderingEnabled());
    shufflerProperties[1] = LayoutFactory.id(EditConstellationLayout.ITEM_SHUFFLER);
    shufflerProperties[2] = LayoutFactory.layoutHeight(matchParent);
    shufflerProperties[3] = LayoutFactory.layoutWidth(matchParent);
    // Both the shuffler here and the recycler view below are bound with LayoutBinding index 0.
    // populateLayoutListAdapter does not branch on layoutIndex, so whichever list is shown gets
    // the same sequence of rows.
    shufflerProperties[4] = LayoutFactory.items(new LayoutBinding(this, 0));
    Object[] layoutManagerArgs = new Object[0];
    // Created with an empty argument array and bound as the shuffler's layout manager.
    LinearLayoutManagerProvider layoutManager = new LinearLayoutManagerProvider(layoutManagerArgs);
    shufflerProperties[5] = Evaluators.bindProperty(CompatProperty.LAYOUT_MANAGER, layoutManager,
        NoOpBindingListener.noOpListener);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The shuffler's drag listener is taken from the model through the proxy.
    shufflerProperties[6] = ItemShuffler.dragListenerBinding(
        ((ConstellationEditPageModel) viewModelProxy).getDragListener());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The shuffler and the recycler view each bind the result of the model's getScrollListener as
    // their scroll listener. Scrolling is therefore reported to the model the same way in both
    // ordering modes.
    ScrollListenerBinding shufflerScrollListener =
        ((ConstellationEditPageModel) viewModelProxy).getScrollListener();
    shufflerProperties[7] = Evaluators.bindProperty(CompatProperty.ON_SCROLL_LISTENER,
        shufflerScrollListener, NoOpBindingListener.noOpListener);
    // The finished properties go to ItemShuffler.createShufflerSpec rather than to a plain view
    // node.
    contentProperties[2] = ItemShuffler.createShufflerSpec(shufflerProperties);
    LayoutBinding listBinding = new LayoutBinding(this, 0);
    Node[] recyclerProperties = new Node[5];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Hidden by the same flag that makes the shuffler visible, so this list shows only while
    // custom ordering is off. Unlike the shuffler, its height wraps its content.
    recyclerProperties[0] = LayoutFactory.hidden(
        ((ConstellationEditPageModel) viewModelProxy).isCustomOrderingEnabled());
    recyclerProperties[1] = LayoutFactory.id(RECYCLER_VIEW);
    recyclerProperties[2] = LayoutFactory.layoutHeight(wrapContent);
    recyclerProperties[3] = LayoutFactory.layoutWidth(matchParent);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ScrollListenerBinding recyclerScrollListener =
        ((ConstellationEditPageModel) viewModelProxy).getScrollListener();
    recyclerProperties[4] = Evaluators.bindProperty(CompatProperty.ON_SCROLL_LISTENER,
        recyclerScrollListener, NoOpBindingListener.noOpListener);
    contentProperties[3] = GmmRecyclerView.gmmRecyclerView(listBinding, recyclerProperties);
    // The FAB layout is included with the page model itself; EditFabLayout then binds
    // PlacePageFabLayout to the model's getFabViewModel.
    EditFabLayout fabLayout = new EditFabLayout();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<TouchInterceptFrameLayout> frameClass = TouchInterceptFrameLayout.class;
    contentProperties[4] =
        LayoutFactory.include(fabLayout, (ConstellationEditPageModel) viewModelProxy, new Node[0]);
    // The content frame is a TouchInterceptFrameLayout. A press anywhere outside the title and
    // description edit texts clears their focus and hides the keyboard.
    properties[3] = new ViewTypeNode(frameClass, contentProperties);
    return LayoutFactory.linearLayout(properties);
  }

  /**
   * Shared margins for a full-width, wrap-content row: 6 dp at the top and the medium size at
   * start, end and bottom. Because 6.0 is a whole number, the constant is chosen: 6 << 8 = 1536,
   * and the dp unit bits 1 give 1537. The other branch would store 6 × 128 = 768 as the mantissa,
   * with radix bits 0x10 marking seven fraction bits.
   */
  static CompositeProperty buildHeaderRow() {
    // Sizes in dp are packed in the complex dimension format of TypedValue.
    Node[] props = {
        LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
            ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.marginStart(Dimensions.mediumSize()),
        LayoutFactory.marginEnd(Dimensions.mediumSize()),
        LayoutFactory.marginBottom(Dimensions.mediumSize())
    };
    return new CompositeProperty(props);
  }

  /**
   * Shared style for the description edit text in EditFormLayout. A background resource of 0 sets
   * no drawable, the minimum height is 56 dp (56 << 8 | 1 = 14337) and padding is 12 dp (12 << 8 |
   * 1 = 3073). Text is limited to five lines, ellipsized at the end, in the body text appearance.
   */
  static CompositeProperty buildBodyTextStyle() {
    Node[] props = {
        LayoutFactory.backgroundResource(Integer.valueOf(0)),
        LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
            ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        LayoutFactory.imeOptions(Integer.valueOf(6)),
        LayoutFactory.includeFontPadding(Boolean.valueOf(false)),
        LayoutFactory.textColorHint(AndroidResource.cachedColor(R.color.qu_black_alpha_54)),
        LayoutFactory.maxLines(5),
        LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey800)),
        LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2))
    };
    return new CompositeProperty(props);
  }

  /**
   * Label style used by EditFormLayout for the description title: 28 dp wide (28 << 8 | 1 = 7169),
   * white background, tiny start and end padding, single line. Its text size uses unit bits 2
   * instead of 1, that is sp rather than dp: 12 << 8 | 2 = 3074.
   */
  static CompositeProperty buildTitleStyle() {
    Node[] props = {
        LayoutFactory.layoutWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
            ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169)),
        LayoutFactory.background((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.paddingStart(Dimensions.tinySize()),
        LayoutFactory.paddingEnd(Dimensions.tinySize()),
        LayoutFactory.singleLine(Boolean.valueOf(true)),
        LayoutFactory.includeFontPadding(Boolean.valueOf(false)),
        LayoutFactory.maxLines(5),
        LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
        LayoutFactory.ellipsize(TextUtils.TruncateAt.END)
    };
    return new CompositeProperty(props);
  }

  /**
   * Appends binding specs in display order: the name editor if shouldShowNameEditor, the ordering
   * toggle if isCustomOrderingEnabled, one ConstellationEditItemLayout per entry of getItems, the
   * title row, then a spacer if shouldShowSpacer. For example, with ordering on, no name editor,
   * no spacer and three items, the list is toggle, three item rows, title. The layoutIndex
   * argument is not consulted.
   */
  @Override
  protected final void populateLayoutListAdapter(int layoutIndex, ViewModel viewModel, Context context, ListBindingContext bindingContext) {
    // The cast throws ClassCastException if the binder is handed any other model type.
    ConstellationEditPageModel pageModel = (ConstellationEditPageModel) viewModel;
    if (pageModel.shouldShowNameEditor()) {
      ConstellationNameEditLayout nameEditLayout = new ConstellationNameEditLayout();
      if (pageModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }

      BindingSpec nameEditSpec = LayoutFactory.bindingSpec(nameEditLayout, pageModel);
      bindingContext.specs.add(nameEditSpec);
    }

    if (pageModel.isCustomOrderingEnabled()) {
      CustomOrderingToggleLayout toggleLayout = new CustomOrderingToggleLayout();
      if (pageModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec toggleSpec = LayoutFactory.bindingSpec(toggleLayout, pageModel);
      bindingContext.specs.add(toggleSpec);
    }

    // The item rows are added before the title row. An empty items list adds no rows, and the
    // title spec is still appended after it.
    bindingContext.addAll(new ConstellationEditItemLayout(), pageModel.getItems());
    ConstellationEditTitleLayout titleLayout = new ConstellationEditTitleLayout();
    if (pageModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }

    BindingSpec titleSpec = LayoutFactory.bindingSpec(titleLayout, pageModel);
    bindingContext.specs.add(titleSpec);
    if (pageModel.shouldShowSpacer()) {
      ConstellationEditSpacerLayout spacerLayout = new ConstellationEditSpacerLayout();
      if (pageModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }

      BindingSpec spacerSpec = LayoutFactory.bindingSpec(spacerLayout, pageModel);
      bindingContext.specs.add(spacerSpec);
    }
  }
}
