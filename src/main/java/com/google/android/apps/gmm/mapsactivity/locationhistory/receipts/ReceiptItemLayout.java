/*
 * Describes one receipt item as a vertical, wrap-content linear layout holding two chips that
 * share the view model's icon, stroke color, click result and logging params. The first chip shows
 * the title text; the second shows only the icon with a content description, and both take their
 * visibility from the same emptiness test on getTitle() through opposite toggles. Before each read
 * of viewModel the binder resolves it on demand from its type argument, so every getter call has
 * an instance to run on even if none was set beforehand.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ReceiptItemLayout extends ViewModelBinder<ReceiptItemViewModel> {
    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final PropertyNode getLayout() {
        // Six slots: width, height, orientation, end padding, title chip and icon-only chip;
        // another node needs a larger array.
        Node[] nodes = new Node[6];
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
        Integer wrapContent = -2;
        nodes[0] = LayoutFactory.layoutWidth(wrapContent);
        nodes[1] = LayoutFactory.layoutHeight(wrapContent);
        // 1 is LinearLayout.VERTICAL, so the two chips stack in a column.
        nodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
        nodes[3] = LayoutFactory.paddingEnd(new DimensionValue(!a_2.a(8.0)
                ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // The view model is resolved lazily from the binder's type argument.
        if (viewModel == null) {
            Type type = getViewModelType();
            // A ParameterizedType is reduced to its raw class; a plain Class is used as is.
            viewModel = (ReceiptItemViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Icon and style are read here for the title chip and read again below for the icon-only
        // chip.
        DrawableValue icon = viewModel.getIcon();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ReceiptItemViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ColorValue2 style = viewModel.getStyle();
        // The same two Boolean flags go to both chips, so the chips are configured alike apart
        // from their extra nodes.
        Boolean on = true;
        Boolean off = false;
        Node[] titleNodes = new Node[2];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ReceiptItemViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The text comes from getTitle(), the same value whose emptiness decides visibility below.
        titleNodes[0] = LayoutFactory.text(viewModel.getTitle());
        titleNodes[1] = ChipComponentFactory.getChipTextAppearance();
        PropertyNode titleChip = ChipComponentFactory.assistiveChipWithColors(icon, null, style, on, off, titleNodes);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ReceiptItemViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // onClick() is called while the layout is built, and its result is handed to
        // wrapChipWithStyle as the chip's click argument; the icon-only chip makes its own call
        // below.
        DefaultInstanceHolder titleClick = viewModel.onClick();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ReceiptItemViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams titleVeParams = viewModel.getVeParams();
        Node[] titleVisibility = new Node[1];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ReceiptItemViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title chip uses visibilityToggleGone on isEmpty3(getTitle()) and the icon-only chip
        // uses visibilityToggleVisible on the same test, so one condition decides which chip
        // appears.
        titleVisibility[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty3(viewModel.getTitle()));
        nodes[4] = ChipComponentFactory.wrapChipWithStyle(titleChip, titleClick, titleVeParams, titleVisibility);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ReceiptItemViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DrawableValue iconOnlyIcon = viewModel.getIcon();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ReceiptItemViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ColorValue2 iconOnlyStyle = viewModel.getStyle();
        Node[] iconOnlyNodes = new Node[2];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ReceiptItemViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Having no text, this chip carries the content description instead, and defaultChipStyle
        // in place of the title chip's text appearance.
        iconOnlyNodes[0] = LayoutFactory.contentDescription(viewModel.getContentDescription());
        iconOnlyNodes[1] = ChipComponentFactory.defaultChipStyle();
        PropertyNode iconOnlyChip = ChipComponentFactory.assistiveChipWithColors(iconOnlyIcon, null, iconOnlyStyle, on, off, iconOnlyNodes);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ReceiptItemViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DefaultInstanceHolder iconOnlyClick = viewModel.onClick();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ReceiptItemViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams iconOnlyVeParams = viewModel.getVeParams();
        Node[] iconOnlyVisibility = new Node[1];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ReceiptItemViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        iconOnlyVisibility[0] = LayoutFactory.visibilityToggleVisible(Evaluators.isEmpty3(viewModel.getTitle()));
        nodes[5] = ChipComponentFactory.wrapChipWithStyle(iconOnlyChip, iconOnlyClick, iconOnlyVeParams, iconOnlyVisibility);
        // All six slots are filled by this point and are wrapped as a linear layout.
        return LayoutFactory.linearLayoutBinder(nodes);
    }
}
