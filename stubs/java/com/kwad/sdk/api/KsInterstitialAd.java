// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): a loaded interstitial ad.
package com.kwad.sdk.api;

public interface KsInterstitialAd {
}
