/*
 * Builds the bound view tree for a place-info details entry that switches between an expanded
 * block and a collapsed row. getLayout reads every value through a lazily created view-model proxy
 * and assembles a vertical root holding a conditional divider, an expanded block shown while
 * isExpanded holds, and a collapsed PlaceInfoRowLayout row removed by the same flag, so only one
 * of the two shows at a time. Both blocks build their title, address and hours column with
 * createDetailsRow. The expanded block passes start and end padding to it, and the collapsed row
 * passes none. The static LOGGING_PARAMS is built once at class load and attached to the hours
 * text of every details row.
 */
package com.google.android.apps.gmm.place.placeinfo.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.divider.SimpleDividerLayout;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.place.placeinfo.layout.common.PlaceInfoRowLayout;
import com.google.android.apps.gmm.place.placeinfo.viewmodel.PlaceInfoDetailsViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.NodeGroup;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class PlaceInfoDetailsLayout extends ViewModelBinder<PlaceInfoDetailsViewModel> {
    /**
     * Logging parameters shared by the hours text of every details row and fixed at class load.
     * Unlike the view model's own logging params, they do not follow the bound data.
     */
    private static final Ue3LoggingParams LOGGING_PARAMS;

    static {
        EventCode eventCode = EventCode.QR;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        // The error below requires clientLeafVe to be null, so setting it here is what lets these
        // params pass the check.
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        // A failed check only logs. Construction goes on and the params are stored either way, so
        // class loading never stops here.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        LOGGING_PARAMS = params;
    }

    PlaceInfoDetailsLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // Six root entries, in order: visibility, vertical orientation (1), full width (-1), the
        // conditional divider, the expanded block and the collapsed row.
        Node[] nodeArr = new Node[6];
        // The view model is a proxy of the binder's type argument, created on first use.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            // A parameterized view-model type is reduced to its raw Class, since the cast to Class
            // needs a plain class for the proxy.
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // When isVisible is false the whole entry is hidden, both blocks included.
        nodeArr[0] = LayoutFactory.visibleIf(cachedViewModel.isVisible());
        nodeArr[1] = LayoutFactory.orientation(Integer.valueOf(1));
        nodeArr[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // This check and every later one does nothing once the proxy exists, because the method
        // never clears cachedViewModel. The checks matter only if the reads are reordered.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Reads whether the icon is null; the result is combined below with the collapsed state.
        Boolean hasNoIcon = Evaluators.isNull(cachedViewModel.getIcon());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The top divider shows only when there is no icon and the entry is collapsed. For
        // example, an icon-less collapsed entry gets it, while an expanded entry uses the divider
        // inside its own block.
        nodeArr[3] = SimpleDividerLayout.divider(Evaluators.and(hasNoIcon, Evaluators.not(cachedViewModel.isExpanded())));
        // The expanded block has ten entries: visibility, layout, click, background and logging
        // settings, then three children (the icon/text row, a divider and the details row).
        Node[] nodeArr2 = new Node[10];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Visible only while isExpanded holds, the exact inverse of the collapsed row's goneIf
        // below.
        nodeArr2[0] = LayoutFactory.visibleIf(cachedViewModel.isExpanded());
        nodeArr2[1] = LayoutFactory.orientation(Integer.valueOf(1));
        nodeArr2[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The expanded block takes taps only when showLessText holds. The same flag picks its
        // background and makes the collapsed row clickable.
        nodeArr2[3] = LayoutFactory.clickable(cachedViewModel.showLessText());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // When showLessText holds, the block uses the primary text property as its background.
        // Otherwise it gets ARGB color 0, which is fully transparent.
        nodeArr2[4] = Evaluators.selectNode(cachedViewModel.showLessText(), LayoutFactory.background(Typography.primaryTextProperty()), LayoutFactory.background((DrawableValue) new ColorValue(0)));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr2[5] = LayoutFactory.onClick(cachedViewModel.getClickHandler());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Binds the view model's own logging params to the block's UE3 property. The static
        // LOGGING_PARAMS is used only inside createDetailsRow.
        nodeArr2[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, cachedViewModel.getLoggingParams(), NoOpBindingListener.NONE);
        // A horizontal icon-and-text row: full width, medium start padding, the icon centered
        // vertically by layout gravity 16, then the text view.
        Node[] nodeArr3 = new Node[4];
        nodeArr3[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr3[1] = LayoutFactory.paddingStart(Dimensions.mediumSize());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DrawableValue icon = cachedViewModel.getIcon();
        nodeArr3[2] = PlaceInfoRowLayout.icon(icon, LayoutFactory.layoutGravity(Integer.valueOf(16)));
        Node[] nodeArr4 = new Node[4];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr4[0] = LayoutFactory.text(cachedViewModel.getText());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // With the expand icon shown, the text is centered both ways (gravity 17). Otherwise it is
        // centered only horizontally (gravity 1).
        nodeArr4[1] = Evaluators.selectNode(cachedViewModel.showExpandIcon(), LayoutFactory.gravity(Integer.valueOf(17)), LayoutFactory.gravity(Integer.valueOf(1)));
        nodeArr4[2] = Typography.body1Style();
        // Dimensions are packed as value << 8 | unit.
        Node[] paddingNodes = {LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073))};
        // Top and bottom padding come from the same expression, so the text gets equal space above
        // and below. The a_2.a test picks between a packed value computed at run time and a
        // literal.
        nodeArr4[3] = new NodeGroup(paddingNodes);
        nodeArr3[3] = LayoutFactory.textView(nodeArr4);
        nodeArr2[7] = LayoutFactory.linearLayout(nodeArr3);
        // This divider always shows, separating the icon/text row from the details row whenever
        // the block is visible.
        nodeArr2[8] = SimpleDividerLayout.divider(Boolean.valueOf(true));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The six values are read in the order createDetailsRow takes them: title, address, hours,
        // showResponseCount, showLessText, showExpandIcon.
        CharSequence title = cachedViewModel.getTitle();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence address = cachedViewModel.getAddress();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence hours = cachedViewModel.getHours();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean showResponseCount = cachedViewModel.showResponseCount();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean showLessText = cachedViewModel.showLessText();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This is the only call that passes extra properties, giving the expanded details row
        // medium padding at both ends.
        nodeArr2[9] = createDetailsRow(title, address, hours, showResponseCount, showLessText, cachedViewModel.showExpandIcon(), LayoutFactory.paddingEnd(Dimensions.mediumSize()), LayoutFactory.paddingStart(Dimensions.mediumSize()));
        nodeArr[4] = LayoutFactory.linearLayout(nodeArr2);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The collapsed row reads the same view-model values again into separate locals. These go
        // to PlaceInfoRowLayout.row instead of into nodes of the expanded block.
        Boolean isClickable = cachedViewModel.showLessText();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Both blocks bind the same click handler from the view model.
        DefaultInstanceHolder clickHandler = cachedViewModel.getClickHandler();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = cachedViewModel.getLoggingParams();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The collapsed icon node uses the same vertical-center layout gravity as the expanded
        // row's icon.
        PropertyNode iconNode = PlaceInfoRowLayout.icon(cachedViewModel.getIcon(), LayoutFactory.layoutGravity(Integer.valueOf(16)));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence collapsedTitle = cachedViewModel.getTitle();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence collapsedAddress = cachedViewModel.getAddress();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence collapsedHours = cachedViewModel.getHours();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean collapsedShowResponseCount = cachedViewModel.showResponseCount();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean collapsedShowLessText = cachedViewModel.showLessText();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // No extra properties are passed, so the collapsed details row has no start or end padding
        // of its own.
        PropertyNode collapsedContent = createDetailsRow(collapsedTitle, collapsedAddress, collapsedHours, collapsedShowResponseCount, collapsedShowLessText, cachedViewModel.showExpandIcon());
        Node[] rowProperties = new Node[1];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceInfoDetailsViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // goneIf on isExpanded is the inverse of the expanded block's visibleIf, so the two blocks
        // never show together.
        rowProperties[0] = LayoutFactory.goneIf(cachedViewModel.isExpanded());
        // PlaceInfoTextLayout passes isEditable and editHandler in the third and fifth positions;
        // here they are false and null, so no edit state or handler is wired. Clickability follows
        // showLessText.
        nodeArr[5] = PlaceInfoRowLayout.row(isClickable, clickHandler, Boolean.valueOf(false), Boolean.valueOf(true), null, loggingParams, iconNode, collapsedContent, rowProperties);
        return LayoutFactory.linearLayout(nodeArr);
    }

    /**
     * Builds a horizontal row made of a text column and a trailing arrow image. Title, address and
     * hours stack in the column in orange. The address is removed when showResponseCount holds or
     * the address is empty, and the hours view is conditioned on the same test applied to hours.
     * Finally, extraProperties are appended to the outer row.
     */
    private static PropertyNode createDetailsRow(CharSequence title, CharSequence address, @f.a.a_2 CharSequence hours, Boolean showResponseCount, Boolean showLessText, Boolean showExpandIcon, Node... extraProperties) {
        Node[] nodeArr = new Node[3];
        nodeArr[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        Node[] nodeArr2 = new Node[6];
        nodeArr2[0] = LayoutFactory.orientation(Integer.valueOf(1));
        // A weight of 1.0 lets the column take all width the arrow does not use, which keeps the
        // arrow at the trailing edge.
        nodeArr2[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
        Node[] paddingNodes = {LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073))};
        nodeArr2[2] = new NodeGroup(paddingNodes);
        nodeArr2[3] = LayoutFactory.textView(LayoutFactory.text(title), Typography.body1Style(), LayoutFactory.textColor(AndroidResource.color(R.color.qu_orange_800)));
        // Example: with showResponseCount false and a non-empty address, the address shows, while
        // a true flag or an empty address removes it. The text uses the light typeface and
        // view-start alignment (5).
        nodeArr2[4] = LayoutFactory.textView(LayoutFactory.goneIf(Evaluators.orPair(showResponseCount, Evaluators.isEmpty(address))), LayoutFactory.text(address), LayoutFactory.textColor(AndroidResource.color(R.color.qu_orange_800)), LayoutFactory.typeface(Typography.lightTypeface), LayoutFactory.textAlignment(Integer.valueOf(5)));
        Node[] nodeArr3 = new Node[5];
        // This conditional node uses the same showResponseCount flag as the address, with the
        // emptiness test applied to hours instead.
        nodeArr3[0] = new ConditionalNode(Evaluators.orPair(showResponseCount, Evaluators.isEmpty(hours)), true, new Node[0]);
        nodeArr3[1] = LayoutFactory.text(hours);
        nodeArr3[2] = Typography.body1Style();
        nodeArr3[3] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_orange_800));
        // Only the hours view carries the class-wide LOGGING_PARAMS.
        nodeArr3[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, LOGGING_PARAMS, NoOpBindingListener.NONE);
        nodeArr2[5] = LayoutFactory.textView(nodeArr3);
        nodeArr[1] = LayoutFactory.linearLayout(nodeArr2);
        Node[] nodeArr4 = new Node[4];
        // The arrow image is conditioned on showLessText being false or showExpandIcon being true.
        nodeArr4[0] = new ConditionalNode(Evaluators.orPair(Evaluators.not(showLessText), showExpandIcon), true, new Node[0]);
        DrawableValue arrowIcon = AndroidResource.drawable(R.drawable.ic_qu_nextarrow_right_small, AndroidResource.color(R.color.qu_grey_700));
        // The same arrow drawable goes to LargeScreenDrawable twice: inside the argument array and
        // as the second argument.
        nodeArr4[1] = LayoutFactory.imageDrawable(new LargeScreenDrawable(new Object[]{arrowIcon}, arrowIcon));
        nodeArr4[2] = LayoutFactory.padding((Sizeable) Dimensions.arrowPadding());
        nodeArr4[3] = LayoutFactory.alignGravity(Integer.valueOf(16));
        nodeArr[2] = LayoutFactory.imageView(nodeArr4);
        // add appends the caller's extra properties to the outer row after its own three entries.
        return LayoutFactory.linearLayout(nodeArr).add(extraProperties);
    }
}
