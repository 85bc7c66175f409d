/*
 * Starts one account-creation task for an entered SMS code and keeps that task's future. When the
 * future completes, an AccountReadyRunnable runs on the shared executor and hands the result to
 * whatever listener is set at that moment. getResult returns null until the task is done. After
 * that it returns the AuthResult, or it rethrows a failed task as an unchecked exception.
 */
package com.google.android.libraries.deepauth.accountcreation;

import com.google.android.libraries.deepauth.AccountCreateConfig;
import com.google.android.libraries.deepauth.AccountCreateTask;
import com.google.android.libraries.deepauth.AuthResult;
import com.google.android.libraries.deepauth.ExecutorProvider;
import com.google.common.a.ct;
import com.google.common.util.a.cc;
import com.google.common.util.a.dt;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class AccountCreationPresenter {
    @f.a.a_2
    public AccountListener listener;
    public final AccountCreateConfig config;
    @f.a.a_2
    private cc<AuthResult> future;

    public AccountCreationPresenter(AccountCreateConfig config) {
        this.config = config;
    }

    public final void verifyCode(String code) {
        // Only the first call starts a task. The future is never cleared, so later calls do
        // nothing, even with a different code.
        if (this.future == null) {
            AccountCreateConfig config = this.config;
            AccountCreateTask accountCreateTask = new AccountCreateTask(config, code);
            accountCreateTask.execute(new Void[0]);
            this.future = accountCreateTask.future;
            // The runnable reads the listener when it runs, not now, so a listener assigned after
            // this call still gets the result.
            this.future.a(new AccountReadyRunnable(this), ExecutorProvider.INSTANCE.get());
        }
    }

    @f.a.a_2
    public final AuthResult getResult() {
        try {
            // Null covers both "no code submitted yet" and "task still running"; callers can't
            // tell these apart.
            if (this.future == null || !this.future.isDone()) {
                return null;
            }
            // Reads the finished result without blocking.
            Future<?> doneFuture = this.future;
            if (!doneFuture.isDone()) {
                throw new IllegalStateException(ct.a("Future was expected to be done: %s", doneFuture));
            }
            return (AuthResult) dt.a(doneFuture);
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        }
    }
}
