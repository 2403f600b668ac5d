// Stand-in for the OAID SDK (com.meltara.speech.voicereadsdk.oaid.impl): this device has no OAID
// provider, so every lookup ends in onOAIDGetError.
package com.meltara.speech.voicereadsdk.oaid.impl;

import android.content.Context;

import com.meltara.speech.voicereadsdk.oaid.IGetter;

public class OAIDFactory {

    public static OAIDFactory create(Context context) {
        return new OAIDFactory();
    }

    public void doGet(IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("no OAID provider"));
    }
}
