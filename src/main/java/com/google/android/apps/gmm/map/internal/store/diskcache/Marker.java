/*
 * Empty final class with no members; the StyleTableDiskCache constructor creates one and discards
 * it.
 */
package com.google.android.apps.gmm.map.internal.store.diskcache;

final class Marker
{
}
