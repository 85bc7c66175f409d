/*
 * View model for one sharing toggle row backed by a LocationSharer that may be null and may be
 * replaced through the public field. Name, checked and loading states are read from the sharer
 * anew on each call; a click goes to the SharingActionHandler, and getLoggingParams encodes the
 * checked state into a UE3 logging record.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import com.google.ag.br;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.dk;
import com.google.common.logging.VeType;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;

public final class PersonCardItem
  implements PersonCardItemModel
{
  private final SharingActionHandler handler;
  /**
   * Public and non-final so the row can be pointed at another sharer; every getter here handles
   * null.
   */
  public LocationSharer sharing;
  
  PersonCardItem(SharingActionHandler handler, LocationSharer sharing)
  {
    this.handler = handler;
    this.sharing = sharing;
  }
  
  @Override
  public final CharSequence getName()
  {
    LocationSharer sharer = this.sharing;
    // A null sharer yields an empty name rather than null.
    return sharer == null ? "" : sharer.getLegacyName();
  }
  
  @Override
  public final Boolean isChecked()
  {
    // Example: hidden and sharing gives false, hidden and not sharing gives true, not hidden
    // follows isSharing, and a null sharer gives false.
    LocationSharer sharer = this.sharing;
    // While hidden, the switch shows the opposite of the current sharing state.
    return sharer != null ? sharer.isHidden() ? !sharer.isSharing() : sharer.isSharing() : false;
  }
  
  @Override
  public final Boolean isLoading()
  {
    LocationSharer sharer = this.sharing;
    return sharer != null && sharer.isHidden();
  }
  
  @Override
  public final Boolean isSwitchHidden()
  {
    return false;
  }
  
  @Override
  public final dk onToggleClicked()
  {
    // Loading means the sharer is hidden, so clicks on a hidden or null sharer do nothing;
    // otherwise a checked row calls onStopSharing and an unchecked one onSharingMuted.
    if (sharing != null && !isLoading()) {
      if (isChecked()) {
        handler.onStopSharing(sharing);
      } else {
        handler.onSharingMuted(sharing);
      }
    }
    // dk.a is returned in every case, including ignored clicks.
    return dk.a;
  }
  
  @Override
  public final Ue3LoggingParams getLoggingParams()
  {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = VeType.LOCATION_SHARING_TOGGLE;
    RouteLegBuilder routeLegBuilder = (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.a(br.e, null);
    int legMode;
    // Checked maps to MODE_DRIVING and unchecked to MODE_TRANSIT, which is how the switch state
    // reaches the logged leg.
    if (isChecked()) {
      legMode = LegMode.MODE_DRIVING;
    } else {
      legMode = LegMode.MODE_TRANSIT;
    }
    routeLegBuilder.G();
    RouteLeg routeLeg = (RouteLeg) routeLegBuilder.b_3;
    if (legMode == 0) {
      throw new NullPointerException();
    }
    routeLeg.bitField0 |= 1;
    // The stored field is one less than the mode constant, with bit 0 of bitField0 marking it
    // present; a mode of 0 throws at the first check, before the bit is set.
    int modeValue = legMode - 1;
    if (legMode == 0) {
      throw null;
    }
    routeLeg.legMode = modeValue;
    builder.clientVisualElement = (RouteLeg) routeLegBuilder.L();
    Ue3LoggingParams params = builder.build();
    // When both server fields pass bf.a and no leaf VE is set, only a message is logged; the
    // params are returned either way.
    if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
