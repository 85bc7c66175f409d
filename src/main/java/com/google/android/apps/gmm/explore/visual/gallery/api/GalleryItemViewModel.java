package com.google.android.apps.gmm.explore.visual.gallery.api;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import javax.annotation.Nullable;

/** View model for an individual gallery item. */
public interface GalleryItemViewModel extends ViewModel {

  /** Returns whether or not the item is enabled. */
  Boolean isEnabled();

  /** Returns the click listener. */
  View.OnClickListener getOnClickListener();

  /** Returns the content description for this gallery item. */
  CharSequence getContentDescription();

  /** Returns the aspect ratio of the gallery item (i.e. width / height). */
  Float getAspectRatio();

  /** Returns whether or not there is a title to display. */
  Boolean hasTitle();

  /** Returns the title of the gallery item. */
  String getTitle();

  /** Returns whether or not there is a description to display. */
  Boolean hasDescription();

  /** Returns the description of the gallery item. */
  String getDescription();

  /** Returns the icon displayed over the image. */
  @Nullable
  DrawableValue getOverlayIcon();

  /** Returns the UE3 logging params associated with this item. */
  Ue3LoggingParams getVisualElementParams();
}
