/*
 * A preference row that can show an icon from the DesktopSetting styleable and strips any compound
 * drawables from its title. It also keeps a copy of two PrefsManager flags, auto-update and
 * compact folder. refreshState compares that copy with the current values and calls notifyChanged
 * only when one of them differs, so the row is rebound only when needed.
 */
package com.zenlanor.cma;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.istore.ilauncher.theme.iphonex.ios11.R;

public class CustomPreference extends Preference {
    private boolean showSwitch = false;
    private int iconResId = 0;
    /**
     * Copy of PrefsManager's auto-update flag, taken in the attribute constructor and updated by
     * refreshState.
     */
    boolean cachedAutoUpdate;
    boolean cachedCompactFolder;

    public CustomPreference(Context context) {
        // This constructor reads no attributes, so the cached flags start false. The first
        // refreshState then notifies if either setting is true.
        super(context);
    }

    public CustomPreference(Context context, AttributeSet as) {
        this(context, as, 0);
    }

    public CustomPreference(Context context, AttributeSet as, int style) {
        super(context, as, style);
        TypedArray array = context.obtainStyledAttributes(as, R.styleable.DesktopSetting, style, 0);
        // Index 0 of the DesktopSetting styleable sets showSwitch, and index 1 sets the icon
        // resource. Both default to false and 0 when missing.
        showSwitch = array.getBoolean(0, false);
        iconResId = array.getResourceId(1, 0);
        array.recycle();
        cachedAutoUpdate = PrefsManager.getInstance().isAutoUpdateEnabled();
        cachedCompactFolder = PrefsManager.getInstance().isCompactFolder();
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        ImageView icon = view.findViewById(android.R.id.icon);
        if (icon != null && iconResId > 0) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(iconResId);
        }
        ((TextView) view.findViewById(android.R.id.title)).setCompoundDrawables(null, null, null, null);
    }

    /**
     * Both flags are always read and stored, even when the first one has changed, so a single call
     * brings the whole copy up to date before notifyChanged.
     */
    public final void refreshState() {
        boolean changed = false;
        boolean state = PrefsManager.getInstance().isAutoUpdateEnabled();
        if (cachedAutoUpdate != state) {
            cachedAutoUpdate = state;
            changed = true;
        }
        state = PrefsManager.getInstance().isCompactFolder();
        if (cachedCompactFolder != state) {
            cachedCompactFolder = state;
            changed = true;
        }
        if (changed)
            notifyChanged();
    }

}
