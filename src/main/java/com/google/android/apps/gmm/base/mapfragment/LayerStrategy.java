/*
 * Marker interface with no methods, implemented by the default, traffic and satellite strategies.
 */
package com.google.android.apps.gmm.base.mapfragment;

interface LayerStrategy {

}
