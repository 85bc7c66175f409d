/*
 * Called after an option is chosen, to close the mute menu.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.mutemenu;

interface MuteMenuDismissCallback{
    void onDismiss();
}
