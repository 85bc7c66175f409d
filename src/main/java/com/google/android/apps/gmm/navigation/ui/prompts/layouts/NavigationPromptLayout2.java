/*
 * Builds a declarative view tree for a navigation prompt, describing each property as a binding
 * against a proxy of the prompt's view model rather than against live values. The root is a
 * vertical linear layout holding four things in order: an embedded child layout, a tall clickable
 * frame, and the main prompt row, which in turn holds an icon-and-text block and a side column.
 * Every getter call on the cached proxy is turned into a property binding, so the proxy must exist
 * before any of them runs. Sizes are packed into ComplexDimension integers, and visibility and
 * orientation switch on view-model flags and on the shared landscape evaluator.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.attributes.CommonProperties;
import com.google.android.apps.gmm.base.bindings.attributes.CustomAttribute;
import com.google.android.apps.gmm.base.bindings.styles.Backgrounds;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.dimensions.EdgeMargin;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.theme.TextStyles;
import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavigationPromptViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeScope;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.Properties;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.nodes.Attribute;
import com.google.android.libraries.curvular.nodes.AttributeBinding;
import com.google.android.libraries.curvular.nodes.AttributeValue;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.NodeBuilder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.nodes.ViewNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.values.Colors;
import com.google.android.libraries.curvular.values.ComplexDimension;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class NavigationPromptLayout2 extends PromptLayout<NavigationPromptViewModel> {

  /**
   * Assembles the whole tree in one pass and returns the outer linear layout. Each child node
   * array is sized exactly to the slots filled below, so adding a property means growing its
   * array; an unfilled slot would stay null inside the node list.
   */
  @Override
  protected final PropertyNode createLayout() {
    // Eight root slots, 0 to 7, each filled in order: width, height, orientation, child binding,
    // defaults, child frame, clickable frame, prompt row.
    Node[] rootProperties = new Node[8];
    Integer matchParent = -1;
    rootProperties[0] = Properties.layoutWidth(matchParent);
    Integer wrapContent = -2;
    rootProperties[1] = Properties.layoutHeight(wrapContent);
    Integer one = 1;
    rootProperties[2] = Properties.orientation(one);
    // Binds the inherited child attribute to the view model's child value, with the layout's
    // default value as the fallback when the binding yields nothing.
    Attribute attribute = NavigationPromptLayout2.childAttribute;
    // Lazily creates the view model proxy the bindings are described against.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Called on the proxy, so getChild() returns a recorded path rather than real data, and
    // getAttributeValue() extends that path.
    AttributeValue childValue = Properties.value(((NavigationPromptViewModel) cachedViewModel)
        .getChild().getAttributeValue());
    AttributeValue defaultChildValue = Properties.value(defaultChildAttributeValue);
    rootProperties[3] = new AttributeBinding<>(attribute, childValue, defaultChildValue);
    rootProperties[4] = CommonProperties.defaults();
    Node[] childFrameProperties = new Node[2];
    // After the first check creates the proxy, this and every later identical check is a no-op.
    // Each one is kept ahead of a proxy access so the block still works if reordered.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The emptiness test is an evaluator over the bound child, so it is re-evaluated per binding
    // rather than computed here.
    Boolean childMissing = Evaluators.isEmpty(((NavigationPromptViewModel) cachedViewModel).getChild());
    Node[] childConditionProperties = new Node[0];
    // Marks the child frame as conditional on the child being empty, with no extra properties
    // attached under the condition.
    childFrameProperties[0] = new ConditionalNode(childMissing, true, childConditionProperties);
    ChildLayout childLayout = new ChildLayout();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Inflates ChildLayout inside the frame, feeding it the child's own view model taken from the
    // bound child.
    childFrameProperties[1] = Properties.include(childLayout,
        ((NavigationPromptViewModel) cachedViewModel).getChild().getViewModel(),
        new Node[0]);
    rootProperties[5] = Properties.frameLayout(childFrameProperties);
    // Worked example of the packing used here: 137 is integral, so the ternary takes the literal
    // branch, 35073 = 137 × 256 + 1. The other branch would give 17536 = 137 × 128 shifted left by
    // 8 with 0x11 in the low byte.
    Node[] frameProperties = new Node[4];
    // Sizes carry their unit in the low byte; non-integral sizes are stored in 1/128 steps.
    frameProperties[0] = Properties.heightDimension((Dimension) new ComplexDimension(!DoubleMath.isMathematicalInteger(137.0)
        ? (DoubleMath.roundToInt(17536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 35073));
    frameProperties[1] = Backgrounds.selectable();
    // One boxed true is reused later for the prompt row's clickable flag.
    Boolean clickable = true;
    frameProperties[2] = Properties.clickable(clickable);
    // Combines a gravity value with the headline text style into a single node so both occupy one
    // slot.
    frameProperties[3] = Properties.combine(Properties.layoutGravity(Integer.valueOf(17)),
        TextStyles.headline());
    NodeBuilder frame = Properties.frameLayout(frameProperties);
    Node[] frameVisibility = new Node[1];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean frameVisible = ((NavigationPromptViewModel) cachedViewModel).isFrameVisible();
    Node[] frameConditionProperties = new Node[0];
    // The frame's condition is the negation of isFrameVisible(), so the condition holds exactly
    // when the view model reports the frame as not visible.
    Boolean frameHidden = Evaluators.not(frameVisible);
    frameVisibility[0] = new ConditionalNode(frameHidden, true, frameConditionProperties);
    // withProperties appends the visibility condition to the frame builder's existing four
    // properties.
    rootProperties[6] = frame.withProperties(frameVisibility);
    // Fifteen slots for the main prompt row, filled 0 to 14; slots 13 and 14 hold the
    // icon-and-text frame and the side column.
    Node[] promptProperties = new Node[15];
    promptProperties[0] = Properties.id(Integer.valueOf(R.id.navigation_prompt));
    promptProperties[1] = Properties.layoutWidth(matchParent);
    promptProperties[2] = Properties.layoutHeight(wrapContent);
    Attribute promptAttribute = rootAttribute;
    AttributeValue value = Properties.VALUE;
    AttributeValue fallback = Properties.FALLBACK;
    // Binds the inherited root attribute using the library's generic VALUE and FALLBACK
    // placeholders instead of a view-model getter.
    promptProperties[3] = new AttributeBinding<>(promptAttribute, value, fallback);
    Boolean isLandscape = ViewModelBinder.IS_LANDSCAPE;
    Integer horizontal = 0;
    // Horizontal in landscape so the text block and side column sit side by side; vertical
    // otherwise, stacking them.
    promptProperties[4] = Evaluators.ifThenElse(isLandscape, Properties.orientation(horizontal),
        Properties.orientation(one));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    promptProperties[5] = Properties.contentDescription(((NavigationPromptViewModel) cachedViewModel)
        .getContentDescription());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    promptProperties[6] = Properties.accessibilityLiveRegion(((NavigationPromptViewModel) cachedViewModel)
        .getAccessibilityLiveRegion());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    promptProperties[7] = Properties.importantForAccessibility(((NavigationPromptViewModel) cachedViewModel)
        .getImportantForAccessibility());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = ((NavigationPromptViewModel) cachedViewModel).getLoggingParams();
    // Logging parameters travel as a view-scoped custom attribute, so they attach to this view
    // only and are not inherited by children.
    promptProperties[8] = Evaluators.attribute(CustomAttribute.UE3_PARAMS, loggingParams,
        AttributeScope.VIEW);
    // 80 is integral, so the minimum height packs to 20481 = 80 × 256 + 1.
    promptProperties[9] = Properties.minHeight(new ComplexDimension(!DoubleMath.isMathematicalInteger(80.0)
        ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481));
    promptProperties[10] = Backgrounds.selectable();
    promptProperties[11] = Properties.clickable(clickable);
    Boolean falseValue = false;
    // The same boxed false is reused for includeFontPadding on the three text views.
    promptProperties[12] = Properties.clipChildren(falseValue);
    Node[] iconAndTextProperties = new Node[10];
    iconAndTextProperties[0] = Properties.id(Integer.valueOf(R.id.navigation_prompt_icon_and_text));
    iconAndTextProperties[1] = Properties.layoutHeight(wrapContent);
    Integer centerVertical = 16;
    iconAndTextProperties[2] = Properties.layoutGravity(centerVertical);
    // EdgeMargin.start is a shared static, created on first build and reused by every later build;
    // the false argument distinguishes it from the end margin below.
    if (EdgeMargin.start == null) {
      EdgeMargin.start = new EdgeMargin(false);
    }
    iconAndTextProperties[3] = Properties.marginStart(EdgeMargin.start);
    // Both vertical margins pack 8 as 2049 = 8 × 256 + 1.
    iconAndTextProperties[4] = Properties.marginTop(new ComplexDimension(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    iconAndTextProperties[5] = Properties.marginBottom(new ComplexDimension(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // In landscape the block takes a zero width packed as 1 (0 × 256 + 1) and weight 1, so it
    // fills the space the side column leaves; in portrait it is full width with weight 0.
    iconAndTextProperties[6] = Evaluators.ifThenElse(ViewModelBinder.IS_LANDSCAPE,
        Properties.widthDimension((Dimension) new ComplexDimension(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        Properties.layoutWidth(matchParent));
    iconAndTextProperties[7] = Evaluators.ifThenElse(ViewModelBinder.IS_LANDSCAPE,
        Properties.layoutWeight(Float.valueOf(1.0F)),
        Properties.layoutWeight(Float.valueOf(0.0F)));
    Node[] iconProperties = new Node[5];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Conditional on the bound icon being empty; the same test reappears for the text column's
    // start margin.
    Boolean iconMissing = Evaluators.isEmpty(((NavigationPromptViewModel) cachedViewModel).getIcon());
    Node[] iconConditionProperties = new Node[0];
    iconProperties[0] = new ConditionalNode(iconMissing, true, iconConditionProperties);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // A large icon takes heightSpec for both width and height, otherwise widthSpec for both, so
    // the icon is square in either case.
    iconProperties[1] = Evaluators.ifThenElse(((NavigationPromptViewModel) cachedViewModel).isLargeIcon(),
        Properties.widthDimension((Dimension) PromptLayout.heightSpec),
        Properties.widthDimension((Dimension) PromptLayout.widthSpec));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconProperties[2] = Evaluators.ifThenElse(((NavigationPromptViewModel) cachedViewModel).isLargeIcon(),
        Properties.heightDimension((Dimension) PromptLayout.heightSpec),
        Properties.heightDimension((Dimension) PromptLayout.widthSpec));
    iconProperties[3] = Properties.marginStart(Dimensions.mediumSize());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconProperties[4] = Properties.imageDrawable(((NavigationPromptViewModel) cachedViewModel)
        .getIcon());
    // The icon view gets an extra layout-gravity flag appended after its five properties, fixing
    // its corner within the frame.
    iconAndTextProperties[8] = Properties.imageView(iconProperties)
        .withProperties(new Node[] {Properties.layoutGravity(Integer.valueOf(8388659))});
    // Vertical text column. Its width is not set here; it is appended later together with its
    // margins.
    Node[] textColumnProperties = new Node[7];
    textColumnProperties[0] = Properties.layoutHeight(wrapContent);
    textColumnProperties[1] = Properties.marginEnd(Dimensions.mediumSize());
    textColumnProperties[2] = Properties.orientation(one);
    Node[] titleProperties = new Node[8];
    titleProperties[0] = Properties.layoutHeight(wrapContent);
    titleProperties[1] = TextStyles.title();
    ColorValue2 titleDayColor = Colors.fromResource(R.color.qu_black_alpha_87);
    ColorValue2 titleNightColor = Colors.fromResource(R.color.qu_grey_white_1000);
    titleProperties[2] = Properties.textColor(new DayNightColor(titleDayColor, titleNightColor));
    // The title wraps to at most three lines and is cut with an ellipsis at the end beyond that.
    titleProperties[3] = Properties.maxLines(Integer.valueOf(3));
    titleProperties[4] = Properties.ellipsize(TextUtils.TruncateAt.END);
    titleProperties[5] = Properties.includeFontPadding(falseValue);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[6] = Properties.text(((NavigationPromptViewModel) cachedViewModel)
        .getTitle());
    // The same alignment value is shared by the title, subtitle and description.
    Integer viewStartAlignment = 5;
    titleProperties[7] = Properties.textAlignment(viewStartAlignment);
    textColumnProperties[3] = Properties.textView(titleProperties);
    Node[] subtitleProperties = new Node[10];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The subtitle is conditional on the bound subtitle being empty, mirroring the child and icon
    // handling.
    Boolean subtitleMissing = Evaluators.isEmpty(((NavigationPromptViewModel) cachedViewModel).getSubtitle());
    Node[] subtitleConditionProperties = new Node[0];
    subtitleProperties[0] = new ConditionalNode(subtitleMissing, true, subtitleConditionProperties);
    subtitleProperties[1] = Properties.marginTop(new ComplexDimension(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    ColorValue2 subtitleDayColor = Colors.fromResource(R.color.qu_black_alpha_54);
    ColorValue2 subtitleNightColor = Colors.fromResource(R.color.qu_grey_500);
    subtitleProperties[2] = Properties.textColor(new DayNightColor(subtitleDayColor, subtitleNightColor));
    subtitleProperties[3] = TextStyles.body();
    // Text sizes pack 18 as 4610 = 18 × 256 + 2. Their low byte is 2, while the margins above use
    // 1, so the unit differs from theirs.
    subtitleProperties[4] = Properties.textSize(new ComplexDimension(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610));
    // One line only; longer subtitles are ellipsized at the end.
    subtitleProperties[5] = Properties.maxLines(one);
    subtitleProperties[6] = Properties.ellipsize(TextUtils.TruncateAt.END);
    subtitleProperties[7] = Properties.includeFontPadding(falseValue);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleProperties[8] = Properties.text(((NavigationPromptViewModel) cachedViewModel)
        .getSubtitle());
    subtitleProperties[9] = Properties.textAlignment(viewStartAlignment);
    textColumnProperties[4] = Properties.textView(subtitleProperties);
    Node[] descriptionProperties = new Node[12];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean descriptionMissing = Evaluators.isEmpty(((NavigationPromptViewModel) cachedViewModel).getDescription());
    Node[] descriptionConditionProperties = new Node[0];
    descriptionProperties[0] = new ConditionalNode(descriptionMissing, true, descriptionConditionProperties);
    descriptionProperties[1] = Properties.marginTop(new ComplexDimension(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    ColorValue2 descriptionDayColor = Colors.fromResource(R.color.qu_black_alpha_54);
    ColorValue2 descriptionNightColor = Colors.fromResource(R.color.qu_grey_500);
    descriptionProperties[2] = Properties.textColor(new DayNightColor(descriptionDayColor, descriptionNightColor));
    descriptionProperties[3] = TextStyles.body();
    // Lets the description label narrow its glyphs down to half width before ellipsizing.
    Float minScaleX = 0.5F;
    descriptionProperties[4] = Evaluators.attribute(CustomAttribute.MIN_SCALE_X, minScaleX,
        AttributeScope.VIEW);
    // The desired size repeats the 18 packed as 4610 used for textSize, so the label starts at its
    // target size.
    ComplexDimension desiredTextSize = new ComplexDimension(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610);
    descriptionProperties[5] = Evaluators.attribute(CustomAttribute.DESIRED_TEXT_SIZE, desiredTextSize,
        AttributeScope.VIEW);
    descriptionProperties[6] = Properties.textSize(new ComplexDimension(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610));
    descriptionProperties[7] = Properties.maxLines(one);
    descriptionProperties[8] = Properties.ellipsize(TextUtils.TruncateAt.END);
    descriptionProperties[9] = Properties.includeFontPadding(falseValue);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<SqueezedLabelView> labelClass = SqueezedLabelView.class;
    descriptionProperties[10] = Properties.text(((NavigationPromptViewModel) cachedViewModel)
        .getDescription());
    descriptionProperties[11] = Properties.textAlignment(viewStartAlignment);
    // The description is built as a SqueezedLabelView node rather than a plain text view so the
    // two custom attributes above apply to it.
    NodeBuilder<PropertyNode> descriptionLabel = new ViewNode(labelClass,
        descriptionProperties);
    Node[] descriptionHeight = new Node[1];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The description's height comes from the view model instead of wrap_content, appended after
    // its twelve properties.
    descriptionHeight[0] = Properties.layoutHeight(((NavigationPromptViewModel) cachedViewModel)
        .getDescriptionHeight());
    textColumnProperties[5] = descriptionLabel.withProperties(descriptionHeight);
    Node[] actionProperties = new Node[3];
    actionProperties[0] = Properties.orientation(one);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean actionMissing = Evaluators.isEmpty(((NavigationPromptViewModel) cachedViewModel).getAction());
    Node[] actionConditionProperties = new Node[0];
    // The action row is conditional on the bound action being empty.
    actionProperties[1] = new ConditionalNode(actionMissing, true, actionConditionProperties);
    // Binding index 1 separates this click handler from the side column's index 0 on the same
    // layout.
    actionProperties[2] = Properties.onClick(new LayoutBinding(this, 1));
    textColumnProperties[6] = Properties.linearLayout(actionProperties);
    NodeBuilder textColumn = Properties.linearLayout(textColumnProperties);
    Node[] textColumnMargins = new Node[4];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The start margin is chosen by nested evaluators. A missing icon picks 16 (4097) regardless
    // of isLargeIcon(); otherwise a large icon picks 92 (23553) and a small one 64 (16385),
    // leaving room for the icon.
    Boolean iconAbsent = Evaluators.isEmpty(((NavigationPromptViewModel) cachedViewModel).getIcon());
    AttributeValue noIconMargin = Properties.marginStart(new ComplexDimension(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean largeIcon = ((NavigationPromptViewModel) cachedViewModel).isLargeIcon();
    ComplexDimension largeIconMargin;
    largeIconMargin = new ComplexDimension(!DoubleMath.isMathematicalInteger(92.0)
        ? (DoubleMath.roundToInt(11776.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23553);
    AttributeValue largeIconMarginValue = Properties.marginStart(largeIconMargin);
    ComplexDimension smallIconMargin;
    smallIconMargin = new ComplexDimension(!DoubleMath.isMathematicalInteger(64.0)
        ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385);
    textColumnMargins[0] = Evaluators.ifThenElse(iconAbsent, noIconMargin,
        Evaluators.ifThenElse(largeIcon, largeIconMarginValue, Properties.marginStart(smallIconMargin)));
    // A 4 margin packs to 1025 = 4 × 256 + 1.
    textColumnMargins[1] = Properties.marginTop(new ComplexDimension(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    textColumnMargins[2] = Properties.layoutHeight(wrapContent);
    textColumnMargins[3] = Properties.layoutWidth(matchParent);
    // Fills the text column's width as match_parent along with its margins, completing slot 9 of
    // the icon-and-text frame.
    iconAndTextProperties[9] = textColumn.withProperties(textColumnMargins);
    promptProperties[13] = Properties.frameLayout(iconAndTextProperties);
    // The side column is horizontal, does not clip its children, and dispatches clicks through
    // binding index 0.
    NodeBuilder sideColumn = Properties.linearLayout(Properties.clipChildren(falseValue),
        Properties.orientation(horizontal),
        Properties.onClick(new LayoutBinding(this, 0)));
    Node[] sideColumnProperties = new Node[7];
    // In landscape it wraps its width beside the weighted text block; in portrait it spans the
    // row.
    sideColumnProperties[0] = Evaluators.ifThenElse(ViewModelBinder.IS_LANDSCAPE, Properties.layoutWidth(wrapContent),
        Properties.layoutWidth(matchParent));
    // The top margin is medium in landscape and a packed 8 (2049) in portrait, where the column
    // sits below the text.
    sideColumnProperties[1] = Evaluators.ifThenElse(ViewModelBinder.IS_LANDSCAPE, Properties.marginTop(Dimensions.mediumSize()),
        Properties.marginTop(new ComplexDimension(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
    sideColumnProperties[2] = Properties.marginBottom(Dimensions.mediumSize());
    // The shared end margin is created once, like the start margin, with the opposite flag.
    if (EdgeMargin.end == null) {
      EdgeMargin.end = new EdgeMargin(true);
    }
    sideColumnProperties[3] = Properties.marginEnd(EdgeMargin.end);
    sideColumnProperties[4] = Properties.layoutHeight(wrapContent);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Hidden while the view model reports the prompt as collapsed.
    sideColumnProperties[5] = Properties.visible(Evaluators.not(((NavigationPromptViewModel) cachedViewModel)
        .isCollapsed()));
    sideColumnProperties[6] = Properties.layoutGravity(centerVertical);
    promptProperties[14] = sideColumn.withProperties(sideColumnProperties);
    // The prompt row becomes the last root slot, after the child frame and the clickable frame.
    rootProperties[7] = Properties.linearLayout(promptProperties);
    return Properties.linearLayout(rootProperties);
  }
}
