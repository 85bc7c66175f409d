/*
 * Builds the binding tree for an add-a-place prompt: a horizontal row holding a text column and an
 * illustration. The column stacks a fixed title string above a chip. The chip's icon and label
 * come from resources, and its click action and UE3 params come from the ContentModel. getLayout
 * reads those two model values through a proxy view model created on first use.
 */
package com.google.android.apps.gmm.search.layouts;

import com.google.android.apps.gmm.base.bindings.drawables.CachedDrawable;
import com.google.android.apps.gmm.base.views.drawables.ShapeDrawables;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.mod.components.chip.ChipLayouts;
import com.google.android.apps.gmm.search.model.ContentModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewAction;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.ViewNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds against ContentModel and overrides only getLayout.
 */
class AddAPlaceChipLayout extends ViewModelBinder<ContentModel> {

  @Override
  protected final ViewNode getLayout() {
    // Title text view with medium padding on both horizontal sides and a subtitle text appearance
    // in dark grey. Its text is a fixed string resource, not a view model value.
    ViewNode title = LayoutFactory.textViewBinder(LayoutFactory.paddingStart(Dimensions.mediumSize()),
        LayoutFactory.paddingEnd(Dimensions.mediumSize()),
        LayoutFactory.textAppearance(AndroidResource.textStyle(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900)),
        LayoutFactory.textResource(Integer.valueOf(R.string.SEARCH_LIST_AAP_TITLE)));
    // Slots 0 to 3 are filled here, slot 4 takes the column and slot 5 the illustration. Adding a
    // row property means growing the array, or a slot stays null.
    Node[] rowProperties = new Node[6];
    Integer zero = 0;
    // Orientation 0 is LinearLayout.HORIZONTAL, so the column and the image sit side by side.
    rowProperties[0] = LayoutFactory.orientation(zero);
    // Width -1 is MATCH_PARENT. wrapContent holds -2 (WRAP_CONTENT) and is reused for the column
    // and the image.
    rowProperties[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    Integer wrapContent = -2;
    rowProperties[2] = LayoutFactory.layoutHeight(wrapContent);
    rowProperties[3] = LayoutFactory.paddingHorizontal(Dimensions.mediumSize());
    Node[] columnProperties = new Node[9];
    // Orientation 1 is vertical, so the title sits above the chip.
    columnProperties[0] = LayoutFactory.orientation(Integer.valueOf(1));
    columnProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    // Zero width plus weight 1 lets the column take whatever width the image leaves in the row.
    columnProperties[2] = LayoutFactory.layoutWidth(zero);
    columnProperties[3] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    // Packed dimensions: whole values use the short form, others the fixed-point form.
    columnProperties[4] = LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    // As with the top margin, 8.0 is whole, so the short form 2049 is used. 2049 is 8 shifted left
    // by 8 bits, plus 1, just as 1025 is 4 shifted left by 8, plus 1.
    columnProperties[5] = LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // 5 is View.TEXT_ALIGNMENT_VIEW_START.
    columnProperties[6] = LayoutFactory.textAlignment(5);
    columnProperties[7] = title;
    // The chip icon is the add-location glyph tinted with the blue color resource.
    DrawableValue chipIcon = AndroidResource.tintedDrawable(R.drawable.quantum_ic_add_location_black_24,
        AndroidResource.cachedColor(R.color.google_blue500));
    StringResourceSpec chipText = AndroidResource.stringResource(R.string.SEARCH_LIST_AAP_DESCRIPTION_SHORT);
    // The view model is a lazily created proxy that records the bindings.
    if (cachedViewModel == null) {
      // getViewModelType may return a parameterized type, so its raw class is what the proxy
      // factory receives.
      Type type = getViewModelType();
      cachedViewModel = (ContentModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ViewAction addPlaceAction = cachedViewModel.getAddPlaceAction();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ContentModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The chip takes the icon, the short description label, the add-place action and the model's
    // UE3 params.
    columnProperties[8] = ChipLayouts.chip(chipIcon, chipText, addPlaceAction, cachedViewModel.getUe3Params());
    rowProperties[4] = LayoutFactory.linearLayoutBinder(columnProperties);
    // All five image slots are filled below.
    Node[] imageProperties = new Node[5];
    imageProperties[0] = LayoutFactory.layoutWidth(wrapContent);
    imageProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    imageProperties[2] = LayoutFactory.adjustViewBounds(Boolean.valueOf(true));
    // The illustration comes from a raw resource. Its whole size value 110.0 again picks the short
    // form 28161, which is 110 shifted left by 8, plus 1.
    DrawableValue illustration = ShapeDrawables.createIcon(R.raw.mod_add_a_place,
        new DimensionValue(!DoubleMath.isMathematicalInteger(110.0)
        ? (DoubleMath.roundToInt(14080.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28161), null);
    imageProperties[3] = LayoutFactory.imageDrawable(new CachedDrawable(new Object[]{illustration},
        illustration));
    // The bottom margin comes from Dimensions.offsetPaddings(-8) rather than from a packed
    // constant.
    imageProperties[4] = LayoutFactory.marginBottom(Dimensions.offsetPaddings(-8));
    rowProperties[5] = LayoutFactory.imageViewBinder(imageProperties);
    // The column precedes the image in the row, so the image sits at the row's end.
    return LayoutFactory.linearLayoutBinder(rowProperties);
  }

}
