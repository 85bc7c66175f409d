/*
 * Describes a full-width, content-height white linear layout whose UE3 click params and content
 * both come from a ContentModel, and fills its child bindings per model with one of two
 * add-a-place layouts chosen by isVisible. The view model is created lazily in getLayout and cast
 * to ContentModel at each use.
 */
package com.google.android.apps.gmm.search.layouts;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.search.model.ContentModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.Layout;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.reflect.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Extends raw Layout, so viewModel is a plain ViewModel; a model that is not a ContentModel would
 * throw ClassCastException at the casts below.
 */
public class ResultsLayout extends Layout {
    @Override
    protected final PropertyNode getLayout() {
        Node[] anchor = new Node[6];
        anchor[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        anchor[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        anchor[2] = LayoutFactory.backgroundColor(
          AndroidResource.cachedColor(
            R.color.google_white));
        // The view model is created lazily from the layout's view model type.
        if (viewModel == null) {
            Type type = getViewModelClass();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model supplies the logging params ready-made; none are built or checked here, unlike
        // layouts that build them from an event code.
        Ue3LoggingParams params = ((ContentModel) viewModel).getClickAction();
        anchor[3] = Evaluators.createExpression(
                   ViewPropertyKey.UE3_PARAMS,
                   params, NoOpBindingListener.noOpListener);
        // Same lazy-creation guard as above; once the first guard has set viewModel this branch is
        // skipped.
        if (viewModel == null) {
            Type type = getViewModelClass();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        anchor[4] = LayoutFactory.resolveValue(((ContentModel) viewModel).getContent());
        anchor[5] = LayoutFactory.src(new ViewBinder(this, 0));

        return LayoutFactory.linearLayoutBinder
       (anchor);
    }

    @Override
    protected final void populateLayoutListAdapter(int viewType, ViewModel viewModel,
     Context parent, BindingContext2 childContext) {
        // Works on the model passed in, not on this layout's viewModel field.
        ContentModel contentModel = (ContentModel) viewModel;

        // True selects AddAPlaceChipLayout and false AddAPlaceTextLayout; either way one binding
        // of that layout to this same model is appended, so each call adds exactly one child
        // binding.
        if (contentModel.isVisible()) {
            Layout layout = new AddAPlaceChipLayout();
            if (contentModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            LayoutBinding binding = LayoutFactory.viewBinding(layout, contentModel);
            // Appended after any bindings already in childContext.
            childContext.childBindings.add(binding);
        } else {
            Layout layout2 = new AddAPlaceTextLayout();
            if (contentModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            LayoutBinding binding2 = LayoutFactory.viewBinding(layout2, contentModel);
            childContext.childBindings.add(binding2);
        }
    }
}
