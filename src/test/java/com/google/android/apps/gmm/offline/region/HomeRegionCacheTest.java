/*
 * Writes an OfflineRegionStatus into the settings as Base64 of its bytes, then checks that
 * HomeRegionCache reads its payload back. Clearing with a different id must keep the region, while
 * clearing with the matching id must remove the setting.
 */
package com.google.android.apps.gmm.offline.region;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.util.Base64;

import com.google.ag.q;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.maps.gmm.proto3.OfflineRegionStatus;
import com.google.maps.gmm.proto3.OfflineRegionStatusBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The offline home region is kept in the settings and read back in the form it was written. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class HomeRegionCacheTest {

  @Test
  public void storedRegionIsReadBackAndClearedById() {
    PreferenceStore preferences = new PreferenceStore(RuntimeEnvironment.getApplication());
    OfflineRegionStatusBuilder builder = OfflineRegionStatus.DEFAULT_INSTANCE.toBuilder();
    // G() is called before builder.instance is written directly, as the record builders elsewhere
    // require.
    builder.G();
    builder.instance.payload = q.a("home");
    String key = SettingKey.oobOfflineRecommendedRegion.toString();
    // Base64 with default flags over the message bytes is the form the cache must decode under
    // this key.
    preferences.sharedPreferences.edit()
        .putString(key, Base64.encodeToString(builder.build().toByteArray(), Base64.DEFAULT))
        .apply();

    assertEquals(q.a("home"), new HomeRegionCache(preferences, null).getHomeRegion().payload);
    // The first read writes the region back, and a later cache reads what was written.
    HomeRegionCache cache = new HomeRegionCache(preferences, null);
    assertEquals(q.a("home"), cache.getHomeRegion().payload);

    // A different id leaves the stored region, so a fresh cache still reads home.
    cache.clearIfMatchingId(q.a("other"));
    assertEquals(q.a("home"), new HomeRegionCache(preferences, null).getHomeRegion().payload);
    cache.clearIfMatchingId(q.a("home"));
    // The matching id removes the key itself, so getString falls back to its default of null.
    assertNull(preferences.sharedPreferences.getString(key, null));
  }
}
