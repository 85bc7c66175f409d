/*
 * Stores records in a ClockProvider under two event types and shared or separate keys, then reads
 * them back through a parser. It checks that kind and key together pick the entry, and that both
 * clear and put with null leave nothing to read.
 */
package com.google.android.apps.gmm.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.maps.f.records.AddressRecord;
import com.google.maps.f.records.AddressRecordBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app keeps messages on disk per kind and key, and reads them back with their own fields. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class ClockProviderTest {

  /**
   * Starts from the default's builder and calls G() before assigning builder.instance fields
   * directly; build() returns the finished record.
   */
  private static AddressRecord record(String name, int count) {
    AddressRecordBuilder builder = AddressRecord.DEFAULT_INSTANCE.toBuilder();
    builder.G();
    builder.instance.name = name;
    builder.instance.count = count;
    return builder.build();
  }

  @SuppressWarnings("unchecked")
  private static dp<AddressRecord> parser() {
    // Asks the message's request method for its parser with br.d; the cast is unchecked because
    // that method returns Object.
    return (dp<AddressRecord>) AddressRecord.DEFAULT_INSTANCE.a(br.d, null);
  }

  @Test
  public void messageReadsBackPerKindAndKey() {
    ClockProvider store = new ClockProvider(RuntimeEnvironment.getApplication());
    AddressRecord home = record("Home", 3);
    store.store(EventType.PLACE_HISTORY, "k", home);
    // The same key under a second kind, so a read that ignored the kind would return Work instead
    // of Home.
    store.store(EventType.SEARCH, "k", record("Work", 1));

    AddressRecord read = store.read(EventType.PLACE_HISTORY, "k", parser());
    assertEquals(home, read);
    assertEquals("Home", read.name);
    assertEquals(3, read.count);
    // The SEARCH entry under "k" holds Work, so it must differ from home.
    assertNotEquals(home, store.read(EventType.SEARCH, "k", parser()));
  }

  @Test
  public void clearedOrNullMessageReadsAsNothing() {
    ClockProvider store = new ClockProvider(RuntimeEnvironment.getApplication());
    store.store(EventType.SEARCH, "a", record("A", 1));
    store.store(EventType.SEARCH, "b", record("B", 2));
    store.clear(EventType.SEARCH, "a");
    // Putting null, like clear, must leave nothing to read under that key.
    store.put(EventType.SEARCH, "b", null);

    assertNull(store.read(EventType.SEARCH, "a", parser()));
    assertNull(store.get(EventType.SEARCH, "b", parser()));
  }
}
