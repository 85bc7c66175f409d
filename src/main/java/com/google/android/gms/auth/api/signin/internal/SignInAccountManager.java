/*
 * Process-wide singleton over SignInCredentialStore that saves the default account with its
 * options as JSON and wipes the stored sign-in data. saveDefaultAccount writes three entries: the
 * id under defaultGoogleSignInAccount, the account JSON under googleSignInAccount:<id> and the
 * options JSON under googleSignInOptions:<id>. clear() and saveDefaultAccount are synchronized on
 * the instance, and each store write also takes the store's own lock.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import org.json.JSONObject;

public final class SignInAccountManager {
    /**
     * Built on the first getInstance call and never reset.
     */
    private static SignInAccountManager instance = null;
    private final SignInCredentialStore credentialStore;

    private SignInAccountManager(Context context) {
        this.credentialStore = SignInCredentialStore.getInstance(context);
        // Reads the stored default account and its options; the results are not kept
        SignInCredentialStore signInCredentialStore = this.credentialStore;
        signInCredentialStore.getAccount(signInCredentialStore.getString("defaultGoogleSignInAccount"));
        SignInCredentialStore signInCredentialStore2 = this.credentialStore;
        signInCredentialStore2.getOptions(signInCredentialStore2.getString("defaultGoogleSignInAccount"));
    }

    /**
     * Only the first call's context builds the instance, and every later call returns that
     * instance whatever context it passes.
     */
    public static synchronized SignInAccountManager getInstance(Context context) {
        SignInAccountManager orCreate;
        synchronized (SignInAccountManager.class) {
            orCreate = getOrCreate(context.getApplicationContext());
        }
        return orCreate;
    }

    private static synchronized SignInAccountManager getOrCreate(Context context) {
        SignInAccountManager signInAccountManager;
        synchronized (SignInAccountManager.class) {
            if (instance == null) {
                instance = new SignInAccountManager(context);
            }
            signInAccountManager = instance;
        }
        return signInAccountManager;
    }

    /**
     * Holding the store lock keeps putString, getString and remove from interleaving with the
     * clear. This removes every key in the preferences file, not just one account's entries.
     * apply() updates the in-memory values at once.
     */
    public final synchronized void clear() {
        SignInCredentialStore signInCredentialStore = this.credentialStore;
        signInCredentialStore.lock.lock();
        try {
            signInCredentialStore.preferences.edit().clear().apply();
        } finally {
            signInCredentialStore.lock.unlock();
        }
    }

    /**
     * Either argument being null throws NullPointerException before anything is written.
     */
    public final synchronized void saveDefaultAccount(GoogleSignInOptions googleSignInOptions, GoogleSignInAccount googleSignInAccount) {
        SignInCredentialStore signInCredentialStore = this.credentialStore;
        if (googleSignInAccount == null) {
            throw new NullPointerException("null reference");
        }
        if (googleSignInOptions == null) {
            throw new NullPointerException("null reference");
        }
        // The account id b is stored as the default so that later lookups of
        // defaultGoogleSignInAccount find the entries written below.
        signInCredentialStore.putString("defaultGoogleSignInAccount", googleSignInAccount.b);
        if (googleSignInAccount == null) {
            throw new NullPointerException("null reference");
        }
        if (googleSignInOptions == null) {
            throw new NullPointerException("null reference");
        }
        String accountId = googleSignInAccount.b;
        // For an account id 42 the key is googleSignInAccount:42, the same key
        // SignInCredentialStore.getAccount reads.
        String accountKey = SignInCredentialStore.createKey("googleSignInAccount", accountId);
        JSONObject json = googleSignInAccount.a();
        // serverAuthCode is dropped before storing, so an account reloaded from this JSON lacks
        // it.
        json.remove("serverAuthCode");
        signInCredentialStore.putString(accountKey, json.toString());
        signInCredentialStore.putString(SignInCredentialStore.createKey("googleSignInOptions", accountId), googleSignInOptions.a().toString());
    }
}
