/*
 * Declares the image, title, answer text and subtitle a contribution header supplies.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;

public interface ContributionHeader {
  ImageModel getImage();
  String getTitle();
  String getAnswerText();
  String getSubtitle();
}
