/*
 * Model behind ProfileSheetLayout, supplying the connector rows for the list and the footer's
 * reset and save handlers.
 */
package com.google.android.apps.gmm.search.evprofile.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import java.util.List;

public interface ProfileViewModel extends di {

  List<ConnectorOption> getOptions();

  dk reset();

  dk save();

}
