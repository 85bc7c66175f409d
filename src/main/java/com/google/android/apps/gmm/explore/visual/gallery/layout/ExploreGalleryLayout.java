/*
 * Builds the view tree for a gallery screen and fills its list adapter from a GalleryViewModel.
 * getLayout describes a linear layout against a proxy model kept in cachedModel. It has a frame
 * holding a RecyclerView (with a shadow decoration) and an included intent list, a frame tied to
 * isScrollable, and a frame of four state panels, each made by buildItemLayout.
 * populateLayoutListAdapter then reads a concrete model and appends BindingSpecs to
 * bindingContext.bindings: an optional background binding first, then one binding per supported
 * gallery item, in item order.
 */
package com.google.android.apps.gmm.explore.visual.gallery.layout;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.explore.visual.gallery.api.AspectRatioViewModel;
import com.google.android.apps.gmm.explore.visual.gallery.api.AttachStateViewModel;
import com.google.android.apps.gmm.explore.visual.gallery.api.CarouselBackgroundViewModel;
import com.google.android.apps.gmm.explore.visual.gallery.api.GalleryItemViewModel;
import com.google.android.apps.gmm.explore.visual.gallery.api.GalleryViewModel;
import com.google.android.apps.gmm.explore.visual.gallery.api.VideoGalleryItemViewModel;
import com.google.android.apps.gmm.explore.visual.intents.layout.IntentListLayout;
import com.google.android.apps.gmm.explore.visual.intents.api.IntentListViewModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.nodes.DataProvider;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.StaggeredGridLayoutManagerProvider;
import com.google.common.c.qm;
import com.google.common.h.c_2;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.Iterator;

/**
 * Binder whose getLayout reads from the proxy in cachedModel, while populateLayoutListAdapter
 * reads from the concrete view model it is handed.
 */
public class ExploreGalleryLayout extends ViewModelBinder {
  private static final c_2 sourceKey = c_2.a("com/google/android/apps/gmm/explore/visual/gallery/layout/b");
  /**
   * Builds a fresh ShadowItemDecoration for a given gallery model, using the below-shadow drawable
   * and a new Rect that the decoration reuses on every draw.
   */
  private static final ValueProvider<GalleryViewModel, RecyclerView.ItemDecoration> thumbnailFactory = (galleryViewModel, context) -> {
    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.generic_below_shadow);
    Rect rect = new Rect();
    // The style size is a float and is cast to int below, which truncates it; for example, 3.7f
    // becomes a 3 px shadow band.
    float shadowHeight = BelowShadowLayout.shadowStyle.getSize(context);
    return new ShadowItemDecoration(galleryViewModel, context, rect, (int) shadowHeight, drawable);
  };

  /**
   * Every getter call in this method is made on the proxy model rather than on a live
   * GalleryViewModel, so the results feed the bindings being built here.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Root children: height, width and orientation, then the recycler/intent frame, the
    // scrollable-only frame and the state-panel frame, in that order.
    Node[] nodes = new Node[6];
    Integer wrapContent = -2;
    nodes[0] = LayoutFactory.layoutHeight(wrapContent);
    Integer matchParent = -1;
    nodes[1] = LayoutFactory.layoutWidth(matchParent);
    nodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
    Node[] listNodes = new Node[4];
    listNodes[0] = LayoutFactory.layoutHeight(wrapContent);
    listNodes[1] = LayoutFactory.layoutWidth(matchParent);
    LayoutBinding recyclerLayout = new LayoutBinding(this, 0);
    // Twelve RecyclerView properties, filled in order: visibility, id, size, decoration,
    // horizontal padding, scroll listener, item animator, layout manager, logging params and
    // clipping.
    Node[] recyclerNodes = new Node[12];
    // Lazily resolve the proxy view model used to build the bindings.
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The list's visibility follows isHeaderVisible, the same flag that gates the first two state
    // panels further down.
    recyclerNodes[0] = LayoutFactory.visibilityToggleGone(((GalleryViewModel)cachedModel).isHeaderVisible());
    recyclerNodes[1] = LayoutFactory.id(Integer.valueOf(R.id.visual_explore_gallery));
    recyclerNodes[2] = LayoutFactory.layoutHeight(wrapContent);
    recyclerNodes[3] = LayoutFactory.layoutWidth(matchParent);
    ValueProvider<GalleryViewModel, RecyclerView.ItemDecoration> thumbnailFactory = ExploreGalleryLayout.thumbnailFactory;
    CompatProperty itemDecoration = CompatProperty.ITEM_DECORATION;
    EventHandler noOpListener = NoOpBindingListener.noOpListener;
    // The decoration is not a fixed object: the DataProvider hands the bound GalleryViewModel to
    // thumbnailFactory, so each binding gets its own ShadowItemDecoration.
    recyclerNodes[4] = new DataProvider<>(itemDecoration, thumbnailFactory, noOpListener);
    // 4dp, packed as a complex dimension value.
    recyclerNodes[5] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    // End padding repeats the start padding expression, so the list is inset equally on both
    // sides.
    recyclerNodes[6] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    // After the first block has run, cachedModel is no longer null and each repeated guard falls
    // straight through; the guard is kept before every proxy read in this method.
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The value returned by getLayoutManager is bound as the RecyclerView's scroll listener, not
    // as its layout manager.
    BindingItemAnimator scrollListener = ((GalleryViewModel)cachedModel).getLayoutManager();
    recyclerNodes[7] = Evaluators.createExpression(CompatProperty.ON_SCROLL_LISTENER, scrollListener, noOpListener);
    // The item animator is bound to null with the no-op listener.
    recyclerNodes[8] = Evaluators.createExpression(CompatProperty.ITEM_ANIMATOR, null, noOpListener);
    StaggeredGridLayoutManagerProvider layoutManagerProvider = new StaggeredGridLayoutManagerProvider(new Object[] {2}, 2);
    // The layout manager instead comes from a StaggeredGridLayoutManagerProvider built from the
    // constants above.
    recyclerNodes[9] = Evaluators.createExpression(CompatProperty.LAYOUT_MANAGER, layoutManagerProvider, noOpListener);
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = ((GalleryViewModel)cachedModel).getImpressionParams();
    recyclerNodes[10] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params, noOpListener);
    // With clipToPadding off, items can scroll into the 4dp start/end padding instead of being cut
    // at its edge.
    recyclerNodes[11] = LayoutFactory.clipToPadding(Boolean.valueOf(false));
    // The RecyclerView is added to the frame before the intent list, so in that frame the intent
    // list lies above it.
    listNodes[2] = GmmRecyclerView.createView(recyclerLayout, recyclerNodes);
    IntentListLayout intentListLayout = new IntentListLayout();
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The included intent list is bound to the IntentListViewModel taken from the gallery model.
    IntentListViewModel intentListViewModel = ((GalleryViewModel)cachedModel).getIntentHandler();
    Node[] intentNodes = new Node[1];
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The intent list shows only while isVisible holds; populateLayoutListAdapter uses the same
    // flag to decide whether to add the background binding.
    intentNodes[0] = LayoutFactory.visibleIf(((GalleryViewModel)cachedModel).isVisible());
    listNodes[3] = LayoutFactory.include(intentListLayout, intentListViewModel, intentNodes);
    nodes[3] = LayoutFactory.frameLayout(listNodes);
    Node[] thumbnailNodes = new Node[4];
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This frame and the state-panel frame below both depend on isScrollable, one through
    // visibleIf and the other through visibilityToggleGone.
    thumbnailNodes[0] = LayoutFactory.visibleIf(((GalleryViewModel)cachedModel).isScrollable());
    thumbnailNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    thumbnailNodes[2] = LayoutFactory.layoutWidth(matchParent);
    // Includes a FillLayoutBinding bound to a new EmptyGalleryBinding, with no extra property
    // nodes.
    thumbnailNodes[3] = LayoutFactory.include(new FillLayoutBinding(), new EmptyGalleryBinding(), new Node[0]);
    nodes[4] = LayoutFactory.frameLayout(thumbnailNodes);
    // Seven nodes, but only indices 3 to 6 hold panels: empty-with-header, non-empty-with-header,
    // loading, and footer.
    Node[] sectionNodes = new Node[7];
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Index 0 ties the whole panel frame to isScrollable, and indices 1 and 2 set its size.
    sectionNodes[0] = LayoutFactory.visibilityToggleGone(((GalleryViewModel)cachedModel).isScrollable());
    sectionNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    sectionNodes[2] = LayoutFactory.layoutWidth(matchParent);
    Node[] firstItemNodes = new Node[2];
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean headerVisible = ((GalleryViewModel)cachedModel).isHeaderVisible();
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // First panel: shown when the header is visible and the gallery is empty.
    firstItemNodes[0] = LayoutFactory.visibleIf(Evaluators.andPair(headerVisible, ((GalleryViewModel)cachedModel).isEmpty()));
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The header text, subtitle and header title read here become the panel's title, subtitle and
    // chip label, in that order.
    String headerText = ((GalleryViewModel)cachedModel).getHeaderText();
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String subtitle = ((GalleryViewModel)cachedModel).getSubtitle();
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String headerTitle = ((GalleryViewModel)cachedModel).getHeaderTitle();
    DefaultOptions cameraOptions = DefaultOptions.DEFAULT;
    // Both header panels draw the same camera icon with default picture options.
    IconDrawable cameraIcon = new IconDrawable(new Object[] {R.raw.empty_state_camera, cameraOptions}, R.raw.empty_state_camera, cameraOptions);
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The holder from getTopPadding is passed to buildItemLayout as the chip's click-listener
    // argument, paired with getClickParams for logging.
    DefaultInstanceHolder firstClickListener = ((GalleryViewModel)cachedModel).getTopPadding();
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    firstItemNodes[1] = buildItemLayout(headerText, subtitle, headerTitle, cameraIcon, firstClickListener, ((GalleryViewModel)cachedModel).getClickParams());
    sectionNodes[3] = LayoutFactory.frameLayout(firstItemNodes);
    Node[] secondItemNodes = new Node[2];
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean secondHeaderVisible = ((GalleryViewModel)cachedModel).isHeaderVisible();
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Second panel: shown when the header is visible and the gallery is not empty. Given the same
    // header value, this and the first panel are never visible together.
    secondItemNodes[0] = LayoutFactory.visibleIf(Evaluators.andPair(secondHeaderVisible, Evaluators.not(((GalleryViewModel)cachedModel).isEmpty())));
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String secondHeaderText = ((GalleryViewModel)cachedModel).getHeaderText();
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String secondSubtitle = ((GalleryViewModel)cachedModel).getSubtitle();
    DefaultOptions secondCameraOptions = DefaultOptions.DEFAULT;
    IconDrawable secondCameraIcon = new IconDrawable(new Object[] {R.raw.empty_state_camera, secondCameraOptions}, R.raw.empty_state_camera, secondCameraOptions);
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DefaultInstanceHolder secondClickListener = ((GalleryViewModel)cachedModel).getTopPadding();
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Same title and subtitle sources as the first panel, but the chip label is empty, so the chip
    // frame's visibility is driven by Evaluators.isEmpty on that label.
    secondItemNodes[1] = buildItemLayout(secondHeaderText, secondSubtitle, "", secondCameraIcon, secondClickListener, ((GalleryViewModel)cachedModel).getClickParams());
    sectionNodes[4] = LayoutFactory.frameLayout(secondItemNodes);
    Node[] connectionItemNodes = new Node[2];
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Third panel, shown while isLoading holds, with the connection icon.
    connectionItemNodes[0] = LayoutFactory.visibleIf(((GalleryViewModel)cachedModel).isLoading());
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Argument order matters here: actionUrl fills the title slot, the subtitle is empty, and
    // emptyText becomes the chip label.
    String actionUrl = ((GalleryViewModel)cachedModel).getActionUrl();
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String emptyText = ((GalleryViewModel)cachedModel).getEmptyText();
    DefaultOptions connectionOptions = DefaultOptions.DEFAULT;
    IconDrawable connectionIcon = new IconDrawable(new Object[] {R.raw.empty_state_connection, connectionOptions}, R.raw.empty_state_connection, connectionOptions);
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The two bottom panels both use getBottomPadding and getBottomClickParams, just as the two
    // header panels share the top pair.
    DefaultInstanceHolder connectionClickListener = ((GalleryViewModel)cachedModel).getBottomPadding();
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    connectionItemNodes[1] = buildItemLayout(actionUrl, "", emptyText, connectionIcon, connectionClickListener, ((GalleryViewModel)cachedModel).getBottomClickParams());
    sectionNodes[5] = LayoutFactory.frameLayout(connectionItemNodes);
    Node[] desertItemNodes = new Node[2];
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Fourth panel, shown while isFooterVisible holds, with the desert icon.
    desertItemNodes[0] = LayoutFactory.visibleIf(((GalleryViewModel)cachedModel).isFooterVisible());
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String footerText = ((GalleryViewModel)cachedModel).getFooterText();
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String actionText = ((GalleryViewModel)cachedModel).getActionText();
    DefaultOptions desertOptions = DefaultOptions.DEFAULT;
    IconDrawable desertIcon = new IconDrawable(new Object[] {R.raw.empty_state_desert, desertOptions}, R.raw.empty_state_desert, desertOptions);
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DefaultInstanceHolder desertClickListener = ((GalleryViewModel)cachedModel).getBottomPadding();
    if (cachedModel == null) {
      Type type = resolveViewModelType();
      cachedModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // footerText is the title, the subtitle is empty, and actionText labels the chip.
    desertItemNodes[1] = buildItemLayout(footerText, "", actionText, desertIcon, desertClickListener, ((GalleryViewModel)cachedModel).getBottomClickParams());
    sectionNodes[6] = LayoutFactory.frameLayout(desertItemNodes);
    nodes[5] = LayoutFactory.frameLayout(sectionNodes);
    // The linear layout combines all six root nodes.
    return LayoutFactory.linearLayout(nodes);
  }

  /**
   * Builds one state panel as a linear layout with four children: an icon, a title text view, a
   * subtitle text view and a chip frame. Each text or chip part takes its content from the
   * arguments, so a caller can hide the subtitle or chip by what it passes.
   */
  private static PropertyNode buildItemLayout(String title, String subtitle, String chipText, DrawableValue icon, DefaultInstanceHolder chipClickListener, Ue3LoggingParams chipUe3Params) {
    Node[] nodes = new Node[8];
    Integer matchParent = -1;
    nodes[0] = LayoutFactory.layoutHeight(matchParent);
    nodes[1] = LayoutFactory.layoutWidth(matchParent);
    nodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
    // The default paddings style is applied to the whole panel before its children.
    nodes[3] = LayoutFactory.applyStyle((Object) Dimensions.defaultPaddings());
    Node[] iconNodes = new Node[3];
    // A single gravity value is shared by the icon, the title and the subtitle.
    Integer gravity = 16;
    iconNodes[0] = LayoutFactory.gravity(gravity);
    iconNodes[1] = LayoutFactory.imageDrawable(icon);
    iconNodes[2] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
    // The icon scales with FIT_CENTER, so the whole drawable stays visible within the view's
    // bounds.
    nodes[4] = LayoutFactory.imageView(iconNodes);
    Node[] textNodes = new Node[8];
    textNodes[0] = LayoutFactory.applyStyle((Object) Dimensions.tinySize());
    Integer wrapContent = -2;
    textNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    textNodes[2] = LayoutFactory.layoutWidth(matchParent);
    textNodes[3] = LayoutFactory.gravity(gravity);
    textNodes[4] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
    // The title gets a minimum height and a text alignment value that the subtitle reuses.
    textNodes[5] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
            ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
    Integer textAlignment = 4;
    textNodes[6] = LayoutFactory.textAlignment(textAlignment);
    textNodes[7] = LayoutFactory.text(title);
    nodes[5] = LayoutFactory.textView(textNodes);
    // The subtitle is toggled by Evaluators.isEmpty(subtitle). It has equal start and end margins,
    // the Subtitle2 appearance and the black54 colour.
    nodes[6] = LayoutFactory.textView(LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(subtitle)), LayoutFactory.applyStyle((Object) Dimensions.tinySize()), LayoutFactory.layoutHeight(wrapContent), LayoutFactory.layoutWidth(matchParent), LayoutFactory.gravity(gravity), LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
            ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)), LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
            ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)), LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Subtitle2)), Typography.black54Color(), LayoutFactory.textAlignment(textAlignment), LayoutFactory.text(subtitle));
    // The chip frame wraps its width and is toggled by Evaluators.isEmpty(chipText). The chip is
    // built with no first argument and gets the label, click listener and logging params from the
    // caller.
    nodes[7] = LayoutFactory.frameLayout(LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(chipText)), LayoutFactory.layoutWidth(wrapContent), LayoutFactory.gravity(Integer.valueOf(17)), ChipComponentFactory.assistiveChipWithLabelOnly(null, chipText, chipClickListener, chipUe3Params));
    return LayoutFactory.linearLayout(nodes);
  }

  @Override
  protected final void populateLayoutListAdapter(int index, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
    // Unlike getLayout, this reads from the concrete model being bound, so the cast fails with
    // ClassCastException for any other model type.
    GalleryViewModel galleryViewModel = (GalleryViewModel)viewModel;
    // The background binding is added before any item, so when present it is the first BindingSpec
    // this call appends.
    if (galleryViewModel.isVisible()) {
      GalleryLayout galleryLayout = new GalleryLayout();
      CarouselBackgroundViewModel backgroundViewModel = galleryViewModel.getBackgroundViewModel();
      // A visible gallery with no background model throws NullPointerException before any item is
      // bound.
      if (backgroundViewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      } else {
        BindingSpec bindingSpec = LayoutFactory.viewBinding(galleryLayout, backgroundViewModel);
        bindingContext.bindings.add(bindingSpec);
      }
    }
    // Items are visited in the iteration order of getItems(), and each supported one appends
    // exactly one BindingSpec.
    Iterator iterator = (qm) galleryViewModel.getItems().iterator();
    while (iterator.hasNext()) {
      GalleryItemViewModel item = (GalleryItemViewModel) iterator.next();
      // The checks run in this order, so an item that is both an AspectRatioViewModel and a video
      // or attach-state model is bound as an image.
      if (item instanceof AspectRatioViewModel) {
        ImageGalleryItemLayout imageLayout = new ImageGalleryItemLayout();
        AspectRatioViewModel aspectRatioModel = (AspectRatioViewModel)item;
        if (aspectRatioModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        } else {
          BindingSpec bindingSpec = LayoutFactory.viewBinding(imageLayout, aspectRatioModel);
          bindingContext.bindings.add(bindingSpec);
        }
      } else if (item instanceof VideoGalleryItemViewModel) {
        VideoGalleryItemLayout videoLayout = new VideoGalleryItemLayout();
        VideoGalleryItemViewModel videoModel = (VideoGalleryItemViewModel)item;
        if (videoModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        } else {
          BindingSpec bindingSpec = LayoutFactory.viewBinding(videoLayout, videoModel);
          bindingContext.bindings.add(bindingSpec);
        }
      } else if (item instanceof AttachStateViewModel) {
        PanoGalleryItemLayout panoLayout = new PanoGalleryItemLayout();
        AttachStateViewModel attachStateModel = (AttachStateViewModel)item;
        if (attachStateModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        } else {
          BindingSpec bindingSpec = LayoutFactory.viewBinding(panoLayout, attachStateModel);
          bindingContext.bindings.add(bindingSpec);
        }
      } else {
        // Any other item, including a null one (which fails every instanceof test), is reported
        // through Logger. The loop then continues without adding a binding, so the item is left
        // out of the list.
        Logger.report(new IllegalArgumentException("Unsupported thumbnail type."));
      }
    }
  }
}
