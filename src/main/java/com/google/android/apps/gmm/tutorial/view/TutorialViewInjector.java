/*
 * Component interface that tutorial view constructors look up so they can inject themselves.
 */
package com.google.android.apps.gmm.tutorial.view;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface TutorialViewInjector extends Component {
    void inject(BaseTutorialView view);
}
