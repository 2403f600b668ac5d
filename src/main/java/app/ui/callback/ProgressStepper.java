package app.ui.callback;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of steps: those before the current one are full, the current one fills by its progress
 * (0 to 1).
 */
public class ProgressStepper extends View {

    public int stepCount = 3;
    public int currentStep;
    public float progress;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressStepper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public void showStep(int step) {
        currentStep = step;
        progress = 0;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = (float) getWidth() / stepCount;
        for (int i = 0; i < stepCount; i++) {
            paint.setColor(Color.LTGRAY);
            canvas.drawRect(i * width, 0, (i + 1) * width - 4, getHeight(), paint);
            float filled = i < currentStep ? 1 : i == currentStep ? progress : 0;
            paint.setColor(Color.parseColor("#FFFF5A3C"));
            canvas.drawRect(i * width, 0, i * width + (width - 4) * filled, getHeight(), paint);
        }
    }
}
