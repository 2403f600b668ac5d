// Stand-in for the carrier login SDK's base library (com.sdk.base, not served): with no carrier SIM
// here it never caches a pre-fetched number, so there is nothing to clear.
package com.sdk.base.api;

import android.content.Context;

public class ToolUtils {

    public static void clearCache(Context context) {
    }
}
