/*
 * Fluent builder contract for LiveCameraOption. Each setter returns the builder for chaining, and
 * build creates the option.
 */
package com.google.android.apps.gmm.photo.picker;

import com.google.android.apps.gmm.photo.media.PhotoFlowAction;

/** Builder for {@link LiveCameraOption}. */
public abstract class LiveCameraOptionBuilder {

  public abstract LiveCameraOptionBuilder setAfterUploadBehavior(PhotoFlowAction behavior);

  public abstract LiveCameraOptionBuilder setNextButtonBehavior(NextButtonBehavior behavior);

  public abstract LiveCameraOption build();
}
