/*
 * build returns the builder's one instance, not a copy.
 */
package com.pelvavik.fusionsdk.model;

/** Stand-in for the host ad SDK's ad code: not the real SDK. */
public class AdCode {
    public String codeId;
    public int orientation;

    public static class Builder {
        public final AdCode code = new AdCode();

        public Builder setCodeId(String codeId) {
            code.codeId = codeId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            code.orientation = orientation;
            return this;
        }

        public AdCode build() {
            return code;
        }
    }
}
