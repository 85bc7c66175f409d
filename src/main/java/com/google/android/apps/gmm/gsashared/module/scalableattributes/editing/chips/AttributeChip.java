/*
 * Turns one boolean-valued attribute into a chip whose integer state getBinding advances with
 * StepCycle.next. The constructor sets the state and a RoadRequest builder from the attribute's
 * current value. Each getBinding call then rewrites the request's value to match the new state and
 * hands the built request to the AttributeChangeListener. The two RoadFlag constants are built
 * once and shared by every chip, and BaseChip reads the same state to pick icons, colors and
 * labels.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.chips;

import android.content.res.Resources;

import com.google.ag.br;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.callbacks.AttributeChangeListener;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view.StepCycle;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.common.logging.aq;
import com.google.maps.proto.PointTypes;
import com.google.maps.proto.RoadFlag;
import com.google.maps.proto.RoadFlagBuilder;
import com.google.maps.proto.RoadPoint;
import com.google.maps.proto.RoadPointBuilder;
import com.google.maps.proto.RoadRequest;
import com.google.maps.proto.RoadRequestBuilder;
import com.google.maps.proto.ScalableAttribute;

public final class AttributeChip extends BaseChip {
    /**
     * These are prebuilt flag messages. The lowest bit of bitField0 is set next to the value,
     * which is how every setter here marks a field as present, so a false flag still counts as
     * set.
     */
    private static final RoadFlag falseValue;
    private static final RoadFlag trueValue;
    private final AttributeChangeListener listener;
    /**
     * This builder keeps the id and the latest value across getBinding calls. The constructor
     * writes the id first, so every request sent to the listener carries it.
     */
    private final RoadRequestBuilder valueBuilder;

    static {
        RoadFlagBuilder builder = (RoadFlagBuilder) RoadFlag.defaultInstance.a(br.e, null);
        builder.G();
        RoadFlag flag = (RoadFlag) builder.b_3;
        flag.bitField0 |= 1;
        flag.value = true;
        trueValue = (RoadFlag) builder.L();
        RoadFlagBuilder builder2 = (RoadFlagBuilder) RoadFlag.defaultInstance.a(br.e, null);
        builder2.G();
        RoadFlag flag2 = (RoadFlag) builder2.b_3;
        flag2.bitField0 |= 1;
        flag2.value = false;
        falseValue = (RoadFlag) builder2.L();
    }

    public AttributeChip(ScalableAttribute attributeTemplate, AttributeChangeListener listener, Resources resources) {
        super(attributeTemplate, resources);
        this.valueBuilder = (RoadRequestBuilder) RoadRequest.defaultInstance.a(br.e, null);
        this.listener = listener;
        if (attributeTemplate != null) {
            RoadRequestBuilder builder = this.valueBuilder;
            String id = attributeTemplate.id;
            builder.G();
            RoadRequest roadRequest = (RoadRequest) builder.b_3;
            if (id == null) {
                throw new NullPointerException();
            }
            roadRequest.bitField0 |= 1;
            roadRequest.id = id;
            RoadPoint roadPoint = attributeTemplate.value;
            boolean z = false;
            // valueCase 3 means the stored point holds a RoadFlag. For example, a stored false
            // flag sets z and gives STATE_THIRD, and a stored true flag gives STATE_SECOND. Any
            // other case leaves the request without a value and the state at STATE_FIRST.
            if ((roadPoint != null ? roadPoint : RoadPoint.defaultInstance).valueCase == 3) {
                RoadPoint current = roadPoint != null ? roadPoint : RoadPoint.defaultInstance;
                if (!(current.valueCase == 3 ? (RoadFlag) current.value : RoadFlag.defaultInstance).value) {
                    z = true;
                }
                this.state = z ? StepCycle.STATE_THIRD : StepCycle.STATE_SECOND;
                RoadRequestBuilder builder2 = this.valueBuilder;
                RoadPoint roadPoint2 = attributeTemplate.value;
                if (roadPoint2 == null) {
                    roadPoint2 = RoadPoint.defaultInstance;
                }
                builder2.G();
                RoadRequest roadRequest2 = (RoadRequest) builder2.b_3;
                if (roadPoint2 == null) {
                    throw new NullPointerException();
                }
                // The stored point goes into the request, so a request built before any getBinding
                // call still carries the known answer.
                roadRequest2.value = roadPoint2;
                roadRequest2.bitField0 |= 2;
                return;
            }
            this.state = StepCycle.STATE_FIRST;
        }
    }

    @Override
    public String getKey() {
        // Here a null attribute yields an empty key instead of a NullPointerException.
        // BaseChip.getLabel formats this key into the chip text.
        return this.attribute == null ? "" : this.attribute.name;
    }

    @Override
    public LoggingParams getDetails() {
        // The logging params carry only an event type and include nothing about the attribute or
        // its state.
        aq type = aq.oR;
        LoggingParamsBuilder builder = new LoggingParamsBuilder();
        builder.eventType = type;
        return new LoggingParams(builder);
    }

    @Override
    public dk getBinding() {
        // Advance to the next state and report the matching value.
        this.state = StepCycle.next(this.state);
        // A fresh point is built on every call and typed as boolean. The stored type number is the
        // PointTypes constant minus one, and a constant of 0 is rejected before that subtraction.
        RoadPointBuilder builder = (RoadPointBuilder) RoadPoint.defaultInstance.a(br.e, null);
        int i = PointTypes.BOOLEAN;
        builder.G();
        RoadPoint roadPoint = (RoadPoint) builder.b_3;
        if (i == 0) {
            throw new NullPointerException();
        }
        roadPoint.bitField0 |= 1;
        roadPoint.type = i - 1;
        // The cases are the literal states BaseChip also maps: 2 takes the shared true flag and 3
        // the shared false flag. Any other state leaves the point with no flag set.
        switch (this.state) {
            case 2:
                RoadFlag roadFlag = trueValue;
                builder.G();
                RoadPoint roadPoint2 = (RoadPoint) builder.b_3;
                if (roadFlag == null) {
                    throw new NullPointerException();
                }
                roadPoint2.value = roadFlag;
                roadPoint2.valueCase = 3;
                break;
            case 3:
                RoadFlag roadFlag2 = falseValue;
                builder.G();
                RoadPoint roadPoint3 = (RoadPoint) builder.b_3;
                if (roadFlag2 == null) {
                    throw new NullPointerException();
                }
                roadPoint3.value = roadFlag2;
                roadPoint3.valueCase = 3;
                break;
            default:
                builder.G();
                RoadPoint roadPoint4 = (RoadPoint) builder.b_3;
                if (roadPoint4.valueCase == 3) {
                    roadPoint4.valueCase = 0;
                    roadPoint4.value = null;
                    break;
                }
                break;
        }
        // Bit 2 marks the value as present even when the point carries no flag, so after the first
        // call the request always reports a value.
        this.valueBuilder.G();
        RoadRequest roadRequest = (RoadRequest) this.valueBuilder.b_3;
        roadRequest.value = (RoadPoint) builder.L();
        roadRequest.bitField0 = 2 | roadRequest.bitField0;
        // The listener sees the new request before ed.a(this) runs. With no listener, the state
        // still advances and the builder is still updated.
        if (this.listener != null) {
            this.listener.onAttributeChanged((RoadRequest) this.valueBuilder.L());
        }
        ed.a(this);
        return dk.a;
    }
}
