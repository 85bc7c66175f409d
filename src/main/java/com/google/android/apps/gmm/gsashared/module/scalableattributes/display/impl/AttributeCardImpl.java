/*
 * Builds the view model for an attribute card from an attribution text, an attribution notice and
 * a transit snapshot. If the body text is not empty, it becomes the description in black. If it is
 * empty, the description is the notice's first entry in black followed by the second entry's link
 * text in blue, and that entry's URL becomes the card's link. Sections come from the snapshot
 * after AttributeMerger filters it, with one AttributeGroupImpl per remaining agency. The link
 * action opens the parsed URI, and the edit action passes the stored completion listener to a new
 * AttributeActionImpl.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.display.impl;

import android.app.Activity;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.display.merge.AttributeMerger;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.display.model.AttributeAction;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.display.model.AttributeCard;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.display.model.AttributeGroup;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.listeners.CompletionListener;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.maps.fuel.TransitAgency;
import com.google.maps.fuel.TransitSnapshot;
import com.google.maps.proto.AttributionNotice;
import com.google.maps.proto.LatLngPoint2;

import javax.annotation.Nullable;

public final class AttributeCardImpl implements AttributeCard {

  private final Activity activity;
  private final CharSequence text;
  /**
   * Null unless the body is empty and the notice has at least two common-base entries; hasLink and
   * getLinkAction both test it for null or empty.
   */
  @Nullable
  private String url;
  private final ImmutableList<AttributeGroup> sections;
  private final CompletionListener editor;

  public AttributeCardImpl(
      Activity activity,
      String attributionBody,
      AttributionNotice attributionNotice,
      TransitSnapshot transitInfo,
      CompletionListener editCompletionListener) {
    this.activity = activity;
    if (!attributionBody.isEmpty()) {
      text = makeColoredText(activity, attributionBody, R.color.quantum_black_text);
    } else {
      SpannableStringBuilder builder = new SpannableStringBuilder();
      // With no entries the description stays an empty builder and no link is set.
      if (attributionNotice.getCommonBase().size() > 0) {
        String attr = attributionNotice.getCommonBase(0).getText();
        builder.append(makeColoredText(activity, attr, R.color.quantum_black_text));
        if (attributionNotice.getCommonBase().size() > 1) {
          LatLngPoint2 point = attributionNotice.getCommonBase(1).getUrl();
          this.url = point.getUrl();
          // A single space separates the black attribution from the blue link text.
          builder.append(" ").append(makeColoredText(activity, point.getText(), R.color.quantum_googblue));
        }
      }
      text = builder;
    }
    // Agencies dropped by the merge produce no section, so if every agency is filtered out,
    // hasSections returns false.
    TransitSnapshot merged = AttributeMerger.mergeAttributes(transitInfo);
    ImmutableList.Builder<AttributeGroup> builder = ImmutableList.builder();
    for (TransitAgency agency : merged.getAgenciesList()) {
      builder.add(new AttributeGroupImpl(agency));
    }
    this.sections = builder.build();
    this.editor = editCompletionListener;
  }

  @Override
  public CharSequence getDescription() {
    return text;
  }

  @Override
  public Boolean hasLink() {
    return !Strings.isNullOrEmpty(url);
  }

  @Override
  public DefaultInstanceHolder getLinkAction() {
    Activity activity = this.activity;
    String url = this.url;
    ActivityLauncher launcher = new ActivityLauncher(activity);
    // A null or empty URL launches nothing, but the holder is still returned.
    if (!Strings.isNullOrEmpty(url)) {
      Uri uri = Uri.parse(url);
      if (uri != null) {
        launcher.launch(new UriViewRunnable(launcher, uri), uri.toString());
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean hasSections() {
    return !this.sections.isEmpty();
  }

  @Override
  public ImmutableList<AttributeGroup> getSections() {
    return this.sections;
  }

  @Override
  public AttributeAction getEditAction() {
    // Each call builds a new action, and every one of them shares the same listener.
    return new AttributeActionImpl(this.editor);
  }

  /**
   * Colors the whole string, from index 0 to its length, with the color resource fontId resolved
   * through the activity's resources.
   */
  private static SpannableString makeColoredText(
      Activity activity, String text, int fontId) {
    SpannableString span = new SpannableString(text);
    span.setSpan(
        new ForegroundColorSpan(activity.getResources().getColor(fontId)),
        0,
        text.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    return span;
  }
}
