/*
 * An activity with no screen of its own: on creation it asks ControlCenter to load and show
 * content for the "start_app" key, then finishes straight away.
 */
package com.ads;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.sdkistore2018.goodle.ControlCenter;

public class AdsCenter extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ControlCenter.LoadAndShow(this, "start_app");
        finish();
    }
}
