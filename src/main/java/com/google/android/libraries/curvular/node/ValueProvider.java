package com.google.android.libraries.curvular.node;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;

/**
 * Resolves a value of a given type within the context of a given {@link ViewModel}.
 */
public interface ValueProvider<V extends ViewModel, T> {

    @f.a.a_2
    T resolve(V viewModel, Context context);

}
