/*
 * build returns the builder's one slot, so later setters change it too.
 */
package com.jd.ad.sdk.dl.model;

/** Stand-in for the JD ad network's slot: not the real SDK. */
public class JADSlot {
    public String slotId;
    public float width;
    public float height;
    public boolean closeButtonHidden;

    public static class Builder {
        public final JADSlot slot = new JADSlot();

        public Builder setSlotID(String slotId) {
            slot.slotId = slotId;
            return this;
        }

        public Builder setSize(float width, float height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setCloseButtonHidden(boolean hidden) {
            slot.closeButtonHidden = hidden;
            return this;
        }

        public JADSlot build() {
            return slot;
        }
    }
}
