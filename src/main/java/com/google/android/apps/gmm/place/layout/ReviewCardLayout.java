/*
 * Builds a review-header card as a relative layout whose children are a photo, a colored
 * placeholder view, a place icon, a vertical text column and a clear button. The text column is
 * assembled first because the photo and the placeholder are both positioned against its view id.
 * That id is looked up, or generated once and stored on the column node, then reused. All
 * model-driven values come from one ReviewHeaderModel cached in cachedViewModel: the title,
 * subtitle and details texts, the photo URL, the card padding, the logging parameters,
 * clear-button visibility and two click handlers. The subtitle and details rows share
 * buildTextRow, and the column's top padding depends on whether a subtitle exists.
 */
package com.google.android.apps.gmm.place.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.builders.CardIcons;
import com.google.android.apps.gmm.cardui.builders.IconSpec;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.place.review.model2.ReviewHeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Binding;
import com.google.android.libraries.curvular.Expressions;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewIdentifier;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.layout.AttributeNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.layout.ViewIdLookup;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import javax.annotation.Nullable;
import com.google.android.libraries.curvular.Evaluators;

public class ReviewCardLayout
  extends ViewModelBinder<ReviewHeaderModel>
{
  /**
   * Builds a one-line text row that is gone when Evaluators.isEmpty reports the text empty, and
   * otherwise truncated with an ellipsis at the end. The same value feeds both the visibility test
   * and the text, so an empty value hides the row instead of leaving a blank line.
   */
  private static PropertyNode buildTextRow(@Nullable CharSequence paramCharSequence)
  {
    return LayoutFactory.textViewBinder(LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(paramCharSequence)),
        Typography.body1Style(), Typography.body2Style(), LayoutFactory.maxLines(Integer.valueOf(1)),
        LayoutFactory.ellipsize(TextUtils.TruncateAt.END), LayoutFactory.text(paramCharSequence));
  }
  
  @Override
  protected final PropertyNode getLayout()
  {
    // Ten slots for the vertical text column: its size, orientation, margins and conditional top
    // padding, then the title, subtitle and details rows in slots 7 to 9, which is their
    // top-to-bottom order in the column.
    Node[] nodes = new Node[10];
    // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT; both are reused later for the card's
    // own size.
    Integer matchParent = -1;
    nodes[0] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    nodes[1] = LayoutFactory.layoutHeight(wrapContent);
    // 1 selects vertical orientation for a LinearLayout, and the same Integer also caps the title
    // at one line.
    Integer one = 1;
    nodes[2] = LayoutFactory.orientation(one);
    nodes[3] = LayoutFactory.layoutMarginStart(Dimensions.largePaddings());
    nodes[4] = LayoutFactory.layoutMarginEnd(Dimensions.defaultPaddings());
    // dp values are packed as (value << 8) | unit; fractional values are stored in 1/128 steps.
    nodes[5] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    // This is the first of many identical guards. The model is created once, from the raw class
    // when the declared type is parameterized, and each later guard finds it already set, so every
    // value below comes from one ReviewHeaderModel.
    if (cachedViewModel == null)
    {
      Type type = getViewModelType();
      cachedViewModel = (ReviewHeaderModel)ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    // Top padding is 36 dp when the subtitle is empty and 16 dp otherwise. Each literal is a whole
    // number, so the integer branch of every ternary is taken: 36 gives 9217 = 36 << 8 | 1, and 16
    // gives 4097 = 16 << 8 | 1, just as the 48 dp margin above gives 12289.
    nodes[6] = Expressions.when(Evaluators.isEmpty(cachedViewModel.getSubtitle()),
        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
        ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)));
    // The title row takes seven attributes, ending with the model's title; it is limited to one
    // line, ellipsized at the end and has font padding turned off.
    Node[] titleNodes = new Node[7];
    titleNodes[0] = Typography.titleMediumStyle();
    titleNodes[1] = LayoutFactory.textAppearance(Typography.titleAppearance);
    titleNodes[2] = Typography.body2Style();
    titleNodes[3] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
    titleNodes[4] = LayoutFactory.maxLines(one);
    titleNodes[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    if (cachedViewModel == null)
    {
      Type type = getViewModelType();
      cachedViewModel = (ReviewHeaderModel)ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    titleNodes[6] = LayoutFactory.text(cachedViewModel.getTitle());
    nodes[7] = LayoutFactory.textViewBinder(titleNodes);
    if (cachedViewModel == null)
    {
      Type type = getViewModelType();
      cachedViewModel = (ReviewHeaderModel)ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    // Subtitle and details use the same helper, so each vanishes on its own when empty; an empty
    // subtitle also selects the larger top padding above.
    nodes[8] = buildTextRow(cachedViewModel.getSubtitle());
    if (cachedViewModel == null)
    {
      Type type = getViewModelType();
      cachedViewModel = (ReviewHeaderModel)ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    nodes[9] = buildTextRow(cachedViewModel.getDetails());
    // The column must exist before the photo and placeholder rules, which read its viewClass and
    // properties and may store a generated id on it.
    PropertyNode textColumn = LayoutFactory.linearLayoutBinder(nodes);
    Node[] cardNodes = new Node[10];
    cardNodes[0] = LayoutFactory.layoutWidth(matchParent);
    cardNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    if (cachedViewModel == null)
    {
      Type type = getViewModelType();
      cachedViewModel = (ReviewHeaderModel)ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    // The logging parameters are attached to the card view as the UE3_PARAMS property, with a
    // no-op binding listener.
    Ue3LoggingParams loggingParams = cachedViewModel.getUe3Params();
    cardNodes[2] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, loggingParams,
        NoOpBindingListener.INSTANCE);
    if (cachedViewModel == null)
    {
      Type type = getViewModelType();
      cachedViewModel = (ReviewHeaderModel)ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    // The handler returned by onHeaderClicked is bound to the whole card, and the card's padding
    // is taken from the model next.
    cardNodes[3] = LayoutFactory.clickHandler(cachedViewModel.onHeaderClicked(ViewModelFactory.eventArgument()));
    if (cachedViewModel == null)
    {
      Type type = getViewModelType();
      cachedViewModel = (ReviewHeaderModel)ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    cardNodes[4] = LayoutFactory.padding(cachedViewModel.getPadding());
    Node[] photoNodes = new Node[5];
    if (cachedViewModel == null)
    {
      Type type = getViewModelType();
      cachedViewModel = (ReviewHeaderModel)ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    // The photo is gone when the model's photo is empty, and the same getPhoto value is the URL
    // the WebImageView loads; it fills the width and is center-cropped.
    photoNodes[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(cachedViewModel.getPhoto()));
    photoNodes[1] = LayoutFactory.layoutWidth(matchParent);
    Binding[] photoRules = new Binding[2];
    photoRules[0] = new ValueBinding(AttributeIds.rule(10), null);
    // Anchors the photo below the text column, generating an id for it when it has none.
    ViewIdentifier photoAnchor = ViewIdLookup.findId(textColumn.viewClass, textColumn.properties);
    // findId is tried first, and an id is generated only when that returns null. The generated id
    // is stored in textColumn.generatedId, so the placeholder's lookup below reuses it instead of
    // creating a second one.
    if (photoAnchor == null)
    {
      if (textColumn.generatedId == null) {
        textColumn.generatedId = textColumn.generateId();
      }
      photoAnchor = textColumn.generatedId;
    }
    photoRules[1] = new ValueBinding(AttributeIds.rule(8), photoAnchor);
    photoNodes[2] = LayoutFactory.rules(photoRules);
    photoNodes[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    if (cachedViewModel == null)
    {
      Type type = getViewModelType();
      cachedViewModel = (ReviewHeaderModel)ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    photoNodes[4] = WebImageView.imageUrl(cachedViewModel.getPhoto());
    cardNodes[5] = WebImageView.webImageView(photoNodes);
    Node[] placeholderNodes = new Node[3];
    placeholderNodes[0] = LayoutFactory.layoutWidth(matchParent);
    Binding[] placeholderRules = new Binding[2];
    placeholderRules[0] = new ValueBinding(AttributeIds.rule(10), null);
    // By this point generatedId is already set if the photo needed one, so the photo and the
    // placeholder anchor to the same identifier.
    ViewIdentifier placeholderAnchor = ViewIdLookup.findId(textColumn.viewClass, textColumn.properties);
    if (placeholderAnchor == null)
    {
      if (textColumn.generatedId == null) {
        textColumn.generatedId = textColumn.generateId();
      }
      placeholderAnchor = textColumn.generatedId;
    }
    placeholderRules[1] = new ValueBinding(AttributeIds.rule(8), placeholderAnchor);
    placeholderNodes[1] = LayoutFactory.rules(placeholderRules);
    placeholderNodes[2] = LayoutFactory.backgroundColorRes(Integer.valueOf(2132943394));
    // The placeholder has no model bindings: only its width, the same two rules as the photo and a
    // fixed background color.
    cardNodes[6] = LayoutFactory.viewBinder(placeholderNodes);
    DrawableValue placeIcon = AndroidResource.tintedDrawable(R.drawable.ic_qu_place,
        AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    // These extra properties are merged onto the place icon through withProperties: a
    // default-padding start margin and a 48 dp top margin (12289 = 48 << 8 | 1).
    Node[] placeIconNodes = {Typography.iconButtonStyle(), LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings()),
        LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289))};
    AttributeNode placeIconSource = LayoutFactory.src(placeIcon);
    cardNodes[7] = (PropertyNode)LayoutFactory.imageViewBinder(Typography.iconButtonStyle(), placeIconSource).withProperties(placeIconNodes);
    cardNodes[8] = textColumn;
    // When CardIcons returns no spec, clearIcon stays null and the clear button's src is bound to
    // null. Otherwise the icon is tinted white-grey, like the place icon.
    IconSpec iconSpec = CardIcons.get(17);
    DrawableValue clearIcon = iconSpec != null
        ? AndroidResource.tintedDrawable(iconSpec.createDrawable(),
        AndroidResource.cachedColor(R.color.qu_grey_white_1000)) : null;
    Node[] clearNodes = new Node[6];
    if (cachedViewModel == null)
    {
      Type type = getViewModelType();
      cachedViewModel = (ReviewHeaderModel)ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    // The clear button's visibility follows isClearButtonVisible. It sits 12 dp from the top (3073
    // = 12 << 8 | 1) and is bound to the handler from onClearClicked.
    clearNodes[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isClearButtonVisible());
    clearNodes[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    clearNodes[2] = LayoutFactory.layoutMarginEnd(Dimensions.defaultPaddings());
    clearNodes[3] = LayoutFactory.rules(new Binding[]{new ValueBinding(AttributeIds.rule(21), null)});
    clearNodes[4] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.ACCESSIBILITY_CLEAR));
    if (cachedViewModel == null)
    {
      Type type = getViewModelType();
      cachedViewModel = (ReviewHeaderModel)ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    clearNodes[5] = LayoutFactory.clickHandler(cachedViewModel.onClearClicked(ViewModelFactory.eventArgument()));
    AttributeNode clearIconSource = LayoutFactory.src(clearIcon);
    cardNodes[9] = (PropertyNode)LayoutFactory.imageViewBinder(Typography.iconButtonStyle(), clearIconSource).withProperties(clearNodes);
    // Children are added in slot order: photo, placeholder, place icon, text column, clear button.
    // In a RelativeLayout, later children draw over earlier ones where they overlap.
    return LayoutFactory.relativeLayoutBinder(cardNodes);
  }
}
