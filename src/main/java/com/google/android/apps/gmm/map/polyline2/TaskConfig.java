/*
 * A class with no fields whose only member is a constructor taking a layer type and an events
 * object.
 */
package com.google.android.apps.gmm.map.polyline2;

import com.google.android.apps.gmm.events.Events;
import com.google.android.apps.gmm.map.geometry.LayerType;

import f.meta.a_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskConfig {
    public TaskConfig(LayerType layerType, @a_2 Events events) {
        // The created objects are not kept.
        new AtomicInteger(0);
        new ArrayList<>();
        new StringBuilder();
    }
}
