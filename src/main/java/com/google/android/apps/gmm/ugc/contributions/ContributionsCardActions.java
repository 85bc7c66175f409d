/*
 * Error row for the contributions card: it is enabled only while the card's state is ERROR and
 * shows the no-connectivity message, and every other field is empty or fixed. It reads the card on
 * each query, so one instance follows the card's later state changes.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

/** Error item shown when the contributions fail to load; its action retries. */
final class ContributionsCardActions implements TwoLineItem {

 private final ContributionsCard card;

 ContributionsCardActions(ContributionsCard contributionsCard) {
  card = contributionsCard;
 }

 @Override
 public final Boolean isEnabled() {
  return card.state == PreferenceController.ERROR;
 }

 @Override
 public final CharSequence getHelperText() {
  ContributionsCard contributionsCard = card;
  return contributionsCard
    .activity
    .getString(R.string.DATA_REQUEST_ERROR_NO_CONNECTIVITY);
 }

 /**
  * Always true, whatever the card's state.
  */
 @Override
 public final Boolean isChecked() {
  return true;
 }

 @Override
 public final DefaultInstanceHolder getColor() {
  ContributionsCard contributionsCard = card;
  contributionsCard.onRetry.run();
  return DefaultInstanceHolder.INSTANCE;
 }

 @Override
 public final Ue3LoggingParams getStartAction() {
  return Ue3LoggingParams.EMPTY;
 }

 @Override
 public final Ue3LoggingParams getEndAction() {
  return Ue3LoggingParams.EMPTY;
 }

 @Override
 public final Boolean isVisible() {
  return Boolean.FALSE;
 }

 @Override
 public final DefaultInstanceHolder getTint() {
  return DefaultInstanceHolder.INSTANCE;
 }

 @Override
 public final Ue3LoggingParams getTapAction() {
  return Ue3LoggingParams.EMPTY;
 }

 @Override
 public final CharSequence getSubtitle() {
  return null;
 }

 @Override
 public final DrawableValue getLeadingIcon() {
  return null;
 }

 @Override
 @Nullable
 public final CharSequence getTitle() {
  return null;
 }

 @Override
 public final DrawableValue getTrailingIcon() {
  return null;
 }
}
