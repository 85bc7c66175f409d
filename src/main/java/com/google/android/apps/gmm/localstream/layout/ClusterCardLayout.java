/*
 * Builds a cluster card that splits its width between one square image on the start side and a
 * vertical column of two square images. It then binds the first three items of a
 * StreamCardViewModel into those images. getLayout declares two equal-weight slots bound with
 * indices 0 and 1. populateLayoutListAdapter fills index 0 with item 0 and index 1 with items 1
 * and 2, choosing each image's corner flag from the card's isAvailable() value.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.content.Context;

import com.google.android.apps.gmm.localstream.library.ui.CardViewModel;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardViewModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.util.List;

class ClusterCardLayout extends ViewModelBinder {

  ClusterCardLayout() {
  }

  @Override
  protected final PropertyNode getLayout() {
    // The outer row is match_parent in both directions (-1) and horizontal (orientation 0). Both
    // children get zero width and weight 1, so they split the row evenly; on a 360-pixel row each
    // gets 180.
    Node[] propertyNodeArr = new Node[5];
    Integer valueOf = Integer.valueOf(-1);
    propertyNodeArr[0] = LayoutFactory.layoutWidth(valueOf);
    propertyNodeArr[1] = LayoutFactory.layoutHeight(valueOf);
    propertyNodeArr[2] = LayoutFactory.orientation(Integer.valueOf(0));
    // The start slot is bound with index 0, the same value populateLayoutListAdapter tests for the
    // single image built from item 0.
    propertyNodeArr[3] = LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutWidth(Integer.valueOf(0)),
        LayoutFactory.layoutHeight(valueOf),
        LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
        LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0)));
    // The end slot is vertical (orientation 1), so the two images added for index 1 stack with
    // item 1 above item 2.
    propertyNodeArr[4] = LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(Integer.valueOf(0)),
        LayoutFactory.layoutHeight(valueOf),
        LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
        LayoutFactory.orientation(Integer.valueOf(1)),
        LayoutFactory.numberPickerBinder(new LayoutBinding(this, 1)));
    return LayoutFactory.linearLayoutBinder(propertyNodeArr);
  }

  @Override
  protected final void populateLayoutListAdapter(
      int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
    StreamCardViewModel streamCardViewModel = (StreamCardViewModel) viewModel;
    List<CardViewModel> items = streamCardViewModel.getItems();
    // At least three items are required because the index-1 branch reads items 0 through 2. With
    // two or fewer, no index binds anything, and items after the third are never shown.
    if (items.size() <= 2) {
      return;
    }

    if (i == 0) {
      // isAvailable() is unboxed, so it must not return null. When it is true the start corners
      // get flag 2; otherwise they get 0.
      LocalStreamImageLayout2 localStreamImageLayout2 = new LocalStreamImageLayout2(
          ImageLayoutSpec.builder()
              .setAspectRatio(1.0f)
              .setStartRoundedCorners(Boolean.valueOf(
                  streamCardViewModel.isAvailable().booleanValue()).booleanValue() ? 2 : 0)
              .build());
      CardViewModel cardViewModel = items.get(0);
      // A null list entry fails fast with a NullPointerException instead of binding an image to
      // nothing.
      if (cardViewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      bindingContext2.bindings.add(LayoutFactory.viewBinding(localStreamImageLayout2, cardViewModel));
    } else if (i == 1) {
      // Both column images are non-primary squares. The top one sets its top-corner flag and the
      // bottom one its bottom-corner flag, each 1 when the card is available and 0 otherwise.
      LocalStreamImageLayout2 localStreamImageLayout22 = new LocalStreamImageLayout2(
          ImageLayoutSpec.builder().setPrimary(false).setAspectRatio(1.0f)
              .setTopRoundedCorners(Boolean.valueOf(streamCardViewModel.isAvailable().booleanValue()).booleanValue()
                  ? 1 : 0)
              .build());
      CardViewModel cardViewModel2 = items.get(1);
      if (cardViewModel2 == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      bindingContext2.bindings.add(LayoutFactory.viewBinding(localStreamImageLayout22, cardViewModel2));
      LocalStreamImageLayout2 localStreamImageLayout23 = new LocalStreamImageLayout2(
          ImageLayoutSpec.builder().setPrimary(false).setAspectRatio(1.0f)
              .setBottomRoundedCorners(Boolean.valueOf(streamCardViewModel.isAvailable().booleanValue()).booleanValue()
                  ? 1 : 0)
              .build());
      CardViewModel cardViewModel3 = items.get(2);
      if (cardViewModel3 == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      bindingContext2.bindings.add(LayoutFactory.viewBinding(localStreamImageLayout23, cardViewModel3));
    }
  }

}
