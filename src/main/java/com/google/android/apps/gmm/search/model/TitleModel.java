/*
 * Declares a title view model with a boxed enabled flag and its text.
 */
package com.google.android.apps.gmm.search.model;

import com.google.android.libraries.curvular.ViewModel;

public interface TitleModel extends ViewModel {

    Boolean isEnabled();

    CharSequence getText();
}
