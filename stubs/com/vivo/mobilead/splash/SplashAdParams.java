package com.vivo.mobilead.splash;

/**
 * Stand-in for the vivo splash ad's settings (not the real SDK), which the stand-in ignores.
 */
public class SplashAdParams {

    public static class Builder {
        public Builder(String posId) {
        }

        public Builder setFetchTimeout(int timeoutMs) {
            return this;
        }

        public Builder setAppTitle(String title) {
            return this;
        }

        public Builder setAppDesc(String desc) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams();
        }
    }
}
