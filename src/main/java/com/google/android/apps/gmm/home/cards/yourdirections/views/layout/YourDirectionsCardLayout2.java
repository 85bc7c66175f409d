/*
 * Builds the declarative layout for a card that lists direction items and ends with an optional
 * add button. getLayout describes a full-size root container with a background colour and
 * card-level logging parameters. Inside it is a vertical column: first an inner list whose
 * children are supplied at bind time, then the add-button row. bindDynamicChildren fills that list
 * by rendering each view-model item with YourDirectionsItemLayout, with dividers between them.
 * Every view-model value in getLayout is read through the shared viewModelProxy field, which is
 * created lazily the first time it is needed.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.layout;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.layouts.divider.DividerLayout;
import com.google.android.apps.gmm.base.layouts.divider.DividerLayouts;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.home.cards.yourdirections.views.viewmodels.YourDirectionsCardViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Raw ViewModelBinder, so viewModelProxy is assigned as a plain ViewModel and every read casts it
 * to YourDirectionsCardViewModel.
 */
public class YourDirectionsCardLayout2 extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        // Five root entries: width, height, background, logging binding and the content column.
        // Each slot is filled once before container() is built.
        Node[] rootProperties = new Node[5];
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the card fills its parent in both
        // directions.
        Integer matchParent = -1;
        rootProperties[0] = LayoutFactory.layoutWidth(matchParent);
        rootProperties[1] = LayoutFactory.layoutHeight(matchParent);
        rootProperties[2] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        // Lazy proxy creation. When getViewModelType returns a parameterized type, only its raw
        // class is passed to ViewModelProxies.create; otherwise the type is used directly as a
        // Class. Nothing in this method clears the field, so each identical check further down
        // finds it set and does nothing.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Card-level logging parameters are bound to the root under UE3_PARAMS. The add button
        // binds its own parameters separately at index 8.
        Ue3LoggingParams cardLoggingParams = ((YourDirectionsCardViewModel) viewModelProxy).getCardLoggingParams();
        rootProperties[3] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, cardLoggingParams,
                BindingMode.DEFAULT);
        // Vertical content column with the dynamic item list on top and the add-button row below
        // it.
        Node[] contentProperties = new Node[5];
        contentProperties[0] = LayoutFactory.layoutWidth(matchParent);
        // -2 is WRAP_CONTENT, so the column grows with its children instead of filling the root's
        // height.
        Integer wrapContent = -2;
        contentProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        Integer one = 1;
        // Orientation 1 is LinearLayout.VERTICAL, used for both the column and the inner list.
        contentProperties[2] = LayoutFactory.orientation(one);
        // Inner list with no fixed children; its children come from the LayoutBinding to this
        // binder, whose bindDynamicChildren adds the item and divider specs.
        contentProperties[3] = LayoutFactory.linearLayout(LayoutFactory.layoutWidth(matchParent), LayoutFactory.layoutHeight(wrapContent), LayoutFactory.orientation(one), LayoutFactory.dynamicChildren(new LayoutBinding(this, 0)));
        // Thirteen entries for the add-button row: visibility, three margins, size, click
        // handling, logging, description, background, then the icon frame and the label frame.
        Node[] addButtonProperties = new Node[13];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The same isAddButtonVisible value also sets clickable at index 6, so a hidden button is
        // never clickable. bindDynamicChildren reads it again to decide on the trailing divider.
        addButtonProperties[0] = LayoutFactory.visibilityToggleVisible(((YourDirectionsCardViewModel) viewModelProxy).isAddButtonVisible());
        // 12dp packed as a TypedValue complex dimension
        addButtonProperties[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // 12.0 is integral, so the short branch is taken: 12 << 8 | 1 = 3073, a mantissa of 12
        // with the dip unit. The other branch would scale by 128 (1536) and add 0x10 radix bits.
        addButtonProperties[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // Only start, top and bottom margins are set, so the row runs to the column's end edge.
        addButtonProperties[3] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        addButtonProperties[4] = LayoutFactory.layoutWidth(matchParent);
        addButtonProperties[5] = LayoutFactory.layoutHeight(wrapContent);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        addButtonProperties[6] = LayoutFactory.clickable(((YourDirectionsCardViewModel) viewModelProxy).isAddButtonVisible());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        addButtonProperties[7] = LayoutFactory.onClick(((YourDirectionsCardViewModel) viewModelProxy).getAddButtonAction());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams addButtonLoggingParams = ((YourDirectionsCardViewModel) viewModelProxy).getAddButtonLoggingParams();
        addButtonProperties[8] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, addButtonLoggingParams,
                BindingMode.DEFAULT);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        addButtonProperties[9] = LayoutFactory.contentDescription(((YourDirectionsCardViewModel) viewModelProxy).getAddButtonContentDescription());
        addButtonProperties[10] = LayoutFactory.background(Typography.primaryTextProperty());
        Node[] iconFrameProperties = new Node[3];
        // 16 is Gravity.CENTER_VERTICAL, keeping the icon and the label centred against each other
        // in the row.
        Integer centerVertical = 16;
        iconFrameProperties[0] = LayoutFactory.layoutGravity(centerVertical);
        // A dashed circular outline tinted qu_grey_700 is the background of the circular masked
        // frame around the icon.
        iconFrameProperties[1] = LayoutFactory.backgroundDrawable(AndroidResource.tintedDrawable(R.drawable.dashed_circle_border,
                AndroidResource.cachedColor(R.color.qu_grey_700)));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DrawableValue addButtonIcon = ((YourDirectionsCardViewModel) viewModelProxy).getAddButtonIcon();
        // The icon is a 48dp square (48 << 8 | 1 = 12289 via the integral branch), tinted the same
        // grey as the outline. CENTER_INSIDE shrinks a larger drawable to fit and leaves a smaller
        // one at its own size.
        Node[] iconProperties = {LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_700)),
                LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE)};
        Property2 iconSource = LayoutFactory.src(addButtonIcon);
        iconFrameProperties[2] = (PropertyNode) LayoutFactory.imageView(Typography.enabledStyle(), iconSource).with(iconProperties);
        addButtonProperties[11] = CircularMaskedLinearLayout.circularMaskedLinearLayout(iconFrameProperties);
        // The label has its own frame, placed 12dp after the icon and vertically centred.
        Node[] labelFrameProperties = new Node[3];
        labelFrameProperties[0] = LayoutFactory.layoutGravity(centerVertical);
        labelFrameProperties[1] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        Node[] labelProperties = new Node[6];
        labelProperties[0] = Typography.body2Style();
        labelProperties[1] = Typography.black87Color();
        // 5 is View.TEXT_ALIGNMENT_VIEW_START. Together with END ellipsizing and one line, a long
        // label is cut with a trailing ellipsis instead of wrapping.
        labelProperties[2] = LayoutFactory.textAlignment(5);
        labelProperties[3] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        labelProperties[4] = LayoutFactory.maxLines(one);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        labelProperties[5] = LayoutFactory.text(((YourDirectionsCardViewModel) viewModelProxy).getAddButtonText());
        labelFrameProperties[2] = LayoutFactory.textView(labelProperties);
        addButtonProperties[12] = LayoutFactory.frameLayout(labelFrameProperties);
        // The dynamic list already occupies index 3 of the column, so the add button always
        // renders below every item.
        contentProperties[4] = LayoutFactory.linearLayout(addButtonProperties);
        rootProperties[4] = LayoutFactory.linearLayout(contentProperties);
        return LayoutFactory.container(rootProperties);
    }

    // Item rows separated by dividers; one more divider precedes the add button when it is shown.
    @Override
    protected final void bindDynamicChildren(int index, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
        // The cast is unchecked, so this binder must only receive YourDirectionsCardViewModel
        // instances; any other view model throws ClassCastException.
        YourDirectionsCardViewModel cardViewModel = (YourDirectionsCardViewModel) viewModel;
        // One DividerLayout instance serves both the dividers between items and the extra one
        // appended below them.
        DividerLayout dividerLayout = new DividerLayout();
        DividerLayouts.addDividedItems(bindingContext, cardViewModel.getItems(), new YourDirectionsItemLayout(), dividerLayout);
        // The item count is not consulted, so with no items and a visible button the divider is
        // still appended.
        if (cardViewModel.isAddButtonVisible()) {
            ViewModel emptyViewModel = BindingContext2.EMPTY_VIEW_MODEL;
            // EMPTY_VIEW_MODEL is a static field; if it is null, a NullPointerException is thrown
            // before any extra spec is added.
            if (emptyViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            // The divider needs no data, so it is paired with the empty view model. Adding it
            // after addDividedItems puts its spec after every item spec in bindingSpecs.
            BindingSpec dividerSpec = LayoutFactory.bindingSpec(dividerLayout, emptyViewModel);
            bindingContext.bindingSpecs.add(dividerSpec);
        }
    }
}
