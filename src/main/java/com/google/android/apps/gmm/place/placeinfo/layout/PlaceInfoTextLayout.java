/*
 * Builds one text row for a place-info entry, with an optional divider above it. getLayout reads
 * each value from a lazily created view-model proxy and passes them to createRow with isSubdetails
 * true. It then hides the result when isHidden holds. createRow is static and takes every value as
 * a parameter instead of reading a view model. Its int overload fixes the line count at 1 before
 * handing off to the Integer overload.
 */
package com.google.android.apps.gmm.place.placeinfo.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.place.placeinfo.layout.common.PlaceInfoRowLayout;
import com.google.android.apps.gmm.place.placeinfo.viewmodel.PlaceInfoTextViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.ChainableNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.NodeGroup;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class PlaceInfoTextLayout extends ViewModelBinder<PlaceInfoTextViewModel> {
    PlaceInfoTextLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // The view model is a proxy of the binder's type argument, created on first use.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoTextViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Each value is read into a local in the order createRow takes it. The null checks between
        // reads do nothing once the proxy exists, since cachedViewModel is never cleared here.
        Integer numLines = cachedViewModel.getNumLines();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoTextViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean isEnabled = cachedViewModel.isEnabled();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoTextViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DefaultInstanceHolder clickHandler = cachedViewModel.getClickHandler();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoTextViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean isEditable = cachedViewModel.isEditable();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoTextViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DefaultInstanceHolder editHandler = cachedViewModel.getEditHandler();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoTextViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DrawableValue placeIconDrawable = cachedViewModel.getPlaceIcon();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoTextViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence text = cachedViewModel.getText();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoTextViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence contentDescription = cachedViewModel.getContentDescription();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoTextViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = cachedViewModel.getLoggingParams();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoTextViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // numLines is an Integer here, so Java picks the Integer overload directly without
        // unboxing to the int one. Passing isSubdetails as true makes the divider above the row
        // visible.
        ChainableNode row = createRow(numLines, isEnabled, clickHandler, isEditable, editHandler, placeIconDrawable,
                text, contentDescription, loggingParams, cachedViewModel.isVerticallyCentered(),
                Boolean.valueOf(true), new Node[0]);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoTextViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // goneIf is added after createRow returns, so a true isHidden removes the whole container,
        // divider included.
        return (PropertyNode) row.add(LayoutFactory.goneIf(cachedViewModel.isHidden()));
    }

    /**
     * Passes Integer.valueOf(1) in place of the numLines argument, so callers of this overload
     * always get a one-line text with the one-line spacing.
     */
    static PropertyNode createRow(int numLines, Boolean isEnabled, @f.a.a_2 DefaultInstanceHolder clickHandler, Boolean isEditable, @f.a.a_2 DefaultInstanceHolder editHandler, @f.a.a_2 DrawableValue placeIconDrawable, CharSequence text, CharSequence contentDescription, @f.a.a_2 Ue3LoggingParams loggingParams, Boolean isVerticallyCentered, Boolean isSubdetails, Node... extraProperties) {
        return createRow(Integer.valueOf(1), isEnabled, clickHandler, isEditable, editHandler, placeIconDrawable, text, contentDescription, loggingParams, isVerticallyCentered, isSubdetails, extraProperties);
    }

    /**
     * Returns a vertical container holding a divider and a PlaceInfoRowLayout row. The row gets
     * the icon, the text view with extraProperties appended, and the content description.
     * isEnabled, clickHandler, isEditable, editHandler and loggingParams are passed to the row
     * unchanged.
     */
    static <T extends ViewModel> PropertyNode createRow(Integer numLines, Boolean isEnabled, @f.a.a_2 DefaultInstanceHolder clickHandler, Boolean isEditable, @f.a.a_2 DefaultInstanceHolder editHandler, @f.a.a_2 DrawableValue placeIconDrawable, CharSequence text, CharSequence contentDescription, @f.a.a_2 Ue3LoggingParams loggingParams, Boolean isVerticallyCentered, Boolean isSubdetails, Node... extraProperties) {
        Node[] nodeArr = new Node[4];
        nodeArr[0] = LayoutFactory.orientation(Integer.valueOf(1));
        nodeArr[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // Divider visibility follows isSubdetails; getLayout always passes true.
        nodeArr[2] = DefaultDividerLayout.divider(Boolean.valueOf(false), LayoutFactory.visibleIf(isSubdetails));
        PropertyNode iconNode = PlaceInfoRowLayout.icon(placeIconDrawable, LayoutFactory.layoutGravity(Integer.valueOf(16)));
        Node[] textNodes = new Node[9];
        // Caps the text at numLines lines, and the END ellipsize below truncates overflow. The
        // spacing chosen next also depends on this count: one value when numLines equals 1, and a
        // value built from zero for any other count, such as 2.
        textNodes[0] = LayoutFactory.maxLines(numLines);
        // Dimensions are packed as value << 8 | unit.
        textNodes[1] = Evaluators.selectNode(Evaluators.isEqual(numLines, Integer.valueOf(1)),
                LayoutFactory.spacing(new DimensionValue(!com.google.common.o.a_2.a(7.0)
                ? (com.google.common.o.a_2.a(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1794)),
                LayoutFactory.spacing(new DimensionValue(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2)));
        Node[] paddingNodes = {LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073))};
        // Top and bottom padding come from identical expressions, so the text is padded equally
        // above and below.
        textNodes[2] = new NodeGroup(paddingNodes);
        textNodes[3] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        textNodes[4] = Typography.body1Style();
        // The text color is a fixed resource that does not depend on the view model.
        textNodes[5] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_87));
        textNodes[6] = LayoutFactory.text(text);
        textNodes[7] = LayoutFactory.textAlignment(5);
        // When isVerticallyCentered holds, gravity 17 centers the text both ways; otherwise
        // gravity 1 centers it only horizontally.
        textNodes[8] = Evaluators.selectNode(isVerticallyCentered, LayoutFactory.gravity(Integer.valueOf(17)), LayoutFactory.gravity(Integer.valueOf(1)));
        // Passes false in the fourth position, where PlaceInfoDetailsLayout's collapsed row passes
        // true. The content description is attached to the row, not to the text view.
        nodeArr[3] = PlaceInfoRowLayout.row(isEnabled, clickHandler, isEditable, Boolean.valueOf(false), editHandler, loggingParams, iconNode,
                LayoutFactory.textView(textNodes).add(extraProperties), LayoutFactory.contentDescription(contentDescription));
        return LayoutFactory.linearLayout(nodeArr);
    }
}
