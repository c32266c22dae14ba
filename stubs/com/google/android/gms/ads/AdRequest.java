// Stand-in for the ad service's request (play-services-ads is not served here): it only carries
// the request agent that the app sets; no ad is ever fetched.
package com.google.android.gms.ads;

public class AdRequest {
    private final String requestAgent;

    private AdRequest(String requestAgent) {
        this.requestAgent = requestAgent;
    }

    public static class Builder {
        private String requestAgent;

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        /**
         * Stores only the agent; the library's builder also accepts keywords.
         */
        public AdRequest build() {
            return new AdRequest(requestAgent);
        }
    }
}
