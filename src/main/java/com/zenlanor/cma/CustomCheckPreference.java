/*
 * A checkbox preference that can show an icon taken from the DesktopSetting styleable. The
 * constructors chain down to the three-argument one, which reads the icon resource. When the row
 * is bound, the icon view is made visible and filled only if a resource was found.
 */
package com.zenlanor.cma;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.istore.ilauncher.theme.iphonex.ios11.R;

public class CustomCheckPreference extends CheckBoxPreference {
    private int iconResId;

    public CustomCheckPreference(Context context, AttributeSet as) {
        // Uses the platform checkbox preference style as the default, so any attributes the layout
        // leaves out come from that theme style.
        this(context, as, android.R.attr.checkBoxPreferenceStyle);
    }

    public CustomCheckPreference(Context context, AttributeSet as, int style) {
        super(context, as, style);
        iconResId = 0;
        TypedArray array = context.obtainStyledAttributes(as, R.styleable.DesktopSetting, style, 0);
        // Index 1 of the DesktopSetting styleable is the icon. A missing attribute gives 0, which
        // onBindView treats as no icon.
        iconResId = array.getResourceId(1, 0);
        array.recycle();
    }

    public CustomCheckPreference(Context context) {
        // Passes a null AttributeSet, so no icon is set and the row keeps the default icon
        // behaviour.
        this(context, null);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        ImageView icon = view.findViewById(android.R.id.icon);
        // Needs a layout with an android.R.id.icon view and a positive resource id. Otherwise the
        // icon is left as the superclass bound it.
        if (icon != null && iconResId > 0) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(iconResId);
        }

    }

}
