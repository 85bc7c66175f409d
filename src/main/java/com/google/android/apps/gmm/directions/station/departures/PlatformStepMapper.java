/*
 * Turns an itinerary entry into an itinerary step of kind 1 that wraps it, and first stamps a
 * platform label onto the entry when one was given and the entry has none.
 * TransitTextFormatter.getDisplaySteps builds one with frequency text, and getSteps uses the
 * shared NO_PLATFORM instance, which wraps entries without changing them. Input messages are not
 * modified in place; each changed entry and each new step is built through a fresh builder.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.common.base.Function;
import com.google.maps.proto.ItineraryEntry;
import com.google.maps.proto.ItineraryEntryBuilder;
import com.google.maps.proto.ItineraryStep;
import com.google.maps.proto.ItineraryStepBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Protobuf;

import javax.annotation.Nullable;

final class PlatformStepMapper implements Function {
    /**
     * Shared mapper with a null platform, so the labeling branch is skipped and each entry is
     * wrapped as it is.
     */
    public static final PlatformStepMapper NO_PLATFORM = new PlatformStepMapper(null);
    @Nullable
    private final String platform;

    PlatformStepMapper(@Nullable String platform) {
        this.platform = platform;
    }

    @Override
    public final Object apply(@Nullable Object object) {
        ItineraryEntry entry = (ItineraryEntry) object;
        ItineraryStep step;
        if(entry != null) {
            // Bit 0x8 marks an entry that already carries a label, and that label is kept rather
            // than overwritten.
            if((entry.bits & 8) != 8 && this.platform != null) {
                // Copies every field of the entry into a new builder by merging, so the input
                // entry stays unchanged while the copy gets the label.
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) ItineraryEntry.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
                builder.copyOnWrite();
                GeneratedMessageLite instance = builder.instance;
                Protobuf.INSTANCE.schemaFor(instance.getClass()).mergeFrom(instance, entry);
                ItineraryEntryBuilder entryBuilder = (ItineraryEntryBuilder) builder;
                String label = this.platform;
                entryBuilder.copyOnWrite();
                ItineraryEntry labeledEntry = (ItineraryEntry) entryBuilder.instance;
                if(label == null) {
                    throw new NullPointerException();
                }
                labeledEntry.bits |= 8;
                labeledEntry.label = label;
                entry = (ItineraryEntry) entryBuilder.build();
            }
            ItineraryStepBuilder stepBuilder = (ItineraryStepBuilder) ItineraryStep.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
            stepBuilder.copyOnWrite();
            ItineraryStep newStep = (ItineraryStep) stepBuilder.instance;
            if(entry == null) {
                throw new NullPointerException();
            }
            newStep.payload = entry;
            newStep.kind = 1;
            step = (ItineraryStep) stepBuilder.build();
        } else {
            // A null input maps to the default step instead of throwing.
            step = ItineraryStep.DEFAULT_INSTANCE;
        }
        return step;
    }
}
