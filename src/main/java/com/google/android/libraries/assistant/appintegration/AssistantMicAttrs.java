/*
 * Index constants into the two-entry styleable array read by AssistantMicView: entry 0 holds the
 * style and entry 1 the size.
 */
package com.google.android.libraries.assistant.appintegration;

public final class AssistantMicAttrs {
    public static final int STYLEABLE_SIZE;
    public static final int STYLEABLE_STYLE = 0;
    public static final int[] STYLEABLE = {2130772299, 2130772300};

    static {
        STYLEABLE_SIZE = 1;
    }
}
