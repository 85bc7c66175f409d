/*
 * Component interface that gives access to the map event dispatcher.
 */
package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.shared.inject.api.BaseComponent;

public interface HasEventDispatcher extends BaseComponent {
    MapEventDispatcher getEventDispatcher();
}
