/*
 * Declares three no-argument callbacks: onClose, onOpen and onReset.
 */
package com.google.android.libraries.social.sendkit.ui;

public interface ViewActionsListener {
   void onClose();

   void onOpen();

   void onReset();
}
