/*
 * An activity that, as soon as it is created, opens a fixed web URL with an ACTION_VIEW intent and
 * then finishes. Its helpers for the version name and for click handling write the auto-update
 * checkbox state to PrefsManager, close the activity, and read the package version, but onCreate
 * never shows a layout.
 */
package com.zenlanor.cma.clauncher;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.PrefsManager;
import com.istore.ilauncher.theme.iphonex.ios11.R;

public class AboutDesktop extends CmaActivity implements View.OnClickListener {
    private ImageView logoView;
    private CheckBox updateCheckBox;
    private TextView versionView;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        // startActivity runs before finish, so the viewer is launched while this activity is still
        // in the foreground.
        goToMarket();
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Returns the installed package's versionName. It returns null when the package manager or
     * package info is null, or when any exception is thrown during lookup.
     */
    private String getVersionName() {
        String s = null;
        try {
            PackageManager m = this.getPackageManager();
            if (m != null) {
                PackageInfo pinfo = m.getPackageInfo(this.getPackageName(), 0);
                if (pinfo != null)
                    s = pinfo.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return s;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.auto_update_btn:
                // Stores the checkbox's current checked state as the auto-update setting in
                // PrefsManager.
                PrefsManager.getInstance().setAutoUpdateEnabled(updateCheckBox.isChecked());
                if (!updateCheckBox.isChecked()) {
                }
                break;
            case R.id.close_button:
                finish();
                break;

            default:
                break;
        }
    }


    public void goToMarket() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps&gl=us"));
        startActivity(intent);
    }

}
