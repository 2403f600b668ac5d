package app.framework.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the screens with a view binding: inflates it, sets it as content, then calls
 * {@link #initData()} and {@link #initListeners()}. Clicks arrive at {@link #onClick(View)}.
 */
public abstract class BaseActivity2 extends AppCompatActivity implements View.OnClickListener {

    private ViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(binding.getRoot());
        initData();
        initListeners();
    }

    public abstract ViewBinding inflateBinding();

    public abstract void initData();

    public abstract void initListeners();

    public Activity getActivity() {
        return this;
    }

    public ViewBinding getBinding() {
        return binding;
    }

    public void setLightStatusBar(boolean light) {
        int flags = getWindow().getDecorView().getSystemUiVisibility();
        getWindow().getDecorView().setSystemUiVisibility(light
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
