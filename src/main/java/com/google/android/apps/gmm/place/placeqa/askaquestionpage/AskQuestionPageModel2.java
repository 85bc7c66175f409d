/*
 * Holds the state behind the ask-a-question page: the text being typed, whether it has reached the
 * 250-character warning point, and the title, subtitle and avatar picked from the signed-in
 * account and the place's posting settings. The constructor reads the login service and place
 * metadata once, then builds a PostQuestionButtonModel last, passing itself in. The button reads
 * enteredText, editsLocked and allowSubmitUnchanged back from this object each time resetButton
 * runs. Edits arrive through onTextChanged, which keeps the button and the counter in step.
 * saveState and restoreState carry the text across a Bundle under one key.
 */
package com.google.android.apps.gmm.place.placeqa.askaquestionpage;

import android.os.Bundle;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.place.placeqa.common.PlaceQaAccessGate;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.protos.maps.api.PlaceMetadata;
import com.google.protos.maps.api.QaPostingSettings;

/**
 * A ViewModel for an ask-a-question-page.
 */
public abstract class AskQuestionPageModel2 implements AskQuestionAppBarModel {
  private final String publicPostingNotice;
  public String enteredText;
  private Boolean tooLong;
  public boolean editsLocked = false;
  public boolean anonymous = false;
  public Boolean allowSubmitUnchanged = false;
  private final String userName;
  private final ContributionController contributionSubmitter;
  private final ImageModel userAvatar;
  public final PostQuestionButtonModel postButton;


  /**
   * originalEnteredText must be non-null, since its length is read. enteredText is set before
   * postButton is built, so the button sees the starting text from the outset.
   */
  AskQuestionPageModel2(BaseFragmentActivity activity, DefaultBase defaultBase,
      PlaceQaAccessGate placeQaAccessGate, ContributionController contributionSubmitter,
      Place place, int charLimit, String originalEnteredText) {
    this.contributionSubmitter = contributionSubmitter;
    AccountId account = placeQaAccessGate.loginService.get().getCurrentAccount();
    String fetchedUserName;
    if (account != null) {
      QaPostingSettings settings =
          place.metadataHolder.get(
              (dp) PlaceMetadata.DEFAULT_INSTANCE.a(br.d, null), PlaceMetadata.DEFAULT_INSTANCE)
              .postingSettings;
      // With an account present, a non-anonymous posting setting takes the name from the account
      // and an anonymous one uses the place name. A missing postingSettings is treated as the
      // default instance.
      fetchedUserName =
          !(settings == null ? QaPostingSettings.DEFAULT_INSTANCE : settings).anonymous
              ? account.coverImageUrl
              : place.getName();
    } else {
      fetchedUserName = null;
    }
    // Null and empty both lead to the fallback string resource; for example, a signed-out user
    // (account null) is titled PLACE_QA_FALLBACK_USER_NAME.
    String candidateName = Strings.nullToEmpty(fetchedUserName);
    this.userName =
        candidateName.isEmpty()
            ? activity.getString(R.string.PLACE_QA_FALLBACK_USER_NAME)
            : candidateName;
    this.userAvatar = placeQaAccessGate.buildHeader(place);
    // anonymous follows the posting settings only when signed in. Signed out, it stays false, so
    // the subtitle stays visible and getNavigationAction calls setTab.
    if (placeQaAccessGate.loginService.get().isSignedIn()) {
      QaPostingSettings settings =
          place.metadataHolder.get(
              (dp) PlaceMetadata.DEFAULT_INSTANCE.a(br.d, null), PlaceMetadata.DEFAULT_INSTANCE)
              .postingSettings;
      this.anonymous = (settings == null ? QaPostingSettings.DEFAULT_INSTANCE : settings).anonymous;
    } else {
      this.anonymous = false;
    }
    this.publicPostingNotice = activity.getString(R.string.POSTING_PUBLICLY);
    this.enteredText = originalEnteredText;
    // Uses the same 250 threshold as onTextChanged, so starting text of 250 or more characters
    // shows the counter at once.
    this.tooLong = this.enteredText.length() >= 250;
    this.postButton = new PostQuestionButtonModel(this,
        activity,
        originalEnteredText,
        R.string.PLACE_QA_ASK_A_QUESTION_PAGE_TITLE);
  }

  @Override
  public final ViewHolderItem getHeader() {
    return postButton;
  }

  @Override
  public final String getTitle() {
    return userName;
  }

  @Override
  public final String getSubtitle() {
    return publicPostingNotice;
  }

  @Override
  public final ImageModel getNavigationListener() {
    return userAvatar;
  }

  @Override
  public final Boolean isSubtitleVisible() {
    return !anonymous;
  }

  /**
   * Has a side effect on every call: when not anonymous, it clears the contribution controller's
   * tab with nulls before returning the shared holder.
   */
  @Override
  public final DefaultInstanceHolder getNavigationAction() {
    if (!anonymous) {
      contributionSubmitter.setTab(null, null);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final CharSequence getHintText() {
    return enteredText;
  }

  /**
   * Every edit re-evaluates the post button, but the view is unbound only when the text crosses
   * the 250 boundary. For example, going from 249 to 250 characters flips tooLong to true and
   * rebinds, while going from 250 to 251 changes nothing more.
   */
  @Override
  public final DefaultInstanceHolder onTextChanged(CharSequence text) {
    enteredText = text.toString();
    postButton.resetButton();
    boolean shouldWarnTooLong = enteredText.length() >= 250 ? true : false;
    if (tooLong != shouldWarnTooLong) {
      tooLong = !tooLong;
      CurvularViews.unbind(this);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isCounterVisible() {
    return tooLong;
  }

  /**
   * While submitting, allowSubmitUnchanged is forced false, so unchanged text cannot enable the
   * button. Afterwards the caller's flag applies again.
   */
  @Override
  public void setSubmitting(boolean submitting, boolean allowSubmitUnchanged) {
    this.allowSubmitUnchanged = submitting ? false : allowSubmitUnchanged;
    postButton.resetButton();
  }

  /**
   * Replays the saved text through onTextChanged so the button and counter match it. With no saved
   * key, the constructor's text stays.
   */
  @Override
  public final void restoreState(Bundle savedInstanceState) {
    String text = savedInstanceState.getString("entered_text_key");
    if (text != null) {
      onTextChanged(text);
    }
  }

  @Override
  public final void saveState(Bundle outState) {
    outState.putString("entered_text_key", enteredText);
  }

  /**
   * Called with the entered text when the enabled post button is clicked.
   */
  abstract void setEnteredTextValue(String enteredText);
}
