package com.zenlanor.cma;

/**
 * The kind of this build. The shipped app is a publish build.
 */
public final class BuildInfo {
    public static BuildMode buildMode = BuildMode.publish;
}
