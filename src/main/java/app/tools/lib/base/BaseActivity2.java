package app.tools.lib.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base of the screens built on a typed view binding: creates it from {@link #getViewBinding()}, sets it
 * as content, then calls {@link #initView()} and {@link #initListener()}. The screen receives EventBus
 * messages while it lives; clicks arrive at {@link #onClick(View)}.
 */
public abstract class BaseActivity2<VB extends ViewBinding> extends AppCompatActivity implements View.OnClickListener {

    private VB binding;

    /** Whether the status bar shows dark text (see {@link #setStatusBarTextDark(boolean)}). */
    public boolean darkStatusBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewBinding();
        setContentView(binding.getRoot());
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException ignored) {
            // this screen declares no @Subscribe method
        }
        initView();
        initListener();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public abstract VB getViewBinding();

    public abstract void initView();

    public abstract void initListener();

    public VB getBinding() {
        return binding;
    }

    public Activity getActivity() {
        return this;
    }

    public void setStatusBarTextDark(boolean dark) {
        darkStatusBar = dark;
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
