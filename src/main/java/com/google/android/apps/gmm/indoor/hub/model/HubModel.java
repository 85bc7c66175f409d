package com.google.android.apps.gmm.indoor.hub.model;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;

/**
 * View model of the indoor hub.
 */
public interface HubModel extends ViewHolderItem {

}
