/*
 * Static helpers that read and rewrite routing request messages: RouteRequest4 with its
 * TripOptions, TimeSpec, TravelOptions and RouteAvoidOptions parts. Int fields serve as bit sets
 * that record which fields are set: maxResults on the request, maxWalkMeters on TripOptions and
 * presenceBits on the other messages. Each rewrite sets a field and its bit together, and each
 * reader tests the bit before it trusts the value. Time helpers turn stored seconds into
 * milliseconds and add a zone offset unless the time reference says otherwise. The with... methods
 * return the request from the final builder call, and two of them return the input itself when
 * there is nothing to change.
 */
package com.google.android.apps.gmm.directions.departure;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.android.apps.gmm.directions.options.AvoidanceOptions;
import com.google.android.apps.gmm.directions.options.RequestTypes;
import com.google.android.apps.gmm.directions.options.avoidance.AvoidanceGroup;
import com.google.android.apps.gmm.directions.options.avoidance.AvoidanceSetting;
import com.google.android.apps.gmm.directions.options.avoidance.AvoidanceType;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.common.enums.TimeAnchor;
import com.google.maps.proto.common.enums.TimeOption;
import com.google.maps.proto.common.enums.TimeReference;
import com.google.maps.proto.common.enums.TravelMode;
import com.google.maps.proto.routing2.LabelOptions;
import com.google.maps.proto.routing2.LabelOptionsBuilder;
import com.google.maps.routing2.LegModeVerifier;
import com.google.maps.routing2.LegStyleVerifier;
import com.google.maps.proto.routing2.RenderOptions;
import com.google.maps.proto.routing2.RenderOptionsBuilder;
import com.google.maps.routing2.RouteAvoidOptions;
import com.google.maps.routing2.RouteAvoidOptionsBuilder;
import com.google.maps.proto.routing2.RouteDetailLevel;
import com.google.maps.proto.routing2.TimeSpec;
import com.google.maps.proto.routing2.TimeSpecBuilder;
import com.google.maps.proto.routing2.TravelOptions;
import com.google.maps.proto.routing2.TravelOptionsBuilder;
import com.google.au.proto.RouteRequest4;
import com.google.au.proto.RouteRequestBuilder4;
import com.google.au.proto.TripOptions;
import com.google.au.proto.TripOptionsBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

public class RouteRequests {
    /**
     * Time option that withTimeOption writes when the mode's ordinal is neither 1 nor 2; like the
     * other options, it is stored as its number minus one.
     */
    private static final int defaultOrder = TimeOption.DEFAULT_OPTION;

    /**
     * Sets enabled to false, with presence bit 0x10, on the request's avoidOptions, and falls back
     * to TravelOptions.defaultInstance when that field is null. The result is stored back as
     * avoidOptions, and bit 0x1000 is set in maxResults.
     */
    public static RouteRequest4 withDisabledFlag(RouteRequest4 request) {
        bl requestBuilder = (bl) request.a(br.e, null);
        requestBuilder.G();
        bk requestInstance = requestBuilder.b_3;
        ds.a.a(requestInstance.getClass()).b(requestInstance, request);
        RouteRequestBuilder4 builder = (RouteRequestBuilder4) requestBuilder;
        bk avoidOptions = ((RouteRequest4) builder.b_3).avoidOptions;
        // A null avoidOptions is read as the default message, so the disabled flag is still
        // written rather than skipped.
        if (avoidOptions == null) {
            avoidOptions = TravelOptions.defaultInstance;
        }
        bl optionsBuilder = (bl) avoidOptions.a(br.e, null);
        optionsBuilder.G();
        bk optionsInstance = optionsBuilder.b_3;
        ds.a.a(optionsInstance.getClass()).b(optionsInstance, avoidOptions);
        TravelOptionsBuilder travelOptionsBuilder = (TravelOptionsBuilder) optionsBuilder;
        travelOptionsBuilder.G();
        TravelOptions travelOptions = (TravelOptions) travelOptionsBuilder.b_3;
        // The presence bit is set together with enabled, so false is recorded as an explicit value
        // rather than left looking unset.
        travelOptions.presenceBits |= 0x10;
        travelOptions.enabled = false;
        TravelOptions builtOptions = (TravelOptions) (bk) travelOptionsBuilder.L();
        builder.G();
        RouteRequest4 updatedRequest = (RouteRequest4) builder.b_3;
        if (builtOptions == null) {
            throw new NullPointerException();
        }
        updatedRequest.avoidOptions = builtOptions;
        // Bit 0x1000 of maxResults goes with avoidOptions; withoutTrafficOption sets the same bit
        // when it replaces that field.
        updatedRequest.maxResults |= 0x1000;
        return (RouteRequest4) (bk) builder.L();
    }

    /**
     * Returns the trip's departureTime, stored in seconds, as milliseconds, and throws
     * IllegalArgumentException unless bit 4 of maxWalkMeters is set. The raw value is returned
     * only when bit 2 is set and walkSpeed resolves to TimeReference.ABSOLUTE; in every other case
     * the default zone's offset at that instant is added. Example: departureTime 3600 in a zone at
     * UTC+2 gives 3,600,000 + 7,200,000 = 10,800,000.
     */
    public static long getRequestTimeMillis(TripOptions tripOptions) {
        TimeZone zone = TimeZone.getDefault();
        if (tripOptions == null) {
            throw new NullPointerException();
        }
        int presence = tripOptions.maxWalkMeters;
        if ((presence & 4) != 4) {
            throw new IllegalArgumentException();
        }
        // Without bit 2, walkSpeed is never consulted and the time is treated as local.
        if ((presence & 2) == 2) {
            int reference = TimeReference.forNumber(tripOptions.walkSpeed);
            // A reference number of 0 is read as LOCAL, so an unset reference never counts as
            // absolute.
            if ((reference == 0 ? TimeReference.LOCAL : reference) == TimeReference.ABSOLUTE) {
                return TimeUnit.SECONDS.toMillis(tripOptions.departureTime);
            }
        }

        long millis = TimeUnit.SECONDS.toMillis(tripOptions.departureTime);
        return zone.getOffset(millis) + millis;
    }

    /**
     * Does the same conversion as getRequestTimeMillis but for a TimeSpec. The seconds must be
     * marked by bit 4 of presenceBits. The timeReference field is used without a presence test of
     * its own, and 0 is read as LOCAL. Only ABSOLUTE skips the default zone offset.
     */
    public static long getTimeMillis(TimeSpec timeSpec) {
        TimeZone zone = TimeZone.getDefault();
        if (timeSpec == null) {
            throw new NullPointerException();
        }
        if ((timeSpec.presenceBits & 4) != 4) {
            throw new IllegalArgumentException();
        }

        int reference = TimeReference.forNumber(timeSpec.timeReference);
        long millis;
        if ((reference == 0 ? TimeReference.LOCAL : reference) == TimeReference.ABSOLUTE) {
            millis = TimeUnit.SECONDS.toMillis(timeSpec.seconds);
        } else {
            // The offset is looked up at the instant itself, so any daylight saving in force then
            // applies; for example, seconds 0 in a zone at UTC-5 gives -18,000,000.
            long utcMillis = TimeUnit.SECONDS.toMillis(timeSpec.seconds);
            millis = zone.getOffset(utcMillis) + utcMillis;
        }

        return millis;
    }

    /**
     * Shifts a UTC instant by the default zone's offset at that instant, so the result's UTC
     * fields read as local wall-clock time; for example, 0 at UTC+1 yields 3,600,000.
     */
    public static long toLocalMillis(long timemillis) {
        return ((long) TimeZone.getDefault().getOffset(timemillis)) +
                timemillis;
    }

    /**
     * Works in UTC, so the default zone plays no part; for example, 90,500 ms becomes 60,000.
     */
    public static long truncateToMinute(long timemillis) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.setTimeInMillis(timemillis);
        // Fields 13 and 14 are Calendar.SECOND and Calendar.MILLISECOND, so the minute and the
        // larger fields keep their values.
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Reads the instant's wall-clock fields as seen in UTC and sets the same fields on a calendar
     * in the default zone, matching the encoding that toLocalMillis produces. Milliseconds are
     * dropped because the local calendar was cleared. Example: 3,600,000 is 01:00:00 on 1 January
     * 1970 in UTC, and the result is 01:00:00 on that day in the default zone.
     */
    public static Calendar toLocalCalendar(long timemillis) {
        Calendar utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utcCalendar.clear();
        utcCalendar.setTimeInMillis(timemillis);
        Calendar localCalendar = Calendar.getInstance();
        localCalendar.clear();
        // Indices 1, 2, 5, 11, 12 and 13 are Calendar.YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
        // MINUTE and SECOND.
        localCalendar.set(utcCalendar.get(1), utcCalendar.get(2), utcCalendar.get(5), utcCalendar.get(11),
                utcCalendar.get(12), utcCalendar.get(13));
        return localCalendar;
    }

    /**
     * Returns the same request object when trafficOption is false; that flag is read from
     * avoidOptions, or from the default message when avoidOptions is null. Otherwise the options
     * get trafficOption set to false with presence bit 0x80 and are stored back as avoidOptions,
     * with bit 0x1000 set in maxResults.
     */
    public static RouteRequest4 withoutTrafficOption(RouteRequest4 routerequest) {
        TravelOptions avoidOptions = routerequest.avoidOptions;
        if ((avoidOptions == null ? TravelOptions.defaultInstance : avoidOptions).trafficOption) {
            TravelOptions currentOptions = routerequest.avoidOptions == null ? TravelOptions.defaultInstance :
                    routerequest.avoidOptions;
            bl optionsBuilder = (bl) TravelOptions.defaultInstance.a(br.e, null);
            optionsBuilder.G();
            bk optionsInstance = optionsBuilder.b_3;
            ds.a.a(optionsInstance.getClass()).b(optionsInstance, currentOptions);
            TravelOptionsBuilder travelOptionsBuilder = (TravelOptionsBuilder) optionsBuilder;
            travelOptionsBuilder.G();
            TravelOptions travelOptions = (TravelOptions) travelOptionsBuilder.b_3;
            // Bit 0x80 marks trafficOption as set, so false is stored as an explicit value.
            travelOptions.presenceBits |= 0x80;
            travelOptions.trafficOption = false;
            bl requestBuilder = (bl) RouteRequest4.defaultInstance.a(br.e, null);
            requestBuilder.G();
            bk requestInstance = requestBuilder.b_3;
            ds.a.a(requestInstance.getClass()).b(requestInstance, routerequest);
            RouteRequestBuilder4 builder = (RouteRequestBuilder4) requestBuilder;
            builder.G();
            RouteRequest4 updatedRequest = (RouteRequest4) builder.b_3;
            updatedRequest.avoidOptions = (TravelOptions) (bk) travelOptionsBuilder.L();
            updatedRequest.maxResults |= 0x1000;
            return (RouteRequest4) (bk) builder.L();
        }

        return routerequest;
    }

    /**
     * Replaces the request's extras with the value from RouteRequest4.M() and then appends every
     * element of list; a null list is treated as empty. Three paths depend on the runtime types of
     * values and extras. The two element-by-element paths reject a null element with
     * NullPointerException and first remove the elements this call appended, so extras is left as
     * it was right after the reset.
     */
    public static void addAllValues(RouteRequestBuilder4 routerequestbuilder,
                                    @Nullable List<Integer> list) {
        Iterable values;
        if (list == null) {
            values = ImmutableList.of();
        } else {
            values = list;
        }

        // The reset comes before the append, so values from an earlier call never survive; the
        // method sets extras and does not add to them.
        routerequestbuilder.G();
        ((RouteRequest4) routerequestbuilder.b_3).extras = RouteRequest4.M();
        routerequestbuilder.G();
        RouteRequest4 request = (RouteRequest4) routerequestbuilder.b_3;
        if (!request.extras.a()) {
            request.extras = bk.a(request.extras);
        }
        List extras = request.extras;
        bt.a(values);
        if (values instanceof cn) {
            List underlying = ((cn) values).c();
            cn lazyExtras = (cn) extras;
            // startSize marks where this call's appends begin, so the rollback removes only those
            // elements and the error index counts from zero.
            int startSize = extras.size();
            for (Object element : underlying) {
                if (element == null) {
                    int currentSize = lazyExtras.size();
                    // The index is the number of entries appended so far in this call, taken from
                    // the size of extras.
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
                            .append(" is null.").toString();
                    // Roll back the elements added so far.
                    for (int i = lazyExtras.size() - 1; i >= startSize; i--) {
                        lazyExtras.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof q) {
                    lazyExtras.a((q) element);
                    continue;
                }
                lazyExtras.add((String) element);
            }
        } else if (values instanceof dq) {
            // This path appends all of values in one addAll call instead of element by element.
            extras.addAll((Collection) values);
        } else {
            // Extras is pre-sized only when both sides expose a size, that is, when extras is an
            // ArrayList and values is a Collection; this avoids growing the list again and again,
            // and the loop works the same without it.
            if (extras instanceof ArrayList && values instanceof Collection) {
                ArrayList arrayExtras = (ArrayList) extras;
                int currentSize = extras.size();
                arrayExtras.ensureCapacity(((Collection) values).size() + currentSize);
            }
            int startSize = extras.size();
            for (Object element : values) {
                if (element == null) {
                    int currentSize = extras.size();
                    // Example: values 5, 7, null appends two elements, so the message reads index
                    // 2 and both elements are removed before the exception is thrown.
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
                            .append(" is null.").toString();
                    // Roll back the elements added so far.
                    for (int i = extras.size() - 1; i >= startSize; i--) {
                        extras.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                extras.add(element);
            }
        }
    }

    /**
     * Picks the request's time in priority order. First comes the region TimeSpec, when bit
     * 0x100000 of maxResults and its own bit 4 are set. Next comes tripOptions.departureTime, when
     * bit 1 of maxResults and bit 4 of maxWalkMeters are set. Last comes the given timemillis.
     * Unlike the other helpers, it uses the timezone passed in rather than the default one.
     */
    public static long getEffectiveTimeMillis(RouteRequest4 routerequest,
                                              TimeZone timezone,
                                              long timemillis) {
        // 1048576 equals 0x100000, so this is a single-bit test.
        if ((routerequest.maxResults & 0x100000) == 1048576) {
            TimeSpec timeSpec = routerequest.region;
            if (timeSpec == null) {
                timeSpec = TimeSpec.defaultInstance;
            }
            if ((timeSpec.presenceBits & 4) == 4) {
                long seconds = timeSpec.seconds;
                int reference = TimeReference.forNumber(timeSpec.timeReference);
                int resolvedReference = reference == 0 ? TimeReference.LOCAL : reference;
                long millis = TimeUnit.SECONDS.toMillis(seconds);
                // Only LOCAL, including a reference of 0 read as LOCAL, gets the offset here; any
                // other reference returns the instant unchanged.
                return resolvedReference == TimeReference.LOCAL ? timezone.getOffset(millis) + millis : millis;
            }
        }

        // Reached when the region time is absent or lacks bit 4; a null tripOptions is read as the
        // default message.
        if ((routerequest.maxResults & 1) != 0) {
            TripOptions tripOptions = routerequest.tripOptions;
            if (tripOptions == null) {
                tripOptions = TripOptions.defaultInstance;
            }
            if ((tripOptions.maxWalkMeters & 4) == 4) {
                long seconds = tripOptions.departureTime;
                int reference = TimeReference.forNumber(tripOptions.walkSpeed);
                int resolvedReference = reference == 0 ? TimeReference.LOCAL : reference;
                long millis = TimeUnit.SECONDS.toMillis(seconds);
                return resolvedReference == TimeReference.LOCAL ? timezone.getOffset(millis) + millis : millis;
            }
        }

        // Neither stored time qualified, so the caller's timemillis gets the given zone's offset;
        // for example, 0 at UTC+9 returns 32,400,000.
        return ((long) timezone.getOffset(timemillis)) + timemillis;
    }

    /**
     * Returns true only when neither tripOptions (bit 4 of maxWalkMeters) nor region (bit 4 of
     * presenceBits) carries a time, with null parts read as their default messages. The maxResults
     * bits that getEffectiveTimeMillis checks are not consulted here.
     */
    public static boolean hasNoTimeInfo(RouteRequest4 routerequest) {
        TripOptions tripOptions = routerequest.tripOptions;
        if (((tripOptions == null ? TripOptions.defaultInstance : tripOptions).maxWalkMeters & 4) != 4) {
            TimeSpec timeSpec = routerequest.region;
            if (((timeSpec == null ? TimeSpec.defaultInstance : timeSpec).presenceBits & 4) != 4) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns a request whose region TimeSpec and tripOptions encode timemode and timeMillis. The
     * TimeSpec always gets an ABSOLUTE reference, and it gets seconds only when the mode is not
     * LAST_AVAILABLE and timeMillis is not null. The trip options' version field gets the chosen
     * TimeOption number minus one, with bit 0x800, and preferLess is derived from the travel mode
     * and that option. The method throws IllegalArgumentException when bit 1 of maxResults is set
     * and the request's tripOptions has any of bits 4, 2 or 1.
     */
    public static RouteRequest4 withTimeOption(RouteRequest4 routerequest,
                                               TimeMode timemode,
                                               @Nullable Long timeMillis) {
        bl requestBuilder = (bl) RouteRequest4.defaultInstance.a(br.e, null);
        requestBuilder.G();
        bk requestInstance = requestBuilder.b_3;
        ds.a.a(requestInstance.getClass()).b(requestInstance, routerequest);
        RouteRequestBuilder4 builder = (RouteRequestBuilder4) requestBuilder;
        TripOptions currentTripOptions = routerequest.tripOptions;
        TripOptions sourceTripOptions = currentTripOptions == null ? TripOptions.defaultInstance : currentTripOptions;
        bl tripBuilder = (bl) TripOptions.defaultInstance.a(br.e, null);
        tripBuilder.G();
        bk tripInstance = tripBuilder.b_3;
        ds.a.a(tripInstance.getClass()).b(tripInstance, sourceTripOptions);
        TripOptionsBuilder tripOptionsBuilder = (TripOptionsBuilder) tripBuilder;
        tripOptionsBuilder.G();
        TripOptions clearedTripOptions = (TripOptions) tripOptionsBuilder.b_3;
        // Bit 0x800 is cleared and version set to 1 before any mode is applied; every switch
        // branch below sets both again, so these reset values never reach the result.
        clearedTripOptions.maxWalkMeters &= ~0x800;
        clearedTripOptions.version = 1;
        boolean hasTime = false;
        // Time data is looked for only when bit 1 of maxResults marks tripOptions as set, and each
        // of bits 4, 2 and 1 of maxWalkMeters counts on its own.
        if ((routerequest.maxResults & 1) != 0) {
            TripOptions existingTripOptions = routerequest.tripOptions == null ?
                    TripOptions.defaultInstance :
                    routerequest.tripOptions;
            if ((existingTripOptions.maxWalkMeters & 4) == 4) {
                hasTime = true;
            } else if ((existingTripOptions.maxWalkMeters & 2) == 2) {
                hasTime = true;
            } else {
                if ((existingTripOptions.maxWalkMeters & 1) != 0) {
                    hasTime = true;
                }

            }
        }

        // A request whose trip options already carry time data is rejected.
        if (hasTime) {
            throw new IllegalArgumentException();
        }

        TimeSpecBuilder timeSpecBuilder = (TimeSpecBuilder) (bl) TimeSpec.defaultInstance.a(br.e, null);
        int reference = TimeReference.ABSOLUTE;
        timeSpecBuilder.G();
        TimeSpec referenceSpec = (TimeSpec) timeSpecBuilder.b_3;
        if (reference == 0) {
            throw new NullPointerException();
        }
        // Bit 2 marks timeReference as set, and it is set for every mode.
        referenceSpec.presenceBits |= 2;
        referenceSpec.timeReference = reference;
        // Seconds are cleared together with bit 4, so getTimeMillis on this TimeSpec throws and
        // getEffectiveTimeMillis skips it.
        if ((timemode == TimeMode.LAST_AVAILABLE) || (timeMillis == null)) {
            timeSpecBuilder.G();
            TimeSpec clearedSpec = (TimeSpec) timeSpecBuilder.b_3;
            clearedSpec.presenceBits &= ~4;
            clearedSpec.seconds = 0L;
        } else {
            // TimeUnit truncates toward zero, so 90,999 ms becomes 90 seconds and sub-second
            // precision is lost.
            long seconds = TimeUnit.MILLISECONDS.toSeconds(timeMillis);
            timeSpecBuilder.G();
            TimeSpec timedSpec = (TimeSpec) timeSpecBuilder.b_3;
            timedSpec.presenceBits |= 4;
            timedSpec.seconds = seconds;
        }

        // The branch is chosen by TimeMode ordinal, not by constant, so reordering TimeMode's
        // constants changes which anchor and option each mode gets. Ordinal 1 gets ARRIVAL with
        // ARRIVAL_OPTION, ordinal 2 gets DEPARTURE with DEPARTURE_OPTION, and every other ordinal
        // gets DEPARTURE with defaultOrder.
        switch (timemode.ordinal()) {
            case 1: {
                int anchor = TimeAnchor.ARRIVAL;
                timeSpecBuilder.G();
                TimeSpec anchoredSpec = (TimeSpec) timeSpecBuilder.b_3;
                if (anchor == 0) {
                    throw new NullPointerException();
                }
                anchoredSpec.presenceBits |= 1;
                // Anchor and option numbers are stored as their value minus one, after a value of
                // 0 is rejected with NullPointerException.
                anchoredSpec.anchorType = anchor - 1;
                int option = TimeOption.ARRIVAL_OPTION;
                tripOptionsBuilder.G();
                TripOptions optionTripOptions = (TripOptions) tripOptionsBuilder.b_3;
                if (option == 0) {
                    throw new NullPointerException();
                }
                optionTripOptions.maxWalkMeters |= 0x800;
                optionTripOptions.version = option - 1;
                break;
            }
            case 2: {
                int anchor = TimeAnchor.DEPARTURE;
                timeSpecBuilder.G();
                TimeSpec anchoredSpec = (TimeSpec) timeSpecBuilder.b_3;
                if (anchor == 0) {
                    throw new NullPointerException();
                }
                anchoredSpec.presenceBits |= 1;
                anchoredSpec.anchorType = anchor - 1;
                int option = TimeOption.DEPARTURE_OPTION;
                tripOptionsBuilder.G();
                TripOptions optionTripOptions = (TripOptions) tripOptionsBuilder.b_3;
                if (option == 0) {
                    throw new NullPointerException();
                }
                optionTripOptions.maxWalkMeters |= 0x800;
                optionTripOptions.version = option - 1;
                break;
            }
            default: {
                int anchor = TimeAnchor.DEPARTURE;
                timeSpecBuilder.G();
                TimeSpec anchoredSpec = (TimeSpec) timeSpecBuilder.b_3;
                if (anchor == 0) {
                    throw new NullPointerException();
                }
                anchoredSpec.presenceBits |= 1;
                anchoredSpec.anchorType = anchor - 1;
                int option = defaultOrder;
                tripOptionsBuilder.G();
                TripOptions optionTripOptions = (TripOptions) tripOptionsBuilder.b_3;
                if (option == 0) {
                    throw new NullPointerException();
                }
                optionTripOptions.maxWalkMeters |= 0x800;
                optionTripOptions.version = option - 1;
                break;
            }
        }

        builder.G();
        RouteRequest4 timedRequest = (RouteRequest4) builder.b_3;
        timedRequest.region = (TimeSpec) (bk) timeSpecBuilder.L();
        // Bit 0x100000 is the flag that getEffectiveTimeMillis checks before it reads region, so
        // that method prefers this TimeSpec whenever it carries seconds.
        timedRequest.maxResults |= 0x100000;
        TravelOptions avoidOptions = routerequest.avoidOptions;
        // The travel mode is read from the input request's avoidOptions, and a number that
        // TravelMode.forNumber does not map gives null, which is treated as MIXED.
        TravelMode travelMode = TravelMode.forNumber((avoidOptions == null ? TravelOptions.defaultInstance :
                avoidOptions).travelMode);
        if (travelMode == null) {
            travelMode = TravelMode.MIXED;
        }

        // The option is read back from the builder's version field, which now holds the chosen
        // number minus one, and a result of 0 falls back to ARRIVAL_OPTION.
        int timeOption = TimeOption.forNumber(((TripOptions) tripOptionsBuilder.b_3).version);
        if (timeOption == 0) {
            timeOption = TimeOption.ARRIVAL_OPTION;
        }

        boolean preferLess;
        // preferLess is true only for TRANSIT or TAXI, and then only when timeOption minus one is
        // 3 or 6; every other mode gets false.
        if ((travelMode != TravelMode.TRANSIT) && (travelMode != TravelMode.TAXI)) {
            preferLess = false;
        } else {
            switch (timeOption - 1) {
                case 3:
                case 6:
                    preferLess = true;
                    break;
                default:
                    preferLess = false;
                    break;
            }
        }

        builder.G();
        RouteRequest4 preferenceRequest = (RouteRequest4) builder.b_3;
        // preferLess is written with its bit 0x80000 even when false, so the field is always
        // marked as set.
        preferenceRequest.maxResults |= 0x80000;
        preferenceRequest.preferLess = preferLess;
        builder.G();
        RouteRequest4 tripRequest = (RouteRequest4) builder.b_3;
        // tripOptions and bit 1 of maxResults are written last. A later withTimeOption call on
        // this result therefore checks these trip options and rejects them if they carry bit 4, 2
        // or 1.
        tripRequest.tripOptions = (TripOptions) (bk) tripOptionsBuilder.L();
        tripRequest.maxResults |= 1;
        return (RouteRequest4) (bk) builder.L();
    }

    /**
     * Returns the request unchanged when label is null. Otherwise label is written, with presence
     * bit 1, into the labelOptions of the request's vehicle message; the vehicle gets bit 0x40 for
     * labelOptions, and the request gets bit 2 of maxResults for vehicle. A null vehicle or
     * labelOptions is read as its default message.
     */
    public static RouteRequest4 withLabel(RouteRequest4 routerequest,
                                          @Nullable q label) {
        if (label != null) {
            bk vehicle = routerequest.vehicle;
            if (vehicle == null) {
                vehicle = RouteAvoidOptions.defaultInstance;
            }
            bl vehicleBuilder = (bl) vehicle.a(br.e, null);
            vehicleBuilder.G();
            bk vehicleInstance = vehicleBuilder.b_3;
            ds.a.a(vehicleInstance.getClass()).b(vehicleInstance, vehicle);
            RouteAvoidOptionsBuilder avoidOptionsBuilder = (RouteAvoidOptionsBuilder) vehicleBuilder;
            RouteAvoidOptions currentVehicle = routerequest.vehicle;
            bk labelOptions = (currentVehicle == null ? RouteAvoidOptions.defaultInstance : currentVehicle).labelOptions;
            if (labelOptions == null) {
                labelOptions = LabelOptions.defaultInstance;
            }
            bl labelBuilder = (bl) labelOptions.a(br.e, null);
            labelBuilder.G();
            bk labelInstance = labelBuilder.b_3;
            ds.a.a(labelInstance.getClass()).b(labelInstance, labelOptions);
            LabelOptionsBuilder labelOptionsBuilder = (LabelOptionsBuilder) labelBuilder;
            labelOptionsBuilder.G();
            LabelOptions updatedLabel = (LabelOptions) labelOptionsBuilder.b_3;
            if (label == null) {
                throw new NullPointerException();
            }
            updatedLabel.presenceBits |= 1;
            updatedLabel.label = label;
            bl requestBuilder = (bl) routerequest.a(br.e, null);
            requestBuilder.G();
            bk requestInstance = requestBuilder.b_3;
            ds.a.a(requestInstance.getClass()).b(requestInstance, routerequest);
            RouteRequestBuilder4 builder = (RouteRequestBuilder4) requestBuilder;
            // The label options are stored into the vehicle before the vehicle is stored into the
            // request, so the returned request holds the new label.
            avoidOptionsBuilder.G();
            RouteAvoidOptions updatedVehicle = (RouteAvoidOptions) avoidOptionsBuilder.b_3;
            updatedVehicle.labelOptions = (LabelOptions) (bk) labelOptionsBuilder.L();
            updatedVehicle.presenceBits |= 0x40;
            builder.G();
            RouteRequest4 updatedRequest = (RouteRequest4) builder.b_3;
            updatedRequest.vehicle = (RouteAvoidOptions) (bk) avoidOptionsBuilder.L();
            updatedRequest.maxResults |= 2;
            return (RouteRequest4) (bk) builder.L();
        }

        return routerequest;
    }

    /**
     * Collects the avoidances set on the request into an EnumSet, which is empty when none are
     * set. Tolls and highways come from the vehicle message, read as its default when null, while
     * AVOID_FERRIES comes from the request's own avoidTolls field.
     */
    public static EnumSet<AvoidanceType> getAvoidances(RouteRequest4 routerequest) {
        EnumSet avoidances = EnumSet.noneOf(AvoidanceType.class);
        RouteAvoidOptions vehicle = routerequest.vehicle;
        if ((vehicle == null ? RouteAvoidOptions.defaultInstance : vehicle).avoidTolls) {
            avoidances.add(AvoidanceType.AVOID_TOLLS);
        }

        RouteAvoidOptions currentVehicle = routerequest.vehicle;
        if ((currentVehicle == null ? RouteAvoidOptions.defaultInstance : currentVehicle).avoidHighways) {
            avoidances.add(AvoidanceType.AVOID_HIGHWAYS);
        }

        if (routerequest.avoidTolls) {
            avoidances.add(AvoidanceType.AVOID_FERRIES);
        }

        return avoidances;
    }

    /**
     * Chooses between two DRIVE requests from the factory based on the car parameters'
     * useAdjustedRequest flag. When the flag is false, it returns a plain request with STANDARD
     * detail and TYPE_TWO. When it is true, it builds a request with the factory's fragment and
     * placeActions values and passes it through adjustRequest.
     */
    public static RouteRequest4 buildDriveRequest(RouteRequestFactory routerequestbuilder,
                                                  ServerParameters
                                                          serverparameters) {
        if (!serverparameters.getCarParameters().useAdjustedRequest) {
            return routerequestbuilder.buildRequest(TravelMode.DRIVE,
                    RouteDetailLevel.STANDARD,
                    RequestTypes.TYPE_TWO);
        }

        return routerequestbuilder.adjustRequest(routerequestbuilder
                .buildRequest(TravelMode.DRIVE, RouteRequestFactory.fragment,
                        RouteRequestFactory.placeActions));
    }

    /**
     * Wraps the same three flags that getAvoidances reads in a single AvoidanceGroup, each as an
     * AvoidanceSetting of 1 when set and 0 otherwise, in the order highways, tolls, ferries. Unset
     * flags are still listed with 0, whereas getAvoidances leaves them out.
     */
    public static AvoidanceOptions getAvoidanceOptions(RouteRequest4 routerequest) {
        RouteAvoidOptions vehicle = routerequest.vehicle;
        if (vehicle == null) {
            vehicle = RouteAvoidOptions.defaultInstance;
        }
        AvoidanceSetting[] settings = {
                new AvoidanceSetting(AvoidanceType.AVOID_HIGHWAYS, vehicle.avoidHighways ? 1 : 0),
                new AvoidanceSetting(AvoidanceType.AVOID_TOLLS, vehicle.avoidTolls ? 1 : 0),
                new AvoidanceSetting(AvoidanceType.AVOID_FERRIES, routerequest.avoidTolls ? 1 : 0)};
        ImmutableCollection.Builder groups = ImmutableList.builder();
        groups.add(new AvoidanceGroup(settings));
        return new AvoidanceOptions((ImmutableList) groups.build());
    }

    // Builds render options for every icon context and format; the built message is not kept.
    static {
        // Runs once when the class is loaded. Five icon contexts are appended to contexts in the
        // order default, dark background, map, map night mode and mobile step-through, then SVG
        // and PNG are appended to formats. An exception here would surface as
        // ExceptionInInitializerError when RouteRequests is first used.
        RenderOptionsBuilder renderOptionsBuilder = (RenderOptionsBuilder) (bl) RenderOptions.defaultInstance.a(br.e, null);
        LegStyleVerifier defaultContext = LegStyleVerifier.CONTEXT_DEFAULT;
        renderOptionsBuilder.G();
        RenderOptions defaultOptions = (RenderOptions) renderOptionsBuilder.b_3;
        if (defaultContext == null) {
            throw new NullPointerException();
        }
        if (!defaultOptions.contexts.a()) {
            defaultOptions.contexts = bk.a(defaultOptions.contexts);
        }
        defaultOptions.contexts.d(defaultContext.value);
        LegStyleVerifier darkContext = LegStyleVerifier.CONTEXT_DARK_BACKGROUND;
        renderOptionsBuilder.G();
        RenderOptions darkOptions = (RenderOptions) renderOptionsBuilder.b_3;
        if (darkContext == null) {
            throw new NullPointerException();
        }
        if (!darkOptions.contexts.a()) {
            darkOptions.contexts = bk.a(darkOptions.contexts);
        }
        darkOptions.contexts.d(darkContext.value);
        LegStyleVerifier mapContext = LegStyleVerifier.CONTEXT_MAP;
        renderOptionsBuilder.G();
        RenderOptions mapOptions = (RenderOptions) renderOptionsBuilder.b_3;
        if (mapContext == null) {
            throw new NullPointerException();
        }
        if (!mapOptions.contexts.a()) {
            mapOptions.contexts = bk.a(mapOptions.contexts);
        }
        mapOptions.contexts.d(mapContext.value);
        LegStyleVerifier nightContext = LegStyleVerifier.CONTEXT_MAP_NIGHT_MODE;
        renderOptionsBuilder.G();
        RenderOptions nightOptions = (RenderOptions) renderOptionsBuilder.b_3;
        if (nightContext == null) {
            throw new NullPointerException();
        }
        if (!nightOptions.contexts.a()) {
            nightOptions.contexts = bk.a(nightOptions.contexts);
        }
        nightOptions.contexts.d(nightContext.value);
        LegStyleVerifier stepThroughContext = LegStyleVerifier.CONTEXT_MOBILE_STEP_THROUGH;
        renderOptionsBuilder.G();
        RenderOptions stepThroughOptions = (RenderOptions) renderOptionsBuilder.b_3;
        if (stepThroughContext == null) {
            throw new NullPointerException();
        }
        if (!stepThroughOptions.contexts.a()) {
            stepThroughOptions.contexts = bk.a(stepThroughOptions.contexts);
        }
        stepThroughOptions.contexts.d(stepThroughContext.value);
        LegModeVerifier svgFormat = LegModeVerifier.SVG;
        renderOptionsBuilder.G();
        RenderOptions svgOptions = (RenderOptions) renderOptionsBuilder.b_3;
        if (svgFormat == null) {
            throw new NullPointerException();
        }
        if (!svgOptions.formats.a()) {
            svgOptions.formats = bk.a(svgOptions.formats);
        }
        svgOptions.formats.d(svgFormat.value);
        LegModeVerifier pngFormat = LegModeVerifier.PNG;
        renderOptionsBuilder.G();
        RenderOptions pngOptions = (RenderOptions) renderOptionsBuilder.b_3;
        if (pngFormat == null) {
            throw new NullPointerException();
        }
        if (!pngOptions.formats.a()) {
            pngOptions.formats = bk.a(pngOptions.formats);
        }
        pngOptions.formats.d(pngFormat.value);
        renderOptionsBuilder.L();
    }
}
