/*
 * Compiles each regex string from a Tags message into a Pattern, keeping input order in the public
 * patterns list. Strings that fail to compile are logged and skipped, so the list can be shorter
 * than the input, and it is empty for empty input. toString reports the list under the label
 * blacklistedPatterns.
 */
package com.google.android.apps.gmm.shared.net.parameters;

import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.au.proto.Tags;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.c.eh;
import com.google.common.c.en;

import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class PatternBlacklist {
    public final List<Pattern> patterns;

    public PatternBlacklist(Tags tags) {
        List<String> regexes = tags.values;
        eh builder = en.g();
        int count = regexes.size();
        int i = 0;
        // Indexed loop over tags.values; a bad entry is caught inside the loop, so later entries
        // still get compiled.
        while (i < count) {
            String regex = regexes.get(i);
            try {
                Pattern pattern = Pattern.compile(regex);
                builder.b(pattern);
            }
            catch (PatternSyntaxException e) {
                LogUtil.logError("Invalid blacklist regex %s", e);
            }
            ++i;
        }
        this.patterns = (en) builder.a();
    }

    @Override
    public final String toString() {
        ay helper = new ay(this.getClass().getSimpleName());
        List<Pattern> list = this.patterns;
        az holder = new az();
        // Link the new value holder at the end of the helper's chain.
        helper.a.b = holder;
        helper.a = holder;
        holder.c = list;
        holder.a = "blacklistedPatterns";
        return helper.toString();
    }
}
