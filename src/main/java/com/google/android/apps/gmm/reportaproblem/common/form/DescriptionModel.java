/*
 * Describes a form's description as title and subtitle bindings plus one IndexedItems entry; both
 * bindings share the type dk, so only the getter names tell them apart.
 */
package com.google.android.apps.gmm.reportaproblem.common.form;

import com.google.android.apps.gmm.base.cardmodel.IndexedItems;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;

/**
 * View-model for a description of a {@link FormModel}
 */
public interface DescriptionModel extends ViewModel {

  dk getTitleBinding();
  dk getSubtitleBinding();

  IndexedItems getEntry();
}
