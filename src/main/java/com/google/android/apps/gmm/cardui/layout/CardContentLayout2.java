/*
 * Builds a card holding one horizontal row: an image in a fixed-width grey frame, followed by a
 * text view of up to five lines. The card background, click handler, gravity, logging params,
 * image URL and text are all bound from a CardSectionViewModel. Each viewModel call in getLayout
 * goes to the recording proxy, so it yields a binding resolved later against the real model rather
 * than a value read now. Nodes nest inward to outward: image properties go into the frame, the
 * frame and text into the row, and the row and background binding into the card that
 * CardListLayout.wrapInCardView returns.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.layouts.LayoutStyles;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingListener;
import com.google.android.libraries.curvular.Bindings;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Views;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Sizeable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class CardContentLayout2
extends ViewModelBinder<CardSectionViewModel> {
  CardContentLayout2() {
  }

  @Override
  protected final PropertyNode getLayout() {
    Node[] rootNodes = new Node[2];
    // The view model is a recording proxy created on first use.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (CardSectionViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Checks whether the section's background color is null; the result is the condition for the
    // background binding below.
    Boolean noBackgroundColor = Bindings.isNull(viewModel.getBackgroundColor());
    ColorValue2 defaultColor = AndroidResource.color(R.color.qu_grey_white_1000);
    Property defaultBackground = Bindings.property(CompatProperty.CARD_BACKGROUND_COLOR,
        defaultColor, BindingListener.NONE);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (CardSectionViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ColorValue2 backgroundColor = viewModel.getBackgroundColor();
    // A null color falls back to the qu_grey_white_1000 resource; otherwise the card background
    // binds to the section's own color, fetched a second time through the proxy.
    rootNodes[0] = Bindings.conditional(noBackgroundColor, defaultBackground,
        Bindings.property(CompatProperty.CARD_BACKGROUND_COLOR,
        backgroundColor, BindingListener.NONE));
    Node[] rowNodes = new Node[10];
    // -1 is Android's MATCH_PARENT; 16 below is Gravity.CENTER_VERTICAL and orientation 0 is
    // LinearLayout.HORIZONTAL, so image and text sit side by side, centered vertically.
    Integer matchParent = -1;
    rowNodes[0] = Views.layoutWidth(matchParent);
    rowNodes[1] = Views.layoutHeight(matchParent);
    Integer centerVertical = 16;
    rowNodes[2] = Views.layoutGravity(centerVertical);
    rowNodes[3] = Views.orientation(Integer.valueOf(0));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (CardSectionViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The logging params are attached as the UE3_PARAMS view property of the whole row, not of the
    // image or text.
    Ue3LoggingParams ue3Params = viewModel.getUe3Params();
    rowNodes[4] = Bindings.property(ViewPropertyKey.UE3_PARAMS, ue3Params,
        BindingListener.NONE);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (CardSectionViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // anyArgument stands in for the click's argument so the proxy records onCardClicked as the
    // row's click handler.
    rowNodes[5] = Views.onClick(viewModel.onCardClicked(ViewModelProxies.anyArgument()));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (CardSectionViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rowNodes[6] = Views.gravity(viewModel.getGravity());
    // The selectable background sits on the row, not the card, so it does not replace the card's
    // background color binding.
    rowNodes[7] = Views.background(LayoutStyles.selectableBackground());
    Node[] imageFrameNodes = new Node[5];
    // The frame fills the row's height, and its width is fixed on the next statement: when a_2.a
    // returns true for 58.0 the literal 14849 is used; otherwise 7424.0 (58 × 128) is rounded
    // half-even, masked to 24 bits, shifted left 8 and tagged 0x11.
    imageFrameNodes[0] = Views.layoutHeight(matchParent);
    // Whole dp values use the compact encoding, fractional ones are scaled by 128.
    imageFrameNodes[1] = Views.layoutWidth((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(58.0)
        ? (com.google.common.o.a_2.a(7424.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14849));
    imageFrameNodes[2] = Views.layoutGravity(centerVertical);
    // This grey backing is visible wherever the image does not cover the frame.
    imageFrameNodes[3] = Views.backgroundColor(AndroidResource.color(R.color.qu_grey_100));
    Node[] imageNodes = new Node[5];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (CardSectionViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // When fillsImageFrame is true, both image dimensions are MATCH_PARENT; otherwise both are
    // WRAP_CONTENT (-2). The value is read once per dimension.
    Boolean fillsFrame = viewModel.fillsImageFrame();
    Property matchParentHeight = Views.layoutHeight(matchParent);
    Integer wrapContent = -2;
    imageNodes[0] = Bindings.conditional(fillsFrame, matchParentHeight,
        Views.layoutHeight(wrapContent));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (CardSectionViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageNodes[1] = Bindings.conditional(viewModel.fillsImageFrame(), Views.layoutWidth(matchParent),
        Views.layoutWidth(wrapContent));
    // 17 is Gravity.CENTER, so a wrap-content image sits in the middle of the frame.
    imageNodes[2] = Views.layoutGravity(Integer.valueOf(17));
    imageNodes[3] = Views.scaleType(ImageView.ScaleType.CENTER_CROP);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (CardSectionViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The URL is bound, not loaded here; the WebImageView built from these five properties becomes
    // the frame's last child.
    imageNodes[4] = WebImageView.imageUrl(viewModel.getImageUrl());
    imageFrameNodes[4] = WebImageView.webImageView(imageNodes);
    rowNodes[8] = Views.frameLayout(imageFrameNodes);
    Node[] textNodes = new Node[9];
    // Both margins use the same encoding as the frame width, with 15.0 and 1920.0 (15 × 128); the
    // text size below uses 14.0 and 1792.0 but tags the low byte 0x12 instead of 0x11.
    textNodes[0] = Views.marginStart(new DimensionValue(!com.google.common.o.a_2.a(15.0)
        ? (com.google.common.o.a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
    textNodes[1] = Views.marginEnd(new DimensionValue(!com.google.common.o.a_2.a(15.0)
        ? (com.google.common.o.a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
    textNodes[2] = Views.layoutGravity(centerVertical);
    textNodes[3] = LayoutStyles.defaultTextStyle();
    textNodes[4] = Views.textSize(new DimensionValue(!com.google.common.o.a_2.a(14.0)
        ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    textNodes[5] = Views.textColor(AndroidResource.color(R.color.qu_black_alpha_87));
    // Long text is cut at five lines with a trailing ellipsis.
    textNodes[6] = Views.maxLines(5);
    textNodes[7] = Views.ellipsize(TextUtils.TruncateAt.END);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (CardSectionViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textNodes[8] = Views.text(viewModel.getText());
    // The text properties apply to a view inflated from the
    // viewbinder_singlelinetextboxtextview_internal resource, which takes the row's last slot
    // after the image frame.
    rowNodes[9] = Views.fromLayout(R.layout.viewbinder_singlelinetextboxtextview_internal, textNodes);
    rootNodes[1] = Views.linearLayout(rowNodes);
    // CardListLayout.wrapInCardView wraps the background binding and the row into the final card
    // node.
    return CardListLayout.wrapInCardView(rootNodes);
  }
}
