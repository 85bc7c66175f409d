/*
 * Hook that lets the welcome page close its dialog without holding the Dialog itself.
 */
package com.google.android.apps.gmm.ugc.localguide;

interface WelcomeDialogDismisser {
  public void dismiss();
}
