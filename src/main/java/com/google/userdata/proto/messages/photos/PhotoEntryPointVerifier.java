/*
 * Singleton check that a number names a PhotoEntryPoint constant: a(1) is true, a(0) is false.
 */
package com.google.userdata.proto.messages.photos;

final class PhotoEntryPointVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PhotoEntryPointVerifier();

    private PhotoEntryPointVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PhotoEntryPoint.forNumber(number) != null;
    }
}
