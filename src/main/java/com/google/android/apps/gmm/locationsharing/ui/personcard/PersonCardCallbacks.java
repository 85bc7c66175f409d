/*
 * Event sink for the person card: the click listeners in this package hold one and pass it, with
 * their sharer, to static PersonCardCardModel helpers. Most methods take the LocationSharer
 * involved; the rest take a PersonId, an offering response and entry, a waypoint, or action
 * strings.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.maps.offering.detail.OfferingEntry;
import com.google.maps.offering.detail.OfferingResponse;

public abstract interface PersonCardCallbacks
{
  public abstract void onActionClicked(LocationSharer sharer);
  
  public abstract void onOfferingEntrySelected(OfferingResponse response, OfferingEntry entry);
  
  public abstract void onOfferingToggled(OfferingResponse response, boolean enabled);
  
  public abstract void onPersonClicked(PersonId personId);
  
  /**
   * handleActionWithExtra is the two-string form of this method, carrying one extra value
   * alongside the action.
   */
  public abstract void handleAction(String action);
  
  public abstract void handleActionWithExtra(String action, String extra);
  
  public abstract void onWaypointClicked(Waypoint waypoint);
  
  public abstract void onSettingsClicked(LocationSharer sharer);
  
  public abstract void onPersonUpdated(PersonId personId);
  
  public abstract void onShareClicked(LocationSharer sharer);
  
  public abstract void onReportClicked(LocationSharer sharer);
  
  public abstract void onMuteClicked(LocationSharer sharer);
  
  public abstract void onGroupClicked(LocationSharer sharer);
  
  public abstract void onRemoveSharingClicked(LocationSharer sharer);
}
