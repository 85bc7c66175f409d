/*
 * Builds the node tree for one row of opening hours. The row is a full-width linear layout holding
 * two vertical columns. The left column is weighted and holds the day and a subtitle. The right
 * column has a fixed width and holds the hours and a holiday or varying-hours note. Every bound
 * value is read through getter calls on a lazily created view-model proxy as the tree is
 * assembled. The four text views each get the body style from createBodyStyle, and every slot of
 * each Node array is filled before it is passed to linearLayoutBinder.
 */
package com.google.android.apps.gmm.gsashared.module.openhours.layout;

import com.google.android.apps.gmm.gsashared.module.openhours.viewmodel.HoursRowModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class HoursRowLayout
  extends ViewModelBinder<HoursRowModel>
{
  @Override
  protected final PropertyNode getLayout()
  {
    // Slots 0 to 2 hold row attributes, and slots 3 and 4 receive the two columns built below;
    // that order sets their start-to-end placement in the row.
    Node[] rowNodes = new Node[5];
    Integer matchParent = -1;
    // -1 is Android's MATCH_PARENT size, so the row spans its parent's width; the day text reuses
    // the same value.
    rowNodes[0] = LayoutFactory.layoutWidth(matchParent);
    // Dimensions are packed as (value << 8) | unit; fractional values use 1/128 fixed point flagged with 0x10.
    rowNodes[1] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // Because 8.0 and 24.0 are whole numbers, the fixed-point branch is skipped. The bottom margin
    // encodes as 8 << 8 | 1 = 2049 and this minimum height as 24 * 256 + 1 = 6145. The 1024 and
    // 3072 in the other branch are 8 and 24 times 128.
    rowNodes[2] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    // Left column: orientation 1 stacks the day above the subtitle, weight 1 lets it take whatever
    // row width the fixed-width hours column leaves, and end padding 4 encodes as 1025.
    Node[] labelColumn = new Node[5];
    Integer one = 1;
    labelColumn[0] = LayoutFactory.orientation(one);
    labelColumn[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    labelColumn[2] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    Node[] dayText = new Node[5];
    // On first use the proxy is created from the binder's view-model type; a parameterized type is
    // reduced to its raw class because ViewModelFactory.create takes a Class. The same guard
    // precedes every later read, so no getter call meets a null proxy whichever binding comes
    // first, and once the field is set the guards do nothing.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (HoursRowModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    dayText[0] = LayoutFactory.text(viewModelProxy.getDay());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (HoursRowModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Boolean highlighted = viewModelProxy.isHighlighted();
    Integer zero = 0;
    // Highlighted rows render the day with text style 1 (bold) instead of 0 (normal); the subtitle
    // and hours make the same choice, so the whole row changes weight together.
    dayText[1] = Evaluators.selectExpression(highlighted, LayoutFactory.textStyle(one), LayoutFactory.textStyle(zero));
    // Each call builds a new CompositeProperty, so the text views do not share one node instance.
    dayText[2] = createBodyStyle();
    dayText[3] = LayoutFactory.layoutWidth(matchParent);
    dayText[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_black_text));
    labelColumn[3] = LayoutFactory.textViewBinder(dayText);
    Node[] subtitleText = new Node[5];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (HoursRowModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    subtitleText[0] = LayoutFactory.text(viewModelProxy.getSubtitle());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (HoursRowModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    subtitleText[1] = Evaluators.selectExpression(viewModelProxy.isHighlighted(), LayoutFactory.textStyle(one), LayoutFactory.textStyle(zero));
    subtitleText[2] = createBodyStyle();
    // -2 is WRAP_CONTENT, so the subtitle is only as wide as its text, unlike the full-width day
    // above it.
    subtitleText[3] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (HoursRowModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    subtitleText[4] = LayoutFactory.src(Evaluators.not(viewModelProxy.getSubtitle()));
    labelColumn[4] = LayoutFactory.textViewBinder(subtitleText);
    rowNodes[3] = LayoutFactory.linearLayoutBinder(labelColumn);
    Node[] hoursColumn = new Node[6];
    hoursColumn[0] = LayoutFactory.orientation(one);
    hoursColumn[1] = LayoutFactory.layoutGravity(Integer.valueOf(8388613));
    hoursColumn[2] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    // A fixed width of 140 (140 << 8 | 1 = 35841) keeps the hours column the same size on every
    // row, leaving the rest to the weighted left column; the start padding of 4 (1025) mirrors the
    // left column's end padding.
    hoursColumn[3] = LayoutFactory.layoutWidthDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(140.0)
        ? (DoubleMath.roundToInt(17920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 35841));
    Node[] hoursText = new Node[5];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (HoursRowModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    hoursText[0] = LayoutFactory.text(viewModelProxy.getHours());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (HoursRowModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    hoursText[1] = Evaluators.selectExpression(viewModelProxy.isHighlighted(), LayoutFactory.textStyle(one), LayoutFactory.textStyle(zero));
    // Used for both the hours text and the note so the two line up on the same edge inside the
    // column.
    Integer gravityStart = 8388611;
    hoursText[2] = LayoutFactory.layoutGravity(gravityStart);
    hoursText[3] = createBodyStyle();
    hoursText[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_black_text));
    hoursColumn[4] = LayoutFactory.textViewBinder(hoursText);
    Node[] noteText = new Node[5];
    noteText[0] = LayoutFactory.layoutGravity(gravityStart);
    noteText[1] = createBodyStyle();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (HoursRowModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Holiday hours show the HOLIDAY_HOURS string in green, any other case shows
    // HOURS_MIGHT_DIFFER in orange; text and color both read isHolidayHours, so they switch
    // together.
    noteText[2] = Evaluators.selectExpression(viewModelProxy.isHolidayHours(), LayoutFactory.textResource(Integer.valueOf(R.string.HOLIDAY_HOURS)),
        LayoutFactory.textResource(Integer.valueOf(R.string.HOURS_MIGHT_DIFFER)));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (HoursRowModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    noteText[3] = Evaluators.selectExpression(viewModelProxy.isHolidayHours(), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_googgreen700)),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_orange800)));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (HoursRowModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Whether the note appears at all comes from getNoteVisibility, separately from the holiday
    // flag that picks its wording.
    noteText[4] = LayoutFactory.visibility(viewModelProxy.getNoteVisibility());
    hoursColumn[5] = LayoutFactory.textViewBinder(noteText);
    rowNodes[4] = LayoutFactory.linearLayoutBinder(hoursColumn);
    // The outer row is built last because slots 3 and 4 need both finished column binders.
    return LayoutFactory.linearLayoutBinder(rowNodes);
  }
  
  /**
   * Body text settings for the day, subtitle, hours and note: text alignment 5, the body-1 black
   * appearance, 8 of line-spacing padding, an 8 bottom margin and no extra font padding. Line
   * spacing encodes as 8 << 8 | 2 = 2050, with unit code 2 rather than the 1 in the margin's 2049,
   * so the two 8s are in different units.
   */
  private static CompositeProperty createBodyStyle()
  {
    Node[] styleNodes = { LayoutFactory.textAlignment(5), LayoutFactory.textAppearance(R.style.quantum_text_body_1_black),
        LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2050), false),
        LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        LayoutFactory.includeFontPadding(Boolean.valueOf(false)) };
    return new CompositeProperty(styleNodes);
  }
}
