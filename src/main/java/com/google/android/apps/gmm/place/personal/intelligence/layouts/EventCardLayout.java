/*
 * Builds the view tree for a calendar event card bound to a CalendarEventModel. It uses the same
 * vertical, full-width skeleton as the car rental card: layout properties, then a pending-request
 * spinner and a title row with a tinted calendar icon and a dismiss action. Below these come a
 * title and description block, a participants row and an email footer that is hidden when the
 * model has no email.
 */
package com.google.android.apps.gmm.place.personal.intelligence.layouts;

import com.google.android.apps.gmm.place.personal.intelligence.api.CalendarEventModel;
import com.google.android.apps.gmm.place.personal.layouts.PersonalCardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

public class EventCardLayout extends ViewModelBinder<CalendarEventModel> {
  public EventCardLayout() {}

  @Override
  protected final PropertyNode getLayout() {
    // Ten slots: five properties of the outer layout, then five child views in display order.
    Node[] nodes = new Node[10];
    nodes[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel().isShowing());
    nodes[1] = LayoutFactory.orientation(Integer.valueOf(1));
    nodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    nodes[3] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodes[4] =
        LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_100));
    Node[] progressNodes = new Node[] {
        LayoutFactory.visibilityToggleVisible(cachedViewModel().isRequestPending())
    };
    nodes[5] = LayoutFactory.progressBarBinder(progressNodes);
    nodes[6] =
        PersonalCardLayouts.titleWithOverflowLayout(
            Evaluators.resolveString(Integer.valueOf(R.string.PERSONAL_EVENT_TITLE)),
            AndroidResource.tintedDrawable(
                R.drawable.ic_qu_calendar,
                AndroidResource.cachedColor(R.color.quantum_grey700)),
            cachedViewModel().getDismissAction());

    // Title and description fill different argument positions of detailsLayout than in the car
    // rental card, so where they appear follows detailsLayout's parameter order.
    nodes[7] =
        PersonalCardLayouts.detailsLayout(
            cachedViewModel().getTitle(), null, cachedViewModel().getDescription(), null);
    // Unlike the spinner and the footer, this row carries no visibility node, so only
    // detailsLayout itself decides how it behaves when the participants text is empty.
    nodes[8] =
        PersonalCardLayouts.detailsLayout(
            null, null, cachedViewModel().getParticipantsText(), null);
    nodes[9] =
        PersonalCardLayouts.footerLayout(
            cachedViewModel().getEmailLabel(),
            cachedViewModel().onEmailClick(),
            new Node[] {
                LayoutFactory.visibilityToggleVisible(cachedViewModel().hasEmail())
            });
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
