/*
 * Defines the all-questions screen as a full-size vertical linear layout holding a toolbar and a
 * recycler view, and fills that recycler view's list from an AllQuestionsViewModel. getLayout
 * describes the fixed tree and takes the header and the attach listener from the view model.
 * populateLayoutListAdapter adds the ask-question card first, then either the empty-page view or
 * the question items with dividers, followed by an optional footer.
 */
package com.google.android.apps.gmm.place.placeqa.allquestionspage;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.place.placeqa.askaquestionpage.AskQuestionLayout;
import com.google.android.apps.gmm.place.placeqa.askaquestionpage.AskQuestionViewModel;
import com.google.android.apps.gmm.place.placeqa.widgets.ParentSizeBinder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.v7support.BindListener;
import com.google.android.libraries.curvular.v7support.CompatProperty;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class AllQuestionsLayout extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArr = new Node[6];
        // -1 is Android's MATCH_PARENT for both dimensions and orientation 1 is vertical, so the
        // toolbar sits above the list and both fill the screen width.
        nodeArr[0] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        nodeArr[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr[2] = LayoutFactory.orientation(Integer.valueOf(1));
        nodeArr[3] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        ToolbarLayout toolbarLayout = new ToolbarLayout();
        Node[] nodeArr2 = new Node[0];
        // The view model is created from the binder's type argument on first use.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The toolbar content comes from getHeader, which in AllQuestionsViewModelImpl returns a
        // TitleProvider built for the place.
        nodeArr[4] = LayoutFactory.includeLayout(toolbarLayout, ((AllQuestionsViewModel) this.cachedViewModel).getHeader(), nodeArr2);
        LayoutBinding layoutBinding = new LayoutBinding(this, 0);
        Node[] nodeArr3 = new Node[2];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        BindListener attachListener = ((AllQuestionsViewModel) this.cachedViewModel).getAttachListener();
        // The attach listener is the change listener of the selected category group's answer
        // submitter, so that submitter is notified when the list view is attached to the window.
        nodeArr3[0] = Evaluators.bindEvent(CompatProperty.ON_VIEW_ATTACHED_TO_WINDOW, attachListener, NoOpBindingListener.INSTANCE);
        nodeArr3[1] = LayoutFactory.scrollbars(Boolean.valueOf(false));
        nodeArr[5] = GmmRecyclerView.create(layoutBinding, nodeArr3);
        return LayoutFactory.linearLayoutBinder(nodeArr);
    }

    /**
     * Specs are appended to bindingContext2.specs in order, so the ask-question card is always the
     * first row. A null ask-question model or empty-page model throws NullPointerException rather
     * than binding nothing.
     */
    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        AllQuestionsViewModel allQuestionsViewModel = (AllQuestionsViewModel) viewModel;
        AskQuestionLayout askQuestionLayout = new AskQuestionLayout();
        AskQuestionViewModel askQuestionViewModel = allQuestionsViewModel.getAskQuestionViewModel();
        if (askQuestionViewModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec askQuestionSpec = LayoutFactory.layoutSpec(askQuestionLayout, askQuestionViewModel);
        bindingContext2.specs.add(askQuestionSpec);
        allQuestionsViewModel.getLoadingViewModel();
        ViewModel footerViewModel = allQuestionsViewModel.getFooterViewModel();
        List questionItems = allQuestionsViewModel.getQuestionItems();
        // The empty-page view replaces the list only when there are no items and no footer. For
        // example, after AllQuestionsViewModelImpl.onEvent clears every group, the footer is a
        // fresh QuestionAnswerState, so the empty view is skipped and only the footer row follows
        // the card.
        if (questionItems.isEmpty() && footerViewModel == null) {
            NoQuestionsLayout noQuestionsLayout = new NoQuestionsLayout();
            NoQuestionsModel emptyViewModel = allQuestionsViewModel.getEmptyViewModel();
            if (emptyViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec emptySpec = LayoutFactory.layoutSpec(noQuestionsLayout, emptyViewModel);
            bindingContext2.specs.add(emptySpec);
            return;
        }
        // Each question item is bound with AllQuestionsPageLayout, and DefaultDividerLayout is
        // passed to DividerUtils for the separators.
        DividerUtils.addWithDividers(bindingContext2, questionItems, new AllQuestionsPageLayout(), new DefaultDividerLayout());
        // When present, the footer comes last and is bound through ParentSizeBinder.
        if (footerViewModel != null) {
            ParentSizeBinder parentSizeBinder = new ParentSizeBinder();
            if (footerViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec footerSpec = LayoutFactory.layoutSpec(parentSizeBinder, footerViewModel);
            bindingContext2.specs.add(footerSpec);
        }
    }
}
