/*
 * Decides whether one fixed server id is switched on, checking a local override list first and the
 * server's client flags second. The override list is read once from shared preferences as a
 * comma-separated string and then cached in a static field. The client flags come from
 * ClientFlagsCache, which loads them from ServerParameters when they are still null.
 */
package com.google.android.apps.gmm.flags;

import android.content.Context;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import java.util.ArrayList;
import java.util.List;

public final class ServerIdOverrides {

    /**
     * Null until the first load and then reused for the life of the process, so later preference
     * changes are not seen.
     */
    private static List<Integer> serverIdOverrides = null;

    private static final String prefsName = AppVersionInfo.sharedPreferencesName;

    /**
     * Returns true if server id 204769771 is listed in the overrides stored in the shared
     * preferences or in the client flags parameters.
     */
    public static boolean isServerIdOverridden(final ServerParameters serverParameters,
            final Context context) {
        loadServerIdOverrides(context);
        // The local overrides are checked first, so a listed id returns true without touching the
        // server parameters.
        if (serverIdOverrides.contains(204769771)) {
            return true;
        }
        if (ClientFlagsCache.clientFlags == null) {
            ClientFlagsCache.loadClientFlags(serverParameters);
        }
        // The long literal is needed because the client flags hold Long values; an int literal
        // would be boxed to Integer and never match.
        return ClientFlagsCache.clientFlags.contains(204769771L);
    }

    public static void loadServerIdOverrides(final Context context) {
        if (serverIdOverrides == null) {
            // A missing preference gives "", which leaves an empty list.
            final String overrides =
                    context.getSharedPreferences(prefsName, 0).getString("flag_server_id_overrides", "");

            final List<Integer> list = new ArrayList<Integer>();
            if (overrides.length() > 0) {
                // For "5,7" the list becomes [5, 7]; an entry that is not a plain integer, such as
                // " 7", makes parseInt throw NumberFormatException and leaves the cache unset.
                final String[] strIds = overrides.split(",");
                for (final String strId : strIds) {
                    list.add(Integer.parseInt(strId));
                }
            }

            serverIdOverrides = list;
        }
    }
}
