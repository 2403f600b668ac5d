package ui.animation;

public final class DelayedHideTask implements Runnable {
    public final GuideBubbleController bubbleController;

    public DelayedHideTask(GuideBubbleController bubbleController) {
        this.bubbleController = bubbleController;
    }

    /**
     * The hidden flag is set before hideBubble runs, so it already holds while hiding.
     */
    @Override
    public final void run() {
        GuideBubbleController controller = this.bubbleController;
        controller.hidden = true;
        controller.hideBubble();
    }
}
