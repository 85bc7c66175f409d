/*
 * Builds the declarative layout for a vertical list of published-edit rows, one for each of seven
 * place fields: name, phone, website, address, category, hours and location. getLayout reads each
 * field's edited and accepted flags from the lazily created view-model proxy and passes them to
 * buildEditRow. buildEditRow wraps a status icon and a title string into one full-width row. Each
 * row's visibility is bound to its edited flag, and its icon is a green-tinted check or a
 * red-tinted close chosen by its accepted flag. The two static placeholders are shared by every
 * row the helper builds.
 */
package com.google.android.apps.gmm.reportaproblem.common.notification;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class EditPublishedInfoPage extends ViewModelBinder<PublishedEditItem> {
    /**
     * Style placeholder applied to every row container through imageSource; being static, one
     * instance is shared by all rows and all instances of this binder.
     */
    private static final Placeholder rowStyle = new Placeholder();
    /**
     * Style placeholder applied to each row's title text view, shared in the same way as rowStyle.
     */
    private static final Placeholder iconStyle = new Placeholder();

    @Override
    protected final PropertyNode getLayout() {
        // Ten slots: three container properties in 0–2, then the seven field rows in 3–9; the
        // indices are fixed, so another field row needs a larger array.
        Node[] nodes = new Node[10];
        // -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT sizes, so the list fills the
        // width and takes the height of its rows.
        nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Orientation 1 is LinearLayout's vertical orientation, so the rows stack top to bottom in
        // array order.
        nodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
        // The view model proxy is created lazily from the binder's type argument.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            // The raw class is taken when the type is parameterized, because the proxy factory is
            // given a Class; the cast to PublishedEditItem throws ClassCastException if the
            // created proxy does not implement it.
            viewModelProxy = (PublishedEditItem) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Property2 nameVisibility = LayoutFactory.visibility(viewModelProxy.isNameEdited());
        // The same guard comes before every proxy read in this method, so each step still works if
        // rows are moved or reordered; while the field stays non-null, the later guards skip their
        // bodies.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (PublishedEditItem) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Row arguments are the title string, the visibility from isNameEdited(), and an icon
        // chosen by isNameEditAccepted() between a check drawable tinted green 500 and a close
        // drawable tinted red 500.
        nodes[3] = buildEditRow(R.string.EDIT_PUBLISHED_NAME, nameVisibility,
                Evaluators.selectNode(viewModelProxy.isNameEditAccepted(),
                LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_check,
                AndroidResource.cachedColor(R.color.qu_google_green_500))),
                LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_close,
                AndroidResource.cachedColor(R.color.qu_google_red_500)))));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (PublishedEditItem) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Phone row follows the name-row pattern with its own flags, so each row's visibility and
        // icon are decided independently of the others.
        Property2 phoneVisibility = LayoutFactory.visibility(viewModelProxy.isPhoneEdited());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (PublishedEditItem) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[4] = buildEditRow(R.string.EDIT_PUBLISHED_PHONE, phoneVisibility,
                Evaluators.selectNode(viewModelProxy.isPhoneEditAccepted(),
                LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_check,
                AndroidResource.cachedColor(R.color.qu_google_green_500))),
                LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_close,
                AndroidResource.cachedColor(R.color.qu_google_red_500)))));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (PublishedEditItem) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Property2 websiteVisibility = LayoutFactory.visibility(viewModelProxy.isWebsiteEdited());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (PublishedEditItem) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Each of the seven selectNode calls builds its own tinted drawables, so changing an icon
        // or colour means editing all seven rows.
        nodes[5] = buildEditRow(R.string.EDIT_PUBLISHED_WEBSITE, websiteVisibility,
                Evaluators.selectNode(viewModelProxy.isWebsiteEditAccepted(),
                LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_check,
                AndroidResource.cachedColor(R.color.qu_google_green_500))),
                LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_close,
                AndroidResource.cachedColor(R.color.qu_google_red_500)))));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (PublishedEditItem) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Property2 addressVisibility = LayoutFactory.visibility(viewModelProxy.isAddressEdited());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (PublishedEditItem) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Address row in slot 6, using the same edited and accepted pattern.
        nodes[6] = buildEditRow(R.string.EDIT_PUBLISHED_ADDRESS, addressVisibility,
                Evaluators.selectNode(viewModelProxy.isAddressEditAccepted(),
                LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_check,
                AndroidResource.cachedColor(R.color.qu_google_green_500))),
                LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_close,
                AndroidResource.cachedColor(R.color.qu_google_red_500)))));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (PublishedEditItem) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Property2 categoryVisibility = LayoutFactory.visibility(viewModelProxy.isCategoryEdited());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (PublishedEditItem) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Category row in slot 7.
        nodes[7] = buildEditRow(R.string.EDIT_PUBLISHED_CATEGORY, categoryVisibility,
                Evaluators.selectNode(viewModelProxy.isCategoryEditAccepted(),
                LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_check,
                AndroidResource.cachedColor(R.color.qu_google_green_500))),
                LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_close,
                AndroidResource.cachedColor(R.color.qu_google_red_500)))));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (PublishedEditItem) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Property2 hoursVisibility = LayoutFactory.visibility(viewModelProxy.isHoursEdited());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (PublishedEditItem) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Hours row in slot 8.
        nodes[8] = buildEditRow(R.string.EDIT_PUBLISHED_HOURS, hoursVisibility,
                Evaluators.selectNode(viewModelProxy.isHoursEditAccepted(),
                LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_check,
                AndroidResource.cachedColor(R.color.qu_google_green_500))),
                LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_close,
                AndroidResource.cachedColor(R.color.qu_google_red_500)))));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (PublishedEditItem) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Property2 locationVisibility = LayoutFactory.visibility(viewModelProxy.isLocationEdited());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (PublishedEditItem) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Location row fills slot 9, the last slot in the array.
        nodes[9] = buildEditRow(R.string.EDIT_PUBLISHED_LOCATION, locationVisibility,
                Evaluators.selectNode(viewModelProxy.isLocationEditAccepted(),
                LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_check,
                AndroidResource.cachedColor(R.color.qu_google_green_500))),
                LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_close,
                AndroidResource.cachedColor(R.color.qu_google_red_500)))));
        // The container holds the three layout properties followed by the seven rows, in array
        // order.
        return LayoutFactory.linearLayoutBinder(nodes);
    }

    /**
     * Returns a full-width, wrap-height relative layout at least tinySize tall that holds an image
     * view carrying statusIcon and a title text view for titleRes. rowVisibility is attached to
     * the row itself, so icon and title share it. For the icon margin, isMathematicalInteger(24.0)
     * is true, so the ternary picks the constant 6145; 64.0 likewise picks 16385, and the rounding
     * branches are not reached for these literals. Gravity 16 is Android's CENTER_VERTICAL. The
     * title keeps largePaddings at its end and is single-line with ellipsis.
     */
    private static PropertyNode buildEditRow(int titleRes, Node rowVisibility, Node statusIcon) {
        // Margins are packed complex dimensions: 24dp for the icon, 64dp for the title.
        return LayoutFactory.relativeLayoutBinder(LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                LayoutFactory.minHeight(Dimensions.tinySize()),
                LayoutFactory.imageSource(rowStyle),
                LayoutFactory.imageViewBinder(LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                Typography.enabledStyle(),
                LayoutFactory.rules(new Rule(AttributeIds.get(20), null),
                new Rule(AttributeIds.get(15), null)))
                .with(new Node[]{statusIcon}),
                LayoutFactory.textViewBinder(LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
                ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385)),
                LayoutFactory.layoutMarginEnd(Dimensions.largePaddings()),
                LayoutFactory.imageSource(iconStyle),
                LayoutFactory.rules(new Rule(AttributeIds.get(20), null),
                new Rule(AttributeIds.get(21), null),
                new Rule(AttributeIds.get(15), null)),
                Typography.singleLineEllipsisStyle(), Typography.black87Color(),
                LayoutFactory.gravity(Integer.valueOf(16)),
                Typography.body1Style(), LayoutFactory.text(Integer.valueOf(titleRes))))
                .with(new Node[]{rowVisibility});
    }
}
