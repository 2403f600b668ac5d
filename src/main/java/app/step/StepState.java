package app.step;

import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;

/**
 * Flags and page configuration shared by every cursor of one StepChain.
 */
public class StepState {
    public boolean started;
    public boolean completed;
    public boolean cancelled;
    public PageConfig pageConfig;
}
