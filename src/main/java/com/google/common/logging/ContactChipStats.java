/*
 * Holds two int counters and answers numbered requests through a like the other records here,
 * returning defaults, fresh instances, ContactChipStatsBuilder objects or a shared bm. Its class
 * initializer creates defaultInstance and enters it in bk.ag_2 under ContactChipStats.class.
 */
package com.google.common.logging;

import com.google.ag.dp;
import com.google.ag.du;

public final class ContactChipStats extends
    com.google.ag.bk<ContactChipStats, ContactChipStatsBuilder> implements com.google.ag.dh {
  /**
   * The constructor sets nothing, so chipCount and selectedCount both start at 0.
   */
  private ContactChipStats() {
  }
  public int chipCount;
  public int selectedCount;
  @Override
  protected final Object a(
      int method, Object arg0) {
    // Operation index 0 is not a valid request.
    if (method == 0) {
      throw null;
    }
    switch (method) {
      case 1: return (byte) 1;
      case 2: return null;
      case 3: {
        // This array holds two entries, where the four-field records pass four.
        Object[] objects=new Object[] {
          "",
          "",
        };
        String info="";
        return new du(
          defaultInstance, info, objects);
        }
      case 4: return new ContactChipStats();
      case 5: return new ContactChipStatsBuilder();
      case 6: return defaultInstance;
      case 7: {
        // The lock is taken only while PARSER is still null; after the first bm is stored, reads
        // go through the volatile field alone.
        dp<ContactChipStats> parsertemp=PARSER;
        if (parsertemp == null) {
          synchronized (ContactChipStats.class) {
            parsertemp=PARSER;
            if (parsertemp == null) {
              parsertemp =
                  new com.google.ag.bm<>(defaultInstance);
              PARSER = parsertemp;
            }
          }
        }
        return parsertemp;
      }
    }
    throw new UnsupportedOperationException();
  }
  public static final ContactChipStats defaultInstance;
  static {
    ContactChipStats instance=new ContactChipStats();
    defaultInstance = instance;
    com.google.ag.bk.ag_2.put(ContactChipStats.class, instance);
  }
  private static volatile dp<ContactChipStats> PARSER;
}
