/*
 * Provides the lazily built descriptor for WriteAnswer on MobileMapsPostTripService, typed
 * PostTripWriteAnswerRequest to PostTripWriteAnswerResponse, using volatile double-checked locking
 * on the class object.
 */
package com.google.maps.mobilemaps.posttrip.v1;

import com.google.maps.fuel.PostTripWriteAnswerRequest;
import com.google.maps.fuel.PostTripWriteAnswerResponse;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

/** Lazily created method descriptors for MobileMapsPostTripService. */
public final class PostTripServiceMethods {

    private PostTripServiceMethods() {}

    /**
     * Separate from PlaceQaServiceMethods' field of the same name: it belongs to another class and
     * holds a descriptor built with a different service name.
     */
    private static volatile bz<PostTripWriteAnswerRequest, PostTripWriteAnswerResponse>
            writeAnswerMethod;

    public static bz<PostTripWriteAnswerRequest, PostTripWriteAnswerResponse> writeAnswer() {
        bz<PostTripWriteAnswerRequest, PostTripWriteAnswerResponse> getWriteAnswerMethod;
        if ((getWriteAnswerMethod = PostTripServiceMethods.writeAnswerMethod) == null) {
            synchronized (PostTripServiceMethods.class) {
                // Under the lock a second null check stops two racing first callers from each
                // building a descriptor.
                if ((getWriteAnswerMethod = PostTripServiceMethods.writeAnswerMethod) == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.posttrip.v1.MobileMapsPostTripService", "WriteAnswer");
                    builder.d = true;
                    builder.b = b_2.a(
                            PostTripWriteAnswerRequest.DEFAULT_INSTANCE);
                    builder.c = b_2.a(
                            PostTripWriteAnswerResponse.DEFAULT_INSTANCE);
                    // If builder.a() throws, the field stays null and the lock is released, so the
                    // next call retries the build.
                    PostTripServiceMethods.writeAnswerMethod = getWriteAnswerMethod = builder.a();
                }
            }
        }
        return getWriteAnswerMethod;
    }
}
