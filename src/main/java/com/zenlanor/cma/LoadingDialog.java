/*
 * A dialog holding a spinning progress indicator followed by a message line, whose text the caller
 * sets from a string resource.
 */
package com.zenlanor.cma;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Dialog with a spinning progress indicator beside a message.
 */
public class LoadingDialog extends Dialog {
    private final TextView messageView;

    /**
     * LinearLayout is horizontal by default, so the spinner sits to the left of the message.
     */
    public LoadingDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        layout.addView(messageView);
        setContentView(layout);
    }

    public void setMessageText(int resId) {
        messageView.setText(resId);
    }
}
