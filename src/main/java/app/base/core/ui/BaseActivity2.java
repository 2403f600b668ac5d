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

    public abstract ViewBinding createBinding();

    public abstract void initView();

    public abstract void bindListeners();

    public Activity getActivity() {
        return this;
    }

    public ViewBinding getBinding() {
        return binding;
    }
}
