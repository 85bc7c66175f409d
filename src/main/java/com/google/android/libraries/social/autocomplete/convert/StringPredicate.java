/*
 * Single-method yes/no test on a string; RegexStringMatcher implements it.
 */
package com.google.android.libraries.social.autocomplete.convert;

public interface StringPredicate {
    boolean test(String str);
}
