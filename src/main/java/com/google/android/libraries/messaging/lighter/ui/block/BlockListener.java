/*
 * Receives the user's final choice: block, with the spam flag, or cancel.
 */
package com.google.android.libraries.messaging.lighter.ui.block;

public interface BlockListener {
   void onBlockConfirmed(boolean reportSpam);

   void onCancelled();
}
