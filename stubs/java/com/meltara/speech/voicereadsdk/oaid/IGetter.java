// Stand-in for the OAID SDK's result callback (com.meltara.speech.voicereadsdk.oaid).
package com.meltara.speech.voicereadsdk.oaid;

public interface IGetter {
    void onOAIDGetComplete(String value);

    void onOAIDGetError(Exception error);
}
