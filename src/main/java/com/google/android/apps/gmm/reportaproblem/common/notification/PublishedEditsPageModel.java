/*
 * Page view model: one item per published edit plus a toolbar header.
 */
package com.google.android.apps.gmm.reportaproblem.common.notification;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface PublishedEditsPageModel extends ViewModel {
  List<PublishedEditItem> getEdits();
  ViewHolderItem getHeader();
}
