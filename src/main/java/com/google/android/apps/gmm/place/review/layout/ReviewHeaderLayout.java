/*
 * Builds the curvular node tree for a review draft's header. The header is a horizontal row
 * holding a one-line title, a middle-dot separator, the subtitle text and a five-star view, with a
 * body text below it that shows the draft's error message. Each bound property reads its value
 * from a ReviewDraftModel view model proxy, which is created on first need and kept in the
 * inherited viewModelProxy field. The whole header shows only while isValid is true, and the body
 * only while isEnabled is true. getLayout returns the root vertical linear layout binder.
 */
package com.google.android.apps.gmm.place.review.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.place.review.model2.ReviewDraftModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ReviewHeaderLayout extends ViewModelBinder<ReviewDraftModel> {
  @Override
  protected final PropertyNode getLayout() {
    Node[] titleProperties = new Node[5];
    // Lazily creates the view model proxy the layout is described against.
    if (viewModelProxy == null) {
      // getViewModelType may return a ParameterizedType, such as ReviewDraftModel written with
      // type arguments; its raw type is taken so that ViewModelFactory always receives a Class.
      Type type = getViewModelType();
      viewModelProxy = (ReviewDraftModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    titleProperties[0] = LayoutFactory.text(viewModelProxy.getTitle());
    titleProperties[1] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Subtitle1));
    titleProperties[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey800));
    // One line with END truncation keeps the row on a single line: a title wider than the space
    // left beside the separator, subtitle and stars is cut with a trailing ellipsis instead of
    // wrapping.
    titleProperties[3] = LayoutFactory.maxLines(Integer.valueOf(1));
    titleProperties[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    PropertyNode titleNode = LayoutFactory.textViewBinder(titleProperties);
    // The separator is a fixed space, middle dot, space string in the lighter grey650 color,
    // placed between the title and the subtitle text.
    PropertyNode separatorNode = LayoutFactory.textViewBinder(LayoutFactory.text(" \u00b7 "),
        LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Subtitle1)),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650)));
    Node[] ratingTextProperties = new Node[3];
    ratingTextProperties[0] = FiveStarView.selectedStyle;
    ratingTextProperties[1] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Subtitle1));
    // This guard repeats the one above, which already assigned the proxy, so the block is skipped
    // and getSubtitle is read from the same proxy instance.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ReviewDraftModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    ratingTextProperties[2] = LayoutFactory.text(viewModelProxy.getSubtitle());
    PropertyNode ratingTextNode = LayoutFactory.textViewBinder(ratingTextProperties);
    Node[] starProperties = new Node[2];
    // The star view gets the DEFAULT property set plus a star count bound to getRating; both are
    // wrapped by Evaluators.createExpression with the no-op binding listener.
    FiveStarProperties2 starViewProperties = FiveStarProperties2.DEFAULT;
    starProperties[0] = Evaluators.createExpression(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, starViewProperties,
        NoOpBindingListener.noOpListener);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ReviewDraftModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    Float rating = viewModelProxy.getRating();
    starProperties[1] = Evaluators.createExpression(FiveStarProperties.FIVE_STAR_COUNT, rating,
        NoOpBindingListener.noOpListener);
    // The stars are built by ViewTypeNode straight from the FiveStarView class, since no
    // LayoutFactory binder is used for that view here.
    ViewTypeNode starsNode = new ViewTypeNode(FiveStarView.class, starProperties);
    Node[] bodyProperties = new Node[6];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ReviewDraftModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    // The body shows only while isEnabled is true, spans the full width (-1 is MATCH_PARENT) and
    // uses getErrorMessage as its text.
    bodyProperties[0] = LayoutFactory.visibilityToggleVisible(viewModelProxy.isEnabled());
    bodyProperties[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ReviewDraftModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    bodyProperties[2] = LayoutFactory.text(viewModelProxy.getErrorMessage());
    bodyProperties[3] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body1));
    // In the line spacing padding that follows, the value is built from a_2.a(640.0, HALF_EVEN)
    // when a_2.a(5.0) is false, masked to 24 bits before the 8-bit shift so it fits in the int;
    // otherwise the literal 1281 is used.
    bodyProperties[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey800));
    // Packed dimension: value in the upper bits, unit flags in the low byte.
    bodyProperties[5] = LayoutFactory.lineSpacingPadding(new DimensionValue(!a_2.a(5.0)
        ? (a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281), false);
    PropertyNode bodyNode = LayoutFactory.textViewBinder(bodyProperties);
    Node[] rootProperties = new Node[9];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ReviewDraftModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    // isValid gates the entire header, so when it is false neither the title row nor the error
    // body shows, whatever isEnabled returns.
    rootProperties[0] = LayoutFactory.visibilityToggleVisible(viewModelProxy.isValid());
    rootProperties[1] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
    rootProperties[2] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
    rootProperties[3] = LayoutFactory.paddingTop(ModSpacing.createInset16());
    rootProperties[4] = LayoutFactory.paddingBottom(Dimensions.tinySize());
    // Orientation 1 is vertical, stacking the title row at index 7 above the body at index 8.
    rootProperties[5] = LayoutFactory.orientation(Integer.valueOf(1));
    rootProperties[6] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // The nested row is horizontal (orientation 0) with gravity 16, center vertical, so the title,
    // separator, subtitle and stars share a center line and appear in that argument order.
    rootProperties[7] = LayoutFactory.linearLayoutBinder(LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(2.0)
        ? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
        LayoutFactory.orientation(Integer.valueOf(0)),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.gravity(Integer.valueOf(16)), titleNode, separatorNode, ratingTextNode, starsNode);
    rootProperties[8] = bodyNode;
    // Child order in rootProperties fixes the order on screen, so moving an index moves the view.
    return LayoutFactory.linearLayoutBinder(rootProperties);
  }
}
