package com.meltara.speech.voicereadsdk.senduobus;

import voice.cancel.Cancelable;

/**
 * Where the event bus runs a task (the main thread, a pool, the caller's thread); the handle
 * stops it, null when there is nothing left to stop.
 */
public interface Schedule {
    Cancelable submit(Runnable runnable);
}
