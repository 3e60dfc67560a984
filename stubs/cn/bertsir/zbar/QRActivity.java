// Stand-in for bertsir zBarLibary's scan screen (not served on Maven Central): no camera; the
// code's text is typed into a field and confirmed with a button. Built in code.
package cn.bertsir.zbar;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bertsir.zbar.Qr.ScanResult;

/** Confirming passes a ScanResult with the field's text to QrManager's callback and finishes. */
public class QRActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QrConfig config = QrManager.getInstance().config();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (config.showTitle) {
            TextView title = new TextView(this);
            title.setText(config.titleText);
            title.setGravity(Gravity.CENTER);
            title.setPadding(padding, padding, padding, padding);
            if (config.titleBackgroundColor != 0) {
                title.setBackgroundColor(config.titleBackgroundColor);
            }
            if (config.titleTextColor != 0) {
                title.setTextColor(config.titleTextColor);
            }
            root.addView(title, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        final EditText content = new EditText(this);
        content.setHint("二维码内容");
        content.setSingleLine(true);
        root.addView(content, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            ScanResult result = new ScanResult();
            result.setContent(content.getText().toString());
            QrManager.getInstance().deliver(result);
            finish();
        });
        root.addView(confirm, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(root);
    }
}
