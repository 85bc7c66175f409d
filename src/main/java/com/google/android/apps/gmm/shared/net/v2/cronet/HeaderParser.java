/*
 * Parses comma-separated header entries into a map from each entry's lowercased type to that
 * entry's lowercased keys and their values. Entries that share a type are merged into one map.
 */
package com.google.android.apps.gmm.shared.net.v2.cronet;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HeaderParser {

    /**
     * Splits header values on commas; in each entry the first bare token is the type and the
     * key/values are delineated by semicolons. Entries of the same type are merged.
     */
    public static Map<String, Map<String, String>> parseHeaders(List<String> headerValues) {
        Map<String, Map<String, String>> headers = new HashMap<>();
        for (String logType : headerValues) {
            // The -1 limit keeps trailing empty pieces. An empty piece yields no type and is
            // dropped at the emptiness check below.
            for (String header : logType.trim().split("\\s*,\\s*", -1)) {
                String headerType = "";
                Map<String, String> keysAndValues = new HashMap<>();
                for (String field : header.split("\\s*;\\s*", -1)) {
                    if (field.contains("=")) {
                        // Limit 2 splits only at the first equals sign, so a=b=c gives key a and
                        // value b=c. A leading and a trailing double quote are each removed from
                        // the value.
                        String[] value = field.split("\\s*=\\s*", 2);
                        // Within one entry, the first occurrence of a key wins.
                        if (!keysAndValues.containsKey(value[0].toLowerCase(Locale.ROOT))) {
                            keysAndValues.put(value[0].toLowerCase(Locale.ROOT),
                                value[1].replaceAll("^\"|\"$", ""));
                        }
                    } else if (headerType.isEmpty()) {
                        // Only the first bare token becomes the type; later bare tokens are
                        // ignored.
                        headerType = field.toLowerCase(Locale.ROOT);
                    }
                }
                // An entry whose fields all contain an equals sign has no type and is discarded.
                if (!headerType.isEmpty()) {
                    if (headers.containsKey(headerType)) {
                        Map<String, String> previous = headers.get(headerType);
                        Map<String, String> next = new HashMap<>();
                        next.putAll(keysAndValues);
                        // Putting previous in last lets earlier entries win. For example, "a; x=1,
                        // a; x=2; y=3" gives a mapped to {x=1, y=3}.
                        next.putAll(previous);
                        headers.put(headerType, next);
                    } else {
                        headers.put(headerType, keysAndValues);
                    }
                }
            }
        }
        return headers;
    }
}
