/*
 * Builds the declarative view tree for one suggestion row as a relative layout with four children:
 * a left column holding an icon (plain or circle-masked) over a caption, a text column with
 * primary and secondary text, an edit image button, and a chip that holds a street-number label
 * with an add icon. getLayout assembles everything from one prototype SuggestItem kept in the
 * inherited cachedViewModel field, which is created lazily from the binder's resolved view model
 * type. Each getter result is passed to a LayoutFactory attribute, and Evaluators pick between
 * alternative attributes from the item's boolean state. The chip must be built before the text
 * column because that column anchors to the chip's view reference, and the chip is added to the
 * row last, with its visibility tied to isActionVisible.
 */
package com.google.android.apps.gmm.suggest.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewReference;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.CornerRadiusModifier;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.GradientDrawableSpec;
import com.google.android.libraries.curvular.drawable.GradientModifier;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.ShapeModifier;
import com.google.android.libraries.curvular.drawable.SizedDrawable;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.StrokeModifier;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Attribute;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewReferences;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SuggestionLayoutBinder extends ViewModelBinder<SuggestItem> {
  /**
   * Returns a freshly assembled node tree on every call, while the view model prototype it reads
   * is created once and reused. Every Node array below is sized to exactly the number of
   * attributes it receives, and every slot is filled. Adding an attribute therefore means growing
   * the array as well.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Lazily creates the prototype. If resolveViewModelType yields a ParameterizedType, only its
    // raw class is given to ViewModelFactory.create, because a class object, not a generic type,
    // is needed to instantiate it.
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      // The created object is stored in the inherited field, so every later null check in this
      // method finds it set and skips creation.
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    // Read once up front and reused for the edit button's accessibility text at the end. A null
    // value is replaced there by an empty string.
    CharSequence contentDescription = ((SuggestItem) cachedViewModel).getContentDescription();
    // Nine chip attributes. Slot 8 receives the label text view once the label is assembled.
    Node[] chipProperties = new Node[9];
    // In Android layout params, -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the chip fills the
    // row's height and wraps its content horizontally.
    chipProperties[0] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    chipProperties[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    Rule[] chipRules = new Rule[2];
    // Two relative-layout rules with no anchor view. The edit button gets the same pair of rule
    // ids, so both are positioned by the same rules.
    chipRules[0] = new Rule(AttributeIds.resolve(21), null);
    chipRules[1] = new Rule(AttributeIds.resolve(15), null);
    chipProperties[2] = LayoutFactory.rules(chipRules);
    // Packed dimension: whole values are (value << 8) | unit, other values are
    // stored in 1/128 steps with the fraction flag set.
    int chipPaddingStart = !DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    // 12.0 is a whole number, so the ternary yields the constant 3073, which is 12 × 256 + 1:
    // value 12 with unit code 1. The fractional branch would instead pack 12 × 128 = 1536 with
    // flag bits 0x11. Padding end below repeats the same value.
    chipProperties[3] = LayoutFactory.paddingStart(new DimensionValue(chipPaddingStart));
    int chipPaddingEnd = !DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    chipProperties[4] = LayoutFactory.paddingEnd(new DimensionValue(chipPaddingEnd));
    int chipMarginStart = !DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    // Margin 4 packs to 1025 (4 × 256 + 1). The fractional branch would have used 4 × 128 = 512.
    chipProperties[5] = LayoutFactory.marginStart(new DimensionValue(chipMarginStart));
    // The same guard precedes every access to the field. Once the block at the top has created the
    // prototype, each of these is skipped, so all getters below read one instance.
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    // The chip's click attribute is built from a value supplied by the item.
    chipProperties[6] = LayoutFactory.onClick(((SuggestItem) cachedViewModel).getStartPadding());
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    // The chip carries its own logging parameters under ViewPropertyKey.UE3_PARAMS. The no-op
    // listener means binding this value triggers no callback.
    Ue3LoggingParams ue3LoggingParams = ((SuggestItem) cachedViewModel).getLoggingParams();
    chipProperties[7] = Evaluators.createExpression(
        ViewPropertyKey.UE3_PARAMS, ue3LoggingParams, NoOpBindingListener.noOpListener);
    // Thirteen label attributes, filled in order from width through layout gravity.
    Node[] labelProperties = new Node[13];
    labelProperties[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    int labelHeight = !DoubleMath.isMathematicalInteger(28.0)
        ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169;
    // Label height 28 packs to 7169 (28 × 256 + 1). The width wraps its content.
    labelProperties[1] = LayoutFactory.height((Sizeable) new DimensionValue(labelHeight));
    // Three modifiers combine into one GradientDrawableSpec: shape code 0, a corner radius, and a
    // stroke. The label therefore gets a drawn outline background rather than a resource drawable.
    GradientModifier[] modifiers = new GradientModifier[3];
    Object[] shapeArgs = {0};
    modifiers[0] = new ShapeModifier(shapeArgs, 0);
    int cornerRadiusSize = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    // Corner radius 16 packs to 4097 (16 × 256 + 1). The fractional path would have used 16 × 128
    // = 2048.
    DimensionValue cornerRadius = new DimensionValue(cornerRadiusSize);
    Object[] cornerArgs = {cornerRadius};
    // The radius is passed both inside the argument array and as a direct parameter to the
    // modifier.
    modifiers[1] = new CornerRadiusModifier(cornerArgs, cornerRadius);
    int strokeWidthSize = !DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257;
    // Stroke width 1 packs to 257 (1 × 256 + 1) and is drawn in grey 200. Width and color go both
    // into strokeArgs and as direct parameters.
    DimensionValue strokeWidth = new DimensionValue(strokeWidthSize);
    ColorValue2 strokeColor = AndroidResource.color(R.color.qu_grey_200);
    Object[] strokeArgs = {strokeWidth, strokeColor};
    modifiers[2] = new StrokeModifier(strokeArgs, strokeWidth, strokeColor);
    labelProperties[2] = LayoutFactory.background(new GradientDrawableSpec(modifiers));
    // Fixed label text from the street-number string resource, shown in the label style and grey
    // 700.
    labelProperties[3] = LayoutFactory.textResource(R.string.STREET_NUMBER_LABEL);
    labelProperties[4] = Typography.labelStyle();
    labelProperties[5] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_700));
    int labelTextSize = !DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074;
    // Text size uses unit code 2 instead of the 1 used by the other sizes, so 12 packs to 3074 (12
    // × 256 + 2). Its fractional branch uses flag bits 0x12.
    labelProperties[6] = LayoutFactory.textSize(new DimensionValue(labelTextSize));
    // The add icon is tinted grey 700 to match the label text. It is sized 18 by 18, with each
    // side packed to 4609 (18 × 256 + 1).
    DrawableValue addIcon = AndroidResource.tintedDrawable(R.drawable.ic_qu_add,
        AndroidResource.color(R.color.qu_grey_700));
    int addIconWidthSize = !DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609;
    DimensionValue addIconWidth = new DimensionValue(addIconWidthSize);
    int addIconHeightSize = !DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609;
    // SizedDrawable fixes the start drawable's size, so the icon does not take its intrinsic size.
    labelProperties[7] = LayoutFactory.drawableStart(
        SizedDrawable.of(addIcon, addIconWidth, new DimensionValue(addIconHeightSize)));
    int labelDrawablePadding = !DoubleMath.isMathematicalInteger(3.0)
        ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769;
    // Icon-to-text gap 3 packs to 769 (3 × 256 + 1).
    labelProperties[8] = LayoutFactory.drawablePadding(new DimensionValue(labelDrawablePadding));
    int labelPaddingStart = !DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
    // Asymmetric padding: 5 (1281) before the icon and 10 (2561) after the text.
    labelProperties[9] = LayoutFactory.paddingStart(new DimensionValue(labelPaddingStart));
    int labelPaddingEnd = !DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
    labelProperties[10] = LayoutFactory.paddingEnd(new DimensionValue(labelPaddingEnd));
    // Android's Gravity.CENTER is 17. It centres the text and icon inside the label, and the
    // following line centres the label within the chip's frame.
    labelProperties[11] = LayoutFactory.gravity(Integer.valueOf(17));
    labelProperties[12] = LayoutFactory.layoutGravity(Integer.valueOf(17));
    // The finished label becomes the chip frame's only child.
    chipProperties[8] = LayoutFactory.textView(labelProperties);
    // The chip is held in a local variable rather than placed in the row here. The text column
    // needs its view reference first, and the chip is inserted as the row's last slot.
    PropertyNode chip = LayoutFactory.frameLayout(chipProperties);
    // Eleven row attributes. Slots 7 to 10 are the child views: icon column, text column, edit
    // button, chip.
    Node[] rowProperties = new Node[11];
    rowProperties[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // Row height 59 packs to 15105 (59 × 256 + 1). The width matches the parent.
    int rowHeight = !DoubleMath.isMathematicalInteger(59.0)
        ? (DoubleMath.roundToInt(7552.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15105;
    rowProperties[1] = LayoutFactory.height((Sizeable) new DimensionValue(rowHeight));
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    // The row's click attribute is built from a value supplied by the item.
    rowProperties[2] = LayoutFactory.onClick(((SuggestItem) cachedViewModel).getPrimaryText());
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    // The row's gravity comes from the item rather than a constant.
    rowProperties[3] = LayoutFactory.gravity(((SuggestItem) cachedViewModel).getGravity());
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    // Impression logging parameters are attached to the whole row. The chip and the edit button
    // carry their own parameters separately.
    Ue3LoggingParams ue3LoggingParams4 = ((SuggestItem) cachedViewModel).getImpressionLoggingParams();
    rowProperties[4] = Evaluators.createExpression(
        ViewPropertyKey.UE3_PARAMS, ue3LoggingParams4, NoOpBindingListener.noOpListener);
    // The row is clickable, with separate day and night backgrounds selected through
    // DayNightDrawable.
    rowProperties[5] = LayoutFactory.clickable(Boolean.valueOf(true));
    DrawableValue t11 = Typography.rowBackgroundDay();
    DrawableValue t12 = Typography.rowBackgroundNight();
    rowProperties[6] = LayoutFactory.background(new DayNightDrawable(t11, t12));
    // Eight icon-column attributes. Slots 5 to 7 hold the plain icon, the circle-masked icon and
    // the caption.
    Node[] iconColumnProperties = new Node[8];
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    // isEnabled chooses between wrap-content width and a fixed width of 56, packed as 14337 (56 ×
    // 256 + 1).
    Boolean enabledForWidth = ((SuggestItem) cachedViewModel).isEnabled();
    Attribute wrapWidth = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    int iconColumnWidth = !DoubleMath.isMathematicalInteger(56.0)
        ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337;
    iconColumnProperties[0] = Evaluators.selectExpression(enabledForWidth, wrapWidth,
        LayoutFactory.width((Sizeable) new DimensionValue(iconColumnWidth)));
    iconColumnProperties[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    // Orientation 1 is LinearLayout.VERTICAL, so the icon and caption stack top to bottom.
    iconColumnProperties[2] = LayoutFactory.orientation(Integer.valueOf(1));
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    // isEnabled also chooses the start margin. One option is the sum of mediumSize and 56. The
    // other is an OrientedDimen of 3, 3, 62 and 10 (packed 769, 769, 15873 and 2561).
    Boolean enabledForMargin = ((SuggestItem) cachedViewModel).isEnabled();
    Dimension[] iconOffsets = new Dimension[2];
    iconOffsets[0] = Dimensions.mediumSize();
    int iconColumnOffset = !DoubleMath.isMathematicalInteger(56.0)
        ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337;
    iconOffsets[1] = new DimensionValue(iconColumnOffset);
    Attribute summedMargin = LayoutFactory.marginStart(new SumFloatSpec(iconOffsets, iconOffsets));
    int iconMarginStartSize = !DoubleMath.isMathematicalInteger(3.0)
        ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769;
    DimensionValue iconMarginStart = new DimensionValue(iconMarginStartSize);
    int iconMarginTopSize = !DoubleMath.isMathematicalInteger(3.0)
        ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769;
    DimensionValue iconMarginTop = new DimensionValue(iconMarginTopSize);
    int iconMarginEndSize = !DoubleMath.isMathematicalInteger(62.0)
        ? (DoubleMath.roundToInt(7936.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15873;
    DimensionValue iconMarginEnd = new DimensionValue(iconMarginEndSize);
    int iconMarginBottomSize = !DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
    DimensionValue iconMarginBottom = new DimensionValue(iconMarginBottomSize);
    iconColumnProperties[3] = Evaluators.selectExpression(enabledForMargin, summedMargin,
        LayoutFactory.marginStart(
            new OrientedDimen(iconMarginStart, iconMarginTop, iconMarginEnd, iconMarginBottom)));
    // Rule ids 20 and 15 with no anchor place the column in the relative layout. The same id 20
    // opens both rule sets of the text column.
    Rule[] iconColumnRules = new Rule[2];
    iconColumnRules[0] = new Rule(AttributeIds.resolve(20), null);
    iconColumnRules[1] = new Rule(AttributeIds.resolve(15), null);
    iconColumnProperties[4] = LayoutFactory.rules(iconColumnRules);
    // Plain icon: the drawable comes from the item, and the view is shown only while isExpanded is
    // false.
    Node[] iconProperties = new Node[2];
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    iconProperties[0] = LayoutFactory.visible(Evaluators.not(((SuggestItem) cachedViewModel)
        .isExpanded()));
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    // Both this image and the circle-masked one read getImageDrawable, so they show the same
    // drawable.
    iconProperties[1] = LayoutFactory.imageDrawable(((SuggestItem) cachedViewModel).getImageDrawable());
    iconColumnProperties[5] = LayoutFactory.imageView(iconProperties);
    // Five attributes for the circular mask container, whose factory comes from
    // CircularMaskedLinearLayout. Its visibility is also driven by the negation of isExpanded.
    Node[] circleProperties = new Node[5];
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    circleProperties[0] = LayoutFactory.visibility(Evaluators.not(((SuggestItem) cachedViewModel)
        .isExpanded()));
    circleProperties[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    circleProperties[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    // Gravity 17 centres the circle horizontally inside the vertical column.
    circleProperties[3] = LayoutFactory.layoutGravity(Integer.valueOf(17));
    Node[] circleIconProperties = new Node[6];
    int circleWidth = !DoubleMath.isMathematicalInteger(26.0)
        ? (DoubleMath.roundToInt(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657;
    // The inner image is fixed at 26 by 26, each side packed to 6657 (26 × 256 + 1).
    circleIconProperties[0] = LayoutFactory.width((Sizeable) new DimensionValue(circleWidth));
    int circleHeight = !DoubleMath.isMathematicalInteger(26.0)
        ? (DoubleMath.roundToInt(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657;
    circleIconProperties[1] = LayoutFactory.height((Sizeable) new DimensionValue(circleHeight));
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    circleIconProperties[2] = LayoutFactory.imageDrawable(((SuggestItem) cachedViewModel).getImageDrawable());
    int circlePadding = !DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
    // Padding 5 (1281) on all sides leaves 16 for the drawable inside the 26 square. CENTER_INSIDE
    // scales the drawable down only when it does not fit, never up.
    circleIconProperties[3] = LayoutFactory.padding((Object) new DimensionValue(circlePadding));
    circleIconProperties[4] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    // The inner image's enabled state follows isExpanded, the opposite of the container's
    // visibility flag.
    circleIconProperties[5] = LayoutFactory.enabled(((SuggestItem) cachedViewModel).isExpanded());
    circleProperties[4] = LayoutFactory.imageView(circleIconProperties);
    iconColumnProperties[6] = CircularMaskedLinearLayout.newFactory(circleProperties);
    // Caption below the icon: it spans the column width, is centred, and shows the item's
    // secondary text at the extra-small text size.
    Node[] iconCaptionProperties = new Node[8];
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    iconCaptionProperties[0] = LayoutFactory.visible(((SuggestItem) cachedViewModel).getLayoutDirection());
    iconCaptionProperties[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    iconCaptionProperties[2] = LayoutFactory.gravity(Integer.valueOf(17));
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    iconCaptionProperties[3] = LayoutFactory.text(((SuggestItem) cachedViewModel).getSecondaryText());
    iconCaptionProperties[4] = LayoutFactory.textSize(AndroidResource.dimension(R.dimen.text_size_xmicro));
    ColorValue2 captionDayColor = AndroidResource.color(R.color.qu_grey_700);
    ColorValue2 captionNightColor = AndroidResource.color(R.color.qu_grey_500);
    // Grey 700 by day and grey 500 at night. DayNightColor picks between them by mode.
    iconCaptionProperties[5] = LayoutFactory.textColor(
        new DayNightColor(captionDayColor, captionNightColor));
    // Single line with an end ellipsis, so long captions are cut off with "…" instead of wrapping.
    iconCaptionProperties[6] = LayoutFactory.singleLine(Boolean.valueOf(true));
    iconCaptionProperties[7] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    iconColumnProperties[7] = LayoutFactory.textView(iconCaptionProperties);
    // The finished icon column is row slot 7.
    rowProperties[7] = LayoutFactory.linearLayout(iconColumnProperties);
    // Seven text-column attributes: vertical orientation, a fixed medium end margin, both text
    // views, then state-dependent start margin, rules and end margin.
    Node[] textColumnProperties = new Node[7];
    textColumnProperties[0] = LayoutFactory.orientation(Integer.valueOf(1));
    textColumnProperties[1] = LayoutFactory.marginEnd(Dimensions.mediumSize());
    Node[] primaryProperties = new Node[8];
    // Text alignment 5 is View.TEXT_ALIGNMENT_VIEW_START, so text starts on the reading-direction
    // side in both LTR and RTL.
    primaryProperties[0] = LayoutFactory.textAlignment(Integer.valueOf(5));
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    Boolean labelVisible = ((SuggestItem) cachedViewModel).isLabelVisible();
    Node[] twoLines = {LayoutFactory.singleLine(Boolean.valueOf(false)),
        LayoutFactory.maxLines(Integer.valueOf(2))};
    // CompositeProperty bundles singleLine and maxLines so one choice sets both. isLabelVisible
    // picks between the two-line bundle (singleLine false, maxLines 2) and the one-line bundle
    // (singleLine true, maxLines 1).
    CompositeProperty twoLineProperty = new CompositeProperty(twoLines);
    Node[] oneLine = {LayoutFactory.singleLine(Boolean.valueOf(true)),
        LayoutFactory.maxLines(Integer.valueOf(1))};
    primaryProperties[1] = Evaluators.selectExpression(labelVisible, twoLineProperty,
        new CompositeProperty(oneLine));
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    // isEmphasized drives several attributes of the primary text: its selected state, its style
    // (emphasized or body1), its color, and, in slot 6, the separate isLight flag picks the
    // typeface.
    primaryProperties[2] = LayoutFactory.selected(((SuggestItem) cachedViewModel).isEmphasized());
    primaryProperties[3] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    primaryProperties[4] = Evaluators.selectExpression(((SuggestItem) cachedViewModel)
        .isEmphasized(), Typography.emphasizedTextStyle(), Typography.body1Style());
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    Boolean emphasized = ((SuggestItem) cachedViewModel).isEmphasized();
    Attribute emphasizedColor = LayoutFactory.textColor(AndroidResource.color(R.color.qu_google_blue_500));
    ColorValue2 primaryDayColor = AndroidResource.color(R.color.qu_grey_900);
    ColorValue2 primaryNightColor = AndroidResource.color(R.color.qu_grey_white_1000);
    // isEmphasized picks between a fixed blue and a day/night pair of grey 900 and white. The
    // fixed blue does not change with night mode.
    primaryProperties[5] = Evaluators.selectExpression(emphasized, emphasizedColor,
        LayoutFactory.textColor(new DayNightColor(primaryDayColor, primaryNightColor)));
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    // isLight chooses between the light and regular typefaces from Typography.
    primaryProperties[6] = Evaluators.selectExpression(((SuggestItem) cachedViewModel)
            .isLight(), LayoutFactory.typeface(Typography.lightTypeface),
        LayoutFactory.typeface(Typography.regularTypeface));
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    // The primary text is the same getContentDescription value read at the top of the method for
    // the edit button.
    primaryProperties[7] = LayoutFactory.text(((SuggestItem) cachedViewModel).getContentDescription());
    textColumnProperties[2] = LayoutFactory.textView(primaryProperties);
    // Six secondary-text attributes. Both its visibility and its selected state derive from
    // isPrimaryLabelVisible, the first through Evaluators.not.
    Node[] secondaryProperties = new Node[6];
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    secondaryProperties[0] = LayoutFactory.visibility(Evaluators.not(((SuggestItem) cachedViewModel)
        .isPrimaryLabelVisible()));
    secondaryProperties[1] = LayoutFactory.textAlignment(Integer.valueOf(5));
    secondaryProperties[2] = Typography.body2Style();
    secondaryProperties[3] = Typography.body2Style();
    // Grey 600 by day and grey 500 at night, dimmer than the primary text.
    ColorValue2 secondaryDayColor = AndroidResource.color(R.color.qu_grey_600);
    ColorValue2 secondaryNightColor = AndroidResource.color(R.color.qu_grey_500);
    secondaryProperties[4] = LayoutFactory.textColor(
        new DayNightColor(secondaryDayColor, secondaryNightColor));
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    secondaryProperties[5] = LayoutFactory.selected(((SuggestItem) cachedViewModel).isPrimaryLabelVisible());
    // The secondary text view follows the primary one in the vertical column.
    textColumnProperties[3] = LayoutFactory.textView(secondaryProperties);
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    // isEnabled picks the start margin: either tinySize plus 56 (14337), or tinySize alone.
    Boolean enabledForTextMargin = ((SuggestItem) cachedViewModel).isEnabled();
    Dimension[] textOffsets = new Dimension[2];
    textOffsets[0] = Dimensions.tinySize();
    int textColumnOffset = !DoubleMath.isMathematicalInteger(56.0)
        ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337;
    textOffsets[1] = new DimensionValue(textColumnOffset);
    textColumnProperties[4] = Evaluators.selectExpression(enabledForTextMargin,
        LayoutFactory.marginStart(new SumFloatSpec(textOffsets, textOffsets)),
        LayoutFactory.marginStart(Dimensions.tinySize()));
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    // isActionVisible picks one of two rule sets. The first is ids 20 and 15 plus id 16 anchored
    // to the chip's reference. The second is ids 20, 21 and 15 with no anchor.
    Boolean actionVisibleForRules = ((SuggestItem) cachedViewModel).isActionVisible();
    Rule[] rulesBesideChip = new Rule[3];
    rulesBesideChip[0] = new Rule(AttributeIds.resolve(20), null);
    // Anchor the text column to the chip's view reference, creating one if needed.
    ViewReference chipReference = ViewReferences.lookup(chip.viewClass, chip.properties);
    // If the lookup finds nothing, the reference stored on the chip node is used. It is created
    // only when that field is still null, so one chip node never receives two references.
    if (chipReference == null) {
      if (chip.reference == null) {
        chip.reference = chip.newReference();
      }
      chipReference = chip.reference;
    }
    // This is the only rule in the layout with a non-null anchor. Removing the chip from the row
    // would leave it pointing at a view that is not present.
    rulesBesideChip[1] = new Rule(AttributeIds.resolve(16), chipReference);
    rulesBesideChip[2] = new Rule(AttributeIds.resolve(15), null);
    Attribute besideChip = LayoutFactory.rules(rulesBesideChip);
    Rule[] fullWidthRules = new Rule[3];
    fullWidthRules[0] = new Rule(AttributeIds.resolve(20), null);
    fullWidthRules[1] = new Rule(AttributeIds.resolve(21), null);
    fullWidthRules[2] = new Rule(AttributeIds.resolve(15), null);
    textColumnProperties[5] = Evaluators.selectExpression(actionVisibleForRules, besideChip,
        LayoutFactory.rules(fullWidthRules));
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    // isActionVisible also selects the end margin, in combination with isSecondaryVisible in slot
    // 6.
    Boolean actionVisibleForMargin = ((SuggestItem) cachedViewModel).isActionVisible();
    int noMarginSize = !DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    // 0.0 is whole, so the packed size is 1 (0 × 256 + 1): zero length with unit code 1.
    Attribute noMarginEnd = LayoutFactory.marginEnd(new DimensionValue(noMarginSize));
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    // A nested choice with three outcomes. isActionVisible chooses between a zero end margin and a
    // further choice by isSecondaryVisible between tinySize and mediumSize.
    textColumnProperties[6] = Evaluators.selectExpression(actionVisibleForMargin, noMarginEnd,
        Evaluators.selectExpression(((SuggestItem) cachedViewModel).isSecondaryVisible(),
            LayoutFactory.marginEnd(Dimensions.tinySize()),
            LayoutFactory.marginEnd(Dimensions.mediumSize())));
    // The finished text column is row slot 8.
    rowProperties[8] = LayoutFactory.linearLayout(textColumnProperties);
    // Twelve edit-button attributes. It wraps its content but is held to at least fabSize in width
    // and height.
    Node[] editButtonProperties = new Node[12];
    editButtonProperties[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    editButtonProperties[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    editButtonProperties[2] = LayoutFactory.minWidth(Dimensions.fabSize());
    editButtonProperties[3] = LayoutFactory.minHeight(Dimensions.fabSize());
    Rule[] editButtonRules = new Rule[2];
    // Same rule ids, 21 and 15, as the chip.
    editButtonRules[0] = new Rule(AttributeIds.resolve(21), null);
    editButtonRules[1] = new Rule(AttributeIds.resolve(15), null);
    editButtonProperties[4] = LayoutFactory.rules(editButtonRules);
    DrawableValue buttonDayBackground = Typography.buttonBackgroundDay();
    DrawableValue buttonNightBackground = Typography.buttonBackgroundNight();
    // Day and night backgrounds come from Typography and are switched by DayNightDrawable.
    editButtonProperties[5] = LayoutFactory.background(
        new DayNightDrawable(buttonDayBackground, buttonNightBackground));
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    // The button's visibility comes from Evaluators.orPair, combining the negation of
    // isSecondaryVisible with isActionVisible.
    Boolean secondaryHidden = Evaluators.not(((SuggestItem) cachedViewModel).isSecondaryVisible());
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    editButtonProperties[6] = LayoutFactory.visibility(Evaluators.orPair(secondaryHidden,
        ((SuggestItem) cachedViewModel).isActionVisible()));
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    // The button's click attribute is built from a value supplied by the item.
    editButtonProperties[7] = LayoutFactory.onClick(((SuggestItem) cachedViewModel).getBackgroundRes());
    // CENTER scaling draws the icon at its own size in the middle of the at-least-fabSize button.
    editButtonProperties[8] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    // The accessibility text is the edit-button string resource, formatted with the description
    // read at the top. A null description becomes an empty string, so the format argument is never
    // null.
    editButtonProperties[9] = LayoutFactory
        .contentDescription(Integer.valueOf(R.string.ACCESSIBILITY_SUGGESTION_EDIT_BUTTON),
            contentDescription == null ? "" : contentDescription);
    // Up-left arrow tinted grey 700. LargeScreenDrawable receives it both in the argument array
    // and as a direct parameter.
    DrawableValue edit = AndroidResource.tintedDrawable(R.drawable.ic_arrow_up_left,
        AndroidResource.color(R.color.qu_grey_700));
    Object[] editArgs = {edit};
    editButtonProperties[10] = LayoutFactory.imageDrawable(new LargeScreenDrawable(editArgs, edit));
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    // The action logging parameters are attached to the button under the same UE3_PARAMS key the
    // row and chip use.
    Ue3LoggingParams actionParams = ((SuggestItem) cachedViewModel).getActionLoggingParams();
    editButtonProperties[11] = Evaluators.createExpression(
        ViewPropertyKey.UE3_PARAMS, actionParams, NoOpBindingListener.noOpListener);
    // The edit button is row slot 9.
    rowProperties[9] = LayoutFactory.imageView(editButtonProperties);
    if (cachedViewModel == null) {
      final Type genericViewModelType = resolveViewModelType();
      final Class raw =
          genericViewModelType instanceof ParameterizedType ?
              (Class) ((ParameterizedType) genericViewModelType).getRawType() :
              (Class) genericViewModelType;
      cachedViewModel = (SuggestItem) ViewModelFactory.create(raw);
    }
    // The chip is added last, as slot 10, with a visible attribute from isActionVisible appended
    // through withProperty. The same flag decides whether the text column anchors beside the chip
    // and feeds the edit button's visibility.
    rowProperties[10] = chip.withProperty(LayoutFactory.visible(((SuggestItem) cachedViewModel)
        .isActionVisible()));
    // The relative layout is the root of the returned tree. Its eleven attributes include the four
    // child views in the order icon column, text column, edit button, chip.
    return LayoutFactory.relativeLayout(rowProperties);
  }
}
