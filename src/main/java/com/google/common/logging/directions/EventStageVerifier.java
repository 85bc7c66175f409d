/*
 * Accepts wire numbers 0 through 6, the ones EventStage.forNumber maps to a nonzero value, and
 * rejects the rest.
 */
package com.google.common.logging.directions;

final class EventStageVerifier implements com.google.ag.bx {
        public static final com.google.ag.bx INSTANCE = new EventStageVerifier();

        private EventStageVerifier() {
            super();
        }

        @Override
        public final boolean a(int number) {
            return EventStage.forNumber(number) != 0;
        }
    }
