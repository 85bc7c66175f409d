/*
 * Extends PaddingModel with getFooter, which returns a LocalStreamFooter whose title and subtitle
 * are nullable.
 */
package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.localstream.library.ui.PaddingModel;

/** Footer holder. */
public interface LocalStreamFooterHolder extends PaddingModel {

    LocalStreamFooter getFooter();
}
