/*
 * Maps a coordinate to a transit region through CityResolver and records one city event for each
 * of seven known regions. Any other result, including UNKNOWN, records nothing.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.map.api.model.GeoCoordinate;

public class CityEventLogger {
    public final TransitLogger logger;
    public final CityResolver cityResolver;

    @f.b.a_2
    public CityEventLogger(TransitLogger eventLogger, CityResolver cityFinder) {
        logger = eventLogger;
        cityResolver = cityFinder;
    }

    /**
     * findCity returns UNKNOWN rather than null for a null or unmatched coordinate. So equals is
     * never called on null here, and those locations fall through every branch without logging.
     */
    public final void logCity(GeoCoordinate loc) {
        TransitRegion city = cityResolver.findCity(loc);
        if (city.equals(TransitRegion.NEW_YORK)) {
            logger.logEvent(TransitEventCodes.CITY_NEW_YORK);
        } else if (city.equals(TransitRegion.LONDON)) {
            logger.logEvent(TransitEventCodes.CITY_LONDON);
        } else if (city.equals(TransitRegion.NEW_DELHI)) {
            logger.logEvent(TransitEventCodes.CITY_NEW_DELHI);
        } else if (city.equals(TransitRegion.TOKYO)) {
            logger.logEvent(TransitEventCodes.CITY_TOKYO);
        } else if (city.equals(TransitRegion.SYDNEY)) {
            logger.logEvent(TransitEventCodes.CITY_SYDNEY);
        } else if (city.equals(TransitRegion.JAKARTA)) {
            logger.logEvent(TransitEventCodes.CITY_JAKARTA);
        } else if (city.equals(TransitRegion.RIO_DE_JANEIRO)) {
            logger.logEvent(TransitEventCodes.CITY_RIO_DE_JANEIRO);
        }
    }
}
