/*
 * Tests whether the entire string matches the shared precompiled pattern; a match of only part of
 * the string is rejected.
 */
package com.google.android.libraries.social.autocomplete.convert;

public final class RegexStringMatcher implements StringPredicate {
    @Override
    public final boolean test(String str) {
        return com.google.common.d.a_2.a.matcher(str).matches();
    }
}
