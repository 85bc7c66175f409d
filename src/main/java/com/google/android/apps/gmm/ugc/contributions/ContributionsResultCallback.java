/*
 * Typed event whose handler treats its payload as a ContributionsFragment and switches that
 * fragment's render engine to the full style; the argument passed to handleEvent is not used.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionConstants;

/** Event handler that switches the fragment's render style. */
public final class ContributionsResultCallback<T> extends TypedEvent<T> {

 private final int flags;

 ContributionsResultCallback(Class<?> class2, T obj, ThreadType threadType) {
  super(class2, obj, threadType);
  flags = 0;
 }

 @Override
 public final void handleEvent(Object obj) {
  // The cast throws ClassCastException when the event was built with a payload of another type.
  ContributionsFragment fragment = (ContributionsFragment) payload;
  fragment.renderEngine.setStyle(ContributionConstants.STYLE_FULL);
 }
}
