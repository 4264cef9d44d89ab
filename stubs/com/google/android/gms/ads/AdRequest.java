// Stand-in for Google's ads SDK (com.google.android.gms.ads), which no registry here serves.
// It serves no ad: a request carries nothing and only lets the app's own code build and run.
package com.google.android.gms.ads;

public class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
