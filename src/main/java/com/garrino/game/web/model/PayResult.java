package com.garrino.game.web.model;

/**
 * A finished payment as the game receives it: the product id, the result, and the object and
 * function that the game named in its request.
 */
public class PayResult {

    public static final int OK = 0;

    public String id;
    public int result;
    public String callbackobj;
    public String callbackfun;
}
