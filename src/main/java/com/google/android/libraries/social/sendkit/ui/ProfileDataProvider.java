/*
 * Adds one profile's key and value to feedback reports as one extra pair.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.util.Pair;

import com.google.android.libraries.gcoreclient.feedback.FeedbackDetails;
import com.google.android.libraries.social.people.model.Profile;

import java.util.ArrayList;
import java.util.List;

final class ProfileDataProvider implements FeedbackDetails {
  private final Profile profile;

  @Override
  public final List<Pair<String, String>> getExtraPairs() {
    List list = new ArrayList<>();
    // Each call builds a new one-element list from the profile's current key and value.
    list.add(Pair.create(this.profile.getKey(), this.profile.getValue()));
    return list;
  }

  @Override
  public final List getAttachments() {
    // Returns null, so this provider adds no attachments.
    return null;
  }

  ProfileDataProvider(Profile profile) {
    this.profile = profile;
  }
}
