package com.google.android.apps.gmm.sharing;

import android.content.Intent;

import com.google.android.apps.gmm.sharing.ranking.IntentTextApplier;
import com.google.android.apps.gmm.sharing.ranking.ShareTargetType;
import com.google.android.apps.gmm.sharing.ranking.ShareTargetTypes;
import com.google.common.a.cm;

/**
 * Holds a share payload as the intent's text targeting individual applications.
 */
public final class ShareTextPayload implements IntentTextApplier {

  /**
   * Holds the address, not the name; email text starts with it.
   */
  private final String subject;

  /** Name and address, used for SMS, Twitter, G+ and similar targets. */
  private final String fullText;

  private String text;

  public ShareTextPayload(String name, String address, String text) {
    this.subject = address;
    fullText = name + "\n" + address;
    this.text = text;
  }

  @Override
  public void setText(String text) {
    this.text = text;
  }

  @Override
  public void applyToIntent(Intent intent) {
    // Without an explicit component there is no target type to match, so the intent is left
    // unchanged.
    if (intent == null || intent.getComponent() == null) {
      return;
    }

    // Target types not matched below leave the intent untouched.
    ShareTargetType shareTargetType = ShareTargetTypes.forComponent(intent.getComponent());

    if (shareTargetType == ShareTargetType.EMAIL) {
      intent.putExtra(Intent.EXTRA_TEXT, subject + "\n\n" + text);
    } else if (shareTargetType == ShareTargetType.SMS) {
      intent.removeExtra(Intent.EXTRA_SUBJECT);
      String truncated = truncatedText(false);
      if (!truncated.isEmpty()) {
        intent.putExtra(Intent.EXTRA_TEXT, truncated + "\n\n" + text);
      } else {
        intent.putExtra(Intent.EXTRA_TEXT, text);
      }
    } else if (shareTargetType == ShareTargetType.TWITTER) {
      intent.removeExtra(Intent.EXTRA_SUBJECT);
      String truncated = truncatedText(true);
      if (!truncated.isEmpty()) {
        intent.putExtra(Intent.EXTRA_TEXT, truncated + "\n\n" + text);
      } else {
        intent.putExtra(Intent.EXTRA_TEXT, text);
      }
    } else if (shareTargetType == ShareTargetType.GOOGLE_PLUS
        || shareTargetType == ShareTargetType.INSTAGRAM
        || shareTargetType == ShareTargetType.LINKED_IN
        || shareTargetType == ShareTargetType.PINTEREST) {
      intent.removeExtra(Intent.EXTRA_SUBJECT);
      intent.putExtra(Intent.EXTRA_TEXT, fullText + " #GoogleMaps" + "\n\n" + text);
    } else if (shareTargetType == ShareTargetType.COPY_TO_CLIPBOARD) {
      intent.removeExtra(Intent.EXTRA_SUBJECT);
      intent.putExtra(Intent.EXTRA_TEXT, text);
    }
  }

  /**
   * Text to include in tweets and SMS: the full text if there's room, a truncated version if
   * there is some room, otherwise empty.
   */
  private String truncatedText(boolean shouldIncludeCharsForHashtag) {
    // Example: with 40 chars of shared text, 140 - 40 - 2 leaves 98 chars for SMS, and 86 for
    // tweets after the 12 reserved for the hashtag.
    int space = 140 - text.length();
    // Reserve 2 chars for the newlines between this text and the shared text.
    space -= 2;
    if (shouldIncludeCharsForHashtag) {
      space -= 12; /* " #GoogleMaps".length() */
    }
    String truncated;
    if (space >= fullText.length()) {
      truncated = fullText;
    } else if (space > 3) {
      truncated = cm.c(fullText, space);
    } else {
      truncated = "";
    }
    // For tweets the hashtag is added even when the name and address were dropped, so the result
    // is then " #GoogleMaps" and callers treat it as non-empty.
    if (shouldIncludeCharsForHashtag && space >= 0) {
      truncated = truncated + " #GoogleMaps";
    }
    return truncated;
  }
}
