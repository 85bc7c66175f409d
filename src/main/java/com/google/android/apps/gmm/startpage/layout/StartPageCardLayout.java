/*
 * Wraps a list section in a card holding a vertical linear layout with medium top and bottom
 * padding, the section's UE3 logging parameters and a list adapter bound back to this binder.
 * populateLayoutListAdapter fills that list from the bound ListSectionModel, choosing either the
 * section's chip group or its items.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.startpage.viewmodel.ChipGroupModel;
import com.google.android.apps.gmm.startpage.viewmodel.ListSectionModel;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.PropertyMode;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ProxyFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class StartPageCardLayout extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        Node[] cardNodes = new Node[1];
        Node[] listNodes = new Node[7];
        // -1 and -2 are Android's match-parent and wrap-content sizes, so the list spans the
        // card's width and grows with its content.
        listNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        listNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        listNodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
        listNodes[3] = LayoutFactory.paddingTop(Dimensions.mediumSize());
        listNodes[4] = LayoutFactory.paddingBottom(Dimensions.mediumSize());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The proxy is created as a plain ViewModel and cast to ListSectionModel only for this
        // getter, so the cast succeeds only if the proxy also implements ListSectionModel.
        Ue3LoggingParams loggingParams = ((ListSectionModel) viewModelProxy).getLoggingParams();
        listNodes[5] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, loggingParams,
                PropertyMode.DEFAULT);
        // LayoutBinding(this, 0) ties the list adapter to this binder with index 0.
        listNodes[6] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
        cardNodes[0] = LayoutFactory.linearLayout(listNodes);
        return CardLayouts.card(cardNodes);
    }

    /**
     * The index i is never read, so every call makes the same choice; the new bindings go into the
     * bindingContext passed in, not into any field.
     */
    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
        ListSectionModel listSectionModel = (ListSectionModel) viewModel;
        if (listSectionModel.showsChipGroup()) {
            StartPageListLayout2 startPageListLayout2 = new StartPageListLayout2();
            ChipGroupModel chipGroup = listSectionModel.getChipGroup();
            // If showsChipGroup is true but the group is null, binding stops with a
            // NullPointerException rather than adding nothing.
            if (chipGroup == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec bindingSpec = LayoutFactory.bind(startPageListLayout2, chipGroup);
            bindingContext.bindings.add(bindingSpec);
        } else {
            // Otherwise the whole item list is added in one call, bound to a fresh
            // StartPageListLayout2.
            bindingContext.add(new StartPageListLayout2(), listSectionModel.getItems());
        }
    }
}
