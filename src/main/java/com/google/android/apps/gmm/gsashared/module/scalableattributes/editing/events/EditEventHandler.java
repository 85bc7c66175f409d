/*
 * Marker interface that adds no methods to FragmentComponent.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.events;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface EditEventHandler extends FragmentComponent { }
