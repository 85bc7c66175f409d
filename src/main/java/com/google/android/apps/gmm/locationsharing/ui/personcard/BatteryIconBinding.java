/*
 * Picks a battery drawable id for a person card from the integer returned by getAccuracy() and the
 * Boolean from isOnline(). It falls back to the unknown icon when isTemporary() is false or the
 * level is not positive.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class BatteryIconBinding implements ad {
  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context context) {
    PersonCardFullModel personCardFullModel = (PersonCardFullModel)viewModel;
    // A null level or a null charging flag throws NullPointerException, but only inside this
    // branch, so non-temporary cards never read either value.
    if (personCardFullModel.isTemporary()) {
      Integer integer = personCardFullModel.getAccuracy();
      if (integer == null)
        throw new NullPointerException(); 
      int level = integer.intValue();
      if (level > 0) {
        Boolean charging = personCardFullModel.isOnline();
        if (charging == null)
          throw new NullPointerException(); 
        // The charging and non-charging ladders share the same bounds: up to 20, 21 to 30, 31 to
        // 50, 51 to 60, 61 to 80 and 81 to 90. Anything above 90 maps to the full icon.
        if (charging.booleanValue()) {
          if (level <= 20)
            return Integer.valueOf(R.drawable.quantum_ic_battery_charging_20_grey600_18); 
          if (level <= 30)
            return Integer.valueOf(R.drawable.quantum_ic_battery_charging_30_grey600_18); 
          if (level <= 50)
            return Integer.valueOf(R.drawable.quantum_ic_battery_charging_50_grey600_18); 
          if (level <= 60)
            return Integer.valueOf(R.drawable.quantum_ic_battery_charging_60_grey600_18); 
          if (level <= 80)
            return Integer.valueOf(R.drawable.quantum_ic_battery_charging_80_grey600_18); 
          if (level <= 90)
            return Integer.valueOf(R.drawable.quantum_ic_battery_charging_90_grey600_18); 
          return Integer.valueOf(R.drawable.quantum_ic_battery_charging_full_grey600_18);
        } 
        // The checks run in ascending order and the first bound that is met wins. For example, 45
        // fails 20 and 30, passes 50 and gets the 50 icon, while 100 falls through to the full
        // icon.
        if (level <= 20)
          return Integer.valueOf(R.drawable.quantum_ic_battery_20_grey600_18); 
        if (level <= 30)
          return Integer.valueOf(R.drawable.quantum_ic_battery_30_grey600_18); 
        if (level <= 50)
          return Integer.valueOf(R.drawable.quantum_ic_battery_50_grey600_18); 
        if (level <= 60)
          return Integer.valueOf(R.drawable.quantum_ic_battery_60_grey600_18); 
        if (level <= 80)
          return Integer.valueOf(R.drawable.quantum_ic_battery_80_grey600_18); 
        if (level <= 90)
          return Integer.valueOf(R.drawable.quantum_ic_battery_90_grey600_18); 
        return Integer.valueOf(R.drawable.quantum_ic_battery_full_grey600_18);
      } 
    } 
    return Integer.valueOf(R.drawable.quantum_ic_battery_unknown_grey600_18);
  }
}
