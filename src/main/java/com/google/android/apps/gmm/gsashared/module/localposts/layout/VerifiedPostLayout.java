/*
 * Lays out a verified-post header as a relative layout: an image, a verified badge, a name line
 * and a fixed label, placed against each other by relative rules. Two static Placeholders act as
 * shared anchors. boldTextStyle is attached to the image and greyTextStyle to the name text, and
 * the rules for the badge, name and label refer to them. The image and badge are gated on
 * shouldHideIcons being false. Every model read goes through a lazy guard that builds the
 * PostCardModel from getViewModelType.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.layout;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.common.text2.TextStyles;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.RuleVerbs;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds to PostCardModel, the type the package resolver returns for this class.
 */
public class VerifiedPostLayout extends ViewModelBinder<PostCardModel> {
  /**
   * Bound to the image view through imageBinding, and used as the anchor for the badge and both
   * text views.
   */
  private static final Placeholder boldTextStyle;
  /**
   * Bound to the name text view; the label's rules anchor to it.
   */
  private static final Placeholder greyTextStyle;

  @Override
  protected final PropertyNode getLayout() {
    // Ten slots: six for the container's size and padding, then the image, badge, name and label
    // at indexes 6 to 9.
    Node[] properties = new Node[10];
    // -1 is the platform's MATCH_PARENT, so the header spans its parent's width while its height
    // wraps its content.
    properties[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    Integer wrapContent = -2;
    properties[1] = LayoutFactory.layoutHeight(wrapContent);
    // Horizontal padding uses quadCornerRadii and vertical padding uses mediumCornerRadius, both
    // from ShapeDimensions.
    properties[2] = LayoutFactory.paddingStart(ShapeDimensions.quadCornerRadii());
    properties[3] = LayoutFactory.paddingEnd(ShapeDimensions.quadCornerRadii());
    properties[4] = LayoutFactory.paddingTop(ShapeDimensions.mediumCornerRadius());
    properties[5] = LayoutFactory.paddingBottom(ShapeDimensions.mediumCornerRadius());
    // Resolve the view model proxy on first use.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The image model is read before the image's node array is built, and both are passed together
    // to WebImageView.createNode.
    ImageModel image = viewModel.getImage();
    Node[] imageProperties = new Node[3];
    // This single rule has a null anchor, so it names no sibling.
    imageProperties[0] = LayoutFactory.relativeLayoutRules(new Rule[]{new Rule(RuleVerbs.of(20), null)});
    // Attaches the boldTextStyle placeholder to this image so that sibling rules can refer to it.
    imageProperties[1] = LayoutFactory.imageBinding(boldTextStyle);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean imageShown = Evaluators.not(viewModel.shouldHideIcons());
    // The image's nodes are gated by a ConditionalNode on Evaluators.not of shouldHideIcons.
    imageProperties[2] = new ConditionalNode(imageShown, true, new Node[0]);
    properties[6] = WebImageView.createNode(image, imageProperties);
    Node[] badgeProperties = new Node[6];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The badge uses the same condition as the image, read again, so the two hide together.
    Boolean badgeShown = Evaluators.not(viewModel.shouldHideIcons());
    badgeProperties[0] = new ConditionalNode(badgeShown, true, new Node[0]);
    // Dimensions are packed ints: value in the upper 24 bits, unit and fraction flag in the low byte.
    badgeProperties[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
    // Width matches the 18 height (4609 = 18 × 256 + 1), which gives a square badge.
    badgeProperties[2] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
    // -9 packs to -2303, since -9 × 256 + 1 = -2304 + 1. The negative end margin is half of the
    // badge's 18 size.
    badgeProperties[3] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(-9.0)
        ? (DoubleMath.roundToInt(-1152.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -2303));
    // Both rules anchor on the image through boldTextStyle, so the badge is placed relative to the
    // image.
    badgeProperties[4] = LayoutFactory.relativeLayoutRules(new Rule[]{
        new Rule(RuleVerbs.of(8), boldTextStyle),
        new Rule(RuleVerbs.of(19), boldTextStyle)});
    badgeProperties[5] = LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.quantum_ic_verified_user_googblue_18));
    properties[7] = LayoutFactory.imageViewBinder(badgeProperties);
    Node[] nameProperties = new Node[9];
    nameProperties[0] = LayoutFactory.layoutWidth(wrapContent);
    nameProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    // The name anchors on the image through boldTextStyle, and its second rule has no anchor.
    nameProperties[2] = LayoutFactory.relativeLayoutRules(new Rule[]{
        new Rule(RuleVerbs.of(17), boldTextStyle),
        new Rule(RuleVerbs.of(10), null)});
    // Attaches greyTextStyle to the name view so the label can be placed against it.
    nameProperties[3] = LayoutFactory.imageBinding(greyTextStyle);
    nameProperties[4] = LayoutFactory.paddingStart(ShapeDimensions.mediumCornerRadius());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // allCaps comes from the model's getName result.
    nameProperties[5] = LayoutFactory.allCaps(viewModel.getName());
    // The alignment is kept in a local so the label below uses the same value.
    Integer alignment = 5;
    nameProperties[6] = LayoutFactory.textAlignment(alignment);
    // truncatedTextStyle supplies a shared truncation node for the name line.
    nameProperties[7] = TextStyles.truncatedTextStyle();
    nameProperties[8] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_black_text));
    properties[8] = LayoutFactory.textViewBinder(nameProperties);
    Node[] labelProperties = new Node[7];
    labelProperties[0] = LayoutFactory.layoutWidth(wrapContent);
    labelProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    // The label anchors on both the image and the name view.
    labelProperties[2] = LayoutFactory.relativeLayoutRules(new Rule[]{
        new Rule(RuleVerbs.of(17), boldTextStyle),
        new Rule(RuleVerbs.of(3), greyTextStyle)});
    labelProperties[3] = LayoutFactory.paddingStart(ShapeDimensions.mediumCornerRadius());
    // The label text is a fixed string resource rather than a value from the model.
    labelProperties[4] = LayoutFactory.text(R.string.ON_GOOGLE);
    labelProperties[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_grey600));
    labelProperties[6] = LayoutFactory.textAlignment(alignment);
    properties[9] = LayoutFactory.textViewBinder(labelProperties);
    return LayoutFactory.relativeLayoutBinder(properties);
  }

  static {
    // Both placeholders are created once when the class loads, so every instance and every
    // getLayout call share the same two anchors.
    boldTextStyle = new Placeholder();
    greyTextStyle = new Placeholder();
  }
}
