/*
 * View-model contract for the whole lightbox: an id, a tag, the page count, the grouped page
 * items, and the listener notified when a page is selected.
 */
package com.google.android.apps.gmm.photo.lightbox.spec;

import com.google.android.apps.gmm.base.viewmodel.item.GroupModel;
import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * Information describing the lightbox.
 */
public interface LightboxSpec extends ViewModel {

  String getId();

  TagSpec getTag();

  Integer getCount();

  List<GroupModel> getItems();

  PageSelectionListener getListener();

}
