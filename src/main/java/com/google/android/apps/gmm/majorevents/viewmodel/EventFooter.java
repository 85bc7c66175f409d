/*
 * Declares a footer's visibility, its texts (title, subtitle, button, link and caption) and
 * whether it can collapse. It also declares the footer's click action and logging params, plus
 * leading and trailing images annotated f.a.a_2.
 */
package com.google.android.apps.gmm.majorevents.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * A footer for the Major Event details.
 */
public interface EventFooter extends ViewModel {
  public Boolean isVisible();

  public String getTitle();

  public String getSubtitle();

  public String getButtonText();

  public String getLinkText();

  public String getCaption();

  public Boolean isCollapsible();

  public DefaultInstanceHolder getClickAction();

  public Ue3LoggingParams getLoggingParams();

  @f.a.a_2
  public ImageModel getLeadingImage();

  @f.a.a_2
  public ImageModel getTrailingImage();
}
