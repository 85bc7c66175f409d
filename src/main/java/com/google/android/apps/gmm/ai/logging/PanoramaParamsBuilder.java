/*
 * Adds panorama details to a logging params message. After the superclass populate fills its part,
 * populate copies segment, panorama and feed into a new PanoramaRequest, appends the optional link
 * list, and stores the built request as the options of the LoggingParams. The constructor checks
 * only center for null, so a null info or feed is accepted at construction and fails later, inside
 * populate, with NullPointerException. Each populate call builds a fresh request from the stored
 * inputs.
 */
package com.google.android.apps.gmm.ai.logging;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.android.libraries.clock.Clock;
import com.google.au.proto.api.PanoramaRequest;
import com.google.au.proto.api.PanoramaRequestBuilder;
import com.google.au.proto.LoggingParams;
import com.google.au.proto.LoggingParamsBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.LinkInfo;
import com.google.maps.entity.NewsFeed;
import com.google.maps.panorama.PanoramaInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

public final class PanoramaParamsBuilder extends ParamsBuilder {
    private final NewsFeed feed;
    private final SegmentInfo segment;
    private final PanoramaInfo panorama;
    @Nullable
    private final List<LinkInfo> links;

    public PanoramaParamsBuilder(SegmentInfo center, PanoramaInfo info, Clock latestState,
                                 @Nullable List<LinkInfo> currentUser, NewsFeed feed) {
        super(latestState);
        if (center == null) {
            throw new NullPointerException();
        } else {
            this.segment = center;
            this.panorama = info;
            // links may be null and is stored as the same reference, so later changes to the
            // caller's list show up in the next populate.
            this.links = currentUser;
            this.feed = feed;
        }
    }

    @Override
    protected final synchronized void populate(LoggingParamsBuilder requestMessageBuilder) {
        // Runs first, so the superclass fills its part of the message before options are set at
        // the end.
        super.populate(requestMessageBuilder);
        // Starts a new PanoramaRequest builder from the default instance for this call.
        PanoramaRequestBuilder panoramaRequestBuilder = (PanoramaRequestBuilder) PanoramaRequest.DEFAULT_INSTANCE.a(br.e, null);
        SegmentInfo segment = this.segment;
        panoramaRequestBuilder.G();
        PanoramaRequest panoramaRequest = (PanoramaRequest) panoramaRequestBuilder.b_3;
        if (segment == null) {
            throw new NullPointerException();
        }
        panoramaRequest.segment_ = segment;
        // Bit 1 marks segment_ as set, and panorama_ and feed_ take bits 2 and 4, so a request
        // that gets past these checks has bitField0_ & 7 equal to 7.
        panoramaRequest.bitField0_ |= 1;
        PanoramaInfo panorama = this.panorama;
        panoramaRequestBuilder.G();
        PanoramaRequest panoramaRequest2 = (PanoramaRequest) panoramaRequestBuilder.b_3;
        if (panorama == null) {
            throw new NullPointerException();
        }
        panoramaRequest2.panorama_ = panorama;
        panoramaRequest2.bitField0_ |= 2;
        NewsFeed feed = this.feed;
        panoramaRequestBuilder.G();
        PanoramaRequest panoramaRequest3 = (PanoramaRequest) panoramaRequestBuilder.b_3;
        if (feed == null) {
            throw new NullPointerException();
        }
        panoramaRequest3.feed_ = feed;
        panoramaRequest3.bitField0_ |= 4;
        Iterable currentLinks = this.links;
        // With a null list, no links are added and links_ is left as it is.
        if (currentLinks != null) {
            panoramaRequestBuilder.G();
            PanoramaRequest panoramaRequest4 = (PanoramaRequest) panoramaRequestBuilder.b_3;
            if (!panoramaRequest4.links_.a()) {
                panoramaRequest4.links_ = bk.a(panoramaRequest4.links_);
            }
            List target = panoramaRequest4.links_;
            bt.a(currentLinks);
            // Appends every link; on a null element the already appended ones are removed again.
            if (currentLinks instanceof cn) {
                // q elements go through lazyTarget.a and every other element is cast to String, so
                // a non-String element throws ClassCastException.
                List elements = ((cn) currentLinks).c();
                cn lazyTarget = (cn) target;
                int startSize = target.size();
                for (Object object : elements) {
                    if (object == null) {
                        // 37 is only the starting capacity; a longer message grows the buffer.
                        StringBuilder sb = new StringBuilder(37);
                        sb.append("Element at index ");
                        // The index counts from the first appended element: with elements [x, y,
                        // null] two were added, so the message reads Element at index 2 is null.
                        sb.append(lazyTarget.size() - startSize);
                        sb.append(" is null.");
                        String message = sb.toString();

                        // Removes elements from the end down to startSize, so on failure the
                        // target holds exactly what it held before this call.
                        for (int i = lazyTarget.size() - 1; i >= startSize; --i) {
                            lazyTarget.remove(i);
                        }
                        throw new NullPointerException(message);
                    }

                    if (object instanceof com.google.ag.q) {
                        lazyTarget.a((com.google.ag.q) object);
                        continue;
                    }

                    lazyTarget.add((String) object);
                }


            } else if (currentLinks instanceof dq) {
                // This branch copies everything in one addAll, with no per-element null check
                // here.
                target.addAll((Collection) currentLinks);
            } else {
                // Pre-sizing happens only when the target is an ArrayList and the source reports a
                // size; it changes capacity, not contents.
                if ((target instanceof ArrayList) && (currentLinks instanceof Collection)) {
                    ((ArrayList) target).ensureCapacity(target.size() + ((Collection) currentLinks).size());
                }
                int startSize = target.size();
                for (Object object : currentLinks) {
                    if (object == null) {
                        StringBuilder sb = new StringBuilder(37);
                        sb.append("Element at index ");
                        sb.append(target.size() - startSize);
                        sb.append(" is null.");
                        String message = sb.toString();

                        // Same rollback as above: the appended elements are removed and the
                        // earlier ones stay.
                        for (int i = target.size() - 1; i >= startSize; --i) {
                            target.remove(i);
                        }
                        throw new NullPointerException(message);
                    }

                    target.add(object);
                }
            }
        }

        // Replaces any options already on the message; bit 512 marks it as present.
        requestMessageBuilder.G();
        LoggingParams requestMessage = (LoggingParams) requestMessageBuilder.b_3;
        requestMessage.options = (PanoramaRequest) panoramaRequestBuilder.L();
        requestMessage.bitField |= 512;
    }
}
