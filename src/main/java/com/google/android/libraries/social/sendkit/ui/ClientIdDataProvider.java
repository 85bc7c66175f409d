/*
 * Adds the embedding client id to feedback reports as one extra key/value pair and supplies no
 * attachments.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.util.Pair;

import com.google.android.libraries.gcoreclient.feedback.FeedbackDetails;

import java.util.ArrayList;
import java.util.List;

final class ClientIdDataProvider implements FeedbackDetails {
  private final SendKitFragment fragment;

  ClientIdDataProvider(SendKitFragment sendKitFragment) {
    this.fragment = sendKitFragment;
  }

  @Override
  public final List<Pair<String, String>> getExtraPairs() {
    List list = new ArrayList<>();
    // config.clientId is unboxed, so it must be non-null. With id 42 the list holds the single
    // pair ("EmbeddingClientId", "42").
    list.add(Pair.create("EmbeddingClientId", Integer.toString(this.fragment.config.clientId.intValue())));
    return list;
  }

  @Override
  public final List getAttachments() {
    return null;
  }
}
