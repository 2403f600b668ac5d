// Stand-in for the Admobile ad SDK (admsdk.library, not served): a reward (or full-screen) video ad.
package admsdk.library.ad.model;

public interface IAdmNativeRewardAd extends IAdmNativeAd {
}
