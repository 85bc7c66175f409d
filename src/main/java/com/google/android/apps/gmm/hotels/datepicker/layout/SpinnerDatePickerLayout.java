/*
 * Builds the declarative view tree for a date-picker dialog: a vertical root holding an optional
 * title, a spinner date picker seeded with the constructor's year, month and day, and a Cancel/OK
 * button bar aligned to the end edge. getLayout reads the title, date bounds and callbacks from
 * the view model. Whenever the viewModel field is still null, it first creates a proxy from the
 * resolved view model type, so the bindings can be built before a real model is attached. The date
 * picker node is built differently depending on the platform API level.
 */
package com.google.android.apps.gmm.hotels.datepicker.layout;

import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.hotels.datepicker.model.DatepickerViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Values;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Views;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Curvular layout for a spinner DatePicker
 */
public class SpinnerDatePickerLayout extends ViewModelBinder<DatepickerViewModel> {
    /**
     * One shared Placeholder instance, used as the OK button's image source in every layout this
     * class builds.
     */
    private static final Placeholder PLACEHOLDER = new Placeholder();

    /**
     * Initial date, stored so getLayout can seed the picker with it when it builds the tree.
     */
    private final int year;
    private final int month;
    private final int day;

    public SpinnerDatePickerLayout(int year, int month, int day) {
        // The date is forwarded to the base binder as well as kept locally; getLayout reads only
        // the local fields.
        super(year, month, day);

        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    protected final PropertyNode getLayout() {
        // Seven slots, filled in order 0 to 6 below; adding or removing a child means resizing
        // this array, or a slot is left null.
        Node[] rootProperties = new Node[7];
        rootProperties[0] = Views.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        rootProperties[1] = Views.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rootProperties[2] = Views.orientation(LinearLayout.VERTICAL);
        rootProperties[3] = Views.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));

        Node[] titleProperties = new Node[9];
        // Every read of viewModel is guarded this way. If no model is set yet, a proxy is created
        // from the resolved view model class, using the raw class when the type is parameterized.
        // The proxy is stored in the field, so later guards find it set and skip.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (DatepickerViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title view is gone when getTitle is empty, so the title row takes no space.
        titleProperties[0] = Views.visibilityToggleGone(Values.empty(viewModel.getTitle()));
        // Dimensions are packed into an int; fractional values use a scaled encoding.
        titleProperties[1] = Views.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // 24.0 is a whole number, so the negated check is false and the constant 6145 is used; the
        // scaled branch is not taken for this literal.
        titleProperties[2] = Views.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        titleProperties[3] = Views.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        titleProperties[4] = Views.textAlignment(5);
        titleProperties[5] = Typography.titleMediumStyle();
        // Long titles are capped at two lines and truncated with an ellipsis at the end.
        titleProperties[6] = Views.maxLines(2);
        titleProperties[7] = Views.ellipsize(TextUtils.TruncateAt.END);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (DatepickerViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[8] = Views.text(viewModel.getTitle());
        rootProperties[4] = Views.textViewBinder(titleProperties);

        Node[] datePickerProperties = new Node[4];
        datePickerProperties[0] = Views.layoutWeight(1.0F);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (DatepickerViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The change callback is bound with positional argument markers 0, 1 and 2 instead of
        // concrete values, so the values the picker reports are passed on to onDateChanged.
        datePickerProperties[1] = Views.initDatePicker(year, month, day,
                viewModel.onDateChanged(ViewModelFactory.argument(0),
                ViewModelFactory.argument(1), ViewModelFactory.argument(2)));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (DatepickerViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Lower and upper bounds come from the view model; the initial date is not clamped against
        // them here.
        datePickerProperties[2] = Views.minDate(viewModel.getMinDate());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (DatepickerViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        datePickerProperties[3] = Views.maxDate(viewModel.getMaxDate());
        // Below API level 22 the picker properties are applied to a styled group from the internal
        // layout resource. From 22 on they go to a date-picker binder with a top margin, and that
        // margin takes the constant 3073 because 12.0 is whole.
        rootProperties[5] = Build.VERSION.SDK_INT < 22
                ? Views.styledGroup(R.layout.viewbinder_spinnerdatepicker_internal, datePickerProperties)
                : Views.datePickerBinder(new Node[]{Views.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073))}).with(datePickerProperties);

        Node[] buttonBarProperties = new Node[5];
        buttonBarProperties[0] = Views.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        buttonBarProperties[1] = Views.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Buttons sit at the end edge, vertically centred; Cancel is added before OK, so OK comes
        // last.
        buttonBarProperties[2] = Views.gravity(Gravity.END | Gravity.CENTER_VERTICAL);

        Node[] cancelButtonProperties = new Node[5];
        // Both buttons get the same borderless button style through tabStop.
        cancelButtonProperties[0] = Views.tabStop(R.style.ColoredBorderlessButtonTheme);
        cancelButtonProperties[1] = Views.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelButtonProperties[2] = Views.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelButtonProperties[3] = Views.text(Values.resolveString(Integer.valueOf(R.string.CANCEL_BUTTON)));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (DatepickerViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Each click handler comes from the view model, and the guard just above ensures a model
        // or proxy exists first.
        cancelButtonProperties[4] = Views.onClick(viewModel.onCancel());
        buttonBarProperties[3] = Views.buttonBinder(cancelButtonProperties);

        Node[] okButtonProperties = new Node[6];
        okButtonProperties[0] = Views.tabStop(R.style.ColoredBorderlessButtonTheme);
        okButtonProperties[1] = Views.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        okButtonProperties[2] = Views.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        okButtonProperties[3] = Views.text(Values.resolveString(Integer.valueOf(R.string.OK_BUTTON)));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (DatepickerViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        okButtonProperties[4] = Views.onClick(viewModel.onOk());
        okButtonProperties[5] = Views.imageSource(PLACEHOLDER);
        buttonBarProperties[4] = Views.buttonBinder(okButtonProperties);
        rootProperties[6] = Views.linearLayoutBinder(buttonBarProperties);

        return Views.linearLayoutBinder(rootProperties);
    }
}
