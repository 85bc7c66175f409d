/*
 * View model contract for a content card: it supplies the text the card displays.
 */
package com.google.android.apps.gmm.util.cardui;

import com.google.android.libraries.curvular.ViewModel;

public interface ContentCardViewModel extends ViewModel {
    String getText();
}
