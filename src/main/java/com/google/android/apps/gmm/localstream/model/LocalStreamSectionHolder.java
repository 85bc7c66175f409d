/*
 * Extends PaddingModel with getSection, which returns the CardData shown for one section.
 */
package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.localstream.library.ui.PaddingModel;

/** Holder for a section. */
public interface LocalStreamSectionHolder extends PaddingModel {

    CardData getSection();
}
