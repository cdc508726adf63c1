/*
 * Base for protocol messages, holding a numeric id and message type. Every accessor synchronizes
 * on the instance, so values written by one thread are seen by others.
 */
package com.google.masf.protocol;

public abstract class Block {

    public final synchronized int getId() {
        return this.id;
    }

    public final synchronized int getType() {
        return this.type;
    }

    public final synchronized void setId(int id) {
        this.id = id;
    }

    public final synchronized void setType(int type) {
        this.type = type;
    }

    private int id;

    private int type;

}
