/*
 * Builds the card title from a PersonCardFullModel: actionType ranks the model's state into one
 * TitleType constant, and a() turns that constant into a formatted resource string naming the
 * person, the custom message itself, or null.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;

import com.google.android.apps.gmm.locationsharing.ui.text.LocationSharingStrings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

/**
 * Function for generating card title
 */
final class PersonCardTitleFormatter implements com.google.android.libraries.curvular.f.ad {
  @Override
  @f.a.a_2
  public final Object a(di paramViewModel, Context paramContext)
  {
    PersonCardFullModel localPersonCardFullModel = (PersonCardFullModel)paramViewModel;
    Object localObject;
    switch (actionType(localPersonCardFullModel))
    {
      default:
        // Every value actionType can return must have a case below; any value outside 1 to 5
        // throws IllegalStateException.
        throw new IllegalStateException("Impossible");
      case 1: 
        localObject = null;
        break;
      case 2: 
        localObject = LocationSharingStrings.formatArgs(paramContext.getResources(), android.support.v4.f.a_2.a(), R.string.NEEDS_GOOGLE_ACCOUNT_TO_SHARE, localPersonCardFullModel.getName());
        break;
      case 3: 
        // The custom message is returned as it is, without formatting.
        localObject = localPersonCardFullModel.getCustomMessage();
        break;
      case 4: 
        localObject = LocationSharingStrings.formatArgs(paramContext.getResources(), android.support.v4.f.a_2.a(), R.string.LOCATION_NOT_AVAILABLE, localPersonCardFullModel.getName());
        break;
      case 5: 
        localObject = LocationSharingStrings.formatArgs(paramContext.getResources(), android.support.v4.f.a_2.a(), R.string.LOCATION_SHARING_USER_IS_OFFLINE, localPersonCardFullModel.getName());
        break;
    }
    return (Object) localObject;
  }

  /**
   * Order sets priority: sharing without a location is checked first, so a person who is sharing,
   * has no location and has a custom message gets LOCATION_NOT_AVAILABLE rather than
   * CUSTOM_MESSAGE. A custom message in turn outranks the overlay, and the overlay outranks
   * offline.
   */
  private static int actionType(PersonCardFullModel paramPersonCardFullModel)
  {
    // && skips getLocationState() when sharing is false, so the location state is only needed
    // while sharing.
    if ((paramPersonCardFullModel.isSharingLocation().booleanValue()) && (!paramPersonCardFullModel.getLocationState().hasLocation().booleanValue())) {
      return TitleType.LOCATION_NOT_AVAILABLE;
    }
    if (paramPersonCardFullModel.getCustomMessage() != null) {
      return TitleType.CUSTOM_MESSAGE;
    }
    if (paramPersonCardFullModel.isOverlayVisible().booleanValue()) {
      return TitleType.OVERLAY;
    }
    if (paramPersonCardFullModel.isOffline().booleanValue()) {
      return TitleType.OFFLINE;
    }
    return TitleType.DEFAULT;
  }
}
