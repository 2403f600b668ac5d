// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): an ad load error.
package cn.zalretro.adsuyi.ad.error;

public class ADSuyiError {
    private final int code;
    private final String error;

    public ADSuyiError(int code, String error) {
        this.code = code;
        this.error = error;
    }

    public static ADSuyiError createErrorDesc(String platform, String posId, int code, String msg) {
        return new ADSuyiError(code, "platform: " + platform + ", posId: " + posId + ", " + msg);
    }

    @Override
    public String toString() {
        return "code: " + code + ", error: " + error;
    }
}
