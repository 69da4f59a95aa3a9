package com.tencent.klevin.ads.ad;

/** Stand-in for the Klevin ad network's reward ad request: not the real SDK. */
public class RewardAdRequest {
    public boolean autoMute;
    public long posId;
    public int adCount;

    public static class Builder {
        public final RewardAdRequest request = new RewardAdRequest();

        public Builder autoMute(boolean mute) {
            request.autoMute = mute;
            return this;
        }

        public Builder setPosId(long posId) {
            request.posId = posId;
            return this;
        }

        public Builder setAdCount(int count) {
            request.adCount = count;
            return this;
        }

        public RewardAdRequest build() {
            return request;
        }
    }
}
