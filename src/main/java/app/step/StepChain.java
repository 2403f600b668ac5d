/*
 * Runs a list of Steps one after another. Each StepChain is a cursor at one index, and proceed
 * starts that step, passing a new cursor at index + 1 as its callback. All cursors share one
 * StepState and one ChainRef. The ChainRef records the cursor whose step is running, so pause,
 * resume and cancel on any cursor reach the live step.
 */
package app.step;

import java.util.List;

public class StepChain implements Step.StepCallback {
    /**
     * Position of the step this cursor starts; equal to steps.size() once every step has run.
     */
    public int index;
    public StepState state;
    public ChainRef ref;
    public List<Step> steps;

    public StepChain(List<Step> steps) {
        // A fresh chain starts at index 0 with new shared state and reference; call proceed to run
        // the first step.
        this(steps, 0, new StepState(), new ChainRef());
    }

    public StepChain() {
        this.index = 0;
        this.state = new StepState();
        this.ref = new ChainRef();
    }

    public StepChain(List<Step> steps, int index, StepState state, ChainRef ref) {
        this.index = index;
        this.steps = steps;
        this.ref = ref;
        this.state = state;
    }

    public void pause() {
        // With steps [A, B], once A has finished, owner is the cursor at index 1, so calling pause
        // on the root delegates and pauses B.
        StepChain root = ref.owner;
        if (root != null) {
            if (root == this) {
                if (index < steps.size()) {
                    steps.get(index).pause();
                }
            } else {
                root.pause();
            }
        }
    }

    public void resume() {
        StepChain root = ref.owner;
        if (root != null) {
            if (root == this) {
                if (index < steps.size()) {
                    steps.get(index).resume();
                }
            } else {
                root.resume();
            }
        }
    }

    public void proceed() {
        if (state.cancelled) {
            return;
        }
        if (index < steps.size()) {
            Step step = steps.get(index);
            // The next cursor shares state and ref, so a cancel seen by any cursor stops the whole
            // chain.
            StepChain next = new StepChain(steps, index + 1, state, ref);
            // the chain whose step is currently running
            ref.owner = this;
            step.start(next);
        } else {
            // proceed reaches this branch when called on the cursor past the last step, for
            // example the one at index 2 for two steps.
            state.completed = true;
        }
    }

    public void cancel() {
        // The flag is set before the step is cancelled, so a later proceed call returns early and
        // starts nothing more.
        state.cancelled = true;
        StepChain root = ref.owner;
        if (root != null) {
            if (root == this) {
                if (index < steps.size()) {
                    steps.get(index).cancel();
                }
            } else {
                root.cancel();
            }
        }
    }

    /**
     * Mutable holder shared by every cursor of one chain.
     */
    public static class ChainRef {
        public StepChain owner;
    }
}
