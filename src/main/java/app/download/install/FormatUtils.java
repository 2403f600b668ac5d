package app.download.install;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number texts of the voice pages.
 */
public class FormatUtils {

    /**
     * At most two decimals, without trailing zeros: 1.50 is "1.5", 3.0 is "3".
     */
    public static String formatDecimal(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }
}
