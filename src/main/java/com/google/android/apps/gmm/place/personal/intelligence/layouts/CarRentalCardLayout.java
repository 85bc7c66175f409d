/*
 * Builds the view tree for a car rental card bound to a CarRentalModel. The tree is a vertical,
 * full-width linear layout. Its children, from top to bottom, are a progress bar, a title row with
 * a tinted drive icon and a dismiss action, a details block, pickup and drop-off rows, and an
 * email footer. Booleans read from the model through cachedViewModel() control the visibility of
 * the whole card and of the spinner, both location rows and the footer, so the tree keeps one
 * shape and the model decides what shows.
 */
package com.google.android.apps.gmm.place.personal.intelligence.layouts;

import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.place.personal.intelligence.api.CarRentalModel;
import com.google.android.apps.gmm.place.personal.layouts.PersonalCardLayouts;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

public class CarRentalCardLayout extends ViewModelBinder<CarRentalModel> {
  public CarRentalCardLayout() {}

  @Override
  protected final PropertyNode getLayout() {
    // The first five slots are properties of the outer layout and the last six are child views in
    // display order, so adding a child means growing this array.
    Node[] nodes = new Node[11];
    nodes[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel().isShowing());
    // In Android's LinearLayout terms, 1 is vertical orientation, -2 is wrap_content for the
    // height and -1 is match_parent for the width.
    nodes[1] = LayoutFactory.orientation(Integer.valueOf(1));
    nodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    nodes[3] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodes[4] =
        LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_100));
    // The spinner is shown only while the model reports a pending request.
    Node[] progressNodes = new Node[] {
        LayoutFactory.visibilityToggleVisible(cachedViewModel().isRequestPending())
    };
    nodes[5] = LayoutFactory.progressBarBinder(progressNodes);
    // The drive icon is loaded as an alpha mask and then tinted grey with SRC_IN, so only its
    // shape survives and it takes the tint color.
    nodes[6] =
        PersonalCardLayouts.titleWithOverflowLayout(
            Evaluators.resolveString(Integer.valueOf(R.string.PERSONAL_CAR_RENTAL_TITLE)),
            AndroidResource.tintedDrawableSrcIn(
                new IconDrawable(
                    new Object[] {Integer.valueOf(R.raw.ic_qu_drive), DefaultOptions.ALPHA_MASK},
                    R.raw.ic_qu_drive, DefaultOptions.ALPHA_MASK), AndroidResource.cachedColor(
                R.color.qu_grey_700)),
            cachedViewModel().getDismissAction());

    nodes[7] =
        PersonalCardLayouts.detailsLayout(
            null, null, cachedViewModel().getTitle(), cachedViewModel().getDescription());
    // The pickup and drop-off rows each carry their own visibility node, so one row collapses when
    // its leg is missing while the other stays.
    nodes[8] =
        PersonalCardLayouts.conditionalDetailsLayout(
            null, cachedViewModel().getPickupText(), cachedViewModel().getPickupLocation(),
            null, new Node[] {
                LayoutFactory.visibilityToggleVisible(cachedViewModel().hasPickup())
            });
    nodes[9] =
        PersonalCardLayouts.conditionalDetailsLayout(
            null, cachedViewModel().getDropOffText(), cachedViewModel().getDropOffLocation(),
            null, new Node[] {
                LayoutFactory.visibilityToggleVisible(cachedViewModel().hasDropOff())
            });
    // The footer is bound to the label and to the callback returned by onEmailClick, and hasEmail
    // hides it entirely.
    nodes[10] =
        PersonalCardLayouts.footerLayout(
            cachedViewModel().getEmailLabel(),
            cachedViewModel().onEmailClick(),
            new Node[] {
                LayoutFactory.visibilityToggleVisible(cachedViewModel().hasEmail())
            });
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
