/*
 * Exposes the per-item scale models for a stream's items.
 */
package com.google.android.apps.gmm.localstream.library.ui;

import com.google.android.libraries.curvular.di;

import java.util.List;

public interface StreamItemsModel extends di {

    List<? extends ItemScaleModel> getItemScales();
}
