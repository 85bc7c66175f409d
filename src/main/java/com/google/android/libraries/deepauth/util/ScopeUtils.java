/*
 * Checks for the default-scope marker. A list holding only GDI_DEFAULT_SCOPE_FLAG becomes empty,
 * the marker together with other scopes throws, and any other list is returned as the same
 * instance.
 */
package com.google.android.libraries.deepauth.util;

import java.util.Collections;
import java.util.List;

public final class ScopeUtils {
    public static List<String> normalizeScopes(List<String> list) {
        if (!list.contains("GDI_DEFAULT_SCOPE_FLAG")) {
            return list;
        }
        if (list.size() <= 1) {
            return Collections.emptyList();
        }
        throw new IllegalArgumentException("Default scope flag must be the only requested scope");
    }
}
