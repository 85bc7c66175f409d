/*
 * Its package-private constructor hands CodeMessage.DEFAULT_INSTANCE to bl; CodeMessage.a builds
 * one for selector 5.
 */
package com.google.ac.messages;

import com.google.ag.dh;

public final class CodeMessageBuilder extends com.google.ag.bl<CodeMessage, CodeMessageBuilder> implements dh {
    CodeMessageBuilder() {
        super(CodeMessage.DEFAULT_INSTANCE);
    }
}
