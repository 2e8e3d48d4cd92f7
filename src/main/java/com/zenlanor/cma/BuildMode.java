package com.zenlanor.cma;

/**
 * Kinds of build. Only publish builds keep a server URL stored elsewhere.
 */
public enum BuildMode {
    debug, publish
}
