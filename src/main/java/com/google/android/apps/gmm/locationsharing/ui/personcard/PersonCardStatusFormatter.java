/*
 * Picks a status line for a person card from a PersonCardFullModel: selectedTab reduces the model
 * to one StatusType constant, and a() maps that constant to text from resources, text from the
 * model, or null.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;

import com.google.android.apps.gmm.locationsharing.ui.text.LocationSharingStrings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

/**
 * Function for generating card status
 */
final class PersonCardStatusFormatter implements com.google.android.libraries.curvular.f.ad {
  @Override
  @f.a.a_2
  public final Object a(di paramViewModel, Context paramContext)
  {
    PersonCardFullModel localPersonCardFullModel = (PersonCardFullModel)paramViewModel;
    Object localObject;
    // Any value without a case below yields null.
    switch (selectedTab(localPersonCardFullModel)) {
    default:
      localObject = null;
      break;
    case 4:
      localObject = localPersonCardFullModel.getHeaderModel();
      // With no header model the fallback text is used; otherwise the header's subtitle.
      localObject = localObject == null ? localPersonCardFullModel.getFallbackText() : ((PersonCardHeader)localObject).getSubtitle();
      break;
    case 3:
      localObject = LocationSharingStrings.formatArgs(paramContext.getResources(), android.support.v4.f.a_2.a(), R.string.SHARE_YOUR_LOCATION_WITH_PERSON_SUB_TITLE, localPersonCardFullModel.getSubtitleText());
      break;
    case 2:
      localObject = paramContext.getResources().getString(R.string.UPDATING_PERSON_NO_LOCATION);
      break;
    }

    return (Object) localObject;
  }

  /**
   * Checks run in priority order, so an overlay wins over every other state. Each Boolean getter
   * called here must return non-null, since booleanValue() is called on it.
   */
  private static int selectedTab(PersonCardFullModel paramPersonCardFullModel)
  {
    if (paramPersonCardFullModel.isOverlayVisible().booleanValue()) {
      return StatusType.OVERLAY;
    }
    // A custom message counts only when the person also has a location and is sharing; && stops at
    // a null message, so getLocationState() is then not called.
    if ((paramPersonCardFullModel.getCustomMessage() != null) && (paramPersonCardFullModel.getLocationState().hasLocation().booleanValue()) && (paramPersonCardFullModel.isSharingLocation().booleanValue())) {
      return StatusType.MESSAGE_WITH_LOCATION;
    }
    if (paramPersonCardFullModel.canShareLocation().booleanValue()) {
      return StatusType.SHARE_PROMPT;
    }
    return StatusType.DEFAULT;
  }
}
