/*
 * Injection component that gives code holding only a context access to the shared card layout
 * registry.
 */
package com.google.android.apps.gmm.util.cardui;

import com.google.android.apps.gmm.shared.inject.api.Component;

/** Component for card registry. */
public interface CardComponent extends Component {

  CardLayoutRegistry getCardRegistry();
}
