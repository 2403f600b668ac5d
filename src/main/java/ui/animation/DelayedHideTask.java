package ui.animation;

public final class DelayedHideTask implements Runnable {
    public final GuideBubbleController bubbleController;

    public DelayedHideTask(GuideBubbleController bubbleController) {
        this.bubbleController = bubbleController;
    }

    /**
     * The shown flag is set before hideBubble runs, so the bubble hides and the chain goes on.
     */
    @Override
    public final void run() {
        GuideBubbleController controller = this.bubbleController;
        controller.shown = true;
        controller.hideBubble();
    }
}
