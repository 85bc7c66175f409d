/*
 * Binds one contribution tab card. getLayout records a frame and a card-list spec against a proxy
 * ContributionTabModel, and bind attaches child bindings for a concrete model. bind always binds
 * the header first. It then adds primary-action, secondary-action, link and loading sections
 * according to the model's flags, followed by the registry-driven cards and, when selectable, a
 * progress card. All of these are appended to bindingContext.bindings in that fixed order.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.cardui.layout.ProgressCardLayout;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.ugc.common.layouts.ContributionsCardLayout2;
import com.google.android.apps.gmm.ugc.common.viewmodel.ReportViewModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionLinkModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionTabModel;
import com.google.android.apps.gmm.util.cardui.CardComponent;
import com.google.android.apps.gmm.util.cardui.CardLayoutRegistry;
import com.google.android.apps.gmm.util.cardui.CardListLayout2;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.BindListener;
import com.google.android.libraries.curvular.v7support.CompatProperty;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ContributionsCardLayout extends ViewModelBinder {
    // Lazily creates the proxy view model that the layout expressions are recorded against.
    private ViewModel viewModelProxy() {
        // The proxy is built once per binder and then reused. A parameterized view model type is
        // reduced to its raw class, because the factory takes a Class.
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return this.cachedViewModel;
    }

    @Override
    protected final PropertyNode getLayout() {
        // The same proxy is cast both to ContributionTabModel and to BindListener, so it must
        // implement both or getLayout throws ClassCastException. The view id comes from the class
        // hash code, so every instance of this layout gets the same id.
        return LayoutFactory.frameLayoutBinder(Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ((ContributionTabModel) viewModelProxy()).getTarget(), NoOpBindingListener.noOpListener), CardListLayout2.createLayoutSpec(new LayoutBinding(this, 0), new Node[]{LayoutFactory.id(ContributionsCardLayout.class.hashCode()), LayoutFactory.imageBinding(ContributionsLayout2.PLACEHOLDER), Evaluators.createExpression(CompatProperty.ON_SCROLL_LISTENER, ((ContributionTabModel) viewModelProxy()).getAdapterSpec(), NoOpBindingListener.noOpListener), Evaluators.createExpression(CompatProperty.ON_VIEW_ATTACHED_TO_WINDOW, (BindListener) viewModelProxy(), NoOpBindingListener.noOpListener)}));
    }

    @Override
    protected final void bind(int index, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
        ContributionTabModel tabModel = (ContributionTabModel) viewModel;
        // The registry comes from the CardComponent found through the context. It is only used
        // near the end, to bind the card list.
        CardLayoutRegistry registry = ComponentFinder.findComponent(CardComponent.class, context).getCardRegistry();
        ContributionsHeaderLayout headerLayout = new ContributionsHeaderLayout();
        // A null model throws here, before anything has been added to bindingContext.bindings.
        if (tabModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        // The header is bound to the tab model itself, whatever its flags are.
        bindingContext.bindings.add(LayoutFactory.bind(headerLayout, tabModel));
        // Once the tab is visible, a primary action is required; if it is null, a
        // NullPointerException without a message is thrown.
        if (tabModel.isVisible()) {
            ContributionsCardLayout2 contributions4Layout = new ContributionsCardLayout2();
            ReportViewModel primaryAction = tabModel.getPrimaryAction();
            if (primaryAction != null) {
                if (primaryAction == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                    
                }
                bindingContext.bindings.add(LayoutFactory.bind(contributions4Layout, primaryAction));
            } else {
                throw new NullPointerException();
                
            }
        }
        // An expanded tab requires a secondary action, bound through ContributionDetailsLayout,
        // and a null one throws in the same way.
        if (tabModel.isExpanded()) {
            ContributionDetailsLayout contributions4Layout = new ContributionDetailsLayout();
            ReportViewModel secondaryAction = tabModel.getSecondaryAction();
            if (secondaryAction != null) {
                if (secondaryAction == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                    
                }
                bindingContext.bindings.add(LayoutFactory.bind(contributions4Layout, secondaryAction));
            } else {
                throw new NullPointerException();
                
            }
        }
        // An enabled tab requires a link model for the sort button; a null one throws a
        // NullPointerException without a message.
        if (tabModel.isEnabled()) {
            SortButtonLayout contributions4Layout = new SortButtonLayout();
            ContributionLinkModel linkModel = tabModel.getLinkModel();
            if (linkModel != null) {
                if (linkModel == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                    
                }
                bindingContext.bindings.add(LayoutFactory.bind(contributions4Layout, linkModel));
            } else {
                throw new NullPointerException();
                
            }
        }
        // The loading section binds the tab model itself rather than a child model.
        if (tabModel.isLoading()) {
            AddEventCardLayout contributions5Layout = new AddEventCardLayout();
            if (tabModel != null) {
                bindingContext.bindings.add(LayoutFactory.bind(contributions5Layout, tabModel));
            } else {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
                
            }
        }
        // Cards are bound after every optional section and before the progress card, so their
        // bindings sit between those entries.
        CardListLayout2.bindCards(registry, tabModel.getCardView(), bindingContext);
        // The progress card takes the shared empty view model because it reads no tab data. The
        // return ends bind, since this is the last step.
        if (tabModel.isSelectable()) {
            ProgressCardLayout progressCardLayout = new ProgressCardLayout();
            ViewModel viewModel2 = BindingContext2.EMPTY_VIEW_MODEL;
            if (viewModel2 != null) {
                bindingContext.bindings.add(LayoutFactory.bind(progressCardLayout, viewModel2));
                return;
            }
            throw new NullPointerException(String.valueOf("Null viewModel provided"));

        }
    }
}
