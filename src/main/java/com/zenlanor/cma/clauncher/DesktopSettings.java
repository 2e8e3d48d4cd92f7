/*
 * Hosts the settings screen. It loads the preference fragment into a container under a custom
 * title bar whose back button finishes the activity. A child started with launchActivityForResult
 * that returns RESULT_OK opens a loading dialog that cannot be cancelled, marks the application
 * task as running and starts BackgroundTaskThread. onBackgroundTaskFinished undoes both steps.
 * ActivityStateHelper is told about each resume and stop.
 */
package com.zenlanor.cma.clauncher;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenlanor.cma.CommonUtils;
import com.zenlanor.cma.LoadingDialog;
import com.istore.ilauncher.theme.iphonex.ios11.R;
import com.sdkistore2018.goodle.ControlCenter;

public class DesktopSettings extends CmaFragmentSupportActivity implements View.OnClickListener {
    /**
     * Request code that ties launchActivityForResult to the matching branch in onActivityResult.
     */
    private final int requestCode = 20020;
    private static boolean sAllowBack = true;
    /**
     * Id of the loading dialog. It is shown when the background task starts and removed when it
     * finishes or the activity is destroyed.
     */
    private final int dialogId = 1002;
    private View contentContainer;
    final void launchActivity(Class<?> cls, Intent intent) {
        intent.setClass(this, cls);
        startActivity(intent);
    }

    // Closes the progress dialog once the background task has finished.
    void onBackgroundTaskFinished() {
        removeDialog(dialogId);
        ((LauncherApplication) getApplicationContext()).setTaskRunning(false);
        CommonUtils.handleTaskFinished(this);
    }

    void launchActivity(Class<?> cls) {
        launchActivity(cls, new Intent());
    }

    void launchActivityForResult(Class<?> cls, Intent intent) {
        intent.setClass(this, cls);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, under the "setting" key, so ControlCenter gets the activity
        // before its window and content are set up.
        ControlCenter.LoadAndShow(this, "setting");
        super.onCreate(savedInstanceState);
        CommonUtils.setupWindow(this);
        setContentView(2130903130);
        contentContainer = findViewById(R.id.settings_container);
        ImageButton backButton = findViewById(R.id.close_button);
        findViewById(R.id.iphoneStyleShader).setVisibility(View.GONE);
        TextView settingsTitle = findViewById(R.id.title_bar_title);
        settingsTitle.setText(2131165297);
        backButton.setOnClickListener(this);
        // Replaces rather than adds, so fragment_container holds a single PrefsFragement each time
        // onCreate runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new PrefsFragement())
                .commit();
        contentContainer.setBackgroundDrawable(new ColorDrawable(getResources().getColor(2131493104)));
        View titleBarContainer = findViewById(R.id.title_bar_container);
        ViewGroup.LayoutParams layoutParams = titleBarContainer.getLayoutParams();
        // The title bar's height is taken from CommonUtils instead of the layout file, and the
        // updated params are set back so the change takes effect.
        layoutParams.height = CommonUtils.getTitleBarHeight(this);
        titleBarContainer.setLayoutParams(layoutParams);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            // This case label compiles because dialogId is a final int field with a constant
            // initializer.
            case dialogId:
                dialog = new LoadingDialog(this);
                // The dialog cannot be dismissed by back or by an outside touch, so it stays until
                // removeDialog is called.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                ((LoadingDialog) dialog).setMessageText(2131165999);
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        switch (reqCode) {
            case requestCode:
                // Results other than RESULT_OK, and other request codes, are ignored. Nothing is
                // shown and no thread starts.
                if (resultCode == RESULT_OK) {
                    showDialog(dialogId);
                    ((LauncherApplication) getApplicationContext()).setTaskRunning(true);
                    new BackgroundTaskThread(this).start();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the managed dialog so it does not outlive the activity's window if the task is
        // still running.
        removeDialog(dialogId);
    }

    @Override
    protected void onResume() {
        // onResume calls the helper before super, and onStop calls it after super, so it sees the
        // activity's state at both points.
        ActivityStateHelper.update(this);
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityStateHelper.update(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem i) {
        switch (i.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(this, Launcher.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
        }
        return super.onOptionsItemSelected(i);
    }

    /**
     * Only the back button is registered with this listener, and any click on it finishes the
     * activity.
     */
    public void onClick(View view) {
        finish();
    }
}
