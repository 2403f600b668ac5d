/*
 * Abstract base for dialogs that fill the screen. The constructor applies the shared dialog style,
 * sets the layout id from getLayoutId, makes the dialog non-cancelable, then calls initViews and
 * initListeners in that order. Subclasses supply these three hooks and may wire the two listener
 * fields.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.meltara.speech.voicereadsdk.R;

public abstract class BaseVoiceDialog extends BaseDialog {
    public final String title;
    public View.OnClickListener confirmListener;
    public View.OnClickListener cancelListener;

    public BaseVoiceDialog(Context context, String title) {
        super(context, R.style.xlx_voice_dialog);
        // title is assigned before the hooks run, so initViews can read it. Subclass field
        // initializers have not run yet when the hooks are called from here.
        this.title = title;
        setContentView(getLayoutId());
        setCancelable(false);
        initViews();
        initListeners();
    }


    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initListeners();


    @Override
    public void show() {
        try {
            super.show();
            // Width and height are set after super.show() so the window fills the screen. Any
            // throwable from showing or from window access is swallowed.
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
        } catch (Throwable e) {
        }
    }


}
