package com.meltara.speech.voicereadsdk.constant;

/**
 * Error codes the SDK hands to VoiceAdListener.onAdError.
 */
public class VoiceConstant {
    /** No network or the service can't be reached; shown as the "tip_no_net" tip. */
    public static final int NET_ERROR_CODE = 2001;
    /** The page has no ad to read. */
    public static final int NO_AD_DETAIL = 8001;
}
