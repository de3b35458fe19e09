package com.garrino.game.web.model;

/**
 * One purchase record: which product, which user, and for which app.
 */
public class Order {

    private String productId;
    private String userId;
    private String packageName;

    public Order(String productId, String userId) {
        this.productId = productId;
        this.userId = userId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
