/*
 * Maps each sharing layout class to the view model type it binds. It compares the given class with
 * == against nine known layout classes in turn and returns the type of the first match. Because
 * the test is identity, a subclass of a listed layout does not match and falls through to the
 * inherited lookup, as does any unlisted class.
 */
package com.google.android.apps.gmm.sharing.layout;

import com.google.android.apps.gmm.sharing.model.ShareHeader;
import com.google.android.apps.gmm.sharing.model.ShareLayoutFlags;
import com.google.android.apps.gmm.sharing.model.ShareSheetModel;
import com.google.android.apps.gmm.sharing.model.ShareTargetItem;
import com.google.android.apps.gmm.sharing.model.ShareTargetList;
import com.google.android.apps.gmm.sharing.model.ShortlistButton;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClass) {
    // SharingSectionLayout, SharingPageLayout and ShareHeaderLayout all map to ShareSheetModel,
    // while SharingListLayout and ShareScreenLayout both map to ShareTargetList.
    // SharingSectionLayout extends ShareHeaderLayout but needs its own test, since == ignores
    // inheritance.
    if (layoutClass == SharingItemLayout.class) {
      return ShareTargetItem.class;
    }
    if (layoutClass == SharingListLayout.class) {
      return ShareTargetList.class;
    }
    if (layoutClass == SharingSectionLayout.class) {
      return ShareSheetModel.class;
    }
    if (layoutClass == SharingActionLayout.class) {
      return ShortlistButton.class;
    }
    if (layoutClass == SharingHeaderLayout.class) {
      return ShareHeader.class;
    }
    if (layoutClass == SharingOptionsLayout.class) {
      return ShareLayoutFlags.class;
    }
    if (layoutClass == SharingPageLayout.class) {
      return ShareSheetModel.class;
    }
    if (layoutClass == ShareHeaderLayout.class) {
      return ShareSheetModel.class;
    }
    if (layoutClass == ShareScreenLayout.class) {
      return ShareTargetList.class;
    }
    // Any class not listed above is answered by the inherited implementation.
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
