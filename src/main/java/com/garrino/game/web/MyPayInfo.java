package com.garrino.game.web;

/**
 * The game's payment request, read from its JSON by Gson: the product id, and the object and
 * function that the result goes back to.
 */
public class MyPayInfo {

    public String id;
    public String callbackobj;
    public String callbackfun;
}
