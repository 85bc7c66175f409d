/*
 * Holds the attribute array the delete dialog view reads, and the index of its single entry, which
 * supplies the button color.
 */
package com.google.android.libraries.messaging.lighter.ui.deleteconversation;

public final class DeleteConversationDialogAttrs {
    public static final int COLOR_ATTR_INDEX;
    public static final int[] STYLEABLE_ATTRS;

    static {
        STYLEABLE_ATTRS = new int[]{2130772313};
        COLOR_ATTR_INDEX = 0;
    }
}
