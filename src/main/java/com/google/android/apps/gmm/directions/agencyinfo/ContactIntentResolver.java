/*
 * Turns the intent link stored in an ImageInfo into an Android Intent, and returns it only when
 * resolveActivity finds an activity that can handle it. Any missing bit along the way, or no
 * matching activity, gives null.
 */
package com.google.android.apps.gmm.directions.agencyinfo;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.maps.proto.IntentData;
import com.google.maps.proto.IntentLink;
import com.google.maps.routing2.ImageInfo;

public final class ContactIntentResolver {
    @f.a.a_2
    public static Intent resolveIntent(ImageInfo imageInfo, PackageManager packageManager) {
        Intent intent;
        IntentLink intentLink;
        // Bit 64 of the ImageInfo flags gates the whole lookup; without it intentLink is not read
        // at all.
        if ((imageInfo.bitField0_ & 64) == 64) {
            IntentLink rawIntentLink = imageInfo.intentLink;
            // Missing message fields fall back to the default instance, so the field reads below
            // never see a null message.
            if (rawIntentLink == null) {
                intentLink = IntentLink.DEFAULT_INSTANCE;
            } else {
                intentLink = rawIntentLink;
            }
            // Bit 1 of the link flags gates the intent; with it clear, the result is null even
            // though a link is present.
            if ((intentLink.bitField0_ & 1) != 0) {
                IntentData intentData = intentLink.intent;
                if (intentData == null) {
                    intentData = IntentData.DEFAULT_INSTANCE;
                }
                intent = new Intent();
                // Action, data and flags are applied independently by bits 1, 2 and 8; for example
                // bits 1 and 2 without 8 give an intent with action and data and flags left at 0.
                if ((intentData.bitField0_ & 1) != 0) {
                    intent.setAction(intentData.action);
                }
                if ((intentData.bitField0_ & 2) == 2) {
                    intent.setData(Uri.parse(intentData.data));
                }
                if ((intentData.bitField0_ & 8) == 8) {
                    intent.setFlags(intentData.flags);
                }
                // Resolution uses flag value 65536; an unresolvable intent is dropped so callers
                // can treat null as no link.
                if (packageManager.resolveActivity(intent, 65536) != null) {
                    return intent;
                }
                intent = null;
            } else {
                intent = null;
            }
        } else {
            intent = null;
        }
        return intent;
    }
}
