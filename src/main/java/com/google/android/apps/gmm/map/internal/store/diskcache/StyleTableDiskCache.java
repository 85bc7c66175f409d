/*
 * Stores map style tables in a SqliteDiskCache as zlib-compressed entries and reads them back.
 * Each write builds a CacheKey from a key type and the table name, and a CacheEntry that holds
 * that key, an expiry 45 days after the clock's current time and the uncompressed length; the
 * deflated bytes go to putEntry. getStyleTable looks up a STYLE_TABLE key, maps the entry's format
 * code back to a StyleTableFormat, inflates the payload to the recorded length and parses it with
 * the ClientConfig. Unknown format codes, a zero length or a failed inflate or parse remove the
 * entry and return null. putStyleTable writes under RAW_STYLE_TABLE keys with no format code, and
 * getStyleTable never queries that key type.
 */
package com.google.android.apps.gmm.map.internal.store.diskcache;

import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.q;
import com.google.android.apps.gmm.map.cache.store.proto.CacheEntry;
import com.google.android.apps.gmm.map.cache.store.proto.CacheEntryBuilder;
import com.google.android.apps.gmm.map.cache.store.proto.CacheKey;
import com.google.android.apps.gmm.map.cache.store.proto.CacheKeyBuilder;
import com.google.android.apps.gmm.map.cache.store.proto.CacheRecord;
import com.google.android.apps.gmm.map.cache.store.proto.KeyTypes;
import com.google.android.apps.gmm.map.internal.store.styletable.StyleTableData;
import com.google.android.apps.gmm.map.internal.store.styletable.StyleTableStore;
import com.google.android.apps.gmm.map.internal.style.StyleEntryTable;
import com.google.android.apps.gmm.map.util.ZlibCodec;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.clock.Clock;
import com.google.maps.proto.style.StyleTableFormat;
import com.google.protos.maps.config.ClientConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class StyleTableDiskCache
  implements StyleTableStore
{
  private static final com.google.common.h.c_2 log = com.google.common.h.c_2.a("com/google/android/apps/gmm/map/internal/store/diskcache/l");
  /**
   * Equals 45 × 86,400,000 = 3,888,000,000 ms, and each write adds it to the clock time to set the
   * entry's expiry.
   */
  private static final long maxAgeMillis = TimeUnit.DAYS.toMillis(45L);
  /**
   * Passed to StyleEntryTable.fromProto when a stored table is parsed on read.
   */
  private final ClientConfig config;
  private final Clock clock;
  private final SqliteDiskCache diskCache;
  
  public StyleTableDiskCache(SqliteDiskCache diskCache, Clock clock, ClientConfig config)
  {
    new Marker();
    this.diskCache = diskCache;
    this.clock = clock;
    this.config = config;
  }
  
  @Override
  @f.a.a_2
  public final StyleTableData getStyleTable(String name)
  {
    // The lookup key sets the name (bit 0x2) and the STYLE_TABLE type (bit 0x1), the same two
    // fields that putStyleTableWithFormat writes.
    CacheKeyBuilder keyBuilder = (CacheKeyBuilder) CacheKey.DEFAULT_INSTANCE.a(br.e, null);
    keyBuilder.G();
    CacheKey keyInstance = (CacheKey) keyBuilder.b_3;
    // A null name throws NullPointerException before the disk is touched.
    if (name == null) {
      throw new NullPointerException();
    }
    keyInstance.bits |= 0x2;
    keyInstance.name_ = name;
    int keyType = KeyTypes.STYLE_TABLE;
    keyBuilder.G();
    keyInstance = (CacheKey) keyBuilder.b_3;
    if (keyType == 0) {
      throw new NullPointerException();
    }
    keyInstance.bits |= 0x1;
    if (keyType == 0) {
      throw null;
    }
    keyInstance.type_ = keyType;
    CacheKey key = (CacheKey) keyBuilder.L();
    CacheRecord record;
    try
    {
      // A missing record and an IOException both return null and leave the cache unchanged; only
      // the failures further down remove the entry.
      record = diskCache.getEntry(key);
      if (record == null) {
        return null;
      }
    }
    catch (IOException e)
    {
      return null;
    }
    // If the record has no entry, the default instance is used, so the format check below still
    // runs.
    CacheEntry entry = record.entry == null ? CacheEntry.DEFAULT_INSTANCE : record.entry;
    StyleTableFormat format;
    // Codes "1", "2" and "3" match the ones putStyleTableWithFormat writes; any other code leads
    // to removal.
    if (entry.formatCode_.equals("1")) {
      format = StyleTableFormat.MULTIZOOM_STYLE_TABLE;
    } else if (entry.formatCode_.equals("2")) {
      format = StyleTableFormat.COMPACT_MULTIZOOM_STYLE_TABLE;
    } else if (entry.formatCode_.equals("3")) {
      format = StyleTableFormat.COMPACT_MULTIZOOM_STYLE_TABLE_WITH_INLINING;
    } else {
      // Unknown format: drop the stale entry.
      try
      {
        SqliteDiskCache cache = diskCache;
        try
        {
          // A CacheException goes to handleException and is rethrown, then the outer catch
          // swallows it, so a failed removal still returns null.
          cache.nativeCache.remove(key);
        }
        catch (CacheException ex)
        {
          cache.handleException(ex);
          throw ex;
        }
      }
      catch (CacheException ignored) {}
      return null;
    }
    try
    {
      // Copies the record payload into a new array; a zero size uses bt.a instead of allocating.
      q data = record.data;
      int size = data.a();
      byte[] bytes;
      if (size != 0)
      {
        bytes = new byte[size];
        data.b(bytes, 0, 0, size);
      }
      else
      {
        bytes = bt.a;
      }
      // length_ is the size before compression and sets the inflate output size; for example, a
      // 10,000-byte table is stored deflated with length_ 10000 and is inflated back to 10,000
      // bytes. A zero length skips the decode and falls through to removal.
      long length = entry.length_;
      if (length != 0L)
      {
        byte[] inflated = ZlibCodec.inflate(bytes, bytes.length, (int) length);
        // The result holds the parsed table, the inflated bytes and the format.
        return new StyleTableData(StyleEntryTable.fromProto(inflated, format, config), inflated, format);
      }
    }
    catch (IOException e) {}
    // Unreadable or empty entry: drop it.
    try
    {
      SqliteDiskCache cache = diskCache;
      try
      {
        // Same removal as for an unknown format: a CacheException is handled, rethrown and
        // swallowed, and null is returned.
        cache.nativeCache.remove(key);
      }
      catch (CacheException ex)
      {
        cache.handleException(ex);
        throw ex;
      }
    }
    catch (CacheException ignored) {}
    return null;
  }
  
  @Override
  public final boolean deleteStyleTable(String name)
  {
    boolean result = false;
    try
    {
      SqliteDiskCache cache = diskCache;
      // Builds the same STYLE_TABLE key as getStyleTable, with the type set first; an IOException
      // leaves the result false.
      CacheKeyBuilder keyBuilder = (CacheKeyBuilder) CacheKey.DEFAULT_INSTANCE.a(br.e, null);
      int keyType = KeyTypes.STYLE_TABLE;
      keyBuilder.G();
      CacheKey keyInstance = (CacheKey) keyBuilder.b_3;
      if (keyType == 0) {
        throw new NullPointerException();
      }
      keyInstance.bits |= 0x1;
      if (keyType == 0) {
        throw null;
      }
      keyInstance.type_ = keyType;
      keyBuilder.G();
      keyInstance = (CacheKey) keyBuilder.b_3;
      if (name == null) {
        throw new NullPointerException();
      }
      keyInstance.bits |= 0x2;
      keyInstance.name_ = name;
      result = cache.contains((CacheKey) keyBuilder.L());
    }
    catch (IOException e) {}
    return result;
  }
  
  @Override
  public final boolean putStyleTableWithFormat(String name, byte[] bytes, StyleTableFormat format)
  {
    String formatCode;
    // Each supported format maps to a one-character code that getStyleTable decodes; any other
    // format is logged and returns false without writing.
    if (format == StyleTableFormat.MULTIZOOM_STYLE_TABLE) {
      formatCode = "1";
    } else if (format == StyleTableFormat.COMPACT_MULTIZOOM_STYLE_TABLE) {
      formatCode = "2";
    } else {
      if (format != StyleTableFormat.COMPACT_MULTIZOOM_STYLE_TABLE_WITH_INLINING)
      {
        Logger.error("Unsupported style table format %s", format);
        return false;
      }
      formatCode = "3";
    }
    // Records the uncompressed length so that a read can size the inflate output.
    int length = bytes.length;
    byte[] deflated = ZlibCodec.deflate(bytes, length);
    CacheEntryBuilder entryBuilder = (CacheEntryBuilder) CacheEntry.DEFAULT_INSTANCE.a(br.e, null);
    CacheKeyBuilder keyBuilder = (CacheKeyBuilder) CacheKey.DEFAULT_INSTANCE.a(br.e, null);
    int keyType = KeyTypes.STYLE_TABLE;
    keyBuilder.G();
    CacheKey keyInstance = (CacheKey) keyBuilder.b_3;
    if (keyType == 0) {
      throw new NullPointerException();
    }
    keyInstance.bits |= 0x1;
    if (keyType == 0) {
      throw null;
    }
    keyInstance.type_ = keyType;
    keyBuilder.G();
    keyInstance = (CacheKey) keyBuilder.b_3;
    if (name == null) {
      throw new NullPointerException();
    }
    keyInstance.bits |= 0x2;
    keyInstance.name_ = name;
    entryBuilder.G();
    CacheEntry entryInstance = (CacheEntry) entryBuilder.b_3;
    // The key is stored inside the entry, which putEntry receives together with the deflated
    // bytes.
    entryInstance.key_ = (CacheKey) keyBuilder.L();
    entryInstance.bits |= 0x1;
    // The expiry is the current time plus 45 days; for example, a clock reading of 1,000,000 ms
    // gives 3,888,000,000 + 1,000,000 = 3,889,000,000 ms.
    long now = clock.nowMillis();
    long maxAge = maxAgeMillis;
    entryBuilder.G();
    entryInstance = (CacheEntry) entryBuilder.b_3;
    entryInstance.bits |= 0x8;
    entryInstance.expiresAt_ = now + maxAge;
    entryBuilder.G();
    entryInstance = (CacheEntry) entryBuilder.b_3;
    entryInstance.bits |= 0x2;
    entryInstance.formatCode_ = formatCode;
    entryBuilder.G();
    entryInstance = (CacheEntry) entryBuilder.b_3;
    entryInstance.bits |= 0x10;
    entryInstance.length_ = length;
    CacheEntry entry = (CacheEntry) entryBuilder.L();
    boolean stored = false;
    try
    {
      // Returns true only if putEntry completes; an IOException returns false.
      diskCache.putEntry(entry, deflated);
      stored = true;
    }
    catch (IOException e) {}
    return stored;
  }
  
  @Override
  public final boolean putStyleTable(String name, byte[] bytes)
  {
    int length = bytes.length;
    // Compresses and records the length the same way as putStyleTableWithFormat, but this entry
    // carries no format code.
    byte[] deflated = ZlibCodec.deflate(bytes, length);
    CacheEntryBuilder entryBuilder = (CacheEntryBuilder) CacheEntry.DEFAULT_INSTANCE.a(br.e, null);
    CacheKeyBuilder keyBuilder = (CacheKeyBuilder) CacheKey.DEFAULT_INSTANCE.a(br.e, null);
    // The RAW_STYLE_TABLE type keeps these entries apart from formatted tables that have the same
    // name.
    int keyType = KeyTypes.RAW_STYLE_TABLE;
    keyBuilder.G();
    CacheKey keyInstance = (CacheKey) keyBuilder.b_3;
    if (keyType == 0) {
      throw new NullPointerException();
    }
    keyInstance.bits |= 0x1;
    if (keyType == 0) {
      throw null;
    }
    keyInstance.type_ = keyType;
    keyBuilder.G();
    keyInstance = (CacheKey) keyBuilder.b_3;
    if (name == null) {
      throw new NullPointerException();
    }
    keyInstance.bits |= 0x2;
    keyInstance.name_ = name;
    entryBuilder.G();
    CacheEntry entryInstance = (CacheEntry) entryBuilder.b_3;
    entryInstance.key_ = (CacheKey) keyBuilder.L();
    entryInstance.bits |= 0x1;
    long now = clock.nowMillis();
    long maxAge = maxAgeMillis;
    entryBuilder.G();
    entryInstance = (CacheEntry) entryBuilder.b_3;
    entryInstance.bits |= 0x8;
    entryInstance.expiresAt_ = now + maxAge;
    entryBuilder.G();
    entryInstance = (CacheEntry) entryBuilder.b_3;
    entryInstance.bits |= 0x10;
    entryInstance.length_ = length;
    CacheEntry entry = (CacheEntry) entryBuilder.L();
    boolean stored = false;
    try
    {
      // As in putStyleTableWithFormat, an IOException from putEntry makes the result false.
      diskCache.putEntry(entry, deflated);
      stored = true;
    }
    catch (IOException e) {}
    return stored;
  }
}
