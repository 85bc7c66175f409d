/*
 * Holds one injected holder for each of the seven dependencies that ContactsCardPresenter needs to
 * build a ContactItemImpl. The constructor rejects any null holder, and the presenter calls the
 * same checkNotNull on every value it reads from the holders when it builds each item. Indices 1
 * to 7 match the parameter order here and the first seven ContactItemImpl constructor arguments,
 * so a failure message names the argument by its position.
 */
package com.google.android.apps.gmm.place.personal.contacts.removal;

import android.app.Activity;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.permission.api.PermissionRequester;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

/**
 * Holds the providers needed to create contact items.
 */
public final class ContactPresenterFactory {

  public final f.b.b_2<Activity> activity;
  public final f.b.b_2<PermissionRequester> permissionRequester;
  public final f.b.b_2<PermissionChecker> permissionChecker;
  public final f.b.b_2<PersonalPlacesStore2> placesRepository;
  public final f.b.b_2<AnalyticsLogger> metricsProvider;
  public final f.b.b_2<AccountManager2> accountController;
  public final f.b.b_2<ExecutorProvider> backgroundExecutor;

  @f.b.a_2
  public ContactPresenterFactory(f.b.b_2<Activity> activity,
                                 f.b.b_2<PermissionRequester> permissionRequester,
                                 f.b.b_2<PermissionChecker> permissionChecker,
                                 f.b.b_2<PersonalPlacesStore2> placesRepository,
                                 f.b.b_2<AnalyticsLogger> metricsProvider,
                                 f.b.b_2<AccountManager2> accountController,
                                 f.b.b_2<ExecutorProvider> backgroundExecutor) {
    // Each index is the parameter's position, so "Argument index: 3" means the permissionChecker
    // holder was null.
    this.activity = checkNotNull(activity, 1);
    this.permissionRequester = checkNotNull(permissionRequester, 2);
    this.permissionChecker = checkNotNull(permissionChecker, 3);
    this.placesRepository = checkNotNull(placesRepository, 4);
    this.metricsProvider = checkNotNull(metricsProvider, 5);
    this.accountController = checkNotNull(accountController, 6);
    this.backgroundExecutor = checkNotNull(backgroundExecutor, 7);
  }

  /**
   * Throws if the argument at the given index is null.
   */
  static <T> T checkNotNull(T argument, int index) {
    if (argument == null) {
      // The 93 is only the builder's starting capacity; the message grows as needed, so index 10
      // ends it with "Argument index: 10".
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(index).toString());
    }
    // The argument comes back unchanged, so calls can wrap an expression inline, as the presenter
    // does for each constructor argument.
    return argument;
  }
}
