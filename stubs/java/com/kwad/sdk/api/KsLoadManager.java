// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): the SDK's ad loader.
package com.kwad.sdk.api;

public interface KsLoadManager {
}
