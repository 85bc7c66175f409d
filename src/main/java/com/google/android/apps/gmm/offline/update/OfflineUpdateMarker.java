/*
 * Package-private marker interface that declares no members.
 */
package com.google.android.apps.gmm.offline.update;

interface OfflineUpdateMarker {
}
