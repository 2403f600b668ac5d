/*
 * Holds one static debug switch that stays false until some code assigns it.
 */
package app.state;

public final class BuildFlags {

    // 测试模式
    public static boolean isDebug;
}
