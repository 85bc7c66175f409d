/*
 * Immutable settings value holding seven boolean flags for chip layout, real-time data, occupancy
 * and header choices, plus the departure time format policy, time patterns and hour display mode.
 * It implements the Settings getters and gives value-based equals, hashCode and toString over all
 * ten fields, so two settings objects with the same values compare equal and hash alike.
 */
package com.google.android.apps.gmm.transit.notification;

final class TransitDisplayOptionsImpl extends Settings {
  private final boolean allowDoubleChip;
  private final boolean allowSingleChipOnRight;
  private final boolean preferRealtimeToTwoDepartures;
  private final boolean enableExpandedView;
  private final boolean enableRealtime;
  private final boolean enableVehicleOccupancy;
  private final boolean useDestinationSpecificHeader;
  private final TimeDisplayMode departureTimeFormatPolicy;
  /**
   * TimePatterns itself does not override equals, so unless its subclass does, two settings match
   * only when they share the same TimePatterns instance.
   */
  private final TimePatterns timeFormatSpec;
  private final HourDisplayMode hourDisplayMode;

  /**
   * Arguments are stored as given, without null checks. The three object-valued fields are later
   * dereferenced by equals and hashCode, so they are expected to be non-null.
   */
  TransitDisplayOptionsImpl(
      boolean allowDoubleChip,
      boolean allowSingleChipOnRight,
      boolean preferRealtimeToTwoDepartures,
      boolean enableExpandedView,
      boolean enableRealtime,
      boolean enableVehicleOccupancy,
      boolean useDestinationSpecificHeader,
      TimeDisplayMode departureTimeFormatPolicy,
      TimePatterns timeFormatSpec,
      HourDisplayMode hourDisplayMode) {
    this.allowDoubleChip = allowDoubleChip;
    this.allowSingleChipOnRight = allowSingleChipOnRight;
    this.preferRealtimeToTwoDepartures = preferRealtimeToTwoDepartures;
    this.enableExpandedView = enableExpandedView;
    this.enableRealtime = enableRealtime;
    this.enableVehicleOccupancy = enableVehicleOccupancy;
    this.useDestinationSpecificHeader = useDestinationSpecificHeader;
    this.departureTimeFormatPolicy = departureTimeFormatPolicy;
    this.timeFormatSpec = timeFormatSpec;
    this.hourDisplayMode = hourDisplayMode;
  }

  @Override
  final boolean isAllowDoubleChip() {
    return allowDoubleChip;
  }

  @Override
  final boolean isAllowSingleChipOnRight() {
    return allowSingleChipOnRight;
  }

  @Override
  final boolean isPreferRealtimeToTwoDepartures() {
    return preferRealtimeToTwoDepartures;
  }

  @Override
  final boolean isEnableExpandedView() {
    return enableExpandedView;
  }

  @Override
  final boolean isEnableRealtime() {
    return enableRealtime;
  }

  @Override
  final boolean isEnableVehicleOccupancy() {
    return enableVehicleOccupancy;
  }

  @Override
  final boolean isUseDestinationSpecificHeader() {
    return useDestinationSpecificHeader;
  }

  @Override
  final TimeDisplayMode getDepartureTimeFormatPolicy() {
    return departureTimeFormatPolicy;
  }

  @Override
  final TimePatterns getTimeFormatSpec() {
    return timeFormatSpec;
  }

  @Override
  final HourDisplayMode getHourDisplayMode() {
    return hourDisplayMode;
  }

  /**
   * Labels the output "Settings" to match the parent type rather than this class's name.
   */
  @Override
  public String toString() {
    return "Settings{"
        + "allowDoubleChip=" + allowDoubleChip
        + ", allowSingleChipOnRight=" + allowSingleChipOnRight
        + ", preferRealtimeToTwoDepartures=" + preferRealtimeToTwoDepartures
        + ", enableExpandedView=" + enableExpandedView
        + ", enableRealtime=" + enableRealtime
        + ", enableVehicleOccupancy=" + enableVehicleOccupancy
        + ", useDestinationSpecificHeader=" + useDestinationSpecificHeader
        + ", departureTimeFormatPolicy=" + departureTimeFormatPolicy
        + ", timeFormatSpec=" + timeFormatSpec
        + ", hourDisplayMode=" + hourDisplayMode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Settings and compares through its getters, so equality does not depend on the
    // concrete subclass. The seven flags are compared with == and the three objects with equals.
    if (o instanceof Settings) {
      Settings that = (Settings) o;
      return (this.allowDoubleChip == that.isAllowDoubleChip())
          && (this.allowSingleChipOnRight == that.isAllowSingleChipOnRight())
          && (this.preferRealtimeToTwoDepartures == that.isPreferRealtimeToTwoDepartures())
          && (this.enableExpandedView == that.isEnableExpandedView())
          && (this.enableRealtime == that.isEnableRealtime())
          && (this.enableVehicleOccupancy == that.isEnableVehicleOccupancy())
          && (this.useDestinationSpecificHeader == that.isUseDestinationSpecificHeader())
          && (this.departureTimeFormatPolicy.equals(that.getDepartureTimeFormatPolicy()))
          && (this.timeFormatSpec.equals(that.getTimeFormatSpec()))
          && (this.hourDisplayMode.equals(that.getHourDisplayMode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each of the ten fields multiplies by 1000003 and XORs in that field's
    // hash, with true as 1231 and false as 1237. After the first flag, if it is true: 1 * 1000003
    // = 1000003, then 1000003 ^ 1231 = 1001100. Later steps overflow int and wrap silently. Equal
    // objects get equal hashes because the same fields feed both equals and hashCode.
    int h = 1;
    h *= 1000003;
    h ^= this.allowDoubleChip ? 1231 : 1237;
    h *= 1000003;
    h ^= this.allowSingleChipOnRight ? 1231 : 1237;
    h *= 1000003;
    h ^= this.preferRealtimeToTwoDepartures ? 1231 : 1237;
    h *= 1000003;
    h ^= this.enableExpandedView ? 1231 : 1237;
    h *= 1000003;
    h ^= this.enableRealtime ? 1231 : 1237;
    h *= 1000003;
    h ^= this.enableVehicleOccupancy ? 1231 : 1237;
    h *= 1000003;
    h ^= this.useDestinationSpecificHeader ? 1231 : 1237;
    h *= 1000003;
    h ^= this.departureTimeFormatPolicy.hashCode();
    h *= 1000003;
    h ^= this.timeFormatSpec.hashCode();
    h *= 1000003;
    h ^= this.hourDisplayMode.hashCode();
    return h;
  }
}
