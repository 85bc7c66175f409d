/*
 * Maps a RankedResult to its primary entry's origin, using CONTACT when the metadata or primary
 * entry is null; Centricity uses it for the origin step.
 */
package com.google.android.libraries.social.affinity;

final class PrimaryTypeExtractor implements com.google.common.a.ao {
    @Override
    public final Object a(Object o) {
        RankedResult result = (RankedResult) o;
        return result.getMetadata() != null && result.getMetadata().getPrimaryEntry() != null ? result.getMetadata().getPrimaryEntry().origin : EntityOrigin.CONTACT;
    }
}
