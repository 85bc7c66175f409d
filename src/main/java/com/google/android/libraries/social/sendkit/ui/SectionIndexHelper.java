/*
 * Implements SectionIndexer over fixed section names and per-section item counts. Section start
 * positions are prefix sums of the counts, recomputed when the first section's count changes.
 * Below API level 21, both lookups return 0. Empty inputs become one-element arrays, so there is
 * always at least one section.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.os.Build;
import android.widget.SectionIndexer;

public final class SectionIndexHelper implements SectionIndexer {
   /**
    * Sized to sections, so counts needs at least as many elements as names, or the prefix sum
    * indexes past its end.
    */
   private int[] sectionStarts;
   private final String[] sections;
   private final int[] sectionCounts;
   /**
    * Section found by the last lookup; the next lookup starts its walk from here.
    */
   private int currentSection;
   /**
    * Last value given to setFirstSectionCount, used below API level 21 to subtract it back out of
    * sectionCounts[0].
    */
   private int firstCount;

   public SectionIndexHelper(String[] sectionNames, int[] counts) {
      String[] names = sectionNames;
      if(sectionNames.length == 0) {
         names = new String[1];
      }

      this.sections = names;
      int[] itemCounts = counts;
      if(counts.length == 0) {
         itemCounts = new int[1];
      }

      this.sectionCounts = itemCounts;
      this.firstCount = 0;
      this.computeSectionStarts();
   }

   public final void setFirstSectionCount(int count) {
      if(Build.VERSION.SDK_INT >= 21) {
         this.sectionCounts[0] = count;
      } else {
         // Older platforms keep the previously added first count in the total.
         this.sectionCounts[0] = this.sectionCounts[0] - this.firstCount + count;
      }

      this.firstCount = count;
      this.computeSectionStarts();
   }

   /**
    * For example, counts {3, 5, 2} give starts {0, 3, 8}.
    */
   private final void computeSectionStarts() {
      this.sectionStarts = new int[this.sections.length];
      int section = 0;

      int start;
      for(start = 0; section < this.sections.length; ++section) {
         this.sectionStarts[section] = start;
         start += this.sectionCounts[section];
      }

   }

   @Override
   public final Object[] getSections() {
      return this.sections;
   }

   /**
    * section must lie in 0 to sections.length - 1, since it is used as an array index without a
    * check.
    */
   @Override
   public final int getPositionForSection(int section) {
      int position = 0;
      if(this.sectionStarts != null && Build.VERSION.SDK_INT >= 21) {
         position = this.sectionStarts[section];
      }

      return position;
   }

   @Override
   public final int getSectionForPosition(int position) {
      if(this.sectionStarts != null && Build.VERSION.SDK_INT >= 21) {
         // Walks from the last found section towards the one containing the position.
         while(true) {
            int section = this.currentSection;
            // A position before the current start steps back a section. A position at or past the
            // next start steps forward. With starts {0, 3, 8}, position 5 searched from section 0
            // moves to section 1 and returns 1.
            if(position >= this.sectionStarts[section]) {
               if(section != this.sectionStarts.length - 1 && position >= this.sectionStarts[section + 1]) {
                  this.currentSection = section + 1;
                  continue;
               }

               return section;
            }

            this.currentSection = section - 1;
         }
      }

      return 0;
   }
}
