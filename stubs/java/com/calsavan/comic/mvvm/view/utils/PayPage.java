// Stand-in for the pay app a pay request opens: it says that nothing was paid, and a tap goes back.
package com.calsavan.comic.mvvm.view.utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/** Shown for each pay request of {@link PayHelper}; back on the app's page, the app checks the order (unpaid). */
public class PayPage extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("支付未完成（点按返回）\n" + getIntent().getStringExtra("request"));
        text.setOnClickListener(v -> finish());
        setContentView(text);
    }
}
