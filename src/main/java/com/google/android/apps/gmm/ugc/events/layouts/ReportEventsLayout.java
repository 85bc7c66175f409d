/*
 * Builds, as a declarative node tree, the layout for editing an event's dates and times. The
 * layout has a row with a clock icon and the start field, then the end field and an end-error
 * caption, then an optional recurrence section with a divider and a clickable refresh-icon row.
 * getLayout fills one fixed-size Node array per container, nests them bottom-up into linear
 * layouts and returns the root. Values that depend on the bound EventDateTimesModel come from a
 * view model proxy that is created lazily from the binder's view model type, so the proxy must
 * exist before any of its methods are called.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import com.google.android.apps.gmm.base.layouts.divider.Dividers;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.ViewComponentFactory;
import com.google.android.apps.gmm.ugc.events.model.EventDateTimesModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.binding.ViewModelProxies;
import com.google.android.libraries.curvular.nodes.IncludeNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.values.DrawableSource;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds EventDateTimesModel to the node tree returned by getLayout; getViewModelType and the
 * viewModelProxy field used below are not declared here, so they come from ViewModelBinder.
 */
public class ReportEventsLayout extends ViewModelBinder<EventDateTimesModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Sized for exactly seven entries: three root properties, then the time row, end field,
        // error text and recurrence section in vertical order. Adding a child means enlarging the
        // array.
        Node[] root = new Node[7];
        // -1 and -2 are the Android layout-params values for match-parent and wrap-content; both
        // locals are reused by later nodes.
        Integer matchParent = -1;
        root[0] = ViewProperties.layoutWidth(matchParent);
        Integer wrapContent = -2;
        root[1] = ViewProperties.layoutHeight(wrapContent);
        // As in LinearLayout, orientation 1 is vertical and 0 is horizontal; this local is reused
        // by the recurrence section.
        Integer vertical = 1;
        root[2] = ViewProperties.orientation(vertical);
        // Horizontal row of four nodes: orientation, top padding, the clock icon and the included
        // start field.
        Node[] timeRow = new Node[4];
        timeRow[0] = ViewProperties.orientation(Integer.valueOf(0));
        // Dimensions are packed as (value << 8) | unit; the 0x10 flag marks values stored in 1/128 steps.
        timeRow[1] = ViewProperties.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // The clock drawable is tinted with a cached grey color resource rather than a fixed
        // value.
        DrawableSource clockIcon = AndroidResource.tintedDrawable(R.drawable.ic_qu_clock,
                AndroidResource.cachedColor(R.color.google_grey800));
        Node[] clockIconProperties = new Node[4];
        clockIconProperties[0] = ViewProperties.layoutWidth(wrapContent);
        clockIconProperties[1] = ViewProperties.layoutHeight(wrapContent);
        // 16 is the Android gravity value for centering vertically; it is reused by the recurrence
        // row and its text.
        Integer centerVertical = 16;
        clockIconProperties[2] = ViewProperties.layoutGravity(centerVertical);
        // 24.0 is a whole number, so the constant branch gives (24 << 8) | 1 = 6145. The 1/128
        // branch, which would encode 24 × 128 = 3072, is taken only for fractional literals.
        clockIconProperties[3] = ViewProperties.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        timeRow[2] = ViewComponentFactory.buildAlignedRow(clockIcon, ModSpacing.createIcon32(),
                clockIconProperties);
        DataProvider startLayout = new DataProvider();
        // The view model proxy is created lazily from the bound view model type.
        if (viewModelProxy == null) {
            // A parameterized view model type is reduced to its raw class; any other Type that is
            // not a Class fails the cast.
            Type type = getViewModelType();
            viewModelProxy = (EventDateTimesModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
        }
        // The start field is included through the proxy's start-field value, with no extra
        // properties.
        timeRow[3] = ViewProperties.include(startLayout, viewModelProxy.getStartField(),
                new Node[0]);
        root[3] = ViewProperties.linearLayout(timeRow);
        DataProvider endLayout = new DataProvider();
        // Once the first check has created the proxy, this check and the later identical ones fall
        // through. Each still guards the call that follows it from a null proxy if nodes are
        // reordered.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (EventDateTimesModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
        }
        IncludeNode endField = ViewProperties.include(endLayout, viewModelProxy.getEndField(),
                new Node[0]);
        Node[] endFieldProperties = new Node[1];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (EventDateTimesModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
        }
        // The end field is shown only when the model reports a start time.
        endFieldProperties[0] = ViewProperties.visible(viewModelProxy.hasStartTime());
        // addAll attaches the visibility rule to the include node before it becomes the root's
        // fifth child.
        root[4] = endField.addAll(endFieldProperties);
        // Nine properties for the caption that shows the end-time error.
        Node[] endErrorText = new Node[9];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (EventDateTimesModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
        }
        endErrorText[0] = ViewProperties.layoutHeight(Evaluators.not(viewModelProxy.getEndError()));
        // 48 encodes as (48 << 8) | 1 = 12289, and the same value is used for both side margins.
        endErrorText[1] = ViewProperties.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        endErrorText[2] = ViewProperties.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        endErrorText[3] = ViewProperties.paddingTop(ModSpacing.createInset8());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (EventDateTimesModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
        }
        endErrorText[4] = ViewProperties.text(viewModelProxy.getEndError());
        // Caps the error caption at six lines.
        endErrorText[5] = ViewProperties.maxLines(6);
        endErrorText[6] = ViewProperties.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Caption));
        // -65536 is the ARGB int 0xFFFF0000, given as a literal instead of a color resource.
        endErrorText[7] = ViewProperties.textColor(new ColorValue(-65536));
        // Unlike the other dimensions, this one uses unit code 2: 12 gives (12 << 8) | 2 = 3074.
        endErrorText[8] = ViewProperties.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
        root[5] = ViewProperties.textView(endErrorText);
        // Seven entries: visibility, orientation, size, start margin, divider and the clickable
        // row.
        Node[] recurrenceSection = new Node[7];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (EventDateTimesModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
        }
        // Hiding the section hides both the divider and the row when recurrence is not allowed.
        recurrenceSection[0] = ViewProperties.visible(viewModelProxy.isRecurrenceAllowed());
        recurrenceSection[1] = ViewProperties.orientation(vertical);
        recurrenceSection[2] = ViewProperties.layoutWidth(matchParent);
        recurrenceSection[3] = ViewProperties.layoutHeight(wrapContent);
        // 40 encodes as (40 << 8) | 1 = 10241.
        recurrenceSection[4] = ViewProperties.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
        // The divider has zero side margins, which encode to 1 (unit only), and 5 above and below,
        // which encode to (5 << 8) | 1 = 1281.
        recurrenceSection[5] = Dividers.buildDividerLayout(Boolean.valueOf(false),
                ViewProperties.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                ViewProperties.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                ViewProperties.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
                ViewProperties.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)));
        Node[] recurrenceRow = new Node[6];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (EventDateTimesModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
        }
        // The whole row is the click target and is wired to the model's recurrence click handler.
        recurrenceRow[0] = ViewProperties.onClick(viewModelProxy.onRecurrenceClick());
        recurrenceRow[1] = ViewProperties.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        recurrenceRow[2] = ViewProperties.gravity(centerVertical);
        // The touch-target spacing sets a minimum row height so the row stays tappable.
        recurrenceRow[3] = ViewProperties.minHeight(ModSpacing.createTouchTarget48());
        DrawableSource refreshIcon = AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_refresh_black_24,
                AndroidResource.cachedColor(R.color.google_blue600));
        // 4 encodes as (4 << 8) | 1 = 1025, applied as padding on every side of the icon.
        Node[] refreshIconProperties = {ViewProperties.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025))};
        recurrenceRow[4] = ViewComponentFactory.buildAlignedRow(refreshIcon, ModSpacing.createIcon32(),
                refreshIconProperties);
        Node[] recurrenceText = new Node[5];
        recurrenceText[0] = ViewProperties.marginStart(ModSpacing.createInset8());
        recurrenceText[1] = ViewProperties.layoutGravity(centerVertical);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (EventDateTimesModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
        }
        // The recurrence summary text comes from the model and is styled as grey body text.
        recurrenceText[2] = ViewProperties.text(viewModelProxy.getRecurrenceText());
        recurrenceText[3] = ViewProperties.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body1));
        recurrenceText[4] = ViewProperties.textColor(AndroidResource.cachedColor(R.color.google_grey600));
        recurrenceRow[5] = ViewProperties.textView(recurrenceText);
        // Nesting runs bottom-up: the row goes into the section and the section becomes the root's
        // last child.
        recurrenceSection[6] = ViewProperties.linearLayout(recurrenceRow);
        root[6] = ViewProperties.linearLayout(recurrenceSection);
        // The root is a vertical linear layout holding the seven nodes filled above.
        return ViewProperties.linearLayout(root);
    }
}
