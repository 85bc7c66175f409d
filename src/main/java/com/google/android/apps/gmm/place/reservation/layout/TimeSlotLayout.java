/*
 * Builds a day-and-time chooser bound to a DateTimeModel: a vertical linear layout with default
 * start and end padding that holds one row with two number pickers side by side. The left picker
 * takes its labels, maximum, current index, enabled flag and change listener from the model's day
 * members. The right picker takes the same five from the model's time and half-hour members. The
 * model lives in the inherited cachedViewModel field; it is created on the first read from the
 * resolved bound type, and repeated null checks make every later read reuse it.
 */
package com.google.android.apps.gmm.place.reservation.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.place.reservation.viewmodel.DateTimeModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TimeSlotLayout extends ViewModelBinder<DateTimeModel>
{
    @Override
    public final PropertyNode getLayout()
    {
        // There are four root entries: start and end padding, vertical orientation, then the row
        // holding both picker columns.
        Node[] rootNodes = new Node[4];
        rootNodes[0] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
        rootNodes[1] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
        rootNodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
        Node[] rowNodes = new Node[3];
        // The row's descendantFocusability setting covers both picker columns beneath it;
        // PartySizeLayout gives its single picker the same value.
        rowNodes[0] = LayoutFactory.descendantFocusability(Integer.valueOf(393216));
        Node[] dayColumnNodes = new Node[5];
        Integer wrapContent = -2;
        dayColumnNodes[0] = LayoutFactory.layoutHeight(wrapContent);
        Integer zero = 0;
        // Each column has width 0 and weight 1.0, so the whole row width is shared by weight and
        // the two columns come out equal whatever their content. With wrap-content width, as in
        // ReservationFormLayout, content width would be allotted first.
        dayColumnNodes[1] = LayoutFactory.layoutWidth(zero);
        Float fullWeight = 1.0F;
        dayColumnNodes[2] = LayoutFactory.layoutWeight(fullWeight);
        // 16dp, packed as (dp << 8) | 1 for whole values and as a fixed-point value otherwise
        dayColumnNodes[3] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // The picker takes six properties: full width, then labels, maximum, value, enabled flag
        // and change listener. No minValue is set here, unlike PartySizeLayout.
        Node[] dayPickerNodes = new Node[6];
        Integer matchParent = -1;
        dayPickerNodes[0] = LayoutFactory.layoutWidth(matchParent);
        // The view model is created lazily on first access
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (DateTimeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The day labels are the first model read, so the guard just above normally creates the
        // model here.
        dayPickerNodes[1] = LayoutFactory.displayedValues(((DateTimeModel) cachedViewModel).getDayLabels());
        // Each later null check falls through once the field is set, so every read below uses the
        // same model instance.
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (DateTimeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dayPickerNodes[2] = LayoutFactory.maxValue(((DateTimeModel) cachedViewModel).getMaxDayOffset());
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (DateTimeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dayPickerNodes[3] = LayoutFactory.value(((DateTimeModel) cachedViewModel).getDayOffset());
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (DateTimeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The day picker is enabled by isAllDay, and the time picker further down reads the same
        // flag, so one model value turns both on or off together.
        dayPickerNodes[4] = LayoutFactory.enabled(((DateTimeModel) cachedViewModel).isAllDay());
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (DateTimeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Day changes go to the model's day listener, and time changes go to a separate time
        // listener.
        dayPickerNodes[5] = LayoutFactory.onValueChange(((DateTimeModel) cachedViewModel).getDayChangeListener());
        dayColumnNodes[4] = LayoutFactory.numberPicker(dayPickerNodes);
        rowNodes[1] = LayoutFactory.linearLayout(dayColumnNodes);
        Node[] timeColumnNodes = new Node[5];
        timeColumnNodes[0] = LayoutFactory.layoutHeight(wrapContent);
        timeColumnNodes[1] = LayoutFactory.layoutWidth(zero);
        timeColumnNodes[2] = LayoutFactory.layoutWeight(fullWeight);
        // The 16dp start padding on the time column and the day column's 16dp end padding together
        // leave 32dp between the pickers. 16.0 is whole, so 4097 = 16 << 8 | 1 is used.
        timeColumnNodes[3] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        Node[] timePickerNodes = new Node[6];
        timePickerNodes[0] = LayoutFactory.layoutWidth(matchParent);
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (DateTimeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The time picker follows the day picker's pattern but reads the time labels,
        // getMaxHalfHourIndex as its maximum and getHalfHourIndex as its value, and it sets
        // enabled before value.
        timePickerNodes[1] = LayoutFactory.displayedValues(((DateTimeModel) cachedViewModel).getTimeLabels());
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (DateTimeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        timePickerNodes[2] = LayoutFactory.maxValue(((DateTimeModel) cachedViewModel).getMaxHalfHourIndex());
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (DateTimeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        timePickerNodes[3] = LayoutFactory.enabled(((DateTimeModel) cachedViewModel).isAllDay());
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (DateTimeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        timePickerNodes[4] = LayoutFactory.value(((DateTimeModel) cachedViewModel).getHalfHourIndex());
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (DateTimeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        timePickerNodes[5] = LayoutFactory.onValueChange(((DateTimeModel) cachedViewModel).getTimeChangeListener());
        timeColumnNodes[4] = LayoutFactory.numberPicker(timePickerNodes);
        rowNodes[2] = LayoutFactory.linearLayout(timeColumnNodes);
        rootNodes[3] = LayoutFactory.linearLayout(rowNodes);
        // The result is the root linear layout, whose single child is the row built at
        // rootNodes[3].
        return LayoutFactory.linearLayout(rootNodes);
    }
}
