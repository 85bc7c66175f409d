/*
 * Handles the internal intent that asks the app to confirm the signed-in account before continuing
 * to another intent. createIntent builds such a request aimed at MapsActivity, carrying the
 * wrapped intent and the target account id as extras, and INTENT_MATCHER recognises it by its
 * action plus both extras. handle checks that the wrapped intent resolves to an acceptable
 * activity and records the currently selected account. It then asks the login view to show a
 * warning for the target account with an EnsureLoginCallback, which later launches the wrapped
 * intent.
 */
package com.google.android.apps.gmm.intent.dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.base.Predicate;
import com.google.au.proto.EntryIntentType;

import dagger.Lazy;

import javax.annotation.Nullable;

public class EnsureLoginIntentHandler extends IntentHandler {
    /**
     * Returns false for a null source, a null intent, a different action or either extra missing;
     * the action and both extras must all be present for a match.
     */
    public static final Predicate<ExternalIntentSource> INTENT_MATCHER = source -> {
        boolean matches = false;
        if (source != null) {
            Intent intent = source.getIntent();
            if (intent != null && "com.google.android.apps.gmm.ACTION_ENSURE_CORRECT_LOGIN_STATUS_THEN_CONTINUE"
                    .equals(intent.getAction()) && intent.hasExtra("WRAPPED_INTENT")
                    && intent.hasExtra("TARGET_USER_OBFUSCATED_GAIA_ID")) {
                matches = true;
            }
        }
        return matches;
    };
    public final Context context;
    public final Lazy<LoginView> loginView;
    public final Lazy<AccountManager2> accountManager;

    public EnsureLoginIntentHandler(BaseFragmentActivity activity, Lazy<LoginView> loginView, Lazy<AccountManager2> accountManager, Intent intent, @Nullable String referrer)
    {
        super(intent, referrer);
        this.context = activity;
        this.loginView = loginView;
        this.accountManager = accountManager;
        return;
    }

    /**
     * The result satisfies INTENT_MATCHER, since it sets exactly the action and both extras the
     * matcher checks.
     */
    public static Intent createIntent(Context context, String targetAccountId, Intent wrappedIntent)
    {
        return new Intent().setComponent(new ComponentName(context, "com.google.android.maps.MapsActivity")).setAction("com.google.android.apps.gmm.ACTION_ENSURE_CORRECT_LOGIN_STATUS_THEN_CONTINUE").putExtra("WRAPPED_INTENT", wrappedIntent).putExtra("TARGET_USER_OBFUSCATED_GAIA_ID", targetAccountId);
    }

    @Override
    public final boolean isReady()
    {
        return false;
    }

    @Override
    public final void handle()
    {
        String currentAccountId = null;
        // Throws IllegalArgumentException when either required extra is absent.
        if (!this.intent.hasExtra("WRAPPED_INTENT")) {
            throw new IllegalArgumentException();
        }
        if (!this.intent.hasExtra("TARGET_USER_OBFUSCATED_GAIA_ID")) {
            throw new IllegalArgumentException();
        }
        Intent wrappedIntent = ((Intent) this.intent.getParcelableExtra("WRAPPED_INTENT"));
        // A wrapped intent that fails isLaunchable is refused silently: no warning is shown and
        // nothing is launched.
        if (wrappedIntent != null && !isLaunchable(wrappedIntent)) {
            return;
        }
        // Captures the selected account before the warning so the callback can tell whether login
        // changed. The id stays null when no account is selected or the id is a placeholder.
        AccountId account = this.accountManager.get().getSelectedAccount();
        if (account != null) {
            String rawId = account.rawId;
            if (rawId == null) {
                throw new UnsupportedOperationException();
            }
            if (!AccountId.isPlaceholderId(rawId)) {
                String id = account.rawId;
                if (id == null) {
                    throw new UnsupportedOperationException();
                }
                // Strip the "accountId=" prefix from the stored id.
                currentAccountId = (id.startsWith("accountId=") ? id.substring(10) : id);
            }
        }
        this.loginView.get().showWarning(this.intent.getStringExtra("TARGET_USER_OBFUSCATED_GAIA_ID"), new EnsureLoginCallback(this, wrappedIntent, currentAccountId));
        return;
    }

    private boolean isLaunchable(Intent wrappedIntent)
    {
        // Clears the four URI-permission grant flags on the wrapped intent object itself, so the
        // later launch from the callback carries none of them.
        wrappedIntent.setFlags(wrappedIntent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        ResolveInfo info = this.context.getPackageManager().resolveActivity(wrappedIntent, 0);
        // If no activity resolves, the intent is still treated as launchable.
        if (info == null || info.activityInfo == null) {
            return true;
        }
        ActivityInfo activityInfo = info.activityInfo;
        // Rejects only activities in this app's own package that are not exported; for example, an
        // exported own activity or any activity in another package passes.
        return activityInfo.exported || !this.context.getPackageName().equals(activityInfo.packageName);
    }

    @Override
    @Nullable
    public final EntryIntentType getVeType()
    {
        return null;
    }
}
