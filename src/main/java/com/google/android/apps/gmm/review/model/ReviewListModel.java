/*
 * View model for a list of ReviewItemModel entries, with a loading flag, a header image, an
 * overlay style, and getOnNext and getOnPrevious bindings.
 */
package com.google.android.apps.gmm.review.model;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface ReviewListModel extends ViewModel {

  Boolean isLoading();

  List<ReviewItemModel> getItems();

  ImageModel getHeader();

  ItemStyle getOverlay();

  DefaultInstanceHolder getOnNext();

  DefaultInstanceHolder getOnPrevious();
}
