/*
 * Presents a TransitStop as a menu option whose label is the stop's name and whose price is its
 * stop identifier's value, both read at call time.
 */
package com.google.android.apps.gmm.gsashared.module.restaurantmenu.impl;

import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuOption;
import com.google.maps.fuel.StopIdentifier;
import com.google.maps.fuel.TransitStop;

final class MenuOptionImpl
  implements MenuOption
{
  private final TransitStop option;
  
  MenuOptionImpl(TransitStop paramTransitStop)
  {
    option = paramTransitStop;
  }
  
  @Override
  public final String getLabel()
  {
    return option.name;
  }
  
  @Override
  @f.a.a_2
  public final String getPrice()
  {
    StopIdentifier localStopIdentifier = option.stopIdentifier;
    // A null identifier reads the value from StopIdentifier.defaultInstance instead.
    return (localStopIdentifier == null ? StopIdentifier.defaultInstance : localStopIdentifier).value;
  }
}
