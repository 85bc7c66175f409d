/*
 * Declares the data for one My Maps card as a ViewHolderItem. MyMapsLayout shows getKey as the
 * title, getTitle as the expandable description, getSubtitle as its label and getUrl below.
 */
package com.google.android.apps.gmm.mymaps.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ItemGroup;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import java.util.List;

/** View model for a My Maps entry. */
public interface MyMapsModel extends ViewHolderItem {

  String getKey();

  String getTitle();

  CharSequence getSubtitle();

  String getUrl();

  List<FeatureModel> getFeatures();

  ItemGroup getHeaderModel();

  Boolean isLoading();

  Ue3LoggingParams getLoggingParams();

  Ue3LoggingParams getImpressionParams();

  DefaultInstanceHolder getOnClick();
}
