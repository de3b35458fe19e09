package com.garrino.game.web;

/**
 * The backend's addresses. The debug forms reach the backend's test endpoints.
 */
public class ApiHelper {

    /**
     * Not final, like consts.useInApp, so that the address can be set at runtime.
     */
    public static String host = "http://localhost:8090/";

    private static String api(String name, boolean debug) {
        return host + (debug ? "test/" : "") + name;
    }

    public static String getLocationUrl() {
        return host + "location";
    }

    public static String getAddOrUpdateUserUrl(boolean debug) {
        return api("addOrUpdateUser", debug);
    }

    public static String getConfigUrl(boolean debug) {
        return api("getConfig", debug);
    }

    public static String getUpdateConfigUrl(boolean debug) {
        return api("updateConfig", debug);
    }

    public static String getAddOrderUrl(boolean debug) {
        return api("addOrder", debug);
    }
}
