/*
 * Listener that ignores both callbacks; BlockPresenterImpl uses it until a real listener is set.
 */
package com.google.android.libraries.messaging.lighter.ui.block;

final class NoOpBlockListener implements BlockListener {
   @Override
   public final void onBlockConfirmed(boolean reportSpam) {
   }

   @Override
   public final void onCancelled() {
   }
}
