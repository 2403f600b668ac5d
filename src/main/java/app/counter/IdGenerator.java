package app.counter;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 原子自增 ID 生成器，从 1 开始。
 */
public class IdGenerator {
    /**
     * Static and atomic, so every thread draws from one shared sequence that starts at 1.
     */
    public static final AtomicInteger nextId = new AtomicInteger(1);
}
