package com.zenlanor.cma.clauncher;

import android.app.Activity;

/**
 * Base activity of the launcher's own screens.
 */
public class CmaActivity extends Activity {
}
