package com.garrino.game.web.model;

import com.google.gson.Gson;

/**
 * The body of the config requests: whose config it is, and for upload the config itself.
 */
public class ConfigReqParam {

    private String userId;
    private String packageName;
    private Config config;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
