// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): how a video ad plays.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
}
