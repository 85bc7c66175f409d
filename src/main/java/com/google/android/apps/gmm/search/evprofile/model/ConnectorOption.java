/*
 * Row model for ConnectorOptionLayout, which reads its label, its selection flag and its select()
 * handler.
 */
package com.google.android.apps.gmm.search.evprofile.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface ConnectorOption extends di {

  String getLabel();

  Boolean isSelected();

  dk select();

}
