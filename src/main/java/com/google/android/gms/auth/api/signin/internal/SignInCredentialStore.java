/*
 * Process-wide store of sign-in data in the SharedPreferences file com.google.android.gms.signin,
 * using plain keys or prefix:accountId keys from createKey. getAccount and getOptions parse the
 * JSON saved for an account id. The get, put and remove calls each run under the instance lock,
 * which SignInAccountManager also takes around its clear. The single instance is created on first
 * use with the application context, under a separate static lock.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public final class SignInCredentialStore {
    private static SignInCredentialStore instance;
    /**
     * Guards creation of the instance only, so creation never waits on preference access.
     */
    private static final Lock instanceLock = new ReentrantLock();
    /**
     * Public so that SignInAccountManager can hold it across its own edit of preferences.
     */
    public final Lock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    public static SignInCredentialStore getInstance(Context context) {
        // A null context fails here, before any lock is taken.
        if (context == null) {
            throw new NullPointerException("null reference");
        }
        instanceLock.lock();
        try {
            if (instance == null) {
                instance = new SignInCredentialStore(context.getApplicationContext());
            }
            SignInCredentialStore signInCredentialStore = instance;
            return signInCredentialStore;
        } finally {
            instanceLock.unlock();
        }
    }

    private SignInCredentialStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    protected final void putString(String key, String value) {
        this.lock.lock();
        try {
            // apply() updates the in-memory values at once and writes to disk later, so a
            // following getString already sees the value.
            this.preferences.edit().putString(key, value).apply();
        } finally {
            this.lock.unlock();
        }
    }

    public final GoogleSignInAccount getAccount(String accountId) {
        // A null or empty id, a missing entry and unparsable JSON all return null, so callers
        // cannot tell these cases apart.
        if (TextUtils.isEmpty(accountId)) {
            return null;
        }
        String json = getString(createKey("googleSignInAccount", accountId));
        if (json != null) {
            try {
                return GoogleSignInAccount.a(json);
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    final GoogleSignInOptions getOptions(String accountId) {
        if (TextUtils.isEmpty(accountId)) {
            return null;
        }
        String json = getString(createKey("googleSignInOptions", accountId));
        if (json != null) {
            try {
                return GoogleSignInOptions.a(json);
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    public final String getString(String key) {
        this.lock.lock();
        try {
            String value = this.preferences.getString(key, null);
            return value;
        } finally {
            this.lock.unlock();
        }
    }

    public final void remove(String key) {
        this.lock.lock();
        try {
            this.preferences.edit().remove(key).apply();
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * createKey("googleSignInOptions", "42") gives googleSignInOptions:42. A null id becomes the
     * text null, through String.valueOf and StringBuilder.append.
     */
    public static String createKey(String prefix, String accountId) {
        String separator = ":";
        return new StringBuilder(String.valueOf(prefix).length() + 1 + String.valueOf(accountId).length()).append(prefix).append(separator).append(accountId).toString();
    }
}
