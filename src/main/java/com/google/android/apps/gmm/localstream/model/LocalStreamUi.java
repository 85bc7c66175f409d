/*
 * Extends PaddingModel without adding any members of its own.
 */
package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.localstream.library.ui.PaddingModel;

public interface LocalStreamUi extends PaddingModel {
}
