/*
 * A value type that wraps one non-null OfferingAction, with equality, hash and text derived from
 * that action alone.
 */
package com.google.android.apps.gmm.ugc.offerings;

final class OfferingDetailsOverflowOptionsResult extends ActionProvider2 {
        private final OfferingAction option;
    
        OfferingDetailsOverflowOptionsResult(OfferingAction option) {
            // Null is rejected at construction, so the other methods can use option without
            // checks.
            if (option == null) {
                throw new NullPointerException("Null option");
            } else {
                this.option = option;
            }
        }
    
        @Override
        public final OfferingAction getAction() {
            return this.option;
        }
    
        @Override
        public final String toString() {
            String valueOf = String.valueOf(this.option);
            // 45 is the length of the fixed text: 44 characters of prefix plus the closing brace,
            // so the builder needs no resizing.
            StringBuilder sb = new StringBuilder(valueOf.length() + 45);
            sb.append("OfferingDetailsOverflowOptionsResult{option=");
            sb.append(valueOf);
            sb.append("}");
            return sb.toString();
        }
    
        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof ActionProvider2)) {
                return false;
            } else {
                return this.option.equals(((ActionProvider2) o).getAction());
            }
        }
    
        @Override
        public final int hashCode() {
            // Only the action feeds the hash, in line with equals; the XOR mixes in a fixed
            // constant.
            return this.option.hashCode() ^ 1000003;
        }
    }
