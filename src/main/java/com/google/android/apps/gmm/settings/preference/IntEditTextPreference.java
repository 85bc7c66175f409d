/*
 * Edit-text preference that holds an int and shows it as a decimal string. Typed input is parsed
 * and either rejected with a toast or passed to an optional listener before being accepted.
 */
package com.google.android.apps.gmm.settings.preference;

import android.content.Context;
import android.support.v7.preference.t;
import android.util.AttributeSet;
import android.widget.Toast;

import javax.annotation.Nullable;

/**
 * Creates an EditTextPreference which stores integer.
 */
public class IntEditTextPreference extends CustomEditTextPreference {

    /**
     * Last value given to c; it is the source of the text that e returns.
     */
    private int value;
    /**
     * Optional check used by b; when it is null, every numeric input is accepted.
     */
    @Nullable
    private t listener;

    public IntEditTextPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public IntEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final String e(String s) {
        // Ignores s and formats b(value) as a decimal string.
        return Integer.toString(b(value));
    }

    @Override
    protected final boolean d(String s) {
        // Has no catch, so a non-numeric s such as "abc" throws NumberFormatException to the
        // caller.
        return a(Integer.parseInt(s));
    }

    @Override
    public final boolean b(Object value) {
        int numResult;
        try {
            numResult = Integer.parseInt((String) value);
        } catch (NumberFormatException exception) {
            // Input such as "12x" shows a short toast and is rejected without reaching the
            // listener.
            Toast.makeText(j, "Invalid numeric value", Toast.LENGTH_SHORT).show();
            return false;
        }

        // For "42" with a listener set, the result is listener.a(this, 42).
        return listener == null || listener.a(this, numResult);
    }

    @Override
    public final void c(Object value) {
        // The argument must be an Integer; a null argument throws NullPointerException on
        // unboxing.
        this.value = (Integer) value;
        super.c((Object) Integer.toString(this.value));
    }

    /**
     * Replaces any earlier listener; passing null removes the check.
     */
    @Override
    public final void a(t listener) {
        this.listener = listener;
    }
}
