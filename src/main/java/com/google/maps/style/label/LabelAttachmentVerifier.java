package com.google.maps.style.label;

/**
 * Passes a number only if LabelAttachment.forNumber finds it, so a(1) is true and every other
 * number is false.
 */
final class LabelAttachmentVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LabelAttachmentVerifier();

    private LabelAttachmentVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LabelAttachment.forNumber(number) != null;
    }
}
