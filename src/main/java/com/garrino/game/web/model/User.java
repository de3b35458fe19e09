package com.garrino.game.web.model;

import com.google.gson.Gson;

/**
 * The signed-in player of one app, with the location that was found for it.
 */
public class User {

    private String userId;
    private String packageName;
    private Location location;

    public User(String userId, String packageName) {
        this.userId = userId;
        this.packageName = packageName;
    }

    public String getUserId() {
        return userId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
