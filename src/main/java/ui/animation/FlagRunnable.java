/*
 * Sets the owner's animating flag to true and then calls the owner's finish(), in that order, so
 * finish already sees the flag set.
 */
package ui.animation;

/**
 * 置位标记后结束
 */
public final class FlagRunnable implements Runnable {

    public final BounceTipView owner;

    public FlagRunnable(BounceTipView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.animating.set(true);
        owner.finish();
    }
}
