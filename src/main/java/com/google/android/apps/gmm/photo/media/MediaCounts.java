/*
 * Counts how many photos and how many videos an iterable of media items holds, alongside an
 * optional place. Each counting constructor filters the list once with a PHOTO MediaTypeFilter and
 * once with a VIDEO one. It takes a Collection's size directly and otherwise iterates and counts.
 * Then validateCounts walks the whole list again and logs, without throwing, when the two counts
 * don't add up to its size. The list may be iterated several times, so it must be re-iterable.
 */
package com.google.android.apps.gmm.photo.media;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.gy;

import java.util.Collection;

public class MediaCounts {
    private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/photo/a/bx");
    public final int photoCount;
    @f.a.a_2
    public final PhotoPlace place;
    public final int videoCount;

    /**
     * Stores the counts as given, with no check against any list.
     */
    public MediaCounts(@f.a.a_2 PhotoPlace place, int photoCount, int videoCount) {
        this.place = place;
        this.photoCount = photoCount;
        this.videoCount = videoCount;
    }

    /**
     * The list must already be a cr, since it is cast directly; anything else fails with
     * ClassCastException before counting starts.
     */
    public MediaCounts(@f.a.a_2 PhotoPlace place, Iterable<MediaItem> list) {
        // Starts at Integer.MIN_VALUE; every reachable branch below overwrites it before it is
        // stored.
        int videoTotal = Integer.MIN_VALUE;
        this.place = place;
        cr photoSource = (cr) list;
        MediaType mediaType = MediaType.PHOTO;
        MediaTypeFilter mediaTypeFilter = new MediaTypeFilter(mediaType);
        // Reads the wrapped iterable back out of the cr; a null result aborts with
        // NullPointerException.
        Iterable iterable = (Iterable) photoSource.a.a(photoSource);
        if (iterable == null) {
            throw new NullPointerException();
        }
        // The unwrapped items and the photo-only filter go to gy, whose result is unwrapped the
        // same way and then counted.
        cr photos = (cr) new gy(iterable, mediaTypeFilter);
        Iterable photoItems = (Iterable) photos.a.a(photos);
        int size;
        if (photoItems instanceof Collection) {
            size = ((Collection) photoItems).size();
        } else {
            // Count by iterating, saturating at the int range.
            long count = 0L;
            for (Object item : photoItems) {
                count += 1L;
            }
            // count starts at zero and only grows, so the Integer.MIN_VALUE branch can't be
            // reached; with 3,000,000,000 items the size pins at 2,147,483,647.
            size = count <= 2147483647L ? count >= -2147483648L ? (int) count : Integer.MIN_VALUE : Integer.MAX_VALUE;
        }
        this.photoCount = size;
        cr videoSource = (cr) list;
        MediaType mediaType2 = MediaType.VIDEO;
        MediaTypeFilter mediaTypeFilter2 = new MediaTypeFilter(mediaType2);
        Iterable iterable2 = (Iterable) videoSource.a.a(videoSource);
        if (iterable2 == null) {
            throw new NullPointerException();
        }
        cr videos = (cr) new gy(iterable2, mediaTypeFilter2);
        Iterable videoItems = (Iterable) videos.a.a(videos);
        // Same counting as for photos, written with nested ifs; the below-range case, which can't
        // occur, would keep the start value.
        if (videoItems instanceof Collection) {
            videoTotal = ((Collection) videoItems).size();
        } else {
            long count = 0L;
            for (Object item : videoItems) {
                count += 1L;
            }
            if (count <= 2147483647L) {
                if (count >= -2147483648L) {
                    videoTotal = (int) count;
                }
            } else {
                videoTotal = Integer.MAX_VALUE;
            }
        }
        this.videoCount = videoTotal;
        // Runs last, after both final fields are assigned, because it compares their sum with the
        // list's size.
        validateCounts(list);
    }

    public MediaCounts(FeatureId featureId, Iterable<MediaItem> list) {
        int videoTotal = Integer.MIN_VALUE;
        PlaceMarkBuilder builder = new PlaceMarkBuilder();
        // Only the feature ID hex is set on the built place; a null featureId gives the empty
        // string.
        builder.featureIdHex = featureId == null ? "" : featureId.toHexString();
        Place builtPlace = builder.build();
        this.place = new PhotoLocation(builtPlace, null);
        cr photoSource;
        // Unlike the PhotoPlace constructor, this one accepts a plain Iterable by wrapping it in
        // cs with the list passed twice; a cr is used as is.
        if (list instanceof cr) {
            photoSource = (cr) list;
        } else {
            photoSource = new cs(list, list);
        }
        MediaType mediaType = MediaType.PHOTO;
        MediaTypeFilter mediaTypeFilter = new MediaTypeFilter(mediaType);
        Iterable iterable = (Iterable) photoSource.a.a(photoSource);
        if (iterable == null) {
            throw new NullPointerException();
        }
        cr photos = (cr) new gy(iterable, mediaTypeFilter);
        Iterable photoItems = (Iterable) photos.a.a(photos);
        int size;
        if (photoItems instanceof Collection) {
            size = ((Collection) photoItems).size();
        } else {
            long count = 0L;
            for (Object item : photoItems) {
                count += 1L;
            }
            size = count <= 2147483647L ? count >= -2147483648L ? (int) count : Integer.MIN_VALUE : Integer.MAX_VALUE;
        }
        this.photoCount = size;
        cr videoSource;
        if (list instanceof cr) {
            videoSource = (cr) list;
        } else {
            videoSource = new cs(list, list);
        }
        MediaType mediaType2 = MediaType.VIDEO;
        MediaTypeFilter mediaTypeFilter2 = new MediaTypeFilter(mediaType2);
        Iterable iterable2 = (Iterable) videoSource.a.a(videoSource);
        if (iterable2 == null) {
            throw new NullPointerException();
        }
        cr videos = (cr) new gy(iterable2, mediaTypeFilter2);
        Iterable videoItems = (Iterable) videos.a.a(videos);
        if (videoItems instanceof Collection) {
            videoTotal = ((Collection) videoItems).size();
        } else {
            long count = 0L;
            for (Object item : videoItems) {
                count += 1L;
            }
            if (count <= 2147483647L) {
                if (count >= -2147483648L) {
                    videoTotal = (int) count;
                }
            } else {
                videoTotal = Integer.MAX_VALUE;
            }
        }
        this.videoCount = videoTotal;
        validateCounts(list);
    }

    /**
     * Example: four items that are three photos and one null entry, which MediaTypeFilter rejects,
     * give 3 + 0 != 4. A message with 4, 3 and 0 is logged and nothing else changes.
     */
    private final void validateCounts(Iterable<MediaItem> list) {
        int size;
        if (list instanceof Collection) {
            size = ((Collection) list).size();
        } else {
            long count = 0L;
            for (Object item : list) {
                count += 1L;
            }
            if (count <= 2147483647L) {
                if (count >= -2147483648L) {
                    size = (int) count;
                } else {
                    size = Integer.MIN_VALUE;
                }
            } else {
                size = Integer.MAX_VALUE;
            }
        }
        if (this.photoCount + this.videoCount != size) {
            Logger.logMessage("Media count error, expected %d, got %d photos and %d videos",
                    Integer.valueOf(size), Integer.valueOf(this.photoCount), Integer.valueOf(this.videoCount));
        }
    }
}
