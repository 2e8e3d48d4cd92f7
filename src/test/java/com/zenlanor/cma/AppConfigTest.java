/*
 * Checks the values AppConfig fixes as it loads: a brand flag, server URL getters that depend on
 * the build mode, and a ringtone folder that depends on external storage state. Load-time values
 * are read from a fresh copy of the class, so each change to Robolectric's shadows takes effect.
 */
package com.zenlanor.cma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {
    /** AppConfig computes its values once as it loads, so each case loads a fresh copy. */
    private static Object loadedValue(final String field) throws Exception {
        final String name = AppConfig.class.getName();
        // A child loader that defines AppConfig itself from the same class bytes instead of asking
        // its parent, so its static initializer runs again. Every other class comes from the
        // parent, so shared state such as BuildInfo stays shared.
        ClassLoader loader = new ClassLoader(AppConfig.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
                if (!className.equals(name))
                    return super.loadClass(className, resolve);
                try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                    byte[] bytes = in.readAllBytes();
                    return defineClass(name, bytes, 0, bytes.length);
                } catch (java.io.IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
            }
        };
        // The named field must be public and static, because it is read with a null receiver.
        return loader.loadClass(name).getField(field).get(null);
    }

    /**
     * BuildInfo.buildMode is static and outlives a test, so the debug switch made below is undone
     * for the cases that follow.
     */
    @After
    public void restorePublishBuild() {
        BuildInfo.buildMode = BuildMode.publish;
    }

    @Test
    public void huaweiFlagFollowsTheBrand() throws Exception {
        ShadowBuild.setBrand("HUAWEI");
        assertTrue((Boolean) loadedValue("isHuawei"));
        ShadowBuild.setBrand("Google");
        assertFalse((Boolean) loadedValue("isHuawei"));
    }

    @Test
    public void serverUrlsAreKeptOnlyInPublishBuilds() {
        AppConfig.primaryServerUrl = "https://primary.example/";
        AppConfig.secondaryServerUrl = "https://secondary.example/";
        assertEquals("https://primary.example/", AppConfig.getPrimaryServerUrl());
        assertEquals("https://secondary.example/", AppConfig.getSecondaryServerUrl());
        BuildInfo.buildMode = BuildMode.debug;
        assertEquals("http://", AppConfig.getPrimaryServerUrl());
        assertEquals("http://", AppConfig.getSecondaryServerUrl());
    }

    @Test
    public void ringtoneFolderIsOnExternalStorageWhenMounted() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals(Environment.getExternalStorageDirectory() + "/clauncher.cyou.inc/ringtones/category/",
                loadedValue("ringtoneCategoryDir"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertEquals("n/a/clauncher.cyou.inc/ringtones/category/", loadedValue("ringtoneCategoryDir"));
    }
}
