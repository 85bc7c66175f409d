/*
 * Builds a curvular node tree for a row of three number-picker columns: days, hours and minutes,
 * each filled from a ParkingTimePickerModel. getLayout assembles the tree from the inside out.
 * Each picker gets its labels, maximum, selected value, wrap flag and change listener. Each picker
 * sits in an equally weighted column, the three columns form one row, and that row becomes the
 * last child of the padded outer container that is returned. Every model read goes through the
 * inherited cachedViewModel field, which is filled with a proxy of the binder's model type the
 * first time it is needed.
 */
package com.google.android.apps.gmm.parkinglocation.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.parkinglocation.viewmodel.ParkingTimePickerModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ParkingLocationPlaceholderLayout extends ViewModelBinder<ParkingTimePickerModel> {
  @Override
  public final PropertyNode getLayout() {
    // The outer array holds four nodes: the two default side paddings, the orientation value, and
    // the row of columns, which is built below and stored last at index 3.
    Node[] layout = new Node[4];
    layout[0] = LayoutFactory.paddingLeft(Dimensions.defaultPaddings());
    layout[1] = LayoutFactory.paddingRight(Dimensions.defaultPaddings());
    layout[2] = LayoutFactory.orientation(Integer.valueOf(1));

    // Index 0 holds the focus setting. Indices 1 to 3 receive the day, hour and minute columns, in
    // that order.
    Node[] columns = new Node[4];
    // ViewGroup.FOCUS_BLOCK_DESCENDANTS
    columns[0] = LayoutFactory.descendantFocusability(Integer.valueOf(393216));

    Node[] layout1 = new Node[5];
    // -2 is Android's WRAP_CONTENT size and -1, declared below, is MATCH_PARENT. Both locals are
    // reused by all three columns.
    Integer wrapContent = -2;
    layout1[0] = LayoutFactory.layoutHeight(wrapContent);
    Integer zero = 0;
    // Each column has zero width and weight 1, so LinearLayout divides the row's width by weight.
    // With three columns, each gets 1/(1+1+1), one third of the width.
    layout1[1] = LayoutFactory.layoutWidth(zero);
    Float weight = 1.0F;
    layout1[2] = LayoutFactory.layoutWeight(weight);
    // The first two columns pad their right side and the third pads its left. The expression takes
    // the computed branch when a_2.a(16.0) is false and 4097 otherwise. In every size literal
    // here, the second literal is 128 times the first (16 gives 2048), and the fallback is 256
    // times the first plus 1 (16 gives 4097).
    layout1[3] = LayoutFactory.paddingRight(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097));

    Node[] picker1 = new Node[6];
    Integer matchParent = -1;
    // The picker fills its column's width, and the column's own width comes from its weight.
    picker1[0] = LayoutFactory.layoutWidth(matchParent);

    // The lazy creation works like this: resolveViewModelType gives the binder's model type, the
    // raw class is taken when that type is parameterized, and ViewModelFactory.createProxy builds
    // the object stored in cachedViewModel. Later blocks find the field already set and skip
    // creation, so all picker properties read from one object.
    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    // The labels and the maximum come from separate getters, getDayLabels and getDayCount. The
    // model has to keep the label array and the count describing the same set of picker positions.
    picker1[1] = LayoutFactory.displayedValues(((ParkingTimePickerModel) cachedViewModel).getDayLabels());

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    // maxValue takes getDayCount as it stands. No offset or range check is applied here.
    picker1[2] = LayoutFactory.maxValue(cachedViewModel.getDayCount());

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    // The starting position comes from getSelectedDays and is bound like the other properties.
    picker1[3] = LayoutFactory.value(cachedViewModel.getSelectedDays());

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    // All three columns read the same isCustomEnabled, so wrapping cannot be set per column.
    picker1[4] = LayoutFactory.wrapSelectorWheel(cachedViewModel.isCustomEnabled());

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    // When the user scrolls the day picker, the change goes back to the model through
    // getDayListener. The hour and minute pickers report through their own listeners.
    picker1[5] = LayoutFactory.onValueChange(cachedViewModel.getDayListener());
    // The picker becomes the fifth child of the column, and the column then fills slot 1 of the
    // row.
    layout1[4] = LayoutFactory.numberPicker(picker1);
    columns[1] = LayoutFactory.linearLayout(layout1);

    Node[] layout2 = new Node[5];
    layout2[0] = LayoutFactory.layoutHeight(wrapContent);
    layout2[1] = LayoutFactory.layoutWidth(zero);
    layout2[2] = LayoutFactory.layoutWeight(weight);
    layout2[3] = LayoutFactory.paddingRight(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097));

    Node[] picker2 = new Node[6];
    picker2[0] = LayoutFactory.layoutWidth(matchParent);

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    // The hour picker follows the day picker's pattern, using the hour getters and hour listener
    // of the same model.
    picker2[1] = LayoutFactory.displayedValues(((ParkingTimePickerModel) cachedViewModel).getHourLabels());

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    picker2[2] = LayoutFactory.maxValue(cachedViewModel.getHourCount());

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    picker2[3] = LayoutFactory.value(cachedViewModel.getSelectedHours());

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    picker2[4] = LayoutFactory.wrapSelectorWheel(cachedViewModel.isCustomEnabled());

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    picker2[5] = LayoutFactory.onValueChange(cachedViewModel.getHourListener());
    layout2[4] = LayoutFactory.numberPicker(picker2);
    columns[2] = LayoutFactory.linearLayout(layout2);

    Node[] layout3 = new Node[5];
    layout3[0] = LayoutFactory.layoutHeight(wrapContent);
    layout3[1] = LayoutFactory.layoutWidth(zero);
    layout3[2] = LayoutFactory.layoutWeight(weight);
    layout3[3] = LayoutFactory.paddingLeft(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097));

    Node[] picker3 = new Node[6];
    picker3[0] = LayoutFactory.layoutWidth(matchParent);

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    // The minute picker fills its six slots from the minute getters. Here wrapSelectorWheel is at
    // index 3 and value at index 4.
    picker3[1] = LayoutFactory.displayedValues(((ParkingTimePickerModel) cachedViewModel).getMinuteLabels());

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    picker3[2] = LayoutFactory.maxValue(cachedViewModel.getMinuteCount());

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    picker3[3] = LayoutFactory.wrapSelectorWheel(cachedViewModel.isCustomEnabled());

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    picker3[4] = LayoutFactory.value(cachedViewModel.getSelectedMinutes());

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    picker3[5] = LayoutFactory.onValueChange(cachedViewModel.getMinuteListener());
    layout3[4] = LayoutFactory.numberPicker(picker3);
    columns[3] = LayoutFactory.linearLayout(layout3);

    // The row of columns goes in last, after the padding and orientation nodes. The outer
    // linearLayout is the root returned to the binder.
    layout[3] = LayoutFactory.linearLayout(columns);
    return LayoutFactory.linearLayout(layout);
  }
}
