/*
 * Picks an integer limit for a cache size given in bytes by walking an ordered list of pairs, each
 * with an inclusive bound in offset_ and a result in total_. The constructor reads the
 * offline-maps server parameters once. It takes their pair list if that list is non-empty,
 * otherwise the nine built-in pairs fixed by the static initializer, and it takes their default
 * limit as the fallback. limitFor turns bytes into whole millions and stops at the first pair
 * whose bound covers that number. The list order therefore decides the answer, and bounds must
 * ascend for the tightest bound to win.
 */
package com.google.android.apps.gmm.offline.region;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.c.en;
import com.google.au.proto.CountMessage;
import com.google.au.proto.CountMessageBuilder;
import com.google.au.proto.NavigationConfig;
import javax.inject.Inject;

import java.util.List;

public final class CacheSizeLimits {
    /**
     * Nine pairs with strictly ascending offset_ from 121 to 67678, and total_ rising from 175 to
     * 1700, built once when the class loads.
     */
    private static final en<CountMessage> defaultThresholds;
    /**
     * Returned by limitFor only when the size in millions is above every bound in thresholds.
     */
    public final int defaultLimit;
    /**
     * Holds either the server's list reference or defaultThresholds, chosen once in the
     * constructor and never replaced.
     */
    private final List<CountMessage> thresholds;

    @Inject
    public CacheSizeLimits(ServerParameters serverParameters) {
        NavigationConfig offlineMapsParameters = serverParameters.getOfflineMapsParameters();
        // An empty server list falls back to the built-in thresholds. defaultLimit always comes
        // from the server parameters, even when the built-in thresholds are used.
        // The offline-maps message's one repeated CountMessage list holds the size thresholds.
        if (offlineMapsParameters.experiments.size() != 0) {
            this.thresholds = offlineMapsParameters.experiments;
        } else {
            this.thresholds = defaultThresholds;
        }
        this.defaultLimit = offlineMapsParameters.defaultLimit;
    }

    // Returns the value of the first threshold whose bound is not below the size in millions, else the default.
    public final int limitFor(long bytes) {
        // Integer division truncates. 121,999,999 bytes gives 121 and still fits the first default
        // pair, while 122,000,000 gives 122 and moves on. Anything under one million bytes gives
        // 0.
        int megabytes = (int) (bytes / 1000000);
        for (CountMessage countMessage : this.thresholds) {
            // With the defaults, 300,000,000 bytes gives 300, skips 121, stops at 510 and returns
            // 250. 70,000,000,000 bytes gives 70000, passes all nine bounds and falls through to
            // defaultLimit.
            if (megabytes <= countMessage.offset_) {
                return countMessage.total_;
            }
        }
        return this.defaultLimit;
    }

    // Built-in thresholds, used when the server sends none.
    static {
        // Every pair is made the same way: a new builder from the default instance, offset_
        // written along with bit 1 of bitField, total_ written along with bit 2, and then the
        // finished message taken from the builder.
        CountMessageBuilder builder = (CountMessageBuilder) (bl) CountMessage.defaultInstance.a(br.e, null);
        builder.G();
        CountMessage message = (CountMessage) builder.b_3;
        message.bitField |= 1;
        message.offset_ = 121;
        builder.G();
        message = (CountMessage) builder.b_3;
        message.bitField |= 2;
        message.total_ = 175;
        CountMessage upTo121 = (CountMessage) (bk) builder.L();
        builder = (CountMessageBuilder) (bl) CountMessage.defaultInstance.a(br.e, null);
        builder.G();
        message = (CountMessage) builder.b_3;
        message.bitField |= 1;
        message.offset_ = 510;
        builder.G();
        message = (CountMessage) builder.b_3;
        message.bitField |= 2;
        message.total_ = 250;
        CountMessage upTo510 = (CountMessage) (bk) builder.L();
        builder = (CountMessageBuilder) (bl) CountMessage.defaultInstance.a(br.e, null);
        builder.G();
        message = (CountMessage) builder.b_3;
        message.bitField |= 1;
        message.offset_ = 900;
        builder.G();
        message = (CountMessage) builder.b_3;
        message.bitField |= 2;
        message.total_ = 350;
        CountMessage upTo900 = (CountMessage) (bk) builder.L();
        builder = (CountMessageBuilder) (bl) CountMessage.defaultInstance.a(br.e, null);
        builder.G();
        message = (CountMessage) builder.b_3;
        message.bitField |= 1;
        message.offset_ = 1970;
        builder.G();
        message = (CountMessage) builder.b_3;
        message.bitField |= 2;
        message.total_ = 375;
        CountMessage upTo1970 = (CountMessage) (bk) builder.L();
        builder = (CountMessageBuilder) (bl) CountMessage.defaultInstance.a(br.e, null);
        builder.G();
        message = (CountMessage) builder.b_3;
        message.bitField |= 1;
        message.offset_ = 2025;
        builder.G();
        message = (CountMessage) builder.b_3;
        message.bitField |= 2;
        message.total_ = 400;
        CountMessage upTo2025 = (CountMessage) (bk) builder.L();
        builder = (CountMessageBuilder) (bl) CountMessage.defaultInstance.a(br.e, null);
        builder.G();
        message = (CountMessage) builder.b_3;
        message.bitField |= 1;
        message.offset_ = 7801;
        builder.G();
        message = (CountMessage) builder.b_3;
        message.bitField |= 2;
        message.total_ = 500;
        CountMessage upTo7801 = (CountMessage) (bk) builder.L();
        builder = (CountMessageBuilder) (bl) CountMessage.defaultInstance.a(br.e, null);
        builder.G();
        message = (CountMessage) builder.b_3;
        message.bitField |= 1;
        message.offset_ = 14551;
        builder.G();
        message = (CountMessage) builder.b_3;
        message.bitField |= 2;
        message.total_ = 750;
        CountMessage upTo14551 = (CountMessage) (bk) builder.L();
        builder = (CountMessageBuilder) (bl) CountMessage.defaultInstance.a(br.e, null);
        builder.G();
        message = (CountMessage) builder.b_3;
        message.bitField |= 1;
        message.offset_ = 34779;
        builder.G();
        message = (CountMessage) builder.b_3;
        message.bitField |= 2;
        message.total_ = 1600;
        CountMessage upTo34779 = (CountMessage) (bk) builder.L();
        builder = (CountMessageBuilder) (bl) CountMessage.defaultInstance.a(br.e, null);
        builder.G();
        message = (CountMessage) builder.b_3;
        message.bitField |= 1;
        message.offset_ = 67678;
        builder.G();
        message = (CountMessage) builder.b_3;
        message.bitField |= 2;
        message.total_ = 1700;
        // The ninth pair, 67678 to 1700, is finished inline. The argument order here is the
        // ascending order that limitFor relies on.
        defaultThresholds = en.a(upTo121, upTo510, upTo900, upTo1970, upTo2025, upTo7801, upTo14551, upTo34779, (CountMessage) (bk) builder.L());
    }
}
