/*
 * Immutable holder for one PrimesRecordProto together with timing, version and optional tagging
 * values; every field is final, set once by the constructor, and any of them may be null.
 */
package com.google.android.libraries.performance.primes.healthstats;

import app.messages.Placement;
import app.messages.PrimesRecordProto;

public final class StatsRecord {
   public final Placement details;
   public final Long elapsed;
   public final Boolean flag;
   public final Integer level;
   public final String customName;
   public final Long current;
   public final Long primesVersion;
   public final PrimesRecordProto proto;
   public final Long versionNumber;


   public StatsRecord(PrimesRecordProto proto, Long elapsed, Long current, Long primesVersion, Long versionNumber, Integer level, String customName, Boolean flag, Placement details) {
      this.proto = proto;
      this.elapsed = elapsed;
      this.current = current;
      this.primesVersion = primesVersion;
      this.versionNumber = versionNumber;
      this.level = level;
      this.customName = customName;
      this.flag = flag;
      this.details = details;
   }

   public final Long getCurrent() {
      return this.elapsed;
   }

   public final Integer getLevel() {
      return this.level;
   }

   public final String getCustomName() {
      return this.customName;
   }

   public final Boolean getFlag() {
      return this.flag;
   }

   public final Placement getDetails() {
      return this.details;
   }


   @Override
   public final String toString() {
      // Prints only elapsed, current, the two version numbers and customName; level, flag, details
      // and proto are left out. A null Long prints as the text null under %d.
      return String.format("StatsRecord:\n  elapsed: %d\n  current: %d\n  Primes version: %d\n  version name #: %d\n  customName: %s\n", new Object[]{this.elapsed, this.current, this.primesVersion, this.versionNumber, this.customName});
   }
}
