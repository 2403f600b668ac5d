package app.base.core.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the screens with a view binding: creates it, sets it as content, then calls
 * {@link #initView()} and {@link #bindListeners()}. Clicks arrive at {@link #onClick(View)};
 * {@link #mTag} names the screen in reported events.
 */
public abstract class BaseActivity2 extends AppCompatActivity implements View.OnClickListener {

    public String mTag = getClass().getSimpleName();

    private ViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(binding.getRoot());
        initView();
        bindListeners();
    }

    public ViewBinding createBinding() {
        return inflateBinding();
    }

    public void initView() {
        initViews();
    }

    public void bindListeners() {
        bindEvents();
    }

    /** The same three hooks under the names the offline reader overrides. */
    public ViewBinding inflateBinding() {
        throw new IllegalStateException("no binding");
    }

    public void initViews() {
    }

    public void bindEvents() {
    }

    /** Whether the screen is laid out under the status bar ({@link #setBrightnessPanel}). */
    public boolean immersive;

    /** Lays the screen out under a see-through status bar, with dark status-bar icons when light. */
    public void setBrightnessPanel(boolean light) {
        immersive = true;
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | (light ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0));
    }

    public Activity getActivity() {
        return this;
    }

    public ViewBinding getBinding() {
        return binding;
    }
}
