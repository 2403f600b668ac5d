package app.comic.core.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.R;

/** Views of layout dialog_login: the details page's "log in to read" prompt. */
public final class DialogLoginBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView bLogin;

    private DialogLoginBinding(LinearLayout root) {
        rootView = root;
        bLogin = ActivityComicDetailsBinding.find(root, R.id.bLogin);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogLoginBinding inflate(LayoutInflater inflater) {
        return new DialogLoginBinding((LinearLayout) inflater.inflate(R.layout.dialog_login, null, false));
    }
}
