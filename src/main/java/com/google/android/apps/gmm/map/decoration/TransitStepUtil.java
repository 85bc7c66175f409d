package com.google.android.apps.gmm.map.decoration;

import android.text.TextUtils;

import com.google.ag.ce;
import com.google.common.c.gy;
import com.google.common.collect.ImmutableList;
import com.google.maps.routing2.Leg;
import com.google.maps.routing.proto.LegType;
import com.google.maps.routing.proto.StepName;
import com.google.maps.routing2.Transfer;
import com.google.maps.routing2.TransitRouteDetails;
import com.google.maps.routing2.TripInfo;
import com.google.maps.routing2.TripStatus;
import com.google.maps.routing2.TripStep;
import com.google.maps.routing.proto.TripStepList;

import javax.annotation.Nullable;

/**
 * Helpers for reading transit details and names from legs.
 */
public final class TransitStepUtil {

    /**
     * Returns the trip info of a leg whose type is one of the transit leg types
     * and whose trip status is active. Returns null for all other legs.
     */
    @Nullable public static TripInfo getTransitDetails(Leg step) {
        // Bit 1 of the leg flags must be set before the leg type is read; without it the leg never
        // yields trip info.
        if ((step.flags & 1) == 1) {
            int legType = LegType.forNumber(step.legType);
            // A type number of 0 is replaced by DEFAULT_TYPE, so an unset type compares as the
            // default type.
            if (legType == 0) {
              legType = LegType.DEFAULT_TYPE;
            }
            
            // Bit 4 of the leg flags gates use of tripInfo, as in getFirstDisplayName; a missing
            // tripInfo is read as the default instance.
            if ((legType == LegType.RAIL || legType == LegType.MASS_TRANSIT
            		|| legType == LegType.TRANSIT) && (step.flags & 4) == 4) {
            	TripInfo tripInfo = step.tripInfo == null ? TripInfo.DEFAULT_INSTANCE : step.tripInfo;
                int tripStatus = TripStatus.forNumber(tripInfo.tripStatus_);
                // The same zero-to-default rule applies to the trip status before it is compared
                // with ACTIVE.
                if ((tripStatus == 0 ? TripStatus.TRIP_STATUS_DONE : tripStatus) == TripStatus.TRIP_STATUS_ACTIVE) {
                    return tripInfo;
                }
            }
        }
        return null;
    }
    
    /**
     * Returns the trip name of the first leg accepted by isTransitStep, or null if there is none,
     * including for an empty input.
     */
    @Nullable public static String getTransitName(Iterable<Leg> legs) {
        for (Leg leg : legs) {
            if (isTransitStep(leg)) {
                return (leg.tripInfo == null ? TripInfo.DEFAULT_INSTANCE : leg.tripInfo).name_;
            }
        }
        return null;
    }
    
    /**
     * True only when the trip has bit 2 set and the leg type, after defaulting, is 2 or 5, because
     * the switch tests legType - 1 against 1 and 4.
     */
    private static boolean isTransitStep(Leg leg) {
        TripInfo trip = leg.tripInfo  == null ? TripInfo.DEFAULT_INSTANCE : leg.tripInfo;
        if ((trip.flags & 2) == 2) {
            int legType = LegType.forNumber(leg.legType);
            if (legType == 0) {
              legType = LegType.DEFAULT_TYPE;
            }
              
            switch (legType - 1) {
            case 1: // fall-through
            	case 4: return true;
          }
        }
        return false;
    }
    
    /**
     * Drops only the first leg accepted by isTransitStep and keeps every other leg in order; if no
     * leg is accepted, the result holds all legs.
     */
    public static ImmutableList<Leg> skipFirstTransitStep(Iterable<Leg> steps) {
        ImmutableList.Builder<Leg> newSteps = ImmutableList.builder();
        Boolean skippedStep = false;
        for (Leg newStep : steps) {
            if (!skippedStep && isTransitStep(newStep)) {
                skippedStep = true;
                continue;
            }
            newSteps.add(newStep);
        }
        return newSteps.build();
    }
    
    /**
     * Returns the trip name of the last leg that has transit details with a
     * name, or null if there is no such leg.
     */
    @Nullable public static String getLastDetailText(Iterable<Leg> steps) {
        String lastStop = null;
        for (Leg leg : steps) {
            TripInfo details = getTransitDetails(leg);
            // A leg without a name leaves the earlier value in place, so the last named leg wins.
            String stopName = (details != null && (details.flags & 2) == 2)
                    ? details.name_ : null; 
            if (stopName != null) {
                lastStop = stopName;
            }
        }
        return lastStop;
    }

    /**
     * Returns the destination of the given leg if it is a transit leg with an
     * active trip that has a destination. Returns null otherwise.
     */
    @Nullable public static String getTransitStopName(Leg leg) {
        // Unlike getTransitDetails, only TRANSIT legs qualify here and the leg flags are not
        // checked; bit 4 of the trip flags gates the destination.
        int legType = LegType.forNumber(leg.legType);
        if ((legType == 0 ? LegType.DEFAULT_TYPE : legType) == LegType.TRANSIT) {
            int tripStatus = TripStatus.forNumber((leg.tripInfo == null ? TripInfo.DEFAULT_INSTANCE : leg.tripInfo).tripStatus_);
            if ((tripStatus == 0 ? TripStatus.TRIP_STATUS_DONE : tripStatus) == TripStatus.TRIP_STATUS_ACTIVE) {
                if (((leg.tripInfo == null ? TripInfo.DEFAULT_INSTANCE : leg.tripInfo).flags & 4) == 4) {
                    return (leg.tripInfo == null ? TripInfo.DEFAULT_INSTANCE : leg.tripInfo).destination;
                }
            }
        }
        return null;
    }

    /**
     * Returns the destination of the last transit leg that has one, or null if
     * none is found.
     */
    @Nullable public static String getLastStopName(Iterable<Leg> steps) {
        String lastStop = null;
        for (Leg step : steps) {
            String stopName = getTransitStopName(step);
            if (stopName != null) {
                lastStop = stopName;
            }
        }
        return lastStop;
    }

    /**
     * Returns the first transit leg that has a step name but whose trip has no
     * name, or null if there is no such leg.
     */
    @Nullable public static Leg findFirstUnnamedStep(Iterable<Leg> steps) {
        // Legs that are not TRANSIT, or whose step name lacks bit 1, are passed over; the first
        // remaining leg whose trip lacks bit 2 is returned.
        for (Leg step : steps) {
            int legType = LegType.forNumber(step.legType);
            if (legType == 0) {
              legType = LegType.DEFAULT_TYPE;
            }
            if (legType != LegType.TRANSIT) {
                continue;
            }
            StepName stepName = step.stepName == null ? StepName.DEFAULT_INSTANCE : step.stepName;
            if ((stepName.flags & 1) == 0) {
                continue;
            }
            TripInfo trip = step.tripInfo == null ? TripInfo.DEFAULT_INSTANCE : step.tripInfo;
            if ((trip.flags & 2) != 2) {
                return step;
            }
        }
        return null;
    }

    /**
     * Returns the step name of the leg found by {@link #findFirstUnnamedStep},
     * or null if there is no such leg.
     */
    @Nullable public static String getFirstUnnamedStepLabel(Iterable<Leg> steps) {
        Leg walkStep = findFirstUnnamedStep(steps);
        StepName stepDetails = walkStep != null
                ? (walkStep.stepName == null ? StepName.DEFAULT_INSTANCE : walkStep.stepName) : null;
        return stepDetails != null ? stepDetails.name : null;
    }

    /**
     * Returns the legs of type {@link LegType#TRANSIT}.
     */
    public static Iterable<Leg> filterTransitSteps(Iterable<Leg> steps) {
        // The predicate also rejects null legs, so null entries never appear in the result.
        TransitTypePredicate predicate = new TransitTypePredicate(LegType.TRANSIT);
        if (steps == null) {
            throw new NullPointerException();
        }
        return new gy(steps, predicate);
    }
    

    /**
     * Obtain the step name of the first step in the list that has
     * a step name.
     *
     * @return The step name or null if none was found.
     */
    @Nullable public static String getFirstStepHeadline(Iterable<Leg> steps) {
        for (Leg step : steps) {
            // Bit 2 of the leg flags gates use of stepName; the name is returned as stored, with
            // no emptiness check.
            if ((step.flags & 2) == 2) {
                StepName stepDetails = step.stepName == null ? StepName.DEFAULT_INSTANCE : step.stepName;
                return stepDetails.name;
            }
        }
        return null;
    }

    /**
     * Returns the trip name of the first leg that has trip info with a name.
     *
     * @param steps The step list with transit trips.
     *
     * @return The trip name, or null if no leg has one.
     */
    @Nullable public static String getFirstDisplayName(Iterable<Leg> steps) {
        for (Leg step : steps) {
            // Null legs are skipped; both leg bit 4 and trip bit 2 must be set before the name is
            // read.
            if (step != null && (step.flags & 4) == 4) {
                TripInfo trip = step.tripInfo == null ? TripInfo.DEFAULT_INSTANCE : step.tripInfo;
                if ((trip.flags & 2) == 2) {
                    return (step.tripInfo == null ? TripInfo.DEFAULT_INSTANCE : step.tripInfo).name_;
                }
            }
        }
        return null;
    }

    /**
     * Construct a single list of legs for the specified trip step. This may involve
     * collapsing the hierarchy by one-level.
     *
     * @return The list of legs that represent this step.
     */
    public static ImmutableList<Leg> getRouteSteps(TripStep tripStep) {
        ce<Leg> legs;
        // When useLegs is set, or there are no route steps, the legs of the first transfer are
        // used, so at least one transfer is expected in those cases.
        if ((tripStep.transitDetails == null ? TransitRouteDetails.DEFAULT_INSTANCE : tripStep.transitDetails).useLegs) {
            Transfer transfer = (tripStep.transitDetails == null ? TransitRouteDetails.DEFAULT_INSTANCE : tripStep.transitDetails)
            		.transfers.get(0).transfer;
            legs = (transfer == null ? Transfer.DEFAULT_INSTANCE : transfer).legs;
        } else if ((tripStep.routeSteps == null ? TripStepList.DEFAULT_INSTANCE : tripStep.routeSteps).steps.isEmpty()) {
            Transfer transfer = (tripStep.transitDetails == null ? TransitRouteDetails.DEFAULT_INSTANCE : tripStep.transitDetails)
            		.transfers.get(0).transfer;
            legs = (transfer == null ? Transfer.DEFAULT_INSTANCE : transfer).legs;
        } else {
            legs = (tripStep.routeSteps == null ? TripStepList.DEFAULT_INSTANCE : tripStep.routeSteps).steps;
        }
        // The result is an immutable copy, so later changes to the message lists do not show
        // through.
        return ImmutableList.copyOf(legs);
    }
    
    /**
     * Returns the step name of the last leg of the given type that has a
     * non-empty step name.
     *
     * @param steps The list of per-leg steps.
     * @param type The leg type to be matched.
     * @return The step name, or null if there is no such leg.
     */
    @Nullable public static String getNameForType(Iterable<Leg> steps, int type) {
        String nameString = null;
        for (Leg step : steps) {
            int legType = LegType.forNumber(step.legType);
            if (legType == 0) {
              legType = LegType.DEFAULT_TYPE;
            }
            // Only names that TextUtils.isEmpty reports as non-empty replace the stored one, so
            // the last such leg of the type wins.
            if (legType == type && (step.flags & 2) == 2) {
                StepName details = step.stepName == null ? StepName.DEFAULT_INSTANCE : step.stepName;
                if (!TextUtils.isEmpty(details.name)) {
                    nameString = (step.stepName == null ? StepName.DEFAULT_INSTANCE : step.stepName)
                    		.name;
                }
            }
        }
        
        return nameString;
    }

}
