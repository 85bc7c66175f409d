/*
 * Describes the layout of a clickable search-result card bound to a PartialResultModel: a vertical
 * column holds an optional one-line subtitle above a horizontal row, in which a weighted text
 * block (title plus tag line) sits beside a banner image. getLayout creates viewModelProxy from
 * the binder's view-model type on first use, then reads every model value through it while filling
 * fixed-size ViewProperty arrays. It builds the inner nodes first (image, title, tags, text block,
 * subtitle) and nests them into the card last. The static Dimension fields are shared packed size
 * values, and textMargins is set in the static block because it is built from endMargin.
 */
package com.google.android.apps.gmm.search.partial;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Colors;
import com.google.android.apps.gmm.base.components.Styles;
import com.google.android.apps.gmm.base.views.linear.CompactMultiTextLinearLayout;
import com.google.android.apps.gmm.base.views.textview.FieldWrappingTextView;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Attributes;
import com.google.android.libraries.curvular.Bindings;
import com.google.android.libraries.curvular.PropertyMode;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimenResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.nodes.Binding;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.nodes.ViewProperty;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class PartialResultCardView extends ViewModelBinder<PartialResultModel> {

  /**
   * Cached dimen resource shared as the text size of the tag line and the subtitle.
   */
  public static final DimenResource textSizeXMicro =
      AndroidResource.cachedDimen(R.dimen.text_size_xmicro);

  // Packed dimension values: a precomputed constant for whole values, otherwise rounded and shifted.
  public static final Dimension startMargin =
      new DimensionValue(!DoubleMath.isMathematicalInteger(252.0)
          ? (DoubleMath.roundToInt(32256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 64514);

  /**
   * Since 12.0 is a whole number, the ternary takes the constant 3073; the value serves as the
   * card's inner padding and appears twice inside textMargins.
   */
  public static final Dimension endMargin =
      new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
          ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);

  /**
   * Set in the static block as a sum of three parts, and used as the height of the card's inner
   * vertical layout.
   */
  public static final Dimension textMargins;

  /**
   * Set in the static block and used as the banner image's layout width; it resolves to 14338
   * because 56.0 is whole.
   */
  private static final Dimension smallPadding;

  static {
    // The first term resolves to 20994 because 82.0 is whole, followed by endMargin twice;
    // endMargin is already set here because Java runs static initializers and static blocks in
    // textual order.
    Dimension[] parts = {new DimensionValue(!DoubleMath.isMathematicalInteger(82.0)
        ? (DoubleMath.roundToInt(10496.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 20994),
        endMargin, endMargin};
    textMargins = new SumFloatSpec(parts, parts);
    smallPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
        ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 14338);
  }

  @Override
  protected final PropertyNode getLayout() {
    // Six slots, each filled once below; array entries left unassigned would stay null and be
    // passed on to webImageView.
    ViewProperty[] imageProperties = new ViewProperty[6];
    // Lazily creates the view model proxy.
    if (viewModelProxy == null) {
      // ViewModelFactory.create takes a Class, so a parameterized type is reduced to its raw
      // class; once this first check sets the field, the identical checks later in the method find
      // it non-null.
      Type type = getViewModelType();
      viewModelProxy = (PartialResultModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The height is bound to the model's banner through Bindings.bindingOf, and the same getBanner
    // value supplies the image at index 5.
    imageProperties[0] = Attributes.layoutHeight(Bindings.bindingOf(viewModelProxy.getBanner()));
    imageProperties[1] = Attributes.layoutWidthDimen((Sizeable) smallPadding);
    // -1 is Android's MATCH_PARENT layout value, and the -2 below is WRAP_CONTENT; both are reused
    // for every view in this method.
    Integer matchParent = -1;
    imageProperties[2] = Attributes.layoutHeight(matchParent);
    imageProperties[3] = Attributes.placeholder(Colors.imagePlaceholder());
    // The placeholder colour shows until the image arrives, and CENTER_CROP fills the fixed width
    // without distortion.
    imageProperties[4] = Attributes.scaleType(ImageView.ScaleType.CENTER_CROP);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PartialResultModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageProperties[5] = WebImageView.image(viewModelProxy.getBanner());
    PropertyNode imageView = WebImageView.webImageView(imageProperties);

    ViewProperty[] titleProperties = new ViewProperty[10];
    Integer viewStart = 5;
    // 5 is View.TEXT_ALIGNMENT_VIEW_START, so text lines up with the start edge in both
    // left-to-right and right-to-left layouts.
    titleProperties[0] = Attributes.textAlignment(viewStart);
    titleProperties[1] = Attributes.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
    Integer wrapContent = -2;
    titleProperties[2] = Attributes.layoutHeight(wrapContent);
    titleProperties[3] = Attributes.layoutWidth(matchParent);
    titleProperties[4] = Styles.titleText();
    titleProperties[5] = Attributes.includeFontPadding(Boolean.valueOf(false));
    // With no font padding and a 0.95 spacing multiplier, title lines sit slightly tighter than
    // the default.
    titleProperties[6] = Attributes.lineSpacingMultiplier(Float.valueOf(0.95F));
    // Resolves to 2050 because 8.0 is whole; the subtitle's bottom margin uses the same value.
    titleProperties[7] = Attributes.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2050));
    titleProperties[8] = Attributes.ellipsize(TextUtils.TruncateAt.END);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PartialResultModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[9] = Attributes.text(viewModelProxy.getTitle());
    PropertyNode titleView = Attributes.textView(titleProperties);

    ViewProperty[] tagsProperties = new ViewProperty[10];
    tagsProperties[0] = Attributes.textAlignment(viewStart);
    tagsProperties[1] = Attributes.layoutHeight(wrapContent);
    tagsProperties[2] = Attributes.layoutWidth(matchParent);
    tagsProperties[3] = Attributes.textSize(PartialResultCardView.textSizeXMicro);
    tagsProperties[4] = Styles.bodyText();
    tagsProperties[5] = Styles.secondaryTextColor();
    tagsProperties[6] = Attributes.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), false);
    tagsProperties[7] = Attributes.ellipsize(TextUtils.TruncateAt.END);
    // Tag fields are joined with a spaced bullet, so tags "0.3 mi" and "Downtown" render as "0.3
    // mi  •  Downtown".
    tagsProperties[8] = FieldWrappingTextView.separator("  •  ");
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PartialResultModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    tagsProperties[9] = FieldWrappingTextView.fields(viewModelProxy.getTags());
    PropertyNode tagsView = FieldWrappingTextView.fieldWrappingTextView(tagsProperties);

    ViewProperty[] textBlockProperties = new ViewProperty[7];
    // The width is built from 0.0 (it resolves to 1) and combined with weight 1 at index 1, so the
    // text block takes whatever row width the fixed-width image leaves.
    textBlockProperties[0] = Attributes.layoutWidthDimen((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    Float fullWeight = 1.0F;
    textBlockProperties[1] = Attributes.layoutWeight(fullWeight);
    textBlockProperties[2] = Attributes.layoutHeight(matchParent);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PartialResultModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The line limits depend on the subtitle: hasSubtitle true gives at most 3 lines in total and
    // 2 per view, while false gives 4 in total and 3 per view.
    Boolean hasSubtitle = viewModelProxy.hasSubtitle();
    Integer three = 3;
    Binding maxThreeLinesInTotal = Bindings.property(ViewPropertyKey.MAX_LINES_IN_TOTAL, three,
        PropertyMode.DEFAULT);
    Integer four = 4;
    textBlockProperties[3] = Bindings.ifElse(hasSubtitle, maxThreeLinesInTotal,
        Bindings.property(ViewPropertyKey.MAX_LINES_IN_TOTAL, four, PropertyMode.DEFAULT));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PartialResultModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Title and tags become the children of a CompactMultiTextLinearLayout (indices 5 and 6), and
    // the two line-limit keys are applied to this layout.
    Class<CompactMultiTextLinearLayout> layoutClass = CompactMultiTextLinearLayout.class;
    Boolean subtitleShown = viewModelProxy.hasSubtitle();
    Integer two = 2;
    textBlockProperties[4] = Bindings.ifElse(subtitleShown,
        Bindings.property(ViewPropertyKey.MAX_LINES_PER_VIEW, two, PropertyMode.DEFAULT),
        Bindings.property(ViewPropertyKey.MAX_LINES_PER_VIEW, three, PropertyMode.DEFAULT));
    textBlockProperties[5] = titleView;
    textBlockProperties[6] = tagsView;
    ViewTypeNode textBlock = new ViewTypeNode(layoutClass, textBlockProperties);

    ViewProperty[] subtitleProperties = new ViewProperty[11];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PartialResultModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Visibility follows hasSubtitle; a PlaceResultModel built with renderSubtitle true has a
    // non-null subtitle even when no header has a title, so the view stays visible with empty
    // text.
    subtitleProperties[0] = Attributes.visibilityToggleVisible(viewModelProxy.hasSubtitle());
    subtitleProperties[1] = Attributes.textAlignment(viewStart);
    subtitleProperties[2] = Attributes.layoutHeight(wrapContent);
    subtitleProperties[3] = Attributes.layoutWidth(matchParent);
    subtitleProperties[4] = Attributes.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2050));
    Integer one = 1;
    // One line, with text style 2 (Typeface.ITALIC), ellipsized at the end.
    subtitleProperties[5] = Attributes.maxLines(one);
    subtitleProperties[6] = Attributes.textStyle(two);
    subtitleProperties[7] = Attributes.textSize(PartialResultCardView.textSizeXMicro);
    subtitleProperties[8] = Attributes.ellipsize(TextUtils.TruncateAt.END);
    subtitleProperties[9] = Styles.secondaryTextColor();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PartialResultModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleProperties[10] = Attributes.text(viewModelProxy.getSubtitle());
    PropertyNode subtitleView = Attributes.textView(subtitleProperties);

    ViewProperty[] cardProperties = new ViewProperty[7];
    // The card width comes from startMargin, which resolves to 64514 because 252.0 is whole.
    cardProperties[0] = Attributes.layoutWidthDimen((Sizeable) startMargin);
    cardProperties[1] = Attributes.layoutHeight(wrapContent);
    cardProperties[2] = Attributes.clickable(Boolean.valueOf(true));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PartialResultModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click binding comes from the model; PlaceResultModel.onClick passes its place to its
    // listener.
    cardProperties[3] = Attributes.onClick(viewModelProxy.onClick());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PartialResultModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = viewModelProxy.getUe3Params();
    // Attaches the model's logging params to the card under the UE3_PARAMS key.
    cardProperties[4] = Bindings.property(ViewPropertyKey.UE3_PARAMS, ue3Params, PropertyMode.DEFAULT);
    cardProperties[5] = Attributes.background(Styles.cardBackground());
    // Orientation 1 is LinearLayout.VERTICAL: the subtitle comes first, then the row, with height
    // textMargins and padding endMargin; the row uses orientation 0 (HORIZONTAL) and weight 1 to
    // fill the remaining height, gravity 3 (Gravity.LEFT), and children textBlock then imageView,
    // so the image sits at the row's end.
    cardProperties[6] = Attributes.linearLayout(Attributes.orientation(one), Attributes.layoutWidth(matchParent),
        Attributes.layoutHeightDimen((Sizeable) textMargins), Attributes.padding((Object) endMargin), subtitleView,
        Attributes.linearLayout(Attributes.orientation(Integer.valueOf(0)), Attributes.layoutWidth(matchParent),
            Attributes.layoutHeightDimen((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
            Attributes.layoutWeight(fullWeight), Attributes.gravity(three), textBlock, imageView));
    // CardLayouts.createCardLayout wraps the assembled properties as the card's root node.
    return CardLayouts.createCardLayout(cardProperties);
  }
}
