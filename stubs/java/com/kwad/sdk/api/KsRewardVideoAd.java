// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): a loaded reward video ad.
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
}
