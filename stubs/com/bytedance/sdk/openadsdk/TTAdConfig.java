// Stand-in for the Pangle ad SDK's TTAdConfig: keeps the data string; the other builder
// options are accepted and ignored.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String data;

    TTAdConfig(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public static class Builder {
        private String data;

        /**
         * This stub drops the app id, so init succeeds without one, while the SDK needs it.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(data);
        }
    }
}
