/*
 * View model interface that supplies one CharSequence, which SingleLineTextBinder shows as its
 * text.
 */
package com.google.android.apps.gmm.personalscore.exemplars.layout;

import com.google.android.libraries.curvular.ViewModel;

public interface TextProvider extends ViewModel {
    CharSequence getText();
}
