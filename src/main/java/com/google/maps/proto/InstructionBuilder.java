/*
 * Builder for Instruction, started from Instruction's shared default instance and created by its
 * case 4.
 */
package com.google.maps.proto;

public final class InstructionBuilder extends com.google.ag.bl<Instruction, InstructionBuilder> implements com.google.ag.dh {
    InstructionBuilder() {
        super(Instruction.DEFAULT_INSTANCE);
    }
}
