/*
 * Handles an AppEvent by copying its account onto the presenter held as payload, opening the login
 * manager's account dialog when that account is null. It then writes the account's display name
 * into uploaderName and its cover image URL into caption, turning each null into "", and calls
 * CurvularViews.unbind on the header model.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.login.api.LoginCallback;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.base.Strings;

/** Updates the header model with the account carried by the event. */
public final class PhotoUploadBinder<T> extends TypedEvent<T> {
  PhotoUploadBinder(final Class<?> eventType, final T target, final ThreadType threadType) { super(eventType, target, threadType); position = 0; }
  @Override public final void handleEvent(final Object event) {
    final PhotoUploadPresenter2 presenter = (PhotoUploadPresenter2) payload;
    presenter.account = ((AppEvent) event).accountId;
    // Only the dialog depends on this check; processing goes on afterwards, so a null account
    // leaves both header fields as empty strings.
    if (presenter.account == null) {
      presenter.loginManager.showAccountDialog((LoginCallback) null, (CharSequence) null);
    }
    final AccountId account = presenter.account;
    final UploadPhotoModelImpl headerModel = presenter.headerModel;
    final String orEmpty = Strings.nullToEmpty(account != null ? account.coverImageUrl : null);
    final String orEmpty2 = Strings.nullToEmpty(account != null ? account.displayName : null);
    headerModel.uploaderName = orEmpty2;
    headerModel.caption = orEmpty;
    CurvularViews.unbind(headerModel);
  }
  private final int position;
}
