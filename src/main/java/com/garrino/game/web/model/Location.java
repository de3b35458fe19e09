package com.garrino.game.web.model;

/**
 * The backend's location reply, filled by Gson: the address that the request came from.
 */
public class Location {

    public String ip;
}
