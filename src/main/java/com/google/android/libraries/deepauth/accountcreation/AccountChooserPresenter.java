package com.google.android.libraries.deepauth.accountcreation;

import f.meta.RuntimeMarker;

import com.google.android.libraries.deepauth.AccountEntry;
import com.google.android.libraries.deepauth.ApplicationComponent;
import com.google.android.libraries.deepauth.AuthResult;
import com.google.android.libraries.deepauth.ChartCache;
import com.google.android.libraries.deepauth.ExecutorProvider;
import com.google.android.libraries.deepauth.SeriesPoint;
import com.google.common.a.ao;
import com.google.common.a.ct;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.common.util.a.dt;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Presenter object to back the accout chooser screen. */
public class AccountChooserPresenter {
  static {
    AccountChooserPresenter.class.getSimpleName();
  }

  public final SeriesPoint session;
  public final FlowConfig sessionData;

  /** The account the user selected. */
  private final cc<AccountEntry> pendingAccount;
  private final ao<List<AccountEntry>, AccountEntry> accountMatcher =
      new AccountMatcher(this);

  /**
   * Null until selectPendingAccount starts a request. After that it is never reassigned, so each
   * presenter makes at most one token request.
   */
  @RuntimeMarker public cc<AuthResult> pendingToken;
  @RuntimeMarker public AccountChooserListener selectedAccount;

  public AccountChooserPresenter(SeriesPoint session, FlowConfig sessionData) {
    this.session = session;
    this.sessionData = sessionData;

    // Fetch the list of available accounts and resolve the future with the matching account.
    cx accountsFuture = new cx<>();
    // The load timeout is 0 when no flowState is set.
    session.accountsLoader.load(
        new ChartCache(session, accountsFuture),
        sessionData.flowState != null ? sessionData.flowState.getLoadTimeout() : 0);
    // Resolves to the account chosen by AccountMatcher, which is null when no account name
    // matches.
    pendingAccount = com.google.common.util.a.s.a(accountsFuture, accountMatcher, ExecutorProvider.INSTANCE.get());
    pendingAccount.a(new PendingAccountNotifier(this), ExecutorProvider.INSTANCE.get());
  }

  /**
   * Sets a listener for the selected account. Sends a notification if the account is already
   * selected.
   */
  public final void setListener(@RuntimeMarker AccountChooserListener accountChooserListener) {
    this.selectedAccount = accountChooserListener;
    if (accountChooserListener != null) {
      if (this.getAccount() != null) {
        accountChooserListener.onAccountReady(this.getAccount());
      }
      if (this.getToken() != null) {
        accountChooserListener.onTokenReady(this.getToken());
      }
    }
  }

  /** Returns the selected account (if ready, otherwise null). */
  @RuntimeMarker
  public final AccountEntry getAccount() {
    try {
      if (!pendingAccount.isDone()) {
        return null;
      }
      Future future = pendingAccount;
      if (!future.isDone()) {
        throw new IllegalStateException(ct.a("Future was expected to be done: %s", future));
      }
      return (AccountEntry) dt.a(future);
    } catch (ExecutionException e) {
      e.getCause();
      throw new RuntimeException(e);
    }
  }

  /** Returns the token for the selected account (if ready, otherwise null). */
  @RuntimeMarker
  public final AuthResult getToken() {
    try {
      if (pendingToken == null || !pendingToken.isDone()) {
        return null;
      }
      Future future = pendingToken;
      if (!future.isDone()) {
        throw new IllegalStateException(ct.a("Future was expected to be done: %s", future));
      }
      return (AuthResult) dt.a(future);
    } catch (ExecutionException e) {
      e.getCause();
      throw new RuntimeException(e);
    }
  }

  /** Requests a token for the pending account selection. */
  public final void selectPendingAccount() {
    if (pendingToken != null) {
      return;
    }
    AccountEntry account = getAccount();
    if (account == null) {
      return;
    }

    // Fetch a token for this account.
    SeriesPoint seriesPoint = session;
    ApplicationComponent chartFetcher =
        new ApplicationComponent(
            account.accountName,
            seriesPoint.flowConfig);
    chartFetcher.execute(seriesPoint.context);
    // pendingToken is assigned before PendingTokenNotifier is attached, because the notifier reads
    // it through getToken().
    pendingToken = chartFetcher.tokenFuture;
    pendingToken.a(
        new PendingTokenNotifier(this),
        ExecutorProvider.INSTANCE.get());
  }
}
