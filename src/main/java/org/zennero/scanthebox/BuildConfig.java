package org.zennero.scanthebox;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
