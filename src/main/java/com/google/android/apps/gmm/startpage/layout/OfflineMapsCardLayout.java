/*
 * Builds the layout tree for a card that shows a title, a list of items and one action button, all
 * driven by a ListCardModel. getLayout assembles a vertical LinearLayout whose three children come
 * in order: a title TextView, an inner vertical column, and a button TextView. The inner column's
 * children come from a LayoutBinding on this binder. populateLayoutListAdapter fills the binding
 * context with one BindingSpec per item, plus a divider spec after each item when the model is
 * collapsed. Both the title text and the button click are read from one model instance cached on
 * the binder.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.layouts.divider.BaseDividerLayout;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.startpage.viewmodel.ListCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.layout.LayoutNode;
import com.google.android.libraries.curvular.layout.LayoutProperty;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.resources.PackedDimension;
import com.google.android.libraries.curvular.viewmodels.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class OfflineMapsCardLayout extends ViewModelBinder {
    @Override
    protected LayoutNode getLayout() {
        // Slots 0 to 3 hold the card's own attributes and slots 4 to 6 its children, so the
        // children render as title, list, button. The array length must match the slots filled: an
        // extra index throws, and an unset slot stays null.
        LayoutProperty[] cardProperties = new LayoutProperty[7];
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT sizes, and orientation 1 is
        // LinearLayout.VERTICAL. These locals are reused for the title, the list column and the
        // button below.
        Integer matchParent = -1;
        cardProperties[0] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        cardProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        Integer vertical = 1;
        cardProperties[2] = LayoutFactory.orientation(vertical);
        cardProperties[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        LayoutProperty[] titleProperties = new LayoutProperty[7];
        titleProperties[0] = LayoutFactory.layoutWidth(matchParent);
        titleProperties[1] = LayoutFactory.layoutHeightDimension((Dimension) Dimensions.fabSize());
        // 16 is Gravity.CENTER_VERTICAL, which centers the single text line inside the fixed
        // fabSize height; the button reuses the same value.
        Integer centerVertical = 16;
        titleProperties[2] = LayoutFactory.gravity(centerVertical);
        titleProperties[3] = LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings());
        titleProperties[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_600));
        // Dimensions are packed from dp values; whole numbers use the compact form.
        titleProperties[5] = LayoutFactory.textSize(new PackedDimension(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
        // Creates a model only when none is cached. For a parameterized type the raw class is
        // passed to ViewModelFactory, otherwise the type itself is cast to Class. The result is
        // cast to ListCardModel so getTitle can be read while the tree is built.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[6] = LayoutFactory.text(((ListCardModel) cachedViewModel).getTitle());
        cardProperties[4] = LayoutFactory.textViewBinder(titleProperties);
        // Inner vertical column for the list rows; its children are not listed here but come from
        // a LayoutBinding that refers back to this binder.
        cardProperties[5] = LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.layoutHeight(wrapContent),
                LayoutFactory.orientation(vertical),
                LayoutFactory.childLayouts(new LayoutBinding(this, 0)));
        LayoutProperty[] buttonProperties = new LayoutProperty[10];
        buttonProperties[0] = LayoutFactory.layoutWidth(matchParent);
        buttonProperties[1] = LayoutFactory.layoutHeightDimension((Dimension) Dimensions.fabSize());
        buttonProperties[2] = LayoutFactory.gravity(centerVertical);
        buttonProperties[3] = LayoutFactory.layoutMarginStart(Dimensions.largePaddings());
        // Repeats the lazy creation so this block does not depend on the title block having run
        // first; with a model already cached it is skipped.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonProperties[4] = LayoutFactory.onClick(((ListCardModel) cachedViewModel).getAction());
        buttonProperties[5] = Typography.buttonStyle();
        buttonProperties[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
        // The button carries UE3 logging params whose only field set here is the client leaf VE.
        // The warning below only logs, and the params are attached either way.
        com.google.common.logging.aq ve = com.google.common.logging.aq.Jq;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = ve;
        Ue3LoggingParams params = builder.build();
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        buttonProperties[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params,
                NoOpBindingListener.INSTANCE);
        // The button label is a fixed string resource, not model data, so only the click action
        // varies with the model.
        buttonProperties[8] = LayoutFactory.textValue(AndroidResource.cachedString(R.string.OFFLINE_MAPS_CARD_MANAGE_BUTTON));
        buttonProperties[9] = LayoutFactory.iconSize(Dimensions.tinySize());
        cardProperties[6] = LayoutFactory.textViewBinder(buttonProperties);
        return LayoutFactory.linearLayoutBinder(cardProperties);
    }

    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
        // The cast requires the bound model to be a ListCardModel; any other type throws
        // ClassCastException before any spec is added.
        ListCardModel listCardModel = (ListCardModel) viewModel;
        // Specs are appended in item order, so a collapsed model yields item, divider, item,
        // divider, with a divider also after the last item. An empty item list adds nothing.
        for (ExtendedItem item : listCardModel.getItems()) {
            StartPageItemLayout5 itemLayout = new StartPageItemLayout5();
            // A null entry ends the loop with a NullPointerException, and specs already added for
            // earlier items stay in bindingContext.
            if (item == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec itemSpec = LayoutFactory.viewBinding(itemLayout, item);
            bindingContext.specs.add(itemSpec);
            // A fresh BaseDividerLayout is made for each item, and it is bound to the whole list
            // model rather than to the item.
            if (listCardModel.isCollapsed()) {
                BaseDividerLayout dividerLayout = new BaseDividerLayout();
                if (listCardModel == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                BindingSpec dividerSpec = LayoutFactory.viewBinding(dividerLayout, listCardModel);
                bindingContext.specs.add(dividerSpec);
            }
        }
    }
}
