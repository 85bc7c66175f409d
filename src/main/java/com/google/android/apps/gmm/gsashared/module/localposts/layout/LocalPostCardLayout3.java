/*
 * Builds the declarative view tree for one local post card and binds each part to a
 * PostEntryModel. getLayout assembles nested Node arrays from the inside out. A CardView holds a
 * relative layout with two children: a vertical content column (header, media frame, expandable
 * body) and an action row (an offer or pin section plus a share chip). Visibility, line limits,
 * link handling and logging are bound conditions on model values such as isExpanded, isCollapsed,
 * getGallery and isOfferTagInHeader, so a single tree covers every state. Static placeholders
 * supply ids that sibling views use as relative-layout anchors.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.layout;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.views.textview.MoreLabelExpandableTextView;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsKey;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostCardModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostEntryModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostOptionsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.RelativeLayoutRule;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.nodes.AttributeNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The viewModel field is not declared here, so it comes from ViewModelBinder. Every model getter
 * in getLayout runs only after a null guard that creates that field on demand.
 */
public class LocalPostCardLayout3 extends ViewModelBinder<PostEntryModel> {

  /**
   * Id of the body text view. It is public, so code outside this class can refer to that view.
   */
  public static final Placeholder placeActions = new Placeholder();
  /**
   * Id of the headline frame that holds the offer tag; the title is anchored against it.
   */
  private static final Placeholder placeholderC = new Placeholder();
  /**
   * Id of the title text view; the headline offer tag aligns to it and the subtitle is placed
   * under it.
   */
  private static final Placeholder placeholderB = new Placeholder();
  /**
   * Id of the vertical content column; the action row is placed below it when the row is not
   * aligned to the parent bottom.
   */
  private static final Placeholder attributeIndex = new Placeholder();
  /**
   * Created in the constructor and bound as the card's view listener in getLayout.
   */
  private final ValueProvider<PostEntryModel, ViewVisibilityListener> presenter;

  public LocalPostCardLayout3() {
    new ViewBinder();
    // Passes this binder to the factory; the result must exist before getLayout reads it.
    presenter = new LocalPostBinderFactory(this);
  }

  /**
   * Each Node array is sized to its child count and every slot is filled before the array is
   * wrapped, so adding a child means growing its array and shifting the indices after it.
   */
  @Override
  protected final PropertyNode getLayout() {
    Node[] cardProperties = new Node[12];
    cardProperties[0] = LayoutFactory.height(-2);
    cardProperties[1] = LayoutFactory.width(-1);
    // Packed dimension value; whole numbers use the short form.
    int maxElevation = !DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    // 4.0 is a whole number, so the short form 1025 is chosen; 1025 is 4 shifted left by 8 with 1
    // in the low byte. For a fractional value the long branch would round 512.0 (4 times 128) to
    // 512, keep its low 24 bits, shift it left by 8 and OR in 0x11, giving 131089.
    DimensionValue maxElevationValue = new DimensionValue(maxElevation);
    cardProperties[2] = Evaluators.bind(CompatProperty.MAX_CARD_ELEVATION, maxElevationValue,
        NoOpBindingListener.DEFAULT);
    // The same packing applied to 2.0 gives the short form 513, which is 2 shifted left by 8 plus
    // 1.
    int elevation = !DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
    DimensionValue elevationValue = new DimensionValue(elevation);
    cardProperties[3] = Evaluators.bind(CompatProperty.CARD_ELEVATION, elevationValue,
        NoOpBindingListener.DEFAULT);
    int cornerRadius = !DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
    // The corner radius uses the same value as the elevation, so it packs to the same 513.
    DimensionValue cornerRadiusValue = new DimensionValue(cornerRadius);
    cardProperties[4] = Evaluators.bind(CompatProperty.CARD_CORNER_RADIUS, cornerRadiusValue,
        NoOpBindingListener.DEFAULT);
    cardProperties[5] = Evaluators.bind(CompatProperty.USE_COMPAT_PADDING, true,
        NoOpBindingListener.DEFAULT);
    cardProperties[6] = Evaluators.bind(CompatProperty.PREVENT_CORNER_OVERLAP, false,
        NoOpBindingListener.DEFAULT);
    ColorValue2 backgroundColor = AndroidResource.color(R.color.quantum_greywhite1000);
    cardProperties[7] = Evaluators.bind(CompatProperty.CARD_BACKGROUND_COLOR, backgroundColor,
        NoOpBindingListener.DEFAULT);
    // Lazily creates the view model instance for this layout's model type.
    if (viewModel == null) {
      Type type = getViewModelType();
      // For a parameterized model type, the raw class is taken before the value is cast to Class
      // for the factory.
      viewModel = (PostEntryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click handler comes from the model, so a click anywhere on the card is routed to it.
    cardProperties[8] = LayoutFactory.onClick(viewModel.getCardClickHandler());
    cardProperties[9] = LayoutFactory.viewListener(presenter);
    // This guard is repeated before each model read, so no getter can be reached while viewModel
    // is still null.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostEntryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    LoggingParams loggingParams = viewModel.getLoggingParams();
    // The card carries the entry's logging params. The body text binds its own params under the
    // same key only when it is expanded and loggable.
    cardProperties[10] = Evaluators.bind(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, loggingParams,
        NoOpBindingListener.DEFAULT);
    Node[] rootChildren = new Node[4];
    rootChildren[0] = LayoutFactory.width(-1);
    rootChildren[1] = LayoutFactory.height(-2);
    // Holds the id, size and orientation, then the header, media frame and body in slots 4 to 6.
    Node[] contentProperties = new Node[7];
    contentProperties[0] = LayoutFactory.id(attributeIndex);
    contentProperties[1] = LayoutFactory.width(-1);
    contentProperties[2] = LayoutFactory.height(-2);
    contentProperties[3] = LayoutFactory.orientation(1);
    LocalPostHeaderLayout headerLayout = new LocalPostHeaderLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostEntryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    PostCardModel header = viewModel.getHeader();
    Node[] headerProperties = new Node[3];
    headerProperties[0] = LayoutFactory.paddingStart(ShapeDimensions.spacing());
    int headerBottomPadding = !DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
    // A bottom padding of 8 packs to 2049 (8 shifted left by 8, plus 1); the start and end padding
    // use the shared spacing dimension.
    headerProperties[1] = LayoutFactory.paddingBottom(new DimensionValue(headerBottomPadding));
    headerProperties[2] = LayoutFactory.paddingEnd(ShapeDimensions.spacing());
    // Embeds the header layout with its own model and the extra padding properties applied to its
    // root.
    contentProperties[4] = LayoutFactory.include(headerLayout, header, headerProperties);
    // Holds the image, the gallery and the offer tag overlay. In a FrameLayout later children draw
    // on top, so the tag overlays the media.
    Node[] mediaProperties = new Node[3];
    LocalPostCardLayout3WebImage imageLayout = new LocalPostCardLayout3WebImage();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostEntryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    mediaProperties[0] = LayoutFactory.include(imageLayout, viewModel.getImage());
    LocalPostsLayout galleryLayout = new LocalPostsLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostEntryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The gallery model's nullness is also used below to choose how the action row is aligned and
    // which action section shows.
    mediaProperties[1] = LayoutFactory.include(galleryLayout, viewModel.getGallery());
    Node[] offerTagProperties = new Node[2];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostEntryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The overlay tag is gone when the post puts its tag in the headline. The headline frame uses
    // visibleIf on the same flag, so the tag appears in only one of the two places.
    offerTagProperties[0] = LayoutFactory.goneIf(viewModel.getPost().isOfferTagInHeader());
    OfferTagLayout offerTagLayout = new OfferTagLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostEntryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The overlay reads the entry's getOfferTag, while the headline frame reads post.getOfferTag.
    PostOptionsModel offerTag = viewModel.getOfferTag();
    Node[] offerTagPadding = new Node[2];
    int offerTagEndPadding = !DoubleMath.isMathematicalInteger(32.0)
        ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193;
    // An end padding of 32 packs to 8193 (32 shifted left by 8, plus 1), and the top padding of 16
    // packs to 4097.
    offerTagPadding[0] = LayoutFactory.paddingEnd(new DimensionValue(offerTagEndPadding));
    int offerTagTopPadding = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    offerTagPadding[1] = LayoutFactory.paddingTop(new DimensionValue(offerTagTopPadding));
    offerTagProperties[1] = LayoutFactory.include(offerTagLayout, offerTag, offerTagPadding);
    mediaProperties[2] = LayoutFactory.frameLayout(offerTagProperties);
    contentProperties[5] = LayoutFactory.frameLayout(mediaProperties);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostEntryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The post is read once here and reused for the headline, body text and text logging; the
    // share chip reads it again later.
    PostModel post = viewModel.getPost();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostEntryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This one flag drives the line limit, the form of the full text, the movement method and
    // whether text logging is bound.
    Boolean expanded = viewModel.isExpanded();
    Node[] bodyProperties = new Node[8];
    bodyProperties[0] = LayoutFactory.height(-2);
    bodyProperties[1] = LayoutFactory.width(-1);
    bodyProperties[2] = LayoutFactory.orientation(1);
    bodyProperties[3] = LayoutFactory.paddingStart(ShapeDimensions.spacing());
    bodyProperties[4] = LayoutFactory.paddingBottom(ShapeDimensions.spacing());
    bodyProperties[5] = LayoutFactory.paddingEnd(ShapeDimensions.spacing());
    Node[] headlineProperties = new Node[5];
    headlineProperties[0] = LayoutFactory.width(-2);
    headlineProperties[1] = LayoutFactory.height(-2);
    Node[] headerTagProperties = new Node[6];
    headerTagProperties[0] = LayoutFactory.id(placeholderC);
    headerTagProperties[1] = LayoutFactory.visibleIf(post.isOfferTagInHeader());
    Rule[] headerTagRules = new Rule[2];
    // Rule ids come from AttributeIds.resolve. The tag is placed against the parent and aligned
    // with the title through placeholderB, even though the title is added after it.
    int alignParentEnd = AttributeIds.resolve(21);
    headerTagRules[0] = new RelativeLayoutRule(alignParentEnd, null);
    Placeholder titleAnchor = placeholderB;
    int alignTop = AttributeIds.resolve(6);
    headerTagRules[1] = new RelativeLayoutRule(alignTop, titleAnchor);
    headerTagProperties[2] = LayoutFactory.rules(headerTagRules);
    headerTagProperties[3] = LayoutFactory.width(-2);
    headerTagProperties[4] = LayoutFactory.height(-2);
    headerTagProperties[5] =
        LayoutFactory.include(new OfferTagLayout(),
            post.getOfferTag());
    headlineProperties[2] = LayoutFactory.frameLayout(headerTagProperties);
    Node[] titleProperties = new Node[8];
    titleProperties[0] = LayoutFactory.id(placeholderB);
    // The title is hidden when its text is empty, and the subtitle follows the same rule for its
    // own text.
    titleProperties[1] = LayoutFactory.visibleIf(Evaluators.isNotEmpty(post.getTitle()));
    int titleTextSize = !DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610;
    titleProperties[2] = LayoutFactory.textSize(new DimensionValue(titleTextSize));
    titleProperties[3] = LayoutFactory.textColor(AndroidResource.color(R.color.quantum_black_text));
    titleProperties[4] = LayoutFactory.textAlignment(5);
    int titleLineSpacing = !DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514;
    // A line spacing of 2 packs to 514, which is 2 shifted left by 8 plus 2.
    titleProperties[5] = LayoutFactory.lineSpacing(new DimensionValue(titleLineSpacing), true);
    Rule[] titleRules = new Rule[2];
    Placeholder headerTagAnchor = placeholderC;
    int startOf = AttributeIds.resolve(16);
    // The title is placed against the headline tag and against the parent, so the tag and the
    // title each refer to the other's placeholder.
    titleRules[0] = new RelativeLayoutRule(startOf, headerTagAnchor);
    int alignParentStart = AttributeIds.resolve(20);
    titleRules[1] = new RelativeLayoutRule(alignParentStart, null);
    titleProperties[6] = LayoutFactory.rules(titleRules);
    titleProperties[7] = LayoutFactory.text(post.getTitle());
    headlineProperties[3] = LayoutFactory.textView(titleProperties);
    Node[] subtitleProperties = new Node[8];
    subtitleProperties[0] = LayoutFactory.visibleIf(Evaluators.isNotEmpty(post.getSubtitle()));
    subtitleProperties[1] = LayoutFactory.layoutMarginTop(ShapeDimensions.spacing());
    int subtitleTextSize = !DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586;
    subtitleProperties[2] =
        LayoutFactory.textSize(new DimensionValue(
            subtitleTextSize));
    subtitleProperties[3] = LayoutFactory.textColor(AndroidResource.color(R.color.quantum_grey600));
    subtitleProperties[4] = LayoutFactory.textAlignment(5);
    int subtitleLineSpacing = !DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514;
    subtitleProperties[5] =
        LayoutFactory.lineSpacing(new DimensionValue(
            subtitleLineSpacing), true);
    Rule[] subtitleRules = new Rule[1];
    Placeholder subtitleAnchor = placeholderB;
    int below = AttributeIds.resolve(3);
    // The subtitle sits below the title's placeholder, with the shared spacing as its top margin.
    subtitleRules[0] = new RelativeLayoutRule(below, subtitleAnchor);
    subtitleProperties[6] = LayoutFactory.rules(subtitleRules);
    subtitleProperties[7] = LayoutFactory.text(post.getSubtitle());
    headlineProperties[4] = LayoutFactory.textView(subtitleProperties);
    // The headline relative layout holds the tag frame, the title and the subtitle in slots 2 to
    // 4.
    bodyProperties[6] = LayoutFactory.relativeLayout(headlineProperties);
    Node[] textProperties = new Node[13];
    // The body text is gone when the post hides its text, whatever the expanded state.
    textProperties[0] = LayoutFactory.goneIf(
        post.isTextHidden());
    textProperties[1] = LayoutFactory.id(placeActions);
    int bodyTextSize = !DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586;
    textProperties[2] = LayoutFactory.textSize(new DimensionValue(bodyTextSize));
    textProperties[3] = LayoutFactory.textColor(AndroidResource.color(R.color.quantum_black_text));
    textProperties[4] = LayoutFactory.textAlignment(5);
    int bodyLineSpacing = !DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514;
    textProperties[5] = LayoutFactory.lineSpacing(new DimensionValue(bodyLineSpacing), false);
    textProperties[6] =
        Evaluators.conditional(expanded, LayoutFactory.maxLines(Integer.valueOf(Integer.MAX_VALUE)),
            LayoutFactory.maxLines(Integer.valueOf(3)));
    textProperties[7] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    CharSequence fullText = post.getText();
    // Expanded binds the original CharSequence and keeps any spans. Collapsed binds a String copy,
    // which has no spans. post.getText() must be non-null, because toString is called on it while
    // the tree is built.
    AttributeNode expandedText = Evaluators.bind(ViewPropertyKey.EXPANDABLE_FULL_TEXT, fullText,
        NoOpBindingListener.DEFAULT);
    String plainText = post.getText().toString();
    textProperties[8] = Evaluators.conditional(expanded, expandedText,
        Evaluators.bind(ViewPropertyKey.EXPANDABLE_FULL_TEXT, plainText,
            NoOpBindingListener.DEFAULT));
    textProperties[9] = Evaluators.conditional(expanded,
        LayoutFactory.movementMethod(LinkMovementMethod.getInstance()),
        LayoutFactory.movementMethod((MovementMethod) null));
    // Text logging params are bound only when the text is expanded and shouldLogText is true;
    // otherwise null is bound under the same key.
    Boolean logText = Evaluators.and(expanded, post.shouldLogText());
    LoggingParams textLoggingParams = post.getTextLoggingParams();
    textProperties[10] = Evaluators.conditional(logText,
        Evaluators.bind(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, textLoggingParams,
            NoOpBindingListener.DEFAULT),
        Evaluators.bind(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, null,
            NoOpBindingListener.DEFAULT));
    CharSequence moreLabel = post.getMoreLabel();
    // The more label comes from the post and is shown only according to the view's own rules,
    // since SHOW_LABEL_ALWAYS is bound false.
    textProperties[11] = Evaluators.bind(ViewPropertyKey.LABEL_TEXT, moreLabel,
        NoOpBindingListener.DEFAULT);
    textProperties[12] = Evaluators.bind(ViewPropertyKey.SHOW_LABEL_ALWAYS, false,
        NoOpBindingListener.DEFAULT);
    // A MoreLabelExpandableTextView receives all 13 text properties, including the expandable-text
    // and label keys above.
    bodyProperties[7] = new ViewTypeNode(MoreLabelExpandableTextView.class, textProperties);
    PropertyContainer body =
        LayoutFactory.linearLayout(bodyProperties);
    Node[] bodyVisibility = new Node[1];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostEntryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The whole body is gone when the entry is collapsed; with() adds this condition to the
    // already built container.
    bodyVisibility[0] = LayoutFactory.goneIf(viewModel.isCollapsed());
    contentProperties[6] = body.with(bodyVisibility);
    rootChildren[2] = LayoutFactory.linearLayout(contentProperties);
    Node[] actionProperties = new Node[7];
    actionProperties[0] = LayoutFactory.width(-1);
    actionProperties[1] = LayoutFactory.height(-2);
    actionProperties[2] = LayoutFactory.orientation(Integer.valueOf(0));
    actionProperties[3] = LayoutFactory.padding((Object) ShapeDimensions.spacing());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostEntryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean notCollapsed = Evaluators.not(viewModel.isCollapsed());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostEntryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This is true only when the entry is not collapsed and has no gallery. For example, an open
    // entry with a null gallery gets the parent-bottom rule, while a collapsed entry, or one with
    // a gallery, is placed below the content column.
    Boolean alignActionsToBottom = Evaluators.and(notCollapsed, Evaluators.isNull(viewModel.getGallery()));
    Rule[] bottomRules = new Rule[1];
    int alignParentBottom = AttributeIds.resolve(12);
    bottomRules[0] = new RelativeLayoutRule(alignParentBottom, null);
    AttributeNode bottomAlignment = LayoutFactory.rules(bottomRules);
    Rule[] belowContentRules = new Rule[1];
    Placeholder contentAnchor = attributeIndex;
    int belowContent = AttributeIds.resolve(3);
    belowContentRules[0] = new RelativeLayoutRule(belowContent, contentAnchor);
    actionProperties[4] = Evaluators.conditional(alignActionsToBottom, bottomAlignment,
        LayoutFactory.rules(belowContentRules));
    Node[] actionRow = new Node[4];
    int zeroWidth = !DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    // 0.0 packs to 1. A zero width with weight 1 lets this frame take the width that the share
    // chip leaves.
    actionRow[0] = LayoutFactory.widthDimension((Sizeable) new DimensionValue(zeroWidth));
    actionRow[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
    Node[] offerActions = new Node[2];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostEntryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean offerNotCollapsed = Evaluators.not(viewModel.isCollapsed());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostEntryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The offer section shows under the same condition used for bottom alignment. The pin section
    // is gone under that condition, so exactly one of the two shows, and both receive the entry's
    // actions model.
    offerActions[0] = LayoutFactory.visibleIf(
        Evaluators.and(offerNotCollapsed, Evaluators.isNull(viewModel.getGallery())));
    LocalPostCardLayout3Offer offerLayout = new LocalPostCardLayout3Offer();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostEntryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    offerActions[1] = LayoutFactory.include(offerLayout, viewModel.getActions());
    actionRow[2] = LayoutFactory.frameLayout(offerActions);
    Node[] pinActions = new Node[2];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostEntryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean pinNotCollapsed = Evaluators.not(viewModel.isCollapsed());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostEntryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    pinActions[0] = LayoutFactory.goneIf(
        Evaluators.and(pinNotCollapsed, Evaluators.isNull(viewModel.getGallery())));
    LocalPostCardLayout3Pin pinLayout = new LocalPostCardLayout3Pin();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostEntryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    pinActions[1] = LayoutFactory.include(pinLayout, viewModel.getActions());
    actionRow[3] = LayoutFactory.frameLayout(pinActions);
    actionProperties[5] = LayoutFactory.frameLayout(actionRow);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostEntryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    PostModel sharedPost = viewModel.getPost();
    // The share chip uses a share icon tinted with a color resource, and takes its label, action
    // and logging params from the post.
    actionProperties[6] = ChipComponentFactory.assistiveChipWithLabel(
        AndroidResource.tintedDrawable(
            R.drawable.quantum_ic_share_grey600_24,
            AndroidResource.color(
                R.color.google_blue600)),
        sharedPost.getShareLabel(), sharedPost.getShareAction(), sharedPost.getShareLoggingParams());
    rootChildren[3] = LayoutFactory.linearLayout(actionProperties);
    // The root relative layout, holding the content column and the action row, is the card's last
    // property.
    cardProperties[11] = LayoutFactory.relativeLayout(rootChildren);
    // The card is a CardView carrying all twelve properties: size, elevation, corners, padding
    // flags, color, click handling, listener, logging and content.
    return new ViewTypeNode(CardView.class, cardProperties);
  }
}
