/*
 * Declares a single dismissal callback; implementers decide what dismissal does.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

interface Dismissable {
  void onDismiss();
}
