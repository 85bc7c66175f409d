/*
 * Serializable holder of public filter and display settings for placemarks, which callers read and
 * write directly as fields. The only logic is getDisplayTypes, which turns the integer kind into
 * an optional event value, or absent when kind matches no case.
 */
package com.google.android.apps.gmm.base.placemarks;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.util.metrics.PersonalScoreStats;
import com.google.android.apps.gmm.util.logging.metrics.StopwatchEvents;
import com.google.android.apps.gmm.util.metrics.StopwatchLogEvent;
import com.google.common.base.Optional;
import com.google.maps.proto.OptionTypes;

import java.io.Serializable;
import java.util.Objects;

public final class PlacemarkFilter implements Serializable {

	public boolean enabled;
	/**
	 * An unset kind stays at the int default 0, which getDisplayTypes reports as absent, as it
	 * does any value outside 1 to 9.
	 */
	@f.a.a_2 public int kind;
	@f.a.a_2 public Long timestamp;
	@f.a.a_2 public FeatureId location;
	@f.a.a_2 public String categoryName;
	@f.a.a_2 public String streetName;
	@f.a.a_2 public String searchText;
	
	public int sortMode = FlagConstants.FLAG_DISABLED;
    public boolean hasRoute;
    public boolean isSaved;
    public OptionTypes aliasType = OptionTypes.UNKNOWN_ALIAS_TYPE;

    public int displayMode = ModeConstants.MODE_DEFAULT;
    public boolean isExpanded = true;
    public String description = "";
	
    /**
     * Shifts kind down by one to pick a zero-based case, so kind 3 gives case 2 and ROUTE; kinds 8
     * and 9 draw their values from PersonalScoreStats instead of StopwatchEvents.
     */
    public Optional<StopwatchLogEvent> getDisplayTypes() {
      Optional<StopwatchLogEvent> displayTypes;
      if (kind != 0) {
        switch (kind - 1) {
          case 0: {
        	// requireNonNull makes a null constant fail here with NullPointerException before it
        	// reaches Optional.of.
        	displayTypes = Optional.of(Objects.requireNonNull(StopwatchEvents.NONE));
            break;
          }
          case 1: {
        	displayTypes = Optional.of(Objects.requireNonNull(StopwatchEvents.PLACE));
            break;
          }
          case 2: {
        	displayTypes = Optional.of(Objects.requireNonNull(StopwatchEvents.ROUTE));
            break;
          }
          case 3: {
        	displayTypes = Optional.of(Objects.requireNonNull(StopwatchEvents.TRANSIT));
            break;
          }
          case 4: {
        	displayTypes = Optional.of(Objects.requireNonNull(StopwatchEvents.TRAFFIC));
            break;
          }
          case 5: {
        	displayTypes = Optional.of(Objects.requireNonNull(StopwatchEvents.SATELLITE));
            break;
          }
          case 6: {
        	displayTypes = Optional.of(Objects.requireNonNull(StopwatchEvents.TERRAIN));
            break;
          }
          case 7: {
        	displayTypes = Optional.of(Objects.requireNonNull(PersonalScoreStats.LABEL));
            break;
          }
          case 8: {
        	displayTypes = Optional.of(Objects.requireNonNull(PersonalScoreStats.OVERLAY));
            break;
          }
          default: {
        	// The raw Optional cast lets absent() fit the declared type; kind 10 or any negative
        	// kind, such as -1 giving case -2, lands here.
        	displayTypes = (Optional) Optional.absent();
          }
        }
      } else {
    	displayTypes = (Optional) Optional.absent();
      }
      return displayTypes;
    }
  
}
