/*
 * Builds one OAuth scope string: the first scope keeps its oauth2: prefix, and the second has that
 * prefix stripped and is appended after a space.
 */
package com.google.android.apps.gmm.shared.net;

public final class AuthScopes {
    public static String getOAuthScopes() {
        String valueOf = String.valueOf("oauth2:https://www.googleapis.com/auth/mobilemaps.firstparty");
        String valueOf2 = String.valueOf(" ".concat(String.valueOf("oauth2:https://www.googleapis.com/auth/notifications".replace("oauth2:", ""))));
        return valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
    }
}
