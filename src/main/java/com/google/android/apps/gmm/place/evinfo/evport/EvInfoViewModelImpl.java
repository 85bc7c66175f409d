/*
 * Turns one EvConnectorInfo record into the strings and flags that the EV row binds. It reads
 * presence bits in bitField0_: mask 1 for the connector type, mask 4 for charging speed and mask
 * 16 for charging cost. Text comes from Android string resources through the Context, and speed
 * numbers go through a locale-specific format built once in the constructor. Each getter reads the
 * record at call time.
 */
package com.google.android.apps.gmm.place.evinfo.evport;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.place.evinfo.parameters.RequestFactoryHolder;
import com.google.android.apps.maps.R;
import com.google.common.collect.ImmutableMap;
import com.google.maps.fuel.EvChargingCost;
import com.google.maps.fuel.EvConnectorInfo;
import com.google.maps.fuel.EvConnectorType;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * ViewModelImpl for an EV charging station.
 */
public final class EvInfoViewModelImpl implements EvInfoViewModel {

  private final EvConnectorInfo chargingInfo;
  private final Context context;
  private final DecimalFormat speedFormat;
  /**
   * Maps connector enums to string resource ids; a type with no entry here resolves to the
   * unknown-connector string in getConnectorTypeText.
   */
  private static final ImmutableMap<EvConnectorType, Integer> connectorTypeStrings =
      (new ImmutableMap.Builder<EvConnectorType, Integer>())
          .put(EvConnectorType.J_1772, Integer.valueOf(R.string.EV_INFO_CONNECTOR_TYPE_J1772))
          .put(EvConnectorType.MENNEKES, Integer.valueOf(R.string.EV_INFO_CONNECTOR_TYPE_MENNEKES))
          .put(EvConnectorType.CHADEMO, Integer.valueOf(R.string.EV_INFO_CONNECTOR_TYPE_CHADEMO))
          .put(EvConnectorType.CCS_COMBO_1,
              Integer.valueOf(R.string.EV_INFO_CONNECTOR_TYPE_SAE_COMBO))
          .put(EvConnectorType.CCS_COMBO_2,
              Integer.valueOf(R.string.EV_INFO_CONNECTOR_TYPE_CCS_COMBO_2))
          .put(EvConnectorType.TESLA_ROADSTER,
              Integer.valueOf(R.string.EV_INFO_CONNECTOR_TYPE_TESLA_ROADSTER))
          .put(EvConnectorType.TESLA_S_HPWC,
              Integer.valueOf(R.string.EV_INFO_CONNECTOR_TYPE_TESLA_S_HPWC))
          .put(EvConnectorType.TESLA_SUPERCHARGER,
              Integer.valueOf(R.string.EV_INFO_CONNECTOR_TYPE_TESLA_SUPERCHARGER))
          .put(EvConnectorType.GB_T, Integer.valueOf(R.string.EV_INFO_CONNECTOR_TYPE_GB_T))
          .put(EvConnectorType.WALL_OUTLET, Integer.valueOf(R.string.EV_INFO_CONNECTOR_TYPE_WALL))
          .build();

  public EvInfoViewModelImpl(EvConnectorInfo chargingInfo, Context context,
      RequestFactoryHolder requestFactoryHolder) {
    Ue3LoggingParams.builder();
    this.chargingInfo = chargingInfo;
    this.context = context;
    // The format is fixed to the configuration locale at construction, so a later locale change
    // does not reach getChargingSpeedText.
    speedFormat =
        (DecimalFormat) NumberFormat.getNumberInstance(context.getResources().getConfiguration()
            .locale);
    requestFactoryHolder.requestFactory.getParameters().getEvInfoParameters();
  }

  @Override
  public String getConnectorTypeText() {
    // When mask 1 is set, the enum is used. A number that forNumber cannot map becomes
    // UNKNOWN_CONNECTOR_TYPE, which has no map entry, so it also gets the unknown string.
    if ((chargingInfo.bitField0_ & 1) != 0) {
      EvConnectorType connectorType = EvConnectorType.forNumber(chargingInfo.connectorType_);
      return context
          .getString((connectorTypeStrings.getOrDefault(
              connectorType == null ? EvConnectorType.UNKNOWN_CONNECTOR_TYPE : connectorType,
              Integer.valueOf(R.string.EV_INFO_CONNECTOR_TYPE_UNKNOWN))));
    }
    // Without mask 1, the free-text connector name is returned as it is.
    return chargingInfo.connectorName_;
  }

  @Override
  public Integer getChargerCount() {
    return chargingInfo.chargerCount_;
  }

  @Override
  public Boolean hasChargingSpeed() {
    // Uses the same mask as getChargingSpeedText, so the row's visibility toggle and the speed
    // text agree.
    return (chargingInfo.bitField0_ & 4) == 4;
  }

  @Override
  public Boolean hasChargingCost() {
    return (chargingInfo.bitField0_ & 16) == 16;
  }

  @Override
  public String getChargingSpeedText() {
    String speedText;
    if ((chargingInfo.bitField0_ & 4) != 4) {
      speedText = "";
    } else {
      // Rounds to three significant digits before formatting. For example, 150.25 becomes 150, and
      // 11.04 becomes 11.0, which the number format prints as "11" because it drops trailing
      // fraction zeros.
      Float speed = new BigDecimal(chargingInfo.chargeRateKw_)
          .round(new MathContext(3)).floatValue();
      speedText = context
          .getString(R.string.EV_INFO_CHARGING_SPEED_KILOWATT, speedFormat.format(speed));
    }
    return speedText;
  }

  @Override
  public String getChargingCostText() {
    String costText;
    if ((chargingInfo.bitField0_ & 16) == 16) {
      // A zero from forNumber is replaced by UNKNOWN_COST. Code 2 gives the free string, 3 gives
      // the paid string, and any other code gives an empty string, the same as when mask 16 is
      // clear.
      int cost = EvChargingCost.forNumber(chargingInfo.chargingCost_);
      if (cost == 0) {
        cost = EvChargingCost.UNKNOWN_COST;
      }
      switch (cost) {
        case 2:
          costText = context.getString(R.string.EV_INFO_CHARGING_COST_FREE);
          break;
        case 3:
          costText = context.getString(R.string.EV_INFO_CHARGING_COST_PAID);
          break;
        default:
          costText = "";
      }
    } else {
      costText = "";
    }
    return costText;
  }
}
