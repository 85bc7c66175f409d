/*
 * Stateless view model, returned as the layout by SearchSuggestions.getLayout().
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.libraries.curvular.ViewModel;

final class EmptyDelegate implements ViewModel {}
