/*
 * Each test starts with fresh settings and a formatter that reads them. Rounding tests check the
 * unit picked for a distance in metres and the rounded value. Unit tests check that a stored
 * distanceUnits setting wins over a suggested unit, which in turn wins over the kilometres
 * default.
 */
package com.google.android.apps.gmm.shared.util.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.maps.routing2.DistanceUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Distances are rounded for display in the unit the user chose, or else the app's default. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class DistanceFormatterTest {

  /**
   * Shared with the formatter, so a value set here is seen by later formatter calls.
   */
  private PreferenceStore settings;
  private DistanceFormatter formatter;

  @Before
  public void setUp() {
    Application application = RuntimeEnvironment.getApplication();
    settings = new PreferenceStore(application);
    formatter = new DistanceFormatter(application, settings);
  }

  /**
   * Values are the shown number times 1000: 290_000 is 290 m, 1200 is 1.2 km and 13_000 is 13 km.
   */
  private static void assertRounded(RoundedDistance2 rounded, DistanceUnits units, int value) {
    assertEquals(units, rounded.getUnits());
    assertEquals(value, rounded.getValue());
  }

  @Test
  public void metricDistancesRoundByTheirSize() {
    // With rounding on, 287 m rounds to the nearest 10 m, giving 290.
    assertRounded(formatter.roundDistance(287, DistanceUnit.KILOMETERS, true),
        DistanceUnits.METERS, 290_000);
    // 312 m rounds down to 300 rather than 310, so above 300 m the step is coarser than 10 m.
    assertRounded(formatter.roundDistance(312, DistanceUnit.KILOMETERS, true),
        DistanceUnits.METERS, 300_000);
    // With the flag false, the metres are kept exact: 312 stays 312.
    assertRounded(formatter.roundDistance(312, DistanceUnit.KILOMETERS, false),
        DistanceUnits.METERS, 312_000);
    // 1234 m is shown as 1.2 km, with one decimal place.
    assertRounded(formatter.roundDistance(1234, DistanceUnit.KILOMETERS, true),
        DistanceUnits.KILOMETERS_P1, 1200);
    // 12600 m is shown as 13 km, with no decimal place.
    assertRounded(formatter.roundDistance(12_600, DistanceUnit.KILOMETERS, true),
        DistanceUnits.KILOMETERS, 13_000);
    // A negative distance gives null rather than a rounded value.
    assertNull(formatter.roundDistance(-1, DistanceUnit.KILOMETERS, true));
  }

  @Test
  public void storedUnitWinsOverSuggestionAndDefault() {
    // With no stored setting and no suggestion, kilometres is the default.
    assertEquals(DistanceUnit.KILOMETERS, formatter.resolveUnits(null));
    assertEquals(DistanceUnit.MILES, formatter.resolveUnits(DistanceUnit.MILES));

    // Stored as the enum's name, the form resolveUnits reads back.
    settings.setString(SettingKey.distanceUnits, DistanceUnit.MILES_YARDS.name());

    assertEquals(DistanceUnit.MILES_YARDS, formatter.resolveUnits(DistanceUnit.KILOMETERS));
    // With MILES_YARDS stored, 50 m is shown in yards even though kilometres was passed.
    assertEquals(DistanceUnits.YARDS,
        formatter.roundDistance(50, DistanceUnit.KILOMETERS, true).getUnits());
  }
}
