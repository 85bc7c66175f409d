/*
 * Extends the action row contract with an icon and a text for a link row.
 */
package com.google.android.apps.gmm.base.hybridmap.viewmodels;

import com.google.android.apps.gmm.base.cardmodel.ActionRowBase;
import com.google.android.apps.gmm.base.views.header.ImageModel;

/**
 * Interface for link models.
 */
public interface LinkModel extends ActionRowBase {
  ImageModel getIcon();
  CharSequence getText();
}
