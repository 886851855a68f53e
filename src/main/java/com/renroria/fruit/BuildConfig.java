package com.renroria.fruit;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
