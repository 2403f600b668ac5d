/*
 * Draws a single indicator dot on a canvas, using the configuration shared by a set of animation
 * drawers. The constructor builds every drawer around one anti-aliased fill Paint and the same
 * config. draw reads only the color drawer's config and paints. Callers set selectedPosition,
 * centerX and centerY before each draw call to choose which dot is drawn and where.
 */
package app.ui.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import ui.indicator.animation.AnimationType;
import app.ui.indicator.config.IndicatorConfig;
import app.ui.indicator.drawer.ColorDrawer;
import app.ui.indicator.drawer.ColorSwapDrawer;
import app.ui.indicator.drawer.DropDrawer;
import app.ui.indicator.drawer.FillDrawer;
import app.ui.indicator.drawer.ScaleDownDrawer;
import app.ui.indicator.drawer.ScaleDrawer;
import app.ui.indicator.drawer.SlideDrawer;
import app.ui.indicator.drawer.SwapDrawer;
import app.ui.indicator.drawer.ThinWormDrawer;
import app.ui.indicator.drawer.WormDrawer;

public class IndicatorDrawer {
    /**
     * Position of the dot being drawn; it is compared with the config's selectedPosition to pick
     * the dot's color.
     */
    public int selectedPosition;
    public ColorDrawer colorDrawer;
    public ScaleDrawer scaleDrawer;
    public FillDrawer fillDrawer;
    public WormDrawer wormDrawer;
    public SlideDrawer slideDrawer;
    public SwapDrawer swapDrawer;
    public int centerX;
    public int centerY;
    public ScaleDownDrawer scaleDownDrawer;
    public DropDrawer dropDrawer;
    public ThinWormDrawer thinWormDrawer;
    public ColorSwapDrawer colorSwapDrawer;

    public IndicatorDrawer(IndicatorConfig ind){
        // The same Paint instance is passed to every drawer constructed below.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        colorDrawer = new ColorDrawer(paint, ind);
        scaleDrawer = new ScaleDrawer(paint, ind);
        fillDrawer = new FillDrawer(paint, ind);
        wormDrawer = new WormDrawer(paint, ind);
        slideDrawer = new SlideDrawer(paint, ind);
        swapDrawer = new SwapDrawer(paint, ind);
        scaleDownDrawer = new ScaleDownDrawer(paint, ind);
        dropDrawer = new DropDrawer(paint, ind);
        thinWormDrawer = new ThinWormDrawer(paint, ind);
        colorSwapDrawer = new ColorSwapDrawer(paint, ind);
    }

    public void draw(Canvas canvas, boolean interactive){
         if (scaleDrawer != null) {
             ColorDrawer drawer = colorDrawer;
             int position = selectedPosition;
             int cx = centerX;
             int cy = centerY;
             IndicatorConfig ind = drawer.ind;
             float radius = ind.radius;
             int strokeWidth = ind.strokeWidth;
             float scaleFactor = ind.scaleFactor;
             int selectedColor = ind.selectedColor;
             int unselectedColor = ind.unselectedColor;
             int selectingPosition = ind.selectedPosition;
             AnimationType type = ind.animationType();
             // The radius grows by scaleFactor for SCALE when not interactive, or for SCALE_DOWN
             // when interactive. For example, radius 6 with factor 1.5 draws at 9.
             if ((type == AnimationType.SCALE && !interactive) || (type == AnimationType.SCALE_DOWN && interactive)) {
                 radius *= scaleFactor;
             }
             int color = (position == selectingPosition) ? selectedColor : unselectedColor;
             Paint paint = drawer.paint;
             // unselected items of the FILL animation are drawn as outlines
             if (type == AnimationType.FILL && position != selectingPosition) {
                 paint = drawer.strokePaint;
                 paint.setStrokeWidth(strokeWidth);
             }
             // The color is set on every call, so a color left on the paint by an earlier dot
             // never carries over to this one.
             paint.setColor(color);
             canvas.drawCircle(cx, cy, radius, paint);
         }
    }
}
