/*
 * Builds the info section of a profile card from a CardHashtagViewModel: a vertical, full-width
 * LinearLayout that logs an impression, holds a horizontal rating row and ends with an expandable
 * hashtag text view. The rating row combines a FiveStarView fed by getRating() with a grey caption
 * and a red highlighted caption, each hidden when its text is empty. The text view's link
 * handling, expanding mode, expanded flag and click handlers all read the same view model, which
 * is created lazily from the binder's generic type before its first getter call. Children are
 * added in node-array order, which is also their top-to-bottom and start-to-end order.
 */
package com.google.android.apps.gmm.base.layouts.profileactivity;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.cardui.viewmodel.CardHashtagViewModel;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagExpandingOption;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagTextViewBindings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.nodes.AttributeNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ProfileInfoLayout extends ViewModelBinder<CardHashtagViewModel> {
  /**
   * Height of the FiveStarView and of the grey caption; built in the static block from 18.0, a
   * whole number, so it takes the literal 4610.
   */
  private static final Dimension spacing;
  /**
   * Height of the highlighted caption; it holds the same value as spacing but is a separate field,
   * so editing only one makes the two captions' heights differ.
   */
  private static final Dimension spacingAlt;

  @Override
  protected final PropertyNode getLayout()
  {
    Node[] rootNodes = new Node[7];
    // 5.0 is a whole number, so the literal 1281 is used rather than the rounded 640 (5.0 × 128)
    // branch.
    rootNodes[0] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0) ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    // The boxed 1 is reused: as orientation it selects LinearLayout's vertical mode, and in the
    // rating row it sets importantForAccessibility to View's yes value, so changing it here
    // changes both.
    Integer one = 1;
    rootNodes[1] = LayoutFactory.orientation(one);
    // -2 and -1 are ViewGroup.LayoutParams' WRAP_CONTENT and MATCH_PARENT; both boxes are reused
    // by later child nodes.
    Integer wrapContent = -2;
    rootNodes[2] = LayoutFactory.layoutHeight(wrapContent);
    Integer matchParent = -1;
    rootNodes[3] = LayoutFactory.layoutWidth(matchParent);
    // Lazily resolves the view model from the binder's type argument.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Tags the whole section with PROFILE_INFO; the text view below is tagged again with
    // PROFILE_INFO_TEXT using the same logging params.
    rootNodes[4] = ViewBindings.bindVeWithLogging(viewModel.getLoggingParams(), EventCode.PROFILE_INFO);
    Node[] ratingRowNodes = new Node[8];
    // Making the row focusable and important for accessibility lets accessibility services treat
    // the stars and both captions as one focusable item.
    ratingRowNodes[0] = LayoutFactory.focusable(Boolean.valueOf(true));
    ratingRowNodes[1] = LayoutFactory.importantForAccessibility(one);
    ratingRowNodes[2] = LayoutFactory.orientation(Integer.valueOf(0));
    ratingRowNodes[3] = LayoutFactory.paddingStartOriented(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new DimensionValue(!DoubleMath.isMathematicalInteger(80.0) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481), new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
    // Uses the 0x12 flag byte rather than the 0x11 of the other paddings here; 4.0 is whole, so
    // the literal 1026 applies.
    ratingRowNodes[4] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026));
    Node[] fiveStarNodes = new Node[4];
    fiveStarNodes[0] = LayoutFactory.layoutHeightDimension((Sizeable) spacing);
    fiveStarNodes[1] = LayoutFactory.layoutWidth(wrapContent);
    FiveStarProperties2 defaultStyle = FiveStarProperties2.DEFAULT;
    // Styles the star view with FiveStarProperties2.DEFAULT, applied through a no-op binding
    // listener.
    fiveStarNodes[2] = Evaluators.createExpression(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, defaultStyle,
        NoOpBindingListener.noOpListener);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<FiveStarView> viewClass = FiveStarView.class;
    // The rating is read as a boxed Float and bound as the FIVE_STAR_COUNT property, which the
    // ViewTypeNode applies to a FiveStarView.
    Float rating = viewModel.getRating();
    fiveStarNodes[3] = Evaluators.createExpression(FiveStarProperties.FIVE_STAR_COUNT, rating,
        NoOpBindingListener.noOpListener);
    ratingRowNodes[5] = new ViewTypeNode(viewClass, fiveStarNodes);
    Node[] captionNodes = new Node[8];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Gone rather than invisible, so an empty caption takes no room in the row; the same
    // getCaption() value feeds the text binding below.
    captionNodes[0] = LayoutFactory.goneWhen(Evaluators.isEmpty(viewModel.getCaption()));
    captionNodes[1] = LayoutFactory.layoutHeightDimension((Sizeable) spacing);
    captionNodes[2] = LayoutFactory.layoutWidth(wrapContent);
    captionNodes[3] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0) ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    captionNodes[4] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(1.0) ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    // The caption and highlight blocks differ only in their height field, text colour (grey650
    // versus red500) and source getter; keep the rest in step when editing either.
    captionNodes[5] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Caption));
    captionNodes[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    captionNodes[7] = LayoutFactory.text(viewModel.getCaption());
    ratingRowNodes[6] = LayoutFactory.textViewBinder(captionNodes);
    Node[] highlightNodes = new Node[8];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    highlightNodes[0] = LayoutFactory.goneWhen(Evaluators.isEmpty(viewModel.getHighlightedCaption()));
    highlightNodes[1] = LayoutFactory.layoutHeightDimension((Sizeable) ProfileInfoLayout.spacingAlt);
    highlightNodes[2] = LayoutFactory.layoutWidth(wrapContent);
    highlightNodes[3] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0) ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    highlightNodes[4] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(1.0) ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    highlightNodes[5] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Caption));
    highlightNodes[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_red_500));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    highlightNodes[7] = LayoutFactory.text(viewModel.getHighlightedCaption());
    ratingRowNodes[7] = LayoutFactory.textViewBinder(highlightNodes);
    // The finished rating row becomes the root's sixth child, between the logging node and the
    // text view.
    rootNodes[5] = LayoutFactory.linearLayoutBinder(ratingRowNodes);
    Node[] textNodes = new Node[19];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The whole text view is gone when getText() is empty, which also takes its expand and hashtag
    // click targets off screen.
    textNodes[0] = LayoutFactory.goneWhen(Evaluators.isEmpty(viewModel.getText()));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textNodes[1] = HashtagTextViewBindings.hashtagConfig(viewModel.getHashtagConfig());
    textNodes[2] = LayoutFactory.layoutWidth(matchParent);
    textNodes[3] = LayoutFactory.layoutHeight(wrapContent);
    // Start and end padding use the same four oriented values as the rating row's start padding,
    // so the text lines up with the stars; all are whole numbers and take their literals.
    textNodes[4] = LayoutFactory.paddingStartOriented(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new DimensionValue(!DoubleMath.isMathematicalInteger(80.0) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481), new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
    textNodes[5] = LayoutFactory.paddingEndOriented(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new DimensionValue(!DoubleMath.isMathematicalInteger(80.0) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481), new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
    textNodes[6] = LayoutFactory.background(Typography.primaryTextProperty());
    // Line spacing uses the 0x12 flag byte like the rating row's bottom padding; 5.0 is whole, so
    // 1282 is used.
    textNodes[7] = LayoutFactory.lineSpacingExtra(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0) ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1282), true);
    textNodes[8] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
    textNodes[9] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey800));
    textNodes[10] = LayoutFactory.background(Typography.primaryTextProperty());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // When expanded, LinkMovementMethod makes clickable spans in the text respond to taps; when
    // collapsed the movement method is set to null.
    textNodes[11] = Evaluators.selectExpression(viewModel.isExpanded(), LayoutFactory.movementMethod(LinkMovementMethod.getInstance()), LayoutFactory.movementMethod((MovementMethod) null));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textNodes[12] = ViewBindings.bindVeWithLogging(viewModel.getLoggingParams(), EventCode.PROFILE_INFO_TEXT);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The disabled flag is read into a local before the expanding option is built, and it becomes
    // the outer test of the nested selection.
    Boolean expansionDisabled = viewModel.isExpansionDisabled();
    AttributeNode noneOption = HashtagTextViewBindings.expandingOption(HashtagExpandingOption.NONE);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Disabled expansion wins: expansionDisabled true gives NONE whatever isExpanded says;
    // otherwise true gives EXPANDED and false gives COLLAPSED, so disabled false with expanded
    // true selects EXPANDED.
    textNodes[13] = Evaluators.selectExpression(expansionDisabled, noneOption,
        Evaluators.selectExpression(viewModel.isExpanded(),
            HashtagTextViewBindings.expandingOption(HashtagExpandingOption.EXPANDED),
            HashtagTextViewBindings.expandingOption(HashtagExpandingOption.COLLAPSED)));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The expanded flag is also bound on its own, beside the expanding option and the link
    // handling that read the same getter.
    textNodes[14] = HashtagTextViewBindings.expanded(viewModel.isExpanded());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textNodes[15] = HashtagTextViewBindings.onExpandClick(viewModel.getExpandClickHandler());
    // maxLines is a fixed 3 here; the expanded state reaches the view only through the hashtag
    // bindings around it.
    textNodes[16] = LayoutFactory.maxLines(Integer.valueOf(3));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textNodes[17] = HashtagTextViewBindings.onHashtagClick(viewModel.getHashtagClickHandler());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textNodes[18] = HashtagTextViewBindings.hashtagText(viewModel.getText());
    // The configured hashtag text view becomes the root's seventh and last child, below the rating
    // row.
    rootNodes[6] = HashtagTextViewBindings.hashtagTextView(textNodes);
    return LayoutFactory.linearLayoutBinder(rootNodes);
  }

  static {
    // Packed dimension: value in the upper bits, unit and fraction flags in the low byte.
    spacing = new DimensionValue(!DoubleMath.isMathematicalInteger(18.0) ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610);
    // Built from the same expression as spacing, so both fields hold 4610; the rounded branch
    // would pack 2304 (18.0 × 128).
    spacingAlt = new DimensionValue(!DoubleMath.isMathematicalInteger(18.0) ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610);
  }
}
