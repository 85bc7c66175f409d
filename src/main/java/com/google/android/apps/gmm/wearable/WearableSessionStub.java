/*
 * Class with no members whose constructor ignores its WearableManager argument.
 */
package com.google.android.apps.gmm.wearable;

final class WearableSessionStub {

  WearableSessionStub(WearableManager wearable) {
  }

}
