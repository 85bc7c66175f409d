/*
 * Component whose inject fills the activity's @Inject fields; onCreate builds it and getComponent
 * returns it.
 */
package com.google.android.apps.gmm.directions.appwidget;

import com.google.android.apps.gmm.shared.inject.api.Component;

/**
 * An interface to inject CreateDirectionsShortcutActivity.
 */
public interface ShortcutActivityInjector extends Component {

  void inject(CreateDirectionsShortcutActivity activity);
}
