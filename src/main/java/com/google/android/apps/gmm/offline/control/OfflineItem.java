/*
 * Contract for an item that can be started, stopped and released; NO_OP holds one shared
 * NoOpOfflineItem instance, created when the interface is initialized.
 */
package com.google.android.apps.gmm.offline.control;

public interface OfflineItem {
   OfflineItem NO_OP = new NoOpOfflineItem();

   void release();

   void start();

   void stop();
}
