/*
 * Picks a starting camera position from a country code or, when that gives nothing, from the
 * default locale. The code is converted and looked up in a fixed table of centers. A code that
 * converts to ZZ or has no entry falls through to an ordered chain of locale tests, and a locale
 * that matches none of them lands on TULSA. The zoom comes from the default locale alone, so the
 * center and the zoom can come from different sources. Nothing is kept between calls; all tables
 * are static.
 */
package com.google.android.apps.gmm.map.camera2;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.common.a.bf;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.util.outcome.CountryCode;
import f.meta.a_2;

import java.util.Locale;

public final class DefaultCameraStates {
    /**
     * Each value is a latitude and longitude in degrees. Only the mapping below decides which
     * region each point serves; the constant names are just labels.
     */
    private static final LatLng2 KANSAS_CITY = new LatLng2(40.0, -94.0);
    private static final LatLng2 LONDON = new LatLng2(51.500208, -0.126729);
    private static final LatLng2 CANBERRA = new LatLng2(-26.037042, 137.197266);
    private static final LatLng2 NEW_DELHI = new LatLng2(20.593684, 78.96288);
    private static final LatLng2 WELLINGTON = new LatLng2(-41.28648, 174.776217);
    private static final LatLng2 JOHANNESBURG = new LatLng2(-26.202886, 28.039753);
    private static final LatLng2 MEXICO_CITY = new LatLng2(19.42705, -99.127571);
    private static final LatLng2 SEOUL = new LatLng2(37.560908, 126.987705);
    private static final LatLng2 TOKYO = new LatLng2(35.670267, 139.769955);
    private static final LatLng2 PARIS = new LatLng2(48.859972, 2.34026);
    private static final LatLng2 BERLIN = new LatLng2(52.372026, 9.735672);
    private static final LatLng2 AMSTERDAM = new LatLng2(51.589256, 4.774396);
    private static final LatLng2 ROME = new LatLng2(41.889998, 12.500162);
    private static final LatLng2 MADRID = new LatLng2(40.420006, -3.709924);
    private static final LatLng2 OSLO = new LatLng2(59.910761, 10.749092);
    private static final LatLng2 STOCKHOLM = new LatLng2(59.33065, 18.06736);
    private static final LatLng2 MOSCOW = new LatLng2(55.750449, 37.621136);
    private static final LatLng2 BEIJING = new LatLng2(39.937795, 116.387224);
    private static final LatLng2 HONG_KONG = new LatLng2(22.325862, 114.165532);
    private static final LatLng2 BERN = new LatLng2(46.94802, 7.448206);
    private static final LatLng2 BRUSSELS = new LatLng2(50.854509, 4.376678);
    private static final LatLng2 SOFIA = new LatLng2(42.733883, 25.48583);
    private static final LatLng2 PRAGUE = new LatLng2(50.087811, 14.42046);
    private static final LatLng2 COPENHAGEN = new LatLng2(55.679423, 12.577114);
    private static final LatLng2 ATHENS = new LatLng2(39.074208, 21.824312);
    private static final LatLng2 HELSINKI = new LatLng2(60.169653, 24.93948);
    private static final LatLng2 BUDAPEST = new LatLng2(47.162494, 19.503304);
    private static final LatLng2 JAKARTA = new LatLng2(-0.789275, 113.921327);
    private static final LatLng2 JERUSALEM = new LatLng2(31.046051, 34.851612);
    private static final LatLng2 LISBON = new LatLng2(38.707163, -9.135517);
    private static final LatLng2 VILNIUS_RIGA = new LatLng2(55.879635, 24.603189);
    private static final LatLng2 VILNIUS = new LatLng2(55.169438, 23.881275);
    private static final LatLng2 MADRID_ALT = new LatLng2(40.463667, -3.74922);
    private static final LatLng2 BELGRADE = new LatLng2(44.016521, 21.005859);
    private static final LatLng2 BRATISLAVA = new LatLng2(48.669026, 19.699024);
    private static final LatLng2 LJUBLJANA = new LatLng2(46.151241, 14.995463);
    private static final LatLng2 BUCHAREST = new LatLng2(45.943161, 24.96676);
    private static final LatLng2 VADUZ = new LatLng2(47.141076, 9.521482);
    private static final LatLng2 WINNIPEG = new LatLng2(49.875832, -97.150726);
    private static final LatLng2 CAIRO = new LatLng2(26.820553, 30.802498);
    private static final LatLng2 ANKARA = new LatLng2(41.034435, 28.977556);
    private static final LatLng2 BANGKOK = new LatLng2(15.870032, 100.992541);
    private static final LatLng2 KIEV = new LatLng2(48.379433, 31.16558);
    private static final LatLng2 HANOI = new LatLng2(14.058324, 108.277199);
    private static final LatLng2 VIENNA = new LatLng2(48.209206, 16.372778);
    private static final LatLng2 RIO_DE_JANEIRO = new LatLng2(-22.863878, -43.244097);
    private static final LatLng2 WARSAW = new LatLng2(52.235474, 21.004057);
    private static final LatLng2 MANILA = new LatLng2(12.879721, 121.774017);
    private static final LatLng2 TAIPEI = new LatLng2(25.022112, 121.478019);
    private static final LatLng2 TULSA = new LatLng2(36.149777, -95.993398);

    /**
     * Lookups use containsKey and then get. A code absent from these entries yields null and sends
     * stateForCountry on to the locale chain. CAIRO, MADRID and MADRID_ALT are reachable only
     * through that chain.
     */
    private static final ev<CountryCode, LatLng2> COUNTRY_CENTERS =
            new ex<CountryCode, LatLng2>().a(CountryCode.GB, LONDON).a(CountryCode.AU, CANBERRA)
                    .a(CountryCode.IN, NEW_DELHI).a(CountryCode.NZ, WELLINGTON)
                    .a(CountryCode.ZA, JOHANNESBURG).a(CountryCode.AT, VIENNA)
                    .a(CountryCode.LI, VADUZ).a(CountryCode.CA, WINNIPEG)
                    .a(CountryCode.BE, BRUSSELS).a(CountryCode.CH, BERN).a(CountryCode.BG, SOFIA)
                    .a(CountryCode.CZ, PRAGUE).a(CountryCode.DK, COPENHAGEN).a(CountryCode.DE, BERLIN)
                    .a(CountryCode.GR, ATHENS).a(CountryCode.MX, MEXICO_CITY).a(CountryCode.US, TULSA)
                    .a(CountryCode.FI, HELSINKI).a(CountryCode.PH, MANILA).a(CountryCode.FR, PARIS)
                    .a(CountryCode.IL, JERUSALEM).a(CountryCode.HU, BUDAPEST).a(CountryCode.ID, JAKARTA)
                    .a(CountryCode.IT, ROME).a(CountryCode.JP, TOKYO).a(CountryCode.KR, SEOUL)
                    .a(CountryCode.LT, VILNIUS).a(CountryCode.LV, VILNIUS_RIGA).a(CountryCode.NL, AMSTERDAM)
                    .a(CountryCode.NO, OSLO).a(CountryCode.PL, WARSAW).a(CountryCode.BR, RIO_DE_JANEIRO)
                    .a(CountryCode.PT, LISBON).a(CountryCode.RO, BUCHAREST).a(CountryCode.RU, MOSCOW)
                    .a(CountryCode.SK, BRATISLAVA).a(CountryCode.SI, LJUBLJANA)
                    .a(CountryCode.RS, BELGRADE).a(CountryCode.SE, STOCKHOLM).a(CountryCode.TH, BANGKOK)
                    .a(CountryCode.TR, ANKARA).a(CountryCode.UA, KIEV).a(CountryCode.VN, HANOI)
                    .a(CountryCode.CN, BEIJING).a(CountryCode.HK, HONG_KONG).a(CountryCode.TW, TAIPEI)
                    .a();

    /**
     * Same as stateForCountry with a null country.
     */
    public static CameraPosition defaultState() {
        return stateForCountry(null);
    }

    /**
     * Always returns a position: every path ends at some center, with zoom 3 or 5.
     */
    public static CameraPosition stateForCountry(@a_2 String country) {
        int zoom;
        // Zoom used for the locales tested at the end.
        int i = 3;
        CountryCode countryCode;
        LatLng2 center;
        // When bf.a holds for the argument, the code becomes ZZ and skips the table.
        if (bf.a(country)) {
            countryCode = CountryCode.ZZ;
        } else {
            countryCode = CountryCode.fromString(country);
        }
        // ZZ never reaches the table, so it always goes to the locale chain.
        if (!countryCode.equals(CountryCode.ZZ)) {
            center = COUNTRY_CENTERS.containsKey(countryCode) ? (LatLng2) COUNTRY_CENTERS.get(countryCode) : null;
        } else {
            center = null;
        }
        if (center == null) {
            // The locale is read at call time, so a change to the default locale changes the
            // fallback on the next call.
            Locale locale = Locale.getDefault();
            // Order matters: language-and-country pairs come before the bare language tests, so
            // en_GB stops here, while en_US matches none of the English pairs and ends on TULSA.
            if (matchesLocale("en", "GB", locale)) {
                center = LONDON;
            } else if (matchesLocale("en", "AU", locale)) {
                center = CANBERRA;
            } else if (matchesLocale("en", "IN", locale)) {
                center = NEW_DELHI;
            } else if (matchesLocale("en", "NZ", locale)) {
                center = WELLINGTON;
            } else if (matchesLocale("en", "ZA", locale)) {
                center = JOHANNESBURG;
            } else if (matchesLocale("de", "AT", locale)) {
                center = VIENNA;
            } else if (matchesLocale("de", "LI", locale)) {
                center = VADUZ;
            } else if (matchesLocale(null, "CA", locale)) {
                center = WINNIPEG;
            } else if (matchesLocale(null, "BE", locale)) {
                center = BRUSSELS;
            } else if (matchesLocale(null, "CH", locale)) {
                center = BERN;
            } else if (matchesLocale("ar", null, locale)) {
                center = CAIRO;
            } else if (matchesLocale("bg", null, locale)) {
                center = SOFIA;
            } else if (matchesLocale("ca", null, locale)) {
                center = MADRID_ALT;
            } else if (matchesLocale("cs", null, locale)) {
                center = PRAGUE;
            } else if (matchesLocale("da", null, locale)) {
                center = COPENHAGEN;
            } else if (matchesLocale("de", null, locale)) {
                center = BERLIN;
            } else if (matchesLocale("el", null, locale)) {
                center = ATHENS;
            } else if (matchesLocale("es", "MX", locale)) {
                center = MEXICO_CITY;
            } else if (matchesLocale("es", "US", locale)) {
                center = TULSA;
            } else if (matchesLocale("es", null, locale)) {
                center = MADRID;
            } else if (matchesLocale("fi", null, locale)) {
                center = HELSINKI;
            } else if (matchesLocale("fil", null, locale) || matchesLocale("tl", null, locale)) {
                center = MANILA;
            } else if (matchesLocale("fr", null, locale)) {
                center = PARIS;
            } else if (matchesLocale("iw", null, locale) || matchesLocale("he", null, locale)) {
                center = JERUSALEM;
            } else if (matchesLocale("hi", null, locale)) {
                center = NEW_DELHI;
            } else if (matchesLocale("hu", null, locale)) {
                center = BUDAPEST;
            } else if (matchesLocale("id", null, locale) || matchesLocale("in", null, locale)) {
                center = JAKARTA;
            } else if (matchesLocale("it", null, locale)) {
                center = ROME;
            } else if (matchesLocale("ja", null, locale)) {
                center = TOKYO;
            } else if (matchesLocale("ko", null, locale)) {
                center = SEOUL;
            } else if (matchesLocale("lt", null, locale)) {
                center = VILNIUS;
            } else if (matchesLocale("lv", null, locale)) {
                center = VILNIUS_RIGA;
            } else if (matchesLocale("nl", null, locale)) {
                center = AMSTERDAM;
            } else if (matchesLocale("no", null, locale)) {
                center = OSLO;
            } else if (matchesLocale("pl", null, locale)) {
                center = WARSAW;
            } else if (matchesLocale("pt", "BR", locale)) {
                center = RIO_DE_JANEIRO;
            } else if (matchesLocale("pt", "PT", locale)) {
                center = LISBON;
            } else if (matchesLocale("ro", null, locale)) {
                center = BUCHAREST;
            } else if (matchesLocale("ru", null, locale)) {
                center = MOSCOW;
            } else if (matchesLocale("sk", null, locale)) {
                center = BRATISLAVA;
            } else if (matchesLocale("sl", null, locale)) {
                center = LJUBLJANA;
            } else if (matchesLocale("sr", null, locale)) {
                center = BELGRADE;
            } else if (matchesLocale("sv", null, locale)) {
                center = STOCKHOLM;
            } else if (matchesLocale("th", null, locale)) {
                center = BANGKOK;
            } else if (matchesLocale("tr", null, locale)) {
                center = ANKARA;
            } else if (matchesLocale("uk", null, locale)) {
                center = KIEV;
            } else if (matchesLocale("vi", null, locale)) {
                center = HANOI;
            } else if (matchesLocale("zh", "CN", locale)) {
                center = BEIJING;
            } else if (matchesLocale("zh", "HK", locale)) {
                center = HONG_KONG;
            } else if (matchesLocale("zh", "TW", locale)) {
                center = TAIPEI;
            } else {
                center = TULSA;
            }
        }
        if (center == null) {
            center = TULSA;
        }
        Locale currentLocale = Locale.getDefault();
        // The zoom ignores the country argument. With country "JP" and locale en_US the center is
        // Tokyo's entry, but the zoom is 3.
        if (matchesLocale("en", null, currentLocale) || matchesLocale("es", "US", currentLocale) || matchesLocale("fr", "CA", currentLocale)) {
            zoom = i;
        } else {
            zoom = 5;
        }
        CameraPositionBuilder builder = new CameraPositionBuilder();
        builder.target = center;
        double latitude = center.latitude;
        double longitude = center.longitude;
        WorldPoint worldPoint = new WorldPoint();
        worldPoint.setFromLatLng(latitude, longitude);
        builder.targetPoint = worldPoint;
        builder.zoom = zoom;
        // Tilt, bearing and bounds keep whatever values a fresh builder holds.
        return new CameraPosition(builder.target, builder.zoom, builder.tilt, builder.bearing, builder.bounds);
    }

    /**
     * A null language or country acts as a wildcard, and comparisons ignore case. For example,
     * (null, "CA") matches fr_CA and en_CA.
     */
    private static boolean matchesLocale(@a_2 String language, @a_2 String country, Locale locale) {
        return (language == null || language.equalsIgnoreCase(locale.getLanguage())) && (country == null || country.equalsIgnoreCase(locale.getCountry()));
    }
}
