/*
 * Draws a SuggestionHeaderModel as a single button built from the model's text, icon and logging
 * parameters. SuggestContainerLayout creates one for each card header. The protected constructor
 * limits direct creation to this package and to subclasses.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.layout;

import com.google.android.apps.gmm.base.mod.views.ViewComponentFactory;
import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.SuggestionHeaderModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ZeroSuggestItemLayout extends ViewModelBinder<SuggestionHeaderModel> {
    protected ZeroSuggestItemLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // cachedViewModel starts out null. The first read creates it from resolveViewModelType,
        // taking the raw class when the type is parameterized. The same guard comes before every
        // later read, so each getter call sees a non-null model.
        if (this.cachedViewModel == null) {
            Type resolveViewModelType = resolveViewModelType();
            this.cachedViewModel = (SuggestionHeaderModel) ViewModelFactory.create((Class<?>) (resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType));
        }
        CharSequence text = this.cachedViewModel.getText();
        if (this.cachedViewModel == null) {
            Type resolveViewModelType2 = resolveViewModelType();
            this.cachedViewModel = (SuggestionHeaderModel) ViewModelFactory.create((Class<?>) (resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2));
        }
        SuggestionHeaderModel viewModel = this.cachedViewModel;
        ViewModelFactory.placeholder();
        // getIcon returns a DefaultInstanceHolder, which goes straight to buildButton as its
        // second argument, next to the text read above.
        DefaultInstanceHolder icon = viewModel.getIcon();
        if (this.cachedViewModel == null) {
            Type resolveViewModelType3 = resolveViewModelType();
            this.cachedViewModel = (SuggestionHeaderModel) ViewModelFactory.create((Class<?>) (resolveViewModelType3 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType3).getRawType() : (Class) resolveViewModelType3));
        }
        return ViewComponentFactory.buildButton(text, icon, this.cachedViewModel.getLoggingParams());
    }
}
