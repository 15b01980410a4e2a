// Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml; stores on standin.StandInServer): the members the app calls.
package com.tencent.cos.xml;

/** Where the buckets live: the region, and whether https is used. */
public class CosXmlServiceConfig {
    private final String region;
    private final boolean https;

    private CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
        this.https = builder.https;
    }

    /** The bucket's endpoint, bucket.cos.region.myqcloud.com, as the host setting points it. */
    public String getEndpoint(String bucket) {
        return standin.Hosts.url((https ? "https://" : "http://") + bucket + ".cos." + region + ".myqcloud.com/");
    }

    public static class Builder {
        private String region = "";
        private boolean https = true;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
