package com.zenlanor.cma.clauncher;

import android.app.Activity;
import android.os.Bundle;

import com.istore.ilauncher.theme.iphonex.ios11.R;

/**
 * The home screen: an open folder whose items can be dragged, and the drop target bar.
 */
public class Launcher extends Activity {
    private DragLayer dragLayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher);
        dragLayer = findViewById(R.id.drag_layer);
        DragController dragController = new DragController();
        dragLayer.dragController = dragController;
        ((Folder) findViewById(R.id.folder)).setup(dragController);
        ((DropTargetBar) findViewById(R.id.drop_target_bar)).setup(this, dragController);
    }

    public DragLayer getDragLayer() {
        return dragLayer;
    }
}
