package com.app.yakimplibrary;

public final class BuildConfig {

    public static final String AAR_VERSION = "1.1.5";

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String LIBRARY_PACKAGE_NAME = "com.app.yakimplibrary";
}
