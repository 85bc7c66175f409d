/*
 * Builds the view tree for a review header from a ReviewHeaderModel. The tree is a full-width
 * relative layout holding a clickable row, which has a photo frame beside a vertical column of
 * review text and subtitle, plus an overflow menu button. getLayout reads the model's properties
 * through a lazily created proxy of the bound view model type. It then assembles nested node
 * arrays from the inside out, photo frame first and root last. Two hooks let subclasses adjust the
 * result: getTextStyle supplies the review text's style node, and getExtraStyles adds nodes to the
 * root after everything else.
 */
package com.google.android.apps.gmm.place.review.layout;

import android.text.method.LinkMovementMethod;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.FontFamily;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.Sizeable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PlaceReviewLayout
  extends ViewModelBinder<com.google.android.apps.gmm.place.review.model2.ReviewHeaderModel>
{
  /**
   * Hook for the review text's style. This default and the compact subclass both return the Body2
   * text appearance, and getLayout calls it once.
   */
  protected com.google.android.libraries.curvular.node.Node getTextStyle()
  {
    return com.google.android.libraries.curvular.Layouts.textAppearance(com.google.android.libraries.curvular.drawable.ResourceValues.style(R.style.TextAppearance_GoogleMaterial_Body2));
  }

  /**
   * Each model value is read into a local before building, and every read is guarded by the same
   * lazy-creation check as the first, so no getter runs on a null field. Node arrays are sized
   * exactly and filled by index, so adding a child means growing its array too, or an unset null
   * slot is passed on.
   */
  @Override
  protected final com.google.android.libraries.curvular.node.ViewNode getLayout()
  {
    // The view model proxy is created lazily from the bound type on first access.
    if (viewModel == null)
    {
      // getViewModelType may be parameterized; the proxy needs a Class, so a generic type
      // contributes only its raw class and any other Type is cast directly.
      Type type = getViewModelType();
      viewModel = (ReviewHeaderModel) com.google.android.libraries.curvular.proxy.ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence reviewText = viewModel.getReviewText();
    if (viewModel == null)
    {
      Type type = getViewModelType();
      viewModel = (ReviewHeaderModel) com.google.android.libraries.curvular.proxy.ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence subtitle = viewModel.getSubtitle();
    if (viewModel == null)
    {
      Type type = getViewModelType();
      viewModel = (ReviewHeaderModel) com.google.android.libraries.curvular.proxy.ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    com.google.android.apps.gmm.base.views.image.PhotoModel photo = viewModel.getPhoto();
    if (viewModel == null)
    {
      Type type = getViewModelType();
      viewModel = (ReviewHeaderModel) com.google.android.libraries.curvular.proxy.ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    com.google.android.apps.gmm.base.cardmodel.CardBadgesModel overflowMenu = viewModel.getOverflowMenu();
    if (viewModel == null)
    {
      Type type = getViewModelType();
      viewModel = (ReviewHeaderModel) com.google.android.libraries.curvular.proxy.ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence overflowMenuDescription = viewModel.getOverflowMenuDescription();
    if (viewModel == null)
    {
      Type type = getViewModelType();
      viewModel = (ReviewHeaderModel) com.google.android.libraries.curvular.proxy.ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean clickable = viewModel.isClickable();
    if (viewModel == null)
    {
      Type type = getViewModelType();
      viewModel = (ReviewHeaderModel) com.google.android.libraries.curvular.proxy.ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DefaultInstanceHolder clickHandler = viewModel.getClickHandler(com.google.android.libraries.curvular.proxy.ProxyFactory.placeholder());
    if (viewModel == null)
    {
      Type type = getViewModelType();
      viewModel = (ReviewHeaderModel) com.google.android.libraries.curvular.proxy.ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean longClickable = viewModel.isLongClickable();
    if (viewModel == null)
    {
      Type type = getViewModelType();
      viewModel = (ReviewHeaderModel) com.google.android.libraries.curvular.proxy.ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DefaultInstanceHolder longClickHandler = viewModel.getLongClickHandler(com.google.android.libraries.curvular.proxy.ProxyFactory.placeholder());
    if (viewModel == null)
    {
      Type type = getViewModelType();
      viewModel = (ReviewHeaderModel) com.google.android.libraries.curvular.proxy.ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Decides which of the two image views in the photo frame is shown.
    Boolean showFittedPhoto = viewModel.showFittedPhoto();
    com.google.android.libraries.curvular.node.Node textStyle = getTextStyle();
    com.google.android.libraries.curvular.node.Node[] photoNodes = new com.google.android.libraries.curvular.node.Node[4];
    // Shared by the photo frame and the root; with clipping off, children may draw past their
    // parent's bounds.
    Boolean clip = false;
    photoNodes[0] = com.google.android.libraries.curvular.Layouts.clipChildren(clip);
    // Gravity value 16 centers vertically; it is reused for the photo frame, the scaled image and
    // the text column.
    Integer centerVertical = 16;
    photoNodes[1] = com.google.android.libraries.curvular.Layouts.gravity(centerVertical);
    // The scaled image is gone while showFittedPhoto is true and the fitted image is visible only
    // then, so one flag switches between the two views sharing the frame.
    com.google.android.libraries.curvular.node.Node[] scaledPhotoAttributes = {com.google.android.libraries.curvular.Layouts.gone(showFittedPhoto)};
    photoNodes[2] = (com.google.android.libraries.curvular.node.ViewNode) WebImageView.create(photo,
        com.google.android.libraries.curvular.Layouts.gravity(centerVertical)).withChildren(scaledPhotoAttributes);
    com.google.android.libraries.curvular.node.Node[] fittedPhotoAttributes = {com.google.android.libraries.curvular.Layouts.visible(showFittedPhoto)};
    // The fitted variant is built from the photo's builder and uses FIT_CENTER inside a square box
    // of ModSizes.imageSize(), so the whole picture shows uncropped.
    photoNodes[3] = (com.google.android.libraries.curvular.node.ViewNode) WebImageView.createBound(WebImageView.builderFor(photo),
        com.google.android.libraries.curvular.Layouts.scaleType(ImageView.ScaleType.FIT_CENTER),
        com.google.android.libraries.curvular.Layouts.height((Sizeable) com.google.android.apps.gmm.base.mod.sizes.ModSizes.imageSize()),
        com.google.android.libraries.curvular.Layouts.width((Sizeable) com.google.android.apps.gmm.base.mod.sizes.ModSizes.imageSize())).withChildren(fittedPhotoAttributes);
    com.google.android.libraries.curvular.node.ViewNode photoFrame = com.google.android.libraries.curvular.Layouts.frameLayout(photoNodes);
    // Root children in order: full width, 4dp padding (1025 = 4 × 256 + 1), logging binding, clip
    // setting, the row, then the overflow menu.
    com.google.android.libraries.curvular.node.Node[] rootNodes = new com.google.android.libraries.curvular.node.Node[6];
    // -1 is the match-parent width, so the header spans its container.
    rootNodes[0] = com.google.android.libraries.curvular.Layouts.layoutWidth(Integer.valueOf(-1));
    // Dimensions are TypedValue complex values in dp: whole values use the plain form, others the radix form.
    rootNodes[1] = com.google.android.libraries.curvular.Layouts.padding(new com.google.android.libraries.curvular.drawable.Dimension(!com.google.common.math.DoubleMath.isMathematicalInteger(4.0)
        ? (com.google.common.math.DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    if (viewModel == null)
    {
      Type type = getViewModelType();
      viewModel = (ReviewHeaderModel) com.google.android.libraries.curvular.proxy.ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Logging params are read here rather than with the other properties, then bound to the root's
    // UE3_PARAMS attribute with the default binding scope.
    com.google.android.apps.gmm.logging.params.LoggingParams loggingParams = viewModel.getLoggingParams();
    rootNodes[2] = Evaluators.bindProperty(com.google.android.apps.gmm.base.ue3.attributes.Ue3Attribute.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.BindingScope.DEFAULT);
    rootNodes[3] = com.google.android.libraries.curvular.Layouts.clipChildren(clip);
    // Row children: a layout rule, wrap width, minimum height, the photo frame, click and
    // long-click wiring, then the text column last.
    com.google.android.libraries.curvular.node.Node[] rowNodes = new com.google.android.libraries.curvular.node.Node[9];
    rowNodes[0] = com.google.android.libraries.curvular.Layouts.rules(new Rule[]{new Rule(com.google.android.libraries.curvular.LayoutVerb.of(20),
        null)});
    // -2 means wrap content; it is reused for the row width and both text column dimensions.
    Integer wrapContent = -2;
    rowNodes[1] = com.google.android.libraries.curvular.Layouts.layoutWidth(wrapContent);
    com.google.android.libraries.curvular.drawable.Dimension minRowHeight;
    // Both branches hold hand-computed constants: the radix mantissa is value × 128 (6144 for 48)
    // and the plain constant is value × 256 + 1 (12289 for 48). isMathematicalInteger(48.0) is
    // true, so 12289 is used; changing the size means updating the tested literal and both
    // constants together.
    minRowHeight = new com.google.android.libraries.curvular.drawable.Dimension(!com.google.common.math.DoubleMath.isMathematicalInteger(48.0)
        ? (com.google.common.math.DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
    rowNodes[2] = com.google.android.libraries.curvular.Layouts.minHeight(minRowHeight);
    rowNodes[3] = photoFrame;
    // Click and long-click wiring sits on the row, not the root, so the overflow menu, a sibling
    // of the row, is outside it.
    rowNodes[4] = com.google.android.libraries.curvular.Layouts.onClick(clickHandler);
    rowNodes[5] = com.google.android.libraries.curvular.Layouts.clickable(clickable);
    rowNodes[6] = com.google.android.libraries.curvular.Layouts.onLongClick(longClickHandler);
    rowNodes[7] = com.google.android.libraries.curvular.Layouts.longClickable(longClickable);
    // The text column takes a 12dp top margin (3073 = 12 × 256 + 1) and vertical orientation,
    // since 1 is LinearLayout's vertical value.
    com.google.android.libraries.curvular.node.Node[] textColumnNodes = new com.google.android.libraries.curvular.node.Node[7];
    textColumnNodes[0] = com.google.android.libraries.curvular.Layouts.layoutWidth(wrapContent);
    textColumnNodes[1] = com.google.android.libraries.curvular.Layouts.layoutHeight(wrapContent);
    textColumnNodes[2] = com.google.android.libraries.curvular.Layouts.marginTop(new com.google.android.libraries.curvular.drawable.Dimension(!com.google.common.math.DoubleMath.isMathematicalInteger(12.0)
        ? (com.google.common.math.DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    // Shared as the orientation value and the subtitle's one-line limit, so changing it alters
    // both.
    Integer one = 1;
    textColumnNodes[3] = com.google.android.libraries.curvular.Layouts.orientation(one);
    textColumnNodes[4] = com.google.android.libraries.curvular.Layouts.gravity(centerVertical);
    com.google.android.libraries.curvular.node.Node[] reviewTextNodes = new com.google.android.libraries.curvular.node.Node[7];
    reviewTextNodes[0] = com.google.android.libraries.curvular.Layouts.textAppearance(com.google.android.libraries.curvular.drawable.ResourceValues.style(R.style.TextAppearance_GoogleMaterial_Caption));
    reviewTextNodes[1] = com.google.android.libraries.curvular.Layouts.textColor(com.google.android.libraries.curvular.drawable.ResourceValues.color(R.color.google_grey800));
    // 5 is the view-start text alignment, so text follows the layout direction; both text views
    // use it.
    Integer viewStart = 5;
    reviewTextNodes[2] = com.google.android.libraries.curvular.Layouts.textAlignment(viewStart);
    reviewTextNodes[3] = com.google.android.libraries.curvular.Layouts.fontFamily(FontFamily.DEFAULT);
    // The hook's node comes after the Caption appearance set above, and both set a text
    // appearance, so the order of these two entries matters when changing either.
    reviewTextNodes[4] = textStyle;
    reviewTextNodes[5] = com.google.android.libraries.curvular.Layouts.text(reviewText);
    // LinkMovementMethod lets link spans inside the review text respond to taps.
    reviewTextNodes[6] = com.google.android.libraries.curvular.Layouts.movementMethod(LinkMovementMethod.getInstance());
    textColumnNodes[5] = com.google.android.libraries.curvular.Layouts.textView(reviewTextNodes);
    // The subtitle view is gone when the subtitle is empty, leaving no blank line; it shows at
    // most one line, with 3dp line spacing (769 = 3 × 256 + 1).
    textColumnNodes[6] = com.google.android.libraries.curvular.Layouts.textView(com.google.android.libraries.curvular.Layouts.gone(Evaluators.isEmpty(subtitle)),
        com.google.android.libraries.curvular.Layouts.textAlignment(viewStart),
        com.google.android.libraries.curvular.Layouts.textAppearance(com.google.android.libraries.curvular.drawable.ResourceValues.style(R.style.TextAppearance_GoogleMaterial_Caption)),
        com.google.android.libraries.curvular.Layouts.textColor(com.google.android.libraries.curvular.drawable.ResourceValues.color(R.color.mod_grey650)),
        com.google.android.libraries.curvular.Layouts.maxLines(one),
        com.google.android.libraries.curvular.Layouts.lineSpacing(new com.google.android.libraries.curvular.drawable.Dimension(!com.google.common.math.DoubleMath.isMathematicalInteger(3.0)
        ? (com.google.common.math.DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769), false),
        com.google.android.libraries.curvular.Layouts.text(subtitle));
    rowNodes[8] = com.google.android.libraries.curvular.Layouts.linearLayout(textColumnNodes);
    rootNodes[4] = com.google.android.libraries.curvular.Layouts.linearLayout(rowNodes);
    // The overflow button is gone when the menu model is null. selectExpression picks its content
    // description: an empty description falls back to the generic overflow accessibility string,
    // otherwise the model's own text is used. It is sized to a ModSizes.iconSize() square.
    rootNodes[5] = OverflowMenu.createFromViewModel(overflowMenu, com.google.android.libraries.curvular.Layouts.gone(Evaluators.isNull(overflowMenu)),
        Evaluators.selectExpression(Evaluators.isEmpty(overflowMenuDescription),
        com.google.android.libraries.curvular.Layouts.contentDescription(com.google.android.libraries.curvular.drawable.ResourceValues.string(R.string.ACCESSIBILITY_OVERFLOW_MENU)),
        com.google.android.libraries.curvular.Layouts.contentDescriptionText(overflowMenuDescription)),
        com.google.android.libraries.curvular.Layouts.height((Sizeable) com.google.android.apps.gmm.base.mod.sizes.ModSizes.iconSize()),
        com.google.android.libraries.curvular.Layouts.width((Sizeable) com.google.android.apps.gmm.base.mod.sizes.ModSizes.iconSize()),
        com.google.android.libraries.curvular.Layouts.rules(new Rule[]{new Rule(com.google.android.libraries.curvular.LayoutVerb.of(21),
        null)}));
    // Nodes from getExtraStyles are added to the root last; the default empty array leaves the
    // tree unchanged, while the compact subclass adds padding this way.
    return com.google.android.libraries.curvular.Layouts.relativeLayout(rootNodes).withChildren(getExtraStyles());
  }

  /**
   * The default returns an empty array, adding nothing to the root.
   */
  protected com.google.android.libraries.curvular.node.Node[] getExtraStyles()
  {
    return new com.google.android.libraries.curvular.node.Node[0];
  }
}
