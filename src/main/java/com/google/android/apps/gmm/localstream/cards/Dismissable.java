/*
 * Something that can be dismissed through a single no-argument dismiss call.
 */
package com.google.android.apps.gmm.localstream.cards;

interface Dismissable {
    void dismiss();
}
