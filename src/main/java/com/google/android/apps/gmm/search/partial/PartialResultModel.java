package com.google.android.apps.gmm.search.partial;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Data a partial result card binds to. getBanner may return null. hasSubtitle drives both the
 * subtitle's visibility and the line limits of the title and tags.
 */
public interface PartialResultModel extends ViewModel {

  /** Whether to show the subtitle. */
  public Boolean hasSubtitle();

  /** Get the subtitle of the label. */
  public CharSequence getSubtitle();

  /** Get the title of the label. */
  public CharSequence getTitle();

  /** Get the tags at the bottom of the label. */
  public List<? extends CharSequence> getTags();

  /** Action to take when the label is clicked. */
  public DefaultInstanceHolder onClick();

  /** Get banner image if available. */
  @Nullable
  public ImageModel getBanner();

  /** Get the {@link Ue3LoggingParams} for this label. */
  public Ue3LoggingParams getUe3Params();
}
