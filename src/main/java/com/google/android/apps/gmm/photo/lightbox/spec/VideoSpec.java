/*
 * View-model contract for a video item: aspect ratio, poster, URL, autoplay flag and controls,
 * plus an optional title and duration.
 */
package com.google.android.apps.gmm.photo.lightbox.spec;

import com.google.android.apps.gmm.base.viewmodel.item.ItemBase;
import com.google.android.apps.gmm.video.controls.VideoControlsViewModel;

import javax.annotation.Nullable;

/**
 * Information describing a video that can appear in the lightbox.
 */
public interface VideoSpec extends ItemBase {

  Float getAspectRatio();

  String getPoster();

  @Nullable
  String getTitle();

  /**
   * Null when no duration is available.
   */
  @Nullable
  Long getDuration();

  Boolean isAutoPlay();

  String getUrl();

  VideoControlsViewModel getControls();

}
