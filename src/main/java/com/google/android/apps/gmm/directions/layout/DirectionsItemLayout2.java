/*
 * Binds a full-width directions item whose content is one child chosen by model state. getLayout
 * builds a frame with edge margins from shared full-bleed card styles, a height that follows the
 * model's fillsHeight flag, unclipped children and a list adapter bound to this binder.
 * populateLayoutListAdapter then adds one binding spec per call, choosing by checking in order:
 * the loading divider, the taxi consent view, the taxi card list, then the taxi panel.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.libraries.curvular.Evaluators;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class DirectionsItemLayout2 extends com.google.android.libraries.curvular.ViewModelBinder {
    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
        com.google.android.libraries.curvular.node.Node[] properties = new com.google.android.libraries.curvular.node.Node[7];
        properties[0] = com.google.android.libraries.curvular.LayoutFactory.imageBinding(com.google.android.apps.gmm.directions.model.DirectionsViewModel.SECOND_SLOT);
        Integer matchParent = -1;
        properties[1] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(matchParent);
        // Each style is a static field built only when it is still null, so the first getLayout
        // call creates it and every later call reuses the same object.
        if (com.google.android.apps.gmm.base.cards.FullBleedCardStyle.forStart == null) {
            com.google.android.apps.gmm.base.cards.FullBleedCardStyle.forStart = new com.google.android.apps.gmm.base.cards.FullBleedCardStyle(false);
        }
        properties[2] = com.google.android.libraries.curvular.LayoutFactory.layoutMarginStart(com.google.android.apps.gmm.base.cards.FullBleedCardStyle.forStart);
        if (com.google.android.apps.gmm.base.cards.FullBleedCardStyle.forEnd == null) {
            com.google.android.apps.gmm.base.cards.FullBleedCardStyle.forEnd = new com.google.android.apps.gmm.base.cards.FullBleedCardStyle(true);
        }
        properties[3] = com.google.android.libraries.curvular.LayoutFactory.layoutMarginEnd(com.google.android.apps.gmm.base.cards.FullBleedCardStyle.forEnd);
        // The proxy is created lazily from the binder's view-model type, using the raw class when
        // the type is parameterized; its fillsHeight result feeds the height choice below.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (com.google.android.libraries.curvular.ViewModel) com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // selectNode chooses between two height nodes by fillsHeight: true gives match_parent (-1)
        // so the item fills its parent, false gives wrap_content (-2).
        properties[4] = Evaluators.selectNode(((com.google.android.apps.gmm.directions.model.DirectionsViewModel) viewModelProxy).fillsHeight(),
                com.google.android.libraries.curvular.LayoutFactory.layoutHeight(matchParent),
                com.google.android.libraries.curvular.LayoutFactory.layoutHeight(Integer.valueOf(-2)));
        properties[5] = com.google.android.libraries.curvular.LayoutFactory.clipChildren(Boolean.valueOf(false));
        // The adapter's binding refers back to this binder with index 0.
        properties[6] = com.google.android.libraries.curvular.LayoutFactory.listAdapter(new com.google.android.libraries.curvular.LayoutBinding(this, 0));
        return com.google.android.libraries.curvular.LayoutFactory.frameLayoutBinder(properties);
    }

    @Override
    protected final void populateLayoutListAdapter(int position, com.google.android.libraries.curvular.ViewModel viewModel, Context context,
            com.google.android.libraries.curvular.BindingContext2 bindingContext) {
        // The cast assumes every item given to this adapter is a DirectionsViewModel; any other
        // model type fails here with ClassCastException.
        com.google.android.apps.gmm.directions.model.DirectionsViewModel directionsViewModel = (com.google.android.apps.gmm.directions.model.DirectionsViewModel) viewModel;
        // Branch order sets priority: a loading model gets the divider even if it would also show
        // consent, and the display style is consulted only when neither loading nor consent
        // applies.
        if (directionsViewModel.isLoading()) {
            DirectionsDividerLayout2 loadingLayout = new DirectionsDividerLayout2();
            // The loading layout is bound to the static BindingContext2.viewModel, not to the
            // directions model; if that field is null, binding stops with a NullPointerException
            // before anything is added.
            com.google.android.libraries.curvular.ViewModel emptyViewModel = com.google.android.libraries.curvular.BindingContext2.viewModel;
            if (emptyViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            com.google.android.libraries.curvular.BindingSpec bindingSpec = com.google.android.libraries.curvular.LayoutFactory.viewBinding(loadingLayout, emptyViewModel);
            // Each branch appends to the shared bindingSpecs list of the passed context, so one
            // call adds one child.
            bindingContext.bindingSpecs.add(bindingSpec);
        } else if (directionsViewModel.shouldShowConsent()) {
            TaxiConsentLayout consentLayout = new TaxiConsentLayout();
            com.google.android.apps.gmm.directions.model.DirectionsTabHeaderModel consentViewModel = directionsViewModel.getConsentViewModel();
            if (consentViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            com.google.android.libraries.curvular.BindingSpec bindingSpec = com.google.android.libraries.curvular.LayoutFactory.viewBinding(consentLayout, consentViewModel);
            bindingContext.bindingSpecs.add(bindingSpec);
        } else if (directionsViewModel.getDisplayStyle() == com.google.android.apps.gmm.shared.layout.DisplayStyle.LIST) {
            TaxiCardListLayout listLayout = new TaxiCardListLayout();
            com.google.android.apps.gmm.directions.model.DirectionsTabsPageModel pageViewModel = directionsViewModel.getTabsPageViewModel();
            // A null page model throws here, with the same message as the other branches, before
            // any spec is added.
            if (pageViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            com.google.android.libraries.curvular.BindingSpec bindingSpec = com.google.android.libraries.curvular.LayoutFactory.viewBinding(listLayout, pageViewModel);
            bindingContext.bindingSpecs.add(bindingSpec);
        } else {
            TaxiPanelLayout panelLayout = new TaxiPanelLayout();
            com.google.android.apps.gmm.directions.model.DirectionsTabsPageModel pageViewModel = directionsViewModel.getTabsPageViewModel();
            if (pageViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            com.google.android.libraries.curvular.BindingSpec bindingSpec = com.google.android.libraries.curvular.LayoutFactory.viewBinding(panelLayout, pageViewModel);
            bindingContext.bindingSpecs.add(bindingSpec);
        }
    }
}
